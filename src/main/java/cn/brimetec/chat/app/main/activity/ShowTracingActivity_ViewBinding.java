/*
 * Binds ShowTracingActivity's webView field to the required WebView with id webview in the given
 * root, by default the window's decor view. unbind nulls the field once and then calls the parent;
 * calling it again throws because target has already been cleared.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class ShowTracingActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private ShowTracingActivity target;

  @UiThread
  public ShowTracingActivity_ViewBinding(ShowTracingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTracingActivity_ViewBinding(ShowTracingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShowTracingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
