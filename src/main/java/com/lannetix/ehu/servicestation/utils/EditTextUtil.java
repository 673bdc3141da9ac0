package com.lannetix.ehu.servicestation.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.annotation.LabelName;
import com.lannetix.ehu.servicestation.customview.AToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;

/**
 * Input limits for number fields, and the check of fields marked with @LabelName.
 * <p>
 * Each control_* call puts one watcher on the field, kept in the field's tag (as the adapters here
 * do), and removes the watcher an earlier call left there, so a recycled row keeps one. Text that
 * breaks the limit is corrected in place; the listener then gets the corrected text.
 */
public class EditTextUtil {

    public interface OnChangeTextListener {
        void change(String text);
    }

    /**
     * A number from 0 to 10 with at most one decimal, e.g. a discount "8.5".
     */
    public static void control_0_10(EditText editText, OnChangeTextListener listener) {
        control(editText, 1, new BigDecimal(10), listener);
    }

    /**
     * A number from 0 to 1000 with at most two decimals, e.g. a price "12.50".
     */
    public static void control_0_1000(EditText editText, OnChangeTextListener listener) {
        control(editText, 2, new BigDecimal(1000), listener);
    }

    /**
     * A whole number without leading zeros, so never 0.
     */
    public static void control_int_no0(EditText editText, OnChangeTextListener listener) {
        control(editText, 0, null, listener);
    }

    /**
     * Numbers with at most two decimals.
     */
    public static void controlTwoDecimal(EditText... editTexts) {
        for (EditText editText : editTexts) {
            control(editText, 2, null, null);
        }
    }

    /**
     * Checks the String and number fields marked with @LabelName: a field that is empty or not
     * above zero is reported by a toast naming its label (and the row, when row > 0).
     *
     * @return true when a field is invalid
     */
    public static boolean checkArgs(Object model, int row) {
        for (Field field : model.getClass().getDeclaredFields()) {
            LabelName label = field.getAnnotation(LabelName.class);
            if (label == null) {
                continue;
            }
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(model);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (StringUtil.isNullOrZero(value == null ? null : value.toString().trim())) {
                AToast.Show((row > 0 ? "第" + row + "个商品的" : "") + label.value() + "必须大于0");
                return true;
            }
        }
        return false;
    }

    private static void control(final EditText editText, final int decimals, final BigDecimal max,
                                final OnChangeTextListener listener) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String fixed = limit(text, decimals, max);
                if (!fixed.equals(text)) {
                    // setText calls this watcher again, which reports the corrected text
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                } else if (listener != null) {
                    listener.change(text);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * The text cut to the allowed decimals and capped at max; whole numbers lose leading zeros.
     */
    private static String limit(String text, int decimals, BigDecimal max) {
        if (decimals == 0) {
            int start = 0;
            while (start < text.length() && text.charAt(start) == '0') {
                start++;
            }
            text = text.substring(start);
        } else {
            int dot = text.indexOf('.');
            if (dot == 0) {
                text = "0" + text;
                dot = 1;
            }
            if (dot > 0 && text.length() - dot - 1 > decimals) {
                text = text.substring(0, dot + 1 + decimals);
            }
        }
        if (max != null && !text.isEmpty()) {
            try {
                if (new BigDecimal(text).compareTo(max) > 0) {
                    text = max.toPlainString();
                }
            } catch (NumberFormatException e) {
                // not a number yet; left as typed
            }
        }
        return text;
    }
}
