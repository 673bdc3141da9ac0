/*
 * Popup window that shows a grid inflated from item_sencond_menu and filled by a
 * TopPopWindowAdapter, which callers reach through getAdapter. A tap on a grid cell passes the
 * tapped view and position to the listener given at construction, and only then dismisses the
 * popup. The popup sizes itself to its content.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.ItemSencondMenuBinding;

public class TopPopWindow extends PopupWindow {
    ItemSencondMenuBinding binding;
    TopPopWindowAdapter adapter;

    public TopPopWindow(Activity activity, OnSpinnerItemClickListener listener) {
        init(activity, listener);
    }

    private void init(final Activity activity, final OnSpinnerItemClickListener listener) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_sencond_menu, null, false);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        adapter = new TopPopWindowAdapter(activity);
        binding.gridview.setAdapter(adapter);
        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener must be non-null because it is called on every grid tap; it runs
                // before the popup closes.
                listener.onSpinnerItemClickListener(view, position);
                TopPopWindow.this.dismiss();
            }
        });
        // Focusable, so the popup takes input focus while it is shown.
        this.setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        setContentView(binding.getRoot());

    }

    public TopPopWindowAdapter getAdapter() {
        return adapter;
    }
}
