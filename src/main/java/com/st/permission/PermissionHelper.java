/*
 * Forwards a permission request to PermissionDialogFragment, which is shown on the given fragment
 * manager and reports to the listener.
 */
package com.st.permission;

import androidx.fragment.app.FragmentManager;

/**
 * @Desc 权限处理
 */
public class PermissionHelper {

    /**
     * @param requestPermissions 需要的权限
     * @Desc 权限请求
     */
    public static void requestPermission(FragmentManager fragmentManager,
                                         RequestPermissionListener listener,
                                         String... requestPermissions) {
        // With no permissions, nothing is shown and the listener is never called.
        if (requestPermissions == null || requestPermissions.length == 0) {
            return;
        }
        PermissionDialogFragment.show(fragmentManager, requestPermissions, listener);
    }

}
