/*
 * Lets the user pick a cooperative from a server list and returns the chosen name to the caller.
 * initViews sets the layout manager and starts the request behind a progress dialog. A successful
 * response is parsed, and a "无合作社" entry is put at the top of the list before the adapter is
 * built. Tapping a row returns its hzsmc under the extra "hzs" with result code 100. On failure
 * the screen shows a toast and finishes without a result.
 */
package cn.brimetec.chat.app.login;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.adapter.SelectHzsAdapter;
import cn.brimetec.chat.app.main.bean.SelectHzsBean;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class SelectHzsActivity extends VideoBaseActivity {
    /**
     * Package-private, not private, unlike the adapter field in SelectFirmActivity; it is set only
     * after a successful load.
     */
    SelectHzsAdapter hzsAdapter;
    @BindView(R.id.rv_hzs)
    RecyclerView rvHzs;
    @BindView(R.id.video_view)
    VideoView videoView;

    private void loadHzsData() {
        ProgressHelper.show(this);
        OkHttpUtils.get().url(ServerUrls.jdjsHzsDataUrl).addParams("defaultPageSize", "-1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressHelper.dismiss(SelectHzsActivity.this);
                LogUtils.d(e.getMessage());
                ToastHelper.showToast("获取合作社数据失败:" + e.getMessage());
                // No setResult call is made, so the caller receives RESULT_CANCELED and no "hzs"
                // extra.
                finish();
            }

            @Override
            public void onResponse(String result, int id) {
                ProgressHelper.dismiss(SelectHzsActivity.this);
                LogUtils.d(result);
                Gson gson = new Gson();
                // The parsed rows are used directly and then changed in place by the insert below.
                final ArrayList<SelectHzsBean.HzsBean> hzsList = gson.fromJson(result, SelectHzsBean.class).getRows();
                // Placeholder entry at the top for users without a cooperative
                SelectHzsBean.HzsBean noHzsBean = new SelectHzsBean.HzsBean();
                noHzsBean.setHzsmc("无合作社");
                // Inserting at index 0 shifts every server row down by one: with 3 server rows the
                // list holds 4, and tapping position 1 returns the first server row's name.
                hzsList.add(0, noHzsBean);
                LogUtils.d(hzsList.size() + "条数据");
                hzsAdapter = new SelectHzsAdapter(hzsList);
                rvHzs.setAdapter(hzsAdapter);
                hzsAdapter.setOnItemClickListener(new SelectHzsAdapter.HzsClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The placeholder yields its own hzsmc here, so a caller receives "无合作社"
                        // as if it were an ordinary cooperative name.
                        String hzsName = hzsList.get(position).getHzsmc();
                        Intent intent = new Intent();
                        intent.putExtra("hzs", hzsName);
                        // The caller must match result code 100 to read the "hzs" extra.
                        setResult(100, intent);
                        finish();
                    }
                });
            }
        });
    }

    private void initHzsRecycler() {
        // The layout manager must be in place before the adapter is set in the response callback.
        rvHzs.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("选择合作社");
        getTitleBar().init();
        BarUtils.transparentStatusBar(this);
        initHzsRecycler();
        loadHzsData();
        setBackgroundVideo(videoView);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        // This layout is also used by SelectFirmActivity, so the view ids bound here must stay
        // shared by both screens.
        return R.layout.activity_select_hzs;
    }
}
