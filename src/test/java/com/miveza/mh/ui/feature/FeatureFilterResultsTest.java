/*
 * Robolectric test for the rows of the filter results: a cover row's inner list opens videos, and
 * the ad row opens its link and starts the ad click service. Started activities and services are
 * read in order from the shadow application after each click.
 */
package com.miveza.mh.ui.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.lorretec.lv.base.service.AdClickService;
import com.miveza.mh.TestBackend;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.adapter.FeatureFilterAdapter;
import com.miveza.mh.ui.home.adapter.VideoVerThreeAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class FeatureFilterResultsTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void coverRowsOpenVideosAndAdRowOpensAd() {
        // Settles leftover backend work before the fragment is shown so its first load is bound
        // cleanly.
        TestBackend.settle();
        Bundle args = new Bundle();
        args.putInt("id", 1);
        args.putString("title", "电影");
        FeatureFilterFragment filter = new FeatureFilterFragment();
        filter.setArguments(args);
        TestBackend.show(filter);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Adapter position 1 is the first video row. Its ViewHolder exposes an inner recycler of 6
        // covers in a VideoVerThreeAdapter.
        FeatureFilterAdapter.ViewHolder row = (FeatureFilterAdapter.ViewHolder) filter.binding.recyclerView.findViewHolderForAdapterPosition(1);
        VideoVerThreeAdapter covers = (VideoVerThreeAdapter) row.recycler.getAdapter();
        assertEquals(6, covers.getItemCount());
        // Clicking the third cover starts VideoPlayActivity with a "videoId" extra equal to that
        // cover's box id.
        row.recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent video = app.getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(covers.getItem(2).getBoxId(), video.getIntExtra("videoId", 0));
        // The ad row is looked up at the position equal to the adapter's item count, after
        // scrolling there and settling so its holder is bound.
        int last = filter.adapter.getItemCount();
        filter.binding.recyclerView.scrollToPosition(last);
        TestBackend.settle();
        FeatureFilterAdapter.ViewHolder ad = (FeatureFilterAdapter.ViewHolder) filter.binding.recyclerView.findViewHolderForAdapterPosition(last);
        // One click on the ad layout starts two things: a VIEW activity, read first, and
        // AdClickService, read from the started services.
        ad.adLayout.performClick();
        assertEquals(Intent.ACTION_VIEW, app.getNextStartedActivity().getAction());
        assertEquals(AdClickService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }
}
