/*
 * Checks NewMainActivity's start: the location explanation on first use, the pages that follow
 * when location is granted or refused, and how the three tabs follow the bottom navigation. setUp
 * starts StubServer and saves 北京 as the only city, so every test expects a 北京 page. Screens go
 * through MainScreen so that tearDown's closeAll can close them. Tab pages are read with
 * WeatherTabTest.pageCities. The refusal test also stores an ad record and consent, and waits for
 * the ad view, Umeng init and the appStart user.
 */
package com.renrovel.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ixnedex.weather.R;
import com.renrovel.helper.SpHelper;
import com.renrovel.weather.MainScreen;
import com.renrovel.weather.Wait;
import com.renrovel.weather.activity.fragment.CalendarFragment;
import com.renrovel.weather.activity.fragment.WeatherFragment;
import com.renrovel.weather.utils.SetPreferences;
import com.renrovel.weather.views.CommonDialog;
import com.st.AdTestData;
import com.st.bean.AdvMsgBean;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.config.mmkv.MmkvMgr;
import com.st.db.AdDbHelper;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import standin.AdViews;

import stubserver.StubServer;

/** The main screen: its location flow and its three tabs behind the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    /**
     * The Robolectric application, used for preferences, granted permissions and the
     * LocationManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        SetPreferences.setSaveCities(app, "北京");
    }

    @After
    public void tearDown() {
        MainScreen.closeAll();
    }

    @Test
    public void firstUseExplainsLocationAndCancelGoesOnWithTheSavedCities() {
        // The controller is built here rather than through MainScreen.open, and wrapped in
        // MainScreen.track so that closeAll in tearDown still reaches it.
        NewMainActivity main = MainScreen.track(Robolectric.buildActivity(NewMainActivity.class).setup()).get();
        CommonDialog.TopDialog top = null;
        // Scans every shown dialog for the TopDialog. If none is found, top stays null and the
        // next assert throws a NullPointerException.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CommonDialog.TopDialog) {
                top = (CommonDialog.TopDialog) d;
            }
        }
        assertTrue(top.isShowing());
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("位置权限使用说明", shadowOf(question).getTitle().toString());
        // Cancel is the negative button of the explanation dialog, and it must close the TopDialog
        // as well.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(top.isShowing());
        // After cancel, the first-use flag stored under WEATHER_FIRST reads false, so the
        // explanation does not come back.
        assertFalse(SpHelper.getIsKeyFirst(app, SpHelper.WEATHER_FIRST));
        WeatherFragment weather = MainScreen.tab(main, R.id.navigation_home);
        assertEquals(Arrays.asList("北京"), WeatherTabTest.pageCities(weather));
        // the tabs follow the bottom navigation and the pager
        assertTrue(MainScreen.tab(main, R.id.navigation_history) instanceof CalendarFragment);
        // Pager index 2 must select navigation_my, so the bottom navigation follows the pager as
        // well as the other way round.
        main.mViewPager.setCurrentItem(2);
        assertEquals(R.id.navigation_my, main.navView.getSelectedItemId());
    }

    @Test
    public void grantedLocationPutsTheLocationCityFirst() {
        // Both permissions are granted, GPS is enabled and a location is simulated before the
        // activity opens, so the main screen finds a last known location at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.1);
        here.setLongitude(121.3);
        shadowOf(locations).simulateLocation(here);

        NewMainActivity main = MainScreen.open().get();
        // The location city is resolved in the background, so the test waits for it to be stored.
        // It then idles the looper so the tab rebuilds its pages before they are read.
        Wait.until("the location city", () -> "上海".equals(SetPreferences.getLocationCity(app)));
        shadowOf(Looper.getMainLooper()).idle();
        WeatherFragment weather = MainScreen.tab(main, R.id.navigation_home);
        // The location city comes first and the saved cities follow it.
        assertEquals(Arrays.asList("上海", "北京"), WeatherTabTest.pageCities(weather));
    }

    @Test
    public void refusedLocationGoesOnWithTheSavedCitiesAndTheMainPageAdShows() {
        // Stored consent makes the start go on to SDK init and ads, which the later waits depend
        // on.
        MmkvMgr.get().setBooleanValue("show_policy_agree", true);
        // One ad record for the main-page ad site gives the main screen an ad to show. Its field
        // values are passed as they stand.
        LitePal.saveAll(Collections.singletonList(new AdvMsgBean(104, app.getPackageName(), 1, "穿山甲", 8, "新插屏",
                "5001121", "900104", AdDbHelper.MAINPAGE_AD_ADSITE, "穿山甲新插屏", 1, 104, 1, "")));
        NewMainActivity main = MainScreen.open().get();
        Wait.until("the main page ad", () -> AdTestData.find(main, AdViews.AD) != null);
        assertTrue(UMConfigure.isInit);
        // appStart reported the device and stored the user the server answered with
        Wait.until("the user of appStart", () -> UserInfoHelper.getInstance().getUserInfo().getId() > 0);
        WeatherFragment weather = MainScreen.tab(main, R.id.navigation_home);
        assertEquals(Arrays.asList("北京"), WeatherTabTest.pageCities(weather));
        // No permission is granted here, so the location city stays an empty string and only the
        // saved city has a page.
        assertEquals("", SetPreferences.getLocationCity(app));
    }
}
