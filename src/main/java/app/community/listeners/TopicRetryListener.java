/*
 * Retry-button listener for TopicFragment that reloads the topic list.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.TopicFragment;

/**
 * Retry click: reloads the topic list from page 1.
 */
public final class TopicRetryListener implements View.OnClickListener {
    public final TopicFragment fragment;

    public TopicRetryListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The page is reset before loadTopics so the request is made for page 1.
        fragment.page = 1;
        fragment.loadTopics();
    }
}
