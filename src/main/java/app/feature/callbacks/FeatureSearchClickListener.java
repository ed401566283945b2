/*
 * Opens HomeSearchActivity from the feature fragment, unless the fragment's isOnClick check
 * returns true, in which case the tap is ignored.
 */
package app.feature.callbacks;

import android.content.Intent;
import android.view.View;

import com.miveza.mh.ui.feature.FeatureFragment;
import com.miveza.mh.ui.home.HomeSearchActivity;

public class FeatureSearchClickListener implements View.OnClickListener {

    private final FeatureFragment fragment;

    public FeatureSearchClickListener(FeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isOnClick()) {
            return;
        }
        // The intent uses the hosting activity as its context.
        Intent intent = new Intent(fragment.getActivity(), HomeSearchActivity.class);
        fragment.startActivity(intent);
    }

}
