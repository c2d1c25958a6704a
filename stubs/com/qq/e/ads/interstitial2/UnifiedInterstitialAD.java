// Stand-in for the Tencent GDT / 优量汇 ad SDK (com.qq.e, not served here): only the members the project calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;

import standin.AdViews;

/** An image interstitial: loadAD() receives and renders it, show() puts it over the activity until closed. */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean shown;
    private FrameLayout page;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAD() {
        AdViews.later(0, () -> {
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void show() {
        shown = true;
        page = AdViews.page(activity, listener::onADClicked, this::close);
        listener.onADOpened();
        listener.onADExposure();
    }

    public void close() {
        if (page != null) {
            AdViews.remove(page);
            page = null;
            listener.onADClosed();
        }
    }

    public void destroy() {
        AdViews.remove(page);
        page = null;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    /**
     * Ignored here; the real SDK applies these video playback options.
     */
    public void setVideoOption(VideoOption option) {
    }
}
