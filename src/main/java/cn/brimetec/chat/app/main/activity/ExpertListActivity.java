/*
 * Lists all experts in a RecyclerView. initViews sets the title, calls setOptionEnabled(true),
 * attaches a linear layout manager and an ExpertListAdapter, and only then calls loadExpertList,
 * so the adapter exists before any response can reach it. The request fetches rows from
 * ServerUrls.appZjkDataUrl, parses the JSON into an ExpertListBean and hands its rows to the
 * adapter. A failure shows a toast and leaves the list as it was. Tapping the search area opens
 * SearchExpertActivity on top.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.adapter.ExpertListAdapter;
import cn.brimetec.chat.app.main.bean.ExpertBean;
import cn.brimetec.chat.app.main.bean.ExpertListBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class ExpertListActivity extends WfcBaseActivity {

    /**
     * Created in initRecyclerView and filled by the response callback, which relies on it being
     * non-null.
     */
    private ExpertListAdapter adapter;
    @OnClick(R.id.ll_search)
    void onSearchClick(){
        Intent intent = new Intent(this,SearchExpertActivity.class);
        startActivity(intent);
    }

    @BindView(R.id.contact_list_view)
    RecyclerView rv;

    private void initRecyclerView(){

        rv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ExpertListAdapter();

        rv.setAdapter(adapter);

    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("专家列表");
        setOptionEnabled(true);
        initRecyclerView();
        loadExpertList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_list;
    }

    private void loadExpertList(){
        // Dismissed in both onError and onResponse, so the dialog is closed whichever way the
        // request ends.
        ProgressHelper.show(this);
        LogUtils.d("获取专家列表");
        // pageSize -1 requests the whole list
        OkHttpUtils.get().url(ServerUrls.appZjkDataUrl).addParams("pageSize", "-1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressHelper.dismiss(ExpertListActivity.this);
                LogUtils.d(e.getMessage());
                ToastHelper.showToast("获取数据失败!");
            }

            @Override
            public void onResponse(String response, int id) {

                LogUtils.d("专家列表:"+response);
                ProgressHelper.dismiss(ExpertListActivity.this);
                ExpertListBean expertListBean = new Gson().fromJson(response, ExpertListBean.class);
                // A null parse result and a body without rows are both treated as failures. An
                // empty rows list is not, and it reaches the adapter.
                if (expertListBean == null || expertListBean.getRows() == null) {
                    ToastHelper.showToast("获取数据失败!");
                    return;
                }
                ArrayList<ExpertBean> rows = expertListBean.getRows();
                LogUtils.d(""+rows.size());
                // The adapter gets the whole list in one call, since this screen does no paging.
                adapter.setExperts(rows);
            }
        });
    }

}
