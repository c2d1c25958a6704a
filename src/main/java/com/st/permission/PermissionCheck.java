/*
 * Checks runtime permissions through ContextCompat and opens the app's system settings page so the
 * user can grant them by hand. Every batch check goes through lacksPermission. The two GDT
 * variants test a fixed pair, phone state and fine location: one returns the missing ones, the
 * other only whether any is missing.
 */
package com.st.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.st.utils.Lg;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheck {
    /**
     * Stops at the first denied permission and returns true; an empty array skips the loop and
     * returns false.
     */
    public static boolean lacksPermissions(Context mContexts, String[] permissions) {
        for (String permission : permissions) {
            if (lacksPermission(mContexts, permission)) {
                Lg.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Lg.e("TAG", "-------权限已开启");
        return false;
    }

    public static boolean lacksPermission(Context mContexts, String permission) {
        // A permission counts as lacking only when the result equals PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }


    public static List<String> getGDTlacksPermissions(Context mContexts) {
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // Collects denied permissions in array order, so if only location is denied the result is
        // a one-element list; an empty list means both are granted.
        List<String> lacksPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (lacksPermission(mContexts, permission)) {
                Lg.e("TAG", "-------没有开启权限");
                lacksPermissions.add(permission);
            }
        }
        Lg.e("TAG", "-------权限已开启");
        return lacksPermissions;
    }

    public static boolean isGDTLacksPermissions(Context mContexts) {
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        for (String permission : permissions) {
            if (lacksPermission(mContexts, permission)) {
                Lg.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Lg.e("TAG", "-------权限已开启");
        return false;
    }


    /**
     * 启动应用的设置
     */
    public static void gotoAppDetailIntent(Context mContexts) {
        Intent appDetailIntent = new Intent();
        appDetailIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appDetailIntent.setData(Uri.parse("package:" + mContexts.getPackageName()));
        // Needed because startActivity called from a non-Activity context, such as the
        // application, has no task to join.
        appDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContexts.startActivity(appDetailIntent);
    }
}
