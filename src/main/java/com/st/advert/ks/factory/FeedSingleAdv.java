/*
 * Loads one Kuaishou feed ad for configs of type 4 and shows its view in the config's ad
 * container. load takes the callback from the config, while loadCallback takes the callback passed
 * in and the position ID from the config. Both then go to loadFeedAd, which checks the activity
 * and container, requests the ad, and shows the first result. Click, show and failure are
 * forwarded to KsSingleFeedCallback and reported through AdRequestUtils under the config's index
 * ID.
 */
package com.st.advert.ks.factory;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.st.advert.ks.callbacks.KsAdBaseCallback;
import com.st.advert.ks.callbacks.KsSingleFeedCallback;
import com.st.utils.AdRequestUtils;

import java.util.List;

/**
 * 快手单条信息流广告（banner位），展示在广告容器中
 */
public class FeedSingleAdv extends AbstarctKsAdFacroty {

    private FragmentActivity mActivity;
    private ViewGroup mAdContainer;
    private KsSingleFeedCallback mCallback;

    public FeedSingleAdv(KsAdConfig config) {
        super(config);
    }

    @Override
    public void load(long posId) {
        // Type 4 is the only type this class handles; any other type returns silently without an
        // error callback.
        if (mConfig == null || mConfig.getType() != 4) {
            return;
        }
        // If the config's callback has another type, mCallback keeps its earlier value, which is
        // null on first use, and events are then only reported.
        if (mConfig.getCallback() instanceof KsSingleFeedCallback) {
            mCallback = (KsSingleFeedCallback) mConfig.getCallback();
        }
        loadFeedAd(posId);
    }

    @Override
    public void loadCallback(KsAdBaseCallback adCallback) {
        if (mConfig == null || mConfig.getType() != 4) {
            return;
        }
        if (adCallback instanceof KsSingleFeedCallback) {
            mCallback = (KsSingleFeedCallback) adCallback;
        }
        loadFeedAd(mConfig.getPosId());
    }

    private void loadFeedAd(long posId) {
        // The activity and container are read from the config again on every load, so later loads
        // pick up any changes to the config.
        mActivity = mConfig.getActivity();
        mAdContainer = mConfig.getAdContainer();
        if (mActivity == null || mAdContainer == null) {
            if (mCallback != null) {
                // Code 0 marks this local failure, and the SDK is not called.
                mCallback.onError(0, "activity 或广告容器为null");
            }
            return;
        }
        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadConfigFeed(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                showTips("信息流广告请求失败" + code + msg);
                // mActivity is non-null here because loadFeedAd returned before the request when
                // it was null.
                AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
                if (mCallback != null) {
                    mCallback.onError(code, msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // An empty result triggers no callback and no report, so the caller hears nothing.
                if (list == null || list.isEmpty()) {
                    showTips("暂无可用信息流广告");
                    return;
                }
                showTips("信息流广告请求成功");
                // Only the first ad is used; any other ads in the list are dropped.
                showFeedAd(list.get(0));
            }
        });
    }

    private void showFeedAd(KsFeedAd ad) {
        // The listener is attached before getFeedView so that events from the created view reach
        // it.
        ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                showTips("信息流广告点击");
                if (mCallback != null) {
                    mCallback.onAdClick();
                }
                AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_click", mConfig.getIndexId());
            }

            @Override
            public void onAdShow() {
                showTips("信息流广告曝光");
                if (mCallback != null) {
                    mCallback.onAdShow();
                }
                AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_start", mConfig.getIndexId());
            }

            @Override
            public void onDislikeClicked() {
                showTips("信息流广告不喜欢");
                // Dislike empties the container, which removes the ad from the page before the
                // callback is told.
                mAdContainer.removeAllViews();
                if (mCallback != null) {
                    mCallback.onAdDislikeClicked();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });
        View view = ad.getFeedView(mActivity);
        // The view is added only while the activity is not finishing. Clearing the container first
        // means it holds at most this one ad view.
        if (view != null && !mActivity.isFinishing()) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(view);
        }
    }
}
