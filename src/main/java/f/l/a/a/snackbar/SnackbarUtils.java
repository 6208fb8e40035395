/*
 * Builds and shows styled Material Snackbars. SnackbarBuilder collects optional settings, most of
 * which use null or 0 to mean keep the Snackbar's own value. build() resolves resource ids against
 * the anchor view, then hands the builder to a one-off SnackbarUtils whose createSnackbar makes
 * the Snackbar and restyles its message TextView and action Button. The static show helpers apply
 * a fixed single-line, bold, size-14 style from app color resources on an Activity's content view,
 * and return quietly on missing input. build() only creates the Snackbar; show() must be called on
 * it.
 */
package f.l.a.a.snackbar;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lib.base.ui.common.R;

/**
 * Description:
 * SnackbarUtils
 */
public final class SnackbarUtils {

    /**
     * Settings read by createSnackbar. Each build wraps the same builder in a new instance, so
     * builder changes made later affect later builds.
     */
    private final SnackbarBuilder builder;

    /**
     * 持续时间
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Length {
        /**
         * 短时间
         */
        int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
        /**
         * 长时间
         */
        int LENGTH_LONG = Snackbar.LENGTH_LONG;
        /**
         * 不定时间
         */
        int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;
    }

    /**
     * 创建 Snackbar.
     *
     * @return SnackbarBuilder
     */
    public static SnackbarBuilder builder() {
        // Each call returns a fresh builder with defaults; the builder constructor is private, so
        // this is the only way to get one.
        return new SnackbarBuilder();
    }

    /**
     * Called only from SnackbarBuilder.buildSnackbar, after anchorView is checked and resource ids
     * have been turned into text and an icon.
     */
    private Snackbar createSnackbar() {
        // 创建Snackbar并按配置定制
        final Snackbar snackbar = Snackbar.make(builder.anchorView,
                builder.text, builder.duration);

        // Both views below are found in this layout by the Material snackbar ids. The styling code
        // that follows uses them without null checks, so they must exist.
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // 获取action按钮
        Button actionButton = snackbarLayout.findViewById(R.id.snackbar_action);
        // 获取text文本
        TextView messageText = snackbarLayout.findViewById(R.id.snackbar_text);

        // 如果动作文本或侦听器已定制，则将其设置在消息栏上
        if (builder.actionListener != null || builder.actionText != null) {
            // actionText starts as an empty string rather than null, so this block runs for every
            // builder unless setActionText(null) was called. A missing listener becomes a click
            // handler that does nothing.
            if (builder.actionListener == null) {
                builder.actionListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                };
            }
            snackbar.setAction(builder.actionText, builder.actionListener);

            // 优先使用 ColorStateList , 其次使用颜色值.
            if (builder.actionColorList != null) {
                // A list set with setActionColorList wins even if setActionColorRes was called
                // later, since the color setter does not clear the list.
                snackbar.setActionTextColor(builder.actionColorList);
            } else if (builder.actionColorRes != null) {
                snackbar.setActionTextColor(builder.actionColorRes);
            }
        }

        // 背景色
        if (builder.backgroundColor != null) {
            // Sets a plain color as the whole layout's background.
            snackbarLayout.setBackgroundColor(builder.backgroundColor);
        }
        // Action字体尺寸
        if (builder.actionTextSize != null) {
            if (builder.actionTextSizeUnit != null) {
                // The unit is a TypedValue COMPLEX_UNIT_* value. Without one,
                // TextView.setTextSize(float) treats the number as scaled pixels, so 14 means
                // 14sp.
                actionButton.setTextSize(builder.actionTextSizeUnit, builder.actionTextSize);
            } else {
                actionButton.setTextSize(builder.actionTextSize);
            }
        }

        // Action typeface
        Typeface actionType = actionButton.getTypeface();
        // Starts from the button's current typeface, so a style alone, such as BOLD, is applied on
        // top of the existing font family.
        if (builder.actionTypeface != null) {
            actionType = builder.actionTypeface;
        }

        // Action typeface style
        if (builder.actionTextStyle != null) {
            actionButton.setTypeface(actionType, builder.actionTextStyle);
        } else {
            actionButton.setTypeface(actionType);
        }

        //文本字体尺寸
        if (builder.textSize != null) {
            if (builder.textSizeUnit != null) {
                // Same unit rule as the action size: setTextSize(TypedValue.COMPLEX_UNIT_PX, 20)
                // means 20 pixels, while plain setTextSize(20) means 20sp.
                messageText.setTextSize(builder.textSizeUnit, builder.textSize);
            } else {
                messageText.setTextSize(builder.textSize);
            }
        }

        // 字体
        Typeface messageType = messageText.getTypeface();
        // Same pattern as the action typeface: the current face is kept unless one was set.
        if (builder.textTypeface != null) {
            messageType = builder.textTypeface;
        }

        //字体样式
        if (builder.textStyle != null) {
            messageText.setTypeface(messageType, builder.textStyle);
        } else {
            messageText.setTypeface(messageType);
        }

        // 优先使用 ColorStateList , 其次使用颜色值.
        if (builder.textColorList != null) {
            messageText.setTextColor(builder.textColorList);
        } else if (builder.textColorRes != null) {
            // textColorRes holds a color int, as its @ColorInt setter takes, not a resource id.
            messageText.setTextColor(builder.textColorRes);
        }

        // 控制换行
        messageText.setMaxLines(builder.maxLines);

        // 设置文本对齐方式
        if (builder.centerText) {
            // Without centering, the text is only centered vertically and keeps its start
            // alignment.
            messageText.setGravity(Gravity.CENTER);
        } else {
            messageText.setGravity(Gravity.CENTER_VERTICAL);
        }
        // setTextAlignment exists from API 17; older devices rely on gravity alone.
        if (builder.centerText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            messageText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }

        if (builder.icon != null) {
            Drawable actionIcon = null;
            // With centered text and no action text, a blank bitmap the size of the icon goes on
            // the right to balance the left icon, so the text stays visually centered; a 24x24
            // icon gets a 24x24 empty spacer. The icon needs a positive intrinsic size, since
            // createBitmap rejects 0 or less.
            if (builder.centerText && TextUtils.isEmpty(builder.actionText)) {
                int width = builder.icon.getIntrinsicWidth();
                int height = builder.icon.getIntrinsicHeight();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                actionIcon = new BitmapDrawable(builder.anchorView.getContext().getResources(),
                        bitmap);
            }
            messageText.setCompoundDrawablesWithIntrinsicBounds(builder.icon, null, actionIcon, null);
            // Raw pixels between the icon and the text, not scaled by density.
            messageText.setCompoundDrawablePadding(10);
        }

        return snackbar;
    }

    /**
     * 展示消息
     */
    public static void showMessage(Activity activity, String message) {
        // A null activity or an empty message shows nothing and raises nothing.
        if (activity == null || message == null || message.length() == 0) {
            return;
        }
        // setActivity only picks the anchor and the other setters touch separate fields, so the
        // order of these chained calls does not matter.
        SnackbarUtils
                .builder()
                .setBackgroundColor(activity.getResources().getColor(R.color.color_000000))
                .setTextSize(14)
                .setTextColorRes(activity.getResources().getColor(R.color.white))
                .setTextStyle(Typeface.BOLD)
                .setText(message)
                .setMaxLines(1)
                .setActivity(activity)
                .setDuration(SnackbarUtils.Length.LENGTH_SHORT)
                .build()
                .show();
    }

    /**
     * 展示带图标的Action
     */
    public static void showActionWithIcon(Activity activity, String message,
                                          String action, @DrawableRes int drawableRes, View.OnClickListener onClickListener) {
        // Same checks as showMessage, plus a non-empty action label. onClickListener may be null,
        // in which case tapping the action does nothing.
        if (activity == null || message == null || message.length() == 0) {
            return;
        }
        if (action == null || action.length() == 0) {
            return;
        }
        // With LENGTH_INDEFINITE the bar stays until the action is tapped or something else
        // dismisses it.
        SnackbarUtils
                .builder()
                .setBackgroundColor(activity.getResources().getColor(R.color.color_000000))
                .setTextSize(14)
                .setTextColorRes(activity.getResources().getColor(R.color.white))
                .setTextStyle(Typeface.BOLD)
                .setText(message)
                .setMaxLines(1)
                .setActionText(action)
                .setActionColorRes(activity.getResources().getColor(R.color.color_f25057))
                .setActionTextSize(14)
                .setActionTextStyle(Typeface.BOLD)
                .setAction(onClickListener)
                .setActivity(activity)
                .setDuration(SnackbarUtils.Length.LENGTH_INDEFINITE)
                .setIconRes(drawableRes)
                .build()
                .show();
    }

    /**
     * 展示Action
     */
    public static void showAction(Activity activity, String message,
                                  String action, View.OnClickListener onClickListener) {
        if (activity == null || message == null || message.length() == 0) {
            return;
        }
        if (action == null || action.length() == 0) {
            return;
        }
        // Same as showActionWithIcon without the icon.
        SnackbarUtils
                .builder()
                .setBackgroundColor(activity.getResources().getColor(R.color.color_000000))
                .setTextSize(14)
                .setTextColorRes(activity.getResources().getColor(R.color.white))
                .setTextStyle(Typeface.BOLD)
                .setText(message)
                .setMaxLines(1)
                .setActionText(action)
                .setActionColorRes(activity.getResources().getColor(R.color.color_f25057))
                .setActionTextSize(14)
                .setActionTextStyle(Typeface.BOLD)
                .setAction(onClickListener)
                .setActivity(activity)
                .setDuration(SnackbarUtils.Length.LENGTH_INDEFINITE)
                .build()
                .show();
    }


    /**
     * SnackbarBuilder.
     */
    public static class SnackbarBuilder {

        /**
         * Required: build throws IllegalStateException while it is null. setAnchorView or
         * setActivity sets it.
         */
        private View anchorView = null;
        private int duration = Length.LENGTH_SHORT;
        /**
         * The resource-id fields textResId, actionTextResId and iconRes use 0 for unset.
         * buildSnackbar resolves them, overriding the direct value.
         */
        private CharSequence text = "";
        private int textResId = 0;
        /**
         * The boxed fields use null to mean leave the Snackbar's own value untouched.
         */
        private Integer textColorRes = null;
        private ColorStateList textColorList = null;
        private Integer textSizeUnit = null;
        private Float textSize = null;
        private Integer textStyle = null;
        private Typeface textTypeface = null;
        private Integer actionTextSizeUnit = null;
        private Float actionTextSize = null;
        private CharSequence actionText = "";
        private int actionTextResId = 0;
        private Integer actionTextStyle = null;
        private Typeface actionTypeface = null;
        private View.OnClickListener actionListener = null;
        private Integer actionColorRes = null;
        private ColorStateList actionColorList = null;
        /**
         * The default lets the message wrap to any number of lines; the helpers set 1.
         */
        private int maxLines = Integer.MAX_VALUE;
        private boolean centerText = false;
        private Drawable icon = null;
        private int iconRes = 0;
        private Integer backgroundColor = null;

        private Snackbar buildSnackbar() {
            if (anchorView == null) {
                throw new IllegalStateException("must set an Activity or a View before " +
                        "making a snack");
            }
            if (textResId != 0) {
                // setText resets textResId, so whichever of setText and setTextRes is called last
                // wins. setTextRes(id) then setText("Hi") shows "Hi"; the reverse order shows the
                // resource.
                text = anchorView.getResources().getText(textResId);
            }
            if (actionTextResId != 0) {
                actionText = anchorView.getResources().getText(actionTextResId);
            }
            if (iconRes != 0) {
                // setIcon does not reset iconRes, so any non-zero iconRes replaces a drawable from
                // setIcon whatever the call order.
                icon = ContextCompat.getDrawable(anchorView.getContext(), iconRes);
            }
            // Every build makes a new Snackbar. The builder can be reused, though the resolved
            // text and icon stay stored in it.
            return new SnackbarUtils(this).createSnackbar();
        }

        public SnackbarBuilder setActionTextRes(@StringRes int resId) {
            this.actionTextResId = resId;
            return this;
        }

        /**
         * 设置 Action 文本.
         * @param actionText Action text
         */
        public SnackbarBuilder setActionText(CharSequence actionText) {
            this.actionTextResId = 0;
            this.actionText = actionText;
            return this;
        }

        /**
         * 设置 Action 颜色值.
         *
         * @param colorRes 颜色值
         */
        public SnackbarBuilder setActionColorRes(@ColorInt int colorRes) {
            // Takes a color int, not a resource id, as @ColorInt says.
            this.actionColorRes = colorRes;
            return this;
        }

        /**
         * 设置 Action ColorStateList.
         *
         * @param colorList ColorStateList
         */
        public SnackbarBuilder setActionColorList(ColorStateList colorList) {
            // Clears the single color; createSnackbar checks the list first anyway.
            this.actionColorRes = null;
            this.actionColorList = colorList;
            return this;
        }

        /**
         * 设置操作的文本大小.
         *
         * @param actionTextSize 文本尺寸
         */
        public SnackbarBuilder setActionTextSize(float actionTextSize) {
            this.actionTextSizeUnit = null;
            this.actionTextSize = actionTextSize;
            return this;
        }

        /**
         * 设置操作文本大小.
         *
         * @param actionTextSizeUnit 文本尺寸单位
         * @param actionTextSize     文本尺寸
         */
        public SnackbarBuilder setActionTextSize(int actionTextSizeUnit,
                                                 float actionTextSize) {
            // actionTextSizeUnit is a TypedValue.COMPLEX_UNIT_* constant passed on to
            // TextView.setTextSize(int, float).
            this.actionTextSizeUnit = actionTextSizeUnit;
            this.actionTextSize = actionTextSize;
            return this;
        }

        /**
         * 设置操作文本字体.
         *
         * @param actionTypeface 字体样式
         */
        public SnackbarBuilder setActionTypeface(Typeface actionTypeface) {
            this.actionTypeface = actionTypeface;
            return this;
        }

        /**
         * 设置操作字体风格.
         *
         * @param style
         * @see Typeface#BOLD
         * @see Typeface#BOLD_ITALIC
         * @see Typeface#ITALIC
         * @see Typeface#NORMAL
         */
        public SnackbarBuilder setActionTextStyle(int style) {
            this.actionTextStyle = style;
            return this;
        }

        /**
         * 使用Activity内容布局的第一个子视图作为Snackbar的视图
         *
         * @param activity
         */
        public SnackbarBuilder setActivity(Activity activity) {
            // Needs an Activity whose content view is already set. Otherwise getChildAt(0) returns
            // null and build later throws IllegalStateException.
            ViewGroup view = activity.findViewById(android.R.id.content);
            return setAnchorView(view.getChildAt(0));
        }

        /**
         * 设置背景颜色.
         *
         * @param color
         */
        public SnackbarBuilder setBackgroundColor(@ColorInt int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * 设置长度
         *
         * @param duration
         * @see Length#LENGTH_SHORT  短时间
         * @see Length#LENGTH_LONG   长时间
         * @see Length#LENGTH_INDEFINITE 无限长时间
         */
        public SnackbarBuilder setDuration(@Length int duration) {
            // The value goes unchanged to Snackbar.make, so Length keeps Snackbar's own constants.
            this.duration = duration;
            return this;
        }

        /**
         * 图标
         *
         * @param icon drawable res
         */
        public SnackbarBuilder setIconRes(@DrawableRes int icon) {
            // Resolved at build time against the anchor's context; it takes precedence over
            // setIcon.
            this.iconRes = icon;
            return this;
        }

        /**
         * 图标
         *
         * @param icon drawable
         */
        public SnackbarBuilder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        /**
         * 设置Snackbar的最大行数
         *
         * @param maxLines
         */
        public SnackbarBuilder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        /**
         * 消息文本置中。
         */
        public SnackbarBuilder setCenterText() {
            // Centers the text both ways. Together with an icon and no action text, it also adds a
            // balancing spacer on the right.
            this.centerText = true;
            return this;
        }

        /**
         * 消息文本
         *
         * @param resId string res
         */
        public SnackbarBuilder setTextRes(@StringRes int resId) {
            this.textResId = resId;
            return this;
        }

        /**
         * 消息文本
         *
         * @param text 文本内容
         */
        public SnackbarBuilder setText(CharSequence text) {
            this.textResId = 0;
            this.text = text;
            return this;
        }

        /**
         * 设置 Text 颜色值
         * @param colorRes
         */
        public SnackbarBuilder setTextColorRes(@ColorInt int colorRes) {
            this.textColorRes = colorRes;
            return this;
        }

        /**
         * 设置 Text ColorStateList.
         *
         * @param colorList ColorStateList
         */
        public SnackbarBuilder setTextColorList(ColorStateList colorList) {
            // Clears the single color. A later setTextColorRes leaves the list in place, and the
            // list still wins.
            this.textColorRes = null;
            this.textColorList = colorList;
            return this;
        }

        /**
         * 设置文本大小
         *
         * @param textSize 文本尺寸
         */
        public SnackbarBuilder setTextSize(float textSize) {
            // Resets the unit, so a size set by this overload is always in scaled pixels.
            this.textSizeUnit = null;
            this.textSize = textSize;
            return this;
        }

        /**
         * 设置文本尺寸.
         *
         * @param textSizeUnit 文本尺寸单位
         * @param textSize     文本尺寸
         */
        public SnackbarBuilder setTextSize(int textSizeUnit,
                                           float textSize) {
            this.textSizeUnit = textSizeUnit;
            this.textSize = textSize;
            return this;
        }

        /**
         * 设置文本字体
         *
         * @param textTypeface 字体样式
         */
        public SnackbarBuilder setTextTypeface(Typeface textTypeface) {
            this.textTypeface = textTypeface;
            return this;
        }

        /**
         * 设置字体风格
         *
         * @param style
         * @see Typeface#BOLD
         * @see Typeface#BOLD_ITALIC
         * @see Typeface#ITALIC
         * @see Typeface#NORMAL
         */
        public SnackbarBuilder setTextStyle(int style) {
            this.textStyle = style;
            return this;
        }

        /**
         * 设置Snackbar所依附的视图
         *
         * @param anchor anchor view
         */
        public SnackbarBuilder setAnchorView(View anchor) {
            // The Snackbar searches up from this view for a suitable parent to attach to.
            this.anchorView = anchor;
            return this;
        }

        /**
         * Returns the Snackbar without showing it; call show() on the result.
         */
        public Snackbar build() {
            return buildSnackbar();
        }

        /**
         * 设置Action
         *
         * @param action 动作
         */
        public SnackbarBuilder setAction(View.OnClickListener action) {
            // A null listener with action text set still produces an action, with a click handler
            // that does nothing.
            this.actionListener = action;
            return this;
        }

        /**
         * Only reachable through SnackbarUtils.builder().
         */
        private SnackbarBuilder() {
        }
    }

    private SnackbarUtils() {
        // Throws, so the no-argument form never yields an instance; only the builder constructor
        // below does.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private SnackbarUtils(SnackbarBuilder builder) {
        // Keeps the builder by reference; createSnackbar may write a default listener back into
        // it.
        this.builder = builder;
    }
}
