/*
 * Lists the promotion activities that one goods item belongs to and records which one the user
 * keeps. setDatas flattens the item's list of activity groups into rows, flags rows that share a
 * multi-entry group, and registers the item's sgiid as not yet chosen. A row tap selects that row
 * alone and marks the item chosen. All instances share allDatas, the rows of every bound item, and
 * completeMap, which maps sgiid to a chosen flag. isComplete reads the map, and getAgids turns the
 * selections into the agIds to send.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.StoreActivityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverLapSubApt extends BaseAdapter {
    /**
     * Shared by every instance and kept across activities until cleared. getAgids relies on each
     * group's rows sitting next to each other here.
     */
    private static List<StoreActivityBean> allDatas = new ArrayList();
    /**
     * Keyed by sgiid. False means the goods item has been bound but none of its rows has been
     * tapped.
     */
    private static Map<Integer, Boolean> completeMap = new HashMap();
    private Context context;
    private List<StoreActivityBean> datas = new ArrayList();
    private LayoutInflater layoutInflater;
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder != null && holder.position < OverLapSubApt.this.datas.size()) {
                OverLapSubApt.this.onItemClick(v, OverLapSubApt.this.datas.get(holder.position), holder, holder.position);
            }
        }
    };
    /**
     * This adapter's key in completeMap, replaced on each setDatas.
     */
    private int sgiid;

    /**
     * With isReset true, it only clears the shared state and returns null. Otherwise it returns
     * the comma-joined agIds of every row still unselected after group expansion, and then clears
     * the shared state. The result is empty when nothing is bound or every row is selected, so a
     * second call in a row returns "".
     */
    public static String getAgids(boolean isReset) {
        if (isReset) {
            allDatas.clear();
            completeMap.clear();
            return null;
        } else {
            String ret = "";
            List<Integer> select = new ArrayList();
            for (int i = 0; i < allDatas.size(); i++) {
                StoreActivityBean bean = allDatas.get(i);
                // Only group rows are collected, because a selected single row needs no expansion.
                if (bean.isGroup && bean.selected) {
                    select.add(Integer.valueOf(i));
                }
            }
            // Marks the other members of each selected group. Members sit next to each other in
            // allDatas and a group ends at its isGroupLast member. Example: A(agId 5, single),
            // B(agId 7, group 0), C(agId 8, group 0, selected) gives select {2}, so B becomes
            // selected and the result is "5".
            for (Integer id : select) {
                // The backward walk stops at an earlier group's last row. Two adjacent groups from
                // different goods items can share a groupId, since it is only an index within one
                // item, and this keeps them apart.
                int start = id.intValue();
                int groupId = allDatas.get(start).groupId;
                while (start > 0 && allDatas.get(start - 1).isGroup && !allDatas.get(start - 1).isGroupLast
                        && allDatas.get(start - 1).groupId == groupId) {
                    start--;
                }
                for (int k = start; k < allDatas.size() && allDatas.get(k).isGroup && allDatas.get(k).groupId == groupId; k++) {
                    allDatas.get(k).selected = true;
                    if (allDatas.get(k).isGroupLast) {
                        break;
                    }
                }
            }
            // With unselected agIds 5 and 9 this yields "5,9". The first id is written without a
            // leading comma.
            for (StoreActivityBean bean : allDatas) {
                if (!bean.selected) {
                    if (TextUtils.isEmpty(ret)) {
                        ret = ret + bean.getAgId();
                    } else {
                        ret = ret + "," + bean.getAgId();
                    }
                }
            }
            allDatas.clear();
            completeMap.clear();
            return ret;
        }
    }

    protected class ViewHolder {
        private TextView activity;
        private TextView button;
        private TextView endTime;
        private TextView index;
        private int position;
        private TextView startTime;
        private RelativeLayout top;

        public ViewHolder(View view) {
            this.top = (RelativeLayout) view.findViewById(R.id.top);
            this.index = (TextView) view.findViewById(R.id.index);
            this.startTime = (TextView) view.findViewById(R.id.start_time);
            this.endTime = (TextView) view.findViewById(R.id.end_time);
            this.activity = (TextView) view.findViewById(R.id.activity);
            this.button = (TextView) view.findViewById(R.id.button);
            this.button.setTag(Integer.valueOf(1));
        }
    }

    public OverLapSubApt(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public OverLapSubApt(Context context, List<StoreActivityBean> datas) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * True when no bound goods item is still false, and also true when the map is empty.
     */
    public static boolean isComplete() {
        return !completeMap.containsValue(Boolean.valueOf(false));
    }

    /**
     * Each inner list is one group. A list of size 1 becomes a plain row. Longer lists set isGroup
     * and groupId, the inner list's index, on every entry, and isGroupLast on the final one.
     * Example: [[a],[b,c]] gives plain a, then b and c with groupId 1, c marked last. These flags
     * are written onto the beans themselves and are never set back to false here.
     */
    public void setDatas(List<List<StoreActivityBean>> datas, int sgiid) {
        this.sgiid = sgiid;
        // Clearing means a recycled adapter drops the previous goods item's rows from its own
        // list, although those rows stay in allDatas.
        this.datas.clear();
        for (int i = 0; i < datas.size(); i++) {
            int j;
            int len = datas.get(i).size();
            for (j = 0; j < len; j++) {
                StoreActivityBean item = datas.get(i).get(j);
                if (len > 1) {
                    item.isGroup = true;
                    item.groupId = i;
                    if (j == len - 1) {
                        item.isGroupLast = true;
                        this.datas.add(item);
                    } else {
                        this.datas.add(item);
                    }
                } else {
                    this.datas.add(item);
                }
            }
        }
        // Added only when missing, so rebinding an item keeps a choice already made.
        if (!completeMap.containsKey(Integer.valueOf(sgiid))) {
            completeMap.put(Integer.valueOf(sgiid), Boolean.valueOf(false));
        }
        // Each call moves this goods item's rows to the end of the shared list that getAgids
        // reads, so each row is listed once.
        allDatas.removeAll(this.datas);
        allDatas.addAll(this.datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.datas == null ? 0 : this.datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public StoreActivityBean getItem(int position) {
        return this.datas.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = this.layoutInflater.inflate(R.layout.item_item_overlap, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.position = position;
        initHolderViews(getItem(position), holder, position);
        convertView.setOnClickListener(this.onItemClickListener);
        return convertView;
    }

    /**
     * Codes 1 to 8 map to fixed labels. Any other code is shown as its number, for example 9 shows
     * "9".
     */
    private String getActType(int actType) {
        switch (actType) {
            case 1:
                return "特价商品";
            case 2:
                return "品类折扣";
            case 3:
                return "第二件半价";
            case 4:
                return "买赠活动";
            case 5:
                return "买赠活动中作为\"买\"商品";
            case 6:
                return "买赠活动中的赠品";
            case 7:
                return "第x件y折";
            case 8:
                return "满x件减y元";
            default:
                return actType + "";
        }
    }

    private void initHolderViews(StoreActivityBean data, ViewHolder holder, int position) {
        holder.startTime.setText(data.getStartTime());
        holder.endTime.setText(data.getEndTime());
        holder.activity.setText(getActType(data.getType()));
        // Mirrors the bean's selected flag, which onItemClick and the group expansion in getAgids
        // set.
        holder.button.setSelected(data.selected);
        // In a group, only the last row shows the selection button, and it hides its index. The
        // other group rows show the index without a button. Hidden views are INVISIBLE, so they
        // keep their space and rows stay aligned.
        if (data.isGroup) {
            if (data.isGroupLast) {
                holder.index.setVisibility(View.INVISIBLE);
                holder.button.setVisibility(View.VISIBLE);
                return;
            }
            holder.index.setVisibility(View.VISIBLE);
            holder.button.setVisibility(View.INVISIBLE);
            return;
        }
        holder.index.setVisibility(View.VISIBLE);
        holder.button.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is on the whole row view, so any row can be tapped, including group rows whose
     * button is hidden. The tapped row becomes the only selected row in this adapter, and other
     * goods items are untouched. Setting this sgiid to true in completeMap is what lets isComplete
     * pass.
     */
    private void onItemClick(View view, StoreActivityBean data, ViewHolder holder, int position) {
        int i = 0;
        while (i < this.datas.size()) {
            if (i == position) {
                this.datas.get(i).selected = true;
            } else {
                this.datas.get(i).selected = false;
            }
            i++;
        }
        completeMap.put(Integer.valueOf(this.sgiid), Boolean.valueOf(true));
        notifyDataSetChanged();
    }
}
