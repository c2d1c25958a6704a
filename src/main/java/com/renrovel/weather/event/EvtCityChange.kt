/*
 * Asks WeatherFragment to move the pager to this city's page, if there is one.
 */
package com.renrovel.weather.event

class EvtCityChange(val city: String) {
}
