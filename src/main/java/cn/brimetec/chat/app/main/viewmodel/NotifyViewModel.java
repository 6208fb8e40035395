package cn.brimetec.chat.app.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.bean.NotifyListBean;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.l0;
import com.google.gson.Gson;

import f.o.a.a.d.d_2;

import okhttp3.Call;

public class NotifyViewModel extends ViewModel {

    MutableLiveData<NotifyListBean> notifyLiveData;

    public void loadNotify() {
        f.o.a.a.b.d()
                .h(ServerUrls.findNotifyUrl)
                .d()
                .e(new d_2() {
                    @Override
                    public void d(Call call, Exception e, int id) {
                        notifyLiveData.m(null);
                        l0.o(e.getMessage());
                        ToastHelper.showToast("获取数据失败!");

                    }

                    @Override
                    public void e(String response, int id) {
                        l0.o(response);
                        Gson gson = new Gson();
                        NotifyListBean bean = gson.fromJson(response, NotifyListBean.class);
                        if (bean.isSuccess()) {
                            l0.o(bean.toString());
                            notifyLiveData.m(bean);
                        } else {
                            notifyLiveData.m(null);
                        }
                    }
                });
    }

    public MutableLiveData<NotifyListBean> getNotifyLiveData(){
        if(notifyLiveData == null){
            notifyLiveData = new MutableLiveData<>();
        }
        return notifyLiveData;
    }
}
