/*
 * Connects a FindFragment to its inflated layout using ButterKnife. The constructor looks up ten
 * views by id, stores each in a field of the fragment, and wires four buttons to the fragment's
 * single onViewClicked method. The binding keeps its own references to those four buttons. That
 * way, unbind can remove their listeners after clearing the fragment's fields, so the fragment
 * stops holding views it no longer owns. The constructor must run on the UI thread, and unbind may
 * be called only once.
 */
package com.peltarex.wwwv1.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.ui.view.marqueeview.XMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners later, since
   * the fragment's own fields are nulled first.
   */
  private View viewIbFindSafe;

  private View viewIvOilPay;

  private View viewIvNew;

  private View viewIbFindMall;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is absent from source or the view
    // has the wrong type. The quoted text names the field in that error.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", XMarqueeView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", LinearLayout.class);
    // The description names both the field and the handler, because this one view serves both. It
    // is found once and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.ib_find_safe, "field 'ibFindSafe' and method 'onViewClicked'");
    target.ibFindSafe = Utils.castView(view, R.id.ib_find_safe, "field 'ibFindSafe'", ImageButton.class);
    viewIbFindSafe = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    // The anonymous class captures the constructor's target, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oil_pay, "field 'iv_oil_pay' and method 'onViewClicked'");
    target.iv_oil_pay = Utils.castView(view, R.id.iv_oil_pay, "field 'iv_oil_pay'", ImageButton.class);
    viewIvOilPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'iv_new' and method 'onViewClicked'");
    target.iv_new = Utils.castView(view, R.id.iv_new, "field 'iv_new'", ImageButton.class);
    viewIvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_find_mall, "field 'ibFindMall' and method 'onViewClicked'");
    target.ibFindMall = Utils.castView(view, R.id.ib_find_mall, "field 'ibFindMall'", ImageButton.class);
    viewIbFindMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind finds target already null and fails here rather than silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.refreshLayout = null;
    target.fillStatusBarView = null;
    target.tvCityName = null;
    target.marqueeView = null;
    target.rlNotice = null;
    target.ibFindSafe = null;
    target.iv_oil_pay = null;
    target.iv_new = null;
    target.ibFindMall = null;

    // Listeners must be removed explicitly: each still holds the captured fragment even after
    // this.target is nulled.
    viewIbFindSafe.setOnClickListener(null);
    viewIbFindSafe = null;
    viewIvOilPay.setOnClickListener(null);
    viewIvOilPay = null;
    viewIvNew.setOnClickListener(null);
    viewIvNew = null;
    viewIbFindMall.setOnClickListener(null);
    viewIbFindMall = null;
  }
}
