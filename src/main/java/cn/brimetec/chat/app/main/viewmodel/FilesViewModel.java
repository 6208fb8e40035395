/*
 * Fetches a file list from the model data endpoint and publishes it through LiveData. getFiles
 * lazily creates the LiveData. loadModelData sends a GET whose callbacks post either the parsed
 * list or null to it, so getFiles must have been called before a response arrives.
 */
package cn.brimetec.chat.app.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.bean.FilesBean;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;

public class FilesViewModel extends AndroidViewModel {

    /**
     * Null until getFiles runs; both callbacks below write to it without a check.
     */
    MutableLiveData<ArrayList<FilesBean.Files>> filesLiveData;

    public FilesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * path, type and no are sent as query parameters on the GET request.
     */
    public void loadModelData(String path,String type,String no){
        Map<String,String> params = new HashMap<>();
        params.put("path",path);
        params.put("type",type);
        params.put("no",no);
        OkHttpUtils
                .get()
                .url(ServerUrls.modelDataUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.d(e.getMessage());
                        ToastHelper.showToast("获取数据失败!");
                        // Null signals failure to observers, as opposed to an empty list, which
                        // means no data.
                        filesLiveData.postValue(null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.d(response);
                        Gson gson = new Gson();
                        JsonArray array;
                        try {
                            // Malformed text raises JsonParseException, and valid JSON that is not
                            // an array raises IllegalStateException. Both are routed to onError,
                            // which shows a toast and posts null.
                            array = new JsonParser().parse(response).getAsJsonArray();
                        } catch (JsonParseException | IllegalStateException e) {
                            onError(null, e, id);
                            return;
                        }
                        ArrayList<FilesBean> filesBeans = new ArrayList<>();
                        for (JsonElement elem : array) {
                            filesBeans.add(gson.fromJson(elem,FilesBean.class));
                        }
                        // An empty array means no data: an empty list.
                        ArrayList<FilesBean.Files> fileslist = filesBeans.isEmpty() ? new ArrayList<>() : filesBeans.get(0).getData();
                        filesLiveData.postValue(fileslist);
                    }
                });
    }


    public MutableLiveData<ArrayList<FilesBean.Files>> getFiles(){
        if(filesLiveData == null){
            filesLiveData = new MutableLiveData<>();
        }
        return filesLiveData;
    }


}
