/*
 * Looks up the three views of FileListFragment by id in the inflated layout and assigns them to
 * the fragment's fields. unbind sets those fields back to null.
 */
package cn.brimetec.chat.app.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class FileListFragment_ViewBinding implements Unbinder {
    private FileListFragment target;

    @UiThread
    public FileListFragment_ViewBinding(FileListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type. The quoted
        // text names the field in that error.
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_doc_list, "field 'recyclerView'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileListFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws here instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataLayout = null;
        target.recyclerView = null;
        target.srl = null;
    }
}
