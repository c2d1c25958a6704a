/*
 * Shows a Huawei splash ad inside a caller-supplied container and relays its events to a splash
 * callback. The caller passes a callback to loadCallback, which reports a skip unless the config
 * type is 1, then stores the position id and starts the inherited load flow. initParams copies
 * container, context, activity and logo from the config, catchError reports the first missing one,
 * and loadAd builds the SplashView and requests the ad. The two listener fields turn SDK events
 * into callback calls, while onPause and onDestroy forward to the view.
 */
package com.evlavo.advert.hw.factory;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.evlavo.R;
import com.evlavo.advert.hw.callbacks.HwAdBaseCallback;
import com.evlavo.advert.hw.callbacks.HwSplashCallback;
import com.evlavo.advert.hw.config.HwAdConfig;

public class HwSplashAdv extends AbstarctHWAdFacroty {

    private ViewGroup mContainer;

    private boolean mIsFullScreen;
    private @IdRes int mLogoRes;
    private HwSplashCallback mCallback;
    private SplashView splashView;

    public HwSplashAdv(HwAdConfig hwAdConfig) {
        super(hwAdConfig);
    }

    @Override
    protected boolean catchError() {
        if (mContainer==null){
            // Every local validation failure reports code 0 with a message, while SDK load
            // failures below pass the SDK's own code with an empty message.
            if(mCallback!=null)mCallback.onError(0,"adContainer 为null");
            return true;
        }
        if (mActivity==null){
            if(mCallback!=null)mCallback.onError(0,"activity 为null");
            return true;
        }
        if (mContext==null){
            if(mCallback!=null)mCallback.onError(0,"上下文context 为null");
            return true;
        }

        // A logo is only required in full-screen mode; a non-positive logo in the config leaves
        // mLogoRes at 0 and fails here.
        if (mIsFullScreen&&mLogoRes==0){
            if(mCallback!=null)mCallback.onError(0,"请填充App的logo");
            return true;
        }
        return false;
    }

    @Override
    protected void initParams() {
        // Each field is overwritten only when the config holds a usable value, so a null or
        // non-positive entry keeps the earlier value.
        if(mConfig.getAdContainer()!=null)mContainer= mConfig.getAdContainer();
        if(mConfig.getContext()!=null)mContext= mConfig.getContext();
        if(mConfig.getActivity()!=null)mActivity= mConfig.getActivity();
        if(mConfig.getLogoRes()>0)mLogoRes=mConfig.getLogoRes();
        mIsFullScreen=mConfig.isFullScreen();
    }



    @Override
    protected void loadAd() {
        // Locks the activity to its current orientation before the splash is shown.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        AdParam adParam = new AdParam.Builder()
                .build();
        splashView = new SplashView(mActivity);
        // When the activity is finishing, the view is still created and loaded but never added to
        // the container.
        if(!mActivity.isFinishing()) {
            mContainer.removeAllViews();
            mContainer.addView(splashView);
        }
        splashView.setAdDisplayListener(adDisplayListener);;
        splashView.setMediaNameResId(R.string.app_name);
        splashView.load(mPosId, 1,adParam, splashAdLoadListener);
    }

    @Override
    public void loadCallback(HwAdBaseCallback hwAdBaseCallback) {
        // A callback of another type leaves mCallback unchanged, so events go to any earlier
        // splash callback or nowhere.
        if(hwAdBaseCallback instanceof HwSplashCallback)mCallback=(HwSplashCallback)hwAdBaseCallback;
        // A missing config or a type other than 1 is reported as a skip rather than an error, and
        // nothing is loaded.
        if (mConfig==null||mConfig.getType()!=1){
            if(mCallback!=null)mCallback.onAdSkip();
            return;
        }
        mPosId=mConfig.getPosId();
        startLoad();
    }


    @Override
    public void onDestroy() {
        if(splashView!=null) splashView.destroyView();
    }

    @Override
    public void onPause() {
        if (splashView!=null)splashView.pauseView();
    }

    private SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            if(mCallback!=null)mCallback.onError(errorCode,"");
        }

        @Override
        public void onAdDismissed() {
            // Dismissal uses the same onAdSkip as the unsupported-type case in loadCallback.
            if(mCallback!=null)mCallback.onAdSkip();
        }
    };

    private SplashAdDisplayListener adDisplayListener=new SplashAdDisplayListener() {
        @Override
        public void onAdShowed() {
            if(mCallback!=null)mCallback.onShow();
        }

        @Override
        public void onAdClick() {
            if(mCallback!=null)mCallback.onAdClicked();
        }
    };

}
