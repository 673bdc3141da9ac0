/*
 * Shows the details of one fresh order: receiver, delivery and payment fields, plus a list of its
 * line items. initView binds the views and builds a dialog, and initAction attaches FreshAdapter,
 * wires the dialog buttons and requests the order by the foid intent extra. The response is passed
 * to setData, which fills the views. setData relies on the adapter already existing, which holds
 * because initAction creates it before sending the request. orderDetails is the list FreshAdapter
 * reads, so replacing it changes what the list shows.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.lannetix.ehu.library.utils.AndroidBug5497Workaround;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.OrderFresh;
import com.lannetix.ehu.servicestation.entry.freshorder.OrderDetailsResult;
import com.lannetix.ehu.servicestation.entry.mine.OrderDetail;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.freshorder.OrderDetailsRequest;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseActivity {
    private OrderFresh orderFresh;
    private TextView distributionMode, distributionTime, distributionType,
            payMode, payment, name, phone, address, totalPrice, amountPaid;
    private ImageView callPhone;
    private ListView listView;
    private FreshAdapter adapter;
    /**
     * FreshAdapter reads this field directly; it starts empty, so the list shows no rows until the
     * details arrive.
     */
    private List<OrderDetail> orderDetails = new ArrayList<>();
    private ListView listview;
    private EditText remark;
    private Dialog specialCauseDialog;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        initTitleUI(R.string.watch_order);
        distributionMode = (TextView) findViewById(R.id.distribution_mode);
        distributionTime = (TextView) findViewById(R.id.distribution_time);
        distributionType = (TextView) findViewById(R.id.distribution_type);
        payMode = (TextView) findViewById(R.id.pay_mode);
        payment = (TextView) findViewById(R.id.payment);
        name = (TextView) findViewById(R.id.name);
        phone = (TextView) findViewById(R.id.phone);
        callPhone = (ImageView)findViewById(R.id.call_phone);
        address = (TextView) findViewById(R.id.address);
        totalPrice = (TextView) findViewById(R.id.total_price);
        amountPaid = (TextView) findViewById(R.id.amount_paid);
        remark = (EditText) mFindViewById(R.id.special_cause);
        listView = (ListView) mFindViewById(R.id.listview);

        // The dialog is built once here and reused; centering is set on its window attributes.
        specialCauseDialog = new Dialog(this, R.style.CommonDialog);
        specialCauseDialog.setContentView(R.layout.dialog_special_cause_check);
        specialCauseDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    protected void initData() {

    }

    /**
     * A null order leaves every view unchanged.
     */
    public void setData(OrderFresh o) {
        this.orderFresh = o;
        if (orderFresh != null) {
            name.setText(orderFresh.getLinkman());
            phone.setText(String.valueOf(orderFresh.getPhone()));
            address.setText(orderFresh.getReceiveAddress());
            amountPaid.setText(String.valueOf(orderFresh.getTotalPrice()));
            totalPrice.setText(String.valueOf(orderFresh.getAllPrice()));
            // Receive type 1 selects the self-pickup labels; any other value selects the
            // door-delivery labels.
            distributionMode.setText(orderFresh.getReceiveType() == 1 ? "自提" : "上门配送");
            distributionType.setText(orderFresh.getReceiveType() == 1 ? "自提地址" : "配送时间");
            distributionTime.setText(orderFresh.getContent());
            // Pay type 1 selects cash on delivery; any other value selects online payment.
            payMode.setText(orderFresh.getPayType() == 1 ? "货到付款" : "在线支付");
            payment.setText(String.valueOf(orderFresh.getTotalPrice()));
            orderFresh.getFoid();
            orderFresh.getCancel();
            // Reassigning the shared field and then notifying makes the adapter read the new line
            // items, after which the list height helper runs again for the new rows.
            orderDetails = orderFresh.getOrderDetails();
            adapter.notifyDataSetChanged();
            ViewsUtils.setListViewHeightBasedOnChildren(listView);
            callPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    // Reads the field when the icon is clicked, so a later setData changes the
                    // number that is dialed.
                    intent.setData(Uri.parse("tel:"+orderFresh.getPhone()));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 生鲜订单详情
     */
    private void getOrderDetails(long foid) {
        asyncHttp.addRequest(new OrderDetailsRequest(foid, new Response.Listener<OrderDetailsResult>() {
            @Override
            public void onResponse(OrderDetailsResult orderDetailsResult) {
                // The order from the response is stored and shown.
                orderFresh = orderDetailsResult.getFreshOrder();
                setData(orderFresh);
            }
        }, new CodeErrorListener(this) {

        }));
    }

    private class FreshAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return orderDetails.size();
        }

        @Override
        public OrderDetail getItem(int position) {
            return orderDetails.get(position);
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
                convertView = LayoutInflater.from(OrderInfoActivity.this).inflate(R.layout.item_order_info_list, parent,
                        false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The position is written into the holder on each bind so a recycled row reflects its
            // current item.
            holder.position = position;
            initHolderViews(getItem(position), holder, position);
            return convertView;
        }

        protected class ViewHolder {
            private LinearLayout itemLay;
            private TextView name, number;
            private int position;//positin标记当前条目的位置

            public ViewHolder(View view) {
                itemLay = (LinearLayout) view.findViewById(R.id.item_lay);
                name = (TextView) view.findViewById(R.id.name);
                number = (TextView) view.findViewById(R.id.number);
            }
        }

        private void initHolderViews(OrderDetail data, ViewHolder holder, int position) {
            holder.name.setText(data.getFiName());
            holder.number.setText(String.valueOf(data.getBuyCount()));
        }
    }

    @Override
    protected void initAction() {
        adapter = new FreshAdapter();
        listView.setAdapter(adapter);
        // Runs while the list is still empty; setData runs the helper again once rows exist.
        ViewsUtils.setListViewHeightBasedOnChildren(listView);
        specialCauseDialog.findViewById(R.id.cancel).setOnClickListener(dialogListener);
        specialCauseDialog.findViewById(R.id.affirm).setOnClickListener(dialogListener);
        // Falls back to -1 when the intent has no foid; the request is still sent.
        getOrderDetails(getIntent().getLongExtra("foid", -1));
    }

    private View.OnClickListener dialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves both dialog buttons: cancel closes the dialog, and affirm hands
            // off to specialCause.
            int id = view.getId();
            if (id == R.id.cancel) {//取消退货
                specialCauseDialog.dismiss();
            } else if (id == R.id.affirm) {//特殊原因退货
                specialCause();
            }
        }
    };

    private void specialCause() {
    }
}
