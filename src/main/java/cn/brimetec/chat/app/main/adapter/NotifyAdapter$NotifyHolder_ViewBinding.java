/*
 * Connects a notification row holder to its row's views and later releases them. The constructor
 * looks up the title, time and detail texts by id and stores them on the holder. It throws with
 * the field's name if one is missing or is not a TextView. unbind nulls them.
 */
package cn.brimetec.chat.app.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class NotifyAdapter$NotifyHolder_ViewBinding implements Unbinder {
  private NotifyAdapter.NotifyHolder holder;

  @UiThread
  public NotifyAdapter$NotifyHolder_ViewBinding(NotifyAdapter.NotifyHolder holder, View source) {
    this.holder = holder;

    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyAdapter.NotifyHolder holder = this.holder;
    // Reached on a second unbind.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.tvTime = null;
    holder.tvDetail = null;
  }
}
