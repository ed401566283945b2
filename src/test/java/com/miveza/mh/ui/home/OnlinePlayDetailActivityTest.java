/*
 * Tests the paid offer screens. OnlinePlayDetailActivity shows an offer's unlock price and photos,
 * and unlocking its contact costs gold. OnlinePlayActivity covers its content with an overlay
 * until it is paid. The server's gold balance is set per test and reset to 0 afterwards. Dialogs
 * are driven through confirm(), which clicks the positive button of the latest AlertDialog and
 * returns the title of whichever dialog is latest after settling.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
public class OnlinePlayDetailActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void unpaid() {
        TestBackend.server().setGold(0);
    }

    private static OnlinePlayDetailActivity open(int id) {
        TestBackend.settle();
        OnlinePlayDetailActivity a = Robolectric.buildActivity(OnlinePlayDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TestBackend.settle();
        return a;
    }

    /** Confirms the latest dialog, typing into its field if it has one; returns the next dialog's title. */
    static String confirm(String typed) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is cast to an EditText. Passing null skips typing for dialogs that
        // only ask for confirmation.
        if (typed != null) ((EditText) shadowOf(dialog).getView()).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.settle();
        // String.valueOf turns a null title into "null" instead of throwing. If no new dialog
        // appeared, this returns the confirmed dialog's own title.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void offerShowsUnpaidUnlockFailsAndCloses() {
        OnlinePlayDetailActivity a = open(1);
        assertEquals("50金币", a.binding.tvUnlockGold.getText().toString());
        assertEquals("1/3", a.binding.tvImageIndex.getText().toString());
        assertEquals(3, a.binding.viewPager.getAdapter().getItemCount());
        assertEquals(View.GONE, a.binding.statusLayout.getVisibility());
        a.binding.unlockView.performClick();
        // With zero gold, confirming the purchase leads to the purchase-failed dialog, and
        // confirming that dialog starts VipMemberActivity.
        assertEquals("购买失败", confirm(null));
        confirm(null);
        assertEquals(VipMemberActivity.class.getName(), TestBackend.started().getComponent().getClassName());
        a.binding.closeView.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void goldUnlocksTheContact() {
        TestBackend.server().setGold(100);
        OnlinePlayDetailActivity a = open(2);
        a.binding.unlockView.performClick();
        assertEquals("联系方式", confirm(null));
        confirm("wx_me");
        assertTrue(a.binding.unlockView.getText().toString().startsWith("联系方式："));
        // Offer 2 costs 60 of the 100 gold, so 40 remains after the contact dialog is confirmed
        // with a typed contact.
        assertEquals(40, a.userAccount.getGold());
    }

    @Test
    public void onlinePlayCoversUntilPaid() {
        OnlinePlayDetailActivity detail = open(3);
        detail.binding.onlinePlayView.performClick();
        Intent next = TestBackend.started();
        OnlinePlayActivity a = Robolectric.buildActivity(OnlinePlayActivity.class, next).setup().get();
        TestBackend.settle();
        assertEquals(View.VISIBLE, a.binding.overlayView.getVisibility());
        assertTrue(a.binding.contentText.getText().toString().contains("70金币"));
        // The account stored in SpUtils holds 0 gold, the balance the @After reset puts on the
        // server.
        assertEquals(0, SpUtils.getInstance().getUserAccount().getGold());
        a.binding.payView.performClick();
        assertEquals("购买失败", confirm(null));

        TestBackend.server().setGold(70);
        // After the server balance is raised to 70, loadAccount reads the account again, so the
        // next pay attempt sees enough gold for the 70-gold price.
        a.viewModel.loadAccount();
        TestBackend.settle();
        a.binding.payView.performClick();
        confirm(null);
        confirm("wx_play");
        assertEquals(View.GONE, a.binding.overlayView.getVisibility());
        assertTrue(a.binding.contentText.getText().toString().contains("联系方式："));
        a.binding.closeView.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void offerWhoseVideoHasNoCoverShowsItsPhotos() {
        OnlinePlayDetailActivity a = open(23);
        assertEquals("1/2", a.binding.tvImageIndex.getText().toString());
        assertEquals(View.GONE, a.binding.statusLayout.getVisibility());
    }
}
