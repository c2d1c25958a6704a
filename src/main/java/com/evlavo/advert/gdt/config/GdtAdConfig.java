/*
 * Holds the settings for one ad request and is built through the nested Builder. Callers chain
 * setters on a Builder and finish with builder(), which copies each Builder field into a new
 * config that has getters and no setters. The ad classes read the position id, type, context,
 * activity, container and index id from it. toString renders the config as JSON with Gson.
 */
package com.evlavo.advert.gdt.config;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

/**
 * 广告配置 以及Builder模式
 *
 */
public class GdtAdConfig {

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public ViewGroup getAdContainer() {
        return mAdContainer;
    }

    public Context getContext() {
        return mContext;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The ad classes send this id with their click and failure reports.
     */
    public long getIndexId() {
        return mIndexId;
    }

    public int getLogoRes() {
        return mLogoRes;
    }

    public String getPosId() {
        return mPosId;
    }

    public int getRefreshTimeStamp() {
        return mRefreshTimeStamp;
    }

    /**
     * GDTAdFactoryProducer matches this against 8, 4, 2 and 1. Left unset it stays 0, which
     * matches none of them, so no ad is created.
     */
    public int getType() {
        return mType;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }


    private int width;
    private int height;
    /**
     * These fields are transient, so Gson's toJson in toString skips them and keeps the Context,
     * the activity and the view hierarchy out of the JSON text.
     */
    private transient Context mContext;
    private transient FragmentActivity mActivity;
    private transient ViewGroup mAdContainer;
    private String mPosId;
    private int mType;
    private boolean mIsFullScreen;
    @DrawableRes
    private int mLogoRes;
    private int mRefreshTimeStamp;
    private long mIndexId;

    /**
     * Private, so instances come only from Builder.builder(). Values are copied at build time, so
     * later changes to the Builder do not reach an existing config.
     */
    private GdtAdConfig(Builder builder) {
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

    public static class Builder {

        private int width;
        private int height;
        private FragmentActivity mActivity;
        private Context mContext;
        private ViewGroup mAdContainer;
        private String mPosId;
        private int mType;
        private boolean mIsFullScreen;
        @IdRes
        private int mLogoRes;
        /**
         * This default of 30 applies when setRefreshTimeStamp is never called. Other unset int and
         * long fields stay 0, and object fields stay null.
         */
        private int mRefreshTimeStamp = 30;
        private long mIndexId;

        public Builder() {
        }

        public Builder setPosId(String posId) {
            this.mPosId = posId;
            return this;
        }

        /**
         * 广告类型
         */
        public Builder setType(int type) {
            this.mType = type;
            return this;
        }

        /**
         * 设置上下文
         */
        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        /**
         * 设置Activity
         */
        public Builder setActivity(FragmentActivity activity) {
            this.mActivity = activity;
            return this;
        }

        /**
         * 设置广告容器
         */
        public Builder setAdContainer(ViewGroup adContainer) {
            this.mAdContainer = adContainer;
            return this;
        }

        /**
         * 设置是否全屏
         */
        public Builder setFullScreen(boolean fullScreen) {
            this.mIsFullScreen = fullScreen;
            return this;
        }

        /**
         * 设置广告位logo
         *
         * @param logoRes 格式为 drawable 目录
         */
        public Builder setLogoRes(@DrawableRes int logoRes) {
            this.mLogoRes = logoRes;
            return this;
        }

        /**
         * 设置刷新间隔时间，默认30秒
         */
        public Builder setRefreshTimeStamp(int refreshTimeStamp) {
            this.mRefreshTimeStamp = refreshTimeStamp;
            return this;
        }

        /**
         * 设置广告对应关系
         */
        public Builder setIndexId(long mIndexId) {
            this.mIndexId = mIndexId;
            return this;
        }

        /**
         * 设置宽
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 设置高
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new config holding the Builder's
         * current values. Nothing is validated here, so a missing position id is caught only
         * later, by GDTAdLoader.
         */
        public GdtAdConfig builder() {
            return new GdtAdConfig(this);
        }
    }

    @Override
    public String toString() {
        // Creates a new Gson on each call. Transient fields are omitted, so the logged text shows
        // only the position id, type, sizes, flags and ids.
        return new Gson().toJson(this);
    }
}
