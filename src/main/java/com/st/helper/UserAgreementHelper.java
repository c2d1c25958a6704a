/*
 * Offers bottom-sheet confirmation dialogs and a flow that withdraws the user's consent by wiping
 * the app's data. revokeUserAgreementAuthorize chains two showOkCancelDialog calls: the first
 * holds its confirm button back for a ten-second countdown, and the second, once confirmed, starts
 * an AsyncTask. That task shows a progress dialog, waits two seconds in the background, then calls
 * clearApplicationUserData. Cancelling either dialog does nothing beyond dismissing it.
 */
package com.st.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.st.R;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

public class UserAgreementHelper {


    /**
     * 撤回用户协议授权
     *
     */
    public static void revokeUserAgreementAuthorize(FragmentActivity context) {
        // The first step turns on the countdown so the user must wait before confirming the
        // withdrawal.
        showOkCancelDialog(context, "撤回同意", context.getString(R.string.fhad_revoke_agreement_1), "取消", "确定", true, new OnDialogClickListener() {
            @Override
            public void onConfirmClick(Dialog dialog) {
                showOkCancelDialog(context, "无法继续使用应用", context.getString(R.string.fhad_revoke_agreement_2), "取消", "确定", false, new OnDialogClickListener() {
                    @Override
                    public void onConfirmClick(Dialog dialog) {
                        // onPreExecute runs on the UI thread and shows the progress dialog before
                        // doInBackground starts; the two-second sleep keeps it visible before the
                        // data is cleared.
                        new AsyncTask<Void, Void, Boolean>() {
                            ProgressDialog loadingDialog;

                            @Override
                            protected Boolean doInBackground(Void... params) {
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // The boolean result reaches onPostExecute, which only dismisses
                                // the progress dialog.
                                return clearApplicationUserData(context);
                            }

                            @Override
                            protected void onPreExecute() {
                                loadingDialog = new ProgressDialog(context);
                                loadingDialog.setMessage("清除中，请稍后。。。");
                                loadingDialog.show();
                            }

                            @Override
                            protected void onPostExecute(Boolean result) {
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


    // 通用的底部dialog弹框
    public static void showOkCancelDialog(final Activity activity, String title, String content, String cancel, String confirm, boolean countDown, final OnDialogClickListener clickListener) {
        // Non-cancelable, so the user can close it only through one of the two buttons, each of
        // which dismisses it before calling the listener.
        Dialog dialog = new Dialog(activity, R.style.CustomBottomDialog);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.fhad_ok_cancel_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        TextView titleT = dialogView.findViewById(R.id.fhad_tv_title);
        TextView contentT = dialogView.findViewById(R.id.fhad_tv_content);
        TextView confirmT = dialogView.findViewById(R.id.fhad_tv_confirm);
        TextView cancelT = dialogView.findViewById(R.id.fhad_tv_cancel);

        dialogView.findViewById(R.id.fhad_tv_confirm).setOnClickListener(view -> {
            dialog.dismiss();
            if (clickListener != null) {
                clickListener.onConfirmClick(dialog);
            }
        });
        cancelT.setOnClickListener(view -> {
            dialog.dismiss();
            if (clickListener != null) {
                clickListener.onCancelClick(dialog);
            }
        });
        titleT.setText(title);
        contentT.setText(content);
        confirmT.setText(confirm);
        cancelT.setText(cancel);
        // The window is used without a null check; a Dialog built from an Activity creates its
        // window in the constructor.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
        // The timer fires at once and then every 1000 ms on its own thread, so each tick posts its
        // UI change to the button's thread.
        if (countDown) {
            confirmT.setEnabled(false);
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                // Trace: the first tick turns 10 into 9 and shows confirm(10), and so on down to
                // confirm(1) on the tenth tick. The eleventh tick, about ten seconds in, sees 0,
                // cancels the timer and enables the button.
                private int count = 10;

                @Override
                public void run() {
                    // Stops the timer once the activity is finishing or destroyed, so no more
                    // updates are posted to a dead screen.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        timer.cancel();
                        return;
                    }
                    confirmT.post(() -> {
                        if (count > 0) {
                            count--;
                            // The quotes make MessageFormat print the parentheses as literal text
                            // around the number.
                            confirmT.setText(MessageFormat.format("{0}'('{1}')'", confirm, count + 1));
                        } else {
                            timer.cancel();
                            confirmT.setText(confirm);
                            confirmT.setEnabled(true);
                            confirmT.setBackgroundResource(R.drawable.shape_circle_main_bg);
                        }
                    });
                }
            }, 0, 1000);
        } else {
            confirmT.setBackgroundResource(R.drawable.shape_circle_main_bg);
        }
    }

    /**
     * 清理应用数据
     */
    public static boolean clearApplicationUserData(Context context) {
        // ActivityManager.clearApplicationUserData erases the app's own data and, on success,
        // kills the app's process; it returns false if the request could not be issued.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        return am.clearApplicationUserData();
    }


    public interface OnDialogClickListener {
        /**
         * 确认
         */
        void onConfirmClick(Dialog dialog);

        /**
         * 取消
         */
        void onCancelClick(Dialog dialog);
    }


}
