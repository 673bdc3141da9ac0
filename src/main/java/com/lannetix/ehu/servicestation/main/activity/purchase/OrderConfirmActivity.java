/*
 * Shows one merchant's cart for confirmation and sends it as a purchase order. The merchant comes
 * from the "store" intent extra, and init takes that merchant's cart cache and goods list, which
 * the inner adapter draws one row per item. initAction depends on the views that initView found:
 * it wires the list and the commit button, shows the merchant name and total, then asks for the
 * user's store info. That response fills the contact fields, and it must arrive before the commit
 * button sends anything. A successful order clears the cart, opens the finished screen and closes
 * this one.
 */
package com.lannetix.ehu.servicestation.main.activity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.purchase.ShopCartCache;
import com.lannetix.ehu.servicestation.entry.purchase.StoreMerchant;
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShopCartGoods;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.purchase.ConfirmOrder;
import com.lannetix.ehu.servicestation.request.purchase.ConfirmOrderRequest;
import com.lannetix.ehu.servicestation.request.purchase.GetUserStoreInfo;
import com.lannetix.ehu.servicestation.request.purchase.UserStoreInfoResult;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener {

    private TextView name;
    private TextView phoneNumber;
    private TextView address;
    private TextView storeName;
    private ListView goodsListView;
    private TextView waitPay;
    private TextView commitOrder;
    /**
     * Cart cache for the merchant from the intent; the total, the submitted lines and the empty
     * check in onStart all read from it.
     */
    private ShopCartCache shopCartCache;
    private MyAdapter myAdapter;
    /**
     * Holds the list getList returned during init; the adapter draws from this reference only.
     */
    private ArrayList<ShopCartGoods> cartGoodsList;
    private StoreMerchant storeMerchant;
    private SwipeRefreshDefaultLayout refreshLayout;
    private TextView userStoreName;
    /**
     * Last successful store info response. It stays null until the first response arrives, and
     * while it is null both the contact fields and order submission are skipped.
     */
    private UserStoreInfoResult storeResult;

    private void assignViews() {
        refreshLayout = (SwipeRefreshDefaultLayout) findViewById(R.id.refresh_layout);
        name = (TextView) findViewById(R.id.name);
        phoneNumber = (TextView) findViewById(R.id.phone_number);
        address = (TextView) findViewById(R.id.address);
        storeName = (TextView) findViewById(R.id.store_name);
        goodsListView = (ListView) findViewById(R.id.goods_list_view);
        waitPay = (TextView) findViewById(R.id.wait_pay);
        commitOrder = (TextView) findViewById(R.id.commit_order);
        userStoreName = (TextView) findViewById(R.id.user_store_name);
    }

    @Override
    protected void init(Bundle saveInstanceState) {
        // The caller must put a StoreMerchant under the "store" key, because refreshInfo reads its
        // name and submitOrder reads its supplier id.
        storeMerchant = (StoreMerchant) getIntent().getSerializableExtra("store");
        shopCartCache = ShopCartCache.getInstance(storeMerchant);
        // Unchecked cast: getList must return an ArrayList of ShopCartGoods at runtime, or this
        // line throws ClassCastException.
        cartGoodsList = (ArrayList<ShopCartGoods>) shopCartCache.getList();
        myAdapter = new MyAdapter();
    }

    @Override
    protected void initView() {
        initTitleUI(R.string.order_confirm);
        assignViews();
    }

    @Override
    protected void initAction() {
        goodsListView.setAdapter(myAdapter);
        // The measuring width is the screen width less 15 dp on each side; for example, 1080 px at
        // 3x density gives 1080 - 90 = 990 px. This runs once, so it sizes the list for the cart
        // as it is now.
        ViewsUtils.setListViewHeightBasedOnChildren(goodsListView, ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(15 * 2),
                null);
        commitOrder.setOnClickListener(this);
        refreshLayout.setColorSchemeResources(R.color.main);
        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestUserStoreInfo();
            }
        });
        // refreshInfo runs before any response, so its checkAndRefreshAddress call finds
        // storeResult null and fills only the merchant name and total. The contact fields wait for
        // requestUserStoreInfo.
        refreshInfo();
        requestUserStoreInfo();
    }

    /**
     * Fetches the user store info. It runs once on start and again on every pull-to-refresh.
     */
    private void requestUserStoreInfo() {
        // The spinner is switched on for the first load as well as for a pull, and both listeners
        // below switch it off.
        refreshLayout.setRefreshing(true);
        final GetUserStoreInfo getUserStoreInfo = new GetUserStoreInfo(new Response.Listener<UserStoreInfoResult>() {
            @Override
            public void onResponse(UserStoreInfoResult result) {
                refreshLayout.setRefreshing(false);
                // Kept for submitOrder, which takes the merchant id and person in charge from this
                // response.
                storeResult = result;
                checkAndRefreshAddress();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The shared error listener handles the error first, then the spinner stops;
                // storeResult keeps any earlier value.
                super.onErrorResponse(volleyError);
                refreshLayout.setRefreshing(false);
            }
        });
        asyncHttp.addRequest(getUserStoreInfo);

    }

    private void refreshInfo() {
        checkAndRefreshAddress();
        storeName.setText(storeMerchant.getSmiName());
        // The display uses getTotalPrice(false), while submitOrder sends the no-argument
        // getTotalPrice.
        waitPay.setText(MoneyTextUtil.getMoneyText(shopCartCache.getTotalPrice(false)));
    }

    private void checkAndRefreshAddress() {
        // Returns without touching the views until a response with data has arrived, so the
        // layout's own text stays in place.
        if (storeResult == null || storeResult.getData() == null)
            return;
        name.setText(StringUtil.getNotNull(storeResult.getData().getRealName()));
        phoneNumber.setText(StringUtil.getNotNull(storeResult.getData().getSmiPhone()));
        address.setText(StringUtil.getNotNull(storeResult.getData().getSmiAddress()));
        userStoreName.setText(StringUtil.getNotNull(storeResult.getData().getSmiName()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_order) {
            submitOrder();
        }
    }

    private void submitOrder() {
        // Without store info the click is ignored with no message, since the merchant id and
        // person in charge come from it.
        if(storeResult == null|| storeResult.getData()==null)
            return;
        // Either listener below dismisses this progress.
        showProgress(null);
        ConfirmOrder order = new ConfirmOrder();
        order.setMerchantId(storeResult.getData().getMerchantId());
        order.setPersonInCharge(storeResult.getData().getRealName());
        // Actual and total price are both the cart total, and each line below uses the unit price
        // and count for both its ordered and actual fields. For example, 3 units at 2.50 give 2.50
        // and 3 in both pairs.
        order.setOrderActualPrice(shopCartCache.getTotalPrice());
        order.setOrderTotalPrice(shopCartCache.getTotalPrice());
        order.setSupplierId(storeMerchant.getSupplierId());
        ArrayList<ConfirmOrder.DetailsEntity> entityArrayList = new ArrayList<>();
        // Reads the cache's list again, not cartGoodsList, and builds one detail entry per cart
        // line in cart order.
        for(int i =0;i<shopCartCache.getList().size();i++) {
            ShopCartGoods cartGoods = shopCartCache.getList().get(i);
            ConfirmOrder.DetailsEntity entity = new ConfirmOrder.DetailsEntity();
            entity.setActualPrice(cartGoods.getUnitPrice());
            entity.setOrderPrice(cartGoods.getUnitPrice());
            entity.setActualQuantity(cartGoods.getCount());
            entity.setOrderQuantity(cartGoods.getCount());
            entity.setGoodsId(cartGoods.goodsId);
            entity.setStandard(cartGoods.standard);
            entity.setGoodsName(cartGoods.getSgiName());
            entityArrayList.add(entity);
        }
        order.setDetails(entityArrayList);
        final ConfirmOrderRequest orderRequest = new ConfirmOrderRequest(order, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                // The cart is cleared only after the server accepts the order, so a failed request
                // leaves it intact.
                shopCartCache.clearCurrentCache();
                startActivity(new Intent(OrderConfirmActivity.this, OrderFinishedAct.class));
                dismissProgress();
                // Finishing removes this screen from the back stack, so going back from the
                // finished screen does not return here.
                finish();
            }
        }, new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // Only the progress is dismissed; the cart and storeResult are unchanged, so
                // commit can be tapped again.
                dismissProgress();
            }
        });
        asyncHttp.addRequest(orderRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, not just on creation, so returning to this screen after the cart
        // has been emptied closes it instead of showing an empty order.
        if (shopCartCache.getList().isEmpty())
            finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause to report the page under the class's simple name to the analytics
        // agent.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_order_confirmation;
    }

    /**
     * The rows read cartGoodsList directly, so getItem returns null and getItemId returns 0 for
     * every position.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cartGoodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered. Its holder is stored as the
            // tag, so a recycled row reuses the views already found.
            if (convertView == null) {
                convertView = LayoutInflater.from(OrderConfirmActivity.this).inflate(R.layout.item_order_confirm_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ShopCartGoods goods = cartGoodsList.get(position);
            holder.name.setText(goods.getSgiName());
            // A count of 3 shows as "x3".
            holder.number.setText("x" + String.valueOf(goods.getCount()));
            // Shows the unit price, not the line total.
            holder.price.setText(MoneyTextUtil.getText(goods.getUnitPrice(), 2));

            // Clears any click listener a recycled row may carry, so tapping a row does nothing.
            convertView.setOnClickListener(null);
            return convertView;
        }

        public class ViewHolder {
            public final View root;
            public final TextView name;
            public final TextView number;
            public final TextView price;

            public ViewHolder(final View root) {
                this.name = (TextView) root.findViewById(R.id.name);
                this.number = (TextView) root.findViewById(R.id.number);
                this.price = (TextView) root.findViewById(R.id.price);
                this.root = root;
            }
        }
    }
}
