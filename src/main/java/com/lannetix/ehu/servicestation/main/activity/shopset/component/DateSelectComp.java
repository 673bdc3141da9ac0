/*
 * Wraps a bound picker view with one or two scroll columns as a panel that can be shown and
 * hidden. The constructor hides the root, fills each column that was given a list, and records
 * that column's initial selection. Each column's select callback then keeps timeStr or secondStr
 * current. Callers may preselect values with setStartIndex or setSecondStartIndex and then call
 * show. Cancel or confirm passes the stored values to both listener overloads and hides the panel
 * again.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset.component;

import android.text.TextUtils;
import android.view.View;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.DateSelectViewBinding;

import java.util.List;

public class DateSelectComp implements View.OnClickListener {
    private OnDateSelectedListener mListener;
    private DateSelectViewBinding mBinding;
    private String mTitleStr;
    private String timeStr;
    /**
     * Starts as an empty string, so the three-argument callback gets a non-null value when no
     * second column list is supplied.
     */
    private String secondStr = "";

    public static final int START_YEAR = 1970;

    public DateSelectComp(DateSelectViewBinding dateSelectView, String title, String firstStr, List<String> timeStrList, String secondStr,
                          List<String> timeListSecond, OnDateSelectedListener listener) {
        dateSelectView.getRoot().setVisibility(View.GONE);
        mBinding = dateSelectView;
        mListener = listener;
        mTitleStr = title;
        if (timeStrList != null) {
            mBinding.timePv.setData(timeStrList);
            // Seeds timeStr from the picker's default selection, so confirming without scrolling
            // still reports a value; if timeStrList is null, timeStr stays null.
            timeStr = mBinding.timePv.getmCurrentSelectedStr();
        }

        if (timeListSecond != null) {
            mBinding.timePv2.setData(timeListSecond);
            // The second column is made visible only when a list for it is given.
            mBinding.timePv2.setVisibility(View.VISIBLE);
            this.secondStr = mBinding.timePv2.getmCurrentSelectedStr();
        }
        if (!TextUtils.isEmpty(firstStr)) {
            mBinding.first.setText(firstStr);
        }
        // Here secondStr is the constructor parameter holding label text, which shadows the field
        // assigned above.
        if (!TextUtils.isEmpty(secondStr)) {
            mBinding.second.setText(secondStr);
        }
        initViewListener();
    }

    private void initViewListener() {

        mBinding.timePv.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                timeStr = text;
            }
        });
        mBinding.timePv2.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                secondStr = text;
            }
        });
        mBinding.reCommonCancel.setOnClickListener(this);
        mBinding.reCommonSure.setOnClickListener(this);
        // Panel clicks reach onClick, where the default branch ignores them.
        mBinding.timePickerPannel.setOnClickListener(this);
        if (!TextUtils.isEmpty(mTitleStr)) {
            mBinding.timePickerViewTitle.setText(mTitleStr);
        }

    }

    public void setStartIndex(String str) {
        // Stores the value here as well, so what confirm reports matches the preselection without
        // depending on the picker's callback.
        mBinding.timePv.setSelected(str);
        timeStr = str;
    }

    public void setSecondStartIndex(String str) {
        mBinding.timePv2.setSelected(str);
        secondStr = str;
    }

    public void show() {
        mBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hide() {
        mBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_common_cancel:
                // Both overloads fire in this order on every click, so a listener implements each
                // and ignores the one it does not need; cancel still reports the current values,
                // with false.
                mListener.OnDateSelected(false, timeStr);
                mListener.OnDateSelected(false, timeStr, secondStr);
                hide();
                break;
            case R.id.re_common_sure:
                mListener.OnDateSelected(true, timeStr);
                mListener.OnDateSelected(true, timeStr, secondStr);
                hide();
                break;
            default:
                break;
        }
    }

    public interface OnDateSelectedListener {
        /**
         * statue is true for confirm and false for cancel.
         */
        void OnDateSelected(boolean statue, String time);

        void OnDateSelected(boolean statue, String time, String minute);
    }

}
