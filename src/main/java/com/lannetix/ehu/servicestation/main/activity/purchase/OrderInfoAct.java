/*
 * Shows one purchase order: its number, creation time, total, goods lines and the user's store
 * contact, plus a status button that leads onward. The order id comes from the "orderId" extra.
 * initAction sets up the adapter and fetches the store info once. onResume reloads the order every
 * time the screen returns, and refreshUI stores the order, fills the header and hands the details
 * to the inner adapter. The status button reads the stored order, so it depends on that load
 * having finished.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.purchase.GetOrderInfoRequest;
import com.lannetix.ehu.servicestation.request.purchase.GetUserStoreInfo;
import com.lannetix.ehu.servicestation.request.purchase.OrderInfoResult;
import com.lannetix.ehu.servicestation.request.purchase.UserStoreInfoResult;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderInfoAct extends BaseActivity {

    /**
     * Year/month/day with a 24-hour clock, in the device's default locale and time zone.
     */
    private SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Order id from the intent, or 0 when the extra is absent. It is sent to GetOrderInfoRequest,
     * shown as the order number and passed on to the next screen.
     */
    private int mOrderId;
    private TextView storeName;
    private ListView goodsList;
    private MyAdapter myAdapter;
    private TextView totalPrice;
    private TextView linkInfo;
    private TextView userStoreName;
    private TextView orderId;
    private TextView createTime;
    private TextView orderState;

    private void assignViews() {
        storeName = (TextView) findViewById(R.id.store_name);
        goodsList = (ListView) findViewById(R.id.goods_list);
        totalPrice = (TextView) findViewById(R.id.total_price);
        linkInfo = (TextView) findViewById(R.id.link_info);
        userStoreName = (TextView) findViewById(R.id.user_store_name);
        orderId = (TextView) findViewById(R.id.order_id);
        createTime = (TextView) findViewById(R.id.create_time);
        orderState = (TextView) findViewById(R.id.order_state);
    }

    @Override
    protected void initView() {
        initTitleUI(R.string.order_details);
        assignViews();
    }

    @Override
    protected void initAction() {
        mOrderId = getIntent().getIntExtra("orderId", 0);
        myAdapter = new MyAdapter(this);
        goodsList.setAdapter(myAdapter);
        requestUserInfo();
        orderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // order stays null until the first GetOrderInfoRequest response, so taps before
                // then are ignored.
                if(order != null) {
                    Intent intent = null;
                    // Status 1 opens OrderCheckAct and status 2 opens CheckRecordAct. Any other
                    // value, including 0, shows a toast and returns before the still-null intent
                    // is used.
                    if (order.getOrderStatus() == 1) {
                        intent = new Intent(OrderInfoAct.this, OrderCheckAct.class);
                    } else if (order.getOrderStatus() == 2) {
                        intent = new Intent(OrderInfoAct.this, CheckRecordAct.class);
                    } else {
                        Toast.makeText(mySelf, "订单尚未处理", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The next screen receives both the id and the loaded order.
                    intent.putExtra("orderId", mOrderId);
                    intent.putExtra("order", order);
                    startActivity(intent);
                }
            }
        });
    }

    private void requestUserInfo() {
        asyncHttp.addRequest(new GetUserStoreInfo(new Response.Listener<UserStoreInfoResult>() {
            @Override
            public void onResponse(UserStoreInfoResult result) {
                // Contact text is the name, two spaces and the phone on the first line, then the
                // address on the second.
                linkInfo.setText(StringUtil.getNotNull(result.getData().getRealName()) + "  "  + StringUtil.getNotNull
                        (result.getData().getSmiPhone()) + "\n" + StringUtil.getNotNull(result.getData().getSmiAddress()));
                userStoreName.setText(StringUtil.getNotNull(result.getData().getSmiName()));
            }
        }, new CodeErrorListener(this)));
    }

    private void requestInfo() {
        showProgress(null);
        // Because onResume calls this each time, the progress shows on every return to the screen
        // until either listener dismisses it.
        asyncHttp.addRequest(new GetOrderInfoRequest(mOrderId, new Response.Listener<OrderInfoResult>() {
            @Override
            public void onResponse(OrderInfoResult result) {
                // refreshUI runs before dismissProgress, so the progress stays up while the header
                // and list are updated.
                refreshUI(result.getData());
                dismissProgress();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                dismissProgress();
            }
        }));
    }

    private SupplyOrder order;

    /**
     * The order is kept in a field for the status button. The order number shown is mOrderId from
     * the intent, not a value from the response.
     */
    private void refreshUI(SupplyOrder order){
        this.order = order;
        storeName.setText("示例供应商");
        totalPrice.setText(MoneyTextUtil.getMoneyText(order.getOrderActualPrice()));
        orderId.setText(String.valueOf(mOrderId));
        // getCreateTime is taken as epoch milliseconds, the unit the Date constructor expects.
        createTime.setText(dataFormat.format(new Date(order.getCreateTime())));
        // Statuses below 2 get one label and exactly 2 gets another. Higher statuses leave the
        // button's previous text unchanged.
        if(this.order.getOrderStatus() < 2){
            orderState.setText("核对验货");
        }else if(this.order.getOrderStatus() == 2){
            orderState.setText("验货记录");
        }
        // Replaces the adapter's list with the order's details; a null list shows no rows because
        // getCount checks for null.
        myAdapter.setDatas(order.getDetails());
        // Resizes the list after the data change, measuring rows at the screen width less 10 dp on
        // each side; for example, 1080 - 60 = 1020 px at 3x density.
        ViewsUtils.setListViewHeightBasedOnChildren(goodsList, ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx
                (10 * 2), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestInfo();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_supply_order_info;
    }

    private class MyAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater layoutInflater;

        public MyAdapter(final Context context){
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }

        /**
         * Starts as an empty list, so getCount returns 0 until refreshUI supplies data.
         */
        private List<OrderDetail> datas = new ArrayList<OrderDetail>();

        public void setDatas(final List<OrderDetail> datas) {
            // Keeps the caller's list itself, not a copy, then redraws.
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public OrderDetail getItem(final int position) {
            // Unlike getCount, this has no null check, so it only works for positions that
            // getCount allowed.
            return datas.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.ilist_supply_goods_info, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A recycled view can move to a new position, so the holder records the current one
            // for the shared click listener to read.
            holder.position = position;
            initHolderViews(getItem(position), holder, position);

            // One listener instance serves every row and finds which row was tapped through the
            // view's tag.
            convertView.setOnClickListener(onItemClickListener);
            return convertView;
        }

        private void initHolderViews(final OrderDetail data, final ViewHolder holder, final int position){
            // Loads the goods icon at 40 by 40 dp, which is 120 px at 3x density, and passes
            // R.drawable.empty along with it.
            ImageLoader.load(StringUtil.getNotNull(data.getSgiIcon()), ImageLoader.Shrink.ORIGINAL, holder.icon,
                    OrderInfoAct.this, R.drawable.empty, ScreenUtils.dpToPx(40), ScreenUtils.dpToPx(40));
            holder.name.setText(StringUtil.getNotNull(data.getGoodsName()));
            // An actual quantity of 5 shows as "x5".
            holder.count.setText("x" + data.getActualQuantity());
            holder.price.setText(MoneyTextUtil.getMoneyText(data.getActualPrice()));
        }

        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ViewHolder holder = (ViewHolder)v.getTag();
                // Skips views without a holder tag, and positions past the end of a list that was
                // replaced after the row was drawn.
                if(holder == null || holder.position >= datas.size())
                    return;

                onItemClick(v, datas.get(holder.position), holder, holder.position);
            }
        };

        private void onItemClick(final View v, final OrderDetail data, final ViewHolder holder, final int position){
        }

        /**
         * position is the only field that changes after construction; getView rewrites it each
         * time the row is bound.
         */
        protected class ViewHolder {
            private ImageView icon;
            private TextView name;
            private TextView count;
            private TextView price;
            private int position;

            public ViewHolder(final View root){
                icon = (ImageView) root.findViewById(R.id.icon);
                name = (TextView) root.findViewById(R.id.name);
                count = (TextView) root.findViewById(R.id.count);
                price = (TextView) root.findViewById(R.id.price);
            }
        }
    }
}
