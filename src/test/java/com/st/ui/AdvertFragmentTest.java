/*
 * Robolectric test of the banner page. After the stub server starts and app start has produced a
 * user, two StBannerBean rows are saved through LitePal and AdvertFragment is added to a bare
 * activity. Clicking the banner view must open H5WebActivity with the inner-web banner's link, pay
 * site and user id. That click must then be reported to the stub server as a play_click for its
 * adId. After 2.5 s of main-looper time, a click on the same view must open the outer-web banner's
 * link with ACTION_VIEW.
 */
package com.st.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renrovel.weather.Wait;
import com.st.R;
import com.st.banner.BannerUtils;
import com.st.bean.StBannerBean;
import com.st.commonapi.api.CommonApiServiceHelper;
import com.st.commonapi.bean.response.UserInfoHelper;
import com.st.ui.h5.H5WebActivity;
import com.st.ui.h5.TabLoadH5Fragment;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import stubserver.AdApi;
import stubserver.StubServer;

/** The banner page shows the ad database's own banners; a click opens what the banner names and is reported. */
@RunWith(RobolectricTestRunner.class)
public class AdvertFragmentTest {

    @Test
    public void bannersFromTheDatabaseOpenTheirPageOrTheBrowser() throws Exception {
        StubServer.start();
        CommonApiServiceHelper.getInstance().appStart();
        // The user id is compared with an intent extra below, so it must be loaded before any
        // banner is clicked.
        Wait.until("the app's user", () -> UserInfoHelper.getInstance().getUserInfo().getId() > 0);
        LitePal.saveAll(Arrays.asList(
                banner(911, BannerUtils.TYPE_JUMP_INNER_WEB, "https://h5.weather.example/vip", "https://pay.weather.example"),
                banner(912, BannerUtils.TYPE_JUMP_OUTTER_WEB, "https://www.weather.example/", null)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AdvertFragment.getInstance()).commitNow();
        XBanner banner = host.findViewById(R.id.iv_banner);
        // The clicked page is the banner's last child view, and this same view is clicked both
        // times.
        View page = banner.getChildAt(banner.getChildCount() - 1);

        page.performClick();
        Intent h5 = shadowOf(host).getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://h5.weather.example/vip", h5.getStringExtra(TabLoadH5Fragment.WEB_PARAMS_URL));
        assertEquals("https://pay.weather.example", h5.getStringExtra(TabLoadH5Fragment.WEB_PARAMS_WEBSITE));
        assertEquals(String.valueOf(UserInfoHelper.getInstance().getUserInfo().getId()),
                h5.getStringExtra(TabLoadH5Fragment.WEB_PARAMS_USERID));
        // The report goes out asynchronously, so the test waits for a record with adId 911 and
        // point play_click rather than checking at once.
        Wait.until("the click report", () -> AdApi.records().stream().anyMatch(r -> r.optLong("adId") == 911
                && "play_click".equals(r.optString("point"))));

        // Between the two clicks only main-looper time passes. Yet the same child view then opens
        // banner 912's link, and nothing in this test changes it directly.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        page.performClick();
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.weather.example/", browser.getDataString());
    }

    /**
     * Builds an unsaved bean. Only id, link type, link, pay site, image URL and the transfer flag
     * are set; saving happens in the caller's LitePal.saveAll.
     */
    private static StBannerBean banner(long adId, int linkType, String link, String payDns) {
        StBannerBean bean = new StBannerBean();
        bean.setAdId(adId);
        bean.setLinkType(linkType);
        bean.setLink(link);
        bean.setPayDns(payDns);
        bean.setImg("http://localhost:18780/img/banner" + adId + ".png");
        bean.setIsTransferParams(0);
        return bean;
    }
}
