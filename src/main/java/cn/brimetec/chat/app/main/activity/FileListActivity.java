/*
 * Shows three tabs of files, pictures and videos for a category read from the launching intent's
 * "type" extra. Each tab is a FileListFragment paged by a ViewPager. initData reads the category,
 * and initViews uses it for the title and for every fragment, so the category must be read before
 * the views are set up. A toolbar action opens InformationActivity for the same category.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.FileListPagerAdapter;
import cn.brimetec.chat.app.main.fragment.FileListFragment;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends WfcBaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Index-aligned with titles: position i gets a fragment of types[i] labelled titles[i], so
     * both arrays must keep the same length.
     */
    private String[] types = {"file", "picture", "video"};
    /**
     * Category from the launching intent; it is null if the extra is absent.
     */
    private String type;
    private List<FileListFragment> fragments = new ArrayList<>();
    private String[] titles = {
            "文件", "图片", "视频"
    };

    private void setupTabs() {
        for (int i = 0; i < titles.length; i++) {
            fragments.add(new FileListFragment(this, types[i], type));
            tabLayout.addTab(tabLayout.newTab());
        }
        // Links the tabs and the pager both ways; false means the tabs are not rebuilt when the
        // adapter's contents change later.
        tabLayout.setupWithViewPager(viewPager, false);

        FileListPagerAdapter pagerAdapter = new FileListPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Titles are applied after setAdapter because the linked TabLayout rebuilds its tabs from
        // the pager adapter when that adapter changes.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle(type);
        setupTabs();
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_list;
    }

    /** A search action in the toolbar opens InformationActivity on this list's type. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected item leads here whatever its id, and returning true marks the selection
        // as handled.
        startActivity(new Intent(this, InformationActivity.class).putExtra("type", type));
        return true;
    }
}
