/*
 * Handles taps on the feature banner using the banner stored on the holder's fragment. Jump type 2
 * opens the banner's action URL through an ACTION_VIEW intent; any other type passes the URL to
 * the fragment's AdJumpHandler.
 */
package app.feature.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.miveza.mh.ui.feature.FeatureFragment;
import app.AdJumpHandler;

public class FeatureBannerClickListener implements View.OnClickListener {

    private final FeatureFragment.BannerHolder fragmentHolder;

    public FeatureBannerClickListener(FeatureFragment.BannerHolder fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void onClick(View view) {
        // The fragment's banner must already be set, as FeatureHomeCallback does on a successful
        // load; a null banner makes this read fail.
        if (2 == fragmentHolder.fragment.banner.getJumpType()) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(fragmentHolder.fragment.banner.getActUrl());
                intent.setData(uri);
                fragmentHolder.fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The handler is created on first use and kept on the fragment, so later taps reuse
            // the same instance.
            if (fragmentHolder.fragment.adJumpHandler == null) {
                fragmentHolder.fragment.adJumpHandler = new AdJumpHandler(fragmentHolder.fragment.getContext());
            }
            fragmentHolder.fragment.adJumpHandler.jump(fragmentHolder.fragment.banner.getActUrl());
        }
    }
}
