/*
 * Carries the inputs for showing one ad: the host activity and context, an optional FrameLayout
 * container, the AdvMsgBean describing the ad slot, a drawable resource id and a full-mode flag.
 * Values are collected on the nested Builder through chained setters and copied once into an
 * AdParamsBean by build(). The bean itself has only getters, so its fields do not change after
 * construction.
 */
package com.evlavo.bean;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class AdParamsBean {
    @NonNull
    private FragmentActivity mActivity;
    @NonNull
    private Context mContext;
    @Nullable
    private FrameLayout mContainer;
    @NonNull
    private AdvMsgBean mModel;
    @DrawableRes
    @Nullable
    private int mResId;
    @Nullable
    private boolean isFullMode = false;

    /**
     * Copies every Builder field as it stands at call time, so later changes to the builder do not
     * reach this instance.
     */
    public AdParamsBean(Builder builder){
        this.mActivity= builder.mActivity;
        this.mContext = builder.mContext;
        this.mContainer = builder.mContainer;
        this.isFullMode = builder.isFullMode;
        this.mResId = builder.mResId;
        this.mModel = builder.mModel;
    }

    @NonNull
    public FragmentActivity getActivity() {
        return mActivity;
    }
    @Nullable
    public FrameLayout getContainer() {
        return mContainer;
    }
    @NonNull
    public Context getContext() {
        return mContext;
    }
    @NonNull
    public AdvMsgBean getModel() {
        return mModel;
    }
    /**
     * Returns 0 when setResId was never called, because the int field keeps its default.
     */
    public int getResId() {
        return mResId;
    }

    public boolean isFullMode() {
        return isFullMode;
    }

    /**
     * No setter is required and build() checks nothing. Unset fields keep Java defaults: null for
     * the activity, context, container and model, 0 for mResId and false for isFullMode.
     */
    public static class Builder{
        @NonNull
        private FragmentActivity mActivity;
        @NonNull
        private Context mContext;
        @Nullable
        private FrameLayout mContainer;
        @NonNull
        private AdvMsgBean mModel;
        @DrawableRes
        @Nullable
        private int mResId;
        @Nullable
        private boolean isFullMode = false;

        /**
         * Each call creates a new AdParamsBean, so one builder can produce several beans, for
         * example two that differ only in setFullMode.
         */
        public AdParamsBean build(){
            return new AdParamsBean(this);
        }

        public Builder setActivity(@NonNull FragmentActivity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setContainer(@Nullable FrameLayout container) {
            mContainer = container;
            return this;
        }

        public Builder setContext(@NonNull Context context) {
            mContext = context;
            return this;
        }

        public Builder setFullMode(boolean fullMode) {
            isFullMode = fullMode;
            return this;
        }

        public Builder setModel(@NonNull AdvMsgBean model) {
            mModel = model;
            return this;
        }

        public Builder setResId(int resId) {
            mResId = resId;
            return this;
        }
    }



}
