/*
 * Checks three helper classes against fixed inputs. WeatherUtils maps weather codes to a
 * background status number and an icon drawable, and SetPreferences keeps the saved cities as one
 * comma-joined string. TimeUtils turns yyyyMMdd day strings into a weekday and a month/day label.
 * It runs under Robolectric so that SetPreferences gets a real application Context.
 */
package com.renrovel.weather.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixnedex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherRulesTest {

    @Test
    public void weatherCodesGiveTheBackgroundTypeAndIcon() {
        assertEquals(1, WeatherUtils.getStatusByCode("00"));
        assertEquals(2, WeatherUtils.getStatusByCode("02"));
        assertEquals(3, WeatherUtils.getStatusByCode("07"));
        assertEquals(4, WeatherUtils.getStatusByCode("04"));
        assertEquals(5, WeatherUtils.getStatusByCode("14"));
        // A null code gives status 0 instead of throwing.
        assertEquals(0, WeatherUtils.getStatusByCode(null));
        assertEquals(R.drawable.weather_icon_sunny_a, WeatherUtils.getIconResByCode("00"));
        assertEquals(R.drawable.weather_icon_thundershower_a, WeatherUtils.getIconResByCode("04"));
        assertEquals(R.drawable.weather_icon_sleet_a, WeatherUtils.getIconResByCode("06"));
        assertEquals(R.drawable.weather_icon_snow_a, WeatherUtils.getIconResByCode("14"));
    }

    @Test
    public void savedCitiesKeepTheirOrderWithoutDuplicates() {
        Context context = RuntimeEnvironment.getApplication();
        // The first add of a name returns true. Robolectric gives each test a fresh application,
        // so the saved list starts empty here.
        assertTrue(SetPreferences.addSaveCity(context, "北京"));
        assertTrue(SetPreferences.addSaveCity(context, "上海"));
        // Adding a name that is already saved returns false and leaves the list unchanged.
        assertFalse(SetPreferences.addSaveCity(context, "北京"));
        // An empty name is refused. So is a name containing a comma, because the saved list is
        // joined with commas (see the next check), and such a name would read back as two cities.
        assertFalse(SetPreferences.addSaveCity(context, ""));
        assertFalse(SetPreferences.addSaveCity(context, "a,b"));
        assertEquals("北京,上海", SetPreferences.getSaveCities(context));
        // Deleting a city that was never saved returns false, so callers can tell that nothing
        // changed.
        assertFalse(SetPreferences.deleteSaveCity(context, "广州"));
        assertTrue(SetPreferences.deleteSaveCity(context, "北京"));
        assertEquals("上海", SetPreferences.getSaveCities(context));
        // A null Context gives an empty string, not an exception.
        assertEquals("", SetPreferences.getSaveCities(null));
    }

    @Test
    public void daysOfTheApiAreShownAsWeekdayAndDate() {
        // 20231215 falls on a Friday, which getWeekDay renders as the short Chinese weekday.
        assertEquals("周五", TimeUtils.getWeekDay("20231215"));
        assertEquals("12/15", TimeUtils.getMMdd("20231215"));
        // A null day string formats to "" rather than failing.
        assertEquals("", TimeUtils.getMMdd(null));
    }
}
