/*
 * Holds one forecast day that WeatherOfDay15Adapter renders; every value, temperatures included,
 * is a string.
 */
package com.renrovel.weather.model

data class Weather15DBean(

    val area: String,
    val areaCode: String,
    val areaid: String,
    val day_weather_code: String,
    val day_air_temperature: String,
    val night_air_temperature: String,
    val daytime: String,

    )
