/*
 * Drives CityManagerActivity next to a live WeatherFragment and checks that adding, choosing and
 * deleting cities change the tab's pages, the pager position and the saved city list. The helpers
 * openManager, row, find, add and confirm work the manager's RecyclerView and the AlertDialogs it
 * shows. WeatherTabTest supplies openTab, pageCities and context. Each test starts StubServer and
 * empties SmLakeApplication.mHashMap first, and tearDown calls MainScreen.closeAll afterwards. The
 * tab stays open while the manager runs, so the tab's asserts see the manager's changes without
 * reopening it.
 */
package com.renrovel.weather.activity;

import static com.renrovel.weather.activity.WeatherTabTest.context;
import static com.renrovel.weather.activity.WeatherTabTest.openTab;
import static com.renrovel.weather.activity.WeatherTabTest.pageCities;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedex.weather.R;
import com.renrovel.weather.SmLakeApplication;
import com.renrovel.weather.MainScreen;
import com.renrovel.weather.Wait;
import com.renrovel.weather.activity.fragment.WeatherFragment;
import com.renrovel.weather.event.EvtCityChange;
import com.renrovel.weather.event.EvtCityDelete;
import com.renrovel.weather.utils.SetPreferences;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.StubServer;

/** The city manager adds, chooses and deletes the weather tab's cities. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The map is static and outlives a single test, so it is emptied here and each test starts
        // from an empty map.
        SmLakeApplication.mHashMap.clear();
    }

    @After
    public void tearDown() {
        MainScreen.closeAll();
    }

    static CityManagerActivity openManager() {
        // setup() takes the activity through create, start and resume, so its list and add button
        // exist before the caller clicks them.
        return Robolectric.buildActivity(CityManagerActivity.class).setup().get();
    }

    static View row(CityManagerActivity manager, int i) {
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        // Under Robolectric a RecyclerView binds no rows until it is measured and laid out. The
        // 1080x1920 bounds give the layout manager room for its rows, and findViewByPosition still
        // returns null for a position it has not bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Searches depth first and counts the view itself. It returns the first match, or null when
     * the tree has none. add uses it to reach the dialog's text field without knowing its id.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void confirm() {
        // The cast assumes the latest dialog is an androidx AlertDialog; any other dialog type
        // fails here with a ClassCastException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so the caller's asserts see the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void add(CityManagerActivity manager, String city) {
        // Relies on the add button's dialog being the newest one shown, because the next line
        // reads it through getLatestDialog.
        manager.findViewById(R.id.btnAddCity).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(city);
        confirm();
    }

    @Test
    public void addedCitiesGetTheirPagesInOrderAndStayAfterARestart() {
        WeatherFragment tab = openTab();
        CityManagerActivity manager = openManager();
        add(manager, "北京");
        add(manager, "上海");
        // Adding 北京 a second time must not create a second page, so the expected list keeps the
        // add order with no duplicate.
        add(manager, "北京");

        assertEquals(Arrays.asList("北京", "上海"), pageCities(tab));
        assertEquals(View.GONE, tab.getBinding().emptyLayout.getVisibility());
        // Row 1 is null until it is bound, and its temperature comes from the server later. So the
        // test polls until 上海's row shows 9°.
        Wait.until("temperatures listed", () -> {
            View second = row(manager, 1);
            return second != null && "9°".equals(((TextView) second.findViewById(R.id.currTemp)).getText().toString());
        });
        assertEquals("上海", ((TextView) row(manager, 1).findViewById(R.id.tv_city)).getText().toString());

        // openTab builds a new main screen, so seeing both cities there shows that the list was
        // saved rather than only held in memory.
        assertEquals(Arrays.asList("北京", "上海"), pageCities(openTab()));
    }

    @Test
    public void choosingACityShowsItsPage() {
        SetPreferences.setLocationCity(context(), "广州");
        // The location city is also first in the saved string, so the pager has exactly three
        // pages and 上海 is at index 2.
        SetPreferences.setSaveCities(context(), "广州,北京,上海");
        WeatherFragment tab = openTab();
        assertEquals(Arrays.asList("广州", "北京", "上海"), pageCities(tab));

        CityManagerActivity manager = openManager();
        // Clicking row 2 must move the tab's pager to page 2 and finish the manager.
        row(manager, 2).performClick();
        assertEquals(2, tab.getBinding().viewpager.getCurrentItem());
        assertTrue(manager.isFinishing());

        // A change event for a city with no page leaves the pager where it was.
        EventBus.getDefault().post(new EvtCityChange("拉萨"));
        assertEquals(2, tab.getBinding().viewpager.getCurrentItem());
    }

    @Test
    public void deletingACityRemovesItsPageAndTheLastLeavesTheEmptyLayout() {
        SetPreferences.setSaveCities(context(), "北京,上海");
        WeatherFragment tab = openTab();
        CityManagerActivity manager = openManager();

        // A long click asks for confirmation, and the delete happens only after confirm. The page
        // list and the saved string then both lose 北京.
        row(manager, 0).performLongClick();
        confirm();
        assertEquals(Arrays.asList("上海"), pageCities(tab));
        assertEquals("上海", SetPreferences.getSaveCities(context()));
        // A delete event for a city without a page changes nothing, so 上海 is still row 0 for the
        // next delete.
        EventBus.getDefault().post(new EvtCityDelete("拉萨"));

        row(manager, 0).performLongClick();
        confirm();
        // Deleting the last city leaves the adapter with zero pages and an empty saved string, and
        // the tab shows its empty layout.
        assertEquals(0, tab.getAdapter().getCount());
        assertEquals(View.VISIBLE, tab.getBinding().emptyLayout.getVisibility());
        assertEquals("", SetPreferences.getSaveCities(context()));
    }
}
