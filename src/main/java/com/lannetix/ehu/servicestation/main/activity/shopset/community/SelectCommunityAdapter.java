/*
 * Adapter that binds communities into check-marked rows and flips a shared pick list when a row is
 * tapped. getView stores each row's current position in its recycled ViewHolder. One shared click
 * listener reads that position back to find the community and hands it to onItemClick, which adds
 * or drops it in selectCommunity and redraws. addAll and onItemClick both end in
 * notifyDataSetChanged, so the check marks follow the pick list.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset.community;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.Community;

import java.util.ArrayList;
import java.util.List;

/**
 * Community rows with a check mark; a tap on a row picks or unpicks it. The picks are kept in
 * selectCommunity, also across setDatas calls.
 */
public class SelectCommunityAdapter extends BaseAdapter {

    /**
     * Public and changed in place. Membership is tested with contains and remove, so it follows
     * Community's equals. Picks whose community is no longer in datas stay in the list.
     */
    public ArrayList<Community> selectCommunity = new ArrayList<>();
    private List<Community> datas;
    private final LayoutInflater layoutInflater;

    public SelectCommunityAdapter(Activity activity) {
        layoutInflater = LayoutInflater.from(activity);
    }

    /**
     * Shows the list itself (not a copy), so later changes to it show after notifyDataSetChanged.
     */
    public void setDatas(List<Community> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Picks every listed community.
     */
    public void addAll() {
        if (datas != null) {
            for (Community community : datas) {
                // The contains check keeps an already picked community from being added twice, so
                // a second addAll changes nothing.
                if (!selectCommunity.contains(community)) {
                    selectCommunity.add(community);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Community getItem(int position) {
        // Only called for positions below getCount, which is 0 while datas is null, so a null list
        // is never read here.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_select_community, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, not only on inflate, because a recycled row may now show another
        // position.
        holder.position = position;
        Community community = getItem(position);
        holder.name.setText(StringUtil.getNotNull(community.getCellName()));
        holder.address.setText(StringUtil.getNotNull(community.getAddress()));
        holder.select.setSelected(selectCommunity.contains(community));
        // One listener serves all rows; it finds the row through the tag set when the row was
        // inflated.
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    private final View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // The bound check skips a tap on a row whose stored position is past the end of a list
            // that has since shrunk.
            if (holder != null && holder.position < getCount()) {
                onItemClick(v, getItem(holder.position), holder, holder.position);
            }
        }
    };

    /**
     * Picks or unpicks the row's community.
     */
    public void onItemClick(View view, Community t, ViewHolder holder, int position) {
        // remove returns false when t was not picked, so this one test toggles: picked communities
        // are dropped and the others added.
        if (!selectCommunity.remove(t)) {
            selectCommunity.add(t);
        }
        notifyDataSetChanged();
    }

    protected class ViewHolder {
        private int position;
        private final View select;
        private final TextView name, address;

        ViewHolder(View convertView) {
            select = convertView.findViewById(R.id.select);
            name = convertView.findViewById(R.id.cell_name);
            address = convertView.findViewById(R.id.address);
        }
    }
}
