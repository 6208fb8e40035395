/*
 * Binds a group conversation's info fragment to its inflated layout through ButterKnife. The
 * constructor looks up each required child view in the source view and stores it in a field of the
 * fragment. For ten of those views it also attaches a debounced click listener that calls the
 * matching fragment method. unbind reverses this once: it clears the fragment's view fields,
 * detaches every listener and drops its own references, so the fragment no longer points at views
 * after its layout is gone.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class GroupConversationInfoFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; set to null by unbind, which is how a second unbind call is detected.
     */
    private GroupConversationInfoFragment target;

    /**
     * This and the View fields below are kept only so unbind can remove the click listeners it
     * attached to these views.
     */
    private View groupNameView;

    private View groupQRCodeView;

    private View groupNoticeView;

    private View groupManageView;

    private View showAllMemberView;

    private View myGroupNickNameView;

    private View quitView;

    private View fileRecordView;

    private View clearMessagesView;

    private View searchMessageView;

    /**
     * Every id must exist in source: findRequiredView throws IllegalStateException with the quoted
     * description if a view is missing, and castView or findRequiredViewAsType throws if the view
     * is not of the stated class.
     */
    @UiThread
    public GroupConversationInfoFragment_ViewBinding(final GroupConversationInfoFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R2.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.contentNestedScrollView = Utils.findRequiredViewAsType(source, R2.id.contentNestedScrollView, "field 'contentNestedScrollView'", NestedScrollView.class);
        target.groupLinearLayout_0 = Utils.findRequiredViewAsType(source, R2.id.groupLinearLayout_0, "field 'groupLinearLayout_0'", LinearLayout.class);
        // The description names both the field and the click method, so a failure message points
        // to both uses of this id.
        View view = Utils.findRequiredView(source, R2.id.groupNameOptionItemView, "field 'groupNameOptionItemView' and method 'updateGroupName'");
        target.groupNameOptionItemView = Utils.castView(view, R2.id.groupNameOptionItemView, "field 'groupNameOptionItemView'", OptionItemView.class);
        groupNameView = view;
        // The anonymous listener captures target, so this view keeps the fragment reachable until
        // unbind sets the listener to null; the debouncing base class drops rapid repeat clicks
        // instead of calling the handler for each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateGroupName();
            }
        });
        // Clickable views all follow the same pattern: find, cast into the fragment field,
        // remember the view locally, then attach the handler.
        view = Utils.findRequiredView(source, R2.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView' and method 'showGroupQRCode'");
        target.groupQRCodeOptionItemView = Utils.castView(view, R2.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView'", OptionItemView.class);
        groupQRCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showGroupQRCode();
            }
        });
        view = Utils.findRequiredView(source, R2.id.groupNoticeLinearLayout, "field 'noticeLinearLayout' and method 'updateGroupNotice'");
        target.noticeLinearLayout = Utils.castView(view, R2.id.groupNoticeLinearLayout, "field 'noticeLinearLayout'", LinearLayout.class);
        groupNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateGroupNotice();
            }
        });
        // Display-only lookup: the fragment gets the text view but no click handler is wired to it
        // here.
        target.noticeTextView = Utils.findRequiredViewAsType(source, R2.id.groupNoticeTextView, "field 'noticeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R2.id.groupManageOptionItemView, "field 'groupManageOptionItemView' and method 'manageGroup'");
        target.groupManageOptionItemView = Utils.castView(view, R2.id.groupManageOptionItemView, "field 'groupManageOptionItemView'", OptionItemView.class);
        groupManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.manageGroup();
            }
        });
        // Stored as a plain View with no cast, so any view type at this id is accepted.
        target.groupManageDividerLine = Utils.findRequiredView(source, R2.id.groupManageDividerLine, "field 'groupManageDividerLine'");
        view = Utils.findRequiredView(source, R2.id.showAllMemberButton, "field 'showAllGroupMemberButton' and method 'showAllGroupMember'");
        target.showAllGroupMemberButton = Utils.castView(view, R2.id.showAllMemberButton, "field 'showAllGroupMemberButton'", Button.class);
        showAllMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAllGroupMember();
            }
        });
        target.groupLinearLayout_1 = Utils.findRequiredViewAsType(source, R2.id.groupLinearLayout_1, "field 'groupLinearLayout_1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R2.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView' and method 'updateMyGroupAlias'");
        target.myGroupNickNameOptionItemView = Utils.castView(view, R2.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView'", OptionItemView.class);
        myGroupNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateMyGroupAlias();
            }
        });
        // The switch buttons and the member list bound in this constructor get no listener here,
        // so this class does not react to toggling them.
        target.showGroupMemberNickNameSwitchButton = Utils.findRequiredViewAsType(source, R2.id.showGroupMemberAliasSwitchButton, "field 'showGroupMemberNickNameSwitchButton'", SwitchButton.class);
        view = Utils.findRequiredView(source, R2.id.quitButton, "field 'quitGroupButton' and method 'quitGroup'");
        target.quitGroupButton = Utils.castView(view, R2.id.quitButton, "field 'quitGroupButton'", TextView.class);
        quitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.quitGroup();
            }
        });
        target.markGroupLinearLayout = Utils.findRequiredViewAsType(source, R2.id.markGroupLinearLayout, "field 'markGroupLinearLayout'", LinearLayout.class);
        target.markGroupSwitchButton = Utils.findRequiredViewAsType(source, R2.id.markGroupSwitchButton, "field 'markGroupSwitchButton'", SwitchButton.class);
        target.memberReclerView = Utils.findRequiredViewAsType(source, R2.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);
        target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R2.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);
        target.silentSwitchButton = Utils.findRequiredViewAsType(source, R2.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);
        view = Utils.findRequiredView(source, R2.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
        target.fileRecordOptionItem = Utils.castView(view, R2.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
        fileRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fileRecord();
            }
        });
        // This view is not stored on the fragment; it is kept only in clearMessagesView so its
        // listener can be detached later.
        view = Utils.findRequiredView(source, R2.id.clearMessagesOptionItemView, "method 'clearMessage'");
        clearMessagesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearMessage();
            }
        });
        // The id is the message-search item, but the handler called is named searchGroupMessage,
        // as the fragment defines it.
        view = Utils.findRequiredView(source, R2.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
        searchMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchGroupMessage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupConversationInfoFragment target = this.target;
        // Guards against a double unbind: after the first call target is null, so a second call
        // throws instead of clearing already-null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so even a failure partway through leaves this binding
        // marked as unbound.
        this.target = null;

        // Resets each fragment field set by the constructor, so the fragment holds no views of a
        // destroyed layout.
        target.progressBar = null;
        target.contentNestedScrollView = null;
        target.groupLinearLayout_0 = null;
        target.groupNameOptionItemView = null;
        target.groupQRCodeOptionItemView = null;
        target.noticeLinearLayout = null;
        target.noticeTextView = null;
        target.groupManageOptionItemView = null;
        target.groupManageDividerLine = null;
        target.showAllGroupMemberButton = null;
        target.groupLinearLayout_1 = null;
        target.myGroupNickNameOptionItemView = null;
        target.showGroupMemberNickNameSwitchButton = null;
        target.quitGroupButton = null;
        target.markGroupLinearLayout = null;
        target.markGroupSwitchButton = null;
        target.memberReclerView = null;
        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;
        target.fileRecordOptionItem = null;

        // Removing each listener breaks the view-to-fragment link the anonymous listener created;
        // the local reference is then dropped as well.
        groupNameView.setOnClickListener(null);
        groupNameView = null;
        groupQRCodeView.setOnClickListener(null);
        groupQRCodeView = null;
        groupNoticeView.setOnClickListener(null);
        groupNoticeView = null;
        groupManageView.setOnClickListener(null);
        groupManageView = null;
        showAllMemberView.setOnClickListener(null);
        showAllMemberView = null;
        myGroupNickNameView.setOnClickListener(null);
        myGroupNickNameView = null;
        quitView.setOnClickListener(null);
        quitView = null;
        fileRecordView.setOnClickListener(null);
        fileRecordView = null;
        // The two views with no fragment field are released here only through their listener and
        // local reference.
        clearMessagesView.setOnClickListener(null);
        clearMessagesView = null;
        searchMessageView.setOnClickListener(null);
        searchMessageView = null;
    }
}
