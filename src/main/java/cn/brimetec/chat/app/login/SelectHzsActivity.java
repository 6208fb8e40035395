package cn.brimetec.chat.app.login;

import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.SelectHzsAdapter;
import cn.brimetec.chat.app.main.bean.SelectHzsBean;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.l0;

import f.d.b.f_2;
import f.o.a.a.d.d_2;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Shows cooperatives loaded from the server plus a leading "none" entry, and returns the chosen
 * name to the caller.
 */
public class SelectHzsActivity extends VideoBaseActivity {
    SelectHzsAdapter hzsAdapter;
    @BindView(R.id.rv_hzs)
    RecyclerView rvHzs;
    @BindView(R.id.video_view)
    VideoView videoView;

    private void loadHzsData() {
        f.l.a.a.c.a.a.b(this);
        f.o.a.a.b.d().h("http://203.0.113.10:8388/nut/a/jdjs/jdjsHzs/data").a("defaultPageSize", "-1").d().e(new d_2() {
            @Override
            public void d(Call call, Exception e, int id) {
                f.l.a.a.c.a.a.a(SelectHzsActivity.this);
                l0.o(e.getMessage());
                ToastHelper.showToast("获取合作社数据失败:" + e.getMessage());
                // Closing without setResult gives the caller RESULT_CANCELED and no "hzs" extra.
                SelectHzsActivity.this.finish();
            }

            @Override
            public void e(String result, int id) {
                f.l.a.a.c.a.a.a(SelectHzsActivity.this);
                l0.o(result);
                f_2 gson = new f_2();
                final ArrayList<SelectHzsBean.HzsBean> hzsList = gson.n(result, SelectHzsBean.class).getRows();
                // Placeholder entry at the top for users without a cooperative
                SelectHzsBean.HzsBean noHzsBean = new SelectHzsBean.HzsBean();
                noHzsBean.setHzsmc("无合作社");
                // Inserted after parsing, so server rows start at position 1. The logged count
                // includes this entry, e.g. 5 rows from the server logs as 6.
                hzsList.add(0, noHzsBean);
                l0.o(hzsList.size() + "条数据");
                SelectHzsActivity.this.hzsAdapter = new SelectHzsAdapter(hzsList);
                // The adapter gets the list with the placeholder, so click positions match hzsList
                // indexes.
                SelectHzsActivity.this.rvHzs.setAdapter(SelectHzsActivity.this.hzsAdapter);
                SelectHzsActivity.this.hzsAdapter.setOnItemClickListener(new SelectHzsAdapter.HzsClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Picking the placeholder returns the literal "无合作社", never null or empty,
                        // so the caller always receives a name.
                        String hzsName = ((SelectHzsBean.HzsBean) hzsList.get(position)).getHzsmc();
                        Intent i = new Intent();
                        i.putExtra("hzs", hzsName);
                        // Callers check for result code 100 and read the "hzs" extra.
                        SelectHzsActivity.this.setResult(100, i);
                        SelectHzsActivity.this.finish();
                    }
                });
            }
        });
    }

    private void initHzsRecycler() {
        // Set before loading, so the list can render once the adapter arrives.
        this.rvHzs.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initContent() {
        super.initContent();
        setTitleText("选择合作社");
        getTitleBar().init();
        f.i.a.c_2.q(this);
        initHzsRecycler();
        loadHzsData();
        setBackgroundVideo(this.videoView);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with SelectFirmActivity.
        return R.layout.activity_select_hzs;
    }
}
