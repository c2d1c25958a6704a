/*
 * Watches the external image store and reports a screenshot through AdRequestUtils.addScreen when
 * the newest image looks like one. start registers both the content observer and the lifecycle
 * observer, and an ON_DESTROY event from the owner calls stop, which removes both. On each change,
 * the newest image by DATE_ADDED is checked with isScreenCapture. A path equal to the last
 * reported one is skipped, so repeated notifications for the same file report only once.
 */
package com.st.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.st.utils.AdRequestUtils;

import java.util.Locale;

/**
 * 截屏监听：相册新增的图片是截图时上报（AdRequestUtils.addScreen），页面销毁时停止监听
 */
public class ScreenCaptureObserver extends ContentObserver implements LifecycleEventObserver {
    /**
     * 上报类型：截屏
     */
    public static final int TYPE_SCREEN_CAPTURE = 1;
    /**
     * 截图文件路径/名称中的关键字
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"};
    /**
     * 只认最近10秒内加入的图片
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final LifecycleOwner mOwner;
    private final Context mContext;
    /**
     * Path of the last reported screenshot; it is null until the first report, so the first match
     * always passes the duplicate check.
     */
    private String mLastPath;

    public ScreenCaptureObserver(LifecycleOwner owner, Context context) {
        // onChange is dispatched on the main looper, which is the same thread that lifecycle
        // events arrive on, so mLastPath is only touched from one thread.
        super(new Handler(Looper.getMainLooper()));
        mOwner = owner;
        mContext = context.getApplicationContext();
    }

    public void start() {
        // Passing true means changes to descendant URIs, such as a single image's URI, also
        // trigger onChange.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
        mOwner.getLifecycle().addObserver(this);
    }

    public void stop() {
        mContext.getContentResolver().unregisterContentObserver(this);
        mOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // No cursor or no rows means there is nothing to check.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            // Column indexes follow the projection order: 0 is DATA and 1 is DATE_ADDED, in
            // seconds.
            String path = cursor.getString(0);
            long dateAdded = cursor.getLong(1);
            // DATE_ADDED is in seconds, so the clock is divided by 1000 to compare in the same
            // unit.
            if (isScreenCapture(path, dateAdded, System.currentTimeMillis() / 1000) && !path.equals(mLastPath)) {
                mLastPath = path;
                AdRequestUtils.get().addScreen(mOwner, mContext, TYPE_SCREEN_CAPTURE);
            }
        } catch (SecurityException e) {
            //没有读取相册的权限
        }
    }

    /**
     * 是否刚截的图：路径含截图关键字，且在最近10秒内加入
     */
    public static boolean isScreenCapture(String path, long dateAddedSeconds, long nowSeconds) {
        // The check uses the absolute difference, so a timestamp up to 10 s ahead of now also
        // counts. For example, with now at 1000, an image added at 995 passes and one added at 985
        // fails (15 > 10).
        if (path == null || Math.abs(nowSeconds - dateAddedSeconds) > MAX_AGE_SECONDS) {
            return false;
        }
        // Locale.ROOT keeps lowercasing the same on every device locale. For example,
        // /Pictures/Screenshots/a.png becomes /pictures/screenshots/a.png, which contains
        // "screenshot".
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
