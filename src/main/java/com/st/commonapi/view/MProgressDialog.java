/*
 * A modal loading dialog with no title and a transparent background that dims the content behind
 * it. It shows an indeterminate spinner tinted with the accent colour and an optional line of
 * text. The constructor sets up the window and then inflates the layout. setMessage only stores
 * the text; onAttachedToWindow applies it, so the text should be set before show().
 */
package com.st.commonapi.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.st.commonapi.R;

public class MProgressDialog extends Dialog {
    private TextView tipTextView;
    private String message;

    public MProgressDialog(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView, which initView calls, so this call
        // has to come before initView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//背景透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//对话框后面的内容变暗
        initView();
    }

    private void initView() {
        View loadView = LayoutInflater.from(getContext()).inflate(R.layout.load_view, null);
        ProgressBar progressBar = (ProgressBar) loadView.findViewById(R.id.progressBar);
        // MULTIPLY blends the accent colour into the spinner drawable's own pixels, so it tints
        // the spinner rather than filling it.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        tipTextView = (TextView) loadView.findViewById(R.id.tipTextView);
        // Neither the back key nor a touch outside closes the dialog, so only a dismiss() call
        // from code can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(loadView);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null or empty message sets the text view to GONE, so it takes no space and the spinner
        // stands alone.
        if (message != null && !"".equals(message)) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(message);
        } else tipTextView.setVisibility(View.GONE);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
