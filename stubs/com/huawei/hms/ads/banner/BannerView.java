// Stand-in for the Huawei HMS Ads Kit (com.huawei.hms.ads, not served here): only the members the project calls.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

import standin.AdViews;

/** The banner: loadAd() fills it with a blank ad of its size. */
public class BannerView extends FrameLayout {
    private AdListener listener = new AdListener();
    private BannerAdSize size = new BannerAdSize(0, 0);

    public BannerView(Context context) {
        super(context);
    }

    /**
     * The ID is ignored here; HMS loads ads for this ad unit.
     */
    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        AdViews.later(0, () -> {
            removeAllViews();
            addView(AdViews.view(getContext(), AdViews.dp(getContext(), size.getWidth()), AdViews.dp(getContext(), size.getHeight()),
                    () -> {
                        listener.onAdClicked();
                        listener.onAdLeave();
                    }, () -> {
                        removeAllViews();
                        listener.onAdClosed();
                    }));
            listener.onAdLoaded();
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
