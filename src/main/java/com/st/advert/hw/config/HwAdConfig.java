/*
 * Immutable set of ad request settings, built with the nested Builder and read by the ad loaders
 * through getters. Each Builder setter stores one value and returns the builder for chaining.
 * builder() copies every value into a new config in one step, so a config never changes after it
 * is built. No value is checked here; each loader validates what it needs before loading. Views
 * and contexts are transient, so the Gson dump in toString leaves them out.
 */
package com.st.advert.hw.config;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

public class HwAdConfig {
    private int width;

    private int height;

    /**
     * Gson skips transient fields, so toString prints only plain values and never tries to
     * serialize the activity, context or container.
     */
    private transient FragmentActivity mActivity;

    private transient Context mContext;

    private transient ViewGroup mAdContainer;

    private String mPosId;

    private int mType;

    /**
     * 是否全屏显示,针对开屏广告 默认false
     * <p>
     * 全屏时需要设置logo
     */
    private boolean mIsFullScreen;

    /**
     * 开屏广告底部的App logo 默认没有
     */
    private int mLogoRes;

    /**
     * 广告自动刷新时间
     */
    private int mRefreshTimeStamp = 30;


    private long mIndexId;



    /**
     * Copies each builder field once, so later builder changes do not reach this config.
     */
    private HwAdConfig(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.mActivity = builder.mActivity;
        this.mContext = builder.mContext;
        this.mAdContainer = builder.mAdContainer;
        this.mPosId = builder.mPosId;
        this.mType = builder.mType;
        this.mIsFullScreen = builder.mIsFullScreen;
        this.mLogoRes = builder.mLogoRes;
        this.mRefreshTimeStamp = builder.mRefreshTimeStamp;
        this.mIndexId = builder.mIndexId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mContext;
    }

    public ViewGroup getAdContainer() {
        return mAdContainer;
    }

    public String getPosId() {
        return mPosId;
    }

    public int getType() {
        return mType;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public int getLogoRes() {
        return mLogoRes;
    }

    public int getRefreshTimeStamp() {
        return mRefreshTimeStamp;
    }

    public long getIndexId() {
        return mIndexId;
    }


    @Override
    public String toString() {
        // Builds a new Gson on each call and serializes the non-transient fields, for example
        // width, height, mPosId, mType and a refresh value of 30 when it was never set.
        return new Gson().toJson(this);
    }

    public static class Builder {
        private int width; // 广告支持的宽高
        private int height;

        private FragmentActivity mActivity;

        private Context mContext;

        private ViewGroup mAdContainer; // 广告根控件容器

        private String mPosId; // 广告ID

        private int mType; // 广告类型

        private boolean mIsFullScreen; // 广告是否全屏

        private int mLogoRes; // 广告logo

        /**
         * Defaults to 30 when setRefreshTimeStamp is never called, and this default is carried
         * into the config.
         */
        private int mRefreshTimeStamp = 30;

        private long mIndexId;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setActivity(FragmentActivity mActivity) {
            this.mActivity = mActivity;
            return this;
        }

        public Builder setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public Builder setAdContainer(ViewGroup mAdContainer) {
            this.mAdContainer = mAdContainer;
            return this;
        }

        public Builder setPosId(String mPosId) {
            this.mPosId = mPosId;
            return this;
        }

        public Builder setType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setFullScreen(boolean mIsFullScreen) {
            this.mIsFullScreen = mIsFullScreen;
            return this;
        }

        public Builder setLogoRes(int mLogoRes) {
            this.mLogoRes = mLogoRes;
            return this;
        }

        public Builder setRefreshTimeStamp(int mRefreshTimeStamp) {
            this.mRefreshTimeStamp = mRefreshTimeStamp;
            return this;
        }

        public Builder setIndexId(long mIndexId) {
            this.mIndexId = mIndexId;
            return this;
        }

        /**
         * Can be called more than once; each call yields a separate config from the builder's
         * current values.
         */
        public HwAdConfig builder() {
            return new HwAdConfig(this);
        }
    }
}
