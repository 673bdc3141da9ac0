/*
 * Shows a screen whose toolbar has a back icon and a right-hand text button over the layout bound
 * through ActAddNewDiscountBinding. The binding is inflated in onCreate before the base class
 * runs, and the toolbar is built from that binding, so the call order in onCreate matters.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount.addNewDiscount;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActAddNewDiscountBinding;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class AddNewDiscountAct extends BaseActivity{

    ActAddNewDiscountBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        // The binding must exist before super.onCreate and initToolbar, since the toolbar is
        // attached to mBinding.titleBar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_new_discount);
        super.onCreate(savedInstanceState);

        initToolbar();
    }

    private void initToolbar() {
        ImageView leftIv = new ImageView(this);
        leftIv.setBackgroundResource(R.drawable.market_back);
        // A 16dp square keeps the custom back icon the same size on every screen density.
        RelativeLayout.LayoutParams imageLp = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16));
        leftIv.setLayoutParams(imageLp);
        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle("品类折扣")
                .setLeftCustomeView(leftIv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "新增品类折扣", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    @Override
    protected void initView() {

    }
}
