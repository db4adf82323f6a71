/*
 * Shows oil-card packages in a RecyclerView and draws the row at selectPosition highlighted. The
 * list is fixed when the adapter is built. The highlight moves only through setSelectPosition,
 * which rebinds every row. Taps go to an OilCardHomeHotAdapter.OnItemClickListener, so the caller
 * decides whether the highlight should follow the tap.
 */
package com.peltarex.wwwv1.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.bean.OilCardPackageBean;
import com.peltarex.wwwv1.utils.ArithUtil;

import java.util.List;

/**
 * 首页加油套餐，选中的一项换色
 */
public class HomePackageAdapter extends RecyclerView.Adapter<HomePackageAdapter.ViewHolder> {
    private final List<OilCardPackageBean> list;
    /**
     * Index of the highlighted row. A value outside 0 to size-1, such as -1, leaves every row
     * unhighlighted.
     */
    private int selectPosition;
    private OilCardHomeHotAdapter.OnItemClickListener onItemClickListener;

    public HomePackageAdapter(List<OilCardPackageBean> list, int selectPosition) {
        this.list = list;
        this.selectPosition = selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds the whole list because both the old and the new highlighted rows must redraw.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OilCardHomeHotAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_package, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OilCardPackageBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        // Passes the rate and 10 to ArithUtil.mul and adds "折" after the result.
        holder.tvRate.setText(ArithUtil.mul(bean.getRate(), 10) + "折");
        // The background and both text colors switch on this one flag. Every bind therefore resets
        // all three, so a recycled row that was highlighted does not keep its old colors.
        boolean selected = position == selectPosition;
        holder.itemView.setBackgroundColor(selected ? 0xfff7741c : 0xfff4f4f4);
        holder.tvName.setTextColor(selected ? 0xffffffff : 0xff333333);
        holder.tvRate.setTextColor(selected ? 0xffffffff : 0xfff7741c);
        // The listener is read when the tap happens, so one set after binding still works. If it
        // is null, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Uses getAdapterPosition instead of the bound position, so the index stays
                    // right if rows moved after binding. During a layout change it can be
                    // RecyclerView.NO_POSITION.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvRate;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRate = itemView.findViewById(R.id.tv_rate);
        }
    }
}
