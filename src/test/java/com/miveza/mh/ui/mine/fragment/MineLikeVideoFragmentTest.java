package com.miveza.mh.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.VideoPlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineLikeVideoFragmentTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void likedVideosLoadPageByPageAndOpen() {
        TestBackend.settle();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MineLikeVideoFragment f = TestBackend.show(new MineLikeVideoFragment());
        assertEquals(0, f.adapter.getItemCount());

        shadowOf(cm).setActiveNetworkInfo(online);
        ((ViewGroup) f.binding.statusLayout.getChildAt(0)).getChildAt(2).performClick();
        TestBackend.settle();
        assertEquals(20, f.adapter.getItemCount());
        f.onLoadMore(f.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(22, f.adapter.getItemCount());
        f.onRefresh(f.binding.refreshLayout);
        TestBackend.settle();
        assertEquals(20, f.adapter.getItemCount());

        f.binding.recyclerView.layout(0, 0, 1080, 1920);
        f.binding.recyclerView.getChildAt(0).performClick();
        Intent play = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("videoId", 0));

        f.onLoadMore(f.binding.refreshLayout);
        f.getParentFragmentManager().beginTransaction().remove(f).commitNow();
        TestBackend.settle();
        assertEquals(20, f.adapter.getItemCount());
    }
}
