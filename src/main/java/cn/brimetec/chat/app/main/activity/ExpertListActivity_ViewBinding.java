/*
 * Binds ExpertListActivity. The contact_list_view RecyclerView goes into the activity's rv field,
 * and the ll_search view gets a debounced listener that calls onSearchClick. unbind clears the
 * target, the field and the listener, and throws if the bindings were already cleared.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class ExpertListActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private ExpertListActivity target;

  private View viewSearch;

  @UiThread
  public ExpertListActivity_ViewBinding(ExpertListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertListActivity_ViewBinding(final ExpertListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.contact_list_view, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onSearchClick'");
    // Kept only so that unbind can remove the click listener later.
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExpertListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;

    super.unbind();
  }
}
