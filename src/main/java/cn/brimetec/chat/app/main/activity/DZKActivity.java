/*
 * Shows the logged-in user's electronic card. initViews calls loadDzkInfo, which reads the login
 * number from the private "config" preferences and sends it as the lxfs query parameter to
 * ServerUrls.getSysAppUserUrl. On success it parses the JSON into a DZKBean and fills the
 * portrait, logo, name, sex icon, firm caption, firm name and number views. A progress dialog is
 * shown before the request and dismissed in both callbacks.
 */
package cn.brimetec.chat.app.main.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.bean.DZKBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.common.utils.UIUtils;

import com.blankj.utilcode.util.LogUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class DZKActivity extends WfcBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dzk;
    }

    @BindView(R.id.portraitImageView)
    ImageView portraitImageView;
    @BindView(R.id.lcImageView)
    ImageView lcImageView;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_fiem)
    TextView tv_fiem;
    @BindView(R.id.tv_dzk_num)
    TextView tv_dzk_num;
    @BindView(R.id.tv_firm_title)
    TextView tvFirmTitle;

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("我的电子卡");

        loadDzkInfo();
    }

    private void loadDzkInfo(){

        // With a null default, a missing key and an empty stored value both lead to the error
        // toast below, and no request is sent.
        String phone = getSharedPreferences("config", MODE_PRIVATE).getString("loginNum",null);

        if(TextUtils.isEmpty(phone)){
            ToastHelper.showToast("手机号为空,数据异常,请重新登陆后重试!");
            return;
        }
        String url = ServerUrls.getSysAppUserUrl;
        LogUtils.d(url);
        ProgressHelper.show(this);
        // The callback runs after the request completes, so the views are filled asynchronously.
        // Both paths dismiss the progress dialog before doing anything else.
        OkHttpUtils.get().url(url).addParams("lxfs", phone).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                ProgressHelper.dismiss(DZKActivity.this);
                ToastHelper.showToast("获取名片失败");
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressHelper.dismiss(DZKActivity.this);
                LogUtils.d(response);
                // Gson returns null for an empty body. The check below turns that into a toast and
                // closes the screen.
                DZKBean dzkBean = new Gson().fromJson(response, DZKBean.class);
                if(dzkBean==null){
                    ToastHelper.showToast("获取名片失败");
                    finish();
                    return;
                }
                // These options are shared by both images. They show the avatar_def placeholder
                // while loading, then apply a center crop followed by corners rounded to 10 dp,
                // converted to pixels for this screen's density.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.avatar_def)
                        .transform(new CenterCrop(),new RoundedCorners(UIUtils.dip2Px(DZKActivity.this,10)));

                Glide.with(DZKActivity.this).load(dzkBean.getPic()).apply(options).into(portraitImageView);
                // lcImageView always shows the app launcher icon, shaped with the same rounded
                // options as the portrait.
                Glide.with(DZKActivity.this).load(R.mipmap.ic_launcher).apply(options).into(lcImageView);
                tv_name.setText(dzkBean.getName());
                // Only the exact string 男 selects the male icon; any other value gets the female
                // icon.
                if(dzkBean.getSex().equals("男"))Glide.with(DZKActivity.this).load(R.mipmap.xingbie_nan).into(iv_sex);
                else Glide.with(DZKActivity.this).load(R.mipmap.xingbie_nv).into(iv_sex);

                // The getNo value picks the caption shown before the firm name. 种植户 gives "合作社: ",
                // 生产企业用户 gives "生产企业: ", and any other value keeps the combined default caption.
                String role = dzkBean.getNo();
                String tip = "合作社/生产企业:";
                if(role.equals("种植户")){
                    tip = "合作社: ";
                }else if(role.equals("生产企业用户")){
                    tip = "生产企业: ";
                }
                tvFirmTitle.setText(tip);
                tv_fiem.setText(dzkBean.getQymc());
                // The number gets a "编号: " prefix, so a bh of 123 is shown as "编号: 123".
                tv_dzk_num.setText("编号: "+dzkBean.getBh());

            }
        });
    }

}
