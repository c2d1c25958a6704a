/*
 * Robolectric tests of ad loading and storage. The ad lists come from AdTestData for the
 * parameters AdRequestUtils builds, checking the package, site and type filtering. The ads are
 * then converted with transToDedaultAdvBean and stored through LitePal, so that AdDbHelper's
 * searches return the expected rows. The last test calls PackageUtil.getOAID and waits for its
 * callback.
 */
package com.st.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.renrovel.weather.Wait;
import com.st.AdTestData;
import com.st.bean.AdvMsgBean;
import com.st.config.AdConfigInit;
import com.st.db.AdDbHelper;
import com.st.http.model.AdvDataBean;
import com.st.http.model.AdvParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AdRequestUtilsTest {

    private final FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void adListIsTheAppsOwnFilteredBySiteAndTypeAndDecryptsWithTheSharedKey() throws Exception {
        // The parameters here come from the app context and "0", and every returned ad must carry
        // the app's own package name.
        List<AdvDataBean> all = AdTestData.adList(owner, AdRequestUtils.get().initAdvParams(RuntimeEnvironment.getApplication(), "0"));
        assertTrue(all.size() > 20);
        for (AdvDataBean ad : all) {
            assertEquals(AdConfigInit.mPkg, ad.getPackageName());
        }
        // Parameters of type 2 and site banner must narrow the list to four ads, all of type 2.
        List<AdvDataBean> banners = AdTestData.adList(owner, AdRequestUtils.get().initAdvParams(2, "banner"));
        assertEquals(4, banners.size());
        for (AdvDataBean ad : banners) {
            assertEquals(Integer.valueOf(2), ad.getAdTypeId());
        }
        AdvParams otherApp = AdRequestUtils.get().initAdvParams(3, "default");
        otherApp.setPackageName("com.example.other");
        // With another package name in the parameters, the first ad returned has id 1001.
        assertEquals(1001, AdTestData.adList(owner, otherApp).get(0).getId());
    }

    @Test
    public void storedAdsAnswerTheAdDbHelperQueries() throws Exception {
        List<AdvMsgBean> stored = new ArrayList<>();
        for (AdvDataBean ad : AdTestData.adList(owner, AdRequestUtils.get().initAdvParams(0, null))) {
            // Ads of type 12 are left out before storing, so no stored row has that type when the
            // searches run.
            if (ad.getAdTypeId() != 12) {
                stored.add(AdRequestUtils.get().transToDedaultAdvBean(ad));
            }
        }
        // Existing rows are cleared first so stored ads from other tests cannot answer the
        // searches below.
        LitePal.deleteAll(AdvMsgBean.class);
        LitePal.saveAll(stored);

        // The expected values below all come from AdTestData's list as converted and stored above.
        AdvMsgBean splash = AdDbHelper.searchFirstAdvertByType(3);
        assertEquals(101, splash.getAdIndexId());
        assertEquals("开屏广告，即将进入首页", splash.getAdTip());
        assertEquals(Integer.valueOf(1), splash.getAdFirmId());
        assertEquals(600, AdDbHelper.searchFirstAdvertByType(2, "banner").getWidth());
        assertEquals(105, AdDbHelper.searchRewardAdvertBySite().getAdIndexId());
        assertEquals(104, AdDbHelper.searchMainPageAdvertBySite().getAdIndexId());
        assertEquals(102, AdDbHelper.searchWebAdvertBySite("banner", 1).getAdIndexId());
        // A web search with site banner and 2 finds nothing, while the same site with 1 finds ad
        // 102.
        assertNull(AdDbHelper.searchWebAdvertBySite("banner", 2));
        assertNull(AdDbHelper.searchQuitAdvertBySite());

        LitePal.deleteAll(AdvMsgBean.class);
        // With the table emptied, the search gives null rather than throwing.
        assertNull(AdDbHelper.searchFirstAdvertByType(3));
    }

    @Test
    public void withoutAnOaidServiceTheDeviceIdFallsBackToZero() {
        AtomicReference<String> oaid = new AtomicReference<>();
        PackageUtil.getOAID(RuntimeEnvironment.getApplication(), oaid::set);
        // The id arrives through the callback, possibly off the test thread, so the test waits
        // until the reference is set. Under Robolectric the fallback value "0" is expected.
        Wait.until("the oaid", () -> oaid.get() != null);
        assertEquals("0", oaid.get());
    }
}
