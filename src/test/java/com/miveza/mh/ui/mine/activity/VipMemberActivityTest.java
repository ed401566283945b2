/*
 * Follows the VIP button from the task fragment to the membership page, then buys membership with
 * gold. The @After hook resets VIP and gold on the server because the backend is shared by all
 * tests.
 */
package com.miveza.mh.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.TaskFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VipMemberActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void unpaid() {
        TestBackend.server().setVip(false);
        TestBackend.server().setGold(0);
    }

    /**
     * Builds the page from the given intent and waits for its status request to finish.
     */
    private VipMemberActivity open(Intent intent) {
        VipMemberActivity activity = Robolectric.buildActivity(VipMemberActivity.class, intent).setup().get();
        TestBackend.settle();
        return activity;
    }

    @Test
    public void taskVipButtonOpensVipPageWhereGoldBuysMembership() {
        TaskFragment task = TestBackend.show(new TaskFragment());
        task.binding.vipView.performClick();
        Intent intent = TestBackend.started();
        assertEquals(VipMemberActivity.class.getName(), intent.getComponent().getClassName());

        VipMemberActivity poor = open(intent);
        assertEquals("您还不是会员", poor.binding.vipStateText.getText().toString());
        poor.binding.buyButton.performClick();
        TestBackend.settle();
        // With no gold, the purchase is refused with an alert dialog.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        // With 300 gold the purchase succeeds. The state text changes and the gold drops to 0, so
        // a membership costs exactly 300 here.
        TestBackend.server().setGold(300);
        VipMemberActivity paying = open(intent);
        paying.binding.buyButton.performClick();
        TestBackend.settle();
        assertEquals("您已是会员", paying.binding.vipStateText.getText().toString());
        assertEquals(0, TestBackend.server().getGold());
    }
}
