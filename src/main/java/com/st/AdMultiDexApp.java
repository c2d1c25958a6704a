/*
 * Tracks whether the app is in the foreground by counting started activities, and decides on each
 * return whether a "return" ad should be shown. onCreate runs initStore, initAdSDk and
 * initFilterActivity, registers the lifecycle callbacks, then calls initDatabaseAndOtherPlugin, in
 * that order. When the count drops to 0, onLeaveApp records the time and marks the app as in the
 * background. The next started activity triggers onBack2App, which sets shouldShowAd after an
 * absence longer than minTimeTemp, unless the activity is filtered or the user is a VIP.
 * getActiveContainerView and hide add and remove the tagged full-screen container in the
 * activity's content view.
 */
package com.st;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import java.util.ArrayList;
import java.util.List;

public abstract class AdMultiDexApp extends MultiDexApplication {

    private boolean isRunInBackground = false;
    //切回广告容器的tag
    protected static String WINDOW_ACTIVE_AD = "window_active_ad";

    protected boolean shouldShowAd = false;
    /**
     * Minimum absence in milliseconds before a return ad is allowed; the default is 5000, and
     * setActiveAdShowMinTimeInterval changes it.
     */
    protected long minTimeTemp = 5000;
    private long startTimeCount = 0;
    private long endTimeCount = 0;
    /**
     * Class-name strings checked by filterAcitivity; an activity that matches never triggers a
     * return ad.
     */
    protected List<String> mClsName = new ArrayList<>();

    private void registerLifeCycleListener() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

            }

            @Override public void onActivityStarted(@NonNull Activity activity) {
                // onBack2App runs after the count is raised, and it clears isRunInBackground, so
                // only the first activity started after leaving triggers it.
                appCount++;
                if (isRunInBackground) {//从后台切回
                    onBack2App(activity);
                }
            }

            @Override public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override public void onActivityStopped(@NonNull Activity activity) {
                appCount--;
                // When moving between activities the new one starts before the old one stops, so
                // the count only reaches 0 once no activity is visible.
                if (appCount == 0) {
                    onLeaveApp(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    protected boolean filterAcitivity(Activity activity) {
        if (mClsName == null || mClsName.size() == 0 || activity == null || activity.isFinishing()
                || activity.isDestroyed()) {
            // An empty list, or an activity that is missing, finishing or destroyed, is never
            // filtered.
            return false;
        }
        for (String cls : mClsName) {
            // A match holds when a stored string contains the short class name, so a full class
            // name also matches the shorter component form.
            if (cls.contains(activity.getComponentName().getShortClassName())) {
                return true;
            }
        }
        return false;
    }

    protected FrameLayout getActiveContainerView(final Activity activity) {
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        if (decorView == null) {
            // Falls back to the window's decor view, cast to FrameLayout, when there is no content
            // view.
            decorView = (FrameLayout)activity.getWindow().getDecorView();
        }

        FrameLayout container = null;
        if (decorView != null) {
            for (int i = 0; i < decorView.getChildCount(); i++) {
                View child = decorView.getChildAt(i);
                // The tag is compared by reference; this works because the container is always
                // tagged with this same static string object.
                if (child.getTag() == WINDOW_ACTIVE_AD) {
                    container = (FrameLayout)child;
                    break;
                }
            }
        }
        if (container == null) {
            // Inflated with no parent; the full-size layout params are given at addView instead.
            container = (FrameLayout)LayoutInflater.from(activity).inflate(R.layout.activity_active_ad_container, null);
            container.setTag(WINDOW_ACTIVE_AD);
            decorView.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            container.bringToFront();
            // Being clickable, the container takes touches instead of letting them reach the views
            // beneath it.
            container.setClickable(true);
        } else {
            // A container that is reused is emptied, so views from an earlier ad do not remain.
            container.removeAllViews();
        }
        return container;
    }

    protected void hide(Activity activity,FrameLayout activeContainer) {
        // Views are removed only while the container is visible; the container is detached from
        // the content view below in either case.
        if (activeContainer != null && activeContainer.getVisibility() == View.VISIBLE) {
            activeContainer.removeAllViews();
            activeContainer.setVisibility(View.GONE);
        }
        ViewGroup decorView = (ViewGroup)activity.findViewById(android.R.id.content);
        if (decorView == null) {
            decorView = (ViewGroup)activity.getWindow().getDecorView();
        }
        if (decorView != null) {
            for (int i = 0; i < decorView.getChildCount(); i++) {
                View child = decorView.getChildAt(i);
                if (child.getTag() == WINDOW_ACTIVE_AD) {
                    decorView.removeView(child);
                }
            }
        }
    }

    protected void onBack2App(Activity activity) {
        isRunInBackground = false;
        endTimeCount = System.currentTimeMillis();
        // Example: leave at t=0 and return at t=6000, and 6000 > 5000 sets the flag; a return at
        // exactly 5000 does not.
        if (endTimeCount - startTimeCount > minTimeTemp) {
            shouldShowAd = true;
        }
        // The filter and VIP checks run after the time check, so either one cancels an ad the time
        // check allowed.
        if (filterAcitivity(activity)) {
            shouldShowAd = false;
        }
        if (checkIsVip()){
            shouldShowAd = false;
        }

    }

    private int appCount;

    @Override
    public void onCreate() {
        super.onCreate();
        initStore();
        // The ad SDK is set up after storage, so its setup can already use the stored data.
        initAdSDk();
        initFilterActivity();
        registerLifeCycleListener();

        initDatabaseAndOtherPlugin();
    }

    protected abstract void initStore();

    /**
     * 初始化其他的插件
     */
    protected abstract void initDatabaseAndOtherPlugin();

    protected void onLeaveApp(Activity activity) {
        //记录离开应用的时间
        startTimeCount = System.currentTimeMillis();
        //已进入后台
        isRunInBackground = true;
        if (!activity.isFinishing() && activity.isDestroyed()) {

        }
    }

    /**
     * 设置切回，广告展示的最小时间间隔
     */
    protected void setActiveAdShowMinTimeInterval(long tempTime) {
        // The value takes effect at the next return from the background.
        this.minTimeTemp = tempTime;
    }

    public abstract void initAdSDk();

    /**
     * 初始化过滤类
     */
    public abstract void initFilterActivity();

    /**
     * 校验是否为会员
     */
    public abstract boolean checkIsVip();
}
