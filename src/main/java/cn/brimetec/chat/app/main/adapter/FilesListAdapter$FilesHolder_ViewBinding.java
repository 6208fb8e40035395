/*
 * Connects a file row holder to its row's views and later releases them. The constructor looks up
 * the icon image and the title, size and time texts by id and stores them on the holder. A view
 * that is missing or of the wrong type makes it throw with the field's name. unbind nulls the same
 * four fields.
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

public class FilesListAdapter$FilesHolder_ViewBinding implements Unbinder {
  private FilesListAdapter.FilesHolder holder;

  @UiThread
  public FilesListAdapter$FilesHolder_ViewBinding(FilesListAdapter.FilesHolder holder,
      View source) {
    this.holder = holder;

    holder.docIcon = Utils.findRequiredViewAsType(source, R.id.doc_icon, "field 'docIcon'", ImageView.class);
    holder.docTitle = Utils.findRequiredViewAsType(source, R.id.doc_title, "field 'docTitle'", TextView.class);
    holder.docSize = Utils.findRequiredViewAsType(source, R.id.doc_size, "field 'docSize'", TextView.class);
    holder.docTime = Utils.findRequiredViewAsType(source, R.id.doc_time, "field 'docTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilesListAdapter.FilesHolder holder = this.holder;
    // Unbinding twice throws here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.docIcon = null;
    holder.docTitle = null;
    holder.docSize = null;
    holder.docTime = null;
  }
}
