/*
 * Reacts to DownloadManager broadcasts. Each broadcast first resolves its download id to a local
 * File. On completion, an existing APK is opened with the system installer through a
 * DownloadProvider content URI, and any other existing file goes to the media scanner. A
 * notification click removes the clicked downloads and shows a toast.
 */
package com.st.helper.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id defaults to 0 if the extra is missing; this lookup runs for both actions.
        File file = getFileByDownloadId(downloadManager, intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {//下载完成
            // install runs only for an existing file, and scanFile runs only when install returns
            // false, meaning the file is not an APK.
            if (file != null && file.exists() && !install(context, file)) {//安装app不会走进去，其他类型下载完成，执行扫描
                scanFile(context, file);
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) { // 点击通知栏
            // 取消下载需要下载ID
            downloadManager.remove(intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS));
            Toast.makeText(context, "已经取消下载", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns null when no row matches; a null local URI yields new File(""), which fails
     * exists(). The cursor is closed on every path.
     */
    private File getFileByDownloadId(DownloadManager downloadManager, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        try {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                String uriString = cursor.getString(columnIndex);
                String filePath = "";
                if (uriString != null) {
                    Uri fileUri = Uri.parse(uriString);
                    filePath = fileUri.getPath();

                }
                return new File(filePath);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    private boolean install(Context context, File file) {
        String url = file.getAbsolutePath();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // 获取文件拓展名
        String ext = url.substring(url.lastIndexOf('.') + 1);
        String type = mime.getMimeTypeFromExtension(ext);
        if (!TextUtils.equals(type, "application/vnd.android.package-archive")) {//type为null,无法识别文件类型
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the receiver's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = DownloadProvider.getUriForFile(context, DownloadProvider.getAuthor(context), file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
        return true;
    }

    private static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }
}
