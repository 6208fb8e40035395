/*
 * Shows a pull-to-refresh list of notifications fetched through NotifyViewModel, with a no-data
 * layout in place of the list. initViews configures the list, then registers an observer on the
 * view model's LiveData and starts the first load. onRefresh reloads on a swipe. Every delivered
 * value stops the spinner, but only a non-empty task list replaces the adapter and hides the
 * no-data layout.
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

public class MarketActivity extends WfcBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.rv_task_list)
    RecyclerView rv;

    /**
     * Rebuilt from scratch on each non-empty result rather than updated in place.
     */
    NotifyAdapter notifyAdapter;
    /**
     * ViewModelProviders scopes this to the activity, so the same instance and its LiveData
     * survive a configuration change.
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
        // Showing the no-data layout first means the list stays hidden if the reload returns null
        // or no tasks; only a non-empty result hides it again.
        setEmptyVisible(true);

        viewModel.loadNotifyList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market;
    }

    private void observeNotifyList() {
        viewModel = ViewModelProviders.of(this).get(NotifyViewModel.class);

        notifyLiveData = viewModel.getNotifyListLiveData();
        // The activity is the lifecycle owner, so values arrive only while it is started, and the
        // observer is removed on destroy. A value the LiveData already holds is delivered on
        // registration.
        notifyLiveData.observe(this, new Observer<NotifyListBean>() {
            @Override
            public void onChanged(NotifyListBean notifyListBean) {
                // The spinner stops before any check, so null and empty results also end the
                // refresh animation.
                srl.setRefreshing(false);
                if (notifyListBean == null) {
                    return;
                }

                ArrayList<NotifyListBean.Notify> taskList = notifyListBean.getData().getTaskList();
                // An empty result returns without touching the views. For example, after a swipe
                // the no-data layout was made visible, and a reply with 0 tasks leaves it visible
                // with the old adapter still attached.
                if (taskList == null || taskList.size() <= 0) {
                    return;
                }

                // Example: a swipe left no-data visible and a reply has 3 tasks, so this hides
                // no-data, shows rv, and the new adapter shows 3 rows.
                setEmptyVisible(false);
                notifyAdapter = new NotifyAdapter(taskList);
                rv.setAdapter(notifyAdapter);
            }
        });

        // The observer is registered before the load starts, so the first result is not missed.
        viewModel.loadNotifyList();
        srl.setRefreshing(true);
    }

    private void setupViews() {
        setActivityTitle("市场信息");

        srl.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void setEmptyVisible(boolean isEmpty) {
        if (isEmpty) {
            noDataLayout.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        } else {
            // Acts only while the no-data layout is showing; otherwise both views keep their
            // current visibility.
            if (noDataLayout.getVisibility() == View.VISIBLE) {
                noDataLayout.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }
        }
    }

}
