/*
 * Checks WeatherFragment and its HomeFragment city pages against StubServer: each city's own
 * weather, cached location-city weather with the server down, an answer without a temperature,
 * pull-to-refresh, the details screen and the empty state. The static helpers context, openTab,
 * page, pageCities, loaded, count and color are also used by CityManagerTest and
 * NewMainActivityTest. setUp starts the server and empties SmLakeApplication.mHashMap and
 * WeatherApi.UPDATES, the per-city changes tests put in. tearDown closes all screens and starts
 * the server again, because several tests stop it.
 */
package com.renrovel.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnedex.weather.R;
import com.ixnedex.weather.databinding.FragmentHomeBinding;
import com.renrovel.weather.MainScreen;
import com.renrovel.weather.SmLakeApplication;
import com.renrovel.weather.Wait;
import com.renrovel.weather.activity.fragment.HomeFragment;
import com.renrovel.weather.activity.fragment.WeatherFragment;
import com.renrovel.weather.utils.SetPreferences;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import stubserver.WeatherApi;

/** The weather tab (WeatherFragment's city pages) of the main screen, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        SmLakeApplication.mHashMap.clear();
        WeatherApi.UPDATES.clear();
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.closeAll();
        // Tests here call StubServer.stop, so the server is started again for whatever runs next.
        StubServer.start();
    }

    /** The weather tab of the main screen. */
    static WeatherFragment openTab() {
        // Each call opens a new main screen, which is how tests check what survives a reopen.
        return MainScreen.tab(MainScreen.open().get(), R.id.navigation_home);
    }

    static HomeFragment page(WeatherFragment tab, int i) {
        // The cast assumes every adapter item is a HomeFragment.
        return (HomeFragment) tab.getAdapter().getItem(i);
    }

    /**
     * Reads each page's "city" argument in adapter order, so the list is in page order and is
     * empty when the adapter has no pages.
     */
    static List<String> pageCities(WeatherFragment tab) {
        List<String> cities = new ArrayList<>();
        for (int i = 0; i < tab.getAdapter().getCount(); i++) {
            cities.add(page(tab, i).getArguments().getString("city"));
        }
        return cities;
    }

    /** Waits for the page's current weather, 24 hours and 15 days. */
    static FragmentHomeBinding loaded(HomeFragment page, String city) {
        // A page counts as loaded only when its view exists, its area text equals the city, the
        // day list holds 15 rows and the hourly view holds 24 hourly_temp views. Wait.until fails
        // the test if this never becomes true.
        Wait.until(city + " loaded", () -> page.getView() != null
                && city.equals(page.getBinding().areaView.getText().toString())
                && page.getBinding().contentLayout.getChildCount() == 15
                && count(page.getBinding().weatherView, R.id.hourly_temp) == 24);
        return page.getBinding();
    }

    static int count(View view, int id) {
        // Counts the view itself and every descendant with the id, recursively, so nested rows are
        // included. For example, 24 hourly cells give 24.
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return n;
    }

    static int color(View view) {
        // Assumes a plain ColorDrawable background; any other drawable throws a
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static int color(int res) {
        return ContextCompat.getColor(context(), res);
    }

    @Test
    public void eachSavedCityShowsItsOwnWeather() {
        SetPreferences.setSaveCities(context(), "北京,上海");
        WeatherFragment tab = openTab();

        FragmentHomeBinding beijing = loaded(page(tab, 0), "北京");
        // The expected values are those StubServer answers for 北京.
        assertEquals("3", beijing.tempView.getText().toString());
        assertEquals("晴", beijing.weatherValue.getText().toString());
        assertEquals(color(R.color.weather_sun_bg), color(beijing.allBg));
        TextView firstDay = beijing.contentLayout.getChildAt(0).findViewById(R.id.tempView1);
        // The first day row shows high and low joined as "6/-5℃".
        assertEquals("6/-5℃", firstDay.getText().toString());

        FragmentHomeBinding shanghai = loaded(page(tab, 1), "上海");
        assertEquals("9", shanghai.tempView.getText().toString());
        assertEquals("小雨", shanghai.weatherValue.getText().toString());
        assertEquals(color(R.color.weather_rain_bg), color(shanghai.allBg));
    }

    @Test
    public void locationCityIsShownFromTheCacheWhenTheServerIsDown() {
        SetPreferences.setLocationCity(context(), "广州");
        loaded(page(openTab(), 0), "广州");
        // The first open fetched and stored the 15-day weather of the location city, which the
        // offline open below depends on.
        assertFalse(SetPreferences.getLocationCityDay15Weather(context()).isEmpty());

        // The map is emptied and the server stopped, so the second open can only use the stored
        // weather, which shows 21 and the cloudy background.
        SmLakeApplication.mHashMap.clear();
        StubServer.stop();
        FragmentHomeBinding cached = loaded(page(openTab(), 0), "广州");
        assertEquals("21", cached.tempView.getText().toString());
        assertEquals(color(R.color.weather_cloudy_bg), color(cached.allBg));

        // the location city changed: the cache is still 广州's, so 成都 has no details yet
        SetPreferences.setLocationCity(context(), "成都");
        SmLakeApplication.mHashMap.clear();
        WeatherFragment moved = openTab();
        loaded(page(moved, 0), "广州").moreLayout.performClick();
        // The 广州 page still loads, but the details need the data of the location city, so a toast
        // appears instead of a new screen.
        assertEquals("未获取到更新数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerWithoutTheCurrentTemperatureStillShowsItsWeatherAndTheTabReopens() throws Exception {
        // An empty temperature for 哈尔滨 must still let the page load, and opening the tab a second
        // time must load it again with an empty temperature.
        WeatherApi.UPDATES.put("哈尔滨", new JSONObject().put("temperature", ""));
        SetPreferences.setSaveCities(context(), "哈尔滨");
        loaded(page(openTab(), 0), "哈尔滨");
        assertEquals("", loaded(page(openTab(), 0), "哈尔滨").tempView.getText().toString());
    }

    @Test
    public void pullToRefreshShowsTheNewAnswer() throws Exception {
        SetPreferences.setSaveCities(context(), "北京");
        FragmentHomeBinding page = loaded(page(openTab(), 0), "北京");

        // 7 against a high of 12: compared as text, "7" > "12" would show 12
        WeatherApi.UPDATES.put("北京", new JSONObject().put("temperature", 7).put("high", 12).put("weather_code", "14"));
        // The refresh listener is the private field mListener, so reflection calls onRefresh
        // directly, as a swipe would, without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.swipeLayout)).onRefresh();

        // Waits for the changed weather text, because the refresh answer arrives asynchronously.
        Wait.until("refreshed", () -> "小雪".equals(page.weatherValue.getText().toString()));
        assertEquals("7", page.tempView.getText().toString());
        assertEquals(color(R.color.weather_snow_bg), color(page.allBg));
        // Still 15 rows after the refresh, so the new days replace the old ones rather than being
        // added to them.
        assertEquals(15, page.contentLayout.getChildCount());
    }

    @Test
    public void moreOpensTheDetailsOrToastsWithoutWeather() {
        SetPreferences.setSaveCities(context(), "成都");
        WeatherFragment tab = openTab();
        loaded(page(tab, 0), "成都").moreLayout.performClick();

        // Robolectric records the start but launches nothing, so the details activity is built
        // from the recorded intent.
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(WeatherMoreActivity.class.getName(), intent.getComponent().getClassName());
        WeatherMoreActivity more = Robolectric.buildActivity(WeatherMoreActivity.class, intent).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = more.findViewById(R.id.recyclerView);
        // The details grid holds 12 items, and the temperature and background match 成都's answer.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals("8", ((TextView) more.findViewById(R.id.tempView)).getText().toString());
        assertEquals(color(R.color.weather_cloudy_bg), color(more.findViewById(R.id.mainLayout)));

        // The server is stopped and 上海 has never been loaded, so the test waits only for the page
        // view and not for loaded, which would never be true.
        StubServer.stop();
        SmLakeApplication.mHashMap.clear();
        SetPreferences.setSaveCities(context(), "上海");
        WeatherFragment offline = openTab();
        Wait.until("page shown", () -> page(offline, 0).getView() != null);
        page(offline, 0).getBinding().moreLayout.performClick();
        assertEquals("未获取到更新数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutCitiesTheEmptyLayoutShowsAndTheManagerIsAskedFor() {
        // No saved cities are set here, so the tab shows its empty layout and asks for
        // CityManagerActivity at once.
        WeatherFragment tab = openTab();
        assertEquals(View.VISIBLE, tab.getBinding().emptyLayout.getVisibility());
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(CityManagerActivity.class.getName(), intent.getComponent().getClassName());
    }
}
