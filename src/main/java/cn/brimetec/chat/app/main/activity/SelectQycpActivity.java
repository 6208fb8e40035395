package cn.brimetec.chat.app.main.activity;

import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.SelectGrowerAdapter;
import cn.brimetec.chat.app.main.adapter.SelectQycpAdapter;
import cn.brimetec.chat.app.main.bean.SelectQycpBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.l0;

import f.d.b.f_2;
import f.o.a.a.d.d_2;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Lists products fetched for the stored login number. The tapped one goes back to the caller with
 * result code 1001.
 */
public class SelectQycpActivity extends WfcBaseActivity {

    @BindView(R.id.rv_role)
    RecyclerView rvRole;

    private SelectGrowerAdapter adapter;

    private void loadProducts() {
        f.l.a.a.c.a.a.b(this);
        // Read from the private "config" preferences. If nothing is stored there, an empty string
        // is sent as "mobile".
        String loginNum = getSharedPreferences("config", MODE_PRIVATE).getString("loginNum", "");
        f.o.a.a.b.d().h("http://203.0.113.10:8388/nut/a/jgpp/jgppQycp/data").a("mobile", loginNum).d().e(new d_2() {
            @Override
            public void d(Call call, Exception e, int id) {
                l0.o(e.getMessage());
                f.l.a.a.c.a.a.a(SelectQycpActivity.this);
                ToastHelper.showToast("获取数据失败!");
            }

            @Override
            public void e(String response, int id) {
                f.l.a.a.c.a.a.a(SelectQycpActivity.this);
                l0.o(response);

                f_2 parser = new f_2();

                SelectQycpBean b = parser.n(response, SelectQycpBean.class);
                ArrayList<SelectQycpBean.QycpBean> products = b.getRows();
                l0.o("产品名称:" + products.size() + "条数据");

                // With no rows there is nothing to choose, so the screen shows a toast and closes
                // without setting a result.
                if (products.size() == 0) {
                    ToastHelper.showToast("没有产品记录!");
                    finish();
                    return;
                }

                SelectQycpAdapter adapter = new SelectQycpAdapter(products);

                rvRole.setAdapter(adapter);

                // Reuses the grower click-listener interface. The position indexes the same
                // products list the adapter displays.
                adapter.setOnItemClickListener(new SelectGrowerAdapter.GrowerClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent in = new Intent();

                        SelectQycpBean.QycpBean c = products.get(position);

                        // The result carries "cpmc" and "scqy" from the tapped row.
                        in.putExtra("cpmc", c.getCpmc());
                        in.putExtra("scqy", c.getScqy());
                        setResult(1001, in);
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
        setTitleText("选择企业产品");
        initRecyclerView();
        loadProducts();
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
    }

    @Override
    protected int contentLayout() {
        // Shares the grower screen's layout, which supplies the rv_role list bound below.
        return R.layout.activity_select_grower;
    }
}
