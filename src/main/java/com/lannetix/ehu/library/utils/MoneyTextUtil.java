/*
 * Formats double amounts as text for Android views through two shared static formats: a
 * China-locale currency format and a plain number format, both without grouping and with one to
 * two fraction digits by default. Each method adds 0.00001 to the value, then rounds half up to
 * two (or num) places before formatting. Methods that need other digit counts change a shared
 * format, format, and then restore the defaults, so every later call depends on that restore.
 */
package com.lannetix.ehu.library.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class MoneyTextUtil {
    public static String YUAN = "¥";
    public static NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.CHINA);
    public static NumberFormat numberFormat_normal;

    static {
        // With one to two fraction digits, 3.0 prints as "3.0", 3.5 as "3.5", and 3.456 after
        // rounding as "3.46".
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(1);
        numberFormat_normal = NumberFormat.getNumberInstance();
        numberFormat_normal.setMaximumFractionDigits(2);
        numberFormat_normal.setMinimumFractionDigits(1);

        numberFormat.setGroupingUsed(false);
        numberFormat_normal.setGroupingUsed(false);
    }

    public static void setText(double d, TextView tv) {
        // The nudge moves near-half values upward, e.g. 2.344996 becomes 2.345006 and rounds to
        // 2.35 rather than 2.34.
        tv.setText(numberFormat.format(BigDecimal.valueOf(d + 0.00001).setScale(2, BigDecimal.ROUND_HALF_UP)));
    }


    public static void setText2(double d, TextView tv) {
        // A minimum of two digits prints 3.0 as "3.00"; the next step puts the default of one
        // back.
        numberFormat.setMinimumFractionDigits(2);
        tv.setText(numberFormat.format(BigDecimal.valueOf(d + 0.00001).setScale(2, BigDecimal.ROUND_HALF_UP)));
        numberFormat.setMinimumFractionDigits(1);
    }


    public static String getMoneyText(double d) {
        return numberFormat.format(BigDecimal.valueOf(d + 0.00001).setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public static String getText(double d) {
        return numberFormat_normal.format(BigDecimal.valueOf(d + 0.00001).setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    public static String getText(double d, int num) {
        // num is the decimal count, and a minimum of 0 drops trailing zeros.
        numberFormat_normal.setMaximumFractionDigits(num);
        numberFormat_normal.setMinimumFractionDigits(0);
        // E.g. d=2.5 with num=0: 2.50001 rounds to 3 and prints "3".
        String text = numberFormat_normal.format(BigDecimal.valueOf(d + 0.00001).setScale(num, BigDecimal.ROUND_HALF_UP));
        // Restores the defaults the other methods rely on.
        numberFormat_normal.setMaximumFractionDigits(2);
        numberFormat_normal.setMinimumFractionDigits(1);
        return text;
    }

    /**
     * The sizes are dp values passed to ScreenUtils.dpToPx.
     */
    public static SpannableString getMoneyText(double d, int outSize, int inSize) {
        String text = numberFormat_normal.format(BigDecimal.valueOf(d + 0.00001).setScale(2, BigDecimal.ROUND_HALF_UP));
        text = YUAN + text;
        SpannableString ss1 = new SpannableString(text);
        // E.g. 12.5 gives "¥12.5": the symbol and the last two characters ".5" take outSize, and
        // "12" takes inSize; for 12.45 the last two are "45", so the '.' falls in the inSize part.
        ss1.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(outSize)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (text.length() > 2) {
            ss1.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(inSize)), 1, text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss1.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(outSize)), text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss1;
    }

    public static String getNoZeroText(double d) {
        // A minimum of zero drops trailing zeros: 3.0 gives "3", while 3.5 stays "3.5".
        numberFormat_normal.setMinimumFractionDigits(0);
        String text = numberFormat_normal.format(BigDecimal.valueOf(d + 0.00001).setScale(2, BigDecimal.ROUND_HALF_UP));
        numberFormat_normal.setMinimumFractionDigits(1);
        return text;
    }

    public static String getNoZeroText(double d, int num) {
        numberFormat_normal.setMaximumFractionDigits(num);
        numberFormat_normal.setMinimumFractionDigits(0);
        String text = numberFormat_normal.format(BigDecimal.valueOf(d + 0.00001).setScale(num, BigDecimal.ROUND_HALF_UP));
        numberFormat_normal.setMaximumFractionDigits(2);
        numberFormat_normal.setMinimumFractionDigits(1);
        return text;
    }

    public static String getNoZeroMoneyText(double d) {
        // The currency format with trailing zeros dropped; the minimum of one is restored after.
        numberFormat.setMinimumFractionDigits(0);
        String text = numberFormat.format(BigDecimal.valueOf(d + 0.00001).setScale(2, BigDecimal.ROUND_HALF_UP));
        numberFormat.setMinimumFractionDigits(1);
        return text;
    }
}
