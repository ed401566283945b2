/*
 * Finds the views of a sharing screen: a QR code image, code and link texts, and save and copy
 * buttons. Two setters write the code and the link into their text views.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miveza.mh.R;

/**
 * Binding of activity_share_layout.xml: its views by id and its variables.
 */
public class ActivityShareLayoutBinding extends ViewDataBinding {
    public final LinearLayout idleView;
    public final ImageView qrCodeImage;
    public final TextView inviteCodeText;
    public final TextView shareLinkText;
    public final View screenshotHiddenView;
    public final TextView saveButton;
    public final TextView copyButton;
    public final LinearLayout titleBarView;
    public final TextView backView;

    public ActivityShareLayoutBinding(View root) {
        super(root);
        idleView = root.findViewById(R.id.idleView);
        qrCodeImage = root.findViewById(R.id.qrCodeImage);
        inviteCodeText = root.findViewById(R.id.inviteCodeText);
        shareLinkText = root.findViewById(R.id.shareLinkText);
        screenshotHiddenView = root.findViewById(R.id.screenshotHiddenView);
        saveButton = root.findViewById(R.id.saveButton);
        copyButton = root.findViewById(R.id.copyButton);
        titleBarView = root.findViewById(R.id.titleBarView);
        backView = root.findViewById(R.id.backView);
    }

    /**
     * Writes straight to inviteCodeText and keeps no copy, so the view holds the only record of
     * the value. Call it on the main thread.
     */
    public void setInviteCode(String inviteCode) {
        inviteCodeText.setText(inviteCode);
    }

    /**
     * Works like setInviteCode but for shareLinkText. The two setters are independent and may be
     * called in any order.
     */
    public void setShareLink(String shareLink) {
        shareLinkText.setText(shareLink);
    }
}
