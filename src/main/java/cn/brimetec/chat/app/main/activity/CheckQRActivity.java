/*
 * Collects two selections from child screens and submits them as a QR code application. Tapping
 * the first row opens SelectGrowerActivity with request code 101, and the second opens
 * SelectQycpActivity with 102. onActivityResult stores the returned strings in fields and reveals
 * the matching row. submitCheckQr needs loginNum and cpmc from those results plus the loginNum
 * saved in the "config" preferences; it posts them and, on success, opens CheckQrSuccessActivity
 * and closes this screen. The underlined link opens CheckQrListActivity.
 */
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
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.bean.DefaultBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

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
    /**
     * displayName, loginNum and hzs are set only by the 101 result; loginNum is later sent as the
     * zzh parameter.
     */
    String displayName;
    String loginNum;
    /**
     * scqy and cpmc are set only by the 102 result; scqy is only displayed, while cpmc is also
     * sent on submit.
     */
    private  String scqy;
    private  String cpmc;
    private  String hzs;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code accepts one result code: 101 with 1000 and 102 with 1001. Any other
        // code, or a null Intent, leaves the fields and visibility as they were, so a cancelled
        // pick keeps the previous choice.
        if (requestCode == 101) {
            if (resultCode == 1000) {
                if (data != null) {
                    displayName = data.getStringExtra("displayName");
                    loginNum = data.getStringExtra("loginNum");
                    hzs = data.getStringExtra("hzs");

                    LogUtils.d(loginNum);
                    tvZzh.setText(displayName);
                    tvhzs.setText(hzs);
                    llHzs.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 102) {
            if (resultCode == 1001) {
                if (data != null) {
                    cpmc = data.getStringExtra("cpmc");
                    scqy = data.getStringExtra("scqy");

                    LogUtils.d(cpmc);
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
        // The fixed role extra goes to SelectGrowerActivity. Its reply must use result code 1000
        // and carry displayName, loginNum and hzs extras, or onActivityResult ignores it.
        intent.putExtra("role", "种植户");
        startActivityForResult(intent, 101);
    }

    @OnClick(R.id.ll_select_cpmc)
    void selectQycp() {
        // SelectQycpActivity's reply must use result code 1001 and carry cpmc and scqy extras.
        startActivityForResult(new Intent(this, SelectQycpActivity.class), 102);
    }


    //提交二维码申请
    @OnClick(R.id.submit_check_qr)
    void submitCheckQr() {
        // Checks run in order and stop at the first failure: grower, then product, then the stored
        // login number. Only the first missing item is reported.
        if (TextUtils.isEmpty(loginNum)) {
            ToastHelper.showToast("请选择种植户");
            return;
        }
        if (TextUtils.isEmpty(cpmc)) {
            ToastHelper.showToast("请选择企业产品");
            return;
        }
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        // A missing key yields the empty default, which the isEmpty check below rejects.
        String qyLoginNum = sp.getString("loginNum", "");
        if (TextUtils.isEmpty(qyLoginNum)) {
            ToastHelper.showToast("未获取到登录手机号");
            return;
        }
        // Every path after ProgressHelper.show reaches ProgressHelper.dismiss in one of the two
        // callbacks below, so the two calls stay paired.
        ProgressHelper.show(this);
        // Posts loginNum as zzh, cpmc, and the stored login number as qy, as form parameters to
        // jdjsAuditSaveUrl.
        OkHttpUtils.post()
                .url(ServerUrls.jdjsAuditSaveUrl)
                .addParams("zzh", loginNum)
                .addParams("cpmc", cpmc)
                .addParams("qy", qyLoginNum)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.showToast("获取数据失败!");
                        ProgressHelper.dismiss(CheckQRActivity.this);
                        LogUtils.d(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ProgressHelper.dismiss(CheckQRActivity.this);
                        LogUtils.d(response);
                        Gson gson = new Gson();
                        // Parses the body as DefaultBean. A success flag launches the success
                        // screen and finishes this one, so Back does not return to the filled
                        // form; otherwise the server's msg is toasted.
                        DefaultBean bean = gson.fromJson(response, DefaultBean.class);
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
    protected void initViews() {
        super.initViews();
        setActivityTitle("申请二维码");
        // Underlines the link by setting flags on its own paint. setFlags replaces every existing
        // flag, which is why anti-aliasing is turned back on afterwards.
        TextPaint paint = tvShowCheck.getPaint();
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);
    }
}
