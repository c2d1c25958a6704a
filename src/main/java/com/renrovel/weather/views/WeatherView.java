/*
 * Shows a horizontally scrolling 24-hour strip. setList inflates one column per hour into an inner
 * LinearLayout, sized so columnNumber columns fill one width, and fills each column with time,
 * weather text, a WeatherUtils icon, temperature and wind. CurveLayout then draws a dot and
 * connecting line over the columns. Each point sits above its column's temperature text and is
 * raised by where that temperature falls between the list's minimum and maximum. The list field is
 * shared between setList and this drawing pass.
 */
package com.renrovel.weather.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnedex.weather.R;
import com.renrovel.weather.api.bean.response.WeatherOFHour24;
import com.renrovel.weather.utils.WeatherUtils;

import java.util.ArrayList;

/**
 * 24小时天气：每小时一列（布局 hourly_item），列上方画温度折线，可横向滑动
 */
public class WeatherView extends HorizontalScrollView {
    /**
     * This is the scroll view's single child; it holds the columns and draws the temperature
     * curve.
     */
    private final CurveLayout container;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Number of columns visible per width; setColumnNumber rebuilds the columns when it changes.
     */
    private int columnNumber = 6;
    private ArrayList<WeatherOFHour24.WeatherHour> list = new ArrayList<>();

    public WeatherView(Context context) {
        this(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        container = new CurveLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);
    }

    public void setLineWidth(float lineWidth) {
        linePaint.setStrokeWidth(lineWidth);
        container.invalidate();
    }

    /**
     * 一屏显示的列数
     */
    public void setColumnNumber(int columnNumber) throws Exception {
        // Rejects zero or negative counts before they reach the width division in setList.
        if (columnNumber <= 0) {
            throw new Exception("columnNumber must be greater than 0");
        }
        this.columnNumber = columnNumber;
        // Rebuilds with the current list so the new column width applies to the existing data.
        setList(list);
    }

    public void setList(ArrayList<WeatherOFHour24.WeatherHour> list) {
        // A null list is replaced with an empty one so the drawing pass can always call
        // list.size().
        this.list = list == null ? new ArrayList<>() : list;
        container.removeAllViews();
        // Before layout the view's width is 0, so the screen width is used instead. For example,
        // 1080px with 6 columns gives 180px columns; integer division drops any remainder.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int columnWidth = width / columnNumber;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (WeatherOFHour24.WeatherHour hour : this.list) {
            View item = inflater.inflate(R.layout.hourly_item, container, false);
            ((TextView) item.findViewById(R.id.hourly_time)).setText(formatTime(hour.time));
            ((TextView) item.findViewById(R.id.hourly_weather)).setText(hour.weather);
            ((ImageView) item.findViewById(R.id.hourly_weather_img)).setImageResource(WeatherUtils.getIconResByCode(hour.weather_code));
            ((TextView) item.findViewById(R.id.hourly_temp)).setText(hour.temperature + "°");
            ((TextView) item.findViewById(R.id.hourly_wind_ori)).setText(hour.wind_direction);
            ((TextView) item.findViewById(R.id.hourly_wind_level)).setText(hour.wind_power);
            // Every column gets the fixed computed width, so more items than columnNumber overflow
            // and become scrollable.
            container.addView(item, new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Forces a redraw of the curve, because dispatchDraw reads the new list.
        container.invalidate();
    }

    // 接口时间格式 yyyyMMddHHmm
    private static String formatTime(String time) {
        // Takes the hour and minute digits: a 12-digit value ending in 1430 becomes 14:30. Null or
        // shorter input is returned unchanged.
        if (time != null && time.length() >= 12) {
            return time.substring(8, 10) + ":" + time.substring(10, 12);
        }
        return time;
    }

    private class CurveLayout extends LinearLayout {

        CurveLayout(Context context) {
            super(context);
            // LinearLayout sets will-not-draw by default; clearing it makes the layout draw like a
            // normal view.
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first, so the dots and lines land on top of the columns.
            super.dispatchDraw(canvas);
            // Uses the smaller of child count and list size, so the loops never index past either
            // one if they differ.
            int count = Math.min(getChildCount(), list.size());
            if (count == 0) {
                return;
            }
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int i = 0; i < count; i++) {
                min = Math.min(min, list.get(i).temperature);
                max = Math.max(max, list.get(i).temperature);
            }
            // The curve spans at most 60dp vertically: the coldest hour sits at the bottom of this
            // band and the hottest at the top.
            float band = 60 * density;
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < count; i++) {
                View item = getChildAt(i);
                View temp = item.findViewById(R.id.hourly_temp);
                // The base height for a point is 10dp above that column's temperature text. It is
                // in container coordinates: the item's top plus the text's offset within the item.
                float bottom = item.getTop() + temp.getTop() - 10 * density;
                // Scales the temperature to 0..1, e.g. min 20, max 30 and temperature 25 give 0.5,
                // which raises the point 30dp. When all temperatures are equal, every point sits
                // at mid-band instead of dividing by zero.
                float ratio = max == min ? 0.5f : (list.get(i).temperature - min) / (float) (max - min);
                float x = item.getLeft() + item.getWidth() / 2f;
                float y = bottom - ratio * band;
                // The dot radius is 1.5 times the stroke width, so setLineWidth scales the dots
                // too.
                canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, linePaint);
                if (i > 0) {
                    // Each segment joins the previous hour's point to this one.
                    canvas.drawLine(lastX, lastY, x, y, linePaint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
