/*
 * Loads the notification list with a GET and publishes the parsed result, or null, through lazily
 * created LiveData. getNotifyListLiveData must create that LiveData before loadNotifyList's
 * response arrives.
 */
package cn.brimetec.chat.app.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.bean.NotifyListBean;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;

public class NotifyViewModel extends ViewModel {

    MutableLiveData<NotifyListBean> notifyLiveData;

    public void loadNotifyList() {
        OkHttpUtils.get()
                .url(ServerUrls.findNotifyUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // setValue must run on the main thread, so this relies on the callbacks
                        // being delivered there.
                        notifyLiveData.setValue(null);
                        LogUtils.d(e.getMessage());
                        ToastHelper.showToast("获取数据失败!");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.d(response);
                        Gson gson = new Gson();
                        NotifyListBean bean = gson.fromJson(response, NotifyListBean.class);
                        // A response that parses but is flagged unsuccessful yields null, the same
                        // as a network error, though without the toast.
                        if (bean.isSuccess()) {
                            LogUtils.d(bean.toString());
                            notifyLiveData.setValue(bean);
                        } else {
                            notifyLiveData.setValue(null);
                        }
                    }
                });
    }

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards.
     */
    public MutableLiveData<NotifyListBean> getNotifyListLiveData(){
        if(notifyLiveData == null){
            notifyLiveData = new MutableLiveData<>();
        }
        return notifyLiveData;
    }
}
