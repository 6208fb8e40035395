/*
 * Binds a one-to-one conversation's info fragment to its layout through ButterKnife. The
 * constructor assigns four required views to fragment fields and attaches debounced click
 * listeners to four option items that call fragment methods. unbind can run once: it clears those
 * fields, detaches the listeners and drops the views it kept.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class SingleConversationInfoFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; unbind sets it to null and uses that null to reject a repeated call.
     */
    private SingleConversationInfoFragment target;

    /**
     * These four views are held only to detach their click listeners in unbind.
     */
    private View fileRecordView;

    private View clearMessagesView;

    private View searchMessageView;

    private View complainMessagesView;

    @UiThread
    public SingleConversationInfoFragment_ViewBinding(final SingleConversationInfoFragment target, View source) {
        this.target = target;

        // The list and the two switches are only assigned; no listener is attached to them here.
        target.memberReclerView = Utils.findRequiredViewAsType(source, R2.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);
        target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R2.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);
        target.silentSwitchButton = Utils.findRequiredViewAsType(source, R2.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);
        View view = Utils.findRequiredView(source, R2.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
        target.fileRecordOptionItem = Utils.castView(view, R2.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
        fileRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fileRecord();
            }
        });
        // Three of the four clickable items are not stored on the fragment, only in this binding's
        // fields for later detaching.
        view = Utils.findRequiredView(source, R2.id.clearMessagesOptionItemView, "method 'clearMessage'");
        clearMessagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearMessage();
            }
        });
        view = Utils.findRequiredView(source, R2.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
        searchMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchGroupMessage();
            }
        });
        view = Utils.findRequiredView(source, R2.id.complainMessagesOptionItemView, "method 'complainMessagesOptionItemViewClick'");
        complainMessagesView = view;
        // Each listener captures target, so the view keeps the fragment reachable until unbind
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.complainMessagesOptionItemViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleConversationInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the guard above and throws.
        this.target = null;

        target.memberReclerView = null;
        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;
        target.fileRecordOptionItem = null;

        // Setting the listener to null drops the anonymous listener that references the fragment,
        // then the view reference itself is released.
        fileRecordView.setOnClickListener(null);
        fileRecordView = null;
        clearMessagesView.setOnClickListener(null);
        clearMessagesView = null;
        searchMessageView.setOnClickListener(null);
        searchMessageView = null;
        complainMessagesView.setOnClickListener(null);
        complainMessagesView = null;
    }
}
