/*
 * Binds FileListActivity's tab strip and pager fields from the window's views on construction and
 * sets them back to null on unbind. Each lookup throws IllegalStateException at once if its id is
 * missing from the layout or the view has another type. unbind throws if it is called a second
 * time.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

import com.google.android.material.tabs.TabLayout;

public class FileListActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private FileListActivity activity;

  @UiThread
  public FileListActivity_ViewBinding(FileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    FileListActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before the fields is what makes a repeated unbind fail at the check
    // above.
    this.activity = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }

  @UiThread
  public FileListActivity_ViewBinding(FileListActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }
}
