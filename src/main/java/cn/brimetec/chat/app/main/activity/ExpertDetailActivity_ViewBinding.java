/*
 * Binds ExpertDetailActivity. Seven text views are looked up under the source view and written
 * into the activity's fields. The btn_send_msg and btn_voipChatButton views get debounced click
 * listeners that call sendMsg and voipChat. The button views are kept in fields only so unbind can
 * detach their listeners. unbind then clears the target, the seven fields and both listeners, and
 * a second call throws.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class ExpertDetailActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private ExpertDetailActivity target;

  private View viewVoipChat;

  private View viewSendMsg;

  @UiThread
  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertDetailActivity_ViewBinding(final ExpertDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // view is reused as a scratch holder for each button before it is saved to its own field.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.tvOnLineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnLineTime'", TextView.class);
    target.expertShow = Utils.findRequiredViewAsType(source, R.id.expert_show, "field 'expertShow'", TextView.class);
    target.tvAcademicTitle = Utils.findRequiredViewAsType(source, R.id.tv_academicTitle, "field 'tvAcademicTitle'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "method 'sendMsg'");
    viewSendMsg = view;
    // DebouncingOnClickListener ignores a second tap that lands before the first has been handled,
    // so a quick double tap calls sendMsg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voipChatButton, "method 'voipChat'");
    viewVoipChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voipChat();
      }
    });
  }

  @Override
  public void unbind() {
    ExpertDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvSpecial = null;
    target.tvOnLineTime = null;
    target.expertShow = null;
    target.tvAcademicTitle = null;
    target.tvPosition = null;

    // Removing the listeners stops the anonymous classes from keeping the activity reachable
    // through the buttons.
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewVoipChat.setOnClickListener(null);
    viewVoipChat = null;

    super.unbind();
  }
}
