/*
 * Holds the settings for one ad request: type, callback, activity and context, container, video
 * count, orientation flag, reward-callback flag, position id and business index id. Instances come
 * from the nested Builder, which supplies defaults and hands everything to the private
 * constructor. Setters then let callers change a built config in place. The ad classes read type,
 * callback, activity, posId, indexId and useCallback on each load, so changes made through the
 * setters take effect on the next request.
 */
package com.st.advert.ks.factory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.st.advert.ks.callbacks.KsAdBaseCallback;

/**
 * 快手广告配置
 */
public class KsAdConfig {

    /**
     * Context kept apart from mActivity; IntersititialAdv and RewardVideoAdv take their activity
     * from getActivity instead.
     */
    private Context mContext;
    /***
     * 类型
     */
    private int mType = 1;
    /***
     * 广告活动回调
     */
    private KsAdBaseCallback mCallback;
    /***
     * 上下文
     */
    private FragmentActivity mActivity;
    /***
     * 广告容器
     */
    private ViewGroup mAdContainer;
    /***
     * 请求数
     */
    private int mVideoCount = 1;
    /***
     * 竖屏
     */
    private boolean mIsPortrait = true;
    /***
     * 是否有回调
     */
    private boolean mIsUseCallback = false;
    /***
     * 广告位ID
     */
    private long mPosId;
    /***
     * 业务id
     */
    private long mIndexId;

    /**
     * Copies each builder field once, so later builder changes don't alter this config, though the
     * callback, activity, context and container are shared references.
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
        // This field has no initializer, but it is always copied from the builder, whose default
        // is -1, so an unset position id reads back as -1 rather than 0.
        mPosId = builder.mPosId;
        mIndexId = builder.mIndexId;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public int getType() {
        return mType;
    }

    /**
     * Type is checked at the start of every load, so after a change the ad classes ignore requests
     * unless it matches theirs (6 for interstitial, 3 for reward video).
     */
    public void setType(int type) {
        mType = type;
    }

    public KsAdBaseCallback getCallback() {
        return mCallback;
    }

    /**
     * load(long) reads this on each call, but a callback of the wrong subtype is ignored and the
     * earlier one is kept.
     */
    public void setCallback(KsAdBaseCallback callback) {
        mCallback = callback;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public void setActivity(FragmentActivity activity) {
        mActivity = activity;
    }

    public ViewGroup getAdContainer() {
        return mAdContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        mAdContainer = adContainer;
    }

    public int getVideoCount() {
        return mVideoCount;
    }

    public void setVideoCount(int videoCount) {
        mVideoCount = videoCount;
    }

    public boolean isPortrait() {
        return mIsPortrait;
    }

    public void setPortrait(boolean portrait) {
        mIsPortrait = portrait;
    }

    public boolean isUseCallback() {
        return mIsUseCallback;
    }

    /**
     * When true, RewardVideoAdv attaches extra reward callback data to its request.
     */
    public void setUseCallback(boolean useCallback) {
        mIsUseCallback = useCallback;
    }

    public long getPosId() {
        return mPosId;
    }

    /**
     * Read only by loadCallback; load(long) takes its position id from its argument instead.
     */
    public void setPosId(long posId) {
        mPosId = posId;
    }

    /**
     * Passed as the id in every AdRequestUtils report, and it is 0 when the builder never set it.
     */
    public long getIndexId() {
        return mIndexId;
    }

    public void setIndexId(long indexId) {
        mIndexId = indexId;
    }

    /**
     * Each setter returns the builder for chaining, and build() may be called more than once, each
     * time yielding a separate config with the values set so far.
     */
    public static class Builder {
        private Context mContext;
        /***
         * 类型
         */
        private int mType = 1;
        /***
         * 广告活动回调
         */
        private KsAdBaseCallback mCallback;
        /***
         * 上下文
         */
        private FragmentActivity mActivity;
        /***
         * 广告容器
         */
        private ViewGroup mAdContainer;
        /***
         * 请求数
         */
        private int mVideoCount = 1;
        /***
         * 竖屏
         */
        private boolean mIsPortrait = true;
        /***
         * 是否有回调
         */
        private boolean mIsUseCallback = false;
        /***
         * 广告位ID
         */
        private long mPosId = -1L;

        private long mIndexId;

        public Builder setIndexId(long indexId) {
            mIndexId = indexId;
            return this;
        }

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setType(int type) {
            mType = type;
            return this;
        }

        public Builder setCallback(KsAdBaseCallback callback) {
            mCallback = callback;
            return this;
        }

        public Builder setActivity(FragmentActivity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setAdContainer(ViewGroup adContainer) {
            mAdContainer = adContainer;
            return this;
        }

        public Builder setVideoCount(int videoCount) {
            mVideoCount = videoCount;
            return this;
        }

        public Builder setPortrait(boolean portrait) {
            mIsPortrait = portrait;
            return this;
        }

        public Builder setUseCallback(boolean useCallback) {
            mIsUseCallback = useCallback;
            return this;
        }

        public Builder setPosId(long posId) {
            mPosId = posId;
            return this;
        }

        public KsAdConfig build() {
            return new KsAdConfig(this);
        }
    }
}
