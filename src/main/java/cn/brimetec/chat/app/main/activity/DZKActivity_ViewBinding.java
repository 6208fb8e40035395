/*
 * Binds the seven view fields of DZKActivity. The constructor looks up each id under the source
 * view, casts it to ImageView or TextView and stores it directly in the activity's package-visible
 * fields. No click listeners are set here. unbind clears the target reference first and then every
 * field, so a second call throws.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class DZKActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private DZKActivity target;

  @UiThread
  public DZKActivity_ViewBinding(DZKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DZKActivity_ViewBinding(DZKActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class. A
    // layout change therefore shows up here, at bind time, rather than later as a null.
    target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.lcImageView = Utils.findRequiredViewAsType(source, R.id.lcImageView, "field 'lcImageView'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_fiem = Utils.findRequiredViewAsType(source, R.id.tv_fiem, "field 'tv_fiem'", TextView.class);
    target.tv_dzk_num = Utils.findRequiredViewAsType(source, R.id.tv_dzk_num, "field 'tv_dzk_num'", TextView.class);
    target.tvFirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_firm_title, "field 'tvFirmTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DZKActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.portraitImageView = null;
    target.lcImageView = null;
    target.tv_name = null;
    target.iv_sex = null;
    target.tv_fiem = null;
    target.tv_dzk_num = null;
    target.tvFirmTitle = null;

    super.unbind();
  }
}
