/*
 * Pairs a resource id with a title string and a value string.
 */
package com.renrovel.weather.model

data class WeatherMoreBean(
    val resId: Int,
    val title: String,
    val value: String
)
