/*
 * Base fragment that inflates a layout chosen by the subclass and then runs the subclass setup
 * hooks in a fixed order: getLayoutId and initArguments during onCreateView, then initView,
 * initData and initListener during onViewCreated. It also offers helpers that start activities
 * with optional Bundle extras, with or without a request code. A two-step runtime-permission flow
 * reports its outcome through the overridable onGranted and onDenied hooks.
 */
package com.st.base.activity.h5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.st.utils.Lg;

import java.util.ArrayList;
import java.util.List;

public abstract class H5BaseFragment extends Fragment {

    private static final String TAG = "H5BaseFragment";
    private static final int REQUEST_CODE_PERMISSION = 1002;

    /**
     * Both context fields are filled in onViewCreated, so they are null before that point; readyGo
     * relies on mContext and the permission check relies on context.
     */
    protected FragmentActivity mContext; //保存context
    protected Context context;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The contexts are assigned before the hooks run so that initView, initData and
        // initListener can use them; super is called only after all three hooks return.
        mContext = getActivity();
        context = getContext();
        initView(view);
        initData();
        initListener();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        // Runs after inflation but before onViewCreated, so a subclass can read its arguments
        // before any view or data setup.
        initArguments();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lg.d(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected void initArguments() {

    }

    protected abstract void initView(View rootView);

    protected abstract void initData();

    protected abstract void initListener();

    //activity事件处理
    protected void readyGo(Class<?> cls) {
        readyGo(cls, null);
    }

    protected void readyGo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> cls) {
        readyGoThenKill(cls, null);
    }

    protected void readyGoThenKill(Class<?> cls, Bundle bundle) {
        readyGo(cls, bundle);
    }

    /**
     * No extras are attached; the result comes back through the fragment's onActivityResult with
     * the same requestCode.
     */
    protected void readyGoForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        startActivityForResult(intent, requestCode);
    }

    protected void readyGoForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * 申请权限结果的回调处理
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework processes the result first, and then the shared handler below decides
        // between onGranted and onDenied.
        requestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * 申请权限
     *
     * @param permissions
     */
    protected void requestRuntimePermission(String[] permissions) {

        // A null or empty array counts as all granted, so onGranted fires at once and no system
        // dialog appears.
        if (permissions == null || permissions.length == 0) {
            onGranted();
            return;
        }

        // Only permissions not yet held are requested, and context must already be set by
        // onViewCreated. Example: for CAMERA and RECORD_AUDIO with CAMERA already granted, only
        // RECORD_AUDIO goes to the dialog.
        final List<String> permissionsList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }

        if (!permissionsList.isEmpty()) {
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_PERMISSION);
        } else {
            // Everything is already held, so onGranted runs synchronously and no result callback
            // follows.
            onGranted();
        }
    }

    /**
     * 获取请求权限的结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    protected void requestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored, so a subclass that uses its own codes
        // must handle them itself.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // An empty result array, which the platform returns when the request is interrupted,
            // triggers neither onGranted nor onDenied.
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    // permissions and grantResults are parallel arrays, so index i pairs a
                    // permission with its result. In the example above, a denied RECORD_AUDIO
                    // makes onDenied receive a one-element list.
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    onGranted();
                } else {
                    onDenied(deniedPermissions);
                }
            }
        }
    }

    /**
     * 全部权限均已获取
     */
    protected void onGranted() {

    }

    /**
     * 权限被拒绝
     */
    protected void onDenied(List<String> deniedPermissions) {

    }

}
