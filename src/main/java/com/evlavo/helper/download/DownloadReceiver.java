/*
 * Handles DownloadManager broadcasts. On a completed download it looks up the file through the
 * download id, starts the package installer if the file's extension maps to the APK MIME type, and
 * otherwise hands the file to the media scanner. On a notification click it removes the clicked
 * downloads and shows a toast.
 */
package com.evlavo.helper.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Falls back to 0 when the extra is missing.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);

        String action = intent.getAction();
        // Looked up before the action is checked, so the query also runs for notification clicks,
        // where the result is not used.
        File file = getFileByDownloadId(dm, id);
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            if (file != null && file.exists()) {
                // install returns false for anything that is not an APK, and only those files go
                // to the media scanner.
                if (!install(context, file)) {
                    scanFile(context, file);
                }
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
            //点击通知栏取消下载
            dm.remove(intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS));
            Toast.makeText(context, "已经取消下载", Toast.LENGTH_SHORT).show();
        }
    }

    //获取文件地址
    private File getFileByDownloadId(DownloadManager manager, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        // Filtered by one id, so the cursor holds at most the row for this download.
        Cursor cursor = manager.query(query);
        try {
            // With no matching row the method returns null, and onReceive then skips both install
            // and scan.
            if (cursor.moveToFirst()) {
                String filePath = "";
                // Above API 23 the path comes from the local URI column, parsed into a path; older
                // versions read the local filename column directly.
                if (Build.VERSION.SDK_INT > 23) {
                    String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (uriString != null) {
                        filePath = Uri.parse(uriString).getPath();
                    }
                } else {
                    filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                }
                // A null path becomes a null File rather than a File built from null.
                return filePath == null ? null : new File(filePath);
            }
            return null;
        } finally {
            // Runs on every return path, so the cursor is closed even after an early return.
            cursor.close();
        }
    }


    private boolean install(Context context, File apkFile) {

        String name = apkFile.getName();
        int dot = name.lastIndexOf('.');
        // Takes the text after the last dot, so "app.v2.apk" yields "apk" and a name with no dot
        // yields "".
        String extension = dot >= 0 ? name.substring(dot + 1) : "";
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (!TextUtils.equals(mimeType, "application/vnd.android.package-archive")) {
            return false;
        }

        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from a receiver's context rather than from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, DownloadProvider.getAuthor(context), apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
        return true;
    }

    private static void scanFile(Context context, File file) {
        // API 19 and later use MediaScannerConnection with no MIME types or callback; older
        // versions send the scan broadcast. Both use the application context.
        if (Build.VERSION.SDK_INT >= 19) {
            MediaScannerConnection.scanFile(
                    context.getApplicationContext(),
                    new String[]{file.getAbsolutePath()},
                    null,
                    null
            );
        } else {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file));
            context.getApplicationContext().sendBroadcast(scanIntent);
        }
    }
}
