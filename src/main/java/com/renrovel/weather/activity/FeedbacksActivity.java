/*
 * Collects a feedback message and a contact string and sends both through CommonApiServiceHelper,
 * with the request bound to this activity's lifecycle by RxLife. On success it shows a tip dialog
 * whose confirm button closes the screen.
 */
package com.renrovel.weather.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.ixnedex.weather.R;
import com.renrovel.helper.DialogHelper;
import com.renrovel.weather.views.ActionBarView;
import com.rxjava.rxlife.RxLife;
import com.st.commonapi.api.CommonApiServiceHelper;
import com.st.commonapi.api.RxObserver;
import com.st.commonapi.bean.base.Optional;

import per.goweii.anylayer.Layer;

/**
 * 意见反馈：留言和联系方式提交到后台，成功后弹出提示
 */
public class FeedbacksActivity extends BaseActivity {
    /**
     * Message and contact inputs, bound in onCreate and read in submit.
     */
    EditText edtContent;
    EditText edtPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ActionBarView actionBarView = findViewById(R.id.actionbar);
        actionBarView.setTextViewText("意见反馈");
        actionBarView.setNavigationOnClickListener(v -> finish());
        edtContent = findViewById(R.id.edt_content);
        edtPhone = findViewById(R.id.edt_phone);
        findViewById(R.id.bt_confirm).setOnClickListener(v -> submit());
    }

    private void submit() {
        String message = edtContent.getText().toString().trim();
        String contact = edtPhone.getText().toString().trim();
        // The helper takes the contact first and the message second.
        CommonApiServiceHelper.getInstance().sendFeedBackMessage(contact, message).as(RxLife.as(this))
                .subscribe(new RxObserver<Optional<Object>>(this, true) {
                    @Override
                    public void onSuccess(Optional<Object> result) {
                        // Only success is overridden here. The dialog uses the
                        // dialog_feedback_succeed layout, and finish runs only from its confirm
                        // callback, so the screen stays open until the user confirms.
                        DialogHelper.showTipDialog(FeedbacksActivity.this, R.layout.dialog_feedback_succeed, "提交成功",
                                "感谢您的反馈，我们会尽快处理！", "确定", null, true, new DialogHelper.OnDialogClickListener() {
                                    @Override
                                    public void onConfirm(Object message, Layer layer) {
                                        finish();
                                    }
                                });
                    }
                });
    }
}
