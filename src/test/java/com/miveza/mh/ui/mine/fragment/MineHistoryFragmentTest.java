package com.miveza.mh.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.androidjks.xb.app.R;
import com.lorretec.lv.base.bean.VideoHistory;
import com.lorretec.lv.base.utils.VideoHistoryUtils;
import com.miveza.mh.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineHistoryFragmentTest {
    @Test
    public void todaysWatchedVideosShown() throws InterruptedException {
        TestBackend.start();
        VideoHistory watched = new VideoHistory();
        watched.title = "测试片";
        watched.nickName = "小白";
        VideoHistoryUtils.getInstance().addVideoHistory(watched);
        MineHistoryFragment f = TestBackend.show(new MineHistoryFragment());
        for (int i = 0; i < 200 && f.binding.recyclerView.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            f.binding.recyclerView.layout(0, 0, 1080, 1920);
        }
        TextView name = f.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("小白", name.getText().toString());
    }
}
