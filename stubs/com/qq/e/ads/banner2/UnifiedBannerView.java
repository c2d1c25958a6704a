// Stand-in for the Tencent GDT / 优量汇 ad SDK (com.qq.e, not served here): only the members the project calls.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import standin.AdViews;

/** The banner: loadAD() fills it with a blank ad; exposure once it is on screen. */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        AdViews.later(0, () -> {
            removeAllViews();
            addView(AdViews.view(getContext(), 0, 0, listener::onADClicked, () -> {
                removeAllViews();
                listener.onADClosed();
            }));
            listener.onADReceive();
            if (isAttachedToWindow()) {
                listener.onADExposure();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0) {
            listener.onADExposure();
        }
    }

    /**
     * Ignored here; the real banner refreshes itself at this interval.
     */
    public void setRefresh(int seconds) {
    }

    public void destroy() {
        removeAllViews();
        AdViews.remove(this);
    }
}
