/*
 * Connects an expert row holder to its row's views and later releases them. The constructor looks
 * up the tag text, online text and picture image by id and stores them on the holder. unbind sets
 * those three fields back to null. A view that is missing or of the wrong type makes the lookup
 * throw, naming the field.
 */
package cn.brimetec.chat.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class ExpertListAdapter$ExpertHolder_ViewBinding implements Unbinder {
  private ExpertListAdapter.ExpertHolder holder;

  @UiThread
  public ExpertListAdapter$ExpertHolder_ViewBinding(ExpertListAdapter.ExpertHolder holder,
      View source) {
    this.holder = holder;

    holder.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    holder.tvOnLine = Utils.findRequiredViewAsType(source, R.id.online, "field 'tvOnLine'", TextView.class);
    holder.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertListAdapter.ExpertHolder holder = this.holder;
    // A second unbind finds the holder already null and fails here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTag = null;
    holder.tvOnLine = null;
    holder.tvPic = null;
  }
}
