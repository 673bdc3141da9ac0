package com.lannetix.ehu.servicestation.customview;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Limits a number being typed to a count of digits before and after the decimal point; extra
 * digits are dropped as they are typed. For example (1, 1) allows "8.5" but not "85" or "8.55".
 */
public class MyWatcher implements TextWatcher {

    private final int integerDigits;
    private final int decimalDigits;

    public MyWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        int integerEnd = dot < 0 ? text.length() : dot;
        if (integerEnd > integerDigits) {
            // the edit below calls this watcher again with the shortened text
            s.delete(integerDigits, integerEnd);
        } else if (dot >= 0 && text.length() - dot - 1 > decimalDigits) {
            s.delete(dot + 1 + decimalDigits, text.length());
        }
    }
}
