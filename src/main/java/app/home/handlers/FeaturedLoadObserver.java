/*
 * Calls the featured fragment's onRequestSuccess when the observed load status equals 200; any
 * other code is ignored.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;

import com.miveza.mh.ui.home.HomeFeaturedFragment;

final public class FeaturedLoadObserver implements Observer<Integer> {
    public final HomeFeaturedFragment fragment;
    public FeaturedLoadObserver(HomeFeaturedFragment fragment){this.fragment = fragment;}
    @Override
    public void onChanged(Integer code) {
        if (code == 200) {
            fragment.onRequestSuccess();
        }
    }
}
