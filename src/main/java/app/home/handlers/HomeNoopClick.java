/*
 * Click listener for the home fragment that deliberately does nothing, so views given it react to
 * taps without any action.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeFragment;

public class HomeNoopClick implements View.OnClickListener {
    public final HomeFragment fragment;
    public HomeNoopClick(HomeFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
