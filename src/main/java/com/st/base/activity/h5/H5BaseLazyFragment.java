/*
 * Base fragment that holds back its data loading until the fragment resumes with a view in place.
 * onCreateView inflates the subclass layout, fills the context fields and calls initView and
 * initListener. On each onResume it calls startLazyLoad if no load has happened since the view was
 * created or if isNeedReload returns true; otherwise it calls stopLoad. Destroying the view clears
 * both flags, so a recreated view loads again. It also carries the same activity-start helpers and
 * runtime-permission flow, which report through onGranted and onDenied.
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.st.utils.Lg;

import java.util.ArrayList;
import java.util.List;

public abstract class H5BaseLazyFragment extends Fragment {

    private static final String TAG = "H5BaseLazyFragment";
    private static final int REQUEST_CODE_PERMISSION = 1002;

    /**
     * Set in onCreateView and cleared in onDestroyView; tryLoadData does nothing while it is
     * false.
     */
    protected boolean isViewCreated = false;    //界面是否已创建完成
    /**
     * Set as soon as startLazyLoad has been called, not when the subclass finishes loading, and
     * cleared together with the view.
     */
    protected boolean isDataLoaded = false;    //数据是否已请求

    protected FragmentActivity mContext; //保存context
    protected Context context;

    /**
     * The inflated layout, kept so that getContentView can return it.
     */
    private View root;

    @Override
    public void onAttach(Context context) {
        Lg.d("onAttach :" + this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Lg.d("onCreate :" + this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Lg.d("onCreateView:" + this);
        root = inflater.inflate(getLayoutId(), container, false);
        isViewCreated = true;
        // The contexts are set before initView and initListener so those hooks can use them; there
        // is no initData hook here, so data setup belongs in startLazyLoad.
        mContext = getActivity();
        context = getContext();
        initView(root);
        initListener();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Lg.d("onViewCreated:" + this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Lg.d("setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
    }

    protected View getContentView() {
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Lg.d("onActivityCreated:" + this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        Lg.d("onStart:" + this);
        super.onStart();
    }

    @Override
    public void onResume() {
        Lg.d("onResume:" + this);
        super.onResume();
        // Every resume, including a return from another activity, goes through the load check.
        tryLoadData();
    }


    //尝试加载数据
    private void tryLoadData() {
        Lg.d("tryLoadData:" + this);
        if (isViewCreated) {//如果界面已创建
            // Example with the default isNeedReload of false: the first onResume calls
            // startLazyLoad and sets the flag, and the second calls stopLoad instead. After
            // onDestroyView and a new onCreateView, the next onResume calls startLazyLoad again.
            // Returning true instead makes every resume call startLazyLoad.
            if (isNeedReload() || !isDataLoaded) {//如果要求每次显示都刷新 或者没有加载过数据
                startLazyLoad();
                isDataLoaded = true;
            } else {
                if (isDataLoaded) {
                    stopLoad();
                }
            }
        }
    }

    //控制是否每次启动Fragment都刷新
    protected boolean isNeedReload() {
        // A subclass overrides this to return true when it wants fresh data on every resume.
        return false;
    }

    @Override
    public void onPause() {
        Lg.d("onPause:" + this);
        super.onPause();
    }

    @Override
    public void onStop() {
        Lg.d("onStop:" + this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Lg.d("onDestroyView:" + this);
        super.onDestroyView();
        // Resetting both flags makes the next view creation behave like the first one.
        isViewCreated = false;
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        Lg.d("onDestroy:" + this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Lg.d("onDetach:" + this);
        super.onDetach();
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
        requestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * 申请权限
     *
     * @param permissions
     */
    protected void requestRuntimePermission(String[] permissions) {

        // A null or empty array counts as all granted, so onGranted fires at once and no dialog
        // appears.
        if (permissions == null || permissions.length == 0) {
            onGranted();
            return;
        }

        final List<String> permissionsList = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet held are requested; context is set in onCreateView, so this
            // must run after it.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }

        if (!permissionsList.isEmpty()) {
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_PERMISSION);
        } else {
            // Every permission is already held, so onGranted runs synchronously and no result
            // callback follows.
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
        // Other request codes are ignored, and an empty result array from an interrupted request
        // produces no callback.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    // Index i pairs each permission with its result in the parallel arrays, and
                    // each denied one joins the list passed to onDenied.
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

    //停止加载数据
    protected void stopLoad() {

    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initListener();

    /**
     * Called from onResume through tryLoadData, always after initView, so the views are ready when
     * it runs.
     */
    protected abstract void startLazyLoad();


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


}
