/*
 * Shows a pull-to-refresh list of files for one fileType and stage, loaded through FilesViewModel.
 * When the view is created, initView builds the RecyclerView and adapter. observeData then
 * subscribes to the view model's files LiveData and makes the first request. A swipe calls
 * onRefresh, which repeats the request. Each request reads the role from the "config" preferences
 * and passes it with fileType and stage. Results come back in the observer, which stops the
 * spinner, switches between the empty view and the list, and hands the list to the adapter.
 */
package cn.brimetec.chat.app.main.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.adapter.FilesListAdapter;
import cn.brimetec.chat.app.main.bean.FilesBean;
import cn.brimetec.chat.app.main.viewmodel.FilesViewModel;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class FileListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The hosting activity. The three-argument constructor sets it, onAttach sets it again, and
     * initView uses it as the Context for the layout manager, divider and adapter.
     */
    AppCompatActivity context;
    FilesListAdapter adapter;
    FilesViewModel viewModel;
    String fileType;
    String stage;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.rv_doc_list)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * The system uses this constructor when it recreates the fragment. In that case fileType and
     * stage are filled from the arguments in onAttach.
     */
    public FileListFragment() {
    }

    /**
     * fileType and stage are set once here and sent unchanged with every request. They are kept in
     * the arguments too, so a fragment the system recreates sends the same.
     */
    public FileListFragment(AppCompatActivity context, String fileType, String stage) {
        this.context = context;
        this.fileType = fileType;
        this.stage = stage;
        Bundle arguments = new Bundle();
        arguments.putString("fileType", fileType);
        arguments.putString("stage", stage);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = (AppCompatActivity) context;
        // Reading from the arguments covers both ways in: a fragment built with the three-argument
        // constructor and one recreated through the no-argument constructor.
        fileType = getArguments().getString("fileType");
        stage = getArguments().getString("stage");
    }

    private void observeData() {
        // The view model is scoped to the fragment, so it outlives a view. A new observer is
        // attached each time a view is created.
        viewModel = ViewModelProviders.of(this).get(FilesViewModel.class);
        // This observer is bound to the fragment's view, and goes with it.
        viewModel.getFiles().observe(getViewLifecycleOwner(), new Observer<ArrayList<FilesBean.Files>>() {
            @Override
            public void onChanged(ArrayList<FilesBean.Files> files) {
                srl.setRefreshing(false);
                // A null list only stops the spinner. The empty view and the adapter keep what
                // they last showed.
                if (files != null) {
                    showEmptyView(files.isEmpty());
                    adapter.setFiles(files);
                }
            }
        });
        // The spinner is turned on before the first load, and the observer turns it off.
        srl.setRefreshing(true);
        requestFiles();
    }

    private void initView() {
        srl.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new FilesListAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Passing true shows the no-data layout and hides the list. Passing false swaps them back only
     * while the no-data layout is visible, so a list already on screen is left alone.
     */
    private void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            noDataLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // Example: onRefresh has shown the empty view, then a list of 3 files arrives.
            // showEmptyView(false) finds noDataLayout VISIBLE and swaps both views.
            if (noDataLayout.getVisibility() == View.VISIBLE) {
                noDataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh shows the empty view first. It stays until a list with files arrives in onChanged.
        showEmptyView(true);
        srl.setRefreshing(true);
        requestFiles();
    }

    /**
     * The only request path, used by both observeData and onRefresh. The role is null if the
     * preference was never written, and it is passed on unchanged.
     */
    void requestFiles() {
        SharedPreferences config = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        String role = config.getString("role", null);
        LogUtils.d("角色：" + role + "   文件类型：" + fileType + "     环节：" + stage);
        viewModel.loadModelData(fileType, stage, role);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_file_list, container, false);
        // Fills the three @BindView fields. This must happen before onViewCreated, because
        // initView and observeData use srl, recyclerView and noDataLayout.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the adapter that the observer registered in observeData
        // writes to.
        initView();
        observeData();
    }
}
