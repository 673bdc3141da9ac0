/*
 * Adapter that feeds a list view with push-in results. Each row shows the confirm time, a state
 * taken from the first record, and the names and counts of at most three records. Rows are
 * recycled through a ViewHolder kept as the view's tag. The holder's position is reset on every
 * bind, so the one shared click listener can find the row's current item. A tap opens
 * RecordInfoActivity and passes it the whole result under the key "result".
 */
package com.lannetix.ehu.servicestation.main.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshPushInRecord;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshPushInResult;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PushinRecordListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<FreshPushInResult> datas = new ArrayList<>();
    private Context context;
    /**
     * One formatter is shared by all rows and formats to minute precision, for example "2020-01-02
     * 08:05".
     */
    private SimpleDateFormat dateFormat = DateFormats.getInstance().getFormat("yyyy-MM-dd HH:mm");

    /**
     * The listener reads the row's holder from the view tag. The size check skips a tap whose
     * stored position no longer exists because the list has since been replaced by a shorter one.
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object views = v.getTag();
            if (views != null) {
                ViewHolder holder = (ViewHolder) views;
                if (holder.position < PushinRecordListAdapter.this.datas.size()) {
                    onItemClick(v, PushinRecordListAdapter.this.datas.get(holder.position), holder, holder.position);
                }
            }
        }
    };

    public PushinRecordListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The given list is stored as the same reference, so later changes to it show after
     * notifyDataSetChanged.
     */
    public PushinRecordListAdapter(Context context, List<FreshPushInResult> datas) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * Replaces the whole list and redraws every visible row.
     */
    public void setDatas(List<FreshPushInResult> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty view rather than an exception here.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public FreshPushInResult getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder as a tag, so the layout is inflated and the
        // holder is built only for new views.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_pushin_record_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The stored position must be refreshed on each bind, because a recycled view can now show
        // a different row than the one it was built for.
        holder.position = position;
        initHolderViews(getItem(position), holder, position);
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    private void initHolderViews(FreshPushInResult item, ViewHolder holder, int pos) {
        // getConfirmTime is treated as epoch milliseconds.
        holder.time.setText(dateFormat.format(new Date(item.getConfirmTime())));
        ArrayList<FreshPushInRecord> items = (ArrayList<FreshPushInRecord>) item.getFreshRecords();
        if (items != null && !items.isEmpty()) {
            // 最多显示前三条记录，多余的行隐藏
            for (int i = 0 ; i < 3; i++) {
                // The holder lists names at slots 0 to 2 and counts at slots i+3. With 2 records,
                // i = 0 and 1 fill both slots, and i = 2 hides name slot 2 and count slot 5.
                if (items.size() > i) {
                    FreshPushInRecord info = items.get(i);
                    // Only the first record decides the row's state: if it is confirmed the row
                    // shows sure_all_pushin, otherwise not_arrive_station.
                    if (i == 0) {
                        holder.state.setText(info.getConfirm() ? R.string.sure_all_pushin : R.string.not_arrive_station);
                    }
                    holder.items.get(i).setVisibility(View.VISIBLE);
                    holder.items.get(i + 3).setVisibility(View.VISIBLE);
                    holder.items.get(i).setText(info.getFiName());
                    holder.items.get(i + 3).setText(String.valueOf(info.getFiCount()));
                } else {
                    holder.items.get(i).setVisibility(View.GONE);
                    holder.items.get(i + 3).setVisibility(View.GONE);
                }

            }
        } else {
            // A null or empty record list still shows sure_all_pushin and hides all six name and
            // count views.
            holder.state.setText(R.string.sure_all_pushin);
            for (TextView view : holder.items) {
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Only the item is used. It goes under the key "result", which RecordInfoActivity reads back
     * with getSerializableExtra.
     */
    private void onItemClick(View view, FreshPushInResult item, ViewHolder holder, int pos) {
        Intent intent = new Intent(context, RecordInfoActivity.class);
        intent.putExtra("result", item);
        context.startActivity(intent);
    }

    protected class ViewHolder {
        private int position;
        private TextView time;
        private TextView state;
        private TextView item0Name;
        private TextView item1Name;
        private TextView item2Name;
        private TextView item0Number;
        private TextView item1Number;
        private TextView item2Number;

        /**
         * The order matters: the three names come first, then the three counts, which is the
         * offset of 3 that initHolderViews uses.
         */
        private ArrayList<TextView> items;

        public ViewHolder(View v) {
            time = (TextView) v.findViewById(R.id.time);
            state = (TextView) v.findViewById(R.id.state);
            item0Name = (TextView) v.findViewById(R.id.item0_name);
            item0Number = (TextView) v.findViewById(R.id.item0_number);
            item1Name = (TextView) v.findViewById(R.id.item1_name);
            item1Number = (TextView) v.findViewById(R.id.item1_number);
            item2Name = (TextView) v.findViewById(R.id.item2_name);
            item2Number = (TextView) v.findViewById(R.id.item2_number);

            items = new ArrayList<>();
            items.add(item0Name);
            items.add(item1Name);
            items.add(item2Name);

            items.add(item0Number);
            items.add(item1Number);
            items.add(item2Number);
        }
    }

}
