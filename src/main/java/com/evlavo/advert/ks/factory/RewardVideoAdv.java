/*
 * Requests a reward video ad through the Ks ad SDK and plays it as soon as it arrives. load and
 * loadCallback clear any earlier ad, act only for config type 3, choose the listener and call
 * loadRewardVideoAd, which builds the scene and sends the request. On success the first returned
 * ad goes to showRewardVideoAd. Its interaction listener forwards playback events to the callback
 * and reports click, failure and finish through AdRequestUtils. The activity, callback and ad live
 * in fields shared by these steps.
 */
package com.evlavo.advert.ks.factory;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evlavo.advert.ks.callbacks.KsAdBaseCallback;
import com.evlavo.advert.ks.callbacks.KsRewardVideoCallback;
import com.evlavo.commonapi.bean.response.UserInfoHelper;
import com.evlavo.utils.AdRequestUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardVideoAdv extends AbstarctKsAdFacroty {

	/**
	 * Set by load or loadCallback, and kept from an earlier call if a later one brings no matching
	 * callback; every use is null-checked.
	 */
	private KsRewardVideoCallback mCallback;
	private KsRewardVideoAd mRewardVideoAd;
	private FragmentActivity mActivity;
	private boolean mIsUseCallback;

	public RewardVideoAdv(KsAdConfig config) {
		super(config);
	}

	private void loadRewardVideoAd(long posId) {
		// The activity is replaced only when the config has one, so a null here keeps the activity
		// from an earlier load.
		if (mConfig.getActivity() != null) mActivity = mConfig.getActivity();
		mIsUseCallback = mConfig.isUseCallback();

		KsScene.Builder builder = new KsScene.Builder(posId)
				.screenOrientation(1);
		// Only when enabled do the user id and an extra string go with the request via
		// rewardCallbackExtraData.
		if (mIsUseCallback) {
			Map<String, String> clientCallBackData = new HashMap<>();
			// 透传ID
			clientCallBackData.put("thirdUserId", String.valueOf(UserInfoHelper.getInstance().getUserInfo().getId()));
			// 透传extra参数
			clientCallBackData.put("extraData", "testExtraData");
			builder.rewardCallbackExtraData(clientCallBackData);
		}
		KsScene mKsScene = builder.build();
		KsAdSDK.getLoadManager().loadRewardVideoAd(mKsScene, new KsLoadManager.RewardVideoAdListener() {
			@Override
			public void onError(int retCode, String msg) {
				showTips("激励视频广告请求失败" + retCode + msg);
				if (mCallback != null) mCallback.onError(retCode, msg);
				if (mActivity != null) AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
			}

			@Override
			public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
				// A null or empty list ends the load silently, with no callback and no report.
				if (adList != null && adList.size() > 0) {
					mRewardVideoAd = adList.get(0);
					showTips("激励视频广告请求成功");
					// The ad is shown right away, so each successful load is also a play attempt.
					showRewardVideoAd(null);
				}
			}

			@Override
			public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {

			}
		});
	}

	private void showRewardVideoAd(KsVideoPlayConfig videoPlayConfig) {
		// The ad must also pass isAdEnable, so a loaded ad the SDK no longer reports as usable
		// only shows the tip.
		if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {

			// The listener is attached before showRewardVideoAd is called, so events from the
			// start of playback reach it.
			mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
				@Override
				public void onAdClicked() {
					showTips("激励视频广告点击");
					if (mCallback != null) mCallback.onAdClick();
					AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_click", mConfig.getIndexId());
				}

				@Override
				public void onPageDismiss() {
					if (mCallback != null) mCallback.onClose();
					showTips("激励视频广告关闭");
				}

				@Override
				public void onVideoPlayError(int what, int extra) {
					showTips("激励视频广告播放出错");
					// A playback error is reported as play_failed, the same event as a failed
					// request, but mCallback.onError is not called.
					AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_failed", mConfig.getIndexId());
				}

				@Override
				public void onVideoPlayEnd() {
					showTips("激励视频广告播放完成");
					if (mCallback != null) mCallback.onAdPlayEnd();
					AdRequestUtils.get().reportAdData(mActivity, mActivity.getApplicationContext(), "play_finish", mConfig.getIndexId());
				}

				@Override
				public void onVideoPlayStart() {
					showTips("激励视频广告播放开始");
					if (mCallback != null) mCallback.onAdPlayStart();
				}

				@Override
				public void onVideoSkipToEnd(long what) {

				}

				@Override
				public void onRewardVerify() {
					showTips("激励视频广告获取激励");
					if (mCallback != null) mCallback.onRewardVerify();
				}

				@Override
				public void onExtraRewardVerify(int rewardType) {

				}

				@Override
				public void onRewardStepVerify(int taskType, int currentTaskStatus) {
				}
			});
			// Without an activity the ad stays loaded but is not shown, and no tip appears.
			if (mActivity != null) mRewardVideoAd.showRewardVideoAd(mActivity, videoPlayConfig);
		} else {
			showTips("暂无可用激励视频广告，请等待缓存加载或者重新刷新");
		}
	}

	@Override
	public void load(long posId) {
		mRewardVideoAd = null;
		// Other config types leave the ad cleared and do nothing else.
		if (mConfig != null && mConfig.getType() == 3) {
			// The request is still sent when the config callback is missing or of another type,
			// keeping whatever mCallback held before.
			if (mConfig.getCallback() != null && mConfig.getCallback() instanceof KsRewardVideoCallback)
				mCallback = (KsRewardVideoCallback) mConfig.getCallback();
			loadRewardVideoAd(posId);
		}
	}

	@Override
	public void loadCallback(KsAdBaseCallback callback) {
		mRewardVideoAd = null;
		if (mConfig != null && mConfig.getType() == 3) {
			long posId = mConfig.getPosId();
			// Unlike load, this requests only when the given callback is a KsRewardVideoCallback;
			// otherwise no request is made.
			if (callback != null && callback instanceof KsRewardVideoCallback) {
				mCallback = (KsRewardVideoCallback) callback;
				loadRewardVideoAd(posId);
			}
		}
	}

}
