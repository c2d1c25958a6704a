/*
 * Hosts a web page in a fragment whose toolbar, URL and page-side user-info call are set through
 * fragment arguments. Factory methods pack a referrer, URL, JavaScript function name, user id and
 * toolbar flag into a Bundle. initArguments copies them into fields, and initView then binds the
 * views before configuring the WebView, so that method must run first. The WebView client sends
 * payment-app and other custom schemes to external apps and loads http(s) links in place. After
 * each page finishes, it may call a page function with the package, user id and channel. Downloads
 * start only after storage permissions are granted.
 */
package com.st.ui.h5;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.st.R;
import com.st.base.activity.h5.H5BaseFragment;
import com.st.helper.download.DownloadHelper;
import com.st.permission.PermissionHelper;
import com.st.permission.RequestPermissionListener;
import com.st.utils.Lg;
import com.st.utils.h5.WebH5Init;
import com.st.utils.h5.WebUrlFilter;

import java.util.HashMap;
import java.util.Map;

public class TabLoadH5Fragment extends H5BaseFragment {

    private static final String TAG = TabLoadH5Fragment.class.getSimpleName();
    public static final String WEB_PARAMS_WEBSITE = "website";
    public static final String WEB_PARAMS_URL = "url_web";
    public static final String WEB_PARAMS_JSMETHOD = "jsmethod";
    public static final String WEB_PARAMS_USERID = "userid";
    public static final String WEB_PARAMS_ACTIONBAR = "actionbar";
    private String mUrl;
    private String mUserId;
    private String mjsMethodName;
    private String mRefer;
    private boolean mNoActionbar = false;

    private RelativeLayout rlToolbar;
    private TextView tvTitle;
    private ImageView ivBack;
    private WebView itWebview;
    private ProgressBar progressBar;

    /**
     * Passes true as the toolbar flag, so full instances open with the toolbar hidden (see
     * initChildrenView).
     */
    public static TabLoadH5Fragment newFullInstance(String refer, String url, String jsMethodName, String userId) {
        return newInstance(refer, url, jsMethodName,  userId, true);
    }

    @Deprecated
    public static TabLoadH5Fragment newFullInstance(String url, String jsMethodName, String userId) {
        // Deprecated path with no referrer; the bundle lacks the website key, so mRefer stays
        // null.
        return newInstance(url, jsMethodName, userId, true);
    }

    /**
     * The arguments must be set before the fragment is attached, because initArguments reads them
     * back from getArguments().
     */
    public static TabLoadH5Fragment newInstance(String refer, String url, String jsMethodName, String userId, boolean hasActionBar) {


        Bundle bundle = initBundle(refer, url, jsMethodName, userId, hasActionBar);
        TabLoadH5Fragment instance = new TabLoadH5Fragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Stores every value under the public keys that initArguments reads. A null string is stored
     * as-is and read back as null.
     */
    public static Bundle initBundle(String refer, String url, String jsMethodName, String userId, boolean hasActionBar) {
        Lg.d("---h5web---","refer :"+refer+"; url"+url+"; jsMethod :"+jsMethodName+"; userId : "+userId);
        Bundle bundle = new Bundle();
        bundle.putString(WEB_PARAMS_WEBSITE, refer);
        bundle.putString(WEB_PARAMS_URL, url);
        bundle.putString(WEB_PARAMS_JSMETHOD, jsMethodName);
        bundle.putString(WEB_PARAMS_USERID, userId);
        bundle.putBoolean(WEB_PARAMS_ACTIONBAR, hasActionBar);
        return bundle;
    }

    @Deprecated
    public static TabLoadH5Fragment newInstance(String url, String jsMethodName, String userId, boolean hasActionBar) {
        // The legacy bundle already holds true for the toolbar key; the next line overwrites it
        // with the caller's value.
        Bundle bundle = initBundle(url, jsMethodName, userId);
        bundle.putBoolean(WEB_PARAMS_ACTIONBAR, hasActionBar);

        TabLoadH5Fragment instance = new TabLoadH5Fragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Writes no website key, so the tenpay Referer header later gets a null referrer for fragments
     * built this way.
     */
    public static Bundle initBundle(String url, String jsMethodName, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString(WEB_PARAMS_URL, url);
        bundle.putString(WEB_PARAMS_JSMETHOD, jsMethodName);
        bundle.putString(WEB_PARAMS_USERID, userId);
        bundle.putBoolean(WEB_PARAMS_ACTIONBAR, true);
        return bundle;
    }

    @Override
    protected void initArguments() {
        Lg.d("initArguments()");
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mRefer = arguments.getString(WEB_PARAMS_WEBSITE);
            mUrl = arguments.getString(WEB_PARAMS_URL);
            mjsMethodName = arguments.getString(WEB_PARAMS_JSMETHOD);
            mUserId = arguments.getString(WEB_PARAMS_USERID);
            // Defaults to false when the key is absent, which keeps the toolbar visible.
            mNoActionbar = arguments.getBoolean(WEB_PARAMS_ACTIONBAR, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_fragmetn_main;
    }

    @Override
    protected void initView(View rootView) {
        // Order matters: initWebview uses itWebview and progressBar, which are only assigned in
        // initChildrenView.
        initChildrenView(rootView);
        initWebview();
    }

    private void initChildrenView(View rootView) {
        Lg.d("initChildrenView()");

        rlToolbar = rootView.findViewById(R.id.rl_toolbar);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivBack = rootView.findViewById(R.id.iv_back);
        itWebview = rootView.findViewById(R.id.it_webview);
        progressBar = rootView.findViewById(R.id.progress_bar);

        // A true flag, which the newFullInstance factories pass, hides the toolbar; false shows
        // it.
        if (mNoActionbar) {
            rlToolbar.setVisibility(View.GONE);
        } else {
            rlToolbar.setVisibility(View.VISIBLE);
        }
    }

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Uri imageUri;
    private final int PHOTO_REQUEST = 38183;

    private void initWebview() {
        Lg.d("initWebview()");
        final WebSettings webSettings = itWebview.getSettings();

        // Lets an https page load some http subresources instead of blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Every load goes to the network and bypasses the HTTP cache, so pages always reflect
        // server state.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        itWebview.setHorizontalScrollBarEnabled(false);
        itWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        itWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, final String url) {

                Lg.d("shouldOverrideUrlLoading :---" + url);
                // The payment scheme is opened as an external VIEW intent. If no app handles it,
                // the error is only logged and the page stays put.
                if (url.startsWith("weixin://wap/pay?")) {
                    //微信支付
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Lg.e("startActivity,error:" + e.getMessage());
                    }
                    return true;
                }

                // Both prefixes are checked because "alipays:" does not start with "alipay:"; any
                // other URL starting with "alipay" also matches here.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    //支付宝
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        // Any failure to start the activity, not just a missing handler, shows
                        // this install prompt. The positive button opens the download page in an
                        // external browser.
                        new AlertDialog.Builder(mContext)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                }

                // The "http" prefix already covers "https", so the second test never changes the
                // result.
                if (url.startsWith("http") || url.startsWith("https")) {

                    if (url.contains("https://wx.tenpay.com")) {
                        String website = getRefers();
                        Lg.d("shouldOverrideUrlLoading，tenpay,website :---" + website);
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", website);
                        webView.loadUrl(url, extraHeaders);
                        return true;
                    }

                    // Reloads the same WebView so the page stays inside the fragment rather than
                    // opening a browser.
                    webView.loadUrl(url);
                    return true;
                }
                // Any other scheme is swallowed here; unsupported schemes that reach
                // onReceivedError are a separate path.
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                progressBar.setVisibility(View.VISIBLE);
                Lg.d("onPageStarted :---" + s);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                progressBar.setVisibility(View.GONE);
                Lg.d("onPageFinished :---" + url);
                // Runs after every finished page, including redirects and in-page navigations that
                // finish, so the page call can happen more than once per session.
                injectJavaScirptMethod(webView, url);

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The handler is cancelled, so the load stops rather than proceeding over a bad
                // certificate.
                Lg.e("onReceivedSslError :---" + sslError.toString());
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                progressBar.setVisibility(View.GONE);
                sslErrorHandler.cancel();
            }

            @Override

            public void onReceivedError(WebView view, int loadErrorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
                Lg.e("onReceivedError :---code: " + loadErrorCode
                        + ", " + description);

                // Only a load failing with an unsupported scheme reaches the external-app fallback
                // below.
                if (loadErrorCode == ERROR_UNSUPPORTED_SCHEME) {
                    Uri uri = Uri.parse(failingUrl);

                    if (uri.getScheme().equalsIgnoreCase("taobao")) {//用于处理taobao://
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Tags the intent with this app's package name as the browser
                            // application id.
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID, mContext.getPackageName());
                            startActivity(intent);

                        } catch (ActivityNotFoundException anf) {
                            //当前没有该应用
                        }

                    }
                }

                super.onReceivedError(view, loadErrorCode, description, failingUrl);
            }
        });

        itWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The bar tracks progress from 0 to 100 and hides at 100, as onPageFinished also
                // does.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                // WebView reports the URL as the title when a page has none. Such values are
                // skipped so the toolbar keeps its last real title.
                if (Patterns.WEB_URL.matcher(s).matches()) {
                    return;
                }

                tvTitle.setText(s);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                AlertDialog.Builder al = new AlertDialog.Builder(mContext);
                al.setTitle("位置信息");
                al.setMessage(origin + "允许获取您的地理位置信息吗？")
                        .setCancelable(true)
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true,true))
                        .setNegativeButton("不允许", (dialog, which) -> callback.invoke(origin,false,true) );
                AlertDialog alert = al.create();
                alert.show();
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Falls back to the default chooser behaviour; no picker is launched by this
                // fragment.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

        });

        // Each download first requests both storage permissions; the DownloadHelper starts only in
        // onSuccess.
        itWebview.setDownloadListener((url, useragent, contentDisposition, mimetype, contentLength) -> {
            Lg.d("download ,url :" + url + ", mimetype :" + mimetype + ", contentDisposition :" + contentDisposition);
            PermissionHelper.requestPermission(mContext.getSupportFragmentManager(), new RequestPermissionListener() {
                @Override
                public void onSuccess() {
                    // The helper is given the progress bar to show download progress. Errors
                    // thrown while setting up are logged, not shown to the user.
                    try {
                        new DownloadHelper(mContext).setUrl(url)
                                .setMimeType(mimetype)
                                .setContentDisposition(contentDisposition)
                                .setShowNotification(true)
                                .startDownloadByApp(progressBar);
                    } catch (Exception e) {
                        Lg.e("download,error:"+e.getMessage());
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        });

        Lg.d("TabLoadH5Fragment-->startLoad(),mUrl :" + mUrl);
        Lg.d("TabLoadH5Fragment-->startLoad(),itWebview :" + itWebview);
        // An empty or null URL leaves the WebView blank; nothing else loads it later in this
        // class.
        if (itWebview != null && !TextUtils.isEmpty(mUrl)) {
            itWebview.loadUrl(mUrl);
        }

    }

    /**
     * Requires three things: WebUrlFilter accepts the URL, a channel is set in WebH5Init, and a
     * user id was passed. Otherwise the page gets no call.
     */
    private void injectJavaScirptMethod(WebView webView, String url) {
        if (WebUrlFilter.get().isShouldPayUrl(url)) {
            if (!TextUtils.isEmpty(WebH5Init.mChannel) &&
                    !TextUtils.isEmpty(mUserId)) {

                Lg.e("url :" + url);

                injectJsUserInfo(webView, mjsMethodName,
                        WebH5Init.mPkg,
                        mUserId,
                        WebH5Init.mChannel);
            }
        }
    }

    /**
     * Builds a call to the named page function with the three values in single quotes. For
     * example, method "setInfo", package "a.b", user "42" and channel "c" give
     * javascript:setInfo('a.b','42','c'). The callback only logs what the function returned.
     */
    private void injectJsUserInfo(WebView webView, String jsMethodName, String packageName, String userId, String channel) {
        Lg.d("methodName :" + jsMethodName + " ; packageName:" + packageName + " ; userId" + userId + " ; channel" + channel);
        // This string is logged only; the same expression is rebuilt for evaluateJavascript below.
        String method = "javascript:" + jsMethodName + "('" + packageName + "','" + userId + "','" + channel + "')";
        Lg.d("method :" + method);
        webView.evaluateJavascript("javascript:" + jsMethodName + "('" + packageName + "','" + userId + "','" + channel + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Lg.e("onReceiveValue :---" + value);
            }
        });
    }

    /**
     * Returns the referrer from the arguments, which may be null.
     */
    private String getRefers() {
        return mRefer;
    }

    @Override
    protected void initListener() {
        // Back walks the WebView history first and closes the hosting activity only when there is
        // no earlier page.
        ivBack.setOnClickListener(v -> {
            if (itWebview != null && itWebview.canGoBack()) {
                itWebview.goBack();
            } else {
                mContext.finish();
            }
        });

    }

    @Override
    protected void initData() {


    }
}
