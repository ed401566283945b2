/*
 * Robolectric test for GirlDetailActivity opened with modelId 2: following the model changes the
 * button, shows a toast and stays after reopening. The open helper builds the activity and settles
 * the backend so the follow state is bound.
 */
package com.miveza.mh.ui.feature;

import static com.miveza.mh.TestBackend.tap;
import static com.miveza.mh.TestBackend.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.miveza.mh.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GirlDetailActivityTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    static GirlDetailActivity open() {
        GirlDetailActivity activity = Robolectric.buildActivity(GirlDetailActivity.class, new Intent().putExtra("modelId", 2)).setup().get();
        TestBackend.settle();
        return activity;
    }

    @Test
    public void followButtonFollowsTheModel() {
        GirlDetailActivity activity = open();
        // The button starts as not followed; a tap switches it to followed and shows the
        // follow-success toast.
        assertEquals("关注", activity.binding.followButton.getText().toString());
        tap(activity.binding.followButton);
        assertEquals("已关注", activity.binding.followButton.getText().toString());
        assertEquals("关注成功", toast());
        // A new activity for the same model reads the state again and still shows followed, so the
        // follow is stored by the backend and not only in the button.
        assertEquals("已关注", open().binding.followButton.getText().toString());
    }
}
