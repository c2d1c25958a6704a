/*
 * Checks whether the app holds runtime permissions, and opens the app's system settings page so
 * the user can grant them. Every check goes through lacksPermission, which counts a permission as
 * missing only when ContextCompat reports PERMISSION_DENIED. The GDT helpers apply it to a fixed
 * list of four permissions: phone state, fine location, and external storage read and write.
 * getGDTlacksPermissions collects every missing one, while the boolean helpers stop at the first.
 */
package com.evlavo.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.evlavo.utils.Lg;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheck {


    /**
     * 检查广点通的权限
     */
    public static List<String> getGDTlacksPermissions(Context context) {
        //分别是 读取手机状态、精确定位、读写手机SD卡
        List<String> lackingList = new ArrayList<>();
        // The returned list keeps this array's order and is empty when all four permissions are
        // granted.
        String[] valueArr = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (final String value : valueArr) {
            if (PermissionCheck.lacksPermission(context, value)) {
                Lg.e("TAG", "-------没有开启权限");
                lackingList.add(value);
            }
        }
        Lg.e("TAG", "-------权限已开启");
        return lackingList;
    }

    /**
     * 打开 APP 的详情设置
     */
    public static void gotoAppDetailIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context; without it such a start throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 检查广点通的权限
     */
    public static boolean isGDTLacksPermissions(Context context) {
        //分别是 读取手机状态、精确定位、读写手机SD卡
        String[] valueArr = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (final String value : valueArr) {
            if (PermissionCheck.lacksPermission(context, value)) {
                Lg.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Lg.e("TAG", "-------权限已开启");
        return false;
    }

    


    /**
     * 判断是否缺少权限
     */
    public static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * 判断是否缺少权限，返回true表示缺少权限
     */
    public static boolean lacksPermissions(Context context, String[] checkedPermissions) {
        // Returns true at the first denied entry; an empty array skips the loop and returns false.
        for (String permission : checkedPermissions) {
            if (lacksPermission(context, permission)) {
                Lg.e("TAG", "-------没有开启权限");
                return true;
            }
        }
        Lg.e("TAG", "-------权限已开启");
        return false;
    }

}
