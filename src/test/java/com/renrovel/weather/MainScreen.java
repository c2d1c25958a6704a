package com.renrovel.weather;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.renrovel.helper.SpHelper;
import com.renrovel.weather.activity.NewMainActivity;
import com.renrovel.weather.adapter.ShowViewPagerAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The main screen as the splash opens it, its tabs reached through the bottom navigation. */
public final class MainScreen {

    private MainScreen() {
    }

    /**
     * Every controller a test opens, so closeAll can destroy them after the test.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Opens the main screen after the first use (the location question was answered before). */
    public static ActivityController<NewMainActivity> open() {
        // Without this flag NewMainActivity opens its first-use location dialogs.
        SpHelper.setKeyFirst(RuntimeEnvironment.getApplication(), SpHelper.WEATHER_FIRST);
        ActivityController<NewMainActivity> controller = track(Robolectric.buildActivity(NewMainActivity.class).setup());
        // Lets work posted during setup run before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    public static <T extends ActivityController<?>> T track(T controller) {
        OPENED.add(controller);
        return controller;
    }

    /** Destroys the main screens the test opened (their weather tabs leave EventBus). */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            // Pause and stop come before destroy, in the order a real activity goes through.
            controller.pause().stop().destroy();
        }
        // Cleared so a later test doesn't destroy these again.
        OPENED.clear();
    }

    /** Taps the bottom navigation item and returns the tab it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(NewMainActivity main, int navigationItem) {
        // Selecting the item moves the pager; idling lets the change land before it is read.
        main.navView.setSelectedItemId(navigationItem);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast to T is unchecked; a wrong expected type fails only where the caller uses it.
        return (T) ((ShowViewPagerAdapter) main.mViewPager.getAdapter()).getItem(main.mViewPager.getCurrentItem());
    }
}
