/*
 * RecyclerView adapter for a list that mixes local video clips with express ad views. Every item
 * uses the same layout. onBindViewHolder clears the holder's video container first. For a type-2
 * item that has an ad, it moves the ad's view into the container and hides the thumbnail and play
 * icon. Otherwise it adds a new VideoView for a raw resource and shows the thumbnail and play
 * icon.
 */
package com.st.advert.csj.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.st.R;
import com.st.advert.csj.proxy.CsjNativeAdProxy;

import java.util.List;

/**
 * Draw视频列表：type 1 为自己的视频素材，type 2 为穿山甲Draw广告
 */
public class DrawListAdapter extends RecyclerView.Adapter<DrawListAdapter.ViewHolder> {
    /**
     * The adapter keeps the caller's list reference, so changes to that list need a matching
     * notify call.
     */
    private final List<Item> mData;
    private final Context mContext;

    public DrawListAdapter(List<Item> data, Context context) {
        mData = data;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Single view type: the same item layout serves both videos and ads.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.draw_draw_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = mData.get(position);
        // Holders are recycled, so the container is emptied before the new content goes in.
        holder.videoLayout.removeAllViews();
        // A type-2 item without an ad falls to the video branch and is shown with its videoId and
        // imgId.
        if (item.type == 2 && item.ad != null) {
            View adView = item.ad.getExpressAdView();
            // A view can have only one parent, so the ad view is detached from any earlier
            // container before being added here.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            holder.videoLayout.addView(adView);
            holder.imgThumb.setVisibility(View.GONE);
            holder.imgPlay.setVisibility(View.GONE);
        } else {
            VideoView videoView = new VideoView(mContext);
            // Builds an android.resource URI from the package name and raw id; the video is only
            // set up here, not started.
            videoView.setVideoURI(Uri.parse("android.resource://" + mContext.getPackageName() + "/" + item.videoId));
            holder.videoLayout.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.imgThumb.setImageResource(item.imgId);
            // Shown again here because a recycled holder may have hidden these icons for an ad.
            holder.imgThumb.setVisibility(View.VISIBLE);
            holder.imgPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout videoLayout;
        final ImageView imgThumb;
        final ImageView imgPlay;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoLayout = itemView.findViewById(R.id.video_layout);
            imgThumb = itemView.findViewById(R.id.img_thumb);
            imgPlay = itemView.findViewById(R.id.img_play);
        }
    }

    /**
     * One row: type chooses the branch in onBindViewHolder; ad is used for type 2, and videoId and
     * imgId for the rest.
     */
    public static class Item {
        public int type;
        public CsjNativeAdProxy ad;
        public int videoId;
        public int imgId;

        public Item(int type, CsjNativeAdProxy ad, int videoId, int imgId) {
            this.type = type;
            this.ad = ad;
            this.videoId = videoId;
            this.imgId = imgId;
        }
    }
}
