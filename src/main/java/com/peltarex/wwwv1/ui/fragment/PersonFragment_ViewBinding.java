/*
 * Connects a PersonFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up each id under the source view, stores the typed view on a field of the
 * fragment, and gives clickable ones a listener that calls the fragment's onClick. unbind reverses
 * this: it clears the fragment fields, detaches every listener and drops its own references. It
 * must be called at most once, after the constructor, when the fragment's views are being
 * released.
 */
package com.peltarex.wwwv1.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltarex.wwwv1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It stays non-null from construction until unbind, and unbind
   * uses that to reject a second call.
   */
  private PersonFragment target;

  /**
   * Each field ending in View holds a view that got a click listener, so unbind can detach it
   * without looking the id up again.
   */
  private View imgToLoginView;

  private View imgAvatarView;

  private View imgMessageView;

  private View llOilcardView;

  private View llCouponsView;

  private View tvOilcardOrderView;

  private View tvOilcardView;

  private View llAddOilcardView;

  private View tvPhoneRechargeView;

  private View tvMallOrderView;

  private View tvAboutView;

  private View tvCallPhoneView;

  private View tvQuestionView;

  private View llPersonSafeView;

  private View tvSettingView;

  /**
   * Runs on the UI thread. It must run after the fragment's layout is inflated, because every
   * lookup is required and a missing id fails at once.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, then cast for the fragment field, remembered
    // here and given a listener.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source. The quoted
    // text names the field and method so that error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.img_to_login, "field 'imgToLogin' and method 'onClick'");
    // castView checks the found view against the given class and throws if it is not an instance
    // of it. A layout change to the widget type breaks binding here rather than later in the
    // fragment.
    target.imgToLogin = Utils.castView(view, R.id.img_to_login, "field 'imgToLogin'", ImageView.class);
    // Kept only so unbind can remove the listener set on the next line.
    imgToLoginView = view;
    // The debouncing listener lets a rapid repeat tap be dropped instead of running onClick twice.
    // The anonymous class captures the final target parameter, so it holds the fragment for as
    // long as it stays set on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler. The fragment tells them apart by the id of
        // v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, so it gets no View field here and unbind has nothing to detach for
    // it.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onClick'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The refresh layout is typed to SmartRefreshLayout and, like tvPhone, has no click handler.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_oilcard, "field 'llOilcard' and method 'onClick'");
    target.llOilcard = Utils.castView(view, R.id.ll_oilcard, "field 'llOilcard'", LinearLayout.class);
    llOilcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onClick'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    llCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oilcard_order, "field 'tvOilcardOrder' and method 'onClick'");
    // This id, like the others through tvSetting, is cast to LinearLayout, so the matching
    // fragment fields must be declared as that type or a supertype.
    target.tvOilcardOrder = Utils.castView(view, R.id.tv_oilcard_order, "field 'tvOilcardOrder'", LinearLayout.class);
    tvOilcardOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oilcard, "field 'tvOilcard' and method 'onClick'");
    target.tvOilcard = Utils.castView(view, R.id.tv_oilcard, "field 'tvOilcard'", LinearLayout.class);
    tvOilcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_oilcard, "field 'llAddOilcard' and method 'onClick'");
    target.llAddOilcard = Utils.castView(view, R.id.ll_add_oilcard, "field 'llAddOilcard'", LinearLayout.class);
    llAddOilcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_recharge, "field 'tvPhoneRecharge' and method 'onClick'");
    target.tvPhoneRecharge = Utils.castView(view, R.id.tv_phone_recharge, "field 'tvPhoneRecharge'", LinearLayout.class);
    tvPhoneRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_order, "field 'tvMallOrder' and method 'onClick'");
    target.tvMallOrder = Utils.castView(view, R.id.tv_mall_order, "field 'tvMallOrder'", LinearLayout.class);
    tvMallOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", LinearLayout.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onClick'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", LinearLayout.class);
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClick'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", LinearLayout.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field name ll_person_safe is used as it stands on the fragment, unlike the camel-case names
    // around it.
    view = Utils.findRequiredView(source, R.id.ll_person_safe, "field 'll_person_safe' and method 'onClick'");
    target.ll_person_safe = Utils.castView(view, R.id.ll_person_safe, "field 'll_person_safe'", LinearLayout.class);
    llPersonSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", LinearLayout.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared on the next lines but the fragment's fields
    // still need nulling.
    PersonFragment target = this.target;
    // A second unbind finds target already null and fails here instead of calling
    // setOnClickListener on the null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment, even though the rest of the
    // method still works through the local copy.
    this.target = null;

    // All seventeen bound fields are nulled, including the two without listeners. Code in the
    // fragment that runs after unbind will see null here rather than a stale view.
    target.imgToLogin = null;
    target.imgAvatar = null;
    target.tvPhone = null;
    target.imgMessage = null;
    target.refreshLayout = null;
    target.llOilcard = null;
    target.llCoupons = null;
    target.tvOilcardOrder = null;
    target.tvOilcard = null;
    target.llAddOilcard = null;
    target.tvPhoneRecharge = null;
    target.tvMallOrder = null;
    target.tvAbout = null;
    target.tvCallPhone = null;
    target.tvQuestion = null;
    target.ll_person_safe = null;
    target.tvSetting = null;

    // Removing each listener breaks the view-to-listener-to-fragment chain created in the
    // constructor. Only the fifteen views that received one are touched.
    imgToLoginView.setOnClickListener(null);
    imgToLoginView = null;
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    llOilcardView.setOnClickListener(null);
    llOilcardView = null;
    llCouponsView.setOnClickListener(null);
    llCouponsView = null;
    tvOilcardOrderView.setOnClickListener(null);
    tvOilcardOrderView = null;
    tvOilcardView.setOnClickListener(null);
    tvOilcardView = null;
    llAddOilcardView.setOnClickListener(null);
    llAddOilcardView = null;
    tvPhoneRechargeView.setOnClickListener(null);
    tvPhoneRechargeView = null;
    tvMallOrderView.setOnClickListener(null);
    tvMallOrderView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    llPersonSafeView.setOnClickListener(null);
    llPersonSafeView = null;
    // Last of the listener removals. Afterward no field of this binding refers to a view or to the
    // fragment.
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
