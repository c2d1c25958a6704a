package com.st.helper.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.st.AdTestData;
import com.st.bean.AdvMsgBean;
import com.st.http.model.AdvDataBean;
import com.st.utils.AdRequestUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Splash ads of the server's list that can't be shown: the splash goes on, and nothing crashes. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadHelperBadAdTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own activity and call list.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private List<AdvMsgBean> splashAds() throws Exception {
        List<AdvMsgBean> ads = new ArrayList<>();
        // Type 3 asks for the splash ads.
        for (AdvDataBean data : AdTestData.adList(activity, AdRequestUtils.get().initAdvParams(3, null))) {
            ads.add(AdRequestUtils.get().transToDedaultAdvBean(data));
        }
        return ads;
    }

    @Test
    public void adOfAnUnknownFirmEndsAtOnce() throws Exception {
        AdvMsgBean model = splashAds().get(0);
        // Firm 4 is none of the firms (1, 2, 3, 8) the loaders handle. The only callback expected
        // is "over", with no "show".
        model.setAdFirmId(4);
        AdTestData.load(activity, model, calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("over"), calls);
    }

    /** The CSJ, GDT and Huawei loaders log the config of an ad without a code id, and leave it out. */
    @Test
    public void adWithoutCodeIdIsLeftOut() throws Exception {
        for (AdvMsgBean model : splashAds()) {
            // Firm 3 is skipped because the rule checked here belongs to the other loaders.
            if (model.getAdFirmId() != 3) {
                model.setAdCodeId("");
                AdTestData.load(activity, model, calls);
            }
        }
        // Posted callbacks must run before the check, or an empty list would pass without proving
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), calls);
    }
}
