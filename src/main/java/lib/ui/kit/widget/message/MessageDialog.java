/*
 * Chained setters collect the settings, and show() passes them to a new DialogFragment. When its
 * manager asks, that fragment builds a plain Dialog from those settings. The fragment keeps a
 * reference back to its MessageDialog, so the fields are read when the dialog is created, not when
 * show() is called. A static list holds each shown dialog until its fragment is destroyed, which
 * lets dismissAll close them together.
 */
package lib.ui.kit.widget.message;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A message with a title, a cancel and a confirm button, shown through a fragment manager.
 */
public class MessageDialog {
    /**
     * Added to in show() and removed from in the fragment's onDestroy. dismissAll walks over a
     * copy of it.
     */
    private static final List<MessageDialog> shown = new ArrayList<>();

    private FragmentManager fragmentManager;
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * Used as the window's dim amount: 0 leaves the screen behind undimmed and 1 darkens it fully.
     */
    private float dimAmount = 0.5f;
    private String tag;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    /**
     * 0 means the confirm button keeps its default text colour.
     */
    private int confirmColor;
    private boolean cancelable = true;
    private MessageFragment fragment;

    public static MessageDialog with(FragmentManager fragmentManager) {
        return new MessageDialog().setFragmentManager(fragmentManager);
    }

    public static void dismissAll() {
        // Walks a copy because a dismissal can lead to onDestroy removing entries from the shared
        // list.
        for (MessageDialog dialog : new ArrayList<>(shown)) {
            dialog.fragment.dismissAllowingStateLoss();
        }
        // Cleared here so the list is empty before any pending onDestroy calls run.
        shown.clear();
    }

    public MessageDialog setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public MessageDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public MessageDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public MessageDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public MessageDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public MessageDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MessageDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public MessageDialog setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
        return this;
    }

    /**
     * Calling show twice on the same builder adds it to the list twice, and fragment then refers
     * to the newest one.
     */
    public MessageDialog show() {
        shown.add(this);
        fragment = new MessageFragment();
        fragment.message = this;
        fragment.setCancelable(cancelable);
        // fragmentManager must already be set, through with() or the setter.
        fragment.show(fragmentManager, tag);
        return this;
    }

    /** The fragment that shows a MessageDialog. */
    public static class MessageFragment extends DialogFragment {
        MessageDialog message;

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Removes one entry for this dialog, whether it closed by a button, a back press or
            // dismissAll.
            shown.remove(message);
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // A fragment that the system recreates comes back without message, because it is a
            // plain field. Such a fragment closes itself and returns a default dialog so the
            // method can still return a non-null value.
            if (message == null) {
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            return message.createDialog(requireContext());
        }
    }

    private Dialog createDialog(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp.
        root.setPadding(48, 48, 48, 24);
        root.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(0, 24, 0, 24);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // The cancel button is given colour 0, so it keeps the default text colour.
        buttons.addView(button(context, cancelText, 0, cancelListener));
        buttons.addView(button(context, confirmText, confirmColor, confirmListener));
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttons);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // Clears the window background so only the root's white fill shows. The dim amount
            // applies to the same window.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(dimAmount);
        }
        return dialog;
    }

    private Button button(Context context, String text, int color, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        // 0 is the marker for the default colour, so fully transparent black cannot be chosen as a
        // button colour.
        if (color != 0) {
            button.setTextColor(color);
        }
        button.setOnClickListener(v -> {
            // A listener replaces the default close, so a listener that should close the dialog
            // has to dismiss it itself.
            if (listener != null) {
                listener.onClick(v);
            } else {
                fragment.dismissAllowingStateLoss();
            }
        });
        return button;
    }
}
