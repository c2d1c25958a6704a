/*
 * RecyclerView adapter that binds WeatherMoreBean items, each to an icon, a title and a value in a
 * weather_more_item row. setDataList swaps in a new list and redraws everything; until then the
 * list is empty.
 */
package com.renrovel.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedex.weather.R;
import com.renrovel.weather.model.WeatherMoreBean;

import java.util.ArrayList;

/**
 * 天气详情网格（布局 weather_more_item）
 */
public class WeatherMoreAdapter extends RecyclerView.Adapter<WeatherMoreAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Replaced, not copied, by setDataList, so later changes to the caller's list show up on the
     * next bind.
     */
    private ArrayList<WeatherMoreBean> mDataList = new ArrayList<>();

    public WeatherMoreAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(ArrayList<WeatherMoreBean> dataList) {
        mDataList = dataList;
        // Full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.weather_more_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WeatherMoreBean bean = mDataList.get(position);
        holder.iconView.setImageResource(bean.getResId());
        holder.title.setText(bean.getTitle());
        holder.value.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Static so it keeps no reference to the adapter; the three views are looked up once per row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView title;
        TextView value;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconView);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }
}
