/*
 * Holds the parameters for one ad load and is built through the nested Builder. The caller sets
 * size, host activity or context, container view, position id, type and other values, and
 * builder() copies them into a new config that handlers read through getters. The type number
 * picks the handler kind, and toString renders the config as JSON for the loader's log messages.
 */
package com.evlavo.advert.hw.config;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

public class HwAdConfig {
    private int width;
    private int height;
    /**
     * transient keeps the activity, context and container out of the Gson output of toString, so
     * logged JSON holds only the plain values.
     */
    private transient FragmentActivity mActivity;
    private transient Context mContext;
    private transient ViewGroup mAdContainer;
    private String mPosId;
    private long mIndexId;
    private int mType;
    private boolean mIsFullScreen;
    @DrawableRes
    private int mLogoRes;
    private int mRefreshTimeStamp;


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

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public String getPosId() {
        return mPosId;
    }

    public long getIndexId() {
        return mIndexId;
    }

    public int getType() {
        return mType;
    }

    public int getLogoRes() {
        return mLogoRes;
    }

    public int getRefreshTimeStamp() {
        return mRefreshTimeStamp;
    }

    /**
     * Builds a new Gson on every call; Gson skips transient fields by default, so view and context
     * objects are never serialised.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Private, so a config can only come from Builder.builder(). Every value is copied once, and
     * the class has no setters afterwards.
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


    /**
     * Fields that are never set keep Java defaults: 0 for numbers, false for the full-screen flag
     * and null for references. The refresh value is the exception and starts at 30.
     */
    public static class Builder {
        private int width;

        private int height;

        private FragmentActivity mActivity;

        private Context mContext;

        private ViewGroup mAdContainer;

        private boolean mIsFullScreen;

        private String mPosId;

        private int mType;

        private long mIndexId;

        @IdRes
        private int mLogoRes;

        /**
         * Stays 30 unless setRefreshTimeStamp is called.
         */
        private int mRefreshTimeStamp = 30;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setActivity(FragmentActivity activity) {
            this.mActivity = activity;
            return this;
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setAdContainer(ViewGroup adContainer) {
            this.mAdContainer = adContainer;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.mIsFullScreen = fullScreen;
            return this;
        }

        /**
         * The loader refuses to load when this is null or zero-length.
         */
        public Builder setPosId(String posId) {
            this.mPosId = posId;
            return this;
        }

        public Builder setIndexId(long indexId) {
            this.mIndexId = indexId;
            return this;
        }

        /**
         * The producer recognises 1, 2, 4, 5 and 8. Any other value makes the loader stop with an
         * error log.
         */
        public Builder setType(int type) {
            this.mType = type;
            return this;
        }

        public Builder setLogoRes(@DrawableRes int logoRes) {
            this.mLogoRes = logoRes;
            return this;
        }

        public Builder setRefreshTimeStamp(int refreshTimeStamp) {
            this.mRefreshTimeStamp = refreshTimeStamp;
            return this;
        }

        /**
         * Can be called repeatedly. Each call returns a separate config holding the builder's
         * current values, so one builder can produce several variants.
         */
        public HwAdConfig builder() {
            return new HwAdConfig(this);
        }
    }
}
