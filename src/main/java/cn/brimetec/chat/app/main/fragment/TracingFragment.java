/*
 * Fragment that offers a QR scan and opens a scanned address in ShowTracingActivity, plus a check
 * button shown only to one user role. onTracingClick starts ScanQRCodeActivity for a result.
 * onActivityResult picks out the SCAN_RESULT text under REQUEST_CODE_SCAN, and showScanResult
 * decides what to do with it. Views are bound in onCreateView through ButterKnife and released in
 * onDestroyView.
 */
package cn.brimetec.chat.app.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.activity.CheckQRActivity;
import cn.brimetec.chat.app.main.activity.ShowTracingActivity;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.qrcode.ScanQRCodeActivity;

import com.blankj.utilcode.util.LogUtils;

public class TracingFragment extends Fragment {

    /**
     * Tags the scanner request so onActivityResult can match its reply.
     */
    private static final int REQUEST_CODE_SCAN = 100;

    @BindView(R.id.btn_check)
    LinearLayout btnCheck;
    private Unbinder unbinder;

    /**
     * An empty or null result shows one toast, and a non-empty string that URLUtil.isValidUrl
     * rejects, such as plain words, shows another. Any other text is passed on as the url extra.
     */
    private void showScanResult(String result){
        if(!TextUtils.isEmpty(result)){
            LogUtils.d("二维码扫描结果： "+result);
            if(URLUtil.isValidUrl(result)){
                Intent intent = new Intent(getActivity(), ShowTracingActivity.class);
                intent.putExtra("url",result);
                startActivity(intent);
            }else{
                ToastHelper.showToast("无法识别的内容!");
            }

        }else{
            ToastHelper.showToast("扫描结果为空");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                // A cancelled scan comes back without RESULT_OK and is ignored silently.
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getStringExtra("SCAN_RESULT");
                    showScanResult(result);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.btn_check)
    public void onCheckClick(){
        startActivity(new Intent(getActivity(),CheckQRActivity.class));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracint,null);
        // The returned Unbinder is the only handle for releasing these bindings, so it is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_tracing)
    public void onTracingClick(){
        //扫码
        startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class),REQUEST_CODE_SCAN);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        // Only the exact role string stored in the config preferences shows btnCheck; a missing
        // role reads as null and hides it. btnCheck is already bound here because onCreateView
        // runs first.
        String role = sp.getString("role",null);
        if("生产企业用户".equals(role)){
            btnCheck.setVisibility(View.VISIBLE);
        }else{
            btnCheck.setVisibility(View.GONE);
        }

    }
}
