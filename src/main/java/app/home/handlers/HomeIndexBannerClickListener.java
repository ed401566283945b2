/*
 * Sends a tap on a home index banner to its destination. It reads the bean at the tapped position
 * from the fragment's bannerList, which HomeIndexBannerCallback fills. Depending on the bean, it
 * opens the video player with the bean's boxId, hands the ad link to the system as an ACTION_VIEW
 * intent, or passes the link to the fragment's AdJumpHandler. While the fragment's isOnClick check
 * returns true, taps are skipped.
 */
package app.home.handlers;

import android.content.Intent;
import android.net.Uri;

import app.AdJumpHandler;

import com.miveza.mh.bean.IndexBannerBean;
import com.miveza.mh.ui.home.HomeIndexFragment;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HomeIndexBannerClickListener implements OnBannerListener {
    public final HomeIndexBannerCallback owner;

    public HomeIndexBannerClickListener(HomeIndexBannerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        if (!owner.fragment.isOnClick()) {
            List<IndexBannerBean> bannerList = owner.fragment.bannerList;
            // bannerList stays null until a successful banner reply stores one, so earlier taps do
            // nothing.
            if (bannerList != null) {
                IndexBannerBean bean = bannerList.get(position);
                // Type 2 opens a video; jump type 2 opens the browser; anything else is an in-app jump
                if (bean.getType() == 2) {
                    Intent intent = new Intent(owner.fragment.getActivity(), VideoPlayActivity.class);
                    intent.putExtra("videoId", bean.getBoxId());
                    owner.fragment.getActivity().startActivity(intent);
                } else {
                    if (bean.getJumpType() == 2) {
                        // Parsing the link or launching it can throw, for example when no app can
                        // handle the link; the error is printed and the tap has no other effect.
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(bean.getAdJump()));
                            owner.fragment.getActivity().startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        HomeIndexFragment fragment = owner.fragment;
                        // The AdJumpHandler is created on first use and kept on the fragment, so
                        // later taps reuse the same handler.
                        if (fragment.adJumpHandler == null) {
                            fragment.adJumpHandler = new AdJumpHandler(fragment.getActivity());
                        }
                        owner.fragment.adJumpHandler.jump(bean.getAdJump());
                    }
                }
            }
        }
    }
}
