/*
 * Carries the parameters for showing one ad: host activity, context, container view, a full-mode
 * flag, a resource id and the ad-slot model AdvMsgBean. Values are collected on the mutable
 * Builder and copied once into the bean. The bean has getters only, so its values are fixed after
 * build().
 */
package com.st.bean;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public class AdParamsBean {

    private FragmentActivity mActivity;
    private Context mContext;
    private FrameLayout mContainer;
    private boolean isFullMode=false;
    private int mResId;
    private AdvMsgBean mModel;

    /**
     * Copies every builder field, so any field never set on the builder arrives as null, false or
     * 0.
     */
    public AdParamsBean(Builder builder) {
        mActivity = builder.mActivity;
        mContext = builder.mContext;
        mContainer = builder.mContainer;
        isFullMode = builder.isFullMode;
        mResId = builder.mResId;
        mModel=builder.mModel;
    }

    public AdvMsgBean getModel() {
        return mModel;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mContext;
    }

    public FrameLayout getContainer() {
        return mContainer;
    }

    public boolean isFullMode() {
        return isFullMode;
    }

    public int getResId() {
        return mResId;
    }

    public static class Builder {
        private FragmentActivity mActivity;
        private Context mContext;
        private FrameLayout mContainer;
        private boolean isFullMode=false;
        private int mResId;
        private AdvMsgBean mModel;

        public Builder() {
        }

        public Builder setActivity(FragmentActivity val) {
            mActivity = val;
            return this;
        }

        public Builder setContext(Context val) {
            mContext = val;
            return this;
        }

        public Builder setContainer(FrameLayout val) {
            mContainer = val;
            return this;
        }

        public Builder setFullMode(boolean val) {
            isFullMode = val;
            return this;
        }

        public Builder setResId(int val) {
            mResId = val;
            return this;
        }

        public Builder setModel(AdvMsgBean val) {
            mModel = val;
            return this;
        }

        /**
         * Each call makes a new bean from the builder's current values, so one builder can produce
         * several beans, and later setter calls do not change beans already built.
         */
        public AdParamsBean build() {
            return new AdParamsBean(this);
        }
    }
}
