/*
 * Expandable list adapter in which each group is one HistroyOrderResult and its children are that
 * result's fresh delivery orders. A group header is a plain TextView built in code showing the
 * delivery-date label plus the create time. Child rows are inflated from item_history_order_list;
 * tapping a row opens OrderInfoActivity with the order's foid, and the phone icon opens the
 * dialer. The holders also record which remark row was last touched (groupIndex/childIndex) and
 * keep each row's remark Editable in remarkContents. setDatas clears the touched-row indices.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshDeliveryOrder;
import com.lannetix.ehu.servicestation.entry.freshorder.HistroyOrderResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryOrderListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * -1 means no remark row has been touched; a touch on a row's remark field sets both.
     */
    private int groupIndex = -1, childIndex = -1;
    private List<HistroyOrderResult> datas = new ArrayList<>();
    /**
     * Remark text per row, keyed first by group position and then by child position.
     */
    private Map<Integer, Map<Integer, Editable>> remarkContents = new HashMap<>();

    public HistoryOrderListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public HistoryOrderListAdapter(Context context, List<HistroyOrderResult> datas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * Keeps a reference to the given list rather than copying it, and resets the touched-row
     * indices because the positions may now point at different rows.
     */
    public void setDatas(List<HistroyOrderResult> datas) {
        groupIndex = -1;
        childIndex = -1;
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With no groups, or a group whose order list is null, the child count is 0.
        return getGroupCount() == 0 ? 0 : datas.get(groupPosition).getFreshOrders() == null ? 0 : datas.get(groupPosition).getFreshOrders().size();
    }

    @Override
    public HistroyOrderResult getGroup(int groupPosition) {
        return getGroupCount() == 0 ? null : datas.get(groupPosition);
    }

    @Override
    public FreshDeliveryOrder getChild(int groupPosition, int childPosition) {
        HistroyOrderResult result = getGroup(groupPosition);
        // Returns null when there are no groups or the group's order list is null, instead of
        // indexing into it.
        return result == null ? null : result.getFreshOrders() == null ? null : result.getFreshOrders().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds is false, so ids shift whenever data is
        // inserted before a row.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            // The header view is the holder's own TextView, so nothing is inflated; the tag lets a
            // recycled header find its holder again.
            convertView = holder.time;
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.position = groupPosition;
        holder.time.setText(context.getString(R.string.delivery_date) + getGroup(groupPosition).getCreateTime());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_history_order_list, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The positions are written into the holder on every bind because its click, touch and
        // text listeners are created once per recycled view and must act on the row it currently
        // shows.
        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;
        initHolderViews(getChild(groupPosition, childPosition), holder, groupPosition, childPosition);
        // One shared listener serves every row; it finds the row through the holder stored in the
        // view's tag.
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so row taps go through the click listener set on each
        // row view.
        return false;
    }

    private void initHolderViews(final FreshDeliveryOrder data, final ChildViewHolder holder, int groupPosition, int childPosition) {
        holder.name.setText(data.getLinkman());
        holder.pay.setText(data.getTotalPrice() + "");
        holder.rome.setText(data.getReceiveAddress());
        // Receive type 2 prefixes the content with the delivery-date label; every other type uses
        // the delivery-type label.
        holder.deliveryHint.setText(data.getReceiveType() == 2 ? context.getString(R.string.delivery_date) + data.getContent() : context.getString(R.string.delivery_type) + data.getContent());
        holder.remark.setText(data.getAdminRemark());
        // A new listener is made on each bind so that it captures this row's order and dials that
        // order's phone.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + data.getPhone()));
                context.startActivity(intent);
            }
        });
        // Cancelled orders (cancel == 1) turn red; all others get back the colors saved when the
        // holder was made, since a recycled view may still be red from an earlier row.
        if (data.getCancel() == 1) {
            holder.name.setTextColor(context.getResources().getColor(R.color.eror_red));
            holder.deliveryHint.setTextColor(context.getResources().getColor(R.color.eror_red));
        } else {
            holder.name.setTextColor(holder.nameColors);
            holder.deliveryHint.setTextColor(holder.deliveryHintColors);
        }
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Positions are checked against the current data because the list may have been
            // replaced since this row was bound.
            ChildViewHolder holder = (ChildViewHolder) view.getTag();
            if (holder != null) {
                if (holder.groupPosition < datas.size() && datas.get(holder.groupPosition).getFreshOrders() != null) {
                    if (holder.childPosition < datas.get(holder.groupPosition).getFreshOrders().size()) {
                        onItemClick(view, getChild(holder.groupPosition, holder.childPosition), holder);
                    }
                }
            }
        }
    };

    private void onItemClick(View view, FreshDeliveryOrder data, ChildViewHolder holder) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("foid", data.getFoid());
        context.startActivity(intent);
    }

    protected class ChildViewHolder {
        private TextView tagNum, community, name, deliveryHint, rome, pay, affirm;
        private ImageView phone;
        private TextView remark;
        private ColorStateList nameColors, deliveryHintColors;
        private int groupPosition, childPosition;//positin标记当前条目的位置

        public ChildViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.name);
            phone = (ImageView) view.findViewById(R.id.phone);
            deliveryHint = (TextView) view.findViewById(R.id.delivery_hint);
            // The original color lists are captured before any red is applied, so they can be
            // restored later.
            nameColors = name.getTextColors();
            deliveryHintColors = deliveryHint.getTextColors();
            rome = (TextView) view.findViewById(R.id.rome);
            pay = (TextView) view.findViewById(R.id.pay);
            remark = (TextView) view.findViewById(R.id.remark);
            affirm = (TextView) view.findViewById(R.id.affirm);
            // Returning false lets the touch carry on to the view's normal handling; only
            // ACTION_UP records which row was touched.
            remark.setOnTouchListener(new View.OnTouchListener() {//获得焦点
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        groupIndex = groupPosition;
                        childIndex = childPosition;
                    }
                    return false;
                }
            });
            remark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the live Editable under the holder's current positions, creating the
                    // inner map the first time a group is seen; this also runs when
                    // initHolderViews sets the admin remark through setText.
                    if (remarkContents.get(groupPosition) != null) {
                        remarkContents.get(groupPosition).put(childPosition, editable);
                    } else {
                        Map<Integer, Editable> map = new HashMap();
                        map.put(childPosition, editable);
                        remarkContents.put(groupPosition, map);
                    }
                }
            });
        }
    }

    protected class GroupViewHolder {
        private TextView time;
        private int position;

        public GroupViewHolder() {
            // The header is built in code with a 30dp minimum height; the bulb drawable gets
            // explicit bounds because setCompoundDrawables draws nothing without them.
            time = new TextView(context);
            time.setMinHeight(ScreenUtils.dpToPx(30));
            time.setSingleLine();
            time.setGravity(Gravity.CENTER_VERTICAL);
            time.setTextColor(0xff909398);
            time.setTextSize(12);
            Drawable drawable = context.getResources().getDrawable(R.drawable.freshorder_bulb);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            time.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
