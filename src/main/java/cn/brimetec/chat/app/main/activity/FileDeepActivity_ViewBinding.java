/*
 * Connects a FileDeepActivity to its layout through ButterKnife. The constructor looks up three
 * LinearLayout fields on the activity and ten clickable views, and wires each clickable view to
 * its own no-argument handler on the activity. unbind undoes all of it. The ten clickable views
 * are held here, not on the activity, so that unbind can detach their listeners. The activity
 * reference shows whether the binding is still live, so each instance can be unbound only once.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class FileDeepActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a second unbind then
   * throws.
   */
  private FileDeepActivity activity;

  /**
   * Held only so unbind can remove its listener, because the activity has no field for this view.
   */
  private View jiaoShuiView;

  private View shiFeiView;

  private View xiuJianView;

  private View laZhiView;

  private View moYaView;

  private View zhengXingView;

  private View bingHaiView;

  private View chongHaiView;

  private View caoHaiView;

  private View shuHaiView;

  @UiThread
  public FileDeepActivity_ViewBinding(FileDeepActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    FileDeepActivity target = this.activity;
    // A repeated unbind stops here instead of reaching setOnClickListener on views that were
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.sfgl = null;
    target.bccsh = null;
    target.stgl = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer keep the activity reachable.
    jiaoShuiView.setOnClickListener(null);
    jiaoShuiView = null;
    shiFeiView.setOnClickListener(null);
    shiFeiView = null;
    xiuJianView.setOnClickListener(null);
    xiuJianView = null;
    laZhiView.setOnClickListener(null);
    laZhiView = null;
    moYaView.setOnClickListener(null);
    moYaView = null;
    zhengXingView.setOnClickListener(null);
    zhengXingView = null;
    bingHaiView.setOnClickListener(null);
    bingHaiView = null;
    chongHaiView.setOnClickListener(null);
    chongHaiView = null;
    caoHaiView.setOnClickListener(null);
    caoHaiView = null;
    shuHaiView.setOnClickListener(null);
    shuHaiView = null;

    super.unbind();
  }

  @UiThread
  public FileDeepActivity_ViewBinding(final FileDeepActivity target, View source) {
    // The base binding runs first, so the base activity's fields are bound before the ones below.
    super(target, source);

    this.activity = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout change fails at bind time rather than as a later
    // NullPointerException.
    target.sfgl = Utils.findRequiredViewAsType(source, R.id.sfgl, "field 'sfgl'", LinearLayout.class);
    target.bccsh = Utils.findRequiredViewAsType(source, R.id.bccsh, "field 'bccsh'", LinearLayout.class);
    target.stgl = Utils.findRequiredViewAsType(source, R.id.stgl, "field 'stgl'", LinearLayout.class);
    // One local is reused for every clickable view. In each block the id, the stored field and the
    // handler must stay paired, or a tap on one view calls another view's handler.
    view = Utils.findRequiredView(source, R.id.js, "method 'onClickJiaoShui'");
    jiaoShuiView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables clicks
    // after the previous one, and all debouncing listeners share that gate, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the listener can call it, and it stays captured until unbind clears
        // the listener.
        target.onClickJiaoShui();
      }
    });
    view = Utils.findRequiredView(source, R.id.sf, "method 'onClickShiFei'");
    shiFeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShiFei();
      }
    });
    view = Utils.findRequiredView(source, R.id.xj, "method 'onClickXiuJian'");
    xiuJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickXiuJian();
      }
    });
    view = Utils.findRequiredView(source, R.id.lz, "method 'onClickLaZhi'");
    laZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLaZhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.moya, "method 'onClickMoYa'");
    moYaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMoYa();
      }
    });
    view = Utils.findRequiredView(source, R.id.zx, "method 'onClickZhengXing'");
    zhengXingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickZhengXing();
      }
    });
    view = Utils.findRequiredView(source, R.id.bh, "method 'onClickBingHai'");
    bingHaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBingHai();
      }
    });
    view = Utils.findRequiredView(source, R.id.ch, "method 'onClickChongHai'");
    chongHaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChongHai();
      }
    });
    view = Utils.findRequiredView(source, R.id.caoh, "method 'onClickCaoHai'");
    caoHaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCaoHai();
      }
    });
    view = Utils.findRequiredView(source, R.id.shuhai, "method 'onClickShuHai'");
    shuHaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShuHai();
      }
    });
  }
}
