/*
 * Wires CheckQRActivity to its layout. It looks up seven views into the activity's fields and
 * attaches debounced click listeners to four views, which call showCheckList, selectGrowers,
 * selectQycp and submitCheckQr. The clickable views are kept in fields here so unbind can detach
 * their listeners before nulling everything and calling the base unbind. unbind may run only once;
 * a second call finds no activity and throws.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class CheckQRActivity_ViewBinding extends WfcBaseActivity_ViewBinding {

    /**
     * Non-null from construction until unbind; unbind uses it to detect that bindings were already
     * cleared.
     */
    private CheckQRActivity activity;

    /**
     * Held only so unbind can remove their listeners; the activity keeps no field for the
     * selection and submit views.
     */
    private View showCheckListView;
    private View selectGrowersView;
    private View selectQycpView;
    private View submitCheckQrView;

    @UiThread
    public CheckQRActivity_ViewBinding(CheckQRActivity target) {
        // Uses the decor view as the search root so ids anywhere in the window resolve.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CheckQRActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.tvShowCheck = null;
            target.tvhzs = null;
            target.tvZzh = null;
            target.llHzs = null;
            target.tvCpmc = null;
            target.tvQymc = null;
            target.llQymc = null;
            // Listeners are removed before the references are dropped. The anonymous listeners
            // hold the final target, so leaving them attached would keep the activity reachable
            // from its views.
            this.showCheckListView.setOnClickListener(null);
            this.showCheckListView = null;
            this.selectGrowersView.setOnClickListener(null);
            this.selectGrowersView = null;
            this.selectQycpView.setOnClickListener(null);
            this.selectQycpView = null;
            this.submitCheckQrView.setOnClickListener(null);
            this.submitCheckQrView = null;
            super.unbind();
        }
    }

    @UiThread
    public CheckQRActivity_ViewBinding(final CheckQRActivity target, View source) {
        super(target, source);
        this.activity = target;
        // tv_show_check is both a field and a click target, so it is looked up once and then cast
        // instead of being found twice.
        View view = Utils.findRequiredView(source, R.id.tv_show_check, "field 'tvShowCheck' and method 'showCheckList'");
        target.tvShowCheck = Utils.castView(view, R.id.tv_show_check, "field 'tvShowCheck'", TextView.class);
        this.showCheckListView = view;
        // DebouncingOnClickListener drops extra taps that arrive before it re-enables itself on
        // the main thread. This keeps a double tap from starting two requests or opening two child
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCheckList();
            }
        });
        target.tvhzs = Utils.findRequiredViewAsType(source, R.id.tv_hzs, "field 'tvhzs'", TextView.class);
        target.tvZzh = Utils.findRequiredViewAsType(source, R.id.tv_zzh, "field 'tvZzh'", TextView.class);
        target.llHzs = Utils.findRequiredViewAsType(source, R.id.ll_hzs, "field 'llHzs'", LinearLayout.class);
        target.tvCpmc = Utils.findRequiredViewAsType(source, R.id.tv_cpmc, "field 'tvCpmc'", TextView.class);
        target.tvQymc = Utils.findRequiredViewAsType(source, R.id.tv_qymc, "field 'tvQymc'", TextView.class);
        target.llQymc = Utils.findRequiredViewAsType(source, R.id.ll_qymc, "field 'llQymc'", LinearLayout.class);
        // The view variable is reused. Each listener captures only target, so reassigning view
        // does not affect listeners already set.
        view = Utils.findRequiredView(source, R.id.ll_select_growers, "method 'selectGrowers'");
        this.selectGrowersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectGrowers();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_cpmc, "method 'selectQycp'");
        this.selectQycpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectQycp();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_check_qr, "method 'submitCheckQr'");
        this.submitCheckQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitCheckQr();
            }
        });
    }
}
