/*
 * Binds eleven views of the result screen into CheckQrResultActivity and routes debounced clicks
 * on the save button to saveQr. The button view is found once, stored in the activity and also
 * kept here as saveQrView. That lets unbind clear its listener before nulling every field and
 * running the base unbind. A second unbind throws because the activity reference has already been
 * cleared.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class CheckQrResultActivity_ViewBinding extends WfcBaseActivity_ViewBinding {

    private CheckQrResultActivity activity;

    private View saveQrView;

    @UiThread
    public CheckQrResultActivity_ViewBinding(CheckQrResultActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CheckQrResultActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.tvCpmc = null;
            target.tv_cpsfm = null;
            target.tv_cpfwm = null;
            target.tvHzs = null;
            target.tv_zzh = null;
            target.tv_tjsj = null;
            target.tv_shsj = null;
            target.ivQr = null;
            target.ivCheckStatus = null;
            target.tvCheckStatus = null;
            target.btnSaveQr = null;
            // Clearing the listener drops the anonymous class's reference to target, so the button
            // no longer keeps the activity reachable.
            this.saveQrView.setOnClickListener(null);
            this.saveQrView = null;
            super.unbind();
        }
    }

    @UiThread
    public CheckQrResultActivity_ViewBinding(final CheckQrResultActivity target, View source) {
        super(target, source);
        this.activity = target;
        target.tvCpmc = Utils.findRequiredViewAsType(source, R.id.tv_cpmc, "field 'tvCpmc'", TextView.class);
        target.tv_cpsfm = Utils.findRequiredViewAsType(source, R.id.tv_cpsfm, "field 'tv_cpsfm'", TextView.class);
        target.tv_cpfwm = Utils.findRequiredViewAsType(source, R.id.tv_cpfwm, "field 'tv_cpfwm'", TextView.class);
        target.tvHzs = Utils.findRequiredViewAsType(source, R.id.tv_hzs, "field 'tvHzs'", TextView.class);
        target.tv_zzh = Utils.findRequiredViewAsType(source, R.id.tv_zzh, "field 'tv_zzh'", TextView.class);
        target.tv_tjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tv_tjsj'", TextView.class);
        target.tv_shsj = Utils.findRequiredViewAsType(source, R.id.tv_shsj, "field 'tv_shsj'", TextView.class);
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
        target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
        // The description names both the field and the method, so the error thrown for a missing
        // btn_save_qr mentions both.
        View view = Utils.findRequiredView(source, R.id.btn_save_qr, "field 'btnSaveQr' and method 'saveQr'");
        target.btnSaveQr = Utils.castView(view, R.id.btn_save_qr, "field 'btnSaveQr'", Button.class);
        this.saveQrView = view;
        // Debouncing works alongside saveQr's own button disabling: extra taps within the same
        // main-thread pass are dropped before saveQr runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveQr();
            }
        });
    }
}
