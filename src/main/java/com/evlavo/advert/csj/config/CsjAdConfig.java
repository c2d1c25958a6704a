/*
 * Holds the settings for one ad request: position id, container view, type, context, activity,
 * size and index id. Callers set values on the nested Builder in any order and call builder(),
 * which copies every field into a new CsjAdConfig. After that, only getters are exposed, so the
 * config is not changed by later Builder calls. CsjBannerAdv reads it to decide whether to load
 * and where to show the banner.
 */
package com.evlavo.advert.csj.config;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

/**
 * AdConfig
 *
 */
public class CsjAdConfig {

    /**
     * 广告位ID
     */
    private String mPosId;
    /**
     * 容器
     */
    private ViewGroup mAdContainer;
    /**
     * 当前类型
     */
    private int mType;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * activity上下文
     */
    private FragmentActivity mActivity;

    /**
     * Both stay 0 unless the Builder setter is called; CsjBannerAdv treats 0 in either as an unset
     * size and refuses to load.
     */
    private int width;
    private int height;

    /**
     * 索引ID
     */
    private long mIndexId;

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

    public long getIndexId() {
        return mIndexId;
    }

    public String getPosId() {
        return mPosId;
    }

    public int getType() {
        return mType;
    }

    public int getWidth() {
        return width;
    }


    /**
     * Private, so instances come only from Builder.builder(); every Builder field is copied here,
     * so changing the Builder afterwards leaves this instance as it was.
     */
    private CsjAdConfig(Builder builder) {

        this.width = builder.width;
        this.height = builder.height;
        this.mActivity = builder.mActivity;
        this.mContext = builder.mContext;
        this.mAdContainer = builder.mAdContainer;
        this.mPosId = builder.mPosId;
        this.mType = builder.mType;
        this.mIndexId = builder.mIndexId;
    }


    /**
     * Fields start at Java defaults (null, 0, 0L) and no setter checks its argument, so a null
     * container or zero size is only caught by the code that consumes the config.
     */
    public static class Builder {
        private String mPosId;
        private ViewGroup mAdContainer;
        private FragmentActivity mActivity;
        private int mType;
        private int width;
        private int height;
        private Context mContext;
        private long mIndexId;


        public Builder setActivity(FragmentActivity mActivity) {
            this.mActivity = mActivity;
            return this;
        }

        public Builder setAdContainer(ViewGroup mAdContainer) {
            this.mAdContainer = mAdContainer;
            return this;
        }

        public Builder setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setIndexId(long mIndexId) {
            this.mIndexId = mIndexId;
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

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }


        /**
         * May be called repeatedly; each call returns a new, separate config built from the
         * Builder's values at that moment.
         */
        public CsjAdConfig builder() {
            CsjAdConfig mConfig = new CsjAdConfig(this);
            return mConfig;
        }
    }


    @Override
    public String toString() {
        // Only the scalar fields are printed; the container, context and activity are left out.
        return "CsjAdConfig{mPosId='" + mPosId + "', mType=" + mType + ", width=" + width
                + ", height=" + height + ", mIndexId=" + mIndexId + "}";
    }
}
