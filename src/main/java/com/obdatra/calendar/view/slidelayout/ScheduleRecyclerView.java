/*
 * A RecyclerView that adds a single query, isScrollTop, telling whether the list is at its top.
 */
package com.obdatra.calendar.view.slidelayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** 日程列表，ScheduleLayout 据它是否在顶部决定下拉是否展开月视图 */
public class ScheduleRecyclerView extends RecyclerView {

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * canScrollVertically(-1) is false once nothing is left above, which includes an empty list or
     * content that fits, so this returns true in those cases too.
     */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }
}
