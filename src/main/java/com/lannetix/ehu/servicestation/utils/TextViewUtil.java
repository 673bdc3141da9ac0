/*
 * Builds styled text for TextView instances with SpannableString. It can color a trailing part of
 * the text, show a price as a black label followed by a red amount with smaller decimals, and give
 * a group of tab views a selected or unselected look. getPriceText does the span arithmetic, and
 * setPriceTextView only applies its result.
 */
package com.lannetix.ehu.servicestation.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;

public class TextViewUtil {
    private static final String SYMBOL_CHINA = "￥";
    private static final int red = R.color.c_ff4545;
    private static final int blue = R.color.c_0093ff;
    private static final int black = R.color.c_343434;


    public static void setStaticTextView(TextView textView, String startStr, String endStr, int color) {
        if (textView == null) {
            return;
        }

        startStr = StringUtil.getNotNull(startStr);
        String temp = startStr + StringUtil.getNotNull(endStr);
        SpannableString sString = new SpannableString(temp);
        // The span covers only endStr, from the end of startStr to the end of the text; for
        // "Total: " and "3" it spans index 7 to 8. color is a color resource id, resolved through
        // the view's resources.
        sString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(color)), startStr.length(), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sString);
    }

    //设置红色价格
    public static void setPriceTextView(TextView textView, String labelStr, String priceStr) {
        if (textView == null) {
            return;
        }
        SpannableString sString = getPriceText(labelStr, priceStr);
        textView.setText(sString);
    }

    /**
     * labelStr is shown in black at 14dp, followed by ￥ and priceStr in red. Example:
     * ("Price", "12.50") gives "Price￥12.50", where "￥12." is 14dp (indices 5 to 9) and "50" is
     * 10dp (9 to 11).
     */
    public static SpannableString getPriceText(String labelStr, String priceStr) {
        // labelStr must be non-null. A null or empty priceStr leaves only labelStr shown.
        int labelLength = labelStr.length();
        if (!TextUtils.isEmpty(priceStr)) {
            priceStr = SYMBOL_CHINA + priceStr;
        } else {
            priceStr = "";
        }
        String temp = labelStr + priceStr;
        int length = temp.length();
        SpannableString sString = new SpannableString(temp);
        sString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, labelLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(14)), 0, labelLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(priceStr)) {
            sString.setSpan(new ForegroundColorSpan(Color.RED), labelLength, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // split[0] holds the symbol and the integer digits, so its length, added to
            // labelLength, marks where the decimal point sits.
            String[] split = priceStr.split("\\.");
            int symbolLength = split[0].length();
            // Only a price with exactly one dot and digits after it gets the 10dp span. For "12"
            // the split is ["￥12"], of length 1, so the whole "￥12" stays 14dp.
            if (split.length == 2) {
                sString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(10)), symbolLength + labelLength + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Extending the 14dp span by one character draws the dot itself in the larger
                // size.
                symbolLength += 1;
            }
            sString.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(14)), labelLength, labelLength + symbolLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sString;
    }

    public static void updateTabStatus(TextView selectedTv, TextView... otherTvs) {

        selectedTv.setBackgroundResource(R.drawable.textview_bg_selected_selector);
        selectedTv.setSelected(true);
        selectedTv.setTextColor(selectedTv.getResources().getColor(R.color.c_f1ab3c));

        for (TextView textView : otherTvs) {
            // Views are compared by id, so selectedTv may also be passed among otherTvs and stays
            // selected. Any other view with the same id is skipped too.
            if (textView.getId() != selectedTv.getId()) {
                textView.setBackgroundResource(R.drawable.textview_bg_not_selected);
                textView.setTextColor(selectedTv.getResources().getColor(R.color.c_afafaf));
                textView.setSelected(false);
            }
        }
    }


}
