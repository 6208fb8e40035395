/*
 * Connects SearchExpertActivity's annotated fields and cancel handler to views looked up in a
 * given root, by default the window's decor view. The constructor fills searchView, rv,
 * descLinearLayout and emptyLinearLayout, each of which must exist with its declared type. It also
 * wires the cancel view to onCancelClick through a debouncing listener. unbind reverses this once:
 * it clears the fields and the listener, then defers to the parent, and a second call throws.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;
import cn.brimetec.chat.kit.widget.SearchView;

public class SearchExpertActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private SearchExpertActivity target;

  private View cancelView;

  @UiThread
  public SearchExpertActivity_ViewBinding(SearchExpertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchExpertActivity_ViewBinding(final SearchExpertActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.contact_list_view, "field 'rv'", RecyclerView.class);
    target.descLinearLayout = Utils.findRequiredViewAsType(source, R.id.descLinearLayout, "field 'descLinearLayout'", LinearLayout.class);
    target.emptyLinearLayout = Utils.findRequiredViewAsType(source, R.id.emptyLinearLayout, "field 'emptyLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    // Kept so unbind can detach the click listener from the same view.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchExpertActivity target = this.target;
    // A null target means unbind already ran, so a repeated unbind fails fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rv = null;
    target.descLinearLayout = null;
    target.emptyLinearLayout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
