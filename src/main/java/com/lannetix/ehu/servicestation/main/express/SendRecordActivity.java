/*
 * Shows a pull-to-refresh, load-more list of express send records fetched with
 * ExpressSendRecordRequest. A refresh asks with estid 0 and replaces the list, while loading more
 * passes the estid of the last record held and appends the response. The datas list is shared
 * state: the network callbacks fill it and the adapter reads it. initAction creates the adapter
 * before the first request, which matters because every successful response calls
 * notifyDataSetChanged on it. Tapping a row opens SendRecordInfoActivity for that record's estid.
 */
package com.lannetix.ehu.servicestation.main.express;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.ExpressSendRecord;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.bill.ExpressSendRecordRequest;
import com.lannetix.ehu.servicestation.request.bill.ExpressSendRecordResult;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.util.ArrayList;
import java.util.List;

public class SendRecordActivity extends BaseActivity {

    private ListView listview;
    private SwipeRefreshLayout refreshLayout;
    private SendRecordListAdapter adapter;
    /**
     * Backing list for the adapter, grown by appended pages and emptied only by an estid 0
     * response.
     */
    private List<ExpressSendRecord> datas = new ArrayList<>();

    @Override
    protected void initView() {
        initTitleUI(R.string.call_pickup);

        refreshLayout = (SwipeRefreshLayout) mFindViewById(R.id.swipe_refresh_layout);
        listview = (ListView) mFindViewById(R.id.listview);
        ViewsUtils.addListViewDivideHead(listview);
    }

    // estid == 0 reloads from the start; otherwise loads records after the given one
    private void getExpressSendRecord(long estid) {
        showProgress(null);
        asyncHttp.addRequest(new ExpressSendRecordRequest(estid, new Response.Listener<ExpressSendRecordResult>() {
            @Override
            public void onResponse(ExpressSendRecordResult response) {
                // Both the success and the error path stop the swipe indicator and hide the
                // progress indicator.
                refreshLayout.swipeOver();
                dismissProgress();
                // Only an estid 0 response replaces the list, so a refresh drops old pages while a
                // load-more keeps them.
                if (estid == 0) {
                    datas.clear();
                }
                datas.addAll(response.getExpressSendRecords());
                adapter.notifyDataSetChanged();
            }
        }, new CodeErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                refreshLayout.swipeOver();
                dismissProgress();
            }
        }));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {
        adapter = new SendRecordListAdapter();
        listview.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getExpressSendRecord(0);
            }
        });
        refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // With 20 records whose last estid is 88, the request is sent for 88; an empty
                // list sends 0, which behaves like a refresh.
                getExpressSendRecord(datas.size() == 0 ? 0 : datas.get(datas.size() - 1).getEstid());
            }
        });

        // The first page is loaded once the adapter is attached.
        getExpressSendRecord(0);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_simple_swipelist;
    }

    private class SendRecordListAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;
        /**
         * One listener is shared by every row and finds the record through the ViewHolder stored
         * as the row's tag.
         */
        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder holder = (ViewHolder) v.getTag();
                // A refresh can shrink datas after a row was bound, so the stored position is
                // checked before use.
                if (holder != null && holder.position < datas.size()) {
                    onItemClick(v, datas.get(holder.position), holder, holder.position);
                }
            }
        };

        public SendRecordListAdapter() {
            this.layoutInflater = LayoutInflater.from(SendRecordActivity.this);
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public ExpressSendRecord getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_send_record_list, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Rows are recycled, so the holder's position is rewritten on every bind for the click
            // listener to read.
            viewHolder.position = position;

            ExpressSendRecord record = getItem(position);
            initHolderViews(record, viewHolder, position);

            convertView.setOnClickListener(onItemClickListener);
            return convertView;
        }

        private void initHolderViews(ExpressSendRecord record, ViewHolder holder, int position) {
            holder.cost.setText("发件费用：￥ " + String.valueOf(record.getPrice()));
            holder.address.setText("发：" + record.getCellName());
            // The province and address are joined with no separator, e.g. "收：浙江省" followed by the
            // street address.
            holder.detailAddress.setText("收：" + record.getRecipientsProvince() + record.getRecipientsAddress());
            // The record's create time is in seconds and is widened to long before scaling to
            // milliseconds.
            holder.time.setText(DateFormats.getInstance().formats("yyyy-MM-dd HH:mm", ((long) record.getCreateTime()) * 1000));
            holder.remark.setText("备注：" + record.getAdminRemark());
        }

        private void onItemClick(View convertView, ExpressSendRecord info, ViewHolder holder, int position) {
            Intent intent = new Intent(SendRecordActivity.this, SendRecordInfoActivity.class);
            // Only the estid is passed, so SendRecordInfoActivity works from that identifier
            // alone.
            intent.putExtra("estid", info.getEstid());
            startActivity(intent);
        }

        protected class ViewHolder {
            private int position;

            private TextView cost;
            private TextView time;
            private TextView address;
            private TextView detailAddress;
            private TextView remark;

            public ViewHolder(View view) {
                cost = (TextView) view.findViewById(R.id.cost);
                time = (TextView) view.findViewById(R.id.time);
                address = (TextView) view.findViewById(R.id.address);
                detailAddress = (TextView) view.findViewById(R.id.detail_address);
                remark = (TextView) view.findViewById(R.id.remark);
            }
        }
    }
}
