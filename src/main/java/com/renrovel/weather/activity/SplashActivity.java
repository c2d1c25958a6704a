/*
 * Splash screen built on a shared base splash class. It supplies the layout, the launcher icon,
 * the splash artwork and a vertical slogan, and the first-run agreement dialog. Its link handlers
 * open the agreement and privacy pages in a browser, and it names the main screen to go to next.
 * The base class calls these hooks; the overrides here only fill in the app-specific parts.
 */
package com.renrovel.weather.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnedex.weather.R;
import com.st.config.mmkv.MmkvMgr;
import com.st.helper.SecondAgreementHelper;
import com.st.ui.BaseSplashActivity;
import com.st.utils.statusbar.StatusBarUtils;
import com.renrovel.weather.AppConfig;

public class SplashActivity extends BaseSplashActivity {
    ImageView asAppIv;
    ImageView ivbg;
    TextView tv;

    @Override
    protected void initMobPolicy() {

    }

    @Override
    protected void initView() {
        StatusBarUtils.setFullView(this);
        // Assigns the inherited ad and placeholder container fields from this app's layout.
        flAdContainer = findViewById(R.id.fl_ad_container);
        flPlaceHolderContainer = findViewById(R.id.fl_place_holder_container);
        // This id comes from the shared library's resources, so activity_splash must contain a
        // view with that id.
        asAppIv = findViewById(com.st.R.id.as_iv_app);
        ivbg = findViewById(R.id.iv);
        tv = findViewById(R.id.tv11);
        asAppIv.setImageResource(R.mipmap.ic_launcher);
        ivbg.setImageResource(R.drawable.bg_img_blue);
        // A line break after every character stacks the slogan vertically, one character per line.
        tv.setText("愿\n你\n的\n世\n界\n充\n满\n阳\n光");
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void showPolicyDialog() {
        // Returns early so no dialog is shown on an activity that is finishing or already
        // destroyed.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }
        // The flag is stored before the dialog appears, so it is recorded as soon as the dialog is
        // shown.
        MmkvMgr.get().setBooleanValue("show_policy",true);
        SecondAgreementHelper.showFirstAgreement(this, com.st.R.layout.advert_helper_dialog_agreement_01,0);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onPrivacyPolicyClick() {
        Uri uri = Uri.parse(AppConfig.PRIVACY_POLICY_URL);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    @Override
    public void onUserAgreementClick() {
        Uri uri = Uri.parse(AppConfig.USER_AGREEMENT_URL);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    @Override
    protected void goHomePage() {
        readyGoThenKill(NewMainActivity.class);
    }

    @Override
    protected int getLauncherResId() {
        return R.mipmap.ic_launcher;
    }
}
