/*
 * Lets the user search experts by name: each text change in the search view stores the query in
 * keyword and sends a GET to the expert data endpoint, and the reply fills the list adapter. The
 * request sends pageSize -1 together with the name. A reply whose keyword no longer matches the
 * current one is ignored, so only the latest query updates the list. A progress dialog is shown
 * for each request and dismissed in both callbacks, and the empty-state layout replaces the list
 * when no rows come back.
 */
package cn.brimetec.chat.app.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import cn.brimetec.chat.kit.widget.SearchView;

import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class SearchExpertActivity extends WfcBaseActivity {

    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.contact_list_view)
    RecyclerView rv;

    @BindView(R.id.descLinearLayout)
    LinearLayout descLinearLayout;
    @BindView(R.id.emptyLinearLayout)
    LinearLayout emptyLinearLayout;


    /**
     * Created once in initRecyclerView; each successful search replaces its whole expert list
     * through setExperts.
     */
    private ExpertListAdapter adapter;

    /**
     * Starts as "", then initData replaces it with the "key" extra, which may be absent. Every
     * query change overwrites it.
     */
    String keyword = "";

    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ExpertListAdapter();
        rv.setAdapter(adapter);
    }

    private void initSearchView() {
        searchView.setOnQueryTextListener(this::onSearchQueryChanged);
        searchView.setHint("昵称/手机号");
    }

    /**
     * Shows the list and hides the description panel before searching, so even an empty query
     * hides the description, though searchExperts then sends nothing.
     */
    private void onSearchQueryChanged(String s) {
        keyword = s;

        rv.setVisibility(View.VISIBLE);
        descLinearLayout.setVisibility(View.GONE);

        searchExperts();
    }

    void searchExperts() {
        if (TextUtils.isEmpty(keyword)) return;
        // Captured so onResponse can compare it with keyword; for example, typing "ab" then "abc"
        // sends two requests, and if the "ab" reply arrives last it is dropped because "ab" no
        // longer equals "abc".
        final String sent = keyword;
        LogUtils.d("搜索专家列表");
        ProgressHelper.show(this);
        OkHttpUtils.get().url(ServerUrls.appZjkDataUrl).addParams("pageSize", "-1").addParams("name", keyword).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Each callback dismisses the dialog first, so it closes whether the request fails
                // or succeeds, including when the reply is then dropped.
                ProgressHelper.dismiss(SearchExpertActivity.this);
                LogUtils.d(e.getMessage());
                ToastHelper.showToast("获取数据失败!");
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressHelper.dismiss(SearchExpertActivity.this);
                // An answer for a keyword that has been typed over since is dropped.
                if (!sent.equals(keyword)) {
                    return;
                }

                LogUtils.d("专家列表:" + response);

                Gson parser = new Gson();
                ExpertListBean bean = parser.fromJson(response, ExpertListBean.class);
                // A null bean or missing rows counts as a failure and leaves the previous list as
                // it was.
                if (bean == null || bean.getRows() == null) {
                    ToastHelper.showToast("获取数据失败!");
                    return;
                }

                ArrayList<ExpertBean> zjks = bean.getRows();

                LogUtils.d(zjks.size() + "");
                adapter.setExperts(zjks);

                // The adapter is updated before visibility is switched; zero rows hide the list
                // and show the empty layout, and any other count does the reverse.
                if (zjks.size()==0) {
                    emptyLinearLayout.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                } else {
                    emptyLinearLayout.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("专家搜索");
        initRecyclerView();
        initSearchView();
    }

    @Override
    protected void initData() {
        super.initData();
        keyword = getIntent().getStringExtra("key");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_expert;
    }

    /**
     * Bound to the cancel view; it only finishes the activity.
     */
    @OnClick(R.id.cancel)
    public void onCancelClick() {
        finish();
    }
}
