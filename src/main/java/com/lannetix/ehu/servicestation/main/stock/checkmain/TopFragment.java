/*
 * Provides the second-level menu selector along the top, as a dropdown popup listing the seconds
 * of the focused first-level menu. Tapping the selector loads those entries into the popup
 * adapter, shows the popup at the selector's width and dims the right pane. Picking an entry
 * stores its index as focus and has the host reload the goods. Dismissing the popup refreshes the
 * label and removes the dim. The host reads spinnerPopWindow directly for the second-level focus
 * and uses getTopName to set the label.
 */
package com.lannetix.ehu.servicestation.main.stock.checkmain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.databinding.FragmentTopBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.widget.OnSpinnerItemClickListener;
import com.lannetix.ehu.servicestation.main.activity.postbaby.widget.TopPopWindow;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;

public class TopFragment extends BaseFragment{
    FragmentTopBinding binding;
TopPopWindow spinnerPopWindow;
    private MenuModel menuModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        useBinding = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top, container, false);
        // The popup is built with the view, so the host can read its adapter focus as soon as the
        // fragment is created.
        spinnerPopWindow = new TopPopWindow(getActivity(), new OnSpinnerItemClickListener() {
            @Override
            public void onSpinnerItemClickListener(View parent, int position) {
                // Focus is stored before refreshRight because the host's fetch reads getFocusSid
                // from this adapter.
                spinnerPopWindow.getAdapter().focus = position;
                menuModel.refreshRight();
            }
        });
        super.onCreateView(inflater,container,savedInstanceState);
        return binding.getRoot();
    }
    @Override
    protected void initAction() {
        super.initAction();
        binding.sencond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreGoodsMenuModel mMenu = menuModel.getModel();
                // getModel returns null before menus load or when the left focus is out of range,
                // and then no popup opens.
                if(mMenu == null) return;
                spinnerPopWindow.getAdapter().setData(mMenu.seconds);
                showPopupWindow(binding.sencond);
            }
        });
        spinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.name.setText(getTopName());
                menuModel.showCover(false);
            }
        });
    }

    public String getTopName() {
        // With no second-level entries loaded, a fixed label is shown; otherwise it is the name at
        // the current focus.
        if(spinnerPopWindow.getAdapter().getCount() == 0) return "全部";
        return spinnerPopWindow.getAdapter().getFocusName();
    }

    private void showPopupWindow(View view) {
        // Matching the anchor's width makes the dropdown line up with the selector it opens from.
        spinnerPopWindow.setWidth(view.getWidth());
        spinnerPopWindow.showAsDropDown(view);
        menuModel.showCover(true);
    }

    public void setMenuModel(MenuModel menuModel) {
        this.menuModel = menuModel;
    }
}
