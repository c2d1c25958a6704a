/*
 * Shows a web page inside a lazily loaded fragment and bridges it to other apps and to page
 * scripts. The factory methods store the URL, referer, script function name, user id and toolbar
 * flag in the arguments. initView reads them back, binds the views and sets up the WebView;
 * startLazyLoad then loads the URL, but only once initView has set itWebview and mUrl. The
 * WebViewClient hands payment schemes to external activities and reloads every http(s) link inside
 * the view. After each page finishes, it may call a named script function with user data.
 * Lifecycle overrides pass resume and pause on to the WebView and destroy it in onDestroyView.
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
import com.st.base.activity.h5.H5BaseLazyFragment;
import com.st.helper.download.DownloadHelper;
import com.st.permission.PermissionHelper;
import com.st.permission.RequestPermissionListener;
import com.st.utils.Lg;
import com.st.utils.h5.WebH5Init;
import com.st.utils.h5.WebUrlFilter;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout, views and page loading are supplied through the base class hooks getLayoutId,
 * initView, initListener and startLazyLoad.
 */
public class TabLazyLoadH5Fragment extends H5BaseLazyFragment {
    private static final String TAG = "TabLazyLoadH5Fragment";
    private final int PHOTO_REQUEST = 38183;
    /**
     * Argument keys shared by the factories and initBundleArguments; the website key carries the
     * referer that is sent as a Referer header.
     */
    public static final String WEB_PARAMS_WEBSITE = "website";
    public static final String WEB_PARAMS_URL = "url_web";
    public static final String WEB_PARAMS_JSMETHOD = "jsmethod";
    public static final String WEB_PARAMS_USERID = "userid";
    /**
     * Stores the noActionBar flag, so true hides the toolbar rather than showing it.
     */
    public static final String WEB_PARAMS_ACTIONBAR = "actionbar";
    private RelativeLayout rlToolbar;
    private TextView tvTitle;
    private ImageView ivBack;
    private ProgressBar progressBar;
    private WebView itWebview;
    /**
     * Filled only from the arguments; null when the chosen factory or bundle has no value for that
     * key.
     */
    private String mRefer;
    private String mUrl;
    private String mjsMethodName;
    private String mUserId;
    private boolean mNoActionbar = false;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Uri imageUri;
    /**
     * Full instance means the toolbar is hidden, because noActionBar is passed as true.
     */
    public static TabLazyLoadH5Fragment newFullInstance(String refer, String url, String jsMethod, String userId) {

        return newInstance(refer, url, jsMethod, userId, true);
    }
    public static TabLazyLoadH5Fragment newInstance(String refer, String url, String jsMethod, String userId, boolean noActionBar) {
        Bundle args = initBundle(refer, url, jsMethod, userId,noActionBar);
        TabLazyLoadH5Fragment mFragment = new TabLazyLoadH5Fragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * Public so callers can build the same arguments without creating the fragment, for example to
     * pass to setArguments later.
     */
    public static Bundle initBundle(String refer, String url, String jsMethod, String userId,boolean noActionBar) {
        Bundle args = new Bundle();
        args.putString(WEB_PARAMS_WEBSITE, refer);
        args.putString(WEB_PARAMS_URL, url);
        args.putString(WEB_PARAMS_JSMETHOD, jsMethod);
        args.putString(WEB_PARAMS_USERID, userId);
        args.putBoolean(WEB_PARAMS_ACTIONBAR, noActionBar);
        return args;
    }
    /**
     * This overload omits the website key, so mRefer ends up null, and it always hides the
     * toolbar.
     */
    public static Bundle initBundle(String url, String jsMethod, String userId) {
        Bundle args = new Bundle();
        args.putString(WEB_PARAMS_URL, url);
        args.putString(WEB_PARAMS_JSMETHOD, jsMethod);
        args.putString(WEB_PARAMS_USERID, userId);
        args.putBoolean(WEB_PARAMS_ACTIONBAR, true);
        return args;
    }
    public static TabLazyLoadH5Fragment newFullInstance(String url, String jsMethod, String userId) {
        return newInstance(url, jsMethod,userId,true);
    }
    /**
     * Same keys as the three-argument initBundle but with a caller-chosen toolbar flag; no referer
     * is stored.
     */
    public static TabLazyLoadH5Fragment newInstance(String url, String jsMethod, String userId,boolean noActionBar) {
        Bundle args = new Bundle();
        args.putString(WEB_PARAMS_URL, url);
        args.putString(WEB_PARAMS_JSMETHOD, jsMethod);
        args.putString(WEB_PARAMS_USERID, userId);
        args.putBoolean(WEB_PARAMS_ACTIONBAR, noActionBar);
        TabLazyLoadH5Fragment mFragment = new TabLazyLoadH5Fragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_fragmetn_main;
    }

    @Override
    protected void initView(View rootView) {
        // Order matters: initChildrenView reads mNoActionbar, which must already be loaded, and
        // initWebview needs itWebview bound.
        initBundleArguments();
        initChildrenView(rootView);
        initWebview();
    }

    private void initBundleArguments() {
        Bundle args = getArguments();
        Lg.d("initBundleArguments()");
        if (args != null) {
            mRefer = args.getString(WEB_PARAMS_WEBSITE);
            mUrl = args.getString(WEB_PARAMS_URL);
            mjsMethodName = args.getString(WEB_PARAMS_JSMETHOD);
            mUserId = args.getString(WEB_PARAMS_USERID);
            // A missing flag defaults to false, which shows the toolbar; with null arguments every
            // field keeps its default.
            mNoActionbar = args.getBoolean(WEB_PARAMS_ACTIONBAR, false);
        }
    }

    private void initChildrenView(View mRootView) {
        Lg.d("initChildrenView()");
        rlToolbar = mRootView.findViewById(R.id.rl_toolbar);
        tvTitle = mRootView.findViewById(R.id.tv_title);
        ivBack = mRootView.findViewById(R.id.iv_back);
        itWebview = mRootView.findViewById(R.id.it_webview);
        progressBar = mRootView.findViewById(R.id.progress_bar);
        if (mNoActionbar) {
            rlToolbar.setVisibility(View.GONE);
        } else {
            rlToolbar.setVisibility(View.VISIBLE);
        }
    }

    private void initWebview() {
        Lg.d("initWebview()");

        // Declared final so the anonymous client below can change it again inside
        // onReceivedSslError.
        final WebSettings webSettings = itWebview.getSettings();

        /**
         * 适应屏幕设置
         */
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        itWebview.setHorizontalScrollBarEnabled(false);//水平不显示
        itWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); //滚动条在WebView内侧显示
        // No cache is used, so each load of the page goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Every branch returns true, so the WebView never loads a URL by itself: http(s) links are
        // reloaded through view.loadUrl and any other scheme is dropped.
        itWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Lg.d("shouldOverrideUrlLoading :---" + url);
                // The payment scheme is opened in an external app with ACTION_VIEW; if no app
                // handles it, the error is only logged and the page stays put.
                if (url.startsWith("weixin://wap/pay?")) {//微信支付
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Lg.e("startActivity,error:" + e.getMessage());
                    }
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {//支付宝支付
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(mContext)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {//添加确定按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件

                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // Links to this payment host are loaded with a Referer header taken from
                    // mRefer, supplied through the website argument.
                    if (url.contains("https://wx.tenpay.com")) {
                        String web = getRefers();
                        Lg.d("shouldOverrideUrlLoading，tecent,website :---" + web);
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", web);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
                // Reached for any scheme that none of the branches above handles; the URL is
                // consumed and not loaded.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                Lg.d("onPageStarted :---" + url);


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                Lg.d("onPageFinished :---" + url);
                // Runs on every page finish, so a filtered URL receives the script call each time
                // it finishes loading.
                injectJavaScirptMethod(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The handler is cancelled, so the insecure page is not shown, and the progress
                // bar is hidden because this load ends here.
                Lg.e("onReceivedSslError :---" + sslError.toString());
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                progressBar.setVisibility(View.GONE);
                // 证书无效时不继续加载
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
                Lg.e("onReceivedError :---" + "code: " + errorCode + ", " + description);
                // -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME. The code then retries only URLs
                // whose scheme equals "taobao", ignoring case, and opens them in an external app.
                if (errorCode == -10) {
                    //-10，无效url,调用其他app
                    Uri url = Uri.parse(failingUrl);
                    if (url.getScheme().equalsIgnoreCase("taobao")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, url);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // The browser application id extra carries this app's package name; if
                            // no activity handles the intent, the error is swallowed.
                            intent.putExtra("com.android.browser.application_id", mContext.getPackageName());
                            startActivity(intent);
                        } catch (ActivityNotFoundException noBrowser) {
                        }
                    }
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        itWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100; reaching 100 hides the bar even if onPageFinished
                // has not fired yet.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                //如果title为域名，则不显示
                if (Patterns.WEB_URL.matcher(title).matches()) {
                    return;
                }
                tvTitle.setText(title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The choice is passed with remember set to true, so it sticks for that origin. If
                // the user cancels the dialog, neither button runs and the callback is never
                // invoked.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("位置信息");
                builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                        .setCancelable(true)
                        .setPositiveButton("允许", (dialog, which) -> {
                            // origin, allow, remember
                            callback.invoke(origin, true, true);
                        }).setNegativeButton("不允许", (dialog, which) -> {
                    // origin, allow, remember
                    callback.invoke(origin, false, true);
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Defers to WebChromeClient, whose default returns false, so the page's file input
                // gets no chooser from this fragment.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

        });
        // Each download first asks for the storage permissions. Only on success is a
        // DownloadHelper started with a notification and the shared progress bar; exceptions while
        // starting it are logged.
        itWebview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Lg.d("download ,url :" + url + ", mimetype :" + mimetype + ", contentDisposition :" + contentDisposition);
            PermissionHelper.requestPermission(mContext.getSupportFragmentManager(), new RequestPermissionListener() {
                @Override
                public void onSuccess() {
                    try {
                        new DownloadHelper(mContext)
                                .setUrl(url)
                                .setMimeType(mimetype)
                                .setContentDisposition(contentDisposition)
                                .setShowNotification(true)
                                .startDownloadByApp(progressBar);
                    } catch (Exception e) {
                        Lg.e("download,error:" + e.getMessage());
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        });
    }

    /**
     * User data is sent only when the URL filter accepts the URL and both the channel and the user
     * id are non-empty; mPkg is not checked.
     */
    private void injectJavaScirptMethod(WebView view, String url) {
        if (WebUrlFilter.get().isShouldPayUrl(url)) {
            if (!TextUtils.isEmpty(WebH5Init.mChannel) && !TextUtils.isEmpty(mUserId)) {
                injectJsUserInfo(view, mjsMethodName, WebH5Init.mPkg, mUserId, WebH5Init.mChannel);
            }
        }
    }

    /**
     * 注入js代码
     *
     * @param jsMethodName javascript中的方法名
     * @param channel      渠道值
     * @param userId       用户id
     */
    private void injectJsUserInfo(WebView view, String jsMethodName, final String pkg, final String userId, final String channel) {
        // 参数作为js字符串字面量转义后传入
        String js = "javascript:" + jsMethodName + "(" + JSONObject.quote(String.valueOf(pkg)) + ","
                + JSONObject.quote(userId) + "," + JSONObject.quote(channel) + ")";
        // For method "setUser", pkg "a.b", user "42" and channel "c1" the script is
        // javascript:setUser("a.b","42","c1"). JSONObject.quote escapes each argument and
        // String.valueOf turns a null pkg into "null"; the leading "javascript:" acts as a script
        // label here, and the returned value is only logged.
        view.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Lg.e("onReceiveValue :---" + value);
            }
        });
    }

    /**
     * Returns the raw referer argument, which is null when the fragment was built by a factory
     * without a refer parameter.
     */
    private String getRefers() {
        return mRefer;
    }

    @Override
    protected void initListener() {

        // Back navigates the page history first and finishes the host activity only when there is
        // nothing to go back to.
        ivBack.setOnClickListener(v -> {
            if (null != itWebview && itWebview.canGoBack()) {
                itWebview.goBack();
            } else {
                mContext.finish();
            }
        });

    }

    @Override
    protected void startLazyLoad() {
        Lg.e(TAG + "-->startLazyLoad()");
        Lg.d(TAG + "-->startLazyLoad(),mUrl :" + mUrl);
        Lg.d(TAG + "-->startLazyLoad(),itWebview :" + itWebview);
        // Skips the load when the view was not bound or the URL argument is null or empty.
        if (itWebview != null && !TextUtils.isEmpty(mUrl)) {
            itWebview.loadUrl(mUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the time after onDestroyView has cleared itWebview.
        if (null != itWebview) {
            itWebview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != itWebview) {
            itWebview.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // Loading is stopped and both clients are detached before destroy, so no callback touches
        // the views after they are gone. Nulling the field makes the later guards skip it, and the
        // catch lets super.onDestroyView still run.
        try {
            if (null != itWebview) {
                itWebview.stopLoading();
                itWebview.removeAllViews();
                itWebview.setWebChromeClient(null);
                itWebview.setWebViewClient(null);
                itWebview.destroy();
                itWebview = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }


}
