/*
 * A LinearLayout that inflates view_scroll_linearlayout into itself through data binding and keeps
 * the binding in mBinding. Instances created in code inflate in the one-argument constructor.
 * Instances inflated from XML inflate in onFinishInflate, which Android calls only after XML
 * inflation.
 */
package com.lannetix.ehu.servicestation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.ViewScrollLinearlayoutBinding;

public class ScrollLinearLayout extends LinearLayout {
    ViewScrollLinearlayoutBinding mBinding;
    private String leftStr;
    private int leftBg;

    public ScrollLinearLayout(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_scroll_linearlayout,this,true);
    }

    public ScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Builder {
        String leftStr;
        int leftBg;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_scroll_linearlayout,this,true);
    }

    /**
     * Copies the Builder's leftStr and leftBg into this view's fields.
     */
    public void build(Builder builder) {
        leftStr = builder.leftStr;
        leftBg = builder.leftBg;
    }
}
