/*
 * Runs one case per firm and ad type: 21 rows across CSJ, GDT, KS and Huawei. Each run fetches the
 * server's list for that ad type, takes that firm's ad, and loads it through AdTestData.load,
 * which records each callback in calls. It waits for the view tagged AdViews.AD and performs the
 * row's user actions on it. It then checks the callbacks left after dropping show and hide, and
 * polls AdApi.records() for each expected report point.
 */
package com.st.helper.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renrovel.weather.Wait;
import com.st.AdTestData;
import com.st.bean.AdvMsgBean;
import com.st.config.AdConfigInit;
import com.st.http.model.AdvDataBean;
import com.st.utils.AdRequestUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import standin.AdViews;
import stubserver.AdApi;

/**
 * Every ad type of every firm through AdLoadHelper.loadAdv, with the ad of the server's list for that firm and
 * type (as the splash screen stores it): the user clicks, waits (countdown / video) or closes, and the caller's
 * callback and the ad records the factories report are checked.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdLoadHelperTest {

    /**
     * The name pattern puts each row's label into the test name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> cases() {
        // In the acts column, "click" clicks the ad view, "close" clicks its CLOSE-tagged child,
        // and any other word waits out the countdown or video. An empty end callback means none is
        // expected, as for banners and feeds.
        return Arrays.asList(new Object[][]{
                // name, firm, ad type, what the user does, the one end callback, records reported
                {"csj splash", 1, 3, "click,wait", "over", "play_start,play_click,play_skip"},
                {"csj banner", 1, 2, "click", "", "play_click"},
                {"csj interstitial", 1, 4, "close", "over", "play_skip"},
                {"csj new interstitial", 1, 8, "close", "over", "play_skip"},
                {"csj reward", 1, 5, "wait,close", "over", "play_start,play_finish"},
                {"csj full screen", 1, 6, "wait,close", "over", "play_finish"},
                {"csj feed", 1, 1, "click", "", ""},
                {"gdt splash", 2, 3, "click,wait", "gdtOver", "play_click"},
                {"gdt banner", 2, 2, "click", "", "play_click"},
                {"gdt interstitial", 2, 4, "click,close", "over", "play_click"},
                {"gdt reward", 2, 5, "wait,close", "over", "play_finish"},
                {"ks splash", 3, 3, "click,wait", "over", "play_click,play_finish"},
                {"ks banner", 3, 2, "click", "", "play_start,play_click"},
                {"ks interstitial", 3, 4, "close", "over", "play_skip"},
                {"ks reward", 3, 5, "wait,close", "over", "play_finish"},
                {"ks full screen", 3, 6, "close", "over", ""},
                {"hw splash", 8, 3, "wait", "over", ""},
                {"hw banner", 8, 2, "click", "", ""},
                {"hw interstitial", 8, 4, "close", "over", ""},
                {"hw new interstitial", 8, 8, "close", "over", ""},
                {"hw reward", 8, 5, "wait,close", "over", ""},
        });
    }

    private final int firm;
    private final int type;
    private final String acts;
    /**
     * After show and hide are removed, this is the only callback allowed, or none if it is empty.
     */
    private final String lastCallback;
    /**
     * Comma-joined report points, each of which must appear in the server's records for this ad.
     */
    private final String points;

    public AdLoadHelperTest(String name, int firm, int type, String acts, String lastCallback, String points) {
        this.firm = firm;
        this.type = type;
        this.acts = acts;
        this.lastCallback = lastCallback;
        this.points = points;
    }

    @Test
    public void adShowsAndCallsBack() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdvMsgBean model = null;
        // The loop keeps the last matching ad. If no ad of this firm and type comes back, model
        // stays null and the assertion below names the missing pair.
        for (AdvDataBean data : AdTestData.adList(activity, AdRequestUtils.get().initAdvParams(type, null))) {
            if (data.getAdFirmId() == firm) {
                model = AdRequestUtils.get().transToDedaultAdvBean(data);
            }
        }
        assertNotNull("the server's ad of firm " + firm + ", type " + type, model);

        List<String> calls = new ArrayList<>();
        AdTestData.load(activity, model, calls);
        // Loading can finish later, so the test waits until the AD-tagged view exists before
        // acting on it.
        Wait.until("the ad on screen", () -> AdTestData.find(activity, AdViews.AD) != null);
        View ad = AdTestData.find(activity, AdViews.AD);
        for (String act : acts.split(",")) {
            if (act.equals("click")) {
                ad.performClick();
            } else if (act.equals("close")) {
                // Rows with "close" rely on the ad view holding a child tagged CLOSE;
                // findViewWithTag also checks the view itself.
                ad.findViewWithTag(AdViews.CLOSE).performClick();
            } else {
                // The clock advances by VIDEO_MS plus one second, so the countdown or video ends
                // with a margin.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdViews.VIDEO_MS + 1000));
            }
        }
        // Runs the callbacks posted by the last action before calls is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Only splash ads (type 3) must have reported being shown at least once.
        if (type == 3) {
            assertTrue(calls.toString(), calls.contains("show"));
        }
        // The number of show and hide calls varies, so they are dropped. What remains must be
        // exactly the end callback, for example ["gdtOver"] for the GDT splash.
        calls.removeAll(Arrays.asList("show", "hide"));
        assertEquals(lastCallback.isEmpty() ? Collections.emptyList() : Collections.singletonList(lastCallback), calls);
        // Splitting an empty string would yield [""], so rows with no points use an empty array
        // instead.
        for (String point : points.isEmpty() ? new String[0] : points.split(",")) {
            long adId = model.getAdIndexId();
            // Reports reach the server asynchronously, so each point is waited for rather than
            // checked once.
            Wait.until(point + " of ad " + adId + " at the ad server", () -> reported(adId, point));
        }
    }

    /**
     * A record counts only if its adId, point and packageName match. This excludes records from
     * other ads and from packages other than AdConfigInit.mPkg. optLong gives 0 when adId is
     * missing.
     */
    private static boolean reported(long adId, String point) {
        for (JSONObject record : AdApi.records()) {
            if (record.optLong("adId") == adId && point.equals(record.optString("point"))
                    && AdConfigInit.mPkg.equals(record.optString("packageName"))) {
                return true;
            }
        }
        return false;
    }
}
