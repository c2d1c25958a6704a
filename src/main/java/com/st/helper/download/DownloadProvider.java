/*
 * FileProvider whose authority is the package name plus ".download.fileprovider", used by
 * DownloadReceiver.
 */
package com.st.helper.download;

import android.content.Context;

import androidx.core.content.FileProvider;

public class DownloadProvider extends FileProvider {

    public static String getAuthor(Context context) {
        return context.getPackageName() + ".download.fileprovider";
    }
}
