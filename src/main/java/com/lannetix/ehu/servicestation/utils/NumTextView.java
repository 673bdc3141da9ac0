package com.lannetix.ehu.servicestation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An unread-count mark: it hides itself while its text is empty or "0" and shows otherwise.
 */
public class NumTextView extends TextView {

    public NumTextView(Context context) {
        super(context);
    }

    public NumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility(text == null || text.length() == 0 || "0".contentEquals(text) ? GONE : VISIBLE);
    }
}
