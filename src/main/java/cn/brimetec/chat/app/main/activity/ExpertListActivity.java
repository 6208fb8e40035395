package cn.brimetec.chat.app.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.ExpertListAdapter;
import cn.brimetec.chat.app.main.bean.ExpertBean;
import cn.brimetec.chat.app.main.bean.ExpertListBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.l0;

import f.d.b.f_2;
import f.o.a.a.d.d_2;

import java.util.ArrayList;

import okhttp3.Call;

public class ExpertListActivity extends WfcBaseActivity {

    private ExpertListAdapter adapter;
    @OnClick(R.id.ll_search)
    void onSearchClick1(){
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
        f.l.a.a.c.a.a.b(this);
        l0.o("获取专家列表");
        // pageSize -1 requests the whole list
        f.o.a.a.b.d().h("http://203.0.113.10:8388/nut/a//jgzl/appZjk/data").a("pageSize", "-1").d().e(new d_2() {
            @Override
            public void d(Call call, Exception e, int i) {
                f.l.a.a.c.a.a.a(ExpertListActivity.this);
                l0.o(e.getMessage());
                ToastHelper.showToast("获取数据失败!");
            }

            @Override
            public void e(String s, int i) {

                l0.o("专家列表:"+s);
                f.l.a.a.c.a.a.a(ExpertListActivity.this);
                ExpertListBean expertListBean = new f_2().n(s, ExpertListBean.class);
                ArrayList<ExpertBean> rows = expertListBean.getRows();
                l0.o(""+rows.size());
                adapter.setExperts(rows);
            }
        });
    }

}
