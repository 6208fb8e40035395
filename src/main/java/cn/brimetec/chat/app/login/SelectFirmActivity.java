package cn.brimetec.chat.app.login;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.SelectFirmAdapter;
import cn.brimetec.chat.app.main.bean.SelectFirmBean;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.l0;

import f.d.b.f_2;
import f.o.a.a.d.d_2;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Shows production firms loaded from the server and returns the chosen firm name to the caller.
 */
public class SelectFirmActivity extends VideoBaseActivity {
    private SelectFirmAdapter firmAdapter;
    @BindView(R.id.rv_hzs)
    RecyclerView rvHzs;
    @BindView(R.id.video_view)
    VideoView videoView;

    private void loadFirmData() {
        f.l.a.a.c.a.a.b(this);
        // defaultPageSize is sent as "-1". The response becomes a single list, and no further page
        // is ever requested.
        f.o.a.a.b.d().h("http://203.0.113.10:8388/nut/a/jdjs/jdjsQy/data").a("defaultPageSize", "-1").d().e(new d_2() {
            @Override
            public void d(Call call, Exception e, int id) {
                // On failure the screen closes without setResult, so the caller gets
                // RESULT_CANCELED and no "firm" extra.
                f.l.a.a.c.a.a.a(SelectFirmActivity.this);
                l0.o(e.getMessage());
                ToastHelper.showToast("获取生产企业数据失败:" + e.getMessage());
                SelectFirmActivity.this.finish();
            }

            @Override
            public void e(String result, int id) {
                l0.o(result);
                f.l.a.a.c.a.a.a(SelectFirmActivity.this);
                final ArrayList<SelectFirmBean.FirmBean> firms = new f_2().n(result, SelectFirmBean.class).getRows();
                l0.o(firms.size() + "条数据");
                // A fresh adapter is built for each successful response.
                SelectFirmActivity.this.firmAdapter = new SelectFirmAdapter(firms);
                SelectFirmActivity.this.rvHzs.setAdapter(SelectFirmActivity.this.firmAdapter);
                SelectFirmActivity.this.firmAdapter.setOnItemClickListener(new SelectFirmAdapter.FirmClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes the same list the adapter was built from, so the two
                        // stay aligned.
                        String firmName = ((SelectFirmBean.FirmBean) firms.get(position)).getQymc();
                        Intent i = new Intent();
                        i.putExtra("firm", firmName);
                        // Callers must check for result code 100 and read the name from the "firm"
                        // extra.
                        SelectFirmActivity.this.setResult(100, i);
                        SelectFirmActivity.this.finish();
                    }
                });
            }
        });
    }

    private void initFirmRecycler() {
        // Set before loading, so the list can lay out as soon as the adapter arrives in the
        // callback.
        this.rvHzs.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initContent() {
        super.initContent();
        setTitleText("选择生产企业");
        getTitleBar().init();
        f.i.a.c_2.q(this);
        initFirmRecycler();
        loadFirmData();
        setBackgroundVideo(this.videoView);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with SelectHzsActivity, so rv_hzs and video_view must stay in it
        // for both screens.
        return R.layout.activity_select_hzs;
    }
}
