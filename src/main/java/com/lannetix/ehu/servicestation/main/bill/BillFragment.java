/*
 * Shows bill periods as an expandable list. Each group is one BillsResult covering a start and an
 * end time, and its children are that period's orders. requestBill(0) loads the first group and,
 * because startTime is 0, clears what was loaded before. Pulling up requests again with the last
 * group's start time, and each response is appended as a new group. notifyList keeps every group
 * expanded. Tapping a group opens ReturnedMoneyActivity for that period, and tapping an order row
 * opens OrderInfoActivity.
 */
package com.lannetix.ehu.servicestation.main.bill;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.entry.BillSingle;
import com.lannetix.ehu.servicestation.main.order.OrderInfoActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.bill.BillRequest;
import com.lannetix.ehu.servicestation.request.bill.BillsResult;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BillFragment extends BaseFragment {

    private SwipeRefreshLayout refreshLayout;
    private ExpandableListView listView;
    private LayoutInflater inflater;

    /**
     * One entry per loaded response, in arrival order; the adapter reads groups and children from
     * it.
     */
    private ArrayList<BillsResult> billsList = new ArrayList<BillsResult>();
    private ExpandAdapter adapter;

    @Override
    protected void initView() {
        initTitleUI(R.string.flowing_water_money);
        back.setVisibility(View.GONE);

        refreshLayout = mFindViewById(R.id.swipe_container);
        listView = mFindViewById(R.id.listview);
        inflater = LayoutInflater.from(getActivity());
    }

    /**
     * startTime 0 marks a refresh: old groups are cleared before the response is appended, while
     * any other value appends to the current list. On success and on error, swipeOver ends the
     * refresh or load indicator.
     */
    private void requestBill(final long startTime) {
        AsyncHttp.getInstance().addRequest(new BillRequest(startTime, new Response.Listener<BillsResult>() {
            @Override
            public void onResponse(BillsResult response) {
                refreshLayout.swipeOver();
                if (startTime == 0) {
                    billsList.clear();
                }
                // The first notify lets the list drop cleared groups before the new one is added;
                // the second shows the new group and expands it.
                notifyList();
                billsList.add(response);
                notifyList();

                // Scrolls so the group just appended at the end is in view.
                refreshLayout.scrollToBottom();
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }

    private void notifyList() {
        adapter.notifyDataSetChanged();
        // Groups are expanded after every change because new groups start collapsed and group taps
        // never toggle them.
        for (int i = 0; i < billsList.size(); i++) {
            if (!listView.isGroupExpanded(i)) {
                listView.expandGroup(i);
            }
        }
    }

    @Override
    protected void initAction() {

        adapter = new ExpandAdapter();
        listView.setAdapter(adapter);
        // Returning true consumes the tap, so the list does not collapse the group; instead the
        // period's start and end times go to ReturnedMoneyActivity.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition,
                    long id) {
                Intent intent = new Intent(getActivity(), ReturnedMoneyActivity.class);
                intent.putExtra("startTime", billsList.get(groupPosition).getStartTime());
                intent.putExtra("endTime", billsList.get(groupPosition).getEndTime());
                startActivity(intent);
                return true;
            }
        });
        // Returns false; order taps are handled by the click listener set on each child view in
        // getChildView.
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                        int childPosition, long id) {
                return false;
            }
        });
        refreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.lead_gray));
        refreshLayout.setOffsetPosition(1);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                requestBill(0);
            }
        });
        refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Loads more only when at least one group exists and the last one had orders. For
                // example, if the last group's getOrderCount is 0, no request is sent and
                // swipeOver just ends the indicator.
                if (billsList.size() > 0 && billsList.get(billsList.size() - 1).getOrderCount() > 0) {
                    requestBill(billsList.get(billsList.size() - 1).getStartTime());
                } else {
                    refreshLayout.swipeOver();
                }
            }
        });

        // The first load is started directly here, with the spinner shown while it runs.
        refreshLayout.setRefreshing(true);
        requestBill(0);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_bill;
    }

    private class ExpandAdapter extends BaseExpandableListAdapter {
        /**
         * 获取分组的个数
         */
        @Override
        public int getGroupCount() {
            return billsList.size();
        }

        /**
         * 获取指定分组中的子选项的个数
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            // Guards the empty list; a group whose orders are null counts as having no children.
            if (billsList.size() == 0) {
                return 0;
            }
            BillsResult group = billsList.get(groupPosition);
            if (null == group.getOrders()) {
                return 0;
            } else {
                return group.getOrders().size();
            }
        }

        /**
         * 获取指定的分组数据
         */
        @Override
        public BillsResult getGroup(int groupPosition) {
            return billsList.get(groupPosition);
        }

        /**
         * 获取指定分组中的指定子选项数据
         */
        @Override
        public BillSingle getChild(int groupPosition, int childPosition) {
            BillsResult groupSingle = billsList.get(groupPosition);
            if (null == groupSingle.getOrders()) {
                return null;
            } else {
                return groupSingle.getOrders().get(childPosition);
            }
        }

        /**
         * 获取指定分组的ID
         */
        @Override
        public long getGroupId(int groupPosition) {
            // All ids are 0 and hasStableIds is false, so the list does not use ids to match rows
            // across changes.
            return 0;
        }

        /**
         * 获取子选项的ID
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        /**
         * 分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * 获取显示指定分组的视图
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder holder;
            if (convertView == null){
                convertView = inflater.inflate(R.layout.item_bill_listparent, parent,false);
                holder = new GroupViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (GroupViewHolder) convertView.getTag();
            }
            holder.position = groupPosition;
            // The header is the period as two yyyy.MM.dd dates joined by "-", both built from the
            // group's millisecond times.
            holder.time.setText(ymdFormats.format(new Date(getGroup(groupPosition).getStartTime())) + "-" + ymdFormats.format(new Date(getGroup(groupPosition).getEndTime())));
            return convertView;
        }

        /**
         * 获取显示指定分组中的指定子选项的视图
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            if (convertView == null){
                convertView = inflater.inflate(R.layout.item_bill_listchild, parent,false);
                holder = new ChildViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ChildViewHolder) convertView.getTag();
            }
            holder.groupPosition = groupPosition;
            holder.childPosition = childPosition;
            final BillSingle bill = getChild(groupPosition, childPosition);
            // createTime goes straight to SimpleDateFormat.format, so it is rendered as a Date or
            // millisecond number: day with MM-dd and hour with HH:mm.
            holder.day.setText(mdFormats.format(bill.getCreateTime()));
            holder.hour.setText(hmFormats.format(bill.getCreateTime()));
            // The total shows getAllPrice and the receivable shows getTotalPrice, each prefixed by
            // its label string and formatted by MoneyTextUtil.
            holder.totalPrice.setText(getActivity().getString(R.string.total_price_with) + MoneyTextUtil.getText
                    (bill.getAllPrice()));
            holder.receivable.setText(getActivity().getString(R.string.receivable_price_with) + MoneyTextUtil.getText
                    (bill.getTotalPrice()));
            holder.name.setText(bill.getLinkman());

            // Both branches set the icon because views are recycled; a cancelled order shows the
            // error drawable, and any other order resets it.
            if (bill.getCancel()) {
                holder.icon.setImageResource(R.drawable.account_error);
            } else {
                holder.icon.setImageResource(R.drawable.empty);
            }

            // A new listener is set on each bind so the tap opens the order bound now, not the one
            // a recycled view showed before. foid is cast to long so it is stored as a long extra.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("foid", (long) bill.getFoid());
                    getActivity().startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * 设置子选项是否可选中
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        /**
         * The formats are adapter fields, so every group and child bind reuses the same instances.
         */
        private SimpleDateFormat ymdFormats = DateFormats.getInstance().getFormat("yyyy.MM.dd");
        private SimpleDateFormat mdFormats = DateFormats.getInstance().getFormat("MM-dd");
        private SimpleDateFormat hmFormats = DateFormats.getInstance().getFormat("HH:mm");

        /**
         * Holders are kept in each row's tag so that recycled rows skip the findViewById lookups.
         */
        protected class GroupViewHolder {

            private int position;
            private TextView time;

            public GroupViewHolder(View convertView) {
                time = (TextView) convertView.findViewById(R.id.time);
            }
        }

        protected class ChildViewHolder {
            private int groupPosition;
            private int childPosition;

            private TextView day;
            private TextView hour;
            private ImageView icon;
            private LinearLayout priceLay;
            private TextView totalPrice;
            private TextView receivable;
            private TextView name;

            public ChildViewHolder(View convertView) {
                day = (TextView) convertView.findViewById(R.id.day);
                hour = (TextView) convertView.findViewById(R.id.hour);
                icon = (ImageView) convertView.findViewById(R.id.icon);
                priceLay = (LinearLayout) convertView.findViewById(R.id.price_lay);
                totalPrice = (TextView) convertView.findViewById(R.id.total_price);
                receivable = (TextView) convertView.findViewById(R.id.receivable);
                name = (TextView) convertView.findViewById(R.id.name);
            }
        }
    }
}
