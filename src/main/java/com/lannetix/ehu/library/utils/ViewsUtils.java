package com.lannetix.ehu.library.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.StringRes;

import com.lannetix.ehu.library.request.CodeError;

/**
 * View helpers: full-height list views (for lists inside scrolling parents) and input errors.
 */
public class ViewsUtils {

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        setListViewHeightBasedOnChildren(listView, null, null);
    }

    /**
     * Sets the list's height to the sum of its rows and dividers, so that it shows every row.
     *
     * @param widthPx   width the rows are measured at; null measures them unconstrained
     * @param maxHeight cap on the height; null means no cap
     * @return the height set, 0 when the list has no adapter
     */
    public static int setListViewHeightBasedOnChildren(ListView listView, Integer widthPx, Integer maxHeight) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int widthSpec = widthPx == null
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        int height = 0;
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, listView);
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(widthSpec, heightSpec);
            height += item.getMeasuredHeight();
        }
        if (count > 1) {
            height += listView.getDividerHeight() * (count - 1);
        }
        height += listView.getPaddingTop() + listView.getPaddingBottom();
        if (maxHeight != null && height > maxHeight) {
            height = maxHeight;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params != null) {
            params.height = height;
            listView.setLayoutParams(params);
        }
        return height;
    }

    /**
     * Shows the message on the field and moves focus to it.
     */
    public static void editSetError(EditText editText, @StringRes int message) {
        editText.setError(editText.getContext().getString(message));
        editText.requestFocus();
    }

    /**
     * Shows the server's message for the error code on the field and moves focus to it.
     */
    public static void editSetCodeError(EditText editText, CodeError error) {
        editText.setError(error.getCodeConstant());
        editText.requestFocus();
    }

    /**
     * Adds an empty, unselectable header so that a divider is drawn above the first row too.
     */
    public static void addListViewDivideHead(ListView listView) {
        listView.addHeaderView(new View(listView.getContext()), null, false);
    }
}
