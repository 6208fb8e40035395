/*
 * Shows the information tab, a grid of entries. Most entries open FileListActivity with a "type"
 * extra, three open FileDeepActivity with a "folderName" extra, and two open the expert list or
 * market screens. Two role-specific sections are revealed according to the role string in the
 * "config" preferences, which is read once in onViewCreated. Click handlers are attached by
 * ButterKnife through @OnClick when onCreateView binds the view.
 */
package cn.brimetec.chat.app.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.activity.ExpertListActivity;
import cn.brimetec.chat.app.main.activity.FileDeepActivity;
import cn.brimetec.chat.app.main.activity.FileListActivity;
import cn.brimetec.chat.app.main.activity.MarketActivity;

public class InformationFragment extends Fragment {

    /**
     * Role-specific sections. Each is made visible only for its matching role; otherwise it keeps
     * the visibility the layout gives it.
     */
    @BindView(R.id.ll_zzh)
    LinearLayout llZzh;
    @BindView(R.id.scqyyh)
    LinearLayout scqyyh;

    @BindView(R.id.purchase)
    LinearLayout purchase;

    /**
     * Passes fileType as the "type" extra and sets FLAG_ACTIVITY_NEW_TASK. The activity is started
     * through the host activity.
     */
    void startFileList(String fileType) {
        Intent intent = new Intent(getContext(), FileListActivity.class);
        intent.putExtra("type", fileType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    /**
     * Like startFileList, but opens FileDeepActivity and passes the name as the "folderName"
     * extra.
     */
    void startFileDeep(String folderName) {
        Intent intent = new Intent(getContext(), FileDeepActivity.class);
        intent.putExtra("folderName", folderName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_fragment_info, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences config = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        String role = config.getString("role", null);
        // The outer check admits only the two role values. The inner check shows llZzh for "种植户"
        // and scqyyh otherwise, which here can only be "生产企业用户". A null or any other role shows
        // neither section.
        if (role != null && (role.equals("种植户") || role.equals("生产企业用户"))){
            if ("种植户".equals(role)){
                llZzh.setVisibility(View.VISIBLE);
            }else {
                scqyyh.setVisibility(View.VISIBLE);
            }
        }
        // The purchase entry is hidden whatever the role, so a hidden view gets no taps and
        // onClickPurchase is not reached from this screen.
        purchase.setVisibility(View.GONE);
    }

    @OnClick(R.id.expert)
    void showExpertList(){
        Intent intent = new Intent(getContext(), ExpertListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.market)
    void showMarket() {
        Intent intent = new Intent(getContext(), MarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.purchase)
    void onClickPurchase() {
        startFileList("采购");
    }

    @OnClick(R.id.law)
    void onClickLaw() {
        startFileList("法律法规");
    }

    @OnClick(R.id.standard)
    void onClickPicture() {
        startFileList("检测标准");
    }

    @OnClick(R.id.seedlings)
    void onClickSeedlings() {
        startFileList("育苗管理");
    }

    @OnClick(R.id.cultivation)
    void onClickCultivationo() {
        startFileList("幼树管理");
    }

    /**
     * manure, harmful and bch open FileDeepActivity by folder name. The other file entries open
     * FileListActivity by type.
     */
    @OnClick(R.id.manure)
    void onClickManure() {
        startFileDeep("水肥管理");
    }

    @OnClick(R.id.harmful)
    void onClickHarmful() {
        startFileDeep("树体管理");
    }

    @OnClick(R.id.tcsgl)
    void onClicktcsgl() {
        startFileList("投产树管理");
    }

    @OnClick(R.id.pick)
    void onClickPick() {
        startFileList("果实采收");
    }

    @OnClick(R.id.bch)
    void onClickbch() {
        startFileDeep("病虫草鼠害");
    }

    @OnClick(R.id.sg)
    void onClickSg() {
        startFileList("收购");
    }

    @OnClick(R.id.cjg)
    void onClickCjg() {
        startFileList("粗加工");
    }

    @OnClick(R.id.jjg)
    void onClickJjg() {
        startFileList("精加工");
    }

    @OnClick(R.id.fcwjg)
    void onClickFcwjg() {
        startFileList("副产物加工");
    }

    /**
     * bz and pack both pass "包装", so the two entries open the same list.
     */
    @OnClick(R.id.bz)
    void onClickBz() {
        startFileList("包装");
    }

    @OnClick(R.id.pack)
    void onClickPack() {
        startFileList("包装");
    }

}
