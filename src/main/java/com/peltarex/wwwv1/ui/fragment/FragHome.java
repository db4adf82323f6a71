/*
 * Home screen fragment that, once its layout is bound, fires independent POST requests for home
 * info, urgent notices, the weekly hot list, activities, oil-card packages and shop goods, and
 * fills the banner carousel, marquee, package grid, weekly tiles and goods list from their JSON
 * replies. The callbacks write shared fields such as bannerList, middleBanners, goodsList and
 * currentPage, which the click handlers read later. Pull-to-refresh reruns only three of the
 * loads, and every callback ends the refresh spinner on its own, so the first reply to arrive
 * stops it. Entries that need an account check the stored phone and open login instead; the login
 * result is handled in onActivityResult.
 */
package com.peltarex.wwwv1.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.peltarex.wwwv1.R;
import com.peltarex.wwwv1.adapter.HomePackageAdapter;
import com.peltarex.wwwv1.adapter.InvestOffAdapter;
import com.peltarex.wwwv1.adapter.OilCardHomeHotAdapter;
import com.peltarex.wwwv1.adapter.RollViewAdapter;
import com.peltarex.wwwv1.adapter.GoodsListAdapter;
import com.peltarex.wwwv1.adapter.viewholder.AdapterHomeShop;
import com.peltarex.wwwv1.api.HttpManager;
import com.peltarex.wwwv1.api.RequestParams;
import com.peltarex.wwwv1.api.ResponseCallback;
import com.peltarex.wwwv1.api.UrlConstants;
import com.peltarex.wwwv1.api.http.HttpClient;
import com.peltarex.wwwv1.api.http.callback.StringCallback;
import com.peltarex.wwwv1.utils.ArithUtil;
import com.peltarex.wwwv1.utils.JsonParser;
import com.peltarex.wwwv1.utils.Logger;
import com.peltarex.wwwv1.utils.ToastUtil;
import com.peltarex.wwwv1.utils.CollectionUtil;
import com.peltarex.wwwv1.utils.StringUtil;
import com.peltarex.wwwv1.bean.Activity;
import com.peltarex.wwwv1.bean.Add_Bean;
import com.peltarex.wwwv1.bean.GoodsList;
import com.peltarex.wwwv1.bean.GoodsMiddlebanner;
import com.peltarex.wwwv1.bean.HomeBannerBean;
import com.peltarex.wwwv1.bean.HomeHostProduct;
import com.peltarex.wwwv1.bean.HomeInfoList;
import com.peltarex.wwwv1.bean.OilCardPackageBean;
import com.peltarex.wwwv1.global.LocalApplication;
import com.peltarex.wwwv1.ui.activity.AtyOilSlow;
import com.peltarex.wwwv1.ui.activity.LoginActivity;
import com.peltarex.wwwv1.ui.activity.MallClassifyActivity;
import com.peltarex.wwwv1.ui.activity.MallDetailsActivity;
import com.peltarex.wwwv1.ui.activity.MallHomeActivity;
import com.peltarex.wwwv1.ui.activity.OilCardBuyActivity;
import com.peltarex.wwwv1.ui.activity.OilCardImmediateActivity;
import com.peltarex.wwwv1.ui.activity.PhoneRechargeActivity;
import com.peltarex.wwwv1.ui.activity.RegisterActivity;
import com.peltarex.wwwv1.ui.activity.WebViewActivity;
import com.peltarex.wwwv1.ui.view.MarqueeView;
import com.peltarex.wwwv1.ui.view.MyListView;
import com.peltarex.wwwv1.ui.view.ToastMaker;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 首页
 */

public class FragHome extends BaseFragment {

    /**
     * Shown only when the home-info reply carries a notice; its click opens that notice's location
     * in the web view.
     */
    @BindView(R.id.img_notice)
    ImageView img_notice;
    /**
     * Horizontal two-row grid of the packages chosen in loadOilCardPackages.
     */
    @BindView(R.id.rv_package)
    RecyclerView rv_package;
    /**
     * New-user registration entry, hidden once a uid is stored in prefs, either at start or after
     * a successful login.
     */
    @BindView(R.id.img_new_regist)
    ImageView img_new_regist;
    /**
     * Scrolling text fed with the titles returned by loadUrgentNotices.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.refreshLayout_head)
    BezierCircleHeader refreshLayoutHead;

    /**
     * Checked for null in every network callback because ButterKnife's unbind in onDestroyView
     * clears the bound fields, and replies can arrive after the view is gone.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Headline whose discount figure is set from the first chosen package.
     */
    @BindView(R.id.tv_home_package)
    TextView tv_home_package;

    /**
     * Created once in initView and given a fresh list on each goods reply.
     */
    private GoodsListAdapter goodsAdapter;
    private String pendingPhone = null;
    /**
     * Read once when the fragment object is built; all login checks and uid parameters come from
     * this shared store.
     */
    private SharedPreferences prefs = LocalApplication.sharedPreferences;
    private List<HomeBannerBean> banners;
    /**
     * The same list instance is handed to RollViewAdapter, so home-info replies must clear and
     * refill it in place rather than replace it.
     */
    List<HomeBannerBean> bannerList = new ArrayList<>();
    private RollViewAdapter bannerAdapter;
    /**
     * Replaced by each notice reply.
     */
    private List<Add_Bean> notices = new ArrayList<>();
    List<GoodsList> goods = new ArrayList<>();
    /**
     * Page number sent as pageOn by loadActivities; reset to 1 on refresh and then overwritten by
     * the page number the server reports.
     */
    int currentPage = 1;
    private List<GoodsList> goodsCache = new ArrayList<>();
    /**
     * Same list the goods adapter shows, so a row position in lv_homeGood indexes straight into
     * it.
     */
    private List<GoodsList> goodsList;
    private AdapterHomeShop shopAdapter;

    /**
     * Holds only the latest activities page, because each reply clears it before adding.
     */
    private List<Activity.PageBean.RowsBean> activityRows = new ArrayList<>();
    private InvestOffAdapter investOffAdapter;
    List<HomeHostProduct> hostProducts = new ArrayList<>();

    private String keyword = "";
    private String category = "";
    Unbinder unbinder;
    private String uid;//用户登录的ID

    HomeBannerBean noticeBanner = null;
    /**
     * Request code for LoginActivity; onActivityResult reacts to this code only.
     */
    private static final int loginRequestCode = 0x01;

    /**
     * At most four packages, in reverse server order, backing packageAdapter.
     */
    List<OilCardPackageBean> packages = new ArrayList<>();
    private HomePackageAdapter packageAdapter;
    /**
     * Weekly tiles read items 2, 3 and 4; click handlers and image loading both require at least
     * six entries before touching them.
     */
    private List<GoodsMiddlebanner> middleBanners;
    private String phone;

    @BindView(R.id.lv_home_good)
    MyListView lv_homeGood;
    @BindView(R.id.rpv_banner)
    RollPagerView rpvBanner;
    @BindView(R.id.ll_home_package)
    LinearLayout ll_home_package;
    @BindView(R.id.iv_zc)
    LinearLayout ivZc;
    @BindView(R.id.iv_taocan)
    LinearLayout ivTaocan;
    @BindView(R.id.iv_yklq)
    LinearLayout ivYklq;
    @BindView(R.id.iv_phone)
    LinearLayout ivPhone;
    /**
     * Taken from the activities reply's page data.
     */
    int total, totalPages;
    @BindView(R.id.iv_week_one)
    ImageView ivWeekOne;
    @BindView(R.id.iv_week_mflk)
    ImageView ivWeekMflk;
    @BindView(R.id.iv_week_two)
    ImageView ivWeekTwo;
    @BindView(R.id.iv_week_three)
    ImageView ivWeekThree;
    @BindView(R.id.iv_week_yqhy)
    ImageView ivWeekYqhy;
    @BindView(R.id.iv_week_jyth)
    ImageView ivWeekJyth;

    /**
     * Plain factory with no arguments; all state is loaded over the network after the view is
     * created.
     */
    public static FragHome newInstance() {
        return new FragHome();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and ButterKnife must bind the annotated fields before
        // initView touches them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Built before the loads start, since the goods reply calls setList on it.
        goodsAdapter = new GoodsListAdapter(getContext());
        lv_homeGood.setFocusable(false);
        // A single loading dialog covers all the startup requests; several callbacks call
        // dismissLoading, so the first reply to finish closes it.
        showLoading("加载中...", true, "");
        // The loads run in parallel with no ordering between them, so each callback updates only
        // its own part of the screen.
        loadHomeInfo();//新首页接口
        loadUrgentNotices();
        loadHotList();
        loadActivities();
        loadOilCardPackages();
        loadShopGoods();
        refreshLayout.setPrimaryColors(0xfff4f4f4, 0xfff7741c);
        // This local value shadows the uid field, which is assigned only in onActivityResult.
        String uid = prefs.getString("uid", "");
        if (!StringUtil.isEmpty(uid)) {
            img_new_regist.setVisibility(View.GONE);
        }
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends the activities request back to page 1; notices, packages and shop goods
                // are not reloaded on pull.
                currentPage = 1;
                loadHomeInfo();
                loadHotList();
                loadActivities();
            }
        });


        rpvBanner.setPlayDelay(3000);//设置轮播等待时间
        rpvBanner.setAnimationDurtion(500);//设置滑动时间
        // Integer.MAX_VALUE read as an ARGB int is 0x7FFFFFFF, half-transparent white, used for
        // the unselected dots.
        rpvBanner.setHintView(new ColorPointHintView(context, Color.WHITE, Integer.MAX_VALUE));//设置指示器颜色
        bannerAdapter = new RollViewAdapter(context, bannerList);
        rpvBanner.setAdapter(bannerAdapter);
        rpvBanner.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Indexes bannerList, the same list the adapter shows, so the position matches the
                // visible page.
                HomeBannerBean bannerBean = bannerList.get(position);
                // Banners without a location do nothing on tap.
                if (bannerBean.getLocation() == null
                        || bannerBean.getLocation().equalsIgnoreCase("")) {
                    return;
                }
                // Registration-gift banners get an extra HTM label for the web page's action
                // button; every other banner opens with URL, title and BANNER only. In both cases
                // "&app=true" is appended to the location as is.
                if (bannerBean.getTitle().indexOf("注册送礼") != -1) {
                    context.startActivity(
                            new Intent(context, WebViewActivity.class)
                                    .putExtra("URL", bannerBean.getLocation() + "&app=true")
                                    .putExtra("TITLE", bannerBean.getTitle())
                                    .putExtra("HTM", "立即注册")
                                    .putExtra("BANNER", "banner")
                    );
                } else {
                    context.startActivity(
                            new Intent(context, WebViewActivity.class)
                                    .putExtra("URL", bannerBean.getLocation() + "&app=true")
                                    .putExtra("TITLE", bannerBean.getTitle())
                                    .putExtra("BANNER", "banner")
                    );
                }
            }
        });

        // With span count 2 and horizontal orientation, items fill columns of two rows, so four
        // packages form a 2x2 block.
        rv_package.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));

        // Backed by the packages field, which loadOilCardPackages fills in place before notifying.
        packageAdapter = new HomePackageAdapter(packages, 0);
        rv_package.setAdapter(packageAdapter);
        packageAdapter.setSelectPosition(0);
        // Every package tile opens the same screen with type "1", whichever item is tapped.
        packageAdapter.setOnItemClickListener(new OilCardHomeHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                startActivity(new Intent(getActivity(), AtyOilSlow.class).putExtra("type", "1"));
            }
        });

        lv_homeGood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MallDetailsActivity.class);
                // goodsList is assigned only in the goods reply, and the adapter shows this same
                // list, so row positions match.
                intent.putExtra("pid", goodsList.get(position).getId());
                startActivity(intent);
            }
        });
    }


    @OnClick({
            R.id.iv_zc, R.id.iv_taocan, R.id.ll_home_package, R.id.iv_yklq, R.id.iv_week_one,
            R.id.iv_week_two, R.id.iv_week_three, R.id.iv_week_jyth, R.id.iv_week_mflk, R.id.iv_week_yqhy,
            R.id.iv_phone,R.id.img_new_regist,R.id.img_notice
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_new_regist:
                //新用户注册
                startActivityForResult(new Intent(context, RegisterActivity.class),3);
                break;
            case R.id.img_notice: //更新公告
                // noticeBanner is set only by the home-info reply; the image is made visible only
                // when that notice is non-null.
                context.startActivity(
                        new Intent(context, WebViewActivity.class)
                                .putExtra("URL", noticeBanner.getLocation() + "?upgrade=1&app=true")
                                .putExtra("TITLE", noticeBanner.getTitle())
                                .putExtra("BANNER", "banner")
                );
                break;
            case R.id.ll_home_package:
                startActivity(new Intent(getActivity(), AtyOilSlow.class).putExtra("type", "1"));
                break;
            case R.id.iv_taocan:
                if (StringUtil.isEmpty(prefs.getString("phone", ""))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), loginRequestCode);
                    return;
                }
                startActivity(new Intent(getActivity(), AtyOilSlow.class).putExtra("type", "1"));
                break;
            case R.id.iv_zc:
                if (StringUtil.isEmpty(prefs.getString("phone", ""))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), loginRequestCode);
                    return;
                }
                // Opens direct top-up with a preset money value of 1000.
                context.startActivity(new Intent(context, OilCardImmediateActivity.class).putExtra("money", 1000));
                break;
            case R.id.iv_yklq: //手机话费充值
                if (StringUtil.isEmpty(prefs.getString("phone", ""))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), loginRequestCode);
                    return;
                }
                startActivity(new Intent(context, PhoneRechargeActivity.class));
                break;

            case R.id.iv_phone:
                // Kept in the phone field as well as checked, unlike the other login-gated cases.
                phone = prefs.getString("phone", "");
                if (StringUtil.isEmpty(phone)) {
                    startActivityForResult(new Intent(context, LoginActivity.class), loginRequestCode);
                    return;
                }
                startActivity(new Intent(context, MallHomeActivity.class));
                break;
            case R.id.iv_week_one:
                // Same six-item minimum as loadHotList uses before loading the tile images, so a
                // tile with no image shows a loading toast instead of reading past the list.
                if (CollectionUtil.isEmpty(middleBanners) || middleBanners.size() < 6) {
                    ToastUtil.show("数据加载中...");
                    return;
                }
                Logger.e("首页第一个===" + middleBanners.get(2).getLocation() +"====="+ middleBanners.get(2).getLocation().lastIndexOf("id=")  + "id=".length());
                // The category id is whatever follows the last "id=" in the banner location; for a
                // location ending in "?id=12", lastIndexOf gives the start of "id=", adding 3
                // skips it, and "12" is parsed to 12.
                startActivity(new Intent(context, MallClassifyActivity.class).putExtra("name", middleBanners.get(2).getTitle())
                        .putExtra("cid", Integer.parseInt(middleBanners.get(2).getLocation().substring(middleBanners.get(2).getLocation().lastIndexOf("id=") + "id=".length()))));
                break;
            case R.id.iv_week_two:
                if (CollectionUtil.isEmpty(middleBanners) || middleBanners.size() < 6) {
                    ToastUtil.show("数据加载中...");
                    return;
                }
                // Same parsing as the first tile, applied to middleBanners item 3.
                startActivity(new Intent(context, MallClassifyActivity.class).putExtra("name", middleBanners.get(3).getTitle())
                        .putExtra("cid", Integer.parseInt(middleBanners.get(3).getLocation().substring(middleBanners.get(3).getLocation().lastIndexOf("id=") + "id=".length()))));
                break;
            case R.id.iv_week_three:
                if (CollectionUtil.isEmpty(middleBanners) || middleBanners.size() < 6) {
                    ToastUtil.show("数据加载中...");
                    return;
                }
                // Same parsing as the first tile, applied to middleBanners item 4.
                startActivity(new Intent(context, MallClassifyActivity.class).putExtra("name", middleBanners.get(4).getTitle())
                        .putExtra("cid", Integer.parseInt(middleBanners.get(4).getLocation().substring(middleBanners.get(4).getLocation().lastIndexOf("id=") + "id=".length()))));
                break;

            case R.id.iv_week_mflk:

                if (StringUtil.isEmpty(prefs.getString("phone", ""))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), loginRequestCode);
                    return;
                }
                // Opens the card purchase screen with the same preset money value as the direct
                // top-up tile.
                context.startActivity(new Intent(context, OilCardBuyActivity.class).putExtra("money", 1000));
                break;
            case R.id.iv_week_jyth:
                if (StringUtil.isEmpty(prefs.getString("phone", ""))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), loginRequestCode);
                    return;
                }
                startActivity(new Intent(getActivity(), AtyOilSlow.class).putExtra("type", "1"));
                break;

            //邀请好友
            case R.id.iv_week_yqhy:
                // The only entry with a fixed address rather than one taken from a reply, and it
                // is not login-gated.
                context.startActivity(
                        new Intent(context, WebViewActivity.class)
                                .putExtra("URL", "http://m.app.example/invitation")
                                .putExtra("TITLE", "邀请好友")
                                .putExtra("BANNER", "banner")
                );
                break;
            default:
                break;
        }
    }


    /**
     * 获取加油直充套餐列表
     */
    private void loadOilCardPackages() {
        // Shows the loading dialog again even though initView already showed it; the dialog is
        // closed when this reply or its error arrives.
        showLoading("加载中...", true, "");
        HttpClient.post()
                .url("http://m.app.example/product/getPorductList.dos")
                .addParams("type", "1")
                .addParams("version", UrlConstants.applicationValue)
                .addParams("channel", "2")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Logger.e("--->获取加油直充套餐列表：" + response);
                dismissLoading();
                JSONObject json = JSON.parseObject(response);
                // Only a true success flag leads to parsing; the package list is read from
                // map.list.
                if (json.getBooleanValue("success")) {
                    String dataJson = json.getJSONObject("map").getJSONArray("list").toJSONString();
                    List<OilCardPackageBean> packageList = JSON.parseArray(dataJson, OilCardPackageBean.class);
                    // Guarding on a non-empty list keeps the previous packages and protects
                    // packages.get(0) below.
                    if (packageList.size() > 0 && !CollectionUtil.isEmpty(packageList)) {
                        packages.clear();
                        // 倒序取最后的至多4个套餐
                        for (int i = packageList.size() - 1; i >= 0 && i > packageList.size() - 5; i--) {
                            packages.add(packageList.get(i));
                        }

                        // The figure is the rate of packages.get(0), the last item of the server
                        // list, passed to ArithUtil.mul with 10.0; the text view is null-checked
                        // because the view may already be unbound.
                        if (tv_home_package != null) tv_home_package.setText("按月充值 超值折扣 低至" + ArithUtil.mul(packages.get(0).getRate(), 10.0) + "折");
                        // packageAdapter was built over this same packages list, so a notify is
                        // enough after the in-place refill.
                        packageAdapter.notifyDataSetChanged();
                    }

                } else {
                    // All three branches show the same message, so the errorCode value does not
                    // change what the user sees.
                    if ("9999".equals(json.getString("errorCode"))) {
                        ToastMaker.showShortToast("系统异常");
                    } else if ("9998".equals(json.getString("errorCode"))) {
                        ToastMaker.showShortToast("系统异常");
                    } else {
                        ToastMaker.showShortToast("系统异常");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Network failure closes the dialog and leaves the current package list in place.
                dismissLoading();
                ToastMaker.showShortToast("请检查网络");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case loginRequestCode:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    ToastUtil.show("登录成功");
                    uid = prefs.getString("uid", "");
                    if (!StringUtil.isEmpty(uid)) {
                        img_new_regist.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * 新3.0首页数据
     */
    private void loadHomeInfo() {
        // Sends the stored uid, which may be empty for a guest, plus the application's toFrom
        // value.
        HttpClient.post()
                .url("http://m.app.example/index/index.dos")
                .addParams("uid", prefs.getString("uid", ""))
                .addParams("toFrom", LocalApplication.getInstance().toFrom)
                .addParams("version", UrlConstants.applicationValue)
                .addParams("channel", "2")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Logger.e("新的3.0的首页--->homeinfo" + response);
                // The spinner is ended before the reply is parsed, so it stops even if parsing
                // fails.
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
                dismissLoading();
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
                JSONObject json = JSON.parseObject(response);
                if (json.getBooleanValue("success")) {
                    JSONObject dataJson = json.getJSONObject("map");
                    // The map object is mapped onto HomeInfoList for banners and the notice, while
                    // hostProduct is read from the raw JSON separately below.
                    HomeInfoList homeInfo = JSON.toJavaObject(dataJson, HomeInfoList.class);
                    banners = homeInfo.getBanner();
                    noticeBanner = homeInfo.getNotice();
                    // The notice image is only ever made visible here, never hidden, so it stays
                    // shown after a later reply without a notice.
                    if (noticeBanner != null && img_notice != null) img_notice.setVisibility(View.VISIBLE);
                    JSONArray hostProductArray = dataJson.getJSONArray("hostProduct");
                    // An empty banner list keeps the banners already shown. The list is cleared
                    // and refilled in place because the adapter holds bannerList itself.
                    if (banners.size() > 0) {
                        bannerList.clear();
                        bannerList.addAll(banners);
                        bannerAdapter.notifyDataSetChanged();
                    }
                    if (hostProductArray != null) {
                        List<HomeHostProduct> homeHostProduct = JSON.parseArray(hostProductArray.toJSONString(), HomeHostProduct.class);
                        // Host products are replaced only when the reply has some, so an empty
                        // array keeps the last ones.
                        if (!CollectionUtil.isEmpty(homeHostProduct)) {
                            hostProducts.clear();
                            hostProducts.addAll(homeHostProduct);
                        }

                        Logger.e("homeHostProduct22====" + hostProducts.size());
                    }


                } else {
                    if ("9999".equals(json.getString("errorCode"))) {
                        ToastMaker.showShortToast("系统异常");
                    } else if ("9998".equals(json.getString("errorCode"))) {
                        ToastMaker.showShortToast("系统异常");
                    } else {
                        ToastMaker.showShortToast("系统异常");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissLoading();
                ToastMaker.showShortToast("请检查网络");
                // On failure the spinner is stopped only if a pull-to-refresh is running; the
                // startup dialog is dismissed either way.
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 显示首页的紧急公告
     */
    private void loadUrgentNotices() {
        // Unlike the other requests, limit, version and channel travel as HTTP headers rather than
        // form parameters.
        HttpClient.post()
                .url("http://m.app.example/index/urgentNotice.dos")
                .addHeader("limit", "3")
                .addHeader("version", UrlConstants.applicationValue)
                .addHeader("channel", "2")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Logger.e("--->NOTICE " + response);
                JSONObject json = JSON.parseObject(response);
                if (json.getBooleanValue("success")) {
                    // The loading dialog and spinner are cleared only on a successful reply or an
                    // error; an unsuccessful reply leaves both as they were.
                    dismissLoading();
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                    }
                    JSONObject dataJson = json.getJSONObject("map");
                    // An empty map ends handling and leaves the marquee as it was.
                    if (dataJson.isEmpty()) return;
                    JSONArray urgentNotice = dataJson.getJSONArray("urgentNotice");
                    if (urgentNotice != null && marqueeView != null) {
                        // notices is replaced with a new list rather than filled in place, since
                        // the marquee takes its own list of titles built just below.
                        notices = JSON.parseArray(urgentNotice.toJSONString(), Add_Bean.class);
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < notices.size(); i++) {
                            list.add(notices.get(i).getTitle().toString());
                        }
                        // Restarts the marquee with the new titles each time this reply arrives.
                        marqueeView.startWithList(list);
                        // The listener is set, but a tap on a notice does nothing.
                        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                // 点击公告不做处理
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissLoading();
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 首页本周热推
     */
    private void loadHotList() {
        // Asks for page 1 with six rows, which matches the six-entry minimum checked before the
        // tiles are filled.
        HttpClient.post()
                .url("http://m.app.example/shop/hotList.dos")
                .addParams("uid", prefs.getString("uid", ""))
                .addParams("page", "1")
                .addParams("rows", "6")
                .addParams("version", UrlConstants.applicationValue)
                .addParams("channel", "2")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Logger.e("首页一周--->" + response);
                dismissLoading();
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
                JSONObject json = JSON.parseObject(response);
                if (json.getBooleanValue("success")) {
                    JSONObject dataJson = json.getJSONObject("map");
                    // Without a middlebanner array the tiles and middleBanners keep their previous
                    // state.
                    if (dataJson.getJSONArray("middlebanner") != null) {
                        Logger.e("middlebanner" + dataJson.getJSONArray("middlebanner").toString());
                        JSONArray middleBannerArray = dataJson.getJSONArray("middlebanner");
                        // middleBanners is replaced whole; the click handlers read it later, so
                        // their size check must match the one below.
                        middleBanners = JSON.parseArray(middleBannerArray.toJSONString(), GoodsMiddlebanner.class);
                        Logger.e("首页一周1111--->" + middleBanners.size());
                        // ivWeekOne stands in for all three tiles: if it is still bound, the
                        // others are too, since one unbind clears them together.
                        if (!CollectionUtil.isEmpty(middleBanners) && middleBanners.size() >= 6 && ivWeekOne != null) {
                            // Glide shows icon_home_bg while loading and when loading fails.
                            Glide.with(context).load(middleBanners.get(2).getImgUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(ivWeekOne);
                            Glide.with(context).load(middleBanners.get(3).getImgUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(ivWeekTwo);
                            Glide.with(context).load(middleBanners.get(4).getImgUrl()).placeholder(R.mipmap.icon_home_bg).error(R.mipmap.icon_home_bg).into(ivWeekThree);
                        }
                    }
                } else {
                    if ("9999".equals(json.getString("errorCode"))) {
                        ToastMaker.showShortToast("系统异常");
                    } else if ("9998".equals(json.getString("errorCode"))) {
                        ToastMaker.showShortToast("系统异常");
                    } else {
                        ToastMaker.showShortToast("系统异常");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissLoading();
                ToastMaker.showShortToast("请检查网络");
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 获取活动数据
     */
    private void loadActivities() {
        // This request goes through HttpManager with a parameter map and a ResponseCallback,
        // unlike the others, which use HttpClient's builder.
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = params.getMap();
        map.put("uid", prefs.getString("uid", ""));
        // pageOn and pageSize are sent as strings; pageSize 10 is the threshold the reply handler
        // uses to decide whether more pages exist.
        map.put("pageOn", "" + currentPage);
        map.put("pageSize", "10");
        map.put("version", UrlConstants.applicationValue);
        map.put("channel", "2");
        HttpManager.getInstance().getClient()
                .post("http://m.app.example/activity/getAllActivity.dos", params, new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Logger.e("进行中的活动" + response);
                        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        }
                        // The server's own pageOn, total and totalPage replace the local counters,
                        // so currentPage follows the reply, not the request.
                        Activity activity = JsonParser.parse(response, Activity.class);
                        Activity.PageBean pageBean = activity.getPage();
                        List<Activity.PageBean.RowsBean> pageRows = pageBean.getRows();
                        currentPage = pageBean.getPageOn();
                        total = pageBean.getTotal();
                        totalPages = pageBean.getTotalPage();
                        if (currentPage == 1) {
                            Logger.e("下拉刷新");
                        }

                        //处理收到数据
                        activityRows.clear();
                        // A short page marks the end: with 7 rows they are kept, currentPage stays
                        // at the server's pageOn and further load-more is disabled. A full page of
                        // 10 advances currentPage, so the next request asks for the following
                        // page.
                        if (pageRows.size() < 10) {
                            if (pageRows.size() > 0) {
                                activityRows.addAll(pageRows);
                            }
                            Logger.e(pageRows.size() + "加载完" + activityRows.size());
                            if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            activityRows.addAll(pageRows);
                            currentPage++;
                        }

                        if (!CollectionUtil.isEmpty(pageRows)) {
                            // A new adapter is built over this page's rows each time the page is
                            // non-empty.
                            investOffAdapter = new InvestOffAdapter(pageRows, getActivity());
                            investOffAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failures are only logged; the spinner is stopped and the shown data is
                        // left unchanged.
                        Logger.e("LF--->HomeFragment--->homeinfo：" + message);
                        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(IOException e) {
                        Logger.e("LF--->HomeFragment--->homeinfo：" + e.toString());
                        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 商品列表接口
     */
    private void loadShopGoods() {
        // Only page 1 with four rows is requested; currentPage is logged here but not sent.
        HttpClient.post()
                .url("http://m.app.example/shop/index.dos")
                .addParams("uid", prefs.getString("uid", ""))
                .addParams("page", "1")
                .addParams("rows", "4")
                .addParams("version", UrlConstants.applicationValue)
                .addParams("channel", "2")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Logger.e("示例商店--->" + response);
                dismissLoading();
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
                JSONObject json = JSON.parseObject(response);
                // A new list is made on every reply, so the list the adapter held earlier is
                // dropped rather than changed.
                goodsList = new ArrayList<>();
                if (json.getBooleanValue("success")) {
                    JSONObject dataJson = json.getJSONObject("map");
                    // Requires the goods array and a still-bound list view before touching the UI.
                    if (dataJson.getJSONArray("good") != null && lv_homeGood != null) {
                        List<GoodsList> lists = JSON.parseArray(dataJson.getJSONArray("good").toJSONString(), GoodsList.class);
                        Logger.e(currentPage + "示例商店--->" + lists.size() + "/" + goodsCache.size());
                        goodsList.addAll(lists);
                        // The adapter is given the same list instance that the row click reads,
                        // then reattached so the list view rebuilds its rows.
                        goodsAdapter.setList(goodsList);
                        lv_homeGood.setAdapter(goodsAdapter);
                        // Ends any load-more animation on the refresh layout once the goods are
                        // shown.
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if ("9999".equals(json.getString("errorCode"))) {
                        ToastMaker.showShortToast("系统异常");
                    } else if ("9998".equals(json.getString("errorCode"))) {
                        ToastMaker.showShortToast("系统异常");
                    } else {
                        ToastMaker.showShortToast("系统异常");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure leaves the goods list as it was and stops any running refresh.
                dismissLoading();
                ToastMaker.showShortToast("请检查网络");
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout the base class inflates in onCreateView; every @BindView id above must exist in
        // it.
        return R.layout.frag_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings, setting the bound view fields to null, which is why the
        // network callbacks null-check views before use.
        unbinder.unbind();
    }
}
