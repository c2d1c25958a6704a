// Stand-in for XBanner (com.github.xiaohaibin:XBanner, not served here): a banner showing one page of its
// data at a time in an ImageView (the app's XBannerAdapter loads the image), turning to the next page every
// setAutoPalyTime ms once startAutoPlay is called; a click on the page goes to the OnItemClickListener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final List<BaseBannerInfo> data = new ArrayList<>();
    /**
     * One ImageView shows each page in turn, so there is no swiping and no page indicator, unlike
     * XBanner, which pages through a ViewPager.
     */
    private final ImageView pageView;
    private OnItemClickListener onItemClickListener;
    private XBannerAdapter adapter;
    private int autoPlayTime = 5000;
    private int current;
    private boolean autoPlay;
    private final Runnable next = () -> {
        if (!data.isEmpty()) {
            showPage((current + 1) % data.size());
        }
        scheduleNext();
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ImageView(context);
        pageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageView.setOnClickListener(v -> {
            if (onItemClickListener != null && current < data.size()) {
                onItemClickListener.onItemClick(this, data.get(current), v, current);
            }
        });
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        data.clear();
        data.addAll(models);
        showPage(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        showPage(current);
    }

    public void setAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    public void startAutoPlay() {
        autoPlay = true;
        removeCallbacks(next);
        scheduleNext();
    }

    private void scheduleNext() {
        if (autoPlay && data.size() > 1) {
            postDelayed(next, autoPlayTime);
        }
    }

    private void showPage(int position) {
        current = position;
        if (adapter != null && position < data.size()) {
            adapter.loadBanner(this, data.get(position), pageView, position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}
