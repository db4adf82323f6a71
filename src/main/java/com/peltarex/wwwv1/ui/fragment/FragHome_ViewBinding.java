/*
 * Binds FragHome's fields to views in its inflated layout through ButterKnife and routes thirteen
 * clickable views to one onViewClicked method. The constructor finds twenty views in all, in
 * layout-independent order. Clickable ones are fetched once, cast to the field's type, remembered
 * in a private View field, and given a debouncing click listener. unbind reverses this: it refuses
 * a second call, nulls all twenty fragment fields, then clears each remembered listener. Because
 * every click goes to the same onViewClicked with the clicked view as its argument, the fragment
 * has to distinguish sources by that view.
 */
package com.peltarex.wwwv1.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.ui.view.MarqueeView;
import com.peltarex.wwwv1.ui.view.MyListView;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragHome_ViewBinding implements Unbinder {
  private FragHome target;

  /**
   * Each private View field below mirrors one clickable fragment field. It exists so unbind can
   * still reach the view after the fragment's reference is set to null.
   */
  private View viewIvTaocan;

  private View viewImgNewRegist;

  private View viewIvZc;

  private View viewIvYklq;

  private View viewIvPhone;

  private View viewIvWeekJyth;

  private View viewIvWeekMflk;

  private View viewIvWeekYqhy;

  private View viewIvWeekOne;

  private View viewIvWeekTwo;

  private View viewIvWeekThree;

  private View viewImgNotice;

  private View viewLlHomePackage;

  @UiThread
  public FragHome_ViewBinding(FragHome target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source or the found view is not a RollPagerView, this throws
    // IllegalStateException. The quoted field name appears in the message.
    target.rpvBanner = Utils.findRequiredViewAsType(source, R.id.rpv_banner, "field 'rpvBanner'", RollPagerView.class);
    // The header is looked up directly by its id, so it must be present somewhere in this layout
    // with that id.
    target.refreshLayoutHead = Utils.findRequiredViewAsType(source, R.id.refreshLayout_head, "field 'refreshLayoutHead'", BezierCircleHeader.class);
    // The error text names both the field and onViewClicked, since a missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_taocan, "field 'ivTaocan' and method 'onViewClicked'");
    // The view is cast to LinearLayout, so the layout must declare that type under this id, or
    // castView throws.
    target.ivTaocan = Utils.castView(view, R.id.iv_taocan, "field 'ivTaocan'", LinearLayout.class);
    viewIvTaocan = view;
    // A debounced click drops taps that come while another click is still pending. The listener
    // holds the constructor's target parameter directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_new_regist, "field 'img_new_regist' and method 'onViewClicked'");
    target.img_new_regist = Utils.castView(view, R.id.img_new_regist, "field 'img_new_regist'", ImageView.class);
    viewImgNewRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zc, "field 'ivZc' and method 'onViewClicked'");
    target.ivZc = Utils.castView(view, R.id.iv_zc, "field 'ivZc'", LinearLayout.class);
    viewIvZc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yklq, "field 'ivYklq' and method 'onViewClicked'");
    target.ivYklq = Utils.castView(view, R.id.iv_yklq, "field 'ivYklq'", LinearLayout.class);
    viewIvYklq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", LinearLayout.class);
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in sequence, so a missing view here aborts binding with earlier fields already
    // assigned on the fragment.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.iv_week_jyth, "field 'ivWeekJyth' and method 'onViewClicked'");
    target.ivWeekJyth = Utils.castView(view, R.id.iv_week_jyth, "field 'ivWeekJyth'", ImageView.class);
    viewIvWeekJyth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_mflk, "field 'ivWeekMflk' and method 'onViewClicked'");
    target.ivWeekMflk = Utils.castView(view, R.id.iv_week_mflk, "field 'ivWeekMflk'", ImageView.class);
    viewIvWeekMflk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_yqhy, "field 'ivWeekYqhy' and method 'onViewClicked'");
    target.ivWeekYqhy = Utils.castView(view, R.id.iv_week_yqhy, "field 'ivWeekYqhy'", ImageView.class);
    viewIvWeekYqhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_one, "field 'ivWeekOne' and method 'onViewClicked'");
    target.ivWeekOne = Utils.castView(view, R.id.iv_week_one, "field 'ivWeekOne'", ImageView.class);
    viewIvWeekOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_two, "field 'ivWeekTwo' and method 'onViewClicked'");
    target.ivWeekTwo = Utils.castView(view, R.id.iv_week_two, "field 'ivWeekTwo'", ImageView.class);
    viewIvWeekTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_three, "field 'ivWeekThree' and method 'onViewClicked'");
    target.ivWeekThree = Utils.castView(view, R.id.iv_week_three, "field 'ivWeekThree'", ImageView.class);
    viewIvWeekThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field has no click handler, so no View copy is kept for it and unbind only nulls it.
    target.rv_package = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rv_package'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_notice, "field 'img_notice' and method 'onViewClicked'");
    target.img_notice = Utils.castView(view, R.id.img_notice, "field 'img_notice'", ImageView.class);
    viewImgNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the app's own MyListView type, so a plain ListView under this id would fail the
    // type check.
    target.lv_homeGood = Utils.findRequiredViewAsType(source, R.id.lv_home_good, "field 'lv_homeGood'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_package, "field 'll_home_package' and method 'onViewClicked'");
    target.ll_home_package = Utils.castView(view, R.id.ll_home_package, "field 'll_home_package'", LinearLayout.class);
    viewLlHomePackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. Every field assigned in this constructor is later nulled in unbind.
    target.tv_home_package = Utils.findRequiredViewAsType(source, R.id.tv_home_package, "field 'tv_home_package'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragHome target = this.target;
    // Nulling this.target before anything else makes any later call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the twenty fields lets the fragment outlive its view hierarchy without holding onto
    // those views.
    target.rpvBanner = null;
    target.refreshLayoutHead = null;
    target.ivTaocan = null;
    target.img_new_regist = null;
    target.ivZc = null;
    target.ivYklq = null;
    target.ivPhone = null;
    target.refreshLayout = null;
    target.marqueeView = null;
    target.ivWeekJyth = null;
    target.ivWeekMflk = null;
    target.ivWeekYqhy = null;
    target.ivWeekOne = null;
    target.ivWeekTwo = null;
    target.ivWeekThree = null;
    target.rv_package = null;
    target.img_notice = null;
    target.lv_homeGood = null;
    target.ll_home_package = null;
    target.tv_home_package = null;

    // The thirteen listeners are removed one by one, because each still references the fragment
    // captured at bind time. Only afterwards are the saved views dropped.
    viewIvTaocan.setOnClickListener(null);
    viewIvTaocan = null;
    viewImgNewRegist.setOnClickListener(null);
    viewImgNewRegist = null;
    viewIvZc.setOnClickListener(null);
    viewIvZc = null;
    viewIvYklq.setOnClickListener(null);
    viewIvYklq = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvWeekJyth.setOnClickListener(null);
    viewIvWeekJyth = null;
    viewIvWeekMflk.setOnClickListener(null);
    viewIvWeekMflk = null;
    viewIvWeekYqhy.setOnClickListener(null);
    viewIvWeekYqhy = null;
    viewIvWeekOne.setOnClickListener(null);
    viewIvWeekOne = null;
    viewIvWeekTwo.setOnClickListener(null);
    viewIvWeekTwo = null;
    viewIvWeekThree.setOnClickListener(null);
    viewIvWeekThree = null;
    viewImgNotice.setOnClickListener(null);
    viewImgNotice = null;
    viewLlHomePackage.setOnClickListener(null);
    // This is the last of the thirteen views that had listeners. After it, the binding holds no
    // view or fragment references.
    viewLlHomePackage = null;
  }
}
