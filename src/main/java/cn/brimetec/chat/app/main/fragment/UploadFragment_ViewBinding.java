/*
 * Binds UploadFragment's recycler_view to its recyclerView field and clears it again on unbind; a
 * second unbind throws because target is already null.
 */
package cn.brimetec.chat.app.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.widget.recycler.WrapRecyclerView;

public class UploadFragment_ViewBinding implements Unbinder {
  private UploadFragment target;

  @UiThread
  public UploadFragment_ViewBinding(UploadFragment target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or is not a WrapRecyclerView, so the layout must contain
    // one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
