/*
 * Builds an advertising test screen with three parts: a rotating image banner filled from locally
 * stored self-banner records (or one placeholder icon when there are none), a platform banner ad
 * loaded into a container, and four buttons that each open a platform demo activity. All setup
 * runs once from onCreateView through initViews. A banner click hands its record to BannerUtils,
 * with this fragment as the inner-page callback, and reports a play_click event. The first bind of
 * each record reports it as shown.
 */
package com.st.ui;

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
import com.st.R;
import com.st.banner.BannerImageInfo;
import com.st.banner.BannerInnerPageCallBack;
import com.st.banner.BannerUtils;
import com.st.base.activity.csj.CsjMainActivity;
import com.st.base.activity.gdt.GDTMainActivity;
import com.st.base.activity.hw.HwMainActivity;
import com.st.base.activity.ks.KsMainActivity;
import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.bean.StBannerBean;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdLoadHelper;
import com.st.utils.AdRequestUtils;
import com.st.utils.ToastUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.LocalImageInfo;

import java.util.ArrayList;
import java.util.List;

public class AdvertFragment extends Fragment implements BannerInnerPageCallBack {
    /**
     * mContext and mActivity are captured in onCreateView before initViews runs, because the click
     * handlers, the report calls and the banner ad params read them. Both are null until the view
     * is created.
     */
    protected Context mContext;
    protected FragmentActivity mActivity;
    private View mRootView;
    private FrameLayout adContainer;
    private XBanner mXBanner;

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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_adv, container, false);
        // These must be set before initViews, since initBannerAdv builds its ad params from
        // mActivity.
        mActivity = getActivity();
        mContext = getContext();
        initViews(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * All three steps need the inflated view. initListeners reads the mRootView field rather than
     * this parameter.
     */
    private void initViews(@NonNull View rootView) {
        initBanner(rootView);
        initListeners();
        initBannerAdv(rootView);
    }

    private void initBanner(View rootView) {
        // The rest of the banner setup is skipped when the layout has no view with this id.
        mXBanner = rootView.findViewById(R.id.iv_banner);

        if (mXBanner != null) {
            // Each record is wrapped in BannerImageInfo so the adapter and click handler can
            // recover the StBannerBean. On null or empty, one LocalImageInfo placeholder is shown,
            // and clicks on it do nothing because the click handler only reacts to
            // BannerImageInfo.
            List<StBannerBean> dbStBannerBeanList = AdDbHelper.searchSelfBanner();
            if (dbStBannerBeanList != null && dbStBannerBeanList.size() > 0) {

                Log.d("xxxxx", "list.size " + dbStBannerBeanList.size());

                List<BannerImageInfo> infoList = new ArrayList<>();
                for (StBannerBean bannerBean : dbStBannerBeanList
                ) {
                    infoList.add(new BannerImageInfo(bannerBean));
                }
                mXBanner.setBannerData(infoList);
            } else {
                List<LocalImageInfo> integers = new ArrayList<>();
                integers.add(new LocalImageInfo(R.mipmap.add_icon));
                mXBanner.setBannerData(integers);
            }

            mXBanner.setOnItemClickListener((XBanner.OnItemClickListener) (banner, model, view, position) -> {
                if (model instanceof BannerImageInfo) {
                    // getXBannerUrl returns the wrapped StBannerBean, so this cast holds for every
                    // BannerImageInfo built above.
                    StBannerBean bannerBean = (StBannerBean) ((BannerImageInfo) model).getXBannerUrl();
                    // Passes this fragment as the BannerInnerPageCallBack, so goInnerPage below is
                    // its inner-page hook. The user id is read fresh on every click.
                    BannerUtils.get().clickBanner(mActivity, bannerBean, getUserId(), "getUserInfoFromAndroid", AdvertFragment.this);
                    // Reports the click with the record's ad id. Here this refers to the fragment,
                    // since a lambda does not rebind it.
                    AdRequestUtils.get()
                            .reportAdData(this, mContext.getApplicationContext(), "play_click", bannerBean.getAdId());
                }
            });
            // Holds the records already reported as shown, so the show report fires once per
            // record for this view even though the adapter rebinds images as the banner loops.
            // contains compares with StBannerBean.equals.
            List<StBannerBean> showBanners = new ArrayList<>();
            mXBanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
                ImageView imageView = (ImageView) view;
                if (model instanceof BannerImageInfo) {
                    StBannerBean framentBannerBean = (StBannerBean) ((BannerImageInfo) model).getXBannerUrl();
                    Glide.with(view.getContext()).load(framentBannerBean.getImg()).into(imageView);

                    if (!showBanners.contains(framentBannerBean)) {
                        showBanners.add(framentBannerBean);

                        BannerUtils.get().showBanner(mContext, mXBanner, framentBannerBean.getImg());
                    }
                } else if (model instanceof LocalImageInfo) {
                    // For LocalImageInfo, getXBannerUrl yields the drawable resource id, which
                    // Glide loads like a URL.
                    int localImage = ((LocalImageInfo) model).getXBannerUrl();
                    Glide.with(view.getContext()).load(localImage).into(imageView);
                }
            });
            // Sets the page interval to 2500, then starts auto play once the data and adapter are
            // in place.
            mXBanner.setAutoPalyTime(2500);
            mXBanner.startAutoPlay();
        }
    }

    /**
     * Loads at most one platform banner ad into banner_container. When the database lookup returns
     * null, nothing is loaded. The lookup arguments are passed as they stand, and the null
     * callback means no load events reach this fragment.
     */
    private void initBannerAdv(@NonNull View rootView) {
        adContainer = rootView.findViewById(R.id.banner_container);
        AdvMsgBean bannerMsgBean = AdDbHelper.searchSingleAdvertByType(2, "banner", 1);
        if (bannerMsgBean != null) {
            AdParamsBean bannerAdParams = new AdParamsBean.Builder()
                    .setActivity(mActivity)
                    .setContext(mActivity)
                    .setModel(bannerMsgBean)
                    .setContainer(adContainer)
                    .build();
            AdLoadHelper.get().loadAdv(bannerAdParams, null);
        }
    }

    /**
     * Turns the current user's numeric id into a string with String.valueOf. It is read at click
     * time, so it reflects whoever is signed in then.
     */
    private String getUserId() {
        return String.valueOf(UserInfoHelper.getInstance().getUserInfo().getId());
    }

    /**
     * Each debug button opens one platform demo activity through the test methods below.
     */
    private void initListeners() {
        mRootView.findViewById(R.id.tv_csj_ad).setOnClickListener(view -> testCsjAd());

        mRootView.findViewById(R.id.tv_ks_ad).setOnClickListener(view -> testKsAd());
        mRootView.findViewById(R.id.tv_gdt_ad).setOnClickListener(view -> testGdtAd());
        mRootView.findViewById(R.id.tv_hw_ad).setOnClickListener(view -> testHwAd());
    }

    /**
     * Uses mActivity as the Intent's context, and the fragment starts the activity.
     */
    private void testCsjAd() {
        startActivity(new Intent(mActivity, CsjMainActivity.class));
    }

    private void testKsAd() {
        startActivity(new Intent(mActivity, KsMainActivity.class));
    }

    private void testGdtAd() {
        startActivity(new Intent(mActivity, GDTMainActivity.class));
    }

    private void testHwAd() {
        startActivity(new Intent(mActivity, HwMainActivity.class));
    }

    /**
     * Implements the callback passed to clickBanner above. It only shows a toast naming the
     * requested page type and navigates nowhere.
     */
    @Override
    public void goInnerPage(String pageType) {
        ToastUtil.s(mContext.getApplicationContext(), "跳转的内部页面type为：" + pageType);
    }
}
