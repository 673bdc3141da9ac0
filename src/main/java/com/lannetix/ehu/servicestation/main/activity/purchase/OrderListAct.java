/*
 * Shows the current user's supply orders as a list where each order row embeds its own list of
 * goods lines. initAction attaches the outer adapter and then chains two requests: store info is
 * fetched first to get a merchant id, and that id drives the order-list request whose items fill
 * the outer adapter. A progress indicator shown at the start is hidden on every end path of that
 * chain. Each order row's view holder creates one nested OrderGoodsAdapter, which is refilled on
 * every bind. Tapping an order row or any of its goods rows opens OrderInfoAct with the order id
 * under the "orderId" extra.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.AlertServer;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.purchase.GetSupplyOrderRequest;
import com.lannetix.ehu.servicestation.request.purchase.GetUserStoreInfo;
import com.lannetix.ehu.servicestation.request.purchase.SupplyOrderResult;
import com.lannetix.ehu.servicestation.request.purchase.UserStoreInfoResult;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderListAct extends BaseActivity {

    private ListView listView;
    /**
     * Created in initAction and filled only from the order-list response in requestList.
     */
    private MyAdapter myAdapter;
    @Override
    protected void initView() {
        initTitleUI(R.string.order_info2);
        listView = mFindViewById(R.id.listView);
    }

    @Override
    protected void initAction() {
        // The adapter is attached before requestData runs, so the later response callback always
        // finds myAdapter set.
        myAdapter = new MyAdapter(this);
        listView.setAdapter(myAdapter);

        requestData();
        
    }
    private void requestData(){
        // Dismissed in one of four places: missing store data, either error listener, or the
        // order-list response.
        showProgress(null);
        // First request of the chain; its result supplies the merchant id that requestList needs.
        asyncHttp.addRequest(new GetUserStoreInfo(new Response.Listener<UserStoreInfoResult>() {
            @Override
            public void onResponse(UserStoreInfoResult response) {
                // A null response or null data counts as failure: an alert is shown, progress is
                // hidden and no order-list request is made.
                if(response!=null&&response.getData()!=null){
                    requestList(response.getData());
                }else{
                    AlertServer.show("请求失败");
                    dismissProgress();
                }
            }
        },new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError error) {
                // Keeps the base listener's error handling, then also hides the progress indicator
                // so it does not stay up.
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    /**
     * Called only from the store-info success path, so data is non-null here.
     */
    private void requestList(UserStoreInfoResult.DataEntity data) {
        asyncHttp.addRequest(new GetSupplyOrderRequest(data.getMerchantId(), new Response.Listener<SupplyOrderResult>() {
            @Override
            public void onResponse(SupplyOrderResult response) {
                // Replaces the whole list with this response's items; nothing from an earlier load
                // is kept.
                myAdapter.setDatas(response.getItems());
                dismissProgress();
            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));
    }

    /**
     * Binds one order per row and owns the click handling that opens the order detail screen.
     */
    private class MyAdapter extends BaseAdapter{
        private Context context;
        private LayoutInflater layoutInflater;
        /**
         * Starts empty so getCount is 0 before the first response; setDatas may later store null,
         * which getCount treats as empty.
         */
        private List<SupplyOrder> datas = new ArrayList<>();
        /**
         * Renders to minute precision on a 24-hour clock, with no seconds.
         */
        private SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        public MyAdapter(Context context){
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }

        /**
         * Stores the given list reference rather than a copy, then asks the ListView to rebind.
         */
        public void setDatas(List<SupplyOrder> datas){
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas==null?0:datas.size();
        }

        @Override
        public SupplyOrder getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across setDatas calls.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row view is inflated only when none is recycled; the holder rides on the
            // view's tag so recycled views skip findViewById.
            if(convertView==null){
                convertView = layoutInflater.inflate(R.layout.item_purchase_list,parent,false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder)convertView.getTag();
            }
            // Must be refreshed on every bind because a recycled view may now show a different
            // order and the click listener reads this position.
            viewHolder.position = position;
            initHolderViews(getItem(position),viewHolder,position);
            convertView.setOnClickListener(onItemClickListener);
            return convertView;
        }
        private void initHolderViews(SupplyOrder data, ViewHolder viewHolder,int position) {
            viewHolder.storeName.setText("示例供应商");
            // createTime is taken as epoch milliseconds by the Date constructor.
            viewHolder.orderTime.setText(dataFormat.format(new Date(data.getCreateTime())));
            viewHolder.orderTotalPay.setText(MoneyTextUtil.getMoneyText(data.getOrderActualPrice()));
            // The count shown comes from goodsSum, not from the size of the details list.
            viewHolder.orderGoodsAmount.setText("共"+data.getGoodsSum()+"件商品");
            // The holder's constructor always installs an OrderGoodsAdapter, so this cast matches
            // and the same nested adapter is reused per row view.
            OrderGoodsAdapter adapter = (OrderGoodsAdapter) viewHolder.goodsListView.getAdapter();
            adapter.setDatas(data.getDetails(),data.getPurchaseOrderId());

            // The nested goods list sits inside a list item, so its height is sized to fit all rows
            ViewsUtils.setListViewHeightBasedOnChildren(viewHolder.goodsListView,ScreenUtils.getScreenWidth()-ScreenUtils.dpToPx(60),null);
        }

        /**
         * One listener is shared by every row; the row is identified through the holder stored in
         * the clicked view's tag.
         */
        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder holder = (ViewHolder)v.getTag();
                // The position is checked against the current list, since the list may have been
                // replaced after the row was bound.
                if(holder!=null&&holder.position<datas.size()){
                    onItemClick(v,datas.get(holder.position),holder,holder.position);
                }
            }
        };
    /**
     * Opens the order detail screen, passing the order's purchaseOrderId as the "orderId" extra.
     */
    private void onItemClick(View v,SupplyOrder data,ViewHolder holder,int position) {
        Intent intent = new Intent(context, OrderInfoAct.class);
        intent.putExtra("orderId",data.getPurchaseOrderId());
        startActivity(intent);
    }

    /**
     * Caches the row's child views; position records which order the row is currently bound to.
     */
    protected class ViewHolder{
            private int position;
            private RelativeLayout orderTitle;
            private ImageView imgStore;
            private TextView storeName;
            private TextView orderTime0;
            private TextView orderTime;
            private ListView goodsListView;
            private RelativeLayout timePay;
            private TextView orderGoodsAmount;
            private TextView orderTotalPay;

            public ViewHolder(View view){
                this.orderTitle = (RelativeLayout)view.findViewById(R.id.order_title);
                this.imgStore = (ImageView)view.findViewById(R.id.img_store);
                this.storeName = (TextView)view.findViewById(R.id.store_name);
                this.orderTime0 = (TextView)view.findViewById(R.id.order_time0);
                this.orderTime = (TextView)view.findViewById(R.id.order_time);
                this.goodsListView = (ListView) view.findViewById(R.id.goods_list_view);

                this.timePay = (RelativeLayout)view.findViewById(R.id.time_pay);
                this.orderGoodsAmount = (TextView)view.findViewById(R.id.order_goods_amount);
                this.orderTotalPay = (TextView)view.findViewById(R.id.order_total_pay);
                // The nested adapter is created once per row view here; later binds only call
                // setDatas on it.
                goodsListView.setAdapter(new OrderGoodsAdapter(context));
            }
        }
    }

    /**
     * Lists the goods lines of one order and remembers that order's id, so a tap on any line opens
     * the parent order.
     */
    private class OrderGoodsAdapter extends BaseAdapter{
        private Context context;
        private LayoutInflater layoutInflater;
        private List<OrderDetail> datas = new ArrayList<>();
        /**
         * Set together with datas in setDatas, so it always belongs to the currently shown lines.
         */
        private int orderId;
        public OrderGoodsAdapter(Context context){
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }
        public void setDatas(List<OrderDetail> datas,int orderId){
            this.datas = datas;
            this.orderId = orderId;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return datas==null ? 0 : datas.size();
        }

        @Override
        public OrderDetail getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if(convertView==null){
                convertView = layoutInflater.inflate(R.layout.item_purchase_sub_list,parent,false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder)convertView.getTag();
            }
            // Refreshed on each bind for the same reason as in the outer adapter: recycled rows
            // change position.
            viewHolder.position = position;
            initHolderViews(getItem(position),viewHolder,position);
            convertView.setOnClickListener(onItemClickListener);
            return convertView;
        }
        private void initHolderViews(OrderDetail data, ViewHolder viewHolder,int position) {
            // Loads the icon at a 70dp square with the empty drawable as placeholder; getNotNull
            // guards a null icon value.
            ImageLoader.load(StringUtil.getNotNull(data.getSgiIcon()),ImageLoader.Shrink.ORIGINAL,
                    viewHolder.goodImg,OrderListAct.this, R.drawable.empty, ScreenUtils.dpToPx(70),ScreenUtils.dpToPx(70));
            viewHolder.goodName.setText(StringUtil.getNotNull(data.getGoodsName()));
            viewHolder.goodSpec.setText(StringUtil.getNotNull(data.getStandard()));
            viewHolder.goodSpecNum.setText(String.valueOf(data.getStandardValue()));
            viewHolder.goodPrice.setText(MoneyTextUtil.getMoneyText(data.getActualPrice(),12,14));
            // Quantity is shown with an "x" prefix, e.g. 3 becomes "x3".
            viewHolder.goodNum.setText("x"+String.valueOf(data.getActualQuantity()));
        }

        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder tag = (ViewHolder)v.getTag();
                // Same bounds check as the outer list, against this order's current goods list.
                if(tag!=null&&tag.position<datas.size()){
                    onItemClick(v,getItem(tag.position),tag,tag.position);
                }

            }
        };
        /**
         * Uses the stored orderId rather than the tapped detail, so every goods line of an order
         * opens the same screen as its order row.
         */
        private void onItemClick(View v,OrderDetail detail,ViewHolder holder,int position){
            Intent intent = new Intent(context, OrderInfoAct.class);
            intent.putExtra("orderId",orderId);
            startActivity(intent);
        }

        protected class ViewHolder{
            private int position;
            private ImageView goodImg;
            private TextView goodName;
            private TextView goodSpec;
            private TextView goodSpecNum;
            private TextView goodPrice;
            private TextView goodNum;
            public ViewHolder(View view){
                this.goodImg = (ImageView)view.findViewById(R.id.good_img);
                this.goodName = (TextView)view.findViewById(R.id.good_name);
                this.goodSpec = (TextView)view.findViewById(R.id.good_spec);
                this.goodSpecNum = (TextView)view.findViewById(R.id.good_spec_num);
                this.goodPrice = (TextView)view.findViewById(R.id.good_price);
                this.goodNum = (TextView)view.findViewById(R.id.good_num);
            }
        }
    }

    /**
     * Supplies the screen layout to BaseActivity.
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_supply_order_list;
    }
}
