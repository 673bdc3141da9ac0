/*
 * Adapter that shows community area names in an adapter view and turns taps into onItemClick
 * calls. setDatas swaps in the list and notifies the view. getView inflates or reuses
 * item_comm_area rows, and each row keeps a ViewHolder in its tag that records the row's current
 * position. One shared listener reads that holder back on click and passes the area at that
 * position to onItemClick, which does nothing here.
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
import com.lannetix.ehu.servicestation.entry.CommunityArea;

import java.util.List;

/**
 * Area names for the area grid; a tap calls onItemClick, which subclasses override.
 */
public class SelectCommAreaAdapter extends BaseAdapter {

    /**
     * Null until setDatas is called; getCount treats null as an empty list.
     */
    private List<CommunityArea> datas;
    private final LayoutInflater layoutInflater;

    public SelectCommAreaAdapter(Activity activity) {
        layoutInflater = LayoutInflater.from(activity);
    }

    public void setDatas(List<CommunityArea> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public CommunityArea getItem(int position) {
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
            convertView = layoutInflater.inflate(R.layout.item_comm_area, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled for other positions, so the position is rewritten on every bind for
        // the click handler to read.
        holder.position = position;
        holder.name.setText(StringUtil.getNotNull(getItem(position).crName));
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    private final View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // The bound check skips a click on a row whose stored position is past the end after a
            // shorter list was set.
            if (holder != null && holder.position < getCount()) {
                onItemClick(v, getItem(holder.position), holder, holder.position);
            }
        }
    };

    /**
     * Receives the tapped row's view, its area, its holder and its position; subclasses override
     * it to act on the tap.
     */
    public void onItemClick(View view, CommunityArea area, ViewHolder holder, int position) {
    }

    protected class ViewHolder {
        private int position;
        private final TextView name;

        ViewHolder(View convertView) {
            name = convertView.findViewById(R.id.area_name);
        }
    }
}
