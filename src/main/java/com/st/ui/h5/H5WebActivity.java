/*
 * Hosts a TabLoadH5Fragment that shows a web page. The static entry points pack their options with
 * TabLoadH5Fragment.initBundle and pass them as intent extras, and onCreate hands those extras to
 * the fragment as its arguments. openUrlByBrowser instead sends the URL to any app that handles
 * ACTION_VIEW, and shows a toast when none exists.
 */
package com.st.ui.h5;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.st.R;

/**
 * H5页面：以TabLoadH5Fragment打开网页
 */
public class H5WebActivity extends AppCompatActivity {

    /**
     * 打开普通网页
     *
     * @param noActionBar true 隐藏标题栏
     */
    public static void onStart(FragmentActivity activity, String url, boolean noActionBar) {
        // Plain page: no Referer, no JS method and no user id.
        start(activity, TabLoadH5Fragment.initBundle(null, url, null, null, noActionBar));
    }

    /**
     * 全屏打开网页（无标题栏），页面加载完成后调用jsMethodName传入用户信息
     *
     * @param refer 支付页面的Referer
     */
    public static void onStartFullScreen(FragmentActivity activity, String refer, String url, String jsMethodName, String userId) {
        // Always passes true, so the full-screen page never shows a title bar.
        start(activity, TabLoadH5Fragment.initBundle(refer, url, jsMethodName, userId, true));
    }

    /**
     * 用系统浏览器打开
     */
    public static void openUrlByBrowser(FragmentActivity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可以打开网页的浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    private static void start(FragmentActivity activity, Bundle args) {
        activity.startActivity(new Intent(activity, H5WebActivity.class).putExtras(args));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5_activity_main);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            TabLoadH5Fragment fragment = new TabLoadH5Fragment();
            // getExtras is null if the activity was started without the static helpers, in which
            // case the fragment gets no arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }
}
