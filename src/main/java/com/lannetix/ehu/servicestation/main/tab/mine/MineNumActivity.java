/*
 * Lists monthly figures for the NumType passed in the "numtype" extra. The first row is always a
 * synthetic "this month" entry built from the "fiCount" extra. The remaining rows come from a
 * MineNumRequest to the type's url. The first load and each pull-to-refresh both call requestNum,
 * which rebuilds the list with that synthetic row first.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.mine.MineNum;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.mine.MineNumRequest;
import com.lannetix.ehu.servicestation.request.mine.MineNumResult;

import java.util.ArrayList;
import java.util.List;

public class MineNumActivity extends BaseActivity {

    private SwipeRefreshDefaultLayout refreshLayout;
    private ListView listview;

    private MineNumAdapter adapter;
    private List<MineNum> datas = new ArrayList<>();


    private MineNum thisMonthNum;
    private NumType numType;


    @Override
    protected void init(Bundle savedInstanceState) {
        // initView and requestNum both dereference numType, so the intent must carry this extra.
        numType = (NumType) getIntent().getSerializableExtra("numtype");
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_mine_num;
    }
    private void assignViews() {
        refreshLayout = (SwipeRefreshDefaultLayout)findViewById(R.id.activity_order_manage_refresh);
        listview = findViewById(R.id.listview);
    }

    @Override
    protected void initView() {
        initTitleUI(numType.titleId);
        assignViews();
    }

    @Override
    protected void initData() {
        final String num = getIntent().getStringExtra("fiCount");
        // Values come from the intent, not the server; for FreshSale the count gets a currency
        // prefix, e.g. "120" becomes "￥ 120".
        thisMonthNum = new MineNum() {
            @Override
            public String getDate() {
                return getString(R.string.this_month);
            }

            @Override
            public String getNum() {
                if (numType == NumType.FreshSale) {
                    return "￥ " + num;
                }
                return num;
            }
        };
        // Added before any response so the list shows the current month at once.
        datas.add(thisMonthNum);
    }
    @Override
    protected void initAction() {
        adapter = new MineNumAdapter(this);
        listview.setAdapter(adapter);

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNum();
            }
        });
        // Turns on the spinner by hand, since a load started in code does not show it by itself.
        refreshLayout.setRefreshing(true);
        requestNum();

    }

    private void requestNum() {
        asyncHttp.addRequest(new MineNumRequest(numType.url, new Response.Listener<MineNumResult>() {
            @Override
            public void onResponse(MineNumResult response) {
                refreshLayout.setRefreshing(false);

                // The synthetic row is added back first so it stays at index 0, where the adapter
                // gives it the highlight colour.
                datas.clear();
                adapter.notifyDataSetChanged();
                datas.add(thisMonthNum);
                datas.addAll(response.getNumList());
                adapter.notifyDataSetChanged();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // On failure only the spinner stops; the rows from the last load stay shown.
                refreshLayout.setRefreshing(false);
            }
        }));
    }


    private class MineNumAdapter extends BaseAdapter {

        private LayoutInflater layoutInflater;
        /**
         * Resolved once when the adapter is created, not on each bind.
         */
        private final int firstColor = getResources().getColor(R.color.window_back);

        public MineNumAdapter(Context context) {
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public MineNum getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View contentView, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            if (contentView == null) {
                contentView = layoutInflater.inflate(R.layout.item_mine_num_list, viewGroup, false);
                viewHolder = new ViewHolder(contentView);
                contentView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) contentView.getTag();
            }
            viewHolder.position = i;
            initHolderViews(getItem(i), viewHolder, i);
            return contentView;
        }

        private void initHolderViews(MineNum data, ViewHolder holder, int position) {
            holder.num.setText(data.getNum());
            holder.time.setText(data.getDate());

            // Set on every bind because a recycled view would otherwise keep the colour of the row
            // it last showed.
            holder.content.setBackgroundColor(position == 0 ? firstColor : Color.WHITE);
        }


        protected class ViewHolder {
            private int position;
            private TextView time, num;
            private View content;

            public ViewHolder(View contentView) {
                time = contentView.findViewById(R.id.time);
                num = contentView.findViewById(R.id.num);
                content = contentView.findViewById(R.id.content);
            }
        }
    }

    /**
     * Each type pairs a title string with the relative request path that requestNum hands to
     * MineNumRequest.
     */
    public enum  NumType {
        FreshOrder(R.string.fresh_order_number, "v/getMonthOrderCount.do"),
        FreshSale(R.string.fresh_total_sales, "v/getMonthTotalPrice.do"),
        ExpressSend(R.string.express_num, "v/getMonthExpressCount.do");
        public int titleId;
        public String url;
        NumType(int titleId, String url) {
            this.titleId = titleId;
            this.url = url;
        }
    }
}
