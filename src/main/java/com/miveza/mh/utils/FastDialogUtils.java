/*
 * Builds the app's simple AlertDialogs from one shared, stateless instance. Two dialogs pass user
 * actions back through small callback interfaces: the entered contact text, or a confirmed gold
 * payment. The message dialogs all share showMessage and the same positive action, which starts
 * VipMemberActivity from the given context. Every dialog also has a cancel button that only closes
 * it.
 */
package com.miveza.mh.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.miveza.mh.ui.mine.activity.VipMemberActivity;

/**
 * Contact input, gold-pay confirm, purchase-failed, not-enough-gold and join-VIP dialogs.
 * None of them grants anything: the join-VIP and recharge buttons open the VIP page.
 */
public class FastDialogUtils {
    /**
     * The singleton holds no fields, so it can be shared by any number of callers.
     */
    private static final FastDialogUtils INSTANCE = new FastDialogUtils();

    public interface OnContactListener {
        void onContact(String text);
    }

    public interface OnGoldPayClickCallback {
        void onGoldPayClick();
    }

    public static FastDialogUtils getInstance() {
        return INSTANCE;
    }

    /** Asks for contact details; confirm hands the text to the listener. */
    public void showInputDialog(Context context, OnContactListener listener) {
        // The field is built in code and becomes the dialog's only content view.
        EditText editText = new EditText(context);
        editText.setHint("请输入联系方式");
        // The text is trimmed before it reaches the listener, so input made only of blanks arrives
        // as an empty string. Cancel does nothing beyond closing the dialog.
        new AlertDialog.Builder(context)
                .setTitle("联系方式")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onContact(editText.getText().toString().trim()))
                .show();
    }

    /** Confirms paying gold; confirm calls the callback, which checks the balance. */
    public void showGoldPayDialog(Context context, int gold, OnGoldPayClickCallback callback) {
        // The amount is only shown in the message. Nothing here checks or charges it; confirm
        // simply calls the callback.
        new AlertDialog.Builder(context)
                .setTitle("金币支付")
                .setMessage("支付" + gold + "金币查看")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> callback.onGoldPayClick())
                .show();
    }

    /**
     * The button text is set by the caller, but its action is always to open the VIP page.
     */
    public void createPayFailDialog(Context context, String title, String message, String button) {
        showMessage(context, title, message, button, openVip(context));
    }

    public void createGoldDialog(Context context) {
        showMessage(context, "金币不足", "您的金币不足，请先充值", "立即充值", openVip(context));
    }

    public void createVipDialog(FragmentActivity activity, String title, String message, String button) {
        showMessage(activity, title, message, button, openVip(activity));
    }

    /**
     * The returned listener keeps the given context and starts the activity from it when the
     * button is pressed.
     */
    private DialogInterface.OnClickListener openVip(Context context) {
        return (dialog, which) -> context.startActivity(new Intent(context, VipMemberActivity.class));
    }

    private void showMessage(Context context, String title, String message, String button,
            DialogInterface.OnClickListener onButton) {
        // A null listener on the negative button still closes the dialog, because AlertDialog
        // dismisses itself after any button press.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton(button, onButton)
                .show();
    }
}
