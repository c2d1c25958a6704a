/*
 * Drives the splash flow shared by concrete splash screens: consent check, H5 tab data, network
 * check, refresh of the stored ad list from the server, then a splash ad before going home.
 * initData reads the consent flag from MMKV and either asks the subclass to show its policy dialog
 * or calls goNextPageWithStatus. onLoadFinished continues into the network and OAID steps,
 * getAdFromServer replaces the local ad tables, and loadSplashAdvert shows the ad. A missing
 * network, a failed or unsuccessful request, an empty ad list and a missing splash ad all end in
 * goHomePage. canJump coordinates going home with pause and resume.
 */
package com.st.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.st.advert.hw.HwAdLoader;
import com.st.base.AdBaseActivity;
import com.st.base.TabH5LoadCallback;
import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.bean.StBannerBean;
import com.st.config.AdConfigInit;
import com.st.config.mmkv.MmkvMgr;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdLoadHelper;
import com.st.helper.ad.AdSpalshLoadCallback;
import com.st.http.model.AdvDataBean;
import com.st.http.model.BaseModel;
import com.st.http.retrofit.AdvertApiServiceHelper;
import com.st.http.retrofit.BaseObserver;
import com.st.utils.AdRequestUtils;
import com.st.utils.NetworkUtil;
import com.st.utils.PackageUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public abstract class BaseSplashActivity extends AdBaseActivity implements TabH5LoadCallback {

    /**
     * Set from stored consent and by goNextPageWithStatus. onLoadFinished initialises the SDKs
     * only when it is true.
     */
    protected boolean isShowPricyDialogAgreed = false;
    protected boolean isPricyDialogShowed = false;

    /**
     * False while paused and true once resumed. This lets an ad that ends in the background defer
     * going home until the next onResume.
     */
    protected boolean canJump = false;

    protected FrameLayout flAdContainer;
    protected FrameLayout flPlaceHolderContainer;
    protected TextView adTipTv;

    protected void setTabH5LoadCallback(TabH5LoadCallback callback){
        mTabH5LoadCallback = callback;
    }

    @Override
    protected void initData() {
        // Only the agreement flag decides the path here. The shown flag is loaded but not
        // consulted.
        isPricyDialogShowed = MmkvMgr.get().getBooleanValue("show_policy");
        isShowPricyDialogAgreed = MmkvMgr.get().getBooleanValue("show_policy_agree");

        //未同意隐私政策时弹出隐私政策对话框
        if (!isShowPricyDialogAgreed) {
            showPolicyDialog();
        } else {
            goNextPageWithStatus(true);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared so that ad-over callbacks fired in the background only arm canJump instead of
        // leaving.
        canJump = false;
        HwAdLoader.get().pauseView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        HwAdLoader.get().destroyView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On the first resume canJump is false, so this just sets it true. After onPause it is
        // false again, so it is true here only if an ad-over callback set it while paused; then
        // GDTGoHomePage goes home at once.
        if(canJump) {
            GDTGoHomePage();
        }
        canJump = true;
    }

    /**
     * A two-step gate: a call while not allowed to jump only arms canJump, and the next call or
     * the following onResume goes home.
     */
    protected void GDTGoHomePage() {
        if (canJump) {
            goHomePage();
        } else {
            canJump = true;
        }
    }

    /**
     * 弹出隐私勾选弹窗
     */
    protected abstract void showPolicyDialog();

    public void goNextPageWithStatus(boolean isAgreed) {
        // Registers this activity as the H5 tab load callback before requesting tab data for the
        // configured package. The splash flow resumes in onLoadFinished.
        setTabH5LoadCallback(this);

        isShowPricyDialogAgreed = isAgreed;

        getH5TabData(AdConfigInit.mPkg);
    }

    @Override
    public void onLoadFinished(String errorMsg) {
        // The error message is ignored, so the ad step runs whether or not the tab data loaded.
        // SDK init happens only after consent.
        if (isShowPricyDialogAgreed) {
            initMobPolicy();
        }
        shouldLoadAdvWithUserGranted();
    }

    /**
     * 初始化SDK
     */
    protected abstract void initMobPolicy();

    public abstract void onPrivacyPolicyClick();

    public abstract void onUserAgreementClick();

    /**
     * 网络可用时更新广告，否则进入主页
     */
    protected void shouldLoadAdvWithUserGranted() {
        // Without a network, stored ads are neither refreshed nor shown, and the user goes
        // straight home.
        if (NetworkUtil.isNetworkOk(mContext.getApplicationContext())) {
            updateAdvert();
        } else {
            //当网络不可用时，直接进入主页
            goHomePage();
        }
    }

    /**
     * 进入主页
     */
    protected abstract void goHomePage();

    /**
     * 更新闪屏信息，获取oaid，然后向服务器获取数据
     */
    protected void updateAdvert() {
        // The OAID arrives asynchronously and is handed to getAdFromServer, which puts it in the
        // request params.
        PackageUtil.getOAID(this, this::getAdFromServer);
    }

    /**
     * 获取服务器广告数据
     * @param oaid oaid
     */
    protected void getAdFromServer(String oaid) {
        AdvertApiServiceHelper.getAdList(AdRequestUtils.get().initAdvParams(this, oaid), new BaseObserver<BaseModel<String>>(this) {

            @Override
            public void onNext(BaseModel<String> model) {

                if (model != null && model.isSuccess()) {
                    String dataJsonStr = model.getData();
                    // The payload is an encrypted string that AdRequestUtils.decrypt turns into
                    // the ad list.
                    List<AdvDataBean> advDataList = AdRequestUtils.decrypt(dataJsonStr);

                    // 删除数据库中所有旧广告数据
                    LitePal.deleteAll(AdvMsgBean.class);
                    LitePal.deleteAll(StBannerBean.class);

                    if (advDataList == null || advDataList.isEmpty()) {
                        goHomePage();
                        return;
                    }

                    List<StBannerBean> stBannerBeanList = new ArrayList<>();
                    List<AdvMsgBean> otherAdvMsgList = new ArrayList<>();
                    for (AdvDataBean bean : advDataList
                    ) {
                        // Entries with type id 12 add their nested self-banner records to the
                        // StBannerBean table. Every other entry becomes one AdvMsgBean.
                        if (bean.getAdTypeId() != 12) {
                            AdvMsgBean advMsgBean = AdRequestUtils.get().transToDedaultAdvBean(bean);
                            otherAdvMsgList.add(advMsgBean);
                        } else {
                            List<StBannerBean> selfBannerList = bean.getSelfBanner();
                            if (selfBannerList != null && !selfBannerList.isEmpty()) {
                                stBannerBeanList.addAll(selfBannerList);
                            }
                        }
                    }
                    if (!stBannerBeanList.isEmpty()) {
                        LitePal.saveAll(stBannerBeanList);
                    }
                    if (!otherAdvMsgList.isEmpty()) {
                        LitePal.saveAll(otherAdvMsgList);
                    }

                    //更新广告后更新版本号
                    MmkvMgr.get().setStrValue("version_name", AdConfigInit.mVersionName);

                    // The version name is stored only after a successful refresh; the splash ad
                    // then comes from the freshly saved rows.
                    loadSplashAdvert();
                } else {
                    //当网络可用时，没有获取到广告信息，进入主页
                    goHomePage();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);

                //当网络可用时，请求广告信息失败，进入主页
                goHomePage();
            }
        });
    }

    /**
     * 加载闪屏广告
     */
    protected void loadSplashAdvert() {
        // Takes the first stored advert of type 3. With none, goes home without showing anything.
        AdvMsgBean splashMsgBean = AdDbHelper.searchFirstAdvertByType(3);
        if (splashMsgBean != null) {

            setAdTip(splashMsgBean);

            AdParamsBean adParams = new AdParamsBean.Builder()
                    .setActivity(mContext)
                    .setContext(mContext)
                    .setContainer(flAdContainer)
                    .setModel(splashMsgBean)
                    .build();
            AdLoadHelper.get().loadAdv(adParams, new AdSpalshLoadCallback() {
                @Override
                public void onShowStatus(boolean isShow) {

                    // Switches between the ad container and the placeholder depending on whether
                    // the ad is displayed.
                    if (isShow) {
                        showAdvView();
                    } else {
                        hideAdvView();
                    }
                }

                @Override
                public void onGDTOver() {
                    // The same gate as GDTGoHomePage: going home happens now if resumed, otherwise
                    // on the next onResume or the next call.
                    if (canJump) {
                        goHomePage();
                    } else {
                        canJump = true;
                    }
                }

                @Override
                public void onOver() {
                    // Other ad completions go home without the canJump gate.
                    goHomePage();
                }
            });

        } else {
            goHomePage();
        }
    }

    /**
     * 广告提示
     * @param splashMsgBean 广告信息
     */
    private void setAdTip(AdvMsgBean splashMsgBean) {
        String adTip = splashMsgBean.getAdTip();
        // The tip is shown only when the view is bound and the text is non-empty. Nothing here
        // hides it again.
        if (adTipTv != null && ObjectUtils.isNotEmpty(adTip)) {
            adTipTv.setVisibility(View.VISIBLE);
            adTipTv.setText(adTip);
        }
    }


    protected void showAdvView() {
        // The null checks let subclasses leave either container unassigned.
        if (flAdContainer != null) {
            flAdContainer.setVisibility(View.VISIBLE);
        }
        if (flPlaceHolderContainer != null) {
            flPlaceHolderContainer.setVisibility(View.GONE);
        }
    }

    protected void hideAdvView() {
        if (flAdContainer != null) {
            flAdContainer.setVisibility(View.GONE);
        }
        if (flPlaceHolderContainer != null) {
            flPlaceHolderContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key presses are consumed, so the splash cannot be left by key. Other keys
        // get default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10002 is the code SamsungDisagreeActivity sets on agreement. Agreement is
        // persisted before the flow resumes. Any other result for request 10001, including a back
        // press, closes the splash.
        if (requestCode == 10001) {
            if (resultCode == 10002) {
                MmkvMgr.get().setBooleanValue("show_policy_agree", true);
                goNextPageWithStatus(true);
            } else {
                finish();
            }
        }
    }

    protected abstract int getLauncherResId ();
}
