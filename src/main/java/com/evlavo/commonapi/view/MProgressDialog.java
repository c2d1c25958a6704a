/*
 * Shows a borderless loading dialog over a dimmed screen, with a tinted spinner and an optional
 * tip line taken from the message set before it is shown. The constructor sets up the window and
 * builds the content once. onAttachedToWindow then decides whether the tip text is visible.
 */
package com.evlavo.commonapi.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evlavo.commonapi.R;

/**
 * 自定义进度加载框
 */

public class MProgressDialog extends Dialog {
    private String message;
    private TextView tipTextView;

    public MProgressDialog(@NonNull Context context) {
        super(context);
        // The no-title feature has to be requested before initView calls setContentView, because
        // the platform rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.load_view, null);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        // Back presses and touches outside do not close it, so callers must dismiss it themselves.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The message is read only when the window attaches, so setMessage must be called before
        // show(); a later call does not change the shown text. A null or empty message hides the
        // tip line.
        if(message != null && !"".equals(message)) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(message);
        }else
            tipTextView.setVisibility(View.GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
