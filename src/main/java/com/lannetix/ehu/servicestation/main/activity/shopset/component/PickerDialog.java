/*
 * Drives a bound picker layout with up to three columns in a first row and two in a second row,
 * configured through the nested Builder. The constructor copies the builder's settings and hides
 * the root. It fills and reveals each column whose list is non-null, applies non-empty labels and
 * button texts, and preselects the first-row values. Per-column select callbacks then keep the
 * five value fields current. With setYearMmDd(true), changing the left or center column rebuilds
 * the right column as the days of that year and month, and cancel or confirm reports all five
 * values to the optional listener and hides the view.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset.component;

import android.text.TextUtils;
import android.view.View;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickerDialog implements View.OnClickListener {
    private ViewYyyyMmDdBinding mBinding;

    private OnPickerDialogListener mListener;
    private String title, cancel, commit;


    /**
     * Current selection of each column; these are what onClick reports, and each is null when its
     * column got neither a list nor a builder value.
     */
    String leftValue, centerValue, rightValue;
    String leftValue2, rightValue2;



    /**
     * Enables day-of-month recalculation in dayChange; off by default, so generic pickers keep a
     * fixed right list.
     */
    private boolean isYearMmDd = false;

    private String leftLabel, centerLabel, rightLabel;
    private String leftLabel2, rightLabel2;

    /**
     * A null list leaves that column's data and container untouched by the constructor.
     */
    private List<String> left, center, right;
    private List<String> left2, right2;

    /**
     * Returns the number of days in the given month, with mm 1-based as shown in the center
     * column; for example, "2024" and "2" give 29. Returns 0 if either argument is null, and
     * Integer.parseInt throws on non-numeric text.
     */
    private int getMaxDay(String yyyy, String mm) {
        if (yyyy == null || mm == null) {
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        // The day is reset to 1 before the month changes, so a current date such as the 31st
        // cannot roll a shorter month forward into the next one and report that month's maximum
        // instead.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, Integer.parseInt(yyyy));
        // Calendar months are zero-based, so "1" maps to January.
        cal.set(Calendar.MONTH, Integer.parseInt(mm) - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Enable this only when left, center and right hold year, month and day, because dayChange
     * parses them as numbers.
     */
    public void setYearMmDd(boolean YearMmDd) {
        isYearMmDd = YearMmDd;
    }

    public void setListener(OnPickerDialogListener listener) {
        mListener = listener;
    }

    public PickerDialog(Builder builder) {
        mBinding = builder.binding;
        title = builder.title;
        cancel = builder.cancel;
        commit = builder.commit;

        leftValue = builder.leftValue;
        centerValue = builder.centerValue;
        rightValue = builder.rightValue;

        leftValue2 = builder.leftValue2;
        rightValue2 = builder.rightValue2;

        leftLabel = builder.leftLabel;
        centerLabel = builder.centerLabel;
        rightLabel = builder.rightLabel;

        leftLabel2 = builder.leftLabel2;
        rightLabel2 = builder.rightLabel2;

        left = builder.left;
        center = builder.center;
        right = builder.right;

        left2 = builder.left2;
        right2 = builder.right2;

        mBinding.getRoot().setVisibility(View.GONE);
        if (left != null) {
            mBinding.left.setData(left);
            mBinding.leftRe.setVisibility(View.VISIBLE);
            // Reads the picker's default selection so the field holds a value even if the user
            // confirms without scrolling.
            leftValue = mBinding.left.getmCurrentSelectedStr();
        }

        if (center != null) {
            mBinding.center.setData(center);
            mBinding.centerRe.setVisibility(View.VISIBLE);
            centerValue = mBinding.center.getmCurrentSelectedStr();
        }

        if (right != null) {
            mBinding.right.setData(right);
            mBinding.rightRe.setVisibility(View.VISIBLE);
            rightValue = mBinding.right.getmCurrentSelectedStr();
        }

        // The second row starts hidden and is revealed if either of its lists is given.
        mBinding.content2.setVisibility(View.GONE);
        if (left2 != null) {
            mBinding.content2.setVisibility(View.VISIBLE);
            mBinding.left2.setData(left2);
            leftValue2 = mBinding.left2.getmCurrentSelectedStr();
        }

        if (right2 != null) {
            mBinding.right2.setData(right2);
            mBinding.content2.setVisibility(View.VISIBLE);
            rightValue2 = mBinding.right2.getmCurrentSelectedStr();
        }

        // The title, labels and button texts keep the layout's defaults when the configured text
        // is null or empty.
        if (!TextUtils.isEmpty(title))
            mBinding.timePickerViewTitle.setText(title);

        if (!TextUtils.isEmpty(leftLabel)) {
            mBinding.leftTv.setText(leftLabel);
            mBinding.leftTv.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(centerLabel)) {
            mBinding.centerTv.setText(centerLabel);
            mBinding.centerTv.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(rightLabel)) {
            mBinding.rightTv.setText(rightLabel);
            mBinding.rightTv.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(leftLabel2)) {
            mBinding.leftTv2.setText(leftLabel2);
            mBinding.leftTv2.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(rightLabel2)) {
            mBinding.rightTv2.setText(rightLabel2);
            mBinding.rightTv2.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(commit))
            mBinding.commitButton.setText(commit);

        if (!TextUtils.isEmpty(cancel))
            mBinding.cancelBtn.setText(cancel);

        // Re-applies the first-row values through the setters so that each picker and its field
        // agree.
        if (!TextUtils.isEmpty(leftValue)) {
            setLeftIndex(leftValue);
        }

        if (!TextUtils.isEmpty(centerValue)) {
            setCenterIndex(centerValue);
        }

        if (!TextUtils.isEmpty(rightValue)) {
            setRightIndex(rightValue);
        }

        // Listeners are attached only after the initial data and selections are in place.
        initViewListener();
    }

    private void initViewListener() {

        mBinding.left.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                leftValue = text;
                // A year change can alter February's length, so the day column is recomputed.
                dayChange();
            }
        });

        mBinding.center.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                centerValue = text;
                // A month change alters the number of days, so the day column is recomputed.
                dayChange();
            }
        });

        mBinding.right.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The day choice affects no other column, so no recalculation follows.
                rightValue = text;
            }
        });

        mBinding.left2.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                leftValue2 = text;
            }
        });

        mBinding.right2.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                rightValue2 = text;
            }
        });
        mBinding.reCommonCancel.setOnClickListener(this);
        mBinding.reCommonSure.setOnClickListener(this);
        mBinding.timePickerPannel.setOnClickListener(this);
    }

    /**
     * Rebuilds the right column as "1" to maxDay for the selected year and month, then keeps the
     * chosen day if it still exists or clamps it to the last day. For example, day 31 with the
     * month changed to 4 gives 30 days and selects "30". rightValue must be numeric here, or
     * parseInt throws.
     */
    private void dayChange() {
        if (isYearMmDd) {
            int maxDay = getMaxDay(leftValue, centerValue);
            List<String> dayList = new ArrayList<>();
            for (int i=1; i<=maxDay; i++) {
                dayList.add(String.valueOf(i));
            }
            // The day is reselected after setData because the whole list has just been replaced.
            mBinding.right.setData(dayList);

            if (Integer.parseInt(rightValue) <= maxDay)
                setRightIndex(rightValue);
            else
                setRightIndex(String.valueOf(maxDay));
        }
    }

    /**
     * Each setXIndex moves its picker to str and stores str as the reported value, so values set
     * in code are reported on confirm too.
     */
    public void setLeftIndex(String str) {
        mBinding.left.setSelected(str);
        leftValue = str;
    }

    public void setRightIndex(String str) {
        mBinding.right.setSelected(str);
        rightValue = str;
    }

    public void setCenterIndex(String str) {
        mBinding.center.setSelected(str);
        centerValue = str;
    }

    public void setLeftIndex2(String str) {
        mBinding.left2.setSelected(str);
        leftValue2 = str;
    }

    public void setRightIndex2(String str) {
        mBinding.right2.setSelected(str);
        rightValue2 = str;
    }

    public void show() {
        mBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void hide() {
        mBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Cancel and confirm both report the current five values and differ only in the first
     * argument. Both hide the view whether or not a listener is set, and other clicks, such as on
     * the panel, do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_common_cancel:
                if (mListener != null)
                    mListener.OnPickerDialogSelected(false, leftValue, centerValue, rightValue, leftValue2, rightValue2);
                hide();
                break;
            case R.id.re_common_sure:
                if (mListener != null)
                    mListener.OnPickerDialogSelected(true, leftValue, centerValue, rightValue, leftValue2, rightValue2);
                hide();
                break;
            default:
                break;
        }

    }

    public interface OnPickerDialogListener {
        /**
         * statue is true for confirm and false for cancel; value arguments may be null for columns
         * that were never configured.
         */
        void OnPickerDialogSelected(boolean statue, String leftValue, String centerValue, String rightValue, String leftValue2, String rightValue2);
    }

    /**
     * Collects settings in package-private fields that the PickerDialog constructor copies once,
     * so reassigning builder fields after build() does not change that dialog.
     */
    public static final class Builder {
        String title, cancel, commit;
        String leftValue, centerValue, rightValue;

        String leftLabel, centerLabel, rightLabel;

        String leftLabel2, rightLabel2;
        String leftValue2, rightValue2;

        List<String> left, center, right;

        List<String> left2, right2;

        ViewYyyyMmDdBinding binding;

        public Builder setLeft2(List<String> left2) {
            this.left2 = left2;
            return this;
        }

        public Builder setRight2(List<String> right2) {
            this.right2 = right2;
            return this;
        }

        public Builder setLeftLabel2(String leftLabel2) {
            this.leftLabel2 = leftLabel2;
            return this;
        }

        public Builder setRightLabel2(String rightLabel2) {
            this.rightLabel2 = rightLabel2;
            return this;
        }

        public Builder setLeftValue2(String leftValue2) {
            this.leftValue2 = leftValue2;
            return this;
        }

        public Builder setRightValue2(String rightValue2) {
            this.rightValue2 = rightValue2;
            return this;
        }

        public Builder(ViewYyyyMmDdBinding v) {
            binding = v;
        }

        /**
         * Each call creates a new PickerDialog that re-fills the same binding and replaces the
         * click listeners set on it by an earlier dialog.
         */
        public PickerDialog build() {
            return new PickerDialog(this);
        }

        public Builder setLeftValue(String v) {
            this.leftValue = v;
            return this;
        }

        public Builder setCenterValue(String v) {
            this.centerValue = v;
            return this;
        }

        public Builder setRightValue(String v) {
            this.rightValue = v;
            return this;
        }
        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getCancel() {
            return cancel;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCommit(String commit) {
            this.commit = commit;
            return this;
        }

        public Builder setLeftLabel(String leftLabel) {
            this.leftLabel = leftLabel;
            return this;
        }

        public Builder setCenterLabel(String centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setRightLabel(String rightLabel) {
            this.rightLabel = rightLabel;
            return this;
        }

        public List<String> getLeft() {
            return left;
        }

        public Builder setLeft(List<String> left) {
            this.left = left;
            return this;
        }

        public List<String> getCenter() {
            return center;
        }

        public Builder setCenter(List<String> center) {
            this.center = center;
            return this;
        }

        public List<String> getRight() {
            return right;
        }

        public Builder setRight(List<String> right) {
            this.right = right;
            return this;
        }
    }
}
