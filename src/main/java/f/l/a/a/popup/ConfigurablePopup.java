/*
 * Wraps a PopupWindow configured through Builder. The setters only record options; create()
 * inflates or takes the content view, optionally dims the host Activity window, builds the
 * PopupWindow and applies the options. The show methods then display it and return this for
 * chaining. Every dismissal goes through dismiss(), whether it is called directly or the window
 * closes itself and onDismiss calls it; dismiss() calls the caller's listener and restores the
 * dimmed window's alpha.
 */
package f.l.a.a.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;

/**
 * 配置弹出窗口
 */
public class ConfigurablePopup implements PopupWindow.OnDismissListener {
    private Context context;
    /**
     * -1 means no layout resource. Only the resource variant of Builder.setContentView sets it,
     * and that variant also clears contentView.
     */
    private int layoutResId = -1;
    /**
     * 0 in either one means wrap content. createPopupWindow then replaces both with the measured
     * content size, which getWidth and getHeight return.
     */
    private int width, height;
    /**
     * Set only when dimming happened, so dismiss restores alpha just for the window it lowered.
     */
    private Window window;
    private View contentView;
    private PopupWindow popupWindow;
    private PopupWindow.OnDismissListener dismissListener;
    private View.OnTouchListener touchListener;
    private int animationStyle = -1;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    /**
     * -1 in this field and in softInputMode leaves the PopupWindow default in place.
     */
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private boolean touchable = true;
    private boolean dimBackground = false;
    private float dimAmount = 0.0f;

    private ConfigurablePopup(Context context) {
        this.context = context;
    }

    /**
     * Calls the caller's listener, puts back the activity window alpha lowered in
     * createPopupWindow, then hides the popup. The window's own dismiss listener (onDismiss, which
     * comes back here) is off while it hides, so the caller's listener runs once.
     */
    public void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1f;
            window.setAttributes(lp);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
            popupWindow.setOnDismissListener(this);
        }
    }

    @Override
    public void onDismiss() {
        // Reached when the window closes on its own, for example on an outside touch. popupWindow
        // is then no longer showing, so dismiss only calls the listener and restores alpha.
        dismiss();
    }

    private void applyOptions(PopupWindow popupWindow) {
        // focusable and outsideTouchable are not handled here; createPopupWindow sets them after
        // this call.
        popupWindow.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
        if (touchListener != null) {
            popupWindow.setTouchInterceptor(touchListener);
        }
        popupWindow.setTouchable(touchable);
    }

    private PopupWindow createPopupWindow() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }
        // Requires the content view's context to be an Activity; with setContentView(int) that is
        // the context given to the Builder.
        Activity target = (Activity) contentView.getContext();
        if (target != null && dimBackground) {
            float dimAmount = this.dimAmount;
            // Only values strictly between 0 and 1 are kept. The default 0.0 and the value 1.0
            // both become 0.7, while 0.4 stays 0.4; the result becomes the host window's alpha.
            if (!(dimAmount > 0.0f && dimAmount < 1.0f)) {
                dimAmount = 0.7f;
            }
            window = target.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = dimAmount;
            window.setAttributes(lp);
        }
        // setSize(300, 0) counts as unset, so both dimensions wrap content, not only the height.
        if (width == 0 || height == 0) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, width, height);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        applyOptions(popupWindow);
        popupWindow.setFocusable(focusable);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        if (width == 0 || height == 0) {
            // measure(0, 0) passes UNSPECIFIED specs and gives the content's natural size; a
            // 200x80 layout sets width to 200 and height to 80.
            popupWindow.getContentView().measure(0, 0);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
        // Replaces the listener that applyOptions set, so the caller's listener is reached only
        // through onDismiss and dismiss.
        popupWindow.setOnDismissListener(this);
        popupWindow.update();
        return popupWindow;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public ConfigurablePopup showAsDropDown(View anchor) {
        // Does nothing until Builder.create() has built popupWindow.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    public ConfigurablePopup showAsDropDownWithOffset(View anchor, int xoff, int yoff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public ConfigurablePopup showAsDropDownWithGravity(View anchor, int xoff, int yoff, int gravity) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        }
        return this;
    }

    /**
     * Places the popup at gravity and offsets within parent's window instead of below an anchor.
     */
    public ConfigurablePopup showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    public static class Builder {
        private ConfigurablePopup popup;

        public Builder(Context context) {
            this.popup = new ConfigurablePopup(context);
        }

        /**
         * Builds the PopupWindow from the options set so far. Options set afterwards do not reach
         * the built window, though a later setOnDismissListener still changes what dismiss calls.
         */
        public ConfigurablePopup create() {
            popup.createPopupWindow();
            return popup;
        }

        public Builder setDimBackground(boolean dimBackground) {
            popup.dimBackground = dimBackground;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            popup.animationStyle = animationStyle;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            popup.dimAmount = dimAmount;
            return this;
        }

        public Builder setClippingEnabled(boolean clippingEnabled) {
            popup.clippingEnabled = clippingEnabled;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            popup.focusable = focusable;
            return this;
        }

        public Builder setIgnoreCheekPress(boolean ignoreCheekPress) {
            popup.ignoreCheekPress = ignoreCheekPress;
            return this;
        }

        public Builder setInputMethodMode(int mode) {
            popup.inputMethodMode = mode;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            popup.dismissListener = onDismissListener;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            popup.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setSoftInputMode(int softInputMode) {
            popup.softInputMode = softInputMode;
            return this;
        }

        public Builder setTouchInterceptor(View.OnTouchListener touchInterceptor) {
            popup.touchListener = touchInterceptor;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            popup.touchable = touchable;
            return this;
        }

        public Builder setContentView(int resId) {
            popup.layoutResId = resId;
            // The resource and View variants clear each other, so whichever is called last
            // supplies the content.
            popup.contentView = null;
            return this;
        }

        public Builder setContentView(View view) {
            popup.contentView = view;
            popup.layoutResId = -1;
            return this;
        }

        public Builder setSize(int width, int height) {
            // Raw pixels for the PopupWindow; a 0 in either argument falls back to wrap content.
            popup.width = width;
            popup.height = height;
            return this;
        }
    }
}
