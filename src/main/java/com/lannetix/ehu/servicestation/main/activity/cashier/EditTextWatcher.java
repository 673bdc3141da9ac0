package com.lannetix.ehu.servicestation.main.activity.cashier;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * TextWatcher for a row's EditText; subclasses write only afterTextChanged. setEditTextForWatcher
 * attaches it to the field and keeps the field and the row's root view for the subclass.
 */
public abstract class EditTextWatcher implements TextWatcher {

    protected EditText editText;
    /** The row's root view. */
    protected Object tag;

    public void setEditTextForWatcher(EditText editText, View root) {
        this.editText = editText;
        this.tag = root;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
