/*
 * Runs once per firm's ad test screen: CSJ, GDT, Huawei and KS. Each run fetches the server's ad
 * list through AdTestData.adList and keeps the ads whose firm id matches. It converts them with
 * transToDedaultAdvBean and replaces the LitePal AdvMsgBean table with them. It then opens the
 * firm's main screen and clicks every plain Button on it. Each activity a click starts goes to
 * open(), which triggers that screen and polls until a view tagged AdViews.AD appears.
 */
package com.st.base.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrovel.weather.Wait;
import com.st.AdTestData;
import com.st.R;
import com.st.base.activity.csj.CsjMainActivity;
import com.st.base.activity.gdt.GDTMainActivity;
import com.st.base.activity.hw.HwMainActivity;
import com.st.base.activity.ks.KsMainActivity;
import com.st.bean.AdvMsgBean;
import com.st.http.model.AdvDataBean;
import com.st.utils.AdRequestUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import standin.AdViews;

/**
 * Each firm's ad test screen (with that firm's ads of the server's list in the ad database) opens every screen it
 * links to, and each of those shows its ad once started (by its load button, its ad text, or on its own).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdScreensTest {

    /**
     * The name pattern puts each row's label into the test name, for example "[csj]".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row gives the label, the main activity, the firm id compared with getAdFirmId, and
        // the number of plain Buttons that main screen must show.
        return Arrays.asList(new Object[][]{
                {"csj", CsjMainActivity.class, 1, 7},
                {"gdt", GDTMainActivity.class, 2, 4},
                {"hw", HwMainActivity.class, 8, 3},
                {"ks", KsMainActivity.class, 3, 4},
        });
    }

    private final Class<? extends Activity> mainScreen;
    private final int firm;
    private final int screenCount;

    /**
     * The label is only used by the runner for naming and is not stored.
     */
    public AdScreensTest(String name, Class<? extends Activity> mainScreen, int firm, int screenCount) {
        this.mainScreen = mainScreen;
        this.firm = firm;
        this.screenCount = screenCount;
    }

    @Test
    public void everyScreenShowsItsAd() throws Exception {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<AdvMsgBean> ads = new ArrayList<>();
        for (AdvDataBean ad : AdTestData.adList(owner, AdRequestUtils.get().initAdvParams(0, null))) {
            if (ad.getAdFirmId() == firm) {
                ads.add(AdRequestUtils.get().transToDedaultAdvBean(ad));
            }
        }
        // The table is emptied first, so only this firm's ads from this fetch are in the database
        // when the screens read it.
        LitePal.deleteAll(AdvMsgBean.class);
        LitePal.saveAll(ads);

        Activity main = Robolectric.buildActivity(mainScreen).setup().get();
        // Buttons are collected depth-first from the content view, which also fixes the order in
        // which they are clicked.
        List<Button> buttons = buttons(main.findViewById(android.R.id.content), new ArrayList<>());
        // Checking the count means a link that is added or lost makes the test fail instead of
        // going untested.
        assertEquals(screenCount, buttons.size());
        for (Button button : buttons) {
            button.performClick();
            // getNextStartedActivity takes and removes the Intent started by this click, so each
            // click reads its own screen. A click that starts nothing yields null and fails inside
            // open.
            open(shadowOf(main).getNextStartedActivity());
        }
    }

    private void open(Intent intent) throws Exception {
        // The screen is built with the Intent it was started with, so it gets the same extras as
        // in the app.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        List<Button> buttons = buttons(screen.findViewById(android.R.id.content), new ArrayList<>());
        // A screen with no plain Button is triggered by its tv_p_ad view. If it has neither,
        // nothing is clicked and the screen must load its ad on its own.
        View trigger = buttons.isEmpty() ? screen.findViewById(R.id.tv_p_ad) : buttons.get(0);
        if (trigger != null) {
            trigger.performClick();
        }
        // A showing AlertDialog means the screen first asks which template to use. Confirming it
        // starts another activity, which is opened recursively, and this screen itself is not
        // checked for an ad.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            // a screen that first asks which ad template to show
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling the main looper runs the confirm handler so that the next activity start is
            // recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            open(shadowOf(screen).getNextStartedActivity());
            return;
        }
        // The counter lives in an array because the lambda cannot assign a captured local
        // variable.
        int[] page = {0};
        Wait.until(screen.getClass().getSimpleName() + " shows its ad", () -> {
            // Each poll advances the main looper by 100 ms, letting posted loads and timers make
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = find(screen.findViewById(android.R.id.content));
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // One position per poll, wrapping with modulo, so an ad in a later row also gets
                // bound. For example, with 3 items the polls scroll to 0, 1, 2, 0 and so on.
                list.scrollToPosition(page[0]++ % list.getAdapter().getItemCount());
            }
            return AdTestData.find(screen, AdViews.AD) != null;
        });
    }

    private static List<Button> buttons(View view, List<Button> found) {
        // CompoundButton subclasses such as check boxes and switches are skipped, so only plain
        // buttons count as links.
        if (view instanceof Button && !(view instanceof CompoundButton)) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Depth-first search that returns the first RecyclerView under the view, or null if there is
     * none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
