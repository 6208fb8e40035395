/*
 * Shows a pull-to-refresh list of notifications from NotifyViewModel, swapping in a no-data layout
 * when there is nothing to show. initViews sets up the RecyclerView, registers an observer on the
 * view model's LiveData and starts the first load. Each swipe calls onRefresh, which shows the
 * no-data layout and reloads. The observer stops the spinner on every value but only rebuilds the
 * adapter when the task list is non-empty.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.NotifyAdapter;
import cn.brimetec.chat.app.main.bean.NotifyListBean;
import cn.brimetec.chat.app.main.viewmodel.NotifyViewModel;
import cn.brimetec.chat.kit.WfcBaseActivity;

import java.util.ArrayList;

public class NotifyListActivity extends WfcBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.rv_task_list)
    RecyclerView rv;

    /**
     * Replaced by a new instance on every non-empty result.
     */
    NotifyAdapter notifyAdapter;
    /**
     * Retrieved through ViewModelProviders, so it outlives configuration changes and keeps its
     * LiveData.
     */
    private NotifyViewModel viewModel;
    private LiveData<NotifyListBean> notifyLiveData;

    @Override
    protected void initViews() {
        super.initViews();
        setupViews();
        observeNotifyList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        srl.setRefreshing(true);
        // The list is hidden before the reload; a null or empty reply leaves it hidden, and only a
        // non-empty one brings it back.
        setEmptyVisible(true);

        viewModel.loadNotifyList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    private void observeNotifyList() {
        viewModel = ViewModelProviders.of(this).get(NotifyViewModel.class);

        notifyLiveData = viewModel.getNotifyListLiveData();
        // Bound to this activity's lifecycle: values are delivered only while it is started, and
        // the observer is removed on destroy.
        notifyLiveData.observe(this, new Observer<NotifyListBean>() {
            @Override
            public void onChanged(NotifyListBean notifyListBean) {
                // Ends the refresh animation for every value, including null and empty ones.
                srl.setRefreshing(false);
                if (notifyListBean == null) {
                    return;
                }

                ArrayList<NotifyListBean.Notify> taskList = notifyListBean.getData().getTaskList();
                // With no tasks the method returns early, so the views keep whatever state
                // onRefresh or the layout gave them.
                if (taskList == null || taskList.size() <= 0) {
                    return;
                }

                // Example: after a swipe, no-data is visible; a reply with 5 tasks hides it, shows
                // rv and attaches an adapter for those 5 items.
                setEmptyVisible(false);
                notifyAdapter = new NotifyAdapter(taskList);
                rv.setAdapter(notifyAdapter);
            }
        });

        // Loading starts after the observer is registered, so its result reaches onChanged.
        viewModel.loadNotifyList();
        srl.setRefreshing(true);
    }

    private void setupViews() {
        setActivityTitle("消息通知");

        srl.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void setEmptyVisible(boolean isEmpty) {
        if (isEmpty) {
            noDataLayout.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            // Changes nothing unless no-data is currently visible, so a first result leaves the
            // layout-defined visibility as it is.
            if (noDataLayout.getVisibility() == View.VISIBLE) {
                noDataLayout.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }
        }
    }

}
