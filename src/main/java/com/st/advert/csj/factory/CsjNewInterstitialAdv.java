/*
 * Requests a full-screen video ad from the ad SDK and shows it as soon as it loads, passing its
 * events to a CsjInterstitialCallback and reporting play events through AdRequestUtils.
 * loadCallback stores the callback, checks the config and calls the inherited startLoad.
 * initParams, catchError and loadAd override base-class hooks that copy the context and activity,
 * check them and send the request. On load, the listener keeps the ad, attaches interaction and
 * download listeners, then calls showAd.
 */
package com.st.advert.csj.factory;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.advert.csj.callbacks.CsjInterstitialCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.util.CSJToast;
import com.st.permission.PermissionTimer;
import com.st.utils.AdRequestUtils;
import com.st.utils.Lg;

public class CsjNewInterstitialAdv extends AbstarctCsjAdFacroty{
	private static final String TAG = "NewInterstitialAdv";
	/**
	 * Set when the SDK delivers an ad and dropped by onRelease.
	 */
	private TTFullScreenVideoAd mttFullVideoAd;
	/**
	 * Ensures the "downloading" log appears once per download; onIdle resets it.
	 */
	private boolean mHasShowDownloadActive = false;
	private CsjInterstitialCallback mCallback;
	private Context mContext;
	private FragmentActivity mActivity;
	/**
	 * Set true by the cached callback and false by the load callback.
	 */
	private boolean mIsLoaded = false;
	

	public CsjNewInterstitialAdv(CsjAdConfig mConfig) {
		super(mConfig);
	}
	
	@Override
	public void loadCallback(CsjAdBaseCallback mcallback) {
		// A callback of any other type is ignored, so mCallback keeps whatever it held before,
		// possibly null.
		if (mcallback != null && mcallback instanceof CsjInterstitialCallback) {
			mCallback = (CsjInterstitialCallback) mcallback;
		}
		
		if (mConfig != null) {
			// Only config type 5 starts a load; any other type returns without calling the
			// callback.
			if (mConfig.getType() == 5) {
				mPosId = mConfig.getPosId();

				startLoad();
			}
		} else if(mCallback != null){
			mCallback.onAdSkip();
		}
	}

	@Override
	public void onRelease() {
		// Only the reference is cleared; listeners already attached to the SDK ad object stay in
		// place.
		if (mttFullVideoAd != null) {
			mttFullVideoAd = null;
		}
		
	}
	
	@Override
	protected void initParams() {
		// A null context or activity leaves the field's earlier value in place rather than
		// clearing it.
		if (mConfig.getContext() != null) {
			mContext = mConfig.getContext();
		}
		if(mConfig.getActivity() != null) {
			mActivity = mConfig.getActivity();
		}
	}
	
	/**
	 * Returning true marks a missing context or activity; both onError and onAdSkip fire so the
	 * caller can move on. The context is checked first, so only one error is reported.
	 */
	@Override
	protected boolean catchError() {
		if (mContext == null) {
			if (mCallback != null) {
				mCallback.onError(0, "上下文context 为null");
				mCallback.onAdSkip();
			}
			return true;
		}
		
		if (mActivity == null) {
			if (mCallback != null) {
				mCallback.onError(0, "窗口类 Activity为null");
				mCallback.onAdSkip();
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void loadAd() {
		
		AdSlot adSlot = new AdSlot.Builder()
			   .setCodeId(mConfig.getPosId())
			   .setExpressViewAcceptedSize(500,500)//期望的广告view尺寸
			   .setAdLoadType(TTAdLoadType.LOAD)//标注此次广告请求为实时加载
			   .setOrientation(1)
			   .build();
	
		   // A new native loader is created on every load and stored in the inherited mTTAdNative
		   // field.
		   mTTAdNative = CsjSdkInitHelper.get().getAdManager().createAdNative(mContext);
	
		   PermissionTimer.checkPermission(mContext);//检测权限
	
		   mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
			   @Override
			   public void onError(int code, String message) {
				   // A failed request is passed to the callback and reported as "play_failed"; no
				   // skip is sent here.
				   Lg.e("Callback --> onError: " + code + ", " + message);
				   CSJToast.showError(mContext.getApplicationContext(),code, message);
				   if (null != mCallback) {
					   mCallback.onError(code, message);
				   }
				   AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(),"play_failed",mConfig.getIndexId());
			   }
	
			   @Override
			   public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
				   Lg.d("Callback --> onFullScreenVideoCached");
				   mIsLoaded = true;
				   Lg.d("NewInterstitialAdv video cached");
			   }
	
			   @Override
			   public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullVideoAd) {
				   Lg.d("Callback --> onFullScreenVideoAdLoad,广告类型：" + getAdType(ttFullVideoAd.getFullVideoAdType()));
				   mttFullVideoAd = ttFullVideoAd;
				   mIsLoaded = false;
	
				   mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
	
					   @Override
					   public void onAdShow() {
						   Lg.d("Callback --> NewInterstitialAdv show");
					   }
	
					   @Override
					   public void onAdVideoBarClick() {
						   Lg.d("Callback --> NewInterstitialAdv bar click");
						   if (null != mCallback) {
							mCallback.onAdClicked(0);
						   }
						   AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(),"play_click",mConfig.getIndexId());
					   }
	
					   @Override
					   public void onAdClose() {
						   Lg.d("Callback --> NewInterstitialAdv close");
						   if (mCallback != null) {
							   mCallback.onAdClose();
						   }
					   }
	
					   @Override
					   public void onVideoComplete() {
						   Lg.d("Callback --> NewInterstitialAdv complete");
						   AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(),"play_finish",mConfig.getIndexId());
					   }
	
					   @Override
					   public void onSkippedVideo() {
						   Lg.d("Callback --> NewInterstitialAdv skipped");
						   if (mCallback != null) {
							   mCallback.onAdSkip();
						   }
						   AdRequestUtils.get().reportAdData(mActivity, mContext.getApplicationContext(),"play_skip",mConfig.getIndexId());
					   }
	
				   });
	
				   //下载支持
				   ttFullVideoAd.setDownloadListener(new TTAppDownloadListener() {
					   @Override
					   public void onIdle() {
						   mHasShowDownloadActive = false;
					   }
	
					   @Override
					   public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
						   // Called repeatedly as bytes arrive; the flag below keeps the status
						   // log to the first call.
						   Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
	
						   if (!mHasShowDownloadActive) {
							   mHasShowDownloadActive = true;
							   Lg.d( "下载中，点击下载区域暂停");
	
						   }
					   }
	
					   @Override
					   public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
						   Lg.d("下载暂停，点击下载区域继续" + ",totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
	
					   }
	
					   @Override
					   public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
						   Lg.d("下载失败，点击下载区域重新下载" + ",totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
	
					   }
	
					   @Override
					   public void onDownloadFinished(long totalBytes, String fileName, String appName) {
						   Lg.d("下载完成，点击下载区域重新下载" + ",totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
	
					   }
	
					   @Override
					   public void onInstalled(String fileName, String appName) {
						   Lg.d("安装完成，点击下载区域打开" + ",fileName=" + fileName + ",appName=" + appName);
	
					   }
				   });
				   // Showing inside the load callback makes this class display each ad it loads.
				   showAd(ttFullVideoAd);
			   }
	
			   @Override
			   public void onFullScreenVideoCached() {
	
			   }
		   });
	}
	
	
	private void showAd(TTFullScreenVideoAd ttFullVideoAd) {

		// A null ad is only logged; the callback is not told.
		if (ttFullVideoAd != null ) {
			//获取到广告后直接展示
			ttFullVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
		} else {
			Lg.e("请先加载广告");
		}
	}
	
	
	/**
	 * Turns the SDK's ad-type code into a log label, for example 1 gives "Playable全屏视频，type=1",
	 * while an unknown code such as 7 falls to the default branch and gives "未知类型+type=7".
	 */
	private String getAdType(int type) {
		String result = "";
		switch (type) {
			case 0:
				result = "普通全屏视频，type=" + type;
				break;
			case 1:
				result = "Playable全屏视频，type=" + type;
				break;
			case 2:
				result = "纯Playable，type=" + type;
				break;
	
			case 3:
				result = "直播流，type=" + type;
				break;
			default:
				result = "未知类型+type=" + type;
				break;
	
		}
		return result;
	}

}
