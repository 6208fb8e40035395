/*
 * Shows a list of people for the role passed in the "role" extra and returns the tapped one to the
 * caller. loadGrowers sends that role to the find-number endpoint, parses the reply as a JSON
 * array of SelectGrowerBean and builds a new adapter from it. Tapping a row puts its display name,
 * login name and name into an Intent, sets result code 1000 and finishes. The role also fills the
 * screen title.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.adapter.SelectGrowerAdapter;
import cn.brimetec.chat.app.main.bean.SelectGrowerBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class SelectGrowerActivity extends WfcBaseActivity {

    /**
     * Read from the "role" extra in initData; used both in the title and as the request's role
     * parameter.
     */
    private String role;
    private SelectGrowerAdapter adapter;

    @BindView(R.id.rv_role)
    RecyclerView rvRole;


    private void loadGrowers() {
        ProgressHelper.show(this);
        OkHttpUtils.get().url(ServerUrls.findNoUrl).addParams("role",role).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.d(e.getMessage());
                ProgressHelper.dismiss(SelectGrowerActivity.this);
                ToastHelper.showToast("获取数据失败!");
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressHelper.dismiss(SelectGrowerActivity.this);
                LogUtils.d(response);

                // A TypeToken is needed because the reply is a bare JSON list, so Gson must be
                // given the element type at runtime.
                Type type = new TypeToken<List<SelectGrowerBean>>() {
                }.getType();
                Gson parser = new Gson();
                ArrayList<SelectGrowerBean> growers = parser.fromJson(response, type);
                LogUtils.d("种植户:" + growers.size() + "条数据");

                // The adapter is created only once data arrives, so the list stays empty until the
                // request succeeds; initRecyclerView sets only the layout manager and divider.
                adapter = new SelectGrowerAdapter(growers);
                rvRole.setAdapter(adapter);

                adapter.setOnItemClickListener(new SelectGrowerAdapter.GrowerClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent();

                        // position indexes the same growers list the adapter was built from, so
                        // the tapped row maps to the bean at that index.
                        SelectGrowerBean grower = growers.get(position);

                        intent.putExtra("displayName",grower.get_display_name());
                        intent.putExtra("loginNum",grower.getLogin_name());
                        intent.putExtra("hzs",grower.getName());
                        setResult(1000,intent);
                        finish();
                    }
                });
            }
        });
    }



    private void initRecyclerView() {
        rvRole.setLayoutManager(new LinearLayoutManager(this));
        rvRole.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("选择" + role);
        initRecyclerView();
        loadGrowers();
    }

    @Override
    protected void initData() {
        super.initData();
        role = getIntent().getStringExtra("role");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_grower;
    }
}
