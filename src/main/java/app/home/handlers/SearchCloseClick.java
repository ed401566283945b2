/*
 * Close button on the search screen: it finishes the activity and then posts a SearchCloseEvent on
 * the default EventBus for any subscribers. Fast repeated taps are ignored.
 */
package app.home.handlers;

import android.view.View;

import com.miveza.mh.ui.home.HomeSearchActivity;

import app.event.SearchCloseEvent;
import org.greenrobot.eventbus.EventBus;

final public class SearchCloseClick implements View.OnClickListener {
    public final HomeSearchActivity activity;
    public SearchCloseClick(HomeSearchActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        if (activity.isFastClick()) return;
        activity.finish();
        EventBus.getDefault().post(new SearchCloseEvent());
    }
}
