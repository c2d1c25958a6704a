package com.st.helper.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.st.AdTestData;
import com.st.bean.AdParamsBean;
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

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private List<AdvMsgBean> splashAds() throws Exception {
        List<AdvMsgBean> ads = new ArrayList<>();
        for (AdvDataBean data : AdTestData.adList(activity, AdRequestUtils.get().initAdvParams(3, null))) {
            ads.add(AdRequestUtils.get().transToDedaultAdvBean(data));
        }
        return ads;
    }

    private void load(AdvMsgBean model) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdParamsBean params = new AdParamsBean.Builder()
                .setActivity(activity)
                .setContext(activity)
                .setContainer(container)
                .setModel(model)
                .build();
        AdLoadHelper.get().loadAdv(params, new AdSpalshLoadCallback() {
            @Override
            public void onShowStatus(boolean isShowAd) {
            }

            @Override
            public void onGDTOver() {
                calls.add("gdtOver");
            }

            @Override
            public void onOver() {
                calls.add("over");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adOfAnUnknownFirmEndsAtOnce() throws Exception {
        AdvMsgBean model = splashAds().get(0);
        model.setAdFirmId(4);
        load(model);
        assertEquals(Collections.singletonList("over"), calls);
    }

    /** The CSJ, GDT and Huawei loaders log the config of an ad without a code id, and leave it out. */
    @Test
    public void adWithoutCodeIdIsLeftOut() throws Exception {
        for (AdvMsgBean model : splashAds()) {
            if (model.getAdFirmId() != 3) {
                model.setAdCodeId("");
                load(model);
            }
        }
        assertEquals(Collections.emptyList(), calls);
    }
}
