/*
 * Base fragment that inflates a subclass layout and runs setup through abstract hooks, with shared
 * navigation and runtime-permission helpers. onCreateView inflates getLayoutId and calls
 * initArguments. onViewCreated then stores the hosting activity and context and runs initView,
 * initData and initListener in that order. requestRuntimePermission asks only for permissions not
 * yet granted. The system's answer comes back through onRequestPermissionsResult into
 * requestPermissionResult, which ends in onGranted or onDenied.
 */
package com.evlavo.base.activity.h5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evlavo.utils.Lg;

import java.util.ArrayList;
import java.util.List;

public abstract class H5BaseFragment extends Fragment {


    private static final String TAG = H5BaseFragment.class.getSimpleName();
    public FragmentActivity mContext;
    /**
     * 动态权限申请的 Requestcode
     */
    private static final int REQUEST_CODE_PERMISSION = 1002;
    protected Context context;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView(View root);

    protected abstract void initListener();

    protected void getBundleExtras(Bundle extras) {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lg.d(TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // framework attaches the returned view itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        // initArguments runs before onViewCreated, so mContext and context are not yet assigned
        // when it is called.
        initArguments();
        return root;
    }

    /**
     * 初始化参数
     */
    protected void initArguments() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result whatever its request code; requestPermissionResult keeps only this
        // class's own code.
        requestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // mContext and context are set before the init hooks, so initView, initData and the
        // navigation helpers can use them.
        mContext = getActivity();
        this.context = getContext();
        initView(view);
        initData();
        initListener();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * [页面跳转]
     *
     * @param clz
     */
    protected void readyGo(Class<?> clz) {
        readyGo(clz, null);
    }

    /**
     * [页面跳转]
     *
     * @param clz
     * @param requestCode
     */
    protected void readyGoForResult(Class<?> clz, int requestCode) {
        // No extras are attached; the three-argument overload passes a Bundle.
        Intent intent = new Intent(mContext, clz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * [含有Bundle通过Class打开编辑界面]
     *
     * @param cls
     * @param bundle
     */
    protected void readyGo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * [页面跳转]
     *
     * @param cls
     */
    protected void readyGoThenKill(Class<?> cls) {
        readyGoThenKill(cls, null);
    }

    /**
     * [含有Bundle通过Class打开编辑界面]
     *
     * @param cls
     * @param bundle
     */
    protected void readyGoThenKill(Class<?> cls, Bundle bundle) {
        // Delegates to readyGo with the same class and bundle.
        readyGo(cls, bundle);
    }

    /**
     * [含有Bundle通过Class打开编辑界面]
     *
     * @param cls
     * @param requestCode
     * @param bundle
     */
    protected void readyGoForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 动态权限申请
     *
     * @param permissions 申请的权限
     */
    protected void requestRuntimePermission(String[] permissions) {
        // Null or empty input counts as fully granted, and onGranted is called synchronously
        // without asking the system.
        if (permissions == null || permissions.length == 0) {
            onGranted();
            return;
        }
        List<String> permissionList = new ArrayList<>();

        for (String permission : permissions) {
            // Uses the context field set in onViewCreated, so this must be called after the view
            // has been created.
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        // Only ungranted permissions are requested. For example, if three are asked and one is
        // already granted, two go to the system; if all three were already granted, onGranted is
        // called at once.
        if (!permissionList.isEmpty()) {
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), REQUEST_CODE_PERMISSION);
        } else {
            onGranted();
        }
    }

    protected void requestPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //权限回调结果，如果完全被允许，则最后回调onGranted，否则尝试获取被拒绝集合
        if (requestCode == REQUEST_CODE_PERMISSION && grantResults.length > 0) {
            List<String> deniedList = new ArrayList<>();
            // permissions[i] and grantResults[i] describe the same permission. For example,
            // results [GRANTED, DENIED] put only the second permission into deniedList.
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                String permission = permissions[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission);
                }
            }
            // A single denial is enough to report onDenied instead of onGranted. A partial grant
            // never reaches onGranted.
            if (deniedList.isEmpty()) {
                //允许的时候尝试回调onGranted
                onGranted();
            } else {
                //将拒绝结果回调出去
                onDenied(deniedList);
            }
        }
    }

    /**
     * 已通过的权限
     */
    protected void onGranted() {

    }

    /**
     * 拒绝的权限
     *
     * @param permissions 权限组
     */
    protected void onDenied(List<String> permissions) {

    }

}
