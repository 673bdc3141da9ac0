/*
 * Shows arrived-parcel records as a grouped list: each record is a header, and its courier numbers
 * are the rows under it. Pull-to-refresh requests from time 0 and replaces the list. Load-more
 * passes the time of the last loaded record and appends the result. The recodes list is both where
 * responses are stored and the adapter's data source, and notifyDataSetChanged rebuilds the
 * adapter's row index after each response.
 */
package com.lannetix.ehu.servicestation.main.express;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.ExpressRecode;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.ExpressInRequest;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 到件列表
 */
public class ExpressInActivity extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private ListView listview;
    /**
     * Shared by the request callbacks and the adapter: responses write to it, and the adapter
     * reads it.
     */
    private ArrayList<ExpressRecode> recodes = new ArrayList<>();

    private RecodeAdapter adapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_expressin;
    }

    @Override
    protected void initView() {
        this.initTitleUI();
        this.refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.refresh_layout);
        this.listview = (ListView) this.findViewById(R.id.listview);
    }

    @Override
    protected void initAction() {
        this.adapter = new RecodeAdapter(this);
        this.listview.setAdapter(this.adapter);

        this.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        this.refreshLayout.setOffsetPosition(0);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList(0);
            }
        });
        this.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // The last record's time is used as the paging cursor. With an empty list the
                // cursor stays 0, which the response handler treats as a fresh first page.
                long createTime = 0;
                if (recodes != null && !recodes.isEmpty()) {
                    createTime = recodes.get(recodes.size() - 1).getTime();
                }
                requestList(createTime);
            }
        });
        // Turns on the refresh indicator for the first automatic load, which is the same request
        // as pulling to refresh.
        this.refreshLayout.setRefreshing(true);
        this.requestList(0);
    }

    private void requestList(final long creatTime) {
        this.asyncHttp.addRequest(new ExpressInRequest(creatTime, new Response.Listener<ExpressInRequest.ExpressInResult>() {
            @Override
            public void onResponse(ExpressInRequest.ExpressInResult result) {
                // A cursor of 0 marks a first page, so old records are dropped. Any other cursor
                // appends after what is already loaded.
                if (creatTime == 0) {
                    recodes.clear();
                }
                recodes.addAll(result.expressArrivals);
                // Rebuilds the flattened row index from recodes before the list redraws.
                adapter.notifyDataSetChanged();

                refreshLayout.swipeOver();
                refreshLayout.scrollToBottom();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // The error path calls swipeOver too, so a failed request ends the same way as a
                // successful one.
                refreshLayout.swipeOver();
            }
        }));
    }

    private class RecodeAdapter extends BaseExpandAdapter<ExpressRecode, String, RecodeAdapter.ViewHolder> {

        /**
         * Created once per adapter and reused for every header row.
         */
        SimpleDateFormat dateFormat = DateFormats.getInstance().getFormat("yyyy-MM-dd HH:mm");

        public RecodeAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public ArrayList<ExpressRecode> getDatas() {
            return recodes;
        }

        @Override
        public ArrayList<String> getChildDatas(int groupPosition) {
            // A null record yields null, which counts as zero children, so that record has no rows
            // and no header.
            return getDatas().get(groupPosition) == null ? null : getDatas().get(groupPosition).getCourierNumbers();
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_expressin_list;
        }

        @Override
        public ViewHolder newHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public void initGroupView(boolean showGroupView, ViewHolder noGroupViewHolder, ExpressRecode groupData, int groupPosition) {
            if (showGroupView) {
                noGroupViewHolder.titleLay.setVisibility(View.VISIBLE);
                // getTime is passed straight to Date, so it is treated as milliseconds. The same
                // value is the load-more cursor.
                noGroupViewHolder.time.setText(getString(R.string.pushin_time) + dateFormat.format(new Date(groupData.getTime())));
                // The count shown is the number of courier numbers in the record, or 0 when the
                // list is null.
                noGroupViewHolder.number.setText(getString(R.string.number_with) + (groupData.getCourierNumbers() != null ? groupData.getCourierNumbers().size() : 0));
            } else {
                // Rows after the first in a group hide the header. This must be reset explicitly
                // because rows are recycled.
                noGroupViewHolder.titleLay.setVisibility(View.GONE);
            }
        }

        @Override
        public void initChildView(ViewHolder viewHolder, String childData, int childPosition) {
            // Every row, header or not, shows one courier number after the label string.
            viewHolder.orderNumber.setText(getString(R.string.express_number_with) + childData);
        }

        /**
         * Caches the four child views found once per inflated row.
         */
        protected class ViewHolder {

            private RelativeLayout titleLay;
            private TextView time;
            private TextView number;
            private TextView orderNumber;

            public ViewHolder(View view) {
                this.titleLay = (RelativeLayout) view.findViewById(R.id.title_lay);
                this.time = (TextView) view.findViewById(R.id.time);
                this.number = (TextView) view.findViewById(R.id.number);
                this.orderNumber = (TextView) view.findViewById(R.id.order_number);
            }
        }
    }
}
