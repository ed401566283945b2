/*
 * Robolectric tests for FansActivity, the fan group page opened with userId 2, and for joining it
 * with gold. The open helper builds the activity and settles the backend before returning it. The
 * server's gold balance is shared by all tests in the class, so the @After hook sets it back to 0.
 * JUnit does not fix test order, and the non-member test expects an account with 0 gold.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.tap;
import static com.miveza.mh.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.lorretec.lv.base.utils.SpUtils;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void noGold() {
        TestBackend.server().setGold(0);
    }

    /**
     * Builds the activity for user 2 and waits for its data. A test calls it again after changing
     * server state, so the new activity reads the new balance.
     */
    static FansActivity open() {
        FansActivity activity = Robolectric.buildActivity(FansActivity.class, new Intent().putExtra("userId", 2)).setup().get();
        TestBackend.settle();
        return activity;
    }

    @Test
    public void groupHeaderAndWorksShowForANonMember() {
        FansActivity activity = open();
        // A non-member sees the group name ending in the fan-group suffix, a works count line and
        // a visible join button.
        assertEquals(true, activity.binding.tvGroupName.getText().toString().endsWith("的粉丝团"));
        assertEquals(true, activity.binding.tvGroupCount.getText().toString().contains("作品 ｜ "));
        assertEquals(View.VISIBLE, activity.binding.btnJoin.getVisibility());
        assertEquals(0, SpUtils.getInstance().getUserAccount().getGold());
    }

    @Test
    public void joinWithoutGoldAsksForRechargeAndWithGoldBuysTheTicket() {
        FansActivity activity = open();
        // With 0 gold, join shows an alert titled for not enough gold; its positive button starts
        // VipMemberActivity to recharge.
        tap(activity.binding.btnJoin);
        assertEquals("金币不足", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.settle();
        assertEquals(VipMemberActivity.class.getName(), TestBackend.started().getComponent().getClassName());
        // The server gets 500 gold and the page is opened again. Join then hides the button, shows
        // the purchase-success toast and leaves 380 gold, so the ticket costs 500 - 380 = 120.
        TestBackend.server().setGold(500);
        activity = open();
        tap(activity.binding.btnJoin);
        assertEquals(View.GONE, activity.binding.btnJoin.getVisibility());
        assertEquals("购买成功", toast());
        assertEquals(380, SpUtils.getInstance().getUserAccount().getGold());
    }
}
