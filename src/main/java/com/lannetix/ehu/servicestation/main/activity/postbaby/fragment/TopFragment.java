/*
 * Runs the top bar above the content area. Its button opens a drop-down listing the second-level
 * entries of the menu focused in the left list. Picking an entry stores its index as the popup
 * adapter's focus and asks the content fragment to reload with sendRequest(false). When the popup
 * closes, the bar shows the picked entry's name. While the popup is open, a dark overlay dims the
 * content area.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.fragment;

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

import java.util.List;

public class TopFragment extends BaseFragment {

    FragmentTopBinding binding;
    public TopPopWindow spinnerPopWindow;

    public static TopFragment newInstance(MenuFgt fgt) {
        Bundle bundle = new Bundle();
        TopFragment fragment = new TopFragment();
        fragment.setArguments(bundle);
        // menuFgt must be set before any view callback runs, because every handler here reaches
        // sibling fragments through it.
        fragment.menuFgt = fgt;

        return fragment;
    }

    public MenuFgt menuFgt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        useBinding = true;


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top, container, false);

        // The popup is created before super.onCreateView because initAction dereferences
        // spinnerPopWindow and binding.
        spinnerPopWindow = new TopPopWindow(getActivity(), new OnSpinnerItemClickListener() {
            @Override
            public void onSpinnerItemClickListener(View view, int position) {
                // Focus is set before the request so the content fragment can read the new pick
                // from the popup adapter.
                spinnerPopWindow.getAdapter().focus = position;

                menuFgt.rightFragment.sendRequest(false);
            }
        });

        super.onCreateView(inflater, container, savedInstanceState);

        return binding.getRoot();
    }

    @Override
    protected void initAction() {
        super.initAction();

        binding.sencond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<StoreGoodsMenuModel> menuModels = menuFgt.leftFragment.getAdapter().getList();
                if (menuModels.isEmpty()) {
                    return;
                }

                // The left adapter's focus picks which menu's seconds fill the popup.
                StoreGoodsMenuModel sgm = menuModels.get(menuFgt.leftFragment.getAdapter().focus);

                spinnerPopWindow.getAdapter().setData(sgm.seconds);

                showPopupWindow(binding.sencond);
            }
        });

        spinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // The label follows the popup adapter's focus, so it changes only when a pick
                // moved that focus before closing.
                binding.name.setText(spinnerPopWindow.getAdapter().getFocusName());
                alpha(0);
            }
        });
    }


    private void showPopupWindow(final View view) {
        // Matching the anchor's width makes the drop-down as wide as the button it hangs from.
        spinnerPopWindow.setWidth(view.getWidth());

        spinnerPopWindow.showAsDropDown(view);

        alpha(100);
    }

    /**
     * Drawable.setAlpha takes 0 to 255: 100 gives a partial dim while the popup is open, and 0
     * makes the overlay invisible again.
     */
    public void alpha(int a) {
        menuFgt.binding.flContentContainer.setForeground(getActivity().getResources().getDrawable(R.drawable.dark_forbackground));

        menuFgt.binding.flContentContainer.getForeground().setAlpha(a);
    }


}
