/*
 * Downloads a file through the system DownloadManager and can show its progress on a ProgressBar.
 * Callers set the URL, MIME type, content disposition and notification flag with the chained
 * setters, then call startDownloadByApp, which reads those fields. That call queues the request
 * and returns the download ID. If a progress bar is given, showProgress polls the download on the
 * main thread until it succeeds or fails, then hides the bar.
 */
package com.st.helper.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

/**
 * 通过系统DownloadManager下载文件（如广告的APK），下载完成后由DownloadReceiver安装或扫描
 */
public class DownloadHelper {
    /**
     * Delay between progress polls, in milliseconds.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private final Context mContext;
    private String mUrl;
    private String mMimeType;
    private String mContentDisposition;
    private boolean mShowNotification;

    public DownloadHelper(Context context) {
        mContext = context;
    }

    /**
     * Each setter returns this for chaining; values only matter if they are set before
     * startDownloadByApp.
     */
    public DownloadHelper setUrl(String url) {
        mUrl = url;
        return this;
    }

    public DownloadHelper setMimeType(String mimeType) {
        mMimeType = mimeType;
        return this;
    }

    public DownloadHelper setContentDisposition(String contentDisposition) {
        mContentDisposition = contentDisposition;
        return this;
    }

    public DownloadHelper setShowNotification(boolean showNotification) {
        mShowNotification = showNotification;
        return this;
    }

    /**
     * 加入下载队列，progressBar显示下载进度
     *
     * @return 下载ID
     */
    public long startDownloadByApp(ProgressBar progressBar) {
        // The file name is guessed from the URL, the content disposition and the MIME type
        // together, and it is used both as the title and as the saved file name.
        String fileName = URLUtil.guessFileName(mUrl, mContentDisposition, mMimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mUrl));
        request.setMimeType(mMimeType);
        request.setTitle(fileName);
        // The completion notification is requested only when mShowNotification is true; otherwise
        // the Request's default visibility applies.
        if (mShowNotification) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Saves into the app's own external files directory under the Downloads subfolder.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            // A main-looper handler keeps every progress update on the UI thread.
            showProgress(downloadManager, downloadId, progressBar, new Handler(Looper.getMainLooper()));
        }
        return downloadId;
    }

    private void showProgress(DownloadManager downloadManager, long downloadId, ProgressBar progressBar, Handler handler) {
        // Each run queries once and then reschedules itself, giving one poll every 500 ms.
        handler.postDelayed(() -> {
            // Defaults to failed, so a missing row, such as a removed download, ends polling.
            int status = DownloadManager.STATUS_FAILED;
            try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                if (cursor != null && cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // total is skipped until it is positive. For example, 2,500,000 of 10,000,000
                    // bytes gives 25, and the long arithmetic avoids int overflow.
                    if (total > 0) {
                        progressBar.setProgress((int) (done * 100 / total));
                    }
                }
            }
            // Pending, running and paused states keep polling, while success or failure hides the
            // bar.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                progressBar.setVisibility(View.GONE);
            } else {
                showProgress(downloadManager, downloadId, progressBar, handler);
            }
        }, PROGRESS_INTERVAL);
    }
}
