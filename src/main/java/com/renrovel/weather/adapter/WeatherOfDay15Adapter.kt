/*
 * Fills one RecyclerView row per Weather15DBean with the weekday, date, day and night temperatures
 * and a weather icon. Each bind reads the item at the holder's adapterPosition, not the position
 * argument.
 */
package com.renrovel.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnedex.weather.R
import com.renrovel.weather.model.Weather15DBean
import com.renrovel.weather.utils.TimeUtils
import com.renrovel.weather.utils.WeatherUtils

class WeatherOfDay15Adapter(var context: Context, var data: List<Weather15DBean>) :
    RecyclerView.Adapter<WeatherOfDay15Adapter.ViewHolder>() {

    /**
     * Only the most recently inflated row is kept here.
     */
    lateinit var rootView: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootView = LayoutInflater.from(parent.context).inflate(R.layout.day15_item, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        // One row per entry in data.
        return data!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position argument is not passed on; setView looks up its item through
        // adapterPosition.
        holder.setView()
    }

    /**
     * Inner, so the holder can read the adapter's data list.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv = itemView.findViewById<TextView>(R.id.weekView)
        var tv1 = itemView.findViewById<TextView>(R.id.dateView)
        var tv2 = itemView.findViewById<TextView>(R.id.tempView1)
        var tv3 = itemView.findViewById<TextView>(R.id.tempView2)
        var iv = itemView.findViewById<ImageView>(R.id.weatherIconView)


        fun setView() {
            // The same daytime string is formatted by TimeUtils for both the weekday and the date
            // labels.
            tv.text = TimeUtils.getWeekDay(data!!.get(adapterPosition).daytime)
            tv1.text = TimeUtils.getMMdd(data!!.get(adapterPosition).daytime)
            // Temperatures are shown as stored with a degree sign added, so "25" becomes "25°".
            tv2.text = "${data!!.get(adapterPosition).day_air_temperature}°"
            tv3.text = "${data!!.get(adapterPosition).night_air_temperature}°"
            // Only the day weather code chooses the icon; the night values affect only the
            // temperature text.
            iv.setImageResource(
                WeatherUtils.getIconResByCode(
                    data!!.get(
                        adapterPosition
                    ).day_weather_code
                )
            )

        }
    }
}
