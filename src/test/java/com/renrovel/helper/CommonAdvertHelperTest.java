/*
 * Robolectric tests drive CommonAdvertHelper against ad rows saved with LitePal. The first test
 * loads a saved banner row into a FrameLayout set as the page's content, then waits for the ad
 * view to appear. It then checks that the quit-ad call with no ad still calls onOver. The second
 * test finishes the page before asking for an ad and checks that the count under
 * "default_adv_count" stays zero.
 */
package com.renrovel.helper;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renrovel.weather.Wait;
import com.st.AdTestData;
import com.st.bean.AdvMsgBean;
import com.st.helper.AdvTimeHelper;
import com.st.helper.ad.AdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.AdViews;
import stubserver.StubServer;

/** The app's other ad calls: a banner from the ad database into the page's container; no quit ad, go on; an ad not shown is not counted. */
@RunWith(RobolectricTestRunner.class)
public class CommonAdvertHelperTest {

    @Test
    public void bannerFromTheDatabaseShowsAndMissingQuitAdGoesOn() throws Exception {
        StubServer.start();
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(page);
        // The container becomes the page's content so that a search starting from page can reach
        // views added to it.
        page.setContentView(container);
        AdvMsgBean banner = new AdvMsgBean(102, page.getPackageName(), 1, "穿山甲", 2, "横幅",
                "5001121", "900102", "banner", "穿山甲横幅", 1, 102, 1, "");
        banner.setWidth(600);
        banner.setHeight(90);
        LitePal.saveAll(Collections.singletonList(banner));
        CommonAdvertHelper.loadBannerAd(page, container, 1);
        // The check polls with Wait.until rather than asserting straight after the load call.
        Wait.until("the banner ad in the container", () -> AdTestData.find(page, AdViews.AD) != null);

        List<String> calls = new ArrayList<>();
        CommonAdvertHelper.showQuitNewPageAdvert(page, null, new AdLoadCallback() {
            @Override
            public void onOver() {
                calls.add("over");
            }
        });
        // Exactly one "over", asserted straight after the call, shows onOver ran once before
        // showQuitNewPageAdvert returned.
        assertEquals(Collections.singletonList("over"), calls);
    }

    @Test
    public void defaultPageAdNotShownOnAClosingPageIsNotCounted() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdvMsgBean ad = new AdvMsgBean(108, page.getPackageName(), 1, "穿山甲", 8, "新插屏",
                "5001121", "900108", "default", "穿山甲新插屏", 1, 108, 2, "");
        LitePal.saveAll(Collections.singletonList(ad));
        // The page is finished first, which puts it in the closing state named by the test.
        page.finish();
        CommonAdvertHelper.showDefaultNewPageAdvert(page);
        assertEquals(0, AdvTimeHelper.getClickAdvCount("default_adv_count"));
    }
}
