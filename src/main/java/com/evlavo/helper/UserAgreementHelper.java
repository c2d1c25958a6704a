/*
 * Walks the user through withdrawing consent with two bottom-sheet confirmation dialogs. After the
 * second confirm, it clears all of the app's user data through ActivityManager. showOkCancelDialog
 * builds each dialog, dismisses it on either button and then notifies the listener; the first
 * dialog keeps its confirm button disabled behind a ten-second countdown. The clearing runs on an
 * AsyncTask, with a loading dialog shown meanwhile.
 */
package com.evlavo.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.evlavo.R;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 撤回用户协议授权的帮助类
 */

public class UserAgreementHelper {



    /**
     * 清除全部缓存和数据
     */
    public static boolean clearApplicationUserData(Context context) {
        // Returns whatever the platform returns for the clear request; this ActivityManager method
        // exists from API level 19.
        ActivityManager am = (ActivityManager) context.getApplicationContext().
                getSystemService(Context.ACTIVITY_SERVICE);
        return am.clearApplicationUserData();
    }

    public interface OnDialogClickListener {
        void onConfirmClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }


    public static void showOkCancelDialog(final Activity activity, String title,
                                          String content, final String cancelStr,
                                          final String okStr, boolean isShowCancel,
                                          final OnDialogClickListener listener) {
        // Not cancelable, so only the two buttons close the dialog.
        final Dialog dialog = new Dialog(activity, R.style.CustomBottomDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.fhad_ok_cancel_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        TextView tvTitle = view.findViewById(R.id.fhad_tv_title);
        TextView tvContent = view.findViewById(R.id.fhad_tv_content);
        final TextView tvConfirm = view.findViewById(R.id.fhad_tv_confirm);
        TextView tvCancel = view.findViewById(R.id.fhad_tv_cancel);
        // Each button dismisses before calling the listener. A listener that opens another dialog,
        // as revokeUserAgreementAuthorize does, therefore opens it after this one is gone.
        tvConfirm.findViewById(R.id.fhad_tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirmClick(dialog);
            }
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick(dialog);
            }
        });

        tvTitle.setText(title);
        tvContent.setText(content);

        tvConfirm.setText(okStr);
        tvCancel.setText(cancelStr);

        Window dialogWindow = dialog.getWindow();
        // Pinned to the bottom at full width and content height; the attributes are applied before
        // show().
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.show();

        // 确认按钮倒计时结束后才可点击
        if (isShowCancel) {
            // When isShowCancel is true, confirm stays disabled until the countdown ends. When it
            // is false, confirm is enabled at once with the main background.
            tvConfirm.setEnabled(false);

            // The task fires at once and then every 1000 ms. Each UI update is posted to the view,
            // because TimerTask runs on the timer's own thread and views may only be changed on
            // the main thread.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                private int count = 10;

                @Override
                public void run() {
                    // If the activity is finishing or destroyed, the timer is cancelled instead of
                    // touching the views of a closed screen.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        tvConfirm.post(() -> {
                            if (count > 0) {
                                // The quotes in the pattern make MessageFormat print literal
                                // parentheses, so with okStr 确定 the label reads 确定(10), then
                                // 确定(9), down to 确定(1). On the eleventh tick count is 0 and the
                                // button is enabled, about ten seconds after the dialog appears.
                                tvConfirm.setText(MessageFormat.format("{0}'('{1}')'", okStr, count--));
                            } else {
                                // Cancelling stops further ticks, so the enabled state is set only
                                // once.
                                timer.cancel();
                                tvConfirm.setText(okStr);
                                tvConfirm.setEnabled(true);
                                tvConfirm.setBackgroundResource(R.drawable.shape_circle_main_bg);
                            }
                        });
                    } else {
                        timer.cancel();
                    }
                }
            }, 0L, 1000);
        } else {
            tvConfirm.setBackgroundResource(R.drawable.shape_circle_main_bg);
        }
    }

    public static void revokeUserAgreementAuthorize(@NonNull final AppCompatActivity activity) {
        // The first dialog shows the countdown; the second, opened from its confirm handler, does
        // not.
        showOkCancelDialog(activity, "撤回同意",
                activity.getString(R.string.fhad_revoke_agreement_1),
                "取消", "确定", true, new OnDialogClickListener() {
                    @Override
                    public void onConfirmClick(Dialog dialog) {
                        showOkCancelDialog(activity, "无法继续使用应用",
                                activity.getString(R.string.fhad_revoke_agreement_2),
                                "取消", "确定", false, new OnDialogClickListener() {
                                    @Override
                                    public void onConfirmClick(Dialog dialog) {
                                        // Created and executed on the main thread from the click
                                        // handler, which AsyncTask requires for onPreExecute and
                                        // onPostExecute to run there.
                                        new AsyncTask<Void, Void, Boolean>() {
                                            ProgressDialog loadingDialog;

                                            @Override
                                            protected void onPreExecute() {
                                                loadingDialog = new ProgressDialog(activity);
                                                loadingDialog.setMessage("清除中，请稍后。。。");
                                                loadingDialog.show();
                                            }

                                            @Override
                                            protected Boolean doInBackground(Void... voids) {
                                                try {
                                                    // The clear starts after a fixed two-second pause;
                                                    // an interrupt is logged, and the clear then
                                                    // proceeds at once.
                                                    Thread.sleep(2000);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                                return clearApplicationUserData(activity);
                                            }

                                            @Override
                                            protected void onPostExecute(Boolean aBoolean) {

                                                // The result of the clear is not inspected; this
                                                // step only closes the loading dialog.
                                                if (loadingDialog != null) {
                                                    loadingDialog.dismiss();
                                                }
                                            }
                                        }.execute();

                                    }

                                    @Override
                                    public void onCancelClick(Dialog dialog) {

                                    }
                                });
                    }

                    @Override
                    public void onCancelClick(Dialog dialog) {

                    }
                });
    }
}
