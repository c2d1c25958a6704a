/*
 * Shows a web page in a fragment: it configures a WebView and uses anonymous client callbacks to
 * handle navigation, load errors, downloads and the title shown in the toolbar. Static factories
 * pack a start URL, a referer website, a JavaScript function name, a user id and a toolbar flag
 * into the arguments. initArguments copies them into fields, initView finds the views and starts
 * the load, and initListener wires the back button. That order is required: the toolbar flag and
 * URL must be read before initView runs, and ivBack is only assigned by initView. After a page
 * finishes, if the filter treats its URL as a pay URL, the named JavaScript function is called
 * with the package, user id and channel.
 */
package com.evlavo.ui.h5;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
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

import com.evlavo.R;
import com.evlavo.base.activity.h5.H5BaseFragment;
import com.evlavo.helper.download.DownloadHelper;
import com.evlavo.permission.PermissionHelper;
import com.evlavo.permission.RequestPermissionListener;
import com.evlavo.utils.Lg;
import com.evlavo.utils.h5.WebH5Init;
import com.evlavo.utils.h5.WebUrlFilter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TabLoadH5Fragment extends H5BaseFragment {
    private static final String TAG = "TabLoadH5Fragment";
    /**
     * Argument keys. The factories and initBundle write them and initArguments reads them back, so
     * both sides must use these constants.
     */
    public static final String WEB_PARAMS_WEBSITE = "website";
    public static final String WEB_PARAMS_URL = "url_web";
    public static final String WEB_PARAMS_JSMETHOD = "jsmethod";
    public static final String WEB_PARAMS_USERID = "userid";
    public static final String WEB_PARAMS_ACTIONBAR = "actionbar";
    private String mUrl;
    /**
     * Sent as the Referer header when a wx.tenpay.com URL is loaded. It is filled from the website
     * argument and is null when a factory that stores no website built the fragment.
     */
    private String mRefer;
    /**
     * When true, the toolbar is hidden. Both newFullInstance overloads pass true.
     */
    private boolean mNoActionbar = false;
    /**
     * Name of the page-side JavaScript function called by injectJsUserInfo. It is used only when
     * the pay-URL check passes and the user id and channel are non-empty.
     */
    private String mjsMethodName;
    private String mUserId;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Uri imageUri;
    private final int PHOTO_REQUEST = 0x9527;
    private WebView itWebview;
    ProgressBar progressBar;
    private ImageView ivBack;

    private TextView tvTitle;
    private RelativeLayout rlToolbar;

    private String getRefers() {
        return mRefer;
    }

    /**
     * Stores all five values. The boolean goes under the actionbar key and ends up in
     * mNoActionbar, so true means no toolbar.
     */
    public static Bundle initBundle(String website, String url, String jsMethod, String UserId, boolean bl) {
        Lg.d("---h5web---", "refer :" + website + "; url" + url + "; jsMethod :" + jsMethod + "; userId : " + UserId);
        Bundle bundle = new Bundle();
        bundle.putString(WEB_PARAMS_WEBSITE, website);
        bundle.putString(WEB_PARAMS_URL, url);
        bundle.putString(WEB_PARAMS_JSMETHOD, jsMethod);
        bundle.putString(WEB_PARAMS_USERID, UserId);
        bundle.putBoolean(WEB_PARAMS_ACTIONBAR, bl);
        return bundle;
    }

    private void initChildrenView(View view) {
        Lg.d("initChildrenView()");
        rlToolbar = view.findViewById(R.id.rl_toolbar);
        tvTitle = view.findViewById(R.id.tv_title);
        ivBack = view.findViewById(R.id.iv_back);
        itWebview = view.findViewById(R.id.it_webview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // The flag is read in initArguments, so it must already be set before this view setup
        // runs.
        if (mNoActionbar) {
            rlToolbar.setVisibility(View.GONE);
        } else {
            rlToolbar.setVisibility(View.VISIBLE);
        }
    }

    private void initWebview() {
        Lg.d("initWebview()");
        WebSettings webSettings = itWebview.getSettings();
        // Compatibility mode lets an HTTPS page load some HTTP subresources. The call exists only
        // from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With LOAD_NO_CACHE, every page and resource load goes to the network instead of the HTTP
        // cache.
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
        // One client handles every in-page navigation, so all link clicks pass through
        // shouldOverrideUrlLoading below.
        itWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                progressBar.setVisibility(View.GONE);
                Lg.d("onPageFinished :---" + url);
                // Injection runs only after the page has finished loading, so the page's
                // JavaScript function is defined by the time it is called.
                injectJavaScirptMethod(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                progressBar.setVisibility(View.VISIBLE);
                Lg.d("onPageStarted :---" + s);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                progressBar.setVisibility(View.GONE);
                Lg.e("onReceivedError :---code: " + i + ", " + s);
                // Unsupported "taobao" scheme: hand the link to an installed app
                if (i == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                    // s1 is the failing URL and s is the error description. Only the
                    // unsupported-scheme error code takes this path.
                    Uri uri = Uri.parse(s1);
                    if (uri.getScheme().equalsIgnoreCase("taobao")) {
                        try {
                            final Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(s1));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // The package name under EXTRA_APPLICATION_ID lets a receiving browser
                            // reuse one window for links from this app. If no activity handles the
                            // URL, the exception is silently dropped.
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID,
                                    mContext.getPackageName());
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                Lg.e("onReceivedSslError :---" + error.toString());
                if (Build.VERSION.SDK_INT >= 21) {
                    // Before the load is cancelled, the mixed-content mode is switched from
                    // compatibility to 0, the framework's always-allow value, for later loads.
                    webSettings.setMixedContentMode(0);
                }
                progressBar.setVisibility(View.GONE);
                // Cancelling stops the page that raised the SSL error, so the page is not shown
                // and the progress bar is hidden.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Lg.d("shouldOverrideUrlLoading :---" + url);
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Lg.e("weixin pay, no activity:" + e.getMessage());
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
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
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // tenpay pages are loaded with the referring website as Referer
                    if (url.contains("https://wx.tenpay.com")) {
                        String webSite = getRefers();
                        Lg.d("shouldOverrideUrlLoading，tenpay,website :---" + webSite);
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        extraHeaders.put("Referer", webSite);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
                // Any other scheme, for example intent: or tel:, reaches this point and is neither
                // loaded nor launched.
                return true;
            }
        });

        itWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);

                dialogBuilder.setTitle("位置信息");
                // The prompt names the requesting origin. The third argument of both invoke calls
                // is true, so the WebView keeps the choice for that origin.
                dialogBuilder.setMessage(origin + "允许获取您的地理位置信息吗？")
                        .setCancelable(true)
                        .setPositiveButton("允许", (dialog, id) -> callback.invoke(origin, true, true))
                        .setNegativeButton("不允许", (dialog, id) -> callback.invoke(origin, false, true));
                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                progressBar.setProgress(newProgress);
                // Progress 100 hides the bar even if onPageFinished has not fired yet.
                // onPageStarted shows it again for the next load.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Pattern urlPattern = Patterns.WEB_URL;
                Matcher matches = urlPattern.matcher(title);
                // If the page has no title, the WebView often reports the URL itself. Such
                // URL-shaped titles are skipped, so the toolbar keeps its previous text.
                if (matches.matches()) {
                    return;
                }
                tvTitle.setText(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Falls through to the framework default. The upload callbacks held in the fields
                // are not used on this path.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);

            }
        });
        itWebview.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            Lg.d("download ,url :" + url + ", mimetype :" + mimeType + ", contentDisposition :" + contentDisposition);
            // Storage read and write permissions are requested first. The download starts only
            // from onSuccess, so a refused request starts nothing.
            PermissionHelper.requestPermission(mContext.getSupportFragmentManager(), new RequestPermissionListener() {
                @Override
                public void onSuccess() {
                    try {
                        new DownloadHelper(mContext)
                                .setUrl(url)
                                .setMimeType(mimeType)
                                .setContentDisposition(contentDisposition)
                                .setShowNotification(true)
                                .startDownloadByApp(progressBar);
                    } catch (Exception e) {
                        Lg.e("download,error:" + e.getMessage());
                    }

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        });
        Lg.d("TabLoadH5Fragment-->startLoad(),mUrl :" + mUrl);
        Lg.d("TabLoadH5Fragment-->startLoad(),itWebview :" + itWebview);
        // With no URL argument, or an empty one, the WebView is configured but stays blank.
        if (itWebview != null && !TextUtils.isEmpty(mUrl)) {
            itWebview.loadUrl(mUrl);
        }
    }

    /**
     * 判断是否注入js
     */
    private void injectJavaScirptMethod(WebView webView, String url) {
        // All three conditions must hold: the finished URL is a pay URL, a channel is set, and a
        // user id was passed. Otherwise nothing is injected.
        if (WebUrlFilter.get().isShouldPayUrl(url)) {
            if (!TextUtils.isEmpty(WebH5Init.mChannel) && !TextUtils.isEmpty(mUserId)) {
                Lg.e("url :" + url);
                injectJsUserInfo(webView, mjsMethodName, WebH5Init.mPkg, mUserId, WebH5Init.mChannel);
            }
        }
    }

    /**
     * 注入js方法
     */
    private void injectJsUserInfo(WebView webView, String methodName, String package_str, String userId, String channelCode) {
        Lg.d("methodName :" + methodName + " ; packageName:" + package_str + " ; userId" + userId + " ; channel" + channelCode);
        // Each value is wrapped in single quotes. For example, method setInfo, package a.b, user
        // 42 and channel c1 give javascript:setInfo('a.b','42','c1').
        String methodJS = "javascript:" + methodName + "('" + package_str + "','" + userId + "','" + channelCode + "')";
        Lg.d("method :" + methodJS);
        // From KitKat on, evaluateJavascript runs the call and the function's return value is
        // logged. Older releases run the script through loadUrl, and no result comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:" + methodName + "('" + package_str + "','" + userId + "','" + channelCode + "')",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Lg.e("onReceiveValue :---" + value);
                        }
                    });
        } else {
            webView.loadUrl("javascript:" + methodName + "('" + userId + "','" + channelCode + "')");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_fragmetn_main;
    }

    /**
     * Builds the fragment with the toolbar hidden and the website stored as referer.
     */
    public static TabLoadH5Fragment newFullInstance(String website, String url, String jsMethod, String userId) {
        return newInstance(website, url, jsMethod, userId, true);
    }

    @Deprecated
    public static TabLoadH5Fragment newFullInstance(String url, String jsMethod, String userId) {
        return newInstance(url, jsMethod, userId, true);
    }

    /**
     * Builds the same bundle as the deprecated factory but always sets the actionbar flag to true.
     * No website is stored.
     */
    public static Bundle initBundle(String url, String jsMethod, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString(WEB_PARAMS_URL, url);
        bundle.putString(WEB_PARAMS_JSMETHOD, jsMethod);
        bundle.putString(WEB_PARAMS_USERID, userId);
        bundle.putBoolean(WEB_PARAMS_ACTIONBAR, true);
        return bundle;
    }

    public static TabLoadH5Fragment newInstance(String website, String url, String jsMethod, String userId, boolean noActionbar) {
        Bundle bundle = initBundle(website, url, jsMethod, userId, noActionbar);
        TabLoadH5Fragment h5Fragment = new TabLoadH5Fragment();
        h5Fragment.setArguments(bundle);
        return h5Fragment;
    }

    @Deprecated
    public static TabLoadH5Fragment newInstance(String url, String jsMethod, String userId, boolean noActionbar) {
        Bundle bundle = new Bundle();
        bundle.putString(WEB_PARAMS_URL, url);
        bundle.putString(WEB_PARAMS_JSMETHOD, jsMethod);
        bundle.putString(WEB_PARAMS_USERID, userId);
        bundle.putBoolean(WEB_PARAMS_ACTIONBAR, noActionbar);
        TabLoadH5Fragment h5Fragment = new TabLoadH5Fragment();
        h5Fragment.setArguments(bundle);
        return h5Fragment;
    }

    @Override
    protected void initArguments() {
        Lg.d("initArguments()");
        Bundle arguments = getArguments();
        // If the arguments are null, the defaults remain: mUrl is null, nothing loads, and the
        // toolbar is shown because mNoActionbar defaults to false.
        if (arguments != null) {
            mRefer = arguments.getString(WEB_PARAMS_WEBSITE);
            mUrl = arguments.getString(WEB_PARAMS_URL);
            mjsMethodName = arguments.getString(WEB_PARAMS_JSMETHOD);
            mUserId = arguments.getString(WEB_PARAMS_USERID);
            // A missing flag defaults to false, which keeps the toolbar visible.
            mNoActionbar = arguments.getBoolean(WEB_PARAMS_ACTIONBAR, false);
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> {
            // The back button first steps back through the WebView history. Only when there is no
            // history left does it finish the hosting activity.
            if (itWebview != null && itWebview.canGoBack()) {
                itWebview.goBack();
            } else {
                mContext.finish();
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Views must be found before initWebview runs, because the clients use progressBar and
        // tvTitle and the load starts at the end of initWebview.
        initChildrenView(view);
        initWebview();
    }

    @Override
    protected void initData() {

    }
}
