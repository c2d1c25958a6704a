/*
 * Shows a screen with an image carousel, one banner ad slot and four buttons that each open a
 * separate ad activity. onCreateView inflates the layout and captures the host activity and
 * context. initViews then fills the carousel from locally stored banner records, falling back to
 * the add_icon image, wires the buttons, and asks AdLoadHelper to load a banner ad into
 * banner_container. Carousel clicks go to BannerUtils with this fragment as its
 * BannerInnerPageCallBack, so goInnerPage receives the inner-page type a banner requests.
 */
package com.evlavo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.evlavo.R;
import com.evlavo.banner.BannerImageInfo;
import com.evlavo.banner.BannerInnerPageCallBack;
import com.evlavo.banner.BannerUtils;
import com.evlavo.base.activity.csj.CsjMainActivity;
import com.evlavo.base.activity.gdt.GDTMainActivity;
import com.evlavo.base.activity.hw.HwMainActivity;
import com.evlavo.base.activity.ks.KsMainActivity;
import com.evlavo.bean.AdParamsBean;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.bean.StBannerBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.helper.ad.AdLoadHelper;
import com.evlavo.utils.AdRequestUtils;
import com.evlavo.utils.ToastUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class AdvertFragment extends Fragment implements BannerInnerPageCallBack {

    private View mRootView;
    private FrameLayout adContainer;
    /**
     * 应使用登录成功的账号
     */
    private String getUserId() {//TODO  获取登录用户的ID
        return "952701";

    }

    //BAnner
    private XBanner mXBanner;


    /**
     * Set in onCreateView before initViews runs; the carousel callbacks and ad loading read them
     * later, so they hold the activity attached when the view was created.
     */
    protected Context mContext;
    protected FragmentActivity mActivity;

    /**
     * Returns a fresh instance with no arguments bundle, so all content comes from the database
     * lookups during view creation.
     */
    public static Fragment getInstance() {
        return new AdvertFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // mRootView must be assigned before initViews, because initListeners finds the buttons
        // through it rather than through the view argument.
        mRootView = inflater.inflate(R.layout.fragment_adv, container, false);
        mActivity = getActivity();
        mContext = getContext();

        initViews(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initViews(View view) {
        initBanner(view);

        initListeners();

        initBannerAdv(view);
    }


    /**
     * banner
     */
    private void initBanner(View v) {
        // If the layout has no iv_banner view, the whole carousel setup is skipped.
        mXBanner = v.findViewById(R.id.iv_banner);
        if (mXBanner != null) {
            List<StBannerBean> bannerList = AdDbHelper.searchSelfBanner();
            // Only a non-empty list of stored banners produces BannerImageInfo items. A null or
            // empty list shows a single add_icon item, which the click handler ignores because it
            // acts only on BannerImageInfo.
            if (bannerList != null && bannerList.size() > 0) {
                Log.d("xxxxx", "list.size " + bannerList.size());
                List<BannerImageInfo> imageInfoList = new ArrayList<>();
                for (StBannerBean mBean : bannerList) {
                    BannerImageInfo bannerItem = new BannerImageInfo(mBean);
                    imageInfoList.add(bannerItem);
                }
                mXBanner.setBannerData(imageInfoList);
            } else {
                List<com.stx.xhb.xbanner.d.b> bannerList1 = new ArrayList<>();
                bannerList1.add(new com.stx.xhb.xbanner.d.b(R.mipmap.add_icon));
                mXBanner.setBannerData(bannerList1);
            }

            /**
             * 设置Item点击监听者
             */
            mXBanner.setOnItemClickListener((banner, model, view, position) -> {
                // The model is unwrapped back to the StBannerBean it was built from; the click is
                // then handled and reported as a play_click event with that bean's ad id.
                if (model instanceof BannerImageInfo) {
                    StBannerBean bannerMsgBean = (StBannerBean) ((BannerImageInfo) model).getXBannerUrl();
                    //点击
                    BannerUtils.get().clickBanner(mActivity, bannerMsgBean, getUserId(), "getUserInfoFromAndroid", this);
                    //上报点击
                    AdRequestUtils.get().reportAdData(this, mContext.getApplicationContext(),
                            "play_click", bannerMsgBean.getAdId());
                }
            });

            //XBanner加载图片视图
            final List<StBannerBean> tipData = new ArrayList<>();
            mXBanner.q((banner, model, view, position) -> {

                // The cast assumes every carousel item view is an ImageView.
                ImageView ivBanner = (ImageView) view;
                if (model instanceof BannerImageInfo) {
                    StBannerBean bannerMsgBean = (StBannerBean) ((BannerImageInfo) model).getXBannerUrl();

                    //加载图片对应的URL地址时，调用曝光---每条只上报一次
                    Glide.with(view.getContext())
                            .load(bannerMsgBean.getImg())
                            .into(ivBanner);
                    // Exposure is reported only the first time a bean appears, even as the
                    // carousel loops. tipData is created once per initBanner call, so a recreated
                    // view reports again, and contains depends on StBannerBean's equals.
                    if (!tipData.contains(bannerMsgBean)) {
                        tipData.add(bannerMsgBean);
                        BannerUtils.get().showBanner(mContext, mXBanner, bannerMsgBean.getImg());
                    }

                } else if (model instanceof com.stx.xhb.xbanner.d.b) {
                    int localImage = ((com.stx.xhb.xbanner.d.b) model).a();

                    Glide.with(view.getContext())
                            .load(localImage)
                            .into(ivBanner);
                }
            });
            mXBanner.setAutoPalyTime(2500);//设置轮播时间

            mXBanner.w();


        }
    }

    private void initBannerAdv(View v){
        adContainer = v.findViewById(R.id.banner_container);
        // With no matching record, advBean is null, no ad is requested and the container stays
        // empty.
        AdvMsgBean advBean = AdDbHelper.searchSingleAdvertByType(2, "banner", 1);
        AdParamsBean bannerAd;
        if (advBean!= null){
            // The activity is passed as both the activity and the context.
            bannerAd = new AdParamsBean.Builder().setActivity(mActivity).
                    setContext(mActivity).
                    setModel(advBean).
                    setContainer(adContainer).
                    build();
            AdLoadHelper.get().loadAdv(bannerAd,null);
        }


    }


    private void initListeners() {

        // Each of the four buttons starts one activity through the fragment's own startActivity.
        mRootView.findViewById(R.id.tv_csj_ad).setOnClickListener((View v) -> testCsjAd());

        mRootView.findViewById(R.id.tv_ks_ad).setOnClickListener((View v) -> testKsAd());

        mRootView.findViewById(R.id.tv_gdt_ad).setOnClickListener((View v) -> testGdtAd());

        mRootView.findViewById(R.id.tv_hw_ad).setOnClickListener((View v) -> testHwAd());

    }

    private void testCsjAd() {
        startActivity(new Intent(mActivity, CsjMainActivity.class));
    }

    private void testGdtAd() {
        startActivity(new Intent(mActivity, GDTMainActivity.class));
    }

    private void testHwAd() {
        startActivity(new Intent(mActivity, HwMainActivity.class));
    }


    private void testKsAd() {
        //快手
        startActivity(new Intent(mActivity, KsMainActivity.class));
    }

    /**
     * banner
     */
    @Override
    public void goInnerPage(String goInnerPage) {
        // Receives the inner-page type through the callback given to clickBanner; here it is only
        // shown as a toast.
        ToastUtil.s(mContext.getApplicationContext(), "跳转的内部页面type为：" + goInnerPage);
    }

    /**
     * From here on, each lifecycle override only forwards to super.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
