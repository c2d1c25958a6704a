/*
 * Checks what the application sets up when the process starts under Robolectric. The running app
 * must be SmLakeApplication and be registered with Utils and AdConfigInit, along with the package
 * name and the expected channel. The ad database must also answer queries.
 */
package com.renrovel.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.st.bean.AdvMsgBean;
import com.st.config.AdConfigInit;
import com.st.db.AdDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SmLakeApplicationTest {

    @Test
    public void processStartPreparesTheStores() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(SmLakeApplication.class, app.getClass());
        assertSame(app, Utils.getApp());

        assertSame(app, AdConfigInit.mContext);
        assertEquals(app.getPackageName(), AdConfigInit.mPkg);
        assertEquals("vivo", AdConfigInit.mChannel);

        AdvMsgBean splash = new AdvMsgBean(7, app.getPackageName(), 1, "穿山甲", 3, "开屏", "5001121", "900007",
                AdDbHelper.DEFAULT_AD_ADSITE, "开屏", 1, 7, 1, "");
        // Saving a type-3 record and then finding it by type shows that LitePal is initialised and
        // that AdDbHelper reads the same store.
        LitePal.saveAll(Collections.singletonList(splash));
        assertEquals("900007", AdDbHelper.searchFirstAdvertByType(3).getAdCodeId());
    }
}
