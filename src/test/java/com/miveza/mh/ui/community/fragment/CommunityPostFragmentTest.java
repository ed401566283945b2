/*
 * Shows CommunityPostFragment.newInstance(5, 2) and checks the seeded list: seven posts, each with
 * userId 2, and the expected author name in the first row.
 */
package com.miveza.mh.ui.community.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.androidjks.xb.d1693224305748200505.R;
import com.miveza.mh.TestBackend;
import com.miveza.mh.bean.PostBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityPostFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void userTabListsOnlyThatUsersPosts() {
        CommunityPostFragment posts = TestBackend.show(CommunityPostFragment.newInstance(5, 2));
        assertEquals(7, posts.adapter.getItemCount());
        for (PostBean post : posts.adapter.data) {
            assertEquals(2, post.getUserId());
        }
        // The first row is already laid out and bound, because show() settled the list's request.
        TextView name = posts.binding.recyclerView.getChildAt(0).findViewById(R.id.nameText);
        assertEquals("小白", name.getText().toString());
    }
}
