/*
 * Binds InformationFragment to its view in ButterKnife's binding pattern. It looks up the three
 * section fields by id and gives each clickable id a DebouncingOnClickListener that forwards to
 * the matching fragment method. Each clicked view is kept in its own field, so unbind can detach
 * the listener and drop the reference. The constructor must run on the UI thread with the inflated
 * layout, and unbind may run only once.
 */
package cn.brimetec.chat.app.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class InformationFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and cleared on the first unbind,
     * which is how a repeated unbind is detected.
     */
    private InformationFragment target;

    /**
     * One field for each of the 18 clickable views. They are held only so that unbind can reach
     * each view again to remove its listener.
     */
    private View purchaseView;
    private View expertView;
    private View lawView;
    private View standardView;
    private View seedlingsView;
    private View cultivationView;
    private View manureView;
    private View harmfulView;
    private View tcsglView;
    private View pickView;
    private View bchView;
    private View sgView;
    private View cjgView;
    private View jjgView;
    private View fcwjgView;
    private View bzView;
    private View packView;
    private View marketView;

    @UiThread
    public InformationFragment_ViewBinding(InformationFragment target, View source) {
        this.target = target;

        // llZzh and scqyyh are fields only, with no click handler, so they are cast directly and
        // not stored in this class.
        target.llZzh = Utils.findRequiredViewAsType(source, R.id.ll_zzh, "field 'llZzh'", LinearLayout.class);
        target.scqyyh = Utils.findRequiredViewAsType(source, R.id.scqyyh, "field 'scqyyh'", LinearLayout.class);
        View view;
        // purchase is both a field and a click target. It is found with findRequiredView, then
        // cast with castView, and the error text names both uses.
        view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'onClickPurchase'");
        target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", LinearLayout.class);
        purchaseView = view;
        // Clicks reach the fragment only through this listener type, which drops rapid repeated
        // clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the constructor parameter captured by the listener, not
                // this.target, so the call still reaches the fragment after unbind clears the
                // field until the listener is removed.
                target.onClickPurchase();
            }
        });
        // For ids that carry only a method, the view is stored here and not in any fragment field.
        view = Utils.findRequiredView(source, R.id.expert, "method 'showExpertList'");
        expertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showExpertList();
            }
        });
        view = Utils.findRequiredView(source, R.id.law, "method 'onClickLaw'");
        lawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLaw();
            }
        });
        // The standard id calls onClickPicture. The id in @OnClick makes the link, not the method
        // name.
        view = Utils.findRequiredView(source, R.id.standard, "method 'onClickPicture'");
        standardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPicture();
            }
        });
        view = Utils.findRequiredView(source, R.id.seedlings, "method 'onClickSeedlings'");
        seedlingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSeedlings();
            }
        });
        // The quoted method name is used only in the error text if the id is missing.
        view = Utils.findRequiredView(source, R.id.cultivation, "method 'onClickCultivationo'");
        cultivationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCultivationo();
            }
        });
        view = Utils.findRequiredView(source, R.id.manure, "method 'onClickManure'");
        manureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickManure();
            }
        });
        view = Utils.findRequiredView(source, R.id.harmful, "method 'onClickHarmful'");
        harmfulView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHarmful();
            }
        });
        view = Utils.findRequiredView(source, R.id.tcsgl, "method 'onClicktcsgl'");
        tcsglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktcsgl();
            }
        });
        view = Utils.findRequiredView(source, R.id.pick, "method 'onClickPick'");
        pickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bch, "method 'onClickbch'");
        bchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickbch();
            }
        });
        view = Utils.findRequiredView(source, R.id.sg, "method 'onClickSg'");
        sgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSg();
            }
        });
        view = Utils.findRequiredView(source, R.id.cjg, "method 'onClickCjg'");
        cjgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCjg();
            }
        });
        view = Utils.findRequiredView(source, R.id.jjg, "method 'onClickJjg'");
        jjgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickJjg();
            }
        });
        view = Utils.findRequiredView(source, R.id.fcwjg, "method 'onClickFcwjg'");
        fcwjgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFcwjg();
            }
        });
        view = Utils.findRequiredView(source, R.id.bz, "method 'onClickBz'");
        bzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBz();
            }
        });
        // pack and bz go to two different fragment methods, although those methods open the same
        // list.
        view = Utils.findRequiredView(source, R.id.pack, "method 'onClickPack'");
        packView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPack();
            }
        });
        // A missing id throws from findRequiredView and ends the constructor at that point.
        view = Utils.findRequiredView(source, R.id.market, "method 'showMarket'");
        marketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMarket();
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        InformationFragment target = this.target;
        // Clearing target before the fields makes a second unbind fail fast at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so the fragment holds no views once unbound.
        target.llZzh = null;
        target.scqyyh = null;
        target.purchase = null;

        // Each listener is removed through its stored view before that field is nulled, because
        // the field is the only way back to the view.
        purchaseView.setOnClickListener(null);
        purchaseView = null;
        expertView.setOnClickListener(null);
        expertView = null;
        lawView.setOnClickListener(null);
        lawView = null;
        standardView.setOnClickListener(null);
        standardView = null;
        seedlingsView.setOnClickListener(null);
        seedlingsView = null;
        cultivationView.setOnClickListener(null);
        cultivationView = null;
        manureView.setOnClickListener(null);
        manureView = null;
        harmfulView.setOnClickListener(null);
        harmfulView = null;
        tcsglView.setOnClickListener(null);
        tcsglView = null;
        pickView.setOnClickListener(null);
        pickView = null;
        bchView.setOnClickListener(null);
        bchView = null;
        sgView.setOnClickListener(null);
        sgView = null;
        cjgView.setOnClickListener(null);
        cjgView = null;
        jjgView.setOnClickListener(null);
        jjgView = null;
        fcwjgView.setOnClickListener(null);
        fcwjgView = null;
        bzView.setOnClickListener(null);
        bzView = null;
        packView.setOnClickListener(null);
        packView = null;
        marketView.setOnClickListener(null);
        marketView = null;
    }
}
