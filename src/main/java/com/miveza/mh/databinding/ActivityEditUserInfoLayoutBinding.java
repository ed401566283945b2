/*
 * Finds the edit-profile screen's title bar, buttons, avatar and nickname field once and keeps
 * them in final fields. setImagePath loads the avatar with Glide and setEditInfo copies the
 * nickname into the field. setUserInfo only stores the user.
 */
package com.miveza.mh.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.lorretec.lv.base.bean.UserInfo;
import com.miveza.mh.R;
import com.miveza.mh.bean.EditInfoReq;

/**
 * Binding of activity_edit_user_info_layout.xml: its views by id and its variables.
 */
public class ActivityEditUserInfoLayoutBinding extends ViewDataBinding {
    public final LinearLayout titleBar;
    public final TextView backView;
    public final TextView saveView;
    public final ImageView avatarView;
    public final TextView actionView;
    public final EditText editNickName;
    private UserInfo userInfo;

    public ActivityEditUserInfoLayoutBinding(View root) {
        super(root);
        titleBar = root.findViewById(R.id.titleBar);
        backView = root.findViewById(R.id.backView);
        saveView = root.findViewById(R.id.saveView);
        avatarView = root.findViewById(R.id.avatarView);
        actionView = root.findViewById(R.id.actionView);
        editNickName = root.findViewById(R.id.editNickName);
    }

    /** Shows the avatar from a URL or a local file path. */
    public void setImagePath(String imagePath) {
        // Glide.with(view) ties the load to the view's lifecycle, and into cancels any earlier
        // load for the same view, so repeated calls end showing the latest path.
        Glide.with(avatarView).load(imagePath).into(avatarView);
    }

    /** Puts the nickname into the edit field unless it already holds it. */
    public void setEditInfo(EditInfoReq editInfo) {
        // Skipping an equal value keeps the cursor where the user left it, since setText moves it
        // to the start and fires the text watchers again.
        if (!TextUtils.equals(editNickName.getText(), editInfo.getNickName())) {
            editNickName.setText(editInfo.getNickName());
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
