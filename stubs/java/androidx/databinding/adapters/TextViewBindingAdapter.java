/*
 * Stand-in for the androidx.databinding runtime: TextViewBindingAdapter.setText, the
 * android:text setter of generated bindings.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text only when it differs, so a rebind leaves an EditText's cursor and selection
     * alone. Styled text is always set again, since its spans may have changed.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && !(text instanceof Spanned) && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
