/*
 * Binds delivery days and their fresh orders into a two-level expandable list, and turns taps on
 * an order row into actions: confirming the order or editing its admin remark through one of two
 * reusable dialogs, dialing the customer, or opening the order detail screen. Each child row's
 * tappable views carry its ChildViewHolder as a tag, so one shared click listener can recover the
 * row's group and child positions, check them against the current data, and fetch the order. A tap
 * on confirm or remark stores the order id in mfoid before showing a dialog, and the dialog
 * buttons later send the request for that id. Successful confirm and remark requests post a
 * ConfirmOrderEvent on the default EventBus and close their dialog.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.app.Dialog;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.event.ConfirmOrderEvent;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshDeliveryDay;
import com.lannetix.ehu.servicestation.entry.freshorder.FreshDeliveryOrder;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.freshorder.AddAdminRemarkRequest;
import com.lannetix.ehu.servicestation.request.freshorder.ConfirmOrderRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WaitDeliveryListAdapter extends BaseExpandableListAdapter {

    private int groupIndex = -1;//备注输入分组
    private int childIndex = -1;//备注输入第几个订单
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Starts as an empty list; setDatas or the second constructor may replace it with null, which
     * getGroupCount treats as zero groups.
     */
    private List<FreshDeliveryDay> datas = new ArrayList<>();

    /**
     * Builds both dialogs once and wires their four buttons to one listener; the constructors call
     * it only after context is assigned, since the dialogs are created from it. The confirm and
     * finish buttons read mfoid when pressed, so they act on whichever order last opened a dialog.
     */
    public void createDialog(){
        confirmDialog = new Dialog(context, R.style.CommonDialog);
        confirmDialog.setContentView(R.layout.dialog_confirm_order);
        confirmDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        remarkDialog = new Dialog(context, R.style.CommonDialog);
        remarkDialog.setContentView(R.layout.dialog_remark);
        remarkDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        tv_remark = (TextView) remarkDialog.findViewById(R.id.remark_text);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.confirm_order :
                        confirmOrder(mfoid);
                        break;
                    case R.id.confirm_order_cancel :
                        confirmDialog.dismiss();
                        break;
                    case R.id.remark_cancel :
                        remarkDialog.dismiss();
                        break;
                    case R.id.remark_finish :
                        // Sends the dialog's current text rather than the order's stored remark,
                        // so whatever was edited in the dialog is what gets saved.
                        addAdminRemark(mfoid,tv_remark.getText().toString());
                        break;

                }
            }
        };

        confirmDialog.findViewById(R.id.confirm_order).setOnClickListener(onClickListener);
        confirmDialog.findViewById(R.id.confirm_order_cancel).setOnClickListener(onClickListener);
        remarkDialog.findViewById(R.id.remark_cancel).setOnClickListener(onClickListener);
        remarkDialog.findViewById(R.id.remark_finish).setOnClickListener(onClickListener);
    }

    /**
     * Takes a boxed Long because the long mfoid is autoboxed at the call, and longValue unboxes it
     * for the request. On failure the base CodeErrorListener handling runs first and then the
     * dialog closes, so the dialog is dismissed after either outcome.
     */
    private void addAdminRemark(Long foid,String remark){
        AsyncHttp.getInstance().addRequest(new AddAdminRemarkRequest(foid.longValue(), remark, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                EventBus.getDefault().post(new ConfirmOrderEvent());
                remarkDialog.dismiss();
            }
        }, new CodeErrorListener(context) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                remarkDialog.dismiss();
            }
        }));
    }

    private Dialog confirmDialog;
    private Dialog remarkDialog;






    /**
     * With this constructor the list shows no rows until setDatas supplies days.
     */
    public WaitDeliveryListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        createDialog();
    }

    public WaitDeliveryListAdapter(Context context, List<FreshDeliveryDay> datas) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.datas = datas;
        createDialog();
    }

    /**
     * Clears the recorded remark row because its positions referred to the old list and may now
     * point to another order or past the end, then asks the list to rebind.
     */
    public void setDatas(List<FreshDeliveryDay> datas){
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
        // Zero when there are no groups or the day has no order list; otherwise that day's order
        // count, e.g. a day holding three orders yields three child rows.
        return (getGroupCount() == 0 || datas.get(groupPosition).getFreshOrders() == null)
                ? 0 : datas.get(groupPosition).getFreshOrders().size();
    }

    @Override
    public FreshDeliveryDay getGroup(int groupPosition) {
        // Returns null only when there are no groups; a position past the end of a non-empty list
        // still throws from List.get.
        return getGroupCount() == 0 ? null : datas.get(groupPosition);
    }

    @Override
    public FreshDeliveryOrder getChild(int groupPosition, int childPosition) {
        FreshDeliveryDay group = getGroup(groupPosition);
        if (group == null || group.getFreshOrders() == null) {
            return null;
        }
        return group.getFreshOrders().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Group and child ids are plain positions, so they do not follow an item when the data
     * changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group row is a bare TextView built in code by GroupViewHolder, so the holder's view
        // itself becomes convertView and carries the holder as its tag.
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = holder.time;
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.position = groupPosition;
        // Shows the delivery date label followed by the day's create time.
        holder.time.setText(context.getString(R.string.delivery_date) + getGroup(groupPosition).getCreateTime());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_wait_delivery_list, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;
        initHolderViews(getChild(groupPosition, childPosition), holder, groupPosition, childPosition);
        // The row itself uses the shared listener too; its id matches none of the button cases, so
        // a tap elsewhere on the row falls to the default case and opens the order detail screen.
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    private void initHolderViews(FreshDeliveryOrder data, final ChildViewHolder holder,final int groupPosition,final int childPosition) {
        holder.name.setText(data.getLinkman());
        // Concatenating with "" turns the double price into text for setText.
        holder.pay.setText("" + data.getTotalPrice());
        holder.rome.setText(data.getReceiveAddress());
        // Receive type 2 prefixes the content with the delivery date label; every other type uses
        // the delivery type label.
        holder.deliveryHint.setText(data.getReceiveType() == 2 ? context.getString(R.string.delivery_date)
                + data.getContent() : context.getString(R.string.delivery_type) + data.getContent());
        holder.remark.setText(data.getAdminRemark());
        holder.phone.setOnClickListener(onItemClickListener);
        holder.affirm.setOnClickListener(onItemClickListener);
        holder.remark.setOnClickListener(onItemClickListener);
        // A cancelled order (cancel == 1) shows name and hint in red; otherwise the colors
        // captured when the holder was built are restored, because a recycled row may still be red
        // from a cancelled order it showed before.
        if (data.getCancel() == 1) {
            holder.name.setTextColor(context.getResources().getColor(R.color.eror_red));
            holder.deliveryHint.setTextColor(context.getResources().getColor(R.color.eror_red));
        } else {
            holder.name.setTextColor(holder.nameColors);
            holder.deliveryHint.setTextColor(holder.deliveryHintColors);
        }
    }


    private long mfoid = -1;

    /**
     * Same flow as addAdminRemark, except that on failure the dialog closes before the base error
     * handling runs.
     */
    private void confirmOrder(long foid) {
        AsyncHttp.getInstance().addRequest(new ConfirmOrderRequest(foid, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                EventBus.getDefault().post(new ConfirmOrderEvent());
                confirmDialog.dismiss();
            }
        }, new CodeErrorListener(context) {
            @Override
            public void onErrorResponse(VolleyError error) {
                confirmDialog.dismiss();
                super.onErrorResponse(error);
            }
        }));
    }


    private void onItemClick(View v, FreshDeliveryOrder freshDeliveryOrder, ChildViewHolder holder) {
        switch (v.getId()) {
            case R.id.affirm:
                // The id must be stored before the dialog opens, because the dialog's confirm
                // button reads mfoid later rather than receiving the order.
                mfoid = freshDeliveryOrder.getFoid();
                confirmDialog.show();
                break;
            case R.id.remark:
                mfoid = freshDeliveryOrder.getFoid();
                remark_click= (TextView) v;
                // Prefills the shared dialog with this order's saved remark so it does not keep
                // text left from a previously opened order.
                tv_remark.setText(freshDeliveryOrder.getAdminRemark());
                remarkDialog.show();
                break;
            case R.id.phone:
                Intent phone = new Intent();
                phone.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in; the call itself is left
                // to the user.
                phone.setData(Uri.parse("tel:" +freshDeliveryOrder.getPhone()));
                context.startActivity(phone);
                break;
            default:
                Intent intent = new Intent(context, OrderInfoActivity.class);
                // The detail screen receives the order id under the "foid" extra.
                intent.putExtra("foid", freshDeliveryOrder.getFoid());
                context.startActivity(intent);
                break;
        }
    }
    private TextView remark_click;
    private TextView tv_remark;
    /**
     * As an inner class it reaches the adapter's context; field initializers run before the
     * constructor body, so time already holds a new TextView when the constructor styles it.
     */
    protected class GroupViewHolder {
        public GroupViewHolder() {

            time.setMinHeight(ScreenUtils.dpToPx(30));
            time.setSingleLine();
            time.setGravity(Gravity.CENTER_VERTICAL);
            time.setTextColor(0xff909398);
            time.setTextSize(12f);
            Drawable drawable = context.getResources().getDrawable(R.drawable.freshorder_bulb);
            // Bounds are set from the drawable's minimum size because setCompoundDrawables uses
            // the bounds as given, unlike the WithIntrinsicBounds variant.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            time.setCompoundDrawables(drawable, null, null, null);
        }

        private int position;
        private TextView time = new TextView(context);
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every view given this listener carries a ChildViewHolder tag: the row view from
            // getChildView and the three buttons from the holder constructor.
            ChildViewHolder holder = (ChildViewHolder) v.getTag();
            // The holder's positions come from its last bind and may be stale after setDatas, so
            // they are checked against the current lists before getChild, which would otherwise
            // throw; e.g. a holder for child 4 of a day that now has 3 orders is ignored.
            if (holder != null && holder.groupPosition < datas.size() && datas.get(holder.groupPosition).getFreshOrders() != null &&
                    holder.childPosition < datas.get(holder.groupPosition).getFreshOrders().size()) {
                onItemClick(v, getChild(holder.groupPosition, holder.childPosition), holder);
            }
        }
    };

    /**
     * Outer key is the group position, inner key the child position; e.g. a remark change in child
     * 2 of group 0 is stored at remarkContents.get(0).get(2).
     */
    private Map<Integer, Map<Integer, Editable>> remarkContents = new HashMap<>();

    protected class ChildViewHolder {
        private int groupPosition;
        private int childPosition;
        private TextView affirm;
        private TextView name;
        private TextView rome;
        private TextView deliveryHint;
        private TextView pay;
        private TextView community;
        private TextView tagNum;
        private TextView remark;
        private ImageView phone;
        private ColorStateList nameColors;
        private ColorStateList deliveryHintColors;

        public ChildViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.name);
            phone = (ImageView) view.findViewById(R.id.phone);
            deliveryHint = (TextView) view.findViewById(R.id.delivery_hint);
            rome = (TextView) view.findViewById(R.id.rome);
            // Captures the layout's original colors before any binding so initHolderViews can
            // restore them after a cancelled order turned them red.
            nameColors = name.getTextColors();
            deliveryHintColors = deliveryHint.getTextColors();

            pay = (TextView) view.findViewById(R.id.pay);
            remark = (TextView) view.findViewById(R.id.remark);
            affirm = (TextView) view.findViewById(R.id.affirm);

            // These tags let the shared click listener find the row's positions from whichever
            // button was tapped.
            affirm.setTag(this);
            remark.setTag(this);
            phone.setTag(this);
            remark.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Records the row on finger lift; the anonymous class reads the holder's
                    // fields when the event arrives, so it uses the positions from the latest
                    // bind, not from construction. Returning false leaves the touch unconsumed so
                    // the click listener still gets the tap.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        groupIndex = groupPosition;
                        childIndex = childPosition;
                    }
                    return false;
                }
            });

            remark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Positions are read when the text changes, so the text is filed under the row
                    // the holder currently shows; the inner map for a group is created on that
                    // group's first change.
                    if (remarkContents.get(groupPosition) != null) {
                        remarkContents.get(groupPosition).put(childPosition, s);
                    } else {
                        Map<Integer, Editable> _childMap = new HashMap<Integer, Editable>();
                        _childMap.put(childPosition, s);
                        remarkContents.put(groupPosition, _childMap);
                    }
                }
            });
        }
    }
}
