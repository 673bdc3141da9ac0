/*
 * Detail screen for one push-in result passed in the intent. It shows the result's confirm time, a
 * state text, and every record's name and count in a list. Views are found in initView, the result
 * and its records are read in initData, and initAction needs both to attach the adapter and show
 * the time. FreshAdapter reads the activity's list and state fields directly.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshPushInRecord;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshPushInResult;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.util.ArrayList;

public class RecordInfoActivity extends BaseActivity{

    private TextView time;
    private TextView state;
    private ListView listview;
    private FreshAdapter adapter;

    private FreshPushInResult result;
    /**
     * This list is shared with FreshAdapter, which reads it on every count and bind.
     */
    private ArrayList<FreshPushInRecord> list;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_recordinfo;
    }

    @Override
    protected void initView() {
        initTitleUI(R.string.fresh_record);
        time = (TextView) findViewById(R.id.time);
        state = (TextView) findViewById(R.id.state);
        listview = (ListView) findViewById(R.id.listview);
    }

    @Override
    protected void initData() {
        // The intent must carry a FreshPushInResult under "result". Without it, result is null and
        // the next line throws.
        result = (FreshPushInResult) getIntent().getSerializableExtra("result");
        list = (ArrayList<FreshPushInRecord>) result.getFreshRecords();
    }

    @Override
    protected void initAction() {
        adapter = new FreshAdapter();
        listview.setAdapter(adapter);
        // The time uses the same minute-precision pattern as the rows of PushinRecordListAdapter.
        time.setText(DateFormats.getInstance().formats("yyyy-MM-dd HH:mm", result.getConfirmTime()));
    }

    private class FreshAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Null records give an empty list, and then the state text is never set by this
            // adapter.
            return list == null ? 0 : list.size();
        }

        @Override
        public FreshPushInRecord getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(RecordInfoActivity.this).inflate(R.layout.item_record_info_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.position = position;
            initHolderViews(getItem(position), holder, position);
            return convertView;
        }

        private void initHolderViews(FreshPushInRecord item, ViewHolder holder, int position) {
            // The screen's state text is set only when row 0 is bound, from that record's confirm
            // flag: sure_all_pushin if confirmed, else not_arrive_station.
            if (position == 0) {
                state.setText(item.getConfirm() ? R.string.sure_all_pushin : R.string.not_arrive_station);
            }
            holder.name.setText(item.getFiName());
            holder.number.setText(String.valueOf(item.getFiCount()));
        }

        protected class ViewHolder {
            private int position;
            private TextView name;
            private TextView number;

            public ViewHolder(View v) {
                name = (TextView) v.findViewById(R.id.goods_name);
                number = (TextView) v.findViewById(R.id.number);
            }
        }
    }

}
