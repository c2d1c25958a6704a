// Shared part of the four ad SDK stand-ins in stubs/ (CSJ, GDT, Kuaishou, HMS), not served here and not a
// library of its own: the blank views the stand-in ads show, where the user's taps land (the ad area and its
// close/skip mark), and the clock that stands for a splash countdown or a video.
package standin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdViews {

    /** Tag of an ad's own area: a tap on it is a click on the ad. */
    public static final String AD = "stand-in ad";
    /** Tag of an ad's close / skip mark. */
    public static final String CLOSE = "stand-in close";
    /** How long a splash ad counts down. */
    public static final long SPLASH_MS = 5000;
    /** How long a (blank) ad video plays. */
    public static final long VIDEO_MS = 15000;

    private AdViews() {
    }

    /** Runs r on the main thread after ms, the way the SDKs answer their listeners. */
    public static void later(long ms, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    public static void cancel(Runnable r) {
        new Handler(Looper.getMainLooper()).removeCallbacks(r);
    }

    public static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A blank ad of width x height px (0 or less: as large as its parent) with a close mark in its corner. */
    public static FrameLayout view(Context context, int width, int height, Runnable onClick, Runnable onClose) {
        FrameLayout ad = new FrameLayout(context);
        ad.setTag(AD);
        ad.setLayoutParams(new FrameLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT));
        ad.setOnClickListener(v -> onClick.run());
        View close = new View(context);
        close.setTag(CLOSE);
        close.setOnClickListener(v -> onClose.run());
        ad.addView(close, new FrameLayout.LayoutParams(dp(context, 24), dp(context, 24), Gravity.TOP | Gravity.END));
        return ad;
    }

    /** A blank full-screen ad page over the activity (the SDK's own ad page). */
    public static FrameLayout page(Activity activity, Runnable onClick, Runnable onClose) {
        FrameLayout page = view(activity, 0, 0, onClick, onClose);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(page);
        return page;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * An ad that runs for a while once shown: a splash counting down or a video playing. It ticks every second,
     * ends when its time is up, and the user may close (skip) it before that.
     */
    public abstract static class Timed {
        protected FrameLayout view;
        protected boolean ended;
        private long total;
        private long left;
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                left -= 1000;
                if (left > 0) {
                    onTick(left);
                    later(1000, this);
                } else if (!ended) {
                    ended = true;
                    onEnd();
                }
            }
        };

        /** The ad's view, made on first use (width/height in px). */
        protected FrameLayout view(Context context, int width, int height) {
            if (view == null) {
                view = AdViews.view(context, width, height, this::onClick, this::close);
            }
            return view;
        }

        /** Shows the ad in the container, or over the whole activity as the SDK's ad page when it is null. */
        protected void start(Context context, ViewGroup container, long ms) {
            if (container == null) {
                container = ((Activity) context).findViewById(android.R.id.content);
            }
            remove(view(context, 0, 0));
            container.addView(view);
            run(ms);
        }

        /** Starts the clock of an ad already on screen. */
        protected void run(long ms) {
            total = ms;
            left = ms;
            onShow();
            later(1000, tick);
        }

        /** How long the ad has run, in ms. */
        protected long elapsed() {
            return total - left;
        }

        /** The user's close / skip. */
        protected void close() {
            cancel(tick);
            boolean early = !ended;
            ended = true;
            if (early) {
                onSkip();
            }
            onClose();
        }

        protected abstract void onShow();

        protected void onTick(long millisLeft) {
        }

        protected abstract void onEnd();

        protected void onSkip() {
        }

        protected abstract void onClose();

        protected abstract void onClick();
    }
}
