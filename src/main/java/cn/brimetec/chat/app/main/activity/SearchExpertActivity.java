package cn.brimetec.chat.app.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.ExpertListAdapter;
import cn.brimetec.chat.app.main.bean.ExpertListBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.widget.SearchView;

import com.blankj.utilcode.util.l0;

import f.d.b.f_2;
import f.o.a.a.d.d_2;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Searches experts by the typed keyword. Results fill the list, and an empty result shows the
 * empty-state layout in its place.
 */
public class SearchExpertActivity extends WfcBaseActivity {

    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.contact_list_view)
    RecyclerView rv;

    @BindView(R.id.descLinearLayout)
    LinearLayout descLinearLayout;
    @BindView(R.id.emptyLinearLayout)
    LinearLayout emptyLinearLayout;


    private ExpertListAdapter adapter;

    /**
     * Starts as "", then beforeViews replaces it with the "key" extra, which may be absent. Every
     * query change overwrites it.
     */
    String keyword = "";

    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ExpertListAdapter();
        rv.setAdapter(adapter);
    }

    private void initSearchView() {
        searchView.setOnQueryTextListener(s -> onSearchQueryChanged(s));
        searchView.setHint("昵称/手机号");
    }

    /**
     * Shows the list and hides the description before the request goes out, so the description
     * stays hidden from the first query on.
     */
    private void onSearchQueryChanged(String s) {
        keyword = s;

        rv.setVisibility(View.VISIBLE);
        descLinearLayout.setVisibility(View.GONE);

        searchExperts();
    }

    void searchExperts() {
        // TextUtils.isEmpty treats null and "" alike. A cleared search box sends no request and
        // leaves the current list as it is.
        if (TextUtils.isEmpty(keyword)) return;
        l0.o("搜索专家列表");
        f.l.a.a.c.a.a.b(this);
        f.o.a.a.b.d().h("http://203.0.113.10:8388/nut/a//jgzl/appZjk/data").a("pageSize", "-1").a("name", keyword).d().e(new d_2() {
            @Override
            public void d(Call call, Exception e, int id) {
                f.l.a.a.c.a.a.a(SearchExpertActivity.this);
                l0.o(e.getMessage());
                ToastHelper.showToast("获取数据失败!");
            }

            @Override
            public void e(String response, int id) {
                f.l.a.a.c.a.a.a(SearchExpertActivity.this);

                l0.o("专家列表:" + response);

                f_2 parser = new f_2();
                ExpertListBean b = parser.n(response, ExpertListBean.class);

                ArrayList<ExpertListBean.ZjkBean> zjks = b.getRows();

                l0.o(zjks.size() + "");
                // The adapter gets the list even when it is empty, so earlier results are cleared.
                adapter.setExperts(zjks);

                // Zero rows swap the list for the empty-state layout, and any rows swap them back.
                // Both views are set each time, so neither is left in a stale state.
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
    protected void afterViews() {
        super.afterViews();
        setTitleText("专家搜索");
        initRecyclerView();
        initSearchView();
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        keyword = getIntent().getStringExtra("key");
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_search_expert;
    }

    @OnClick(R.id.cancel)
    public void onCancelClick() {
        finish();
    }
}
