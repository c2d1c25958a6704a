/*
 * Headless fragment that requests only the runtime permissions not yet granted and reports the
 * outcome to a RequestPermissionListener. show puts the permissions in the arguments and the
 * listener in a field, then adds the fragment without a view. onCreate either reports success at
 * once or starts the request, and onRequestPermissionsResult reports the result and removes the
 * fragment. The listener is not in the arguments, so a fragment recreated by the system has none
 * and dismisses itself.
 */
package com.st.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 无界面的权限请求Fragment：申请缺少的权限，结果回调给RequestPermissionListener
 */
public class PermissionDialogFragment extends DialogFragment {
    private static final String TAG = "PermissionDialogFragment";
    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE_PERMISSION = 1003;

    /**
     * Set only by show; it is not restored when the fragment is recreated.
     */
    private RequestPermissionListener mListener;

    public static void show(FragmentManager fragmentManager, String[] permissions, RequestPermissionListener listener) {
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        Bundle args = new Bundle();
        args.putStringArray(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.mListener = listener;
        // No dialog window is shown: the fragment is added by tag with no container.
        fragment.setShowsDialog(false);
        // commitAllowingStateLoss lets show run even after the host has saved its state.
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mListener == null) {//重建后已没有回调
            dismissAllowingStateLoss();
            return;
        }
        // Only the missing permissions are collected. For example, asking for CAMERA and STORAGE
        // while CAMERA is already granted requests STORAGE alone.
        List<String> lacks = new ArrayList<>();
        for (String permission : requireArguments().getStringArray(KEY_PERMISSIONS)) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                lacks.add(permission);
            }
        }
        // Everything is already granted: success is reported without a system prompt.
        if (lacks.isEmpty()) {
            mListener.onSuccess();
            dismissAllowingStateLoss();
        } else {
            requestPermissions(lacks.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // grantResults and permissions are parallel arrays, so index i names the permission for
        // result i.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty result array means the request was interrupted; that case goes to onFailed with
        // an empty denied list.
        if (denied.isEmpty() && grantResults.length > 0) {
            mListener.onSuccess();
        } else {//被拒绝或申请被打断
            mListener.onFailed(denied);
        }
        dismissAllowingStateLoss();
    }
}
