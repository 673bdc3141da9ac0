/*
 * Adapter for the popup grid. It holds the Second entries, always preceded by a "全部" entry with a
 * null id, and highlights the cell at focus. Callers fill it with setData and read the chosen
 * entry with getFocusName and getFocusSid.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.ItemOfItemSencondMenuBinding;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.Second;

import java.util.ArrayList;
import java.util.List;

public class TopPopWindowAdapter extends BaseAdapter {
    /**
     * Holds only the binding of the most recently bound cell. getView reassigns it before each
     * use, and each cell view keeps its own binding in its tag.
     */
    ItemOfItemSencondMenuBinding binding;
    private Activity activity;
    /**
     * An index into list that counts the "全部" entry. getView and both getters read it, and nothing
     * in this class changes it.
     */
    public int focus = 0;
    List<Second> list = new ArrayList<>();


    public TopPopWindowAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_of_item_sencond_menu, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemOfItemSencondMenuBinding) convertView.getTag();
        }
        // Both branches set the background on every bind, so a recycled view never keeps the
        // highlight from another position.
        if (position == focus) {
            binding.item.setBackgroundResource(R.drawable.textview_round_corner_focus);
        } else {
            binding.item.setBackgroundResource(R.drawable.textview_round_corner);
        }
        String name = list.get(position).sgmsName;
        binding.item.setText(name);
        return convertView;
    }

    /**
     * 初始化数据并对适配器适配
     *
     * @param Infos
     */
    public void setData(List<Second> Infos) {
        // Index 0 always holds the "全部" entry, so Infos item n appears at position n + 1. Three
        // entries give a count of 4, and null Infos leaves only the "全部" entry.
        list.clear();
        Second second = new Second();
        second.sgmsid = null;
        second.sgmsName = "全部";
        list.add(0, second);
        if (Infos != null) {
            list.addAll(Infos);
        }
        notifyDataSetChanged();
    }

    /**
     * There is no empty check, so setData must have run first. After that the list always has at
     * least one entry.
     */
    public String getFocusName() {
        return list.get(focus).sgmsName;
    }

    /**
     * Returns null both before setData has run and when the "全部" entry is focused.
     */
    public String getFocusSid() {
        if (list.isEmpty()) {
            return null;
        }
        return list.get(focus).sgmsid;
    }
}
