/*
 * Lists the products tied to the stored login number and returns the tapped product to the caller.
 * loadProducts reads "loginNum" from the private "config" preferences, sends it as mobile to the
 * product data endpoint and parses the reply into SelectQycpBean rows. With no rows it shows a
 * toast and closes. Otherwise a SelectQycpAdapter shows the rows, and a tap returns the cpmc and
 * scqy fields under result code 1001.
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
import cn.brimetec.chat.app.main.adapter.SelectQycpAdapter;
import cn.brimetec.chat.app.main.bean.SelectQycpBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class SelectQycpActivity extends WfcBaseActivity {

    @BindView(R.id.rv_role)
    RecyclerView rvRole;

    private SelectGrowerAdapter adapter;

    private void loadProducts() {
        ProgressHelper.show(this);
        // The number is read each time the list loads, so the request uses the current preferences
        // value.
        String loginNum = getSharedPreferences("config", MODE_PRIVATE).getString("loginNum", "");
        OkHttpUtils.get().url(ServerUrls.jgppQycpDataUrl).addParams("mobile", loginNum).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.d(e.getMessage());
                ProgressHelper.dismiss(SelectQycpActivity.this);
                ToastHelper.showToast("获取数据失败!");
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressHelper.dismiss(SelectQycpActivity.this);
                LogUtils.d(response);

                Gson parser = new Gson();

                SelectQycpBean bean = parser.fromJson(response, SelectQycpBean.class);
                ArrayList<SelectQycpBean.QycpBean> products = bean.getRows();
                LogUtils.d("产品名称:" + products.size() + "条数据");

                // An empty list ends the screen at once, before any 1001 result is set; the toast
                // says why.
                if (products.size() == 0) {
                    ToastHelper.showToast("没有产品记录!");
                    finish();
                    return;
                }

                // This local adapter is the one shown, and it reuses the click listener interface
                // from SelectGrowerAdapter.
                SelectQycpAdapter adapter = new SelectQycpAdapter(products);

                rvRole.setAdapter(adapter);

                adapter.setOnItemClickListener(new SelectGrowerAdapter.GrowerClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent();

                        // products is the list the adapter was built from, so position picks the
                        // tapped row's bean.
                        SelectQycpBean.QycpBean product = products.get(position);

                        intent.putExtra("cpmc", product.getCpmc());
                        intent.putExtra("scqy", product.getScqy());
                        setResult(1001, intent);
                        finish();
                    }
                });
            }
        });
    }


    /**
     * Sets only the layout manager and dividers; the adapter is attached after the request
     * returns.
     */
    private void initRecyclerView() {
        rvRole.setLayoutManager(new LinearLayoutManager(this));
        rvRole.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("选择企业产品");
        initRecyclerView();
        loadProducts();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_grower;
    }
}
