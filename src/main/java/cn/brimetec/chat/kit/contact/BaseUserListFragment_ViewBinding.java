/*
 * Wires BaseUserListFragment's list and progress bar fields to the views with ids
 * usersRecyclerView and progressBar under the given root; unbind() clears both.
 */
package cn.brimetec.chat.kit.contact;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.jgt.chat.R;

public class BaseUserListFragment_ViewBinding implements Unbinder {
  private BaseUserListFragment target;

  @UiThread
  public BaseUserListFragment_ViewBinding(BaseUserListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the subclass layout lacks the id or the view has
    // another type, so every layout used must hold both.
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.usersRecyclerView, "field 'usersRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usersRecyclerView = null;
    target.progressBar = null;
  }
}
