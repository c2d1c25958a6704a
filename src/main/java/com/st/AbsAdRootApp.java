/*
 * Application base class that shows a "return" ad when the user brings the app back from the
 * background. The parent's lifecycle tracking calls onBack2App, which acts on shouldShowAd once
 * and then clears it. shouldShowActiveAdvert looks up the ad record, gets a full-screen container
 * when the ad type needs one, and loads the ad through AdLoadHelper, hiding the container when the
 * callback's onOver runs. onCreate stores the instance returned by getInstance, and initStore sets
 * up MMKV.
 */
package com.st;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.st.bean.AdParamsBean;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.helper.ad.AdLoadCallback;
import com.st.helper.ad.AdLoadHelper;
import com.st.utils.AdContianerUtil;
import com.st.utils.Lg;
import com.tencent.mmkv.MMKV;

public abstract class AbsAdRootApp extends AdMultiDexApp {

    /**
     * Public static flag that is not assigned anywhere in this class.
     */
    public static boolean isInitAdSDK = false;
    protected abstract int getAppLaucherResId();
    /**
     * 初始化其他的插件
     */
    @Override protected void initDatabaseAndOtherPlugin() {
    }

    @Override protected void onBack2App(Activity activity) {
        super.onBack2App(activity);
        if (shouldShowAd) {
            shouldShowActiveAdvert(activity);
            // Cleared after the attempt, so one return shows at most one ad until onBack2App sets
            // the flag again.
            shouldShowAd = false;
        }
    }

    @SuppressLint("WrongConstant")
    protected void shouldShowActiveAdvert(Activity activity) {
        AdvMsgBean bean = AdDbHelper.searchActiveAdvertBySite();
        // The type is checked before the record, so an activity that is not an AppCompatActivity
        // is rejected even when a record exists; this guards the FragmentActivity casts below.
        if (!(activity instanceof AppCompatActivity)) {
            Lg.e("active AdvBean is null or activity is finished or activity isn't AppCompatActivity ");
            return;
        }
        if (bean != null && !activity.isFinishing() && !activity.isDestroyed()) {
            FrameLayout activeContainer = null;
            try {
                // A container is only obtained for ad types that need one; if that step throws,
                // activeContainer stays null and the ad still loads without a container.
                boolean isNeedContainer = AdContianerUtil.isNeedContainer(bean.getAdTypeId());
                if (isNeedContainer) {
                     activeContainer = getActiveContainerView(activity);}
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdParamsBean adParams =
                    new AdParamsBean.Builder().setActivity((FragmentActivity)activity)
                                              .setContext((FragmentActivity)activity)
                                              .setContainer(activeContainer)
                                              .setModel(bean)
                                              .build();
            // Effectively final copy so the anonymous callback can capture the container.
            FrameLayout finalActiveContainer = activeContainer;
            AdLoadHelper.get().loadAdv(adParams, new AdLoadCallback() {
                @Override public void onOver() {
                   // Ads that ran without a container leave nothing to hide here.
                   if (finalActiveContainer!=null){
                        finalActiveContainer.setVisibility(View.GONE);
                            hide(activity,finalActiveContainer);
                    }
                }
            });
        } else {
            Lg.e("active AdvBean is null or activity is finished");
        }
    }

    protected boolean isGDTActiveAdFullScreen() {
        return true;
    }

    public static AbsAdRootApp getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override protected void initStore() {
        MMKV.initialize(this);
    }

    private static AbsAdRootApp instance;

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
