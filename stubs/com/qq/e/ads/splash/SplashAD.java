// Stand-in for the Tencent GDT / 优量汇 ad SDK (com.qq.e, not served here): only the members the project calls.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import standin.AdViews;

/** A splash: fetchAndShowIn() fetches it into the container, it ticks down and is dismissed at the end or on skip. */
public class SplashAD extends AdViews.Timed {
    private final Context context;
    private final SplashADListener listener;

    /**
     * fetchDelay is ignored here; the real SDK uses it as the ad fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void setDeveloperLogo(int resId) {
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdViews.later(0, () -> start(context, container, AdViews.SPLASH_MS));
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        fetchAndShowIn(container);
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    @Override
    protected void onShow() {
        listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
        listener.onADPresent();
        listener.onADExposure();
    }

    @Override
    protected void onTick(long millisLeft) {
        listener.onADTick(millisLeft);
    }

    @Override
    protected void onEnd() {
        listener.onADDismissed();
    }

    @Override
    protected void onClose() {
        listener.onADDismissed();
    }

    @Override
    protected void onClick() {
        listener.onADClicked();
    }
}
