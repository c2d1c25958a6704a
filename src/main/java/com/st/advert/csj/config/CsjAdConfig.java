/*
 * Holds the settings for one ad request, which the ad factories read through getters. A caller
 * chains Builder setters, then calls builder() to copy every field once into a new instance, so
 * later Builder changes do not touch configs already built. Unset numbers stay zero and unset
 * references stay null, which the factories check before loading. toString turns the object into
 * JSON with Gson.
 */
package com.st.advert.csj.config;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

public class CsjAdConfig {

    private int width;
    private int height;
    /**
     * These three are transient, so the Gson output in toString leaves out the activity, context
     * and container.
     */
    private transient FragmentActivity mActivity;
    private transient Context mContext;
    private transient ViewGroup mAdContainer;
    private String mPosId;
    private int mType;
    /**
     * Passed as the id when the banner factory reports play_failed and play_click.
     */
    private long mIndexId;

    private CsjAdConfig(Builder builder) {
        width = builder.width;
        height = builder.height;
        mActivity = builder.mActivity;
        mContext = builder.mContext;
        mAdContainer = builder.mAdContainer;
        mPosId = builder.mPosId;
        mType = builder.mType;
        mIndexId = builder.mIndexId;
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


    public long getIndexId() {
        return mIndexId;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class Builder {

        private int width;
        private int height;
        private FragmentActivity mActivity;
        private Context mContext;
        private ViewGroup mAdContainer;
        private String mPosId;
        private int mType;
        private long mIndexId;

        public Builder() {

        }

        public Builder setIndexId(long indexId) {
            mIndexId = indexId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setActivity(FragmentActivity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setAdContainer(ViewGroup adContainer) {
            mAdContainer = adContainer;
            return this;
        }

        public Builder setPosId(String posId) {
            mPosId = posId;
            return this;
        }

        public Builder setType(@CsjTypeConfigs.CsjAdType int type) {
            mType = type;
            return this;
        }

        /**
         * Copies the current values, so the same Builder can be reused for further configs.
         */
        public CsjAdConfig builder() {

            return new CsjAdConfig(this);
        }
    }
}
