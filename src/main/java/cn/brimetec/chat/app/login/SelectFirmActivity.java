/*
 * Lets the user pick a producing firm from a list fetched from the server and returns the choice
 * to the caller. initViews sets up the list's layout manager and starts the request while a
 * progress dialog is shown. On success the JSON rows fill the adapter; a tap returns that row's
 * firm name under the extra "firm" with result code 100 and closes the screen. On failure the
 * screen shows a toast and closes without setting a result.
 */
package cn.brimetec.chat.app.login;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.adapter.SelectFirmAdapter;
import cn.brimetec.chat.app.main.bean.SelectFirmBean;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class SelectFirmActivity extends VideoBaseActivity {
    /**
     * Stays null until the response arrives; a new adapter is created for each successful load.
     */
    private SelectFirmAdapter firmAdapter;
    @BindView(R.id.rv_hzs)
    RecyclerView rvHzs;
    @BindView(R.id.video_view)
    VideoView videoView;

    private void loadFirmData() {
        ProgressHelper.show(this);
        // The request is asynchronous; its callbacks dismiss the progress dialog shown just above
        // on both paths.
        OkHttpUtils.get().url(ServerUrls.jdjsQyDataUrl).addParams("defaultPageSize", "-1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressHelper.dismiss(SelectFirmActivity.this);
                LogUtils.d(e.getMessage());
                ToastHelper.showToast("获取生产企业数据失败:" + e.getMessage());
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED
                // and no "firm" extra.
                finish();
            }

            @Override
            public void onResponse(String result, int id) {
                LogUtils.d(result);
                ProgressHelper.dismiss(SelectFirmActivity.this);
                // The body is parsed as one SelectFirmBean and only its rows are used; the list is
                // final so the click listener indexes the same list the adapter shows.
                final ArrayList<SelectFirmBean.FirmBean> firms = new Gson().fromJson(result, SelectFirmBean.class).getRows();
                LogUtils.d(firms.size() + "条数据");
                firmAdapter = new SelectFirmAdapter(firms);
                rvHzs.setAdapter(firmAdapter);
                firmAdapter.setOnItemClickListener(new SelectFirmAdapter.FirmClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap maps position straight to the list: position 2 returns
                        // firms.get(2).getQymc().
                        String firmName = firms.get(position).getQymc();
                        Intent intent = new Intent();
                        intent.putExtra("firm", firmName);
                        // The caller must check for result code 100 to read the "firm" extra.
                        setResult(100, intent);
                        finish();
                    }
                });
            }
        });
    }

    private void initFirmRecycler() {
        // The layout manager is set before any data arrives, since RecyclerView lays out nothing
        // without one.
        rvHzs.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("选择生产企业");
        getTitleBar().init();
        BarUtils.transparentStatusBar(this);
        initFirmRecycler();
        loadFirmData();
        // The background video starts after the request has been sent; that call does not wait for
        // the response.
        setBackgroundVideo(videoView);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        // This screen shares the activity_select_hzs layout with SelectHzsActivity, so both bind
        // the same rv_hzs and video_view ids.
        return R.layout.activity_select_hzs;
    }
}
