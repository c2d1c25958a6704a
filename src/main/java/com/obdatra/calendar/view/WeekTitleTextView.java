/*
 * A TextView for the weekday titles that can be inflated from XML and adds no behaviour of its
 * own.
 */
package com.obdatra.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 星期标题（日 一 二 ...） */
public class WeekTitleTextView extends TextView {

    public WeekTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
