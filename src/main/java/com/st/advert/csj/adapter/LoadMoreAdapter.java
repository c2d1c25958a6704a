/*
 * Base adapter for a feed where each data slot is either null, meaning a normal row the subclass
 * binds, or an ad proxy whose express view is shown. One extra footer row is always added after
 * the data for the load-more view. getItemViewType picks footer, normal or ad from the position
 * and slot value, and onCreateViewHolder inflates the matching layout, with the subclass supplying
 * the normal one. onBindViewHolder passes normal rows to initNormalHolderData and mounts and
 * renders ad views.
 */
package com.st.advert.csj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.st.R;
import com.st.advert.csj.proxy.CsjNativeAdProxy;

import java.util.List;

/**
 * 信息流列表的适配器：普通条目（数据为null）、广告条目，以及列表底部的“加载更多”
 */
public abstract class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_FOOTER = 2;

    protected List<CsjNativeAdProxy> mData;
    protected Context mContext;

    public LoadMoreAdapter(List<CsjNativeAdProxy> data, Context context) {
        mData = data;
        mContext = context;
    }

    public abstract int getItemLayout();

    public abstract void initNormalHolderData(NormalViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // One more than the data count for the footer, so an empty list still shows the footer
        // alone.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the data is the footer, e.g. position 10 when there are 10
        // entries.
        if (position == mData.size()) {
            return TYPE_FOOTER;
        }
        // Null slots are normal rows; any non-null proxy is an ad.
        return mData.get(position) == null ? TYPE_NORMAL : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.load_more_view, parent, false));
        }
        if (viewType == TYPE_AD) {
            return new AdViewHolder(inflater.inflate(R.layout.feed_list_item_ad_container, parent, false));
        }
        // Normal rows use the subclass's layout and a plain holder with no cached views.
        return new NormalViewHolder(inflater.inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders match neither branch, so nothing is bound for them.
        if (holder instanceof NormalViewHolder) {
            initNormalHolderData((NormalViewHolder) holder, position);
        } else if (holder instanceof AdViewHolder) {
            View adView = mData.get(position).getExpressAdView();
            FrameLayout container = ((AdViewHolder) holder).container;
            // Clears any previous ad from a recycled container before the current one is attached.
            container.removeAllViews();
            // If the proxy returns no view, the container stays empty and render is skipped.
            if (adView != null) {
                // A view can have only one parent, so the ad view is detached from any earlier
                // container first.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.addView(adView);
                // render is called only after the view has been attached to the container.
                mData.get(position).render();
            }
        }
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout container;

        AdViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.feed_list_ad_fl);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
