/*
 * Holds the settings for one ad request, made through the nested Builder, whose build() copies
 * every builder field into the private constructor; the public setters can still change a built
 * config afterwards. RewardVideoAdv reads it to decide whether to load (type 3), where to show the
 * ad and which index id to report.
 */
package com.evlavo.advert.ks.factory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evlavo.advert.ks.callbacks.KsAdBaseCallback;

/**
 * @Description 广告请求配置
 */

public class KsAdConfig {

	/**
	 * These initialisers are always overwritten by the constructor, so the effective defaults of a
	 * built config are the Builder's.
	 */
	private int mType = 1;
	private KsAdBaseCallback mCallback;
	private FragmentActivity mActivity;
	private Context mContext;
	private ViewGroup mAdContainer;
	/**
	 * No initialiser here, but a config built without setPosId ends up with -1 from the Builder.
	 */
	private long mPosId;
	private int mVideoCount = 1;
	private boolean mIsPortrait = true;
	private boolean mIsUseCallback = false;
	/**
	 * RewardVideoAdv passes this as the last argument of each reportAdData call, tying every
	 * report to this request.
	 */
	private long mIndexId;

	public FragmentActivity getActivity() {
		return mActivity;
	}

	public ViewGroup getAdContainer() {
		return mAdContainer;
	}

	public KsAdBaseCallback getCallback() {
		return mCallback;
	}

	public Context getContext() {
		return mContext;
	}

	public long getIndexId() {
		return mIndexId;
	}

	public long getPosId() {
		return mPosId;
	}

	public int getType() {
		return mType;
	}

	public int getVideoCount() {
		return mVideoCount;
	}

	public boolean isPortrait() {
		return mIsPortrait;
	}

	public boolean isUseCallback() {
		return mIsUseCallback;
	}

	public void setActivity(FragmentActivity mActivity) {
		this.mActivity = mActivity;
	}

	public void setAdContainer(ViewGroup mAdContainer) {
		this.mAdContainer = mAdContainer;
	}

	public void setCallback(KsAdBaseCallback mCallback) {
		this.mCallback = mCallback;
	}

	public void setContext(Context mContext) {
		this.mContext = mContext;
	}

	public void setIndexId(long mIndexId) {
		this.mIndexId = mIndexId;
	}

	public void setPortrait(boolean mIsPortrait) {
		this.mIsPortrait = mIsPortrait;
	}

	public void setPosId(long mPosId) {
		this.mPosId = mPosId;
	}

	public void setType(int mType) {
		this.mType = mType;
	}

	public void setUseCallback(boolean mIsUseCallback) {
		this.mIsUseCallback = mIsUseCallback;
	}

	public void setVideoCount(int mVideoCount) {
		this.mVideoCount = mVideoCount;
	}

	/**
	 * Private so configs are only created through Builder.build(); it copies all ten builder
	 * fields, so changing the builder afterwards does not affect this instance.
	 */
	private KsAdConfig(Builder builder) {
		mType = builder.mType;
		mCallback = builder.mCallback;
		mActivity = builder.mActivity;
		mContext = builder.mContext;
		mAdContainer = builder.mAdContainer;
		mVideoCount = builder.mVideoCount;
		mIsPortrait = builder.mIsPortrait;
		mIsUseCallback = builder.mIsUseCallback;
		mPosId = builder.mPosId;
		mIndexId = builder.mIndexId;
	}

	/**
	 * Each setter stores its value and returns this, so calls chain and end in build(); one
	 * builder can build several configs with the same values.
	 */
	public static class Builder {
		private int mType = 1;
		private KsAdBaseCallback mCallback;
		private FragmentActivity mActivity;
		private Context mContext;
		private ViewGroup mAdContainer;
		private int mVideoCount = 1;
		private boolean mIsPortrait = true;
		private boolean mIsUseCallback = false;
		/**
		 * -1 marks a position id that was never set; the builder does not check it, so a config
		 * can be built without one.
		 */
		private long mPosId = -1;
		private long mIndexId;

		public KsAdConfig build() {
			return new KsAdConfig(this);
		}

		public Builder setActivity(FragmentActivity val) {
			mActivity = val;
			return this;
		}

		public Builder setAdContainer(ViewGroup val) {
			mAdContainer = val;
			return this;
		}

		public Builder setCallback(KsAdBaseCallback val) {
			mCallback = val;
			return this;
		}

		public Builder setContext(Context val) {
			mContext = val;
			return this;
		}

		public Builder setIndexId(long val) {
			mIndexId = val;
			return this;
		}

		public Builder setPortrait(boolean val) {
			mIsPortrait = val;
			return this;
		}

		public Builder setPosId(long val) {
			mPosId = val;
			return this;
		}

		public Builder setType(int val) {
			mType = val;
			return this;
		}

		public Builder setUseCallback(boolean val) {
			mIsUseCallback = val;
			return this;
		}

		public Builder setVideoCount(int val) {
			mVideoCount = val;
			return this;
		}
	}

}
