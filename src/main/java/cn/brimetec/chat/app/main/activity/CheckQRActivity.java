package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.DefaultBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.l0;

import f.d.b.f_2;
import f.o.a.a.d.d_2;

import okhttp3.Call;

/**
 * Collects a grower (request 101) and a company product (request 102) through child screens, then
 * submits a QR application for them.
 */
public class CheckQRActivity extends WfcBaseActivity {
    @BindView(R.id.tv_show_check)
    TextView tvShowCheck;
    @BindView(R.id.tv_hzs)
    TextView tvhzs;
    @BindView(R.id.tv_zzh)
    TextView tvZzh;
    @BindView(R.id.ll_hzs)
    LinearLayout llHzs;
    @BindView(R.id.tv_cpmc)
    TextView tvCpmc;
    @BindView(R.id.tv_qymc)
    TextView tvQymc;
    @BindView(R.id.ll_qymc)
    LinearLayout llQymc;
    String displayName;
    String loginNum;
    private  String scqy;
    private  String cpmc;
    private  String hzs;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pairs 101/1000 and 102/1001 are accepted. Any other result, or a null intent,
        // leaves the current selection and views unchanged.
        if (requestCode == 101) {
            if (resultCode == 1000) {
                if (data != null) {
                    displayName = data.getStringExtra("displayName");
                    loginNum = data.getStringExtra("loginNum");
                    hzs = data.getStringExtra("hzs");

                    l0.o(loginNum);
                    tvZzh.setText(displayName);
                    tvhzs.setText(hzs);
                    llHzs.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 102) {
            if (resultCode == 1001) {
                if (data != null) {
                    cpmc = data.getStringExtra("cpmc");
                    // scqy, like hzs, is only displayed. The submit request carries just zzh, cpmc
                    // and qy.
                    scqy = data.getStringExtra("scqy");

                    l0.o(cpmc);
                    tvCpmc.setText(cpmc);
                    tvQymc.setText(scqy);
                    llQymc.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick(R.id.ll_select_growers)
    void selectGrowers() {
        Intent intent = new Intent(this, SelectGrowerActivity.class);
        intent.putExtra("role", "种植户");
        startActivityForResult(intent, 101);
    }

    @OnClick(R.id.ll_select_cpmc)
    void selectQycp() {
        startActivityForResult(new Intent(this, SelectQycpActivity.class), 102);
    }


    //提交二维码申请
    @OnClick(R.id.submit_check_qr)
    void submitCheckQr() {
        // Both selections must be made before submitting. The checks run in this order, so a
        // missing grower is reported before a missing product.
        if (TextUtils.isEmpty(loginNum)) {
            ToastHelper.showToast("请选择种植户");
            return;
        }
        if (TextUtils.isEmpty(cpmc)) {
            ToastHelper.showToast("请选择企业产品");
            return;
        }
        // The company account comes from the "config" preferences, not from this screen. An absent
        // or empty value stops the request.
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        String qyLoginNum = sp.getString("loginNum", "");
        if (TextUtils.isEmpty(qyLoginNum)) {
            ToastHelper.showToast("未获取到登录手机号");
            return;
        }
        // Every path after this b(...) call reaches a(...) in one of the two callbacks below, so
        // the two calls stay paired.
        f.l.a.a.c.a.a.b(this);
        f.o.a.a.b.k()
                .h("http://203.0.113.10:8388/nut/a/jdjs/jdjsAudit/save")
                .a("zzh", loginNum)
                .a("cpmc", cpmc)
                .a("qy", qyLoginNum)
                .d()
                .e(new d_2() {
                    @Override
                    public void d(Call call, Exception e, int id) {
                        ToastHelper.showToast("获取数据失败!");
                        f.l.a.a.c.a.a.a(CheckQRActivity.this);
                        l0.o(e.getMessage());
                    }

                    @Override
                    public void e(String response, int id) {
                        f.l.a.a.c.a.a.a(CheckQRActivity.this);
                        l0.o(response);
                        f_2 gson = new f_2();
                        DefaultBean bean = gson.n(response, DefaultBean.class);
                        // Only a success response leaves the screen. Otherwise the server's msg is
                        // shown and the selections stay for another attempt.
                        if (bean.isSuccess()) {
                            startActivity(new Intent(CheckQRActivity.this, CheckQrSuccessActivity.class));
                            finish();
                        } else {
                            ToastHelper.showToast(bean.getMsg());
                        }
                    }
                });
    }

    //展示审核列表
    @OnClick(R.id.tv_show_check)
    void showCheckList() {
        startActivity(new Intent(this, CheckQrListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_qr;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("申请二维码");
        // Underlines the text of the link that opens the review list.
        TextPaint paint = tvShowCheck.getPaint();
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);
    }
}
