/*
 * Asks WeatherFragment to remove this city's page and its entry in cityList.
 */
package com.renrovel.weather.event

class EvtCityDelete(val city: String) {
}
