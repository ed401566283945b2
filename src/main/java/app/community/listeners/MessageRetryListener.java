package app.community.listeners;

import android.view.View;

import com.miveza.mh.ui.community.fragment.MessageFragment;

/**
 * Retry click: reloads the message list starting again from page 1.
 */
public final class MessageRetryListener implements View.OnClickListener {
    public final MessageFragment fragment;

    public MessageRetryListener(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageFragment fragment = this.fragment;
        // Set before loadData so the reload uses page 1.
        fragment.page = 1;
        fragment.loadMessages();
    }
}
