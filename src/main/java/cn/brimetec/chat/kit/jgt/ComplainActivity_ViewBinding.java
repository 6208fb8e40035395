/*
 * Butter Knife binding that assigns ComplainActivity.recyclerView from the layout on construction
 * and clears it again on unbind.
 */
package cn.brimetec.chat.kit.jgt;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;
import cn.brimetec.chat.kit.widget.recycler.WrapRecyclerView;

public class ComplainActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private ComplainActivity activity;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Uses the window's decor view as the root in which recycler_view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.activity;
    // A second unbind throws, because the first one sets the activity reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.recyclerView = null;

    super.unbind();
  }

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target, View source) {
    super(target, source);
    this.activity = target;

    // Throws if the view is missing or is not a WrapRecyclerView, and names the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R2.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
  }
}
