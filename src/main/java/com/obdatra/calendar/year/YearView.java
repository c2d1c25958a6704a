/*
 * A plain View subclass with an XML-inflatable constructor and no behavior of its own.
 */
package com.obdatra.calendar.year;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** 年视图（fram_year_view_layout），本应用没有用到年视图的页面 */
public class YearView extends View {

    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
