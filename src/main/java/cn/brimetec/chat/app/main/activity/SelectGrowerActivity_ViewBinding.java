/*
 * Binds SelectGrowerActivity's rvRole field to the required RecyclerView with id rv_role in the
 * given root, by default the window's decor view, and clears it on unbind; a second unbind throws
 * because the target reference is already null.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class SelectGrowerActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private SelectGrowerActivity target;

  @UiThread
  public SelectGrowerActivity_ViewBinding(SelectGrowerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGrowerActivity_ViewBinding(SelectGrowerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'rvRole'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectGrowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here marks the binding as released.
    this.target = null;

    target.rvRole = null;

    super.unbind();
  }
}
