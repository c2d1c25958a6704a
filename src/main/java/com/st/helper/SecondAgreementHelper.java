/*
 * Drives the privacy-agreement flow on the splash screen. showFirstAgreement shows the agreement
 * text with two clickable links; accepting stores "show_policy_agree" and calls
 * goNextPageWithStatus(true). Rejecting opens a second dialog through onUserRejectAgreement, which
 * uses the shared static flag to tell a first rejection from a later one. Channels whose name
 * contains "samsung" get different labels and may be sent to SamsungDisagreeActivity, whose result
 * comes back to the activity under SAMSUNG_REQUEST_CODE.
 */
package com.st.helper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spannable;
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

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.st.R;
import com.st.config.AdConfigInit;
import com.st.config.mmkv.MmkvMgr;
import com.st.ui.BaseSplashActivity;
import com.st.ui.SamsungDisagreeActivity;

/*
    二次协议弹框的帮助类
*/
public class SecondAgreementHelper {
    //声明接口
    public interface ShowAgreementCallBack {
        void showAgreement();
    }

    /**
     * Set on the first rejection and not cleared anywhere in this class, so later rejections in
     * the same process skip the second dialog and take the else branch of onUserRejectAgreement.
     */
    private static boolean flag = false;
    public static final int SAMSUNG_REQUEST_CODE = 10001;
    public static final int SAMSUNG_EXPERIENCE_CODE = 10002;

    public static void showFirstAgreement(BaseSplashActivity activity, int agreementLayout, int coldRes) {
        // A samsung-channel user who has already been marked for the samsung page goes straight
        // there and sees no agreement dialog.
        if (MmkvMgr.get().getBooleanValue("show_samsung_page") && AdConfigInit.mChannel.contains("samsung")) {
            jumpSamsungPage(activity, coldRes);
            return;
        }
        // The agreement string resource is a format pattern; the app name fills its placeholder
        // before the HTML is parsed in initSpannableString.
        String userAgreement = String.format(activity.getString(R.string.fhad_app_agreement), activity.getString(R.string.app_name));

        if (agreementLayout == 0) {
            throw new NullPointerException("请指定协议样式，重写AdvManagerProxy的getAgreementStyle()方法");
        }

        View view = LayoutInflater.from(activity).inflate(agreementLayout, null, false);
        TextView tvAgreement = view.findViewById(R.id.fhad_tv_agreement);
        Button btnFreeJump = view.findViewById(R.id.btn_ok);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        initSpannableString(tvAgreement, userAgreement, activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        builder.setCancelable(false);
        // The window is fetched only after show(), once the dialog has been created.
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        if (window != null) {
            //设置显示的样式
            DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (d.widthPixels * 0.9); // 宽度为屏幕宽度的90%
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Accepting persists consent before moving on, so later checks of "show_policy_agree" see
        // it.
        btnFreeJump.setOnClickListener(view1 -> {
            MmkvMgr.get().setBooleanValue("show_policy_agree", true);
            activity.goNextPageWithStatus(true);
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback lets the rejection dialog reopen this same agreement dialog with
                // the original layout and resource when a non-samsung user chooses to view the
                // agreement again.
                onUserRejectAgreement(activity, coldRes, new ShowAgreementCallBack() {
                    @Override
                    public void showAgreement() {
                        showFirstAgreement(activity, agreementLayout, coldRes);
                    }
                });
                dialog.dismiss();
            }
        });
    }

    // 文字添加两个点击事件
    private static void initSpannableString(TextView mContentText, String mContent, final BaseSplashActivity splashActivity) {
        // The HTML is parsed first, so the indexes below are found in the visible text, not in the
        // markup.
        Spanned spanned = Html.fromHtml(mContent);
        SpannableString mSpannableString = new SpannableString(spanned);

        // The text must contain "用户协议"; otherwise indexOf returns -1 and setSpan rejects the
        // range. Only the first occurrence becomes a link.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                splashActivity.onUserAgreementClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.colorPrimary));//设置文字颜色
                ds.setUnderlineText(false);
            }
        }, mSpannableString.toString().indexOf("用户协议"), mSpannableString.toString().indexOf("用户协议") + "用户协议".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same rule for "隐私政策", whose span calls onPrivacyPolicyClick on the activity.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                splashActivity.onPrivacyPolicyClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.colorPrimary));//设置文字颜色
                ds.setUnderlineText(false);
            }
        }, mSpannableString.toString().indexOf("隐私政策"), mSpannableString.toString().indexOf("隐私政策") + "隐私政策".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mContentText.setText(mSpannableString);
        // 必须要设置，否则点击不生效
        mContentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //用户拒绝了协议之后，弹框
    public static void onUserRejectAgreement(BaseSplashActivity activity, int coldRes, ShowAgreementCallBack showAgreementCallBack) {
        // On the first rejection a second dialog explains the consequence; later rejections go to
        // the else branch.
        if (!flag) {
            flag = true;
            View view = LayoutInflater.from(activity).inflate(R.layout.fhad_advert_helper_dialog_agreement_again, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(view);
            builder.setCancelable(false);
            final AlertDialog dialog = builder.show();
            Window window = dialog.getWindow();
            if (window != null) {
                //设置显示的样式
                DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (int) (d.widthPixels * 0.88); // 宽度为屏幕宽度的88%
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }


            Button btnAgree = view.findViewById(R.id.btn_ok);
            Button btnexit = view.findViewById(R.id.btn_cancel);
            TextView tvContent = view.findViewById(R.id.fhad_tv_agreement);
            // Samsung channels get "agree and continue / still disagree" buttons; other channels
            // get "view agreement / exit app", with a different message resource.
            if (AdConfigInit.mChannel.contains("samsung")) {
                btnAgree.setText("同意并继续");
                btnexit.setText("仍不同意");
                String save_samsung_1 = activity.getString(R.string.fhad_helper_app_agreement_again_samsung);
                tvContent.setText(Html.fromHtml(save_samsung_1));
            } else {
                btnAgree.setText("查看协议");
                btnexit.setText("退出应用");
                String save_samsung_1 = activity.getString(R.string.fhad_helper_app_agreement_again);
                tvContent.setText(Html.fromHtml(save_samsung_1));
            }
            // For samsung, agreeing here counts as full consent. Elsewhere it only reopens the
            // first dialog through the callback, and a null callback leaves the user with no
            // dialog.
            btnAgree.setOnClickListener(view1 -> {
                dialog.dismiss();
                if (AdConfigInit.mChannel.contains("samsung")) {
                    MmkvMgr.get().setBooleanValue("show_policy_agree", true);
                    activity.goNextPageWithStatus(true);
                } else if (showAgreementCallBack != null) {
                    showAgreementCallBack.showAgreement();
                }
            });
            // For samsung, still refusing goes to the disagree page instead of exiting the app.
            btnexit.setOnClickListener(view1 -> {
                dialog.dismiss();
                if (AdConfigInit.mChannel.contains("samsung")) {
                    jumpSamsungPage(activity, coldRes);
                } else {
                    AppUtils.exitApp();
                }
            });
        } else {
            // isNeedExitApp returns true as written, so a repeated rejection exits the app and the
            // consent branch below is not reached.
            boolean b = isNeedExitApp();
            if (b) {
                AppUtils.exitApp();
            } else {
                MmkvMgr.get().setBooleanValue("show_policy_agree", true);
                activity.goNextPageWithStatus(true);
            }
        }
    }

    /**
     * Passes the caller's resource id as the "samsungRes" extra and starts the page for a result,
     * so the splash activity must handle SAMSUNG_REQUEST_CODE in onActivityResult.
     */
    private static void jumpSamsungPage(BaseSplashActivity activity, int coldRes) {
        Intent intent = new Intent(activity, SamsungDisagreeActivity.class);
        intent.putExtra("samsungRes", coldRes);
        activity.startActivityForResult(intent, SAMSUNG_REQUEST_CODE);
    }

    private static boolean isNeedExitApp() {
        //再次拒绝协议时是否退出应用
        return true;
    }

}
