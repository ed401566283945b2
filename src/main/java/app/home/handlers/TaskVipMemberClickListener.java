/*
 * Opens the VIP membership screen from the task page, starting it through the fragment rather than
 * through its host activity.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.miveza.mh.ui.home.TaskFragment;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;

import java.util.Objects;

public final class TaskVipMemberClickListener implements View.OnClickListener {
    public final TaskFragment fragment;

    public TaskVipMemberClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // This throws NullPointerException at once if the listener was built with a null fragment,
        // instead of failing later inside startActivity.
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.getActivity(), VipMemberActivity.class));
    }
}
