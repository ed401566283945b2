package com.lorretec.lv.base;

import static org.junit.Assert.assertTrue;

import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void appStartStoresImageHost() {
        TestBackend.settle();
        assertTrue(SpUtils.getInstance().getString("domain").startsWith("http://127.0.0.1"));
    }
}
