/*
 * Shows the app's About screen: the app name and version read from the installed package, a back
 * button that closes the screen, two lines of tappable document titles that open in the in-app web
 * view, and a record number that is copied to the clipboard before the public filing-record site
 * opens in a browser. onCreate sets up the transparent status bar and the layout before calling
 * initView, because initView looks its views up in that layout. The record-number listener is
 * attached after initView, since it uses the view that initView assigns.
 */
package com.renrovel.weather.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.selnovel.common.web.WebViewActivity;
import com.ixnedex.weather.R;
import com.renrovel.weather.AppConfig;
import com.renrovel.weather.utils.StatusBarCompat;
import com.renrovel.weather.views.ActionBarView;

public class SettingAboutActivity extends BaseActivity {
    TextView tvName;
    TextView tvVersion;
    TextView tvAgreement;
    TextView doubleListTv;
    TextView recordNumTv;

    ActionBarView actionBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the content draw under a transparent status bar; this runs before setContentView so
        // the window is styled before the layout is inflated.
        StatusBarCompat.fullStatus(this,true);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.about_activity);
        initView();

        // The copy step runs only when the label has text, but the browser opens on every tap,
        // whether or not anything was copied.
        recordNumTv.setOnClickListener(v -> {
            String record = recordNumTv.getText().toString();
            if (!ObjectUtils.isEmpty(record)){
                ClipboardUtils.copyText(record);
            }
            Uri uri = Uri.parse("https://beian.miit.gov.cn/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
    }

    /**
     * Must run after setContentView, since findViewById only finds views once the layout is
     * inflated; before that, each field would be null.
     */
    private void initView() {
        tvName = findViewById(R.id.tv_name);
        tvVersion = findViewById(R.id.tv_version);
        tvAgreement = findViewById(R.id.tv_agreement);
        doubleListTv = findViewById(R.id.tv_double_list);
        recordNumTv = findViewById(R.id.tv_record_num);

        actionBarView = findViewById(R.id.actionbar);
        actionBarView.setNavigationOnClickListener(v -> {
            finish();
        });

        String appName = AppUtils.getAppName();
        tvName.setText(appName);
        String versionName = AppUtils.getAppVersionName();
        tvVersion.setText(versionName);

        // Each setClickSpan applies to the segment appended just before it, so only the two
        // bracketed titles are tappable and the joining word between them is plain text; create()
        // writes the built text into tvAgreement.
        SpanUtils.with(tvAgreement)
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.start(SettingAboutActivity.this,"用户协议", AppConfig.USER_AGREEMENT_URL);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overriding without calling super skips ClickableSpan's default link
                        // colour and underline, so the titles keep the TextView's normal look.
                        ds.setLinearText(false);
                    }
                })
                .append("及")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.start(SettingAboutActivity.this,"隐私政策", AppConfig.PRIVACY_POLICY_URL);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {

                        ds.setLinearText(false);
                    }
                }).create();

        // Same pattern as the agreement line above: two tappable titles joined by plain text, each
        // opening its own page in the in-app web view.
        SpanUtils.with(doubleListTv)
                .append("《个人信息收集清单》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.start(SettingAboutActivity.this,"个人信息收集清单", AppConfig.PERSONAL_LISTING_URL);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setLinearText(false);
                    }
                })
                .append("及")
                .append("《三方信息共享清单》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.start(SettingAboutActivity.this,"三方信息共享清单", AppConfig.TRIPARTITE_LISTING_URL);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setLinearText(false);
                    }
                }).create();
    }
}
