package cn.brimetec.chat.kit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.jgt.chat.R;
import lib.ui.kit.widget.dialog.picker.OptionPicker;

/**
 * Base of the app's screens: a toolbar over the layout of getLayoutId(). initData() runs before
 * the views exist, initViews() once they are bound.
 */
public abstract class WfcBaseActivity extends AppCompatActivity {
    Toolbar toolbar;
    private Unbinder unbinder;
    private boolean optionEnabled = true;
    private final TitleBar titleBar = new TitleBar();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_base);
        if (getLayoutId() != 0) {
            getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.contentContainer));
        }
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        if (!isToolbarVisible()) {
            toolbar.setVisibility(View.GONE);
        }
        if (isImmersive()) {
            BarUtils.transparentStatusBar(this);
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    /** Reads what the screen needs before its views exist (intent extras, stored values). */
    protected void initData() {
    }

    /** Fills the bound views. */
    protected void initViews() {
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    /** Whether the screen draws under a transparent status bar. */
    public boolean isImmersive() {
        return false;
    }

    protected void setActivityTitle(String title) {
        setTitle(title);
        toolbar.setTitle(title);
    }

    /** Enables or disables the toolbar's option items. */
    protected void setOptionEnabled(boolean enabled) {
        optionEnabled = enabled;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setEnabled(optionEnabled);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    protected TitleBar getTitleBar() {
        return titleBar;
    }

    /** A list of options in a bottom dialog; the listener gets the position picked. */
    protected OptionPicker showListDialog(OptionPicker.OnItemSelectListener listener, List<String> items) {
        OptionPicker picker = new OptionPicker(this, R.style.transparentFrameWindowStyle, listener, items);
        if (!isFinishing()) {
            picker.show();
        }
        return picker;
    }

    /** The toolbar as a title bar: init() shows it over a transparent status bar. */
    public class TitleBar {
        public void init() {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
    }
}
