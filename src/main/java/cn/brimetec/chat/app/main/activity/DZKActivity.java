package cn.brimetec.chat.app.main.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.DZKBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.utils.display.DisplayUtils;

import com.blankj.utilcode.util.l0;

import f.c.a.u.r.c.j_2;
import f.c.a.u.r.c.x;
import f.c.a.y.g_2;
import f.d.b.f_2;
import f.o.a.a.d.d_2;

import okhttp3.Call;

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

        // the stored role is read but not used
        getSharedPreferences("config", MODE_PRIVATE).getString("role",null);
        String phone = getSharedPreferences("config", MODE_PRIVATE).getString("loginNum",null);

        if(TextUtils.isEmpty(phone)){
            ToastHelper.showToast("手机号为空,数据异常,请重新登陆后重试!");
            return;
        }
        String url = "http://203.0.113.10:8388/nut/a//sys/sysAppUser/getSysAppUser";
        l0.o(url);
        f.l.a.a.c.a.a.b(this);
        f.o.a.a.b.d().h(url).a("lxfs", phone).d().e(new d_2() {
            @Override
            public void d(Call call, Exception e, int i) {

                f.l.a.a.c.a.a.a(DZKActivity.this);
            }

            @Override
            public void e(String s, int i) {
                f.l.a.a.c.a.a.a(DZKActivity.this);
                l0.o(s);
                DZKBean dzkBean = new f_2().n(s, DZKBean.class);
                if(dzkBean==null){
                    ToastHelper.showToast("获取名片失败");
                    finish();
                    return;
                }
                g_2 options = new g_2()
                        .G0(R.mipmap.avatar_def)
                        .e1(new j_2(),new x(DisplayUtils.dp2px(DZKActivity.this,10)));

                f.c.a.f_2.G(DZKActivity.this).load(dzkBean.getPic()).b(options).y(portraitImageView);
                f.c.a.f_2.G(DZKActivity.this).o(R.mipmap.ic_launcher).b(options).y(lcImageView);
                tv_name.setText(dzkBean.getName());
                if(dzkBean.getSex().equals("男"))f.c.a.f_2.G(DZKActivity.this).o(R.mipmap.xingbie_nan).y(iv_sex);
                else f.c.a.f_2.G(DZKActivity.this).o(R.mipmap.xingbie_nv).y(iv_sex);

                String role = dzkBean.getNo();
                String tip = "合作社/生产企业:";
                if(role.equals("种植户")){
                    tip = "合作社: ";
                }else if(role.equals("生产企业用户")){
                    tip = "生产企业: ";
                }
                tvFirmTitle.setText(tip);
                tv_fiem.setText(dzkBean.getQymc());
                tv_dzk_num.setText("编号: "+dzkBean.getBh());

            }
        });
    }

}
