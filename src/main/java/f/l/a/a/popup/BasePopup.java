/*
 * Base for popups whose content comes from a subclass layout. The constructor inflates
 * getLayoutId(), installs it as a wrap-content, focusable content view, then hands it to
 * initViews. Dimming goes through setBackgroundAlpha on the owning Activity. dismiss puts that
 * alpha back to 1 and drops any pending dismissDelayed callback on the shared handler.
 */
package f.l.a.a.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import lib.base.ui.common.utils.WindowUtils;

/**
 * Description:
 * 弹出窗口
 */
public abstract class BasePopup extends PopupWindow {
    private Context context;
    private View contentView;
    /**
     * Created on the constructing thread, so that thread needs a Looper; dismissDelayed posts to
     * it.
     */
    private Handler handler = new Handler();
    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BasePopup(Context context) {
        super(context);
        this.context = context;
        // init must run first, because initViews receives the contentView that init inflates. Both
        // abstract hooks run inside this constructor, before a subclass's own field initializers.
        init();
        initViews(contentView);
    }

    private void init() {
        // Inflated with no parent, so the layout_ params on the root view are not applied; the
        // size comes from the WRAP_CONTENT calls below.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置背景
        setBackgroundDrawable(new BitmapDrawable());
        //是否具有获取焦点的能力
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);
    }

    public abstract void initViews(View contentView);

    public abstract int getLayoutId();

    public void setBackgroundAlpha(float alpha) {
        // context must be an Activity, or the cast throws ClassCastException.
        WindowUtils.setBackgroundAlpha((Activity) context, alpha);
    }

    /**
     * Resets the window alpha to 1 after any dimming done through setBackgroundAlpha, then cancels
     * a pending delayed dismiss. The handler stays, so the popup can be shown and dismissed later
     * again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowUtils.setBackgroundAlpha((Activity) context, 1F);
        if (handler != null) {
            if (dismissRunnable != null) {
                handler.removeCallbacks(dismissRunnable);
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * 延迟指定毫秒后关闭
     */
    public void dismissDelayed(long delayMillis) {
        // Posts the same runnable each time, so the removeCallbacks in dismiss clears every
        // pending copy.
        handler.postDelayed(dismissRunnable, delayMillis);
    }

    @Override
    public int getHeight() {
        if (contentView == null) {
            return 0;
        } else {
            // Measures with unconstrained specs on each call, so the result is the content's
            // current natural size rather than the WRAP_CONTENT value set in init.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return contentView.getMeasuredHeight();
        }
    }

    @Override
    public int getWidth() {
        if (contentView == null) {
            return 0;
        } else {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return contentView.getMeasuredWidth();
        }
    }
}
