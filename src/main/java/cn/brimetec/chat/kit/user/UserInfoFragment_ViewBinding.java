/*
 * Connects a UserInfoFragment to the views under a given root and routes taps on nine of those
 * views to the fragment's handler methods. The constructor finds each view by its R2 id, stores it
 * in the matching fragment field, and for each clickable view keeps a private reference and
 * installs a click listener that calls the fragment's method. unbind reverses this by clearing the
 * fragment's view fields and removing every listener it installed. It may run only once per
 * binding.
 */
package cn.brimetec.chat.kit.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.widget.OptionItemView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private UserInfoFragment target;

  /**
   * Each ...ClickView field holds the view whose listener was set, so unbind can remove that
   * listener without going through the fragment's fields, which it clears first.
   */
  private View portraitClickView;

  private View chatClickView;

  private View voipChatClickView;

  private View inviteClickView;

  private View aliasClickView;

  private View messagesClickView;

  private View qrCodeClickView;

  private View momentClickView;

  private View deleteClickView;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string only
    // names the field and method in that error. The one view found serves as both the fragment
    // field and the click target.
    view = Utils.findRequiredView(source, R2.id.portraitImageView, "field 'portraitImageView' and method 'portrait'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not.
    target.portraitImageView = Utils.castView(view, R2.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    portraitClickView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a quick double tap calls portrait once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portrait();
      }
    });
    // These text views are display-only: findRequiredViewAsType does the lookup and type check in
    // one step, and no listener is attached.
    target.titleTextView = Utils.findRequiredViewAsType(source, R2.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.displayNameTextView = Utils.findRequiredViewAsType(source, R2.id.displayNameTextView, "field 'displayNameTextView'", TextView.class);
    target.groupAliasTextView = Utils.findRequiredViewAsType(source, R2.id.groupAliasTextView, "field 'groupAliasTextView'", TextView.class);
    target.accountTextView = Utils.findRequiredViewAsType(source, R2.id.accountTextView, "field 'accountTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R2.id.phoneTextView, "field 'phoneTextView'", TextView.class);
    view = Utils.findRequiredView(source, R2.id.chatButton, "field 'chatButton' and method 'chat'");
    target.chatButton = Utils.castView(view, R2.id.chatButton, "field 'chatButton'", LinearLayout.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat();
      }
    });
    view = Utils.findRequiredView(source, R2.id.voipChatButton, "field 'voipChatButton' and method 'voipChat'");
    target.voipChatButton = Utils.castView(view, R2.id.voipChatButton, "field 'voipChatButton'", LinearLayout.class);
    voipChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voipChat();
      }
    });
    view = Utils.findRequiredView(source, R2.id.inviteButton, "field 'inviteButton' and method 'invite'");
    target.inviteButton = Utils.castView(view, R2.id.inviteButton, "field 'inviteButton'", LinearLayout.class);
    inviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R2.id.aliasOptionItemView, "field 'aliasOptionItemView' and method 'alias'");
    target.aliasOptionItemView = Utils.castView(view, R2.id.aliasOptionItemView, "field 'aliasOptionItemView'", OptionItemView.class);
    aliasClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alias();
      }
    });
    view = Utils.findRequiredView(source, R2.id.messagesOptionItemView, "field 'messagesOptionItemView' and method 'showUserMessages'");
    target.messagesOptionItemView = Utils.castView(view, R2.id.messagesOptionItemView, "field 'messagesOptionItemView'", OptionItemView.class);
    messagesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserMessages();
      }
    });
    view = Utils.findRequiredView(source, R2.id.qrCodeOptionItemView, "field 'qrCodeOptionItemView' and method 'showMyQRCode'");
    target.qrCodeOptionItemView = Utils.castView(view, R2.id.qrCodeOptionItemView, "field 'qrCodeOptionItemView'", OptionItemView.class);
    qrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyQRCode();
      }
    });
    view = Utils.findRequiredView(source, R2.id.momentButton, "field 'momentButton' and method 'moment'");
    // Stored without a cast, so this id is not checked against any narrower view type.
    target.momentButton = view;
    momentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moment();
      }
    });
    // Bound for display only; no listener is set on it, so unbind has no matching ClickView to
    // clear.
    target.favContactTextView = Utils.findRequiredViewAsType(source, R2.id.favContactTextView, "field 'favContactTextView'", TextView.class);
    view = Utils.findRequiredView(source, R2.id.deleteButton, "field 'deleteButton' and method 'deleteFriend'");
    // Cast to Button, unlike the chat, voip and invite targets, which must be LinearLayouts.
    target.deleteButton = Utils.castView(view, R2.id.deleteButton, "field 'deleteButton'", Button.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteFriend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after this.target is
    // nulled.
    UserInfoFragment target = this.target;
    // A second unbind call lands here, because the line below already nulled target on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields read null until a new binding is built for a fresh
    // layout.
    target.portraitImageView = null;
    target.titleTextView = null;
    target.displayNameTextView = null;
    target.groupAliasTextView = null;
    target.accountTextView = null;
    target.phoneTextView = null;
    target.chatButton = null;
    target.voipChatButton = null;
    target.inviteButton = null;
    target.aliasOptionItemView = null;
    target.messagesOptionItemView = null;
    target.qrCodeOptionItemView = null;
    target.momentButton = null;
    target.favContactTextView = null;
    target.deleteButton = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, so a view that
    // outlives this binding cannot call back into it.
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    voipChatClickView.setOnClickListener(null);
    voipChatClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    aliasClickView.setOnClickListener(null);
    aliasClickView = null;
    messagesClickView.setOnClickListener(null);
    messagesClickView = null;
    qrCodeClickView.setOnClickListener(null);
    qrCodeClickView = null;
    momentClickView.setOnClickListener(null);
    momentClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
