/*
 * Shows a server-provided list of files for one file type and the user's role, and lets the user
 * search that list by file name. initData takes the type from the launching intent and the role
 * from the "config" preferences. initViews sets up the list, sends the first request and wires the
 * search button. loadFiles and searchFiles both POST to the same model-data URL. On success, each
 * passes the data list of the first JSON array element to the shared adapter that backs the
 * RecyclerView.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.adapter.FilesListAdapter;
import cn.brimetec.chat.app.main.bean.FilesBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.widget.SearchView;

import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class InformationActivity extends WfcBaseActivity {

    //用户的角色
    private String userRole;

    //文件类型
    private String fileType;

    //页面中的各个控件
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cancel)
    TextView tvCancel;

    /**
     * Created in initRecyclerView; both request callbacks write into it, so it has to exist before
     * any request is sent.
     */
    FilesListAdapter adapter;

    /**
     * Sends type and role with no name filter, so the server returns the unfiltered list for this
     * type and role.
     */
    private void loadFiles() {
        //显示进度条
        ProgressHelper.show(this);
        String url = ServerUrls.modelDataUrl;
        OkHttpUtils  .post()
                .url(url)
                .addParams("type", fileType)
                .addParams("role", userRole)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is logged, the spinner is closed and a toast shown; the
                        // current list stays as it was.
                        LogUtils.d(e.getMessage());
                        ProgressHelper.dismiss(InformationActivity.this);
                        ToastHelper.showToast("获取数据失败!");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //隐藏进度条
                        ProgressHelper.dismiss(InformationActivity.this);
                        LogUtils.d(response);
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonArray jsonArray;
                        try {
                            // parse throws JsonParseException on malformed text, and
                            // getAsJsonArray throws IllegalStateException when the body is valid
                            // JSON but not an array, such as an object; either case ends with a
                            // toast and no list change.
                            jsonArray = parser.parse(response).getAsJsonArray();
                        } catch (JsonParseException | IllegalStateException e) {
                            LogUtils.d(e.getMessage());
                            ToastHelper.showToast("获取数据失败!");
                            return;
                        }
                        List<FilesBean> list = new ArrayList<>();
                        for (JsonElement obj : jsonArray) {
                            FilesBean filesBean = gson.fromJson(obj, FilesBean.class);
                            list.add(filesBean);
                        }
                        // Only the first array element is used. An empty array, or a first element
                        // whose data is null, leaves the adapter showing its previous files.
                        if (list.size()>0) {
                            ArrayList<FilesBean.Files> files = list.get(0).getData();
                            if (files!=null){
                                adapter.setFiles(files);
                            }
                        }
                    }
                });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The adapter receives the activity as its context.
        adapter = new FilesListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void initSearchView() {
        searchView.setHint("文件名称");

        // The cancel view is relabelled as the search button in initViews, so tapping it runs the
        // search.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes input of only spaces count as empty, so no request is sent for
                // it.
                String content = searchView.getEditText().getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    searchFiles(content);
                }
            }
        });
    }

    /**
     * Sends the same request as loadFiles plus a fileName parameter, and handles the response the
     * same way. Results replace the list only when the first element carries data.
     */
    private void searchFiles(String fileName){
        //显示进度条
        ProgressHelper.show(this);
        String url = ServerUrls.modelDataUrl;
        OkHttpUtils  .post()
                .url(url)
                .addParams("type", fileType)
                .addParams("role", userRole)
                .addParams("fileName",fileName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.d(e.getMessage());
                        ProgressHelper.dismiss(InformationActivity.this);
                        ToastHelper.showToast("获取数据失败!");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //隐藏进度条
                        ProgressHelper.dismiss(InformationActivity.this);
                        LogUtils.d(response);
                        Gson gson = new Gson();
                        JsonParser parser = new JsonParser();
                        JsonArray jsonArray;
                        try {
                            jsonArray = parser.parse(response).getAsJsonArray();
                        } catch (JsonParseException | IllegalStateException e) {
                            LogUtils.d(e.getMessage());
                            ToastHelper.showToast("获取数据失败!");
                            return;
                        }
                        List<FilesBean> list = new ArrayList<>();
                        for (JsonElement obj : jsonArray) {
                            FilesBean filesBean = gson.fromJson(obj, FilesBean.class);
                            list.add(filesBean);
                        }
                        if (list.size()>0) {
                            ArrayList<FilesBean.Files> files = list.get(0).getData();
                            if (files!=null){
                                adapter.setFiles(files);
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // String concatenation turns a null fileType into the title "null" instead of throwing.
        setActivityTitle(fileType+"");

        tvCancel.setText("搜索");

        initRecyclerView();
        // The first request relies on adapter, so it comes after initRecyclerView.
        loadFiles();
        initSearchView();
    }

    @Override
    protected void initData() {
        super.initData();
        // This "type" extra is used as the request type and as the screen title.
        fileType = getIntent().getStringExtra("type");

        // The role comes from private "config" preferences. It is null if it was never stored, and
        // it is passed as-is to both requests.
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        //用户的角色
        userRole = sp.getString("role",null);

    }
}
