/*
 * Puts a single-line EditText across the full width of the layout. A TextWatcher added in the
 * constructor sends the whole text to one listener after every edit. Until a listener is set,
 * edits are not reported.
 */
package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A one-line search box that reports each change of its text.
 */
public class SearchView extends LinearLayout {

    /**
     * Receives the complete current text, not the changed range, so clearing the box delivers an
     * empty string.
     */
    public interface OnQueryTextListener {
        void onQueryTextChange(String text);
    }

    private final EditText editText;
    private OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked on every edit because the listener can be set after construction or set
                // back to null.
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }
        });
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Text set directly on the returned field also reaches the listener, through the same watcher.
     */
    public EditText getEditText() {
        return editText;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }
}
