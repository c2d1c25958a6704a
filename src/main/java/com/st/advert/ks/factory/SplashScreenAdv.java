/*
 * Loads a splash ad through the KsAdSDK load manager and places its view in the configured
 * container. load (type 1) takes the callback from the config and loadCallback takes it from its
 * argument; both end in startLoad, which copies container, context and activity from the config
 * and starts the request. When the ad arrives, addView gets its view with a listener that relays
 * click, show, error and skip events to the callback and reports them through AdRequestUtils. A
 * missing context, a null ad, the end of display and a user skip all call skip() on the callback,
 * while the SDK's error callbacks only call onError.
 */
package com.st.advert.ks.factory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.st.advert.ks.callbacks.KsAdBaseCallback;
import com.st.advert.ks.callbacks.KsSplashCallback;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * @Description 快手开屏广告加载工厂
 */

public class SplashScreenAdv extends AbstarctKsAdFacroty {

	/**
	 * Receives the splash events; set from the config in loadSplashAd or from the argument in
	 * loadCallback.
	 */
	private KsSplashCallback callback;
	/**
	 * These three are copied from the config in startLoad only when the config value is non-null,
	 * so values from an earlier load persist.
	 */
	private Context mContext;
	private ViewGroup adContainer;
	private FragmentActivity mActivity;

	public SplashScreenAdv(KsAdConfig config) {
		super(config);
	}

	private void addView(Context context, KsSplashScreenAd splashScreenAd) {
		// The listener is passed when the view is created, before the view is attached to the
		// container.
		View view = splashScreenAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
			@Override
			public void onAdClicked() {
				Lg.d("开屏广告点击");
				if (callback != null) callback.onAdClick();
				// mActivity is passed even when null; the application context comes from mContext,
				// which startLoad has already checked for null.
				AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_click", mConfig.getIndexId());
			}

			@Override
			public void onAdShowEnd() {
				Lg.d("开屏广告显示结束");
				// The finally block makes sure skip() still reaches the callback when reporting
				// throws.
				try {
					AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_finish", mConfig.getIndexId());
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (callback != null) callback.skip();
				}
			}

			@Override
			public void onAdShowError(int code, String extra) {
				Lg.d("开屏广告显示错误 " + code + " extra " + extra);
				if (callback != null) callback.onError(code, "onAdShowError:" + extra);
				AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
			}

			@Override
			public void onAdShowStart() {
				Lg.d("开屏广告显示开始");
				// showAdvView also fires in onSplashScreenAdLoad, so a callback receives it once
				// on load and again when display starts.
				if (callback != null) callback.showAdvView();
			}

			@Override
			public void onSkippedAd() {
				Lg.d("用户跳过开屏广告");
				try {
					AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_skip", mConfig.getIndexId());
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (callback != null) callback.skip();
				}
			}

			@Override
			public void onDownloadTipsDialogDismiss() {
			}

			@Override
			public void onDownloadTipsDialogCancel() {

			}

			@Override
			public void onDownloadTipsDialogShow() {

			}
		});
		// The view is attached only when the context is an Activity that is not finishing;
		// otherwise it is dropped with no callback, although showAdvView was already sent.
		if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
			// Earlier children are cleared so the ad is the container's only view, sized to fill
			// it.
			adContainer.removeAllViews();
			view.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			adContainer.addView(view);
		}
	}

	private void loadSplashAd(long posId) {
		if (mConfig.getCallback() != null && mConfig.getCallback() instanceof KsSplashCallback)
			callback = (KsSplashCallback) mConfig.getCallback();
		startLoad(posId);
	}

	private void startLoad(long posId) {
		// A mini window is requested for every splash load.
		KsScene mKsScene = new KsScene.Builder(posId)
				.needShowMiniWindow(true)
				.build();
		if (mConfig.getAdContainer() != null) adContainer = mConfig.getAdContainer();
		if (mConfig.getContext() != null) mContext = mConfig.getContext();
		if (mConfig.getActivity() != null)
			mActivity = mConfig.getActivity();
		// A missing context fails before any request, with code 0 followed by skip(), so the
		// caller moves on as if the ad had ended.
		if (mContext == null) {
			if (callback != null) {
				callback.onError(0, "上下文context 为空");
				callback.skip();
			}
			return;
		}
		KsAdSDK.getLoadManager().loadSplashScreenAd(mKsScene, new KsLoadManager.SplashScreenAdListener() {
			@Override
			public void onError(int retCode, String msg) {
				Lg.error(retCode, "Error :" + msg);
				if (callback != null) callback.onError(retCode, msg);
				AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(), "play_failed", mConfig.getIndexId());
			}

			@Override
			public void onRequestResult(int adNumber) {
				// The fill count is only logged.
				Lg.d("开屏广告广告填充" + adNumber);
			}

			@Override
			public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
				// A null ad is treated like an error: code 0, then skip().
				if (splashScreenAd == null) {
					if (callback != null) {
						callback.onError(0, "开屏广告为空");
						callback.skip();
					}
					return;
				}
				if (callback != null) callback.showAdvView();
				Lg.d("开始数据返回成功");
				addView(mContext, splashScreenAd);
			}
		});
	}

	@Override
	public void load(long posId) {
		// Only type 1 loads; the posId argument is used here, while loadCallback uses the
		// config's.
		if (mConfig != null && mConfig.getType() == 1)
			loadSplashAd(posId);
	}

	@Override
	public void loadCallback(KsAdBaseCallback callback) {
		// A callback of another type is ignored, and an earlier one is kept.
		if (callback != null && callback instanceof KsSplashCallback)
			this.callback = (KsSplashCallback) callback;
		if (mConfig != null) {
			if (mConfig.getType() == 1) {
				long posId = mConfig.getPosId();
				// Calls startLoad directly, skipping loadSplashAd, so the config's callback does
				// not replace the one given here.
				startLoad(posId);
			}
		} else {
			// A null config is reported as code 1001, but only when a callback is already known.
			if (this.callback != null) this.callback.onError(1001, "config 参数异常");
		}
	}
}
