package com.renrovel.weather;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.st.config.mmkv.MmkvMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmLakeApplicationTest {

    @Test
    public void processStartPreparesTheStores() {
        assertSame(SmLakeApplication.class, RuntimeEnvironment.getApplication().getClass());
        MmkvMgr.get().setBooleanValue("show_policy_agree", true);
        assertTrue(MmkvMgr.get().getBooleanValue("show_policy_agree"));
    }
}
