/*
 * Shows one supplier's store: a goods list filtered by category and sort menus, a shopping cart,
 * and a title bar that turns opaque as the store header scrolls away. initDelivery reads the store
 * from the intent and builds the cart cache, cart holder, menu model and goods adapter; initAction
 * then loads store details and menus, and the menus response triggers refreshGoods, which fetches
 * goods for the menu model's current ids and feeds them through the cart cache into the adapter.
 * Cart changes arrive over the cart cache's event bus and either refetch goods or only redraw from
 * the cache. The activity also serves as the StoreCotext the menus use for view lookup and
 * refreshes, and it hands touches and back presses to the menu model first.
 */
package com.lannetix.ehu.servicestation.main.purchase.supplier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.ChatUser;
import com.lannetix.ehu.servicestation.entry.event.ShopCartUpDate;
import com.lannetix.ehu.servicestation.entry.purchase.ShopCartCache;
import com.lannetix.ehu.servicestation.entry.purchase.StoreMerchant;
import com.lannetix.ehu.servicestation.entry.purchase.StoreSortBean;
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShopCartGoods;
import com.lannetix.ehu.servicestation.main.purchase.shopcart.ShopCartContent;
import com.lannetix.ehu.servicestation.main.purchase.shopcart.ShopCartHolder;
import com.lannetix.ehu.servicestation.main.views.scollrright.ScrollRightListView;
import com.lannetix.ehu.servicestation.main.views.scollrright.ScrollRightScrollView;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.RequestCode;
import com.lannetix.ehu.servicestation.request.purchase.GetStoreInfoRequest;
import com.lannetix.ehu.servicestation.request.purchase.GetSupplyGoodsRequest;
import com.lannetix.ehu.servicestation.request.purchase.GetSupplyMenusRequest;
import com.lannetix.ehu.servicestation.request.purchase.SupplyGoodsResult;
import com.lannetix.ehu.servicestation.request.purchase.StoreInfoResult;
import com.lannetix.ehu.servicestation.request.purchase.SupplyMenusResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreActivity extends BaseActivity implements ShopCartContent,GoodsContent,StoreCotext {
    private ScrollRightListView listView;
    private StoreMerchant storeMerchant;
    private View titleLay, storeInfo;
    private ShopCartHolder shopCartHolder;
    private ShopCartCache shopCartCache;
    private GoodsAdapter goodsAdapter;
    /**
     * Passed to the cart cache to build the initial rows; onNewIntent clears it when switching
     * stores.
     */
    private ArrayList<ShopCartGoods> list = new ArrayList<>();
    private ScrollRightScrollView scrollView;
    /**
     * True until the first store details arrive; while true, layout changes re-measure topOffect
     * and scroll to the top.
     */
    private boolean isFirstChange = true;
    private int storeHeadHeight = ScreenUtils.dpToPx(117);//店铺详情高度
    private int titleHeight = ScreenUtils.dpToPx(45);//title高度
    private RelativeLayout goodsContentLay;
    private int contentHeight;
    private StoreMenuModle menuModle;
    /**
     * Request code for the search screen; any return from it redraws the list from the cart cache.
     */
    private int TO_OTHER_TAG = 10;
    /**
     * Store info's vertical offset from its first measured position, clamped to 0 or below; it
     * drives the title alpha.
     */
    private int scrollOffect;
    private int topOffect;
    private boolean showCartPop = false;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_supplier;
    }

    private void assignViews() {
        scrollView = (ScrollRightScrollView) findViewById(R.id.scrollView);
        goodsContentLay = (RelativeLayout) findViewById(R.id.goods_content_lay);
        listView = (ScrollRightListView) findViewById(R.id.listView);
        titleLay = findViewById(R.id.title_lin);
        storeInfo = findViewById(R.id.store_info);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the intent that started the activity, because setIntent is not
        // called. The comparison therefore uses the store carried by the new intent.
        if (intent.getSerializableExtra("store") != null) {
            // Same store: the new intent's show flag decides between refetching goods and only
            // redrawing from the cache.
            if (storeMerchant.getSmiid() == ((StoreMerchant) intent.getSerializableExtra("store")).getSmiid()) {
                if(intent.getBooleanExtra("show",false))refreshGoods();else goodsAdapter.notifyCacheDataSetChanged();
                return;
            }
        }
        // Another store: the old cart holder is unregistered before initDelivery builds a new
        // cart, menu model and adapter, and initAction reloads everything for it.
        shopCartHolder.unRegister();
        initDelivery(intent);
        list.clear();
        isFirstChange = true;
        goodsAdapter.setDatas(shopCartCache.updateCartGoods(list));
        initAction();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; cart events are delivered to onRefreshGoods.
        ShopCartCache.getEventBus().register(this);
    }

    @Override
    protected void initData() {
        initDelivery(getIntent());
    }

    protected void initDelivery(Intent intent) {
        // Without a store extra a StoreMerchant built from 1 is used; the show flag is kept until
        // onResume opens the cart pop-up.
        storeMerchant = intent.hasExtra("store") ? (StoreMerchant) intent.getSerializableExtra("store") : new StoreMerchant(1);
        showCartPop = intent.getBooleanExtra("show", false);
        initData(storeMerchant);
    }

    @Override
    protected void initView() {
        initTitleUI();
        initExecute(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreActivity.this, SearchGoodsAct.class);
                intent.putExtra("store", storeMerchant);
                startActivityForResult(intent, TO_OTHER_TAG);
            }
        });
        assignViews();
        initContentHeight();
        listView.setScrollParent(scrollView);
    }


    @Override
    protected void initAction() {
        // Uses views found by assignViews and the objects built by initDelivery, so both must
        // exist before this runs.
        refreshStoreUI();
        listView.setAdapter(goodsAdapter);
        scrollView.setOnScrollChangedListener(new ScrollRightScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Recomputes the offset from store info's window position on each scroll and
                // redraws the title only when the offset changes.
                int[] location = new int[2];
                storeInfo.getLocationInWindow(location);
                if (scrollOffect != location[1] - topOffect) {
                    scrollOffect = location[1] - topOffect;
                    // Clamping keeps a pull-down past the start at 0, which leaves the title fully
                    // transparent.
                    scrollOffect = Math.min(0, scrollOffect);
                    refreshTitleBack();
                }
            }
        });
        refreshTitleBack();
        requestStoreInfo();
        requestStoreMenus();
    }

    private void requestStoreMenus() {
        showProgress(null);
        asyncHttp.addRequest(new GetSupplyMenusRequest(new Response.Listener<SupplyMenusResult>() {
            @Override
            public void onResponse(SupplyMenusResult response) {
                menuModle.setGoodsMenus(response.data);
                // The sort menu always gets one entry with sort type 0, matching the 0 that
                // SortMenus.setData selects.
                ArrayList<StoreSortBean> sortBeans = new ArrayList<StoreSortBean>(1);
                sortBeans.add(new StoreSortBean(0, "综合排序"));
                menuModle.setSortDates(sortBeans);
                showProgress(null);
                // Goods are loaded only after the menus are set, so the request can use the menu
                // model's ids.
                refreshGoods();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));

    }


    private ChatUser chatUser;

    private void initData(StoreMerchant storeMerchant) {
        this.storeMerchant = storeMerchant;
        shopCartCache = ShopCartCache.getInstance(storeMerchant);
        shopCartHolder = new ShopCartHolder(this, shopCartCache);
        menuModle = new StoreMenuModle(this);
        menuModle.setGoodsMenus(null);
        goodsAdapter = new GoodsAdapter(this, shopCartCache);
        goodsAdapter.setDatas(shopCartCache.updateCartGoods(list));
    }

    private void requestStoreInfo() {
        asyncHttp.addRequest(new GetStoreInfoRequest(storeMerchant.getSupplierId(), new Response.Listener<StoreInfoResult>() {
            @Override
            public void onResponse(StoreInfoResult response) {
                // The response replaces the store taken from the intent, and the cart holder is
                // given the new object.
                storeMerchant=response.data;
                shopCartHolder.refreshStoreMerchant(storeMerchant);
                refreshStoreUI();
                if (isFirstChange) {
                    isFirstChange = false;
                    // Only the first details response scrolls to the top, 100 ms later; clearing
                    // isFirstChange also stops onGlobalLayout from re-measuring topOffect.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, 0);

                        }
                    }, 100);
                }
            }
        }, new CodeErrorListener(this)));
    }

    private void refreshStoreUI() {
        title_tv.setText(storeMerchant.getSmiName());
    }

    private void initContentHeight() {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Sizes the goods area to the scroll view height minus the title bar, so it fills
                // the screen below the title.
                int height = scrollView.getHeight() - titleHeight;
                // The 5 px tolerance ends the loop: requestLayout fires this listener again, and
                // the second pass sees a near-equal height and does nothing.
                if (Math.abs(height - contentHeight) > 5) {
                    contentHeight = height;
                    goodsContentLay.getLayoutParams().height = contentHeight;
                    goodsContentLay.requestLayout();
                    if (isFirstChange) {
                        scrollView.smoothScrollTo(0, 0);
                        int[] location = new int[2];
                        scrollView.getLocationInWindow(location);
                        // The scroll view's window y at first layout, the base the scroll listener
                        // subtracts.
                        topOffect = location[1];
                    }
                }
            }
        });
    }

    private void refreshTitleBack() {
        // Integer math, then the absolute value capped at 255: with storeHeadHeight 351 px, an
        // offset of -175 gives -127 and alpha 127, while -400 gives -290, capped to 255, fully
        // opaque.
        int aph = scrollOffect * 255 / storeHeadHeight;
        aph = Math.min(255, Math.abs(aph));
        titleLay.setBackgroundColor(Color.argb(aph, 255, 215, 5));
    }


    public void refreshGoods() {
        showProgress(null);
        // Cancelling pending goods requests by tag first keeps an older filter's response from
        // replacing a newer one.
        asyncHttp.cancelAll(RequestCode.GET_GOODS_LIST);
        asyncHttp.addRequest(RequestCode.GET_GOODS_LIST, new GetSupplyGoodsRequest(storeMerchant.getSupplierId(), menuModle.getFmid(), menuModle.getSmid(), null, new Response.Listener<SupplyGoodsResult>() {
            @Override
            public void onResponse(SupplyGoodsResult response) {
                // Items pass through the cart cache before reaching the adapter; the progress
                // indicator closes on success or error.
                goodsAdapter.setDatas(shopCartCache.syncGoodsInfo(response.data.items));
                dismissProgress();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                dismissProgress();
            }
        }));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGoods(ShopCartUpDate event) {
        // requestGoods chooses between a network refetch and a redraw from cached cart data.
        if (event.requestGoods) refreshGoods();else goodsAdapter.notifyCacheDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TO_OTHER_TAG) {
            goodsAdapter.notifyCacheDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(menuModle!=null){
            // A touch the menu model consumes, such as a tap above the divider that closes the
            // menus, never reaches the views.
            if(menuModle.dispatchTouchEvent(ev)){
                return true;
            }else return  super.dispatchTouchEvent(ev);
        }else return  super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot: the flag is cleared before showing, so later resumes do not reopen the cart
        // pop-up.
        if (showCartPop) {
            showCartPop = false;
            shopCartHolder.showPop();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initDelivery created a holder.
        if (shopCartHolder != null) shopCartHolder.unRegister();
        ShopCartCache.getEventBus().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        if(menuModle!=null){
            // The menu model returns false when it has just started closing the overlay, and that
            // back press is then swallowed.
            if(menuModle.onBackPressed())super.onBackPressed();
        }else {super.onBackPressed();}

    }


    @Override
    public <T extends View> T findView(int id) {
        // Generic lookup so the menu classes can find views without casts.
        return findViewById(id);
    }

    @Override
    public void refresh() {
        refreshGoods();
    }

    @Override
    public ShopCartHolder getCartHolder() {
        return shopCartHolder;
    }

    @Override
    public void onShopCartDismiss() {
        goodsAdapter.notifyCacheDataSetChanged();
    }

    @Override
    public void requestStart() {
        showProgress(null);
    }

    @Override
    public void requestOver() {
        dismissProgress();
    }

    @Override
    public ChatUser getContentChatUser() {
        return chatUser;
    }

    @Override
    public Activity getContext() {
        return this;
    }
}
