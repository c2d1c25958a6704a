/*
 * Posted to add a city page; WeatherFragment ignores cities it already shows.
 */
package com.renrovel.weather.event

class EvtCityAdd(val city: String) {
}
