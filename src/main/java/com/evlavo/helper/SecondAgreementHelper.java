/*
 * Drives the first-launch consent flow. showFirstAgreement shows the terms with clickable
 * user-agreement and privacy-policy links. Agreeing stores SHOW_POLICY_AGREED in MMKV and moves
 * the splash activity on, while rejecting goes to onUserRejectAgreement. The static flag makes the
 * first rejection show a second-chance dialog, whose OK button reopens the first dialog through
 * ShowAgreementCallBack; any later rejection calls c_2.a(). Because flag is static and never reset
 * here, it keeps its value for the life of the process.
 */
package com.evlavo.helper;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.c_2;
import com.blankj.utilcode.util.g_2;
import com.evlavo.R;
import com.evlavo.config.AdConfigInit;
import com.evlavo.config.mmkv.MmkvConfig;
import com.evlavo.config.mmkv.MmkvMgr;
import com.evlavo.ui.BaseSplashActivity;

/**
 * 用户协议与隐私政策的弹框帮助类
 */

public class SecondAgreementHelper {
    /**
     * Set on the first rejection; once it is true, rejecting again no longer shows the
     * second-chance dialog.
     */
    private static boolean flag;

    private static void initSpannableString(TextView textView, String strAgreement, BaseSplashActivity activity) {
        // The HTML is rendered to styled text first, so the indexes below are positions in the
        // visible text, not in the markup.
        SpannableString spannableString = new SpannableString(Html.fromHtml(strAgreement));
        // Both link phrases are four characters long, hence the +4 end index. The agreement text
        // must contain each phrase, because indexOf returns -1 otherwise and setSpan rejects a
        // negative start.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.onUserAgreementClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(g_2.a(R.color.colorPrimary));
                // Keeps the link color but drops the underline that ClickableSpan draws by
                // default.
                ds.setUnderlineText(false);
            }
        }, spannableString.toString().indexOf("用户协议"), spannableString.toString().indexOf("用户协议") + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.onPrivacyPolicyClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(g_2.a(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, spannableString.toString().indexOf("隐私政策"), spannableString.toString().indexOf("隐私政策") + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // Without LinkMovementMethod the spans would be drawn, but taps would not reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void onUserRejectAgreement(BaseSplashActivity activity, ShowAgreementCallBack callBack) {
        if (flag) {
            // isNeedExitApp returns true, so a second rejection takes this branch.
            if (isNeedExitApp()) {
                c_2.a();
            } else {
                // Stores the agreed flag and moves on, reaching the same end state as pressing OK
                // in the first dialog.
                MmkvMgr.get().setBooleanValue(MmkvConfig.SHOW_POLICY_AGREED, true);
                activity.goNextPageWithStatus(true);
            }
        } else {
            flag = true;
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.fhad_advert_helper_dialog_agreement_again, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.show();
            Window window = alertDialog.getWindow();
            if (window != null) {
                DisplayMetrics display = activity.getResources().getDisplayMetrics();
                WindowManager.LayoutParams wl = window.getAttributes();
                // The dialog width is 80% of the screen; for example, a screen 1080 px wide gives
                // 864 px. The transparent ColorDrawable removes the window's own background.
                wl.width = (int) (display.widthPixels * 0.8);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            Button btnOk = (Button) view.findViewById(R.id.btn_ok);
            Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
            TextView tvAgreement = (TextView) view.findViewById(R.id.fhad_tv_agreement);
            String advertHelperAppAgreementAgain = activity.getString(R.string.fhad_helper_app_agreement_again);
            tvAgreement.setText(Html.fromHtml(advertHelperAppAgreementAgain));

            // Dismisses first, then asks the caller to show the agreement again. With
            // showFirstAgreement's callback this reopens the first dialog, and flag stays true.
            btnOk.setOnClickListener(v -> {
                alertDialog.dismiss();
                if (callBack != null) {
                    callBack.showAgreement();
                }
            });
            btnCancel.setOnClickListener(v -> {
                alertDialog.dismiss();
                //退出app
                c_2.a();
            });
        }
    }

    /**
     * 再次拒绝协议时是否直接退出应用
     *
     * @return 是否
     */
    private static boolean isNeedExitApp() {
        return true;
    }

    public interface ShowAgreementCallBack {
        void showAgreement();
    }

    /**
     * 第一次进入程序点击同意还是拒绝的弹出框
     */
    public static void showFirstAgreement(BaseSplashActivity activity, final int agreementLayout) {
        String appAgreementOriginStr = activity.getString(R.string.fhad_app_agreement);
        // The string resource is a format pattern whose placeholder receives the app name.
        String strAgreement = String.format(appAgreementOriginStr, activity.getString(R.string.app_name));

        // A zero layout id means no style was supplied. It is reported as a NullPointerException
        // with guidance, before anything is inflated.
        if (agreementLayout == 0) {
            throw new NullPointerException("请指定协议样式，重写AdvManagerProxy的getAgreementStyle()方法");
        }

        View view = LayoutInflater.from(activity).inflate(agreementLayout, null, false);
        TextView tvAgreement = (TextView) view.findViewById(R.id.fhad_tv_agreement);
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        initSpannableString(tvAgreement, strAgreement, activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.show();
        //设置宽度
        Window window = alertDialog.getWindow();
        if (window != null) {
            DisplayMetrics display = activity.getResources().getDisplayMetrics();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = (int) (display.widthPixels * 0.8);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // The flag is written before goNextPageWithStatus, so it is already stored when the next
        // step runs.
        btnOk.setOnClickListener(v -> {
            //同意存储
            MmkvMgr.get().setBooleanValue(MmkvConfig.SHOW_POLICY_AGREED, true);
            activity.goNextPageWithStatus(true);
            //关闭弹框
            alertDialog.dismiss();
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the channel name contains this marker, rejecting simply continues, with no
                // second-chance dialog and no exit, and nothing is stored.
                if (AdConfigInit.mChannel.contains("samsung")) {
                    // 三星渠道，不停拒绝也不退出，继续调用下一个步骤
                    activity.goNextPageWithStatus(true);
                } else {
                    // The callback calls showFirstAgreement again, so OK on the second-chance
                    // dialog brings back this same dialog with the same layout.
                    onUserRejectAgreement(activity, new ShowAgreementCallBack() {
                        @Override
                        public void showAgreement() {
                            showFirstAgreement(activity, agreementLayout);
                        }
                    });
                }
                //关闭弹框
                alertDialog.dismiss();
            }
        });
    }
}
