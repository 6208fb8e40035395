/*
 * Shows a dialog at the bottom of the window, full width, holding only a white ListView of
 * strings. Each row uses the platform's one-line list item with its text centred, and tinted once
 * setColors has run. A tap dismisses the dialog first and then passes the tapped row, position and
 * id to the listener. Tapping outside the list also closes the dialog.
 */
package lib.ui.kit.widget.dialog.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * A bottom dialog listing options; a tap reports the option's position and closes the dialog.
 */
public class OptionPicker extends Dialog {

    public interface OnItemSelectListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final ListView listView;
    /**
     * 0 means no colour was chosen, and rows keep their default text colour.
     */
    private int textColor;

    public OptionPicker(Context context, int themeResId, OnItemSelectListener listener, List<String> items) {
        super(context, themeResId);
        listView = new ListView(context);
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled through convertView, so gravity and colour are applied again
                // on every call.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                if (textColor != 0) {
                    view.setTextColor(textColor);
                }
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is already dismissing when the listener runs, so the listener can open
            // another dialog.
            dismiss();
            listener.onItemClick(parent, view, position, id);
        });
        setContentView(listView);
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Colours of the option texts and of the lines between them, as colour resources. */
    public void setColors(int textColorRes, int dividerColorRes) {
        textColor = ContextCompat.getColor(getContext(), textColorRes);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), dividerColorRes)));
        // Set after the divider because setDivider resets the height to the drawable's own height,
        // and a ColorDrawable has none.
        listView.setDividerHeight(1);
    }
}
