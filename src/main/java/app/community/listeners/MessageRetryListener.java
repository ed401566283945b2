/*
 * Click handler that resets the message fragment's page to 1 and reloads its messages from that
 * first page.
 */
package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.MessageFragment;

public final class MessageRetryListener implements View.OnClickListener {
    public final MessageFragment fragment;

    public MessageRetryListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.page = 1;
        fragment.loadMessages();
    }
}
