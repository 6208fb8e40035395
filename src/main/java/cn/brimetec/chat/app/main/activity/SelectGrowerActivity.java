package cn.brimetec.chat.app.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.SelectGrowerAdapter;
import cn.brimetec.chat.app.main.bean.SelectGrowerBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.l0;

import f.d.b.f_2;
import f.o.a.a.d.d_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Lists the users for the role passed in the "role" extra. The tapped one goes back to the caller
 * with result code 1000.
 */
public class SelectGrowerActivity extends WfcBaseActivity {

    private String role;
    private SelectGrowerAdapter adapter;

    @BindView(R.id.rv_role)
    RecyclerView rvRole;


    /**
     * The role from the intent is sent as the query parameter. Each response builds a new adapter.
     */
    private void loadGrowers() {
        f.l.a.a.c.a.a.b(this);
        f.o.a.a.b.d().h("http://203.0.113.10:8388/nut/a/sys/user/findNo").a("role",role).d().e(new d_2() {
            @Override
            public void d(Call call, Exception e, int id) {
                l0.o(e.getMessage());
                f.l.a.a.c.a.a.a(SelectGrowerActivity.this);
                ToastHelper.showToast("获取数据失败!");
            }

            @Override
            public void e(String response, int id) {
                f.l.a.a.c.a.a.a(SelectGrowerActivity.this);
                l0.o(response);

                Type type = new f.d.b.b0.a<List<SelectGrowerBean>>() {
                }.h();
                f_2 parser = new f_2();
                ArrayList<SelectGrowerBean> growers = parser.o(response, type);
                l0.o("种植户:" + growers.size() + "条数据");

                // A new adapter and listener are attached on every successful load. The listener
                // reads from this same list, so a position matches the row that was tapped.
                adapter = new SelectGrowerAdapter(growers);
                rvRole.setAdapter(adapter);

                adapter.setOnItemClickListener(new SelectGrowerAdapter.GrowerClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent in = new Intent();

                        SelectGrowerBean b = growers.get(position);

                        // The result carries three extras: "displayName", "loginNum" and "hzs".
                        in.putExtra("displayName",b.get_display_name());
                        in.putExtra("loginNum",b.getLogin_name());
                        in.putExtra("hzs",b.getName());
                        setResult(1000,in);
                        finish();
                    }
                });
            }
        });
    }



    /**
     * No adapter is set here, so the list stays empty until the request returns.
     */
    private void initRecyclerView() {
        rvRole.setLayoutManager(new LinearLayoutManager(this));
        rvRole.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // If the "role" extra is missing, role is null and string concatenation puts "null" in the
        // title.
        setTitleText("选择" + role);
        initRecyclerView();
        loadGrowers();
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        role = getIntent().getStringExtra("role");
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_select_grower;
    }
}
