/*
 * Pages a fixed list of FileListFragment instances, one page per list entry, in list order.
 */
package cn.brimetec.chat.app.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.brimetec.chat.app.main.fragment.FileListFragment;

import java.util.List;

public class FileListPagerAdapter extends FragmentPagerAdapter {

    private List<FileListFragment> fragments;


    public FileListPagerAdapter(List<FileListFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {

        // A null list yields zero pages, so getItem is never reached with a null list.
        return fragments != null && !fragments.isEmpty() ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
