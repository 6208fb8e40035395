/*
 * Binds MarketActivity's refresh layout, no-data layout and RecyclerView fields from the window's
 * views on construction and sets them to null on unbind. Each lookup throws IllegalStateException
 * immediately if its id is missing or the view has another type. unbind may run once; a second
 * call throws.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class MarketActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private MarketActivity activity;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MarketActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.srl = null;
    target.noDataLayout = null;
    target.rv = null;

    super.unbind();
  }

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target, View source) {
    super(target, source);

    this.activity = target;

    // The ids must exist in activity_market's hierarchy, since each lookup is required.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rv'", RecyclerView.class);
  }
}
