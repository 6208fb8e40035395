/*
 * Lists the QR code applications for the stored login number and routes taps by status. initViews
 * sets a linear layout manager, then reads loginNum from the "config" preferences and fetches the
 * records; the adapter is created only when the response arrives. A tap shows a toast for
 * in-review or rejected rows and opens CheckQrResultActivity with the row object for approved
 * ones.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.adapter.CheckQrListAdapter;
import cn.brimetec.chat.app.main.adapter.SelectHzsAdapter;
import cn.brimetec.chat.app.main.bean.CheckQrListBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class CheckQrListActivity extends WfcBaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Null until the first successful response; each load replaces it with a new adapter.
     */
    private CheckQrListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_qr_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("审核记录");
        // The layout manager is set before loading, so the RecyclerView can lay out items as soon
        // as the callback installs the adapter.
        setupRecyclerView();
        loadCheckQrList();
    }

    private void setupRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    private void loadCheckQrList() {
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        String qyLoginNum = sp.getString("loginNum", "");
        // Without a stored login number the request is skipped, no progress dialog is shown and
        // the list stays empty.
        if (TextUtils.isEmpty(qyLoginNum)) {
            ToastHelper.showToast("未获取到登录手机号");
            return;
        }

        ProgressHelper.show(this);

        OkHttpUtils.get()
                .url(ServerUrls.jdjsAuditDataUrl)
                .addParams("qy", qyLoginNum)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks dismiss the progress first, matching the ProgressHelper.show
                        // made before the request.
                        ProgressHelper.dismiss(CheckQrListActivity.this);
                        LogUtils.d(e.getMessage());
                        ToastHelper.showToast("获取数据失败!");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ProgressHelper.dismiss(CheckQrListActivity.this);
                        LogUtils.d(response);
                        Gson gson = new Gson();
                        CheckQrListBean bean = gson.fromJson(response, CheckQrListBean.class);
                        // The click listener below captures rows, so each position indexes the
                        // same list the adapter was built from.
                        ArrayList<CheckQrListBean.CheckQrResultBean> rows = bean.getRows();
                        adapter = new CheckQrListAdapter(rows);
                        rv.setAdapter(adapter);
                        // The listener type comes from SelectHzsAdapter; CheckQrListAdapter
                        // accepts it and reports only the row position.
                        adapter.setOnItemClickListener(new SelectHzsAdapter.HzsClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                CheckQrListBean.CheckQrResultBean result = rows.get(position);
                                String shzt = result.getShzt();
                                // The status is compared with exact strings, and the constant sits
                                // on the left, so a null shzt does not throw. A status matching
                                // none of the three does nothing on tap.
                                if ("审核中".equals(shzt)) {
                                    ToastHelper.showToast("该二维码还在审核中");
                                } else if ("审核驳回".equals(shzt)) {
                                    ToastHelper.showToast("审核未通过");
                                } else if ("审核通过".equals(shzt)) {
                                    Intent intent = new Intent(CheckQrListActivity.this, CheckQrResultActivity.class);
                                    // The row travels as the "result" extra, which
                                    // CheckQrResultActivity reads back with getSerializableExtra.
                                    intent.putExtra("result", result);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                });
    }
}
