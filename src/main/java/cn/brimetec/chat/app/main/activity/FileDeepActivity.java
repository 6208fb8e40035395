/*
 * Shows the sub-folder buttons for one top-level folder, whose name arrives as the "folderName"
 * extra. initData reads the name, and initViews uses it as the title and to reveal at most one of
 * three button groups. Each button calls openFileList with its own sub-folder name, which starts
 * FileListActivity with the combined path.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity;

public class FileDeepActivity extends WfcBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_deep;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // folderName is null when the extra is absent. The check below then skips the switch,
        // because switching on a null string throws.
        setActivityTitle(folderName);

        // show only the sub-folder group belonging to the opened folder
        if(null!=folderName){
            switch (folderName){
                case "水肥管理":
                    sfgl.setVisibility(View.VISIBLE);
                    break;
                case "树体管理":
                    stgl.setVisibility(View.VISIBLE);
                    break;
                case "病虫草鼠害":
                    bccsh.setVisibility(View.VISIBLE);
                    break;
                // Any other name changes the visibility of none of the three groups.
                default:
                    break;
            }
        }
    }
    private String folderName;
    @Override
    protected void initData() {
        super.initData();
        folderName = getIntent().getStringExtra("folderName");
    }
    @BindView(R.id.sfgl)
    LinearLayout sfgl;
    @BindView(R.id.stgl)
    LinearLayout stgl;
    @BindView(R.id.bccsh)
    LinearLayout bccsh;

    void openFileList(String secFolderName){
        Intent intent = new Intent(this, FileListActivity.class);
        // The "type" extra joins parent and child with a slash; for example, 水肥管理 and 施肥 give
        // 水肥管理/施肥.
        intent.putExtra("type",folderName+"/"+secFolderName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.shifei)
    void onClickShiFei(){
        openFileList("施肥");
    }
    @OnClick(R.id.moya)
    void onClickMoYa(){
        openFileList("抹芽");
    }
    @OnClick(R.id.lazhi)
    void onClickLaZhi(){
        openFileList("拉枝");
    }
    @OnClick(R.id.xiujian)
    void onClickXiuJian(){
        openFileList("修剪");
    }
    @OnClick(R.id.zhengxing)
    void onClickZhengXing(){
        openFileList("整形");
    }
    @OnClick(R.id.jiaoshui)
    void onClickJiaoShui(){
        openFileList("浇水");
    }
    @OnClick(R.id.bhai)
    void onClickBingHai(){
        openFileList("病害");
    }
    @OnClick(R.id.caohai)
    void onClickCaoHai(){
        openFileList("草害");
    }

    @OnClick(R.id.chonghai)
    void onClickChongHai(){
        openFileList("虫害");
    }
    @OnClick(R.id.shuhai)
    void onClickShuHai(){
        openFileList("鼠害");
    }

}
