/*
 * Shows a full-screen page for users who declined the privacy terms, with a background image whose
 * resource id arrives in the launching intent, and lets them reopen the agreement in a dialog.
 * Opening the page sets the show_samsung_page flag. Agreeing clears the flag, returns result 10002
 * and closes the page; cancelling only closes the dialog and leaves the user here.
 */
package com.st.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.st.R;
import com.st.base.AdBaseActivity;
import com.st.config.AdConfigInit;
import com.st.config.mmkv.MmkvMgr;

public class SamsungDisagreeActivity extends AdBaseActivity {

    private TextView experienceTv;
    private RelativeLayout samsungRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_samsung_disagree;
    }

    @Override
    protected void initView() {
        samsungRl = (RelativeLayout) findViewById(R.id.rl_samsung);
        experienceTv = (TextView)findViewById(R.id.tv_experience);
    }

    /**
     * The background comes from the samsungRes extra. Bundle.getInt yields 0 when that key is
     * absent.
     */
    @Override
    protected void initData() {
        //记录标志
        MmkvMgr.get().setBooleanValue("show_samsung_page", true);
        //获取启动页面资源ID
        int samsungRes = this.getIntent().getExtras().getInt("samsungRes");
        //设置启动页面
        samsungRl.setBackgroundResource(samsungRes);
    }

    /**
     * 事件监听器
     */
    @Override
    protected void initListener() {
        //点击想体验
        experienceTv.setOnClickListener(v -> {
            //显示弹窗
            showRejectAgreement();
        });

    }

    /**
     * 在体验一下处给出弹窗文案
     */
    public void showRejectAgreement() {

        AlertDialog dialog = null;
        View view = LayoutInflater.from(this).inflate(R.layout.fhad_advert_helper_dialog_agreement_again, null, false);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        dialog = builder.show();
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics d = getResources().getDisplayMetrics();
            android.view.WindowManager.LayoutParams p = window.getAttributes();
            // Width becomes 80% of the screen, e.g. 864 px on a 1080 px wide display. The
            // transparent background lets the inflated layout's own shape show.
            p.width = (int) (d.widthPixels * 0.8);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The dialog is copied into a final local so the button lambdas can capture it.
        final AlertDialog finalDialog = dialog;
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        TextView tvText = view.findViewById(R.id.fhad_tv_agreement);

        // Only channels whose name contains samsung get the alternate button labels and the HTML
        // agreement text. Others keep the layout's defaults.
        if (AdConfigInit.mChannel.contains("samsung")) {
            btnOk.setText("同意并继续");
            btnCancel.setText("仍不同意");
            tvText.setText(Html.fromHtml(getString(R.string.fhad_helper_app_agreement_again_samsung)));
        }
        btnOk.setOnClickListener(v -> {
            MmkvMgr.get().setBooleanValue("show_samsung_page", false);
            finalDialog.dismiss();
            // Result 10002 is the code BaseSplashActivity.onActivityResult treats as agreement.
            setResult(10002);
            SamsungDisagreeActivity.this.finish();
        });
        btnCancel.setOnClickListener(v -> {
            finalDialog.dismiss();
        });
    }
}
