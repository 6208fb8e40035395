/*
 * Lets a user with one of two roles report their current location, remarks, a chosen stage and
 * attached photos or videos, and sends it all as one multipart form. When the view is created, the
 * fragment asks for permissions, starts location updates and builds a header view above a
 * three-column media grid; the header holds the map and the form fields. Location results fill the
 * read-only address and coordinate fields and move a marker and an accuracy circle on the map. The
 * media list exceptionBeans is shared by the grid adapter, the handler that adds, deletes and
 * previews items, onActivityResult, which appends captured or picked files, and submitReport,
 * which uploads them. A successful response resets the form and asks for a new location.
 */
package cn.brimetec.chat.app.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.activity.ImagePlayActivity;
import cn.brimetec.chat.app.main.activity.VideoPlayActivity;
import cn.brimetec.chat.app.main.adapter.ReportMediaAdapter;
import cn.brimetec.chat.app.main.bean.ExceptionBean;
import cn.brimetec.chat.app.main.bean.UploadResultBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.app.widget.GridSpacingItemDecoration;
import cn.brimetec.chat.kit.widget.recycler.WrapRecyclerView;
import cn.brimetec.chat.kit.mm.TakePhotoActivity;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import lib.permission.request.Permission;
import lib.permission.request.PermissionListener;
import lib.permission.request.PermissionRequester;
import lib.picker.image.ImagePicker;
import lib.picker.image.bean.MediaItem;
import lib.ui.kit.widget.dialog.picker.OptionPicker;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;
import lib.ui.kit.widget.message.MessageDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

/**
 * 上报信息页面
 */


public class UploadFragment extends Fragment implements TencentLocationListener, View.OnClickListener {
    /**
     * Request codes for startActivityForResult; onActivityResult uses these values to tell the
     * capture screen's result from the image picker's.
     */
    private static final int REQUEST_TAKE_PHOTO = 1000;
    private static final int REQUEST_PICK_PHOTO = 1010;
    /**
     * Type tag set on photos; it equals TYPE_PHOTO (both are 100), so a bean tagged with either
     * constant matches both checks.
     */
    private static final int PHOTO_TYPE = 100;

    /**
     * Only location results fill the address, longitude and latitude fields, and initViews
     * disables them, so the user cannot type in them; submitReport refuses to send while any of
     * them is empty.
     */
    EditText addressEdit;//地址
    EditText lonEdit;
    EditText latEdit;
    EditText remarksEdit;//备注
    Button uploadButton;
    /**
     * Shows the picked stage and holds "请选择" until the user chooses one; submitReport treats that
     * placeholder as no choice.
     */
    private TextView textQuestionType;//上报环节 选择框
    private LinearLayout layoutQuestionType;
    private LinearLayout layoutReset;
    /**
     * ButterKnife binds this in onCreateView; every other view lives in headerView and is looked
     * up by hand in initViews.
     */
    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;
    /**
     * Captured or picked media in display order. The adapter is handed this same list object, so
     * the list is changed in place and followed by notifyDataSetChanged, never replaced.
     */
    private ArrayList<ExceptionBean> exceptionBeans = new ArrayList<ExceptionBean>();
    private ReportMediaAdapter adapter;
    /**
     * Both are created lazily on the first requestLocation and then reused; locationManager stays
     * null until then, which is why onDestroyView checks it.
     */
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private MapView mapView;
    private TencentMap tencentMap;
    private UiSettings uiSettings;
    private View headerView;
    private TextView textZzsj;//种植时间
    private TextView textZzmj;//种植面积
    private TextView textZypz;//主要品种
    private TextView textZzcl;//种植产量
    private TextView textNsr;
    private LinearLayout layoutZzsj;//种植时间布局
    private LinearLayout layoutZzmj;
    private LinearLayout layoutZypz;
    private LinearLayout layoutZzcl;
    private LinearLayout layoutNsr;

    private String pendingPath;
    private String selectedPath;
    /**
     * Type codes stored through ExceptionBean.setFileType; submitReport sends TYPE_VIDEO files
     * under upVideo and files of every other type under upPics.
     */
    public final static int TYPE_PHOTO = 100;
    public final static int TYPE_VIDEO = 200;
    /**
     * Both are created on the first successful fix and only moved after that, so repeated fixes
     * never add more markers or circles.
     */
    private Marker locationMarker;
    private Circle accuracyCircle;

    /**
     * Can be called repeatedly: it reuses the manager and request and registers this fragment as
     * the listener. It is called from onViewCreated, after a permission grant, from the reset row
     * and from resetForm.
     */
    private void requestLocation() {
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(getActivity());
        }

        if (locationRequest == null) {
            locationRequest = TencentLocationRequest.create();
        }
        // Results arrive in onLocationChanged until removeUpdates is called there or in
        // onDestroyView.
        locationManager.requestLocationUpdates(locationRequest, this);
    }


    /**
     * Status changes of location providers are ignored.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    /**
     * Only a fix whose error is ERROR_OK changes anything; a failed fix is dropped without a
     * message and updates keep running.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (TencentLocation.ERROR_OK == error) {
            // 定位成功
            double lat = tencentLocation.getLatitude();
            double lon = tencentLocation.getLongitude();
            LogUtils.d("定位精度:" + tencentLocation.getAccuracy() + " 米");
            String address = tencentLocation.getAddress();
            addressEdit.setText(address);
            // The coordinates are written with Java's double-to-string conversion, so a longitude
            // of 120.15 becomes the text "120.15", which is sent unchanged.
            lonEdit.setText(lon + "");
            latEdit.setText(lat + "");
            LogUtils.d(address);

            LatLng location = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());

            // 自定义图标覆盖物
            if (locationMarker == null) {
                // On the first fix, the marker and circle are created at that position. The
                // setters below then repeat the same values; on later fixes only the setters run.
                locationMarker = tencentMap.addMarker(new MarkerOptions().position(location)// 标注的位置
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.arm)) // 自定义图标
                        .anchor(0.5f, 0.8f));// 锚点设置在图标下部
            }
            if (accuracyCircle == null) {
                // 显示定位精度
                accuracyCircle = tencentMap.addCircle(new CircleOptions().center(location).radius(tencentLocation.getAccuracy())
                        .fillColor(0x440000ff).strokeWidth(0));
            }
            locationMarker.setPosition(location);
            accuracyCircle.setCenter(location);
            accuracyCircle.setRadius(tencentLocation.getAccuracy());
            // Zoom is reset to 16 on every fix. initMap disables gestures, so the map only moves
            // here.
            tencentMap.animateTo(location);
            tencentMap.setZoom(16);

            // A fix without an address keeps updates running so that a later fix can fill it in,
            // because submitReport needs a non-empty address. Once an address arrives, updates
            // stop, and only the reset row or resetForm starts them again.
            if (!TextUtils.isEmpty(address)) {
                locationManager.removeUpdates(this);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This method only inflates the layout and binds recyclerView; the header and map are set
        // up later, in onViewCreated through initViews.
        View rootView = inflater.inflate(R.layout.activity_upload_msg, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mapView is created in initViews during onViewCreated, so these forwarding calls rely on
        // onViewCreated having run first.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forwards view teardown to the map before location updates are removed below.
        mapView.onDestroyView();
        // A location still on its way no longer reaches this screen.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requestLocation does not wait for the permission grant; onGranted calls it again.
        // initViews runs afterwards and sets tencentMap and the edit fields that onLocationChanged
        // writes to.
        requestPermissions();
        requestLocation();
        initViews();

    }

    /**
     * Asks for camera and audio plus the storage and location groups in one request. On a grant,
     * it logs the granted permissions and retries location. On a denial, it opens the app settings
     * and shows a toast listing the permissions needed.
     */
    private void requestPermissions() {
        LogUtils.d("请求权限");
        PermissionRequester.with(getActivity())
                .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .permissionGroups(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .ready().callback(new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                LogUtils.i("isAll:" + all);
                for (String permission : permissions) {
                    LogUtils.i(permission);
                }
                // A location asked for before the grant gets asked for again.
                requestLocation();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                PermissionRequester.openSettings(getActivity());//前往设置界面
                ToastHelper.showToast("请打开定位,存储,录音,拍照等权限!");
            }
        });

    }


    /**
     * The map is used only as a display: scroll and zoom gestures, scale controls and animation
     * are turned off, so only onLocationChanged moves it.
     */
    private void initMap() {
        tencentMap = mapView.getMap();
        uiSettings = mapView.getUiSettings();
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setAnimationEnabled(false);
    }

    /**
     * Every form field comes from headerView, which is inflated here rather than from the
     * fragment's layout. This must run before any location result or click, because those use the
     * fields assigned here.
     */
    private void initViews() {
        headerView = View.inflate(getActivity(), R.layout.layout_upload_header1, null);
        addressEdit = headerView.findViewById(R.id.et_address);
        lonEdit = headerView.findViewById(R.id.patrol_lon);
        latEdit = headerView.findViewById(R.id.patrol_lat);
        remarksEdit = headerView.findViewById(R.id.et_remarks);
        layoutQuestionType = headerView.findViewById(R.id.ll_question_type);
        textQuestionType = headerView.findViewById(R.id.patrol_question_type);
        layoutReset = headerView.findViewById(R.id.ll_reset);
        uploadButton = headerView.findViewById(R.id.msg_upload);
        mapView = headerView.findViewById(R.id.map);
        initMap();

        addressEdit.setEnabled(false);
        lonEdit.setEnabled(false);
        latEdit.setEnabled(false);

        CardView cvZzsj = headerView.findViewById(R.id.cv_zzsj);
        CardView cvZzmj = headerView.findViewById(R.id.cv_zzmj);
        CardView cvZypz = headerView.findViewById(R.id.cv_zzpz);
        CardView cvZzcl = headerView.findViewById(R.id.cv_zzcl);
        CardView cvNsr = headerView.findViewById(R.id.cv_zznsr);
        layoutZzsj = headerView.findViewById(R.id.ll_zzsj);
        layoutZzmj = headerView.findViewById(R.id.ll_zzmj);
        layoutZypz = headerView.findViewById(R.id.ll_zypz);
        layoutZzcl = headerView.findViewById(R.id.ll_zzcl);
        layoutNsr = headerView.findViewById(R.id.ll_nsr);

        textZzsj = headerView.findViewById(R.id.patrol_zzsj);
        textZzmj = headerView.findViewById(R.id.patrol_zzmj);
        textZypz = headerView.findViewById(R.id.patrol_zypz);
        textZzcl = headerView.findViewById(R.id.patrol_zzcl);
        textNsr = headerView.findViewById(R.id.patrol_nsr);
        // The three text views set to numeric input are sent as typed; there is no range check.
        textZzmj.setInputType(InputType.TYPE_CLASS_NUMBER);
        textZzcl.setInputType(InputType.TYPE_CLASS_NUMBER);
        textNsr.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The role is read from the "config" preferences. The five extra cards are made visible
        // only for the 种植户 role; for other roles they keep the layout's own visibility.
        SharedPreferences preferences = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        String role = preferences.getString("role", null);
        if ("种植户".equals(role)) {
            cvZzsj.setVisibility(View.VISIBLE);
            cvZzmj.setVisibility(View.VISIBLE);
            cvZypz.setVisibility(View.VISIBLE);
            cvZzcl.setVisibility(View.VISIBLE);
            cvNsr.setVisibility(View.VISIBLE);
            // Today's date is taken once, when the form is built, and the date picker opens on it
            // every time, not on the last date chosen.
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            layoutZzsj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are zero-based, so month 2 is written as 3. There
                            // is no zero padding, so day 7 of month 0 becomes "-1-7" after the
                            // year.
                            textZzsj.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        }
                    }, year, month, day).show();
                }
            });
        }

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReport();
            }
        });
        // The stage row is handled by this fragment's own onClick.
        layoutQuestionType.setOnClickListener(this);
        layoutReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation();
            }
        });
        // The header scrolls as the first item of the grid, and the media items fill three columns
        // beneath it.
        recyclerView.addHeaderView(headerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);//一行展示3张图片
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration());
        recyclerView.setHasFixedSize(true);
        // The adapter is given the shared list and the handler; handleMessage below answers what
        // codes 1 to 4.
        adapter = new ReportMediaAdapter(getActivity(), exceptionBeans, handler);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Show is skipped when the activity is finishing, but the picker is still built and returned.
     */
    private OptionPicker showPicker(OptionPicker.OnItemSelectListener listener, List<String> items) {
        OptionPicker picker = new OptionPicker(getActivity(), R.style.transparentFrameWindowStyle, listener, items);
        picker.setColors(R.color.colorAccent, R.color.colorPrimary);
        if (!getActivity().isFinishing()) {
            picker.show();
        }
        return picker;
    }


    /**
     * Each check below shows a toast and returns at the first failure, in this order: role,
     * address, longitude, latitude, time, stage, remarks, media. Only when all pass does it show
     * progress and post the form.
     */
    public void submitReport() {
        SharedPreferences preferences = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        String role = preferences.getString("role", null);
        String userId = preferences.getString("loginNum", null);
        // A null role, or any role other than the two named here, stops the report.
        if (role == null || (!role.equals("种植户") && !role.equals("生产企业用户"))) {
            ToastHelper.showToast("该角色不用上报！");
            return;
        }

        String address = addressEdit.getText().toString().trim();
        String lon = lonEdit.getText().toString().trim();
        String lat = latEdit.getText().toString().trim();
        String ZZSJ = textZzsj.getText().toString().trim();
        String ZZMJ = textZzmj.getText().toString().trim();
        String ZYPZ = textZypz.getText().toString().trim();
        String ZZCL = textZzcl.getText().toString().trim();
        String NSR = textNsr.getText().toString().trim();
        // The submission time is the device's current local time in the pattern shown.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);
        String exceptionInfo = remarksEdit.getText().toString().trim();
        String question = textQuestionType.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastHelper.showToast("未获取到位置信息,请定位后重试");
            return;
        }
        if (TextUtils.isEmpty(lon)) {
            ToastHelper.showToast("未获取到位置信息,请定位后重试");
            return;
        }
        if (TextUtils.isEmpty(lat)) {
            ToastHelper.showToast("未获取到位置信息,请定位后重试");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastHelper.showToast("时间获取失败");
            return;
        }

        // "请选择" is the placeholder that initial layout text and resetForm leave in the stage
        // field.
        if (question.equals("请选择")) {
            ToastHelper.showToast("请选择上报环节");
            return;
        }
        if (TextUtils.isEmpty(exceptionInfo)) {
            ToastHelper.showToast("备注不可为空");
            return;
        }
        if (exceptionBeans == null || exceptionBeans.isEmpty()) {
            ToastHelper.showToast("请拍照/视频");
            return;
        }

        // The progress dialog stays up until one of the two callbacks below dismisses it.
        ProgressHelper.show(getContext(), "上报中,请稍候..");
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ServerUrls.jdjsReportSaveUrl);
        Map<String, String> params = new HashMap<String, String>();
        // Each submission gets a new random id, so a retry after a failure is sent with a
        // different id.
        params.put("id", UUID.randomUUID().toString());
        params.put("address", address);
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("time", time);
        params.put("question", question);
        params.put("remarks", exceptionInfo);
        params.put("userId", userId);
        // The role text itself is sent under the key "no".
        params.put("no", role);
        // The extra fields are sent only for the 种植户 role and only when filled; zzsj is also
        // skipped while it still shows the "请选择" placeholder that resetForm restores.
        if (role.equals("种植户")) {
            if (!TextUtils.isEmpty(ZZSJ) && !ZZSJ.equals("请选择")) {
                params.put("zzsj", ZZSJ);
            }
            if (!TextUtils.isEmpty(ZZMJ)) {
                params.put("zzmj", ZZMJ);
            }
            if (!TextUtils.isEmpty(ZYPZ)) {
                params.put("zypz", ZYPZ);
            }
            if (!TextUtils.isEmpty(ZZCL)) {
                params.put("zzcl", ZZCL);
            }
            if (!TextUtils.isEmpty(NSR)) {
                params.put("nsr", NSR);
            }
        }
        postFormBuilder = postFormBuilder.params(params);

        if (exceptionBeans != null && !exceptionBeans.isEmpty()) {
            for (ExceptionBean bean : exceptionBeans) {

                String localPath=bean.getLocalPath();
                // The upload name is the text after the last "/", so "/a/b/c.jpg" is sent as
                // "c.jpg". A file that no longer exists on disk is skipped without notice.
                String[] split = localPath.split("/");
                String fileName = split[split.length-1];
                LogUtils.d("fileName: "+fileName);
                File file = new File(localPath);
                if (file.exists()) {
                    LogUtils.d(file.getName());
                    // All videos share the part name upVideo and all other files share upPics, so
                    // several files can go out under one name.
                    if (bean.getFileType() == TYPE_VIDEO) {
                        postFormBuilder.addFile("upVideo", fileName, file);
                    }else {
                        postFormBuilder.addFile("upPics",fileName,file);
                    }
                }

            }
        }

        postFormBuilder.build().execute(new StringCallback() {

            // Called on a transport failure; it only dismisses progress and shows a toast, and the
            // form keeps its contents for a retry.
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressHelper.dismiss(getActivity());
                LogUtils.d("上报失败:" + e.getMessage());
                ToastHelper.showToast("上报失败,请检查网络!");
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressHelper.dismiss(getActivity());
                LogUtils.d("上报结果:" + response);
                Gson gson = new Gson();
                UploadResultBean bean = null;
                try {
                    bean = gson.fromJson(response, UploadResultBean.class);
                } catch (JsonSyntaxException e) {
                    LogUtils.d(e.getMessage());
                }
                if (bean == null) {
                    ToastHelper.showToast("上报失败!");
                    return;
                }
                String resCode = bean.getResCode();
                String resMsg = bean.getResMsg();
                if ("200".equals(resCode)) {
                    ToastHelper.showToast("上报成功!");
                    resetForm();
                } else {
                    ToastHelper.showToast(resMsg);
                }
            }
        });


    }

    /**
     * Clears the media and location fields and restarts location, so the next report gets a new
     * fix. Remarks are reset to "无" rather than left empty, so the remarks check passes without
     * the user typing anything. The stage and date return to the "请选择" placeholder.
     */
    public void resetForm() {
        requestLocation();
        exceptionBeans.clear();
        recyclerView.notifyDataSetChanged();
        addressEdit.setText("");
        lonEdit.setText("");
        latEdit.setText("");
        remarksEdit.setText("无");
        textQuestionType.setText("请选择");

        textZzsj.setText("请选择");
        textZzmj.setText("");
        textZypz.setText("");
        textZzcl.setText("");
        textNsr.setText("");
    }

    /**
     * Null confirm or cancel texts fall back to "确定" and "取消"; the background is not dimmed, and
     * the confirm text is coloured green4.
     */
    public void showBottomDialog(String title, String content, String confirmStr, String cancelStr, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener, boolean isCancelable) {

        MessageDialog dialog = new MessageDialog();
        dialog.setFragmentManager(getFragmentManager());
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setCancelText(cancelStr==null?"取消":cancelStr);
        dialog.setConfirmText(confirmStr==null?"确定":confirmStr);
        dialog.setDimAmount(0);
        dialog.setTag("BottomDialog");
        dialog.setCancelable(isCancelable);
        dialog.setCancelListener(cancelClickListener);
        dialog.setConfirmListener(confirmClickListener);
        dialog.setConfirmColor(getResources().getColor(R.color.green4));
        dialog.show();
    }

    public void showConfirmDialog(String title, String content,View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener){
        // Passes fixed button texts and false for isCancelable, so each listener passed in has to
        // dismiss the dialog itself.
        showBottomDialog(title, content, "确定", "取消", confirmClickListener, cancelClickListener, false);
    }

    /**
     * Created with the no-argument constructor, so the handler runs on the looper of the thread
     * that creates the fragment. Code 1 asks for camera permissions and opens the capture screen;
     * 4 opens the picker; 2 confirms and deletes an item; 3 previews one. Codes 2 and 3 read the
     * item index from the int "pos" in the message data.
     */
    private Handler handler = new Handler() {
        // These fields keep their values between messages; case 2 declares its own local pos
        // instead of using the field.
        private int pos;
        private Bundle data;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 1:
                    PermissionRequester.with(getActivity())
                            .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .permission(Permission.Group.STORAGE)
                            .callback(new PermissionListener() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The capture screen opens only when every requested
                                    // permission is granted; a partial grant is only logged.
                                    if (all) {
                                        startActivityForResult(new Intent(getActivity(), TakePhotoActivity.class), REQUEST_TAKE_PHOTO);
                                    } else {
                                        for (String s : permissions) {
                                            LogUtils.d(s);
                                        }
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    PermissionRequester.openSettings(getActivity());
                                }
                            });
                    break;
                case 4:
                    ImagePicker imagePicker = ImagePicker.create();
                    // The picker's own camera is turned off; capture goes through code 1 instead.
                    imagePicker.setCamera(false);
                    imagePicker.start(UploadFragment.this, REQUEST_PICK_PHOTO);
                    break;
                case 2:
                    data = msg.getData();
                    // The index selects the bean, and the confirm listener later removes that
                    // captured bean object rather than an index.
                    int pos = (int)data.get("pos");
                    ExceptionBean exceptionBean = exceptionBeans.get(pos);
                    int fileType = exceptionBean.getFileType();
                    String type=null;
                    // Picks the word shown in the confirmation text from the bean's type.
                    if (fileType==TYPE_PHOTO){
                        type="照片";
                    }else if (fileType==TYPE_VIDEO){
                        type="视频";
                    }

                    showConfirmDialog("注意","确定要删除该"+type+"吗?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MessageDialog.dismissAll();
                            LogUtils.d("pos: "+pos);
                            exceptionBeans.remove(exceptionBean);
                            recyclerView.notifyDataSetChanged();
                        }
                    }, new View.OnClickListener() {//取消
                        @Override
                        public void onClick(View v) {
                            MessageDialog.dismissAll();
                        }
                    });

                    break;
                case 3:
                    data = msg.getData();
                    this.pos = (int) data.get("pos");
                    ExceptionBean bean = exceptionBeans.get(this.pos);
                    int mediaType = bean.getFileType();
                    // Photos are checked against PHOTO_TYPE and videos against TYPE_VIDEO; a bean
                    // of any other type opens nothing.
                    if (mediaType==PHOTO_TYPE) {
                        openImagePreview(getActivity(),bean.getLocalPath());
                    }else if(mediaType==TYPE_VIDEO){//预览视频
                        openVideoPreview(getActivity(),bean.getLocalPath());
                    }
                    break;
            }
        }
    };

    /**
     * The viewer receives the local path under the extra "image_path"; openVideoPreview below uses
     * "video_path".
     */
    public void openImagePreview(Context context,String path){
        Intent intent = new Intent(context, ImagePlayActivity.class);
        intent.putExtra("image_path",path);
        context.startActivity(intent);
    }

    public void openVideoPreview(Context context,String path){
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_path",path);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A capture result carries the boolean "take_photo": true adds a photo, and false or
        // absent adds a video. Both read the file from "path". A cancelled result adds nothing.
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                boolean isPhoto = data.getBooleanExtra("take_photo", false);
                if (isPhoto) {
                    LogUtils.d("take picture");

                    String path = data.getStringExtra("path");
                    LogUtils.i(path);
                    ExceptionBean bean = new ExceptionBean();
                    bean.setFileType(PHOTO_TYPE);
                    bean.setLocalPath(path);
                    exceptionBeans.add(bean);
                    recyclerView.notifyDataSetChanged();
                } else {//拍视频
                    LogUtils.d("take video");
                    String videoPath = data.getStringExtra("path");
                    LogUtils.d(videoPath);
                    ExceptionBean bean = new ExceptionBean();
                    bean.setFileType(TYPE_VIDEO);
                    bean.setLocalPath(videoPath);
                    exceptionBeans.add(bean);
                    recyclerView.notifyDataSetChanged();
                }
            }
        } else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            if(data!=null){
                // From the picker, only the first returned item is added, even if it returns more
                // than one.
                ArrayList<MediaItem> result = (ArrayList<MediaItem>) data.getSerializableExtra(
                        "extra_result_items");
                if (result != null && result.size() > 0) {
                    selectedPath = result.get(0).path;
                    LogUtils.d(selectedPath);
                    ExceptionBean bean = new ExceptionBean();
                    bean.setFileType(PHOTO_TYPE);
                    bean.setLocalPath(selectedPath);
                    exceptionBeans.add(bean);
                    recyclerView.notifyDataSetChanged();
                }
            }
        }else{
            // Request codes other than the two handled above go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        String role = preferences.getString("role", null);
        if(role==null||(!role.equals("种植户")&&!role.equals("生产企业用户"))){
            ToastHelper.showToast("该角色不需要上报");
            return;
        }

        List<String> items = new ArrayList<String>();
        if("种植户".equals(role)){
            items.add("育苗管理");
            items.add("幼树管理");
            items.add("水肥管理");
            items.add("树体管理");
            items.add("投产树管理");
            items.add("果实采收");
            items.add("病虫草鼠害");
        }else {
            items.add("收购");
            items.add("粗加工");
            items.add("精加工");
            items.add("副产物加工");
            items.add("包装");
        }
        showPicker(new OptionPicker.OnItemSelectListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same items list that was given to the picker, so each
                // label maps back to its entry.
                textQuestionType.setText(items.get(position));
            }
        }, items);
    }
}
