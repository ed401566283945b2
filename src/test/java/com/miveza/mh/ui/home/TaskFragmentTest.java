/*
 * Checks the task fragment's check-in days, task rows and reward button, once for a non-member and
 * once for a member, all against the shared test backend. The member test turns VIP on through the
 * server object and turns it off again in finally, because the backend outlives each test and the
 * other tests expect a non-member.
 */
package com.miveza.mh.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.adapter.CheckInAdapter;
import com.miveza.mh.ui.home.adapter.MoreTaskAdapter;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void settle() {
        TestBackend.settle();
    }

    @Test
    public void daysTasksAndNonVipRefusal() {
        TaskFragment task = TestBackend.show(new TaskFragment());
        // Position 1 is the second check-in day, so its title carries the number 2.
        CheckInAdapter.CheckInHolder day = (CheckInAdapter.CheckInHolder) task.binding.checkinRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("第2天", day.dayTitle.getText().toString());
        MoreTaskAdapter.TaskViewHolder row = (MoreTaskAdapter.TaskViewHolder) task.binding.taskRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("去完成", row.commitButton.getText().toString());
        row.commitButton.performClick();
        // Tapping an unfinished task's button here must start no page.
        assertNull(TestBackend.started());
        task.binding.btnExchange.performClick();
        // The refusal is a dialog, and its text sits in the view with the platform id
        // android.R.id.message.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("您还不是会员，购买会员即可领取", message.getText().toString());
        task.binding.vipView.performClick();
        assertEquals(VipMemberActivity.class.getName(), TestBackend.started().getComponent().getClassName());
    }

    @Test
    public void vipClaimsTheRewardOnceADay() {
        TestBackend.server().setVip(true);
        try {
            TaskFragment task = TestBackend.show(new TaskFragment());
            task.binding.btnExchange.performClick();
            // The button is already unclickable before the reply settles, so a second tap cannot
            // send another claim while the first is in flight.
            assertFalse(task.binding.btnExchange.isClickable());
            TestBackend.settle();
            assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
            // A successful claim marks day one as checked in. A second claim on the same day is
            // refused, and day two stays unchecked.
            assertTrue(task.checkInAdapter.getItem(0).isIscheckin());
            task.binding.btnExchange.performClick();
            TestBackend.settle();
            assertEquals("今天已领取，明天再来", ShadowToast.getTextOfLatestToast());
            assertFalse(task.checkInAdapter.getItem(1).isIscheckin());
        } finally {
            // This reset runs even when an assertion fails, so the other tests still see a
            // non-member.
            TestBackend.server().setVip(false);
        }
    }

    @Test
    public void finishedTaskCannotBeTapped() {
        TaskFragment task = TestBackend.show(new TaskFragment());
        // Position 3 is expected to be a finished task, whose button shows the done text and takes
        // no taps.
        MoreTaskAdapter.TaskViewHolder done = (MoreTaskAdapter.TaskViewHolder) task.binding.taskRecyclerView.findViewHolderForAdapterPosition(3);
        assertEquals("已完成", done.commitButton.getText().toString());
        assertFalse(done.commitButton.isClickable());
    }
}
