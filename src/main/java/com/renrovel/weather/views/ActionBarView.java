/*
 * Custom title bar that inflates its own layout into itself, giving a clickable left area with an
 * icon and text plus a centered title. The constructor looks up the child views once and keeps
 * them in final fields, so the setters only forward to those views. The bar's color comes from the
 * background_color XML attribute and defaults to transparent.
 */
package com.renrovel.weather.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.ixnedex.weather.R;

/**
 * 标题栏：左侧返回、居中标题（布局 activity_actionbar）
 */
public class ActionBarView extends FrameLayout {
    private final View leftLayout;
    private final ImageView leftView;
    private final TextView leftTextView;
    private final TextView titleView;

    public ActionBarView(Context context) {
        this(context, null);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.activity_actionbar, this, true);
        leftLayout = findViewById(R.id.topbar_left_rl);
        leftView = findViewById(R.id.topbar_left);
        leftTextView = findViewById(R.id.topbar_left_tv);
        titleView = findViewById(R.id.topbar_normal_title);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ActionBarView);
        // The color is applied to the inner actionbar_rl view, not to this FrameLayout itself.
        findViewById(R.id.actionbar_rl).setBackgroundColor(
                array.getColor(R.styleable.ActionBarView_background_color, Color.TRANSPARENT));
        array.recycle();
    }

    /**
     * The listener goes on the whole left container, so a tap on either the icon or the left text
     * triggers it.
     */
    public void setNavigationOnClickListener(View.OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setImageResource(@DrawableRes int resId) {
        leftView.setImageResource(resId);
    }

    /**
     * Colors both the title and the left-side text; neither has its own setter.
     */
    public void setTextViewColor(@ColorInt int color) {
        titleView.setTextColor(color);
        leftTextView.setTextColor(color);
    }

    public void setTextViewText(String text) {
        titleView.setText(text);
    }
}
