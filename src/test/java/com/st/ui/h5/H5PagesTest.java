/*
 * Robolectric tests of the H5 pages. Most tests ask H5WebActivity to start, then build that
 * activity from the Intent the host recorded and inspect its WebView through Robolectric's shadow.
 * That covers the loaded URL, toolbar visibility, JavaScript run after onPageFinished, how pay
 * URLs are overridden, and how a download goes through a storage permission to the
 * DownloadManager. grantAsked plays the user's answer to whatever permission request the activity
 * made last, and it is also used to drive PermissionHelper's refusal path.
 */
package com.st.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.st.R;
import com.st.permission.PermissionHelper;
import com.st.permission.RequestPermissionListener;
import com.st.utils.h5.WebUrlFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;

/** H5 pages as a banner or a host tab opens them: the page loads, pay links go to the pay apps, downloads. */
@RunWith(RobolectricTestRunner.class)
public class H5PagesTest {

    /**
     * JUnit makes a new test object for each test method, so every test gets its own freshly
     * set-up host activity.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void payPageLoadsGivesTheUserToThePageAndHandsPayLinksToTheApps() {
        // The arguments' roles show in the asserts: the first is sent as Referer, the second is
        // loaded, the third is called as a JS method, and the fourth is the user id passed to it.
        H5WebActivity.onStartFullScreen(host, "https://pay.weather.example", "https://h5.weather.example/vip",
                "getUserInfoFromAndroid", "952701");
        H5WebActivity page = Robolectric.buildActivity(H5WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.it_webview);
        assertEquals("https://h5.weather.example/vip", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.rl_toolbar).getVisibility());

        // WebUrlFilter lets every page have the user: the page's js method gets package, user and channel
        assertTrue(WebUrlFilter.get().isShouldPayUrl("https://any.example/page"));
        // The page's WebViewClient is taken from the shadow so its callbacks can be invoked by
        // hand; no real page load happens under Robolectric.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, "https://h5.weather.example/vip");
        // The JS call gets the package name, the user id from the intent and the fixed channel
        // vivo, in that order, as quoted strings.
        assertEquals("javascript:getUserInfoFromAndroid('com.ixnedex.weather','952701','vivo')",
                shadowOf(web).getLastEvaluatedJavascript());

        // Each app pay scheme must be claimed by the client (return true) and handed on as an
        // ACTION_VIEW intent with the unchanged URL as data.
        for (String pay : new String[]{"weixin://wap/pay?prepayid=wx201410272009395522657a690389285100", "alipays://platformapi/startApp?appId=20000067"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, pay));
            Intent toApp = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, toApp.getAction());
            assertEquals(pay, toApp.getDataString());
        }
        // WeChat's H5 pay page is opened with the pay site as Referer
        assertTrue(client.shouldOverrideUrlLoading(web, "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1"));
        // The WeChat H5 pay URL stays in the WebView but is loaded with extra headers, the Referer
        // being the pay site given at start.
        assertEquals("https://pay.weather.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void plainPageHasItsToolbarAndNoUserGoesToIt() {
        // Started through onStart without a JS method or user id, so onPageFinished has nothing to
        // call.
        H5WebActivity.onStart(host, "https://h5.weather.example/news", false);
        H5WebActivity page = Robolectric.buildActivity(H5WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.it_webview);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_toolbar).getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://h5.weather.example/news");
        // Null means the client evaluated no JavaScript at all after the page finished.
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void lazyTabLoadsWhenShown() {
        TabLazyLoadH5Fragment tab = TabLazyLoadH5Fragment.newFullInstance("https://pay.weather.example",
                "https://h5.weather.example/tab", "getUserInfoFromAndroid", "952701");
        // assertSame on the class checks that newFullInstance gives exactly TabLazyLoadH5Fragment
        // and not some other subclass.
        assertSame(TabLazyLoadH5Fragment.class, tab.getClass());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView web = tab.getView().findViewById(R.id.it_webview);
        // commitNow shows the tab, and the URL must already be loaded by then without any further
        // call.
        assertEquals("https://h5.weather.example/tab", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.rl_toolbar).getVisibility());
    }

    @Test
    public void apkDownloadAsksForStorageThenGoesToTheDownloadManager() {
        H5WebActivity.onStart(host, "https://h5.weather.example/app", false);
        H5WebActivity page = Robolectric.buildActivity(H5WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.it_webview);
        // The WebView's download listener is called as the browser would for an APK link. The
        // permission request it causes is then answered with a grant.
        shadowOf(web).getDownloadListener().onDownloadStart("https://dl.weather.example/game.apk", "Mozilla/5.0",
                "attachment; filename=\"game.apk\"", "application/vnd.android.package-archive", 1024);
        grantAsked(page, PackageManager.PERMISSION_GRANTED);

        DownloadManager dm = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        // Exactly one request must reach the download manager after the grant.
        assertEquals(1, shadow.getRequestCount());
        android.database.Cursor all = dm.query(new DownloadManager.Query());
        assertTrue(all.moveToFirst());
        // The shadow looks requests up by download id, so the id is read from the first row of a
        // query over all downloads.
        DownloadManager.Request request = shadow.getRequest(all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID)));
        assertEquals("https://dl.weather.example/game.apk", shadowOf(request).getUri().toString());
        assertEquals("application/vnd.android.package-archive", shadowOf(request).getMimeType());
        // Only the suffix is checked. The name game.apk appears in both the URL and the
        // Content-Disposition, so this does not tell which of them named the file.
        assertTrue(String.valueOf(shadowOf(request).getDestination()).endsWith("/Download/game.apk"));
    }

    @Test
    public void refusedPermissionIsReported() {
        List<String> refused = new ArrayList<>();
        PermissionHelper.requestPermission(host.getSupportFragmentManager(), new RequestPermissionListener() {
            @Override
            public void onSuccess() {
                // Adding a marker on success makes the list comparison fail if the refusal were
                // reported as a grant.
                refused.add("granted?");
            }

            @Override
            public void onFailed(List<String> list) {
                refused.addAll(list);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
        grantAsked(host, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE), refused);
        // After the answer, no fragment with this tag may remain in the host.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment"));
    }

    /** The user answers the permission dialog the activity showed. */
    private static void grantAsked(FragmentActivity activity, int answer) {
        // Idle first so the request that PermissionHelper posts reaches the activity and is
        // recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Every permission in the request gets the same answer.
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, answer);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // On a grant the shadow application is updated too, so later permission checks agree
            // with the result array. A denial leaves the app's permission state as it was.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Idle again so callbacks posted in answer to the result run before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
