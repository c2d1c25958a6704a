/*
 * Holds the ad settings assembled by the nested Builder and read by the loader and factory. Values
 * are copied once in the private constructor, and the config itself has only getters.
 */
package com.st.advert.gdt.config;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.st.advert.gdt.config.GdtTypeConfigs.GdtAdType;

/**
 * Description: 广告配置
 */
public class GdtAdConfig {


    ///广告宽度
    private int width;
    ///广告高度
    private int height;

    /**
     * Marked transient, like the context and container below, so Gson leaves these Android objects
     * out of toString.
     */
    private transient FragmentActivity mActivity;

    private transient Context mContext;
    //广告容器
    private transient ViewGroup mAdContainer;
    //广告ID
    private String mPosId;
    //广告类型
    private int mType;
    //是否素材全屏
    private boolean mIsFullScreen;
    //logo资源
    private int mLogoRes;
    //广告轮循
    private int mRefreshTimeStamp;
    //广告所在标志
    private long mIndexId;

    /**
     * Copies every builder field, so later builder changes do not alter a config already built.
     * The activity, context and container references are still shared.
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

    /**
     * GDTAdLoader refuses to load when this is null or empty.
     */
    public String getPosId() {
        return mPosId;
    }

    /**
     * The factory matches this against the GdtAdType constants, and an unmatched value yields no
     * ad.
     */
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

    /**
     * Unset fields keep Java defaults of zero, false or null and pass straight into the config.
     */
    public static class Builder {
        ///广告宽度
        private int width;
        ///广告高度
        private int height;

        private FragmentActivity mActivity;

        private Context mContext;
        //广告容器
        private ViewGroup mAdContainer;
        //广告ID
        private String mPosId;
        //广告类型
        private int mType;
        //是否素材全屏
        private boolean mIsFullScreen;
        //logo资源
        private int mLogoRes;
        //广告轮循
        private int mRefreshTimeStamp = 30;
        //广告所在标志
        private long mIndexId;


        public GdtAdConfig.Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public GdtAdConfig.Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public GdtAdConfig.Builder setActivity(FragmentActivity mActivity) {
            this.mActivity = mActivity;
            return this;
        }

        public GdtAdConfig.Builder setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public GdtAdConfig.Builder setAdContainer(ViewGroup mAdContainer) {
            this.mAdContainer = mAdContainer;
            return this;
        }

        public GdtAdConfig.Builder setPosId(String mPosId) {
            this.mPosId = mPosId;
            return this;
        }

        /**
         * The annotation is kept only in source, so nothing checks the value at runtime. A value
         * the factory does not handle makes the loader skip the ad.
         */
        public GdtAdConfig.Builder setType(@GdtAdType int mType) {
            this.mType = mType;
            return this;
        }

        public GdtAdConfig.Builder setFullScreen(boolean mIsFullScreen) {
            this.mIsFullScreen = mIsFullScreen;
            return this;
        }

        public GdtAdConfig.Builder setLogoRes(int mLogoRes) {
            this.mLogoRes = mLogoRes;
            return this;
        }

        public GdtAdConfig.Builder setRefreshTimeStamp(int mRefreshTimeStamp) {
            this.mRefreshTimeStamp = mRefreshTimeStamp;
            return this;
        }

        public GdtAdConfig.Builder setIndexId(long mIndexId) {
            this.mIndexId = mIndexId;
            return this;
        }

        /**
         * Returns a new config on every call, so one builder can produce several independent
         * configs.
         */
        public GdtAdConfig builder() {
            return new GdtAdConfig(this);
        }


    }

    @Override
    public String toString() {

        // Creates a new Gson for each call, and transient fields are omitted from the JSON.
        return new Gson().toJson(this);
    }
}
