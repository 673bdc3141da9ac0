/*
 * A screen that searches supplier goods by the typed keyword and lists the results through
 * GoodsAdapter. It acts as both GoodsContent and ShopCartContent, so the adapter and the
 * ShopCartHolder reach the activity, its progress dialog and its views through it. The adapter and
 * the holder share one ShopCartCache instance, so quantities changed in the list are the same ones
 * the cart shows. Searches run from the execute button or a pull-to-refresh and replace the list
 * with the synced results.
 */
package com.lannetix.ehu.servicestation.main.purchase.supplier;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.ChatUser;
import com.lannetix.ehu.servicestation.entry.purchase.ShopCartCache;
import com.lannetix.ehu.servicestation.entry.purchase.StoreMerchant;
import com.lannetix.ehu.servicestation.main.purchase.shopcart.ShopCartContent;
import com.lannetix.ehu.servicestation.main.purchase.shopcart.ShopCartHolder;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.purchase.GetSupplyGoodsRequest;
import com.lannetix.ehu.servicestation.request.purchase.SupplyGoodsResult;

public class SearchGoodsAct extends BaseActivity implements GoodsContent, ShopCartContent {

    private EditText searchEdit;
    private ImageView clear;
    private SwipeRefreshDefaultLayout refreshLayout;
    private ListView listView;
    private GoodsAdapter goodsAdapter;
    private ShopCartCache shopCartCache;
    private ShopCartHolder shopCartHolder;

    private void assignViews() {
        searchEdit = (EditText) findViewById(R.id.search_edit);
        clear = (ImageView) findViewById(R.id.clear);
        refreshLayout = (SwipeRefreshDefaultLayout) findViewById(R.id.refresh_layout);
        listView = (ListView) findViewById(R.id.list_view);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_search_supply_goods;
    }

    /**
     * assignViews is called here, and initAction uses the views it finds, so initView must run
     * before initAction.
     */
    @Override
    protected void initView() {
        initTitleUI();
        initExecute(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        assignViews();
    }

    @Override
    protected void initAction() {
        // Clearing empties the keyword and sets the data to null, which the adapter shows as an
        // empty list. No request is sent.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText("");
                goodsAdapter.setDatas(null);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                search();
            }
        });

        // The holder and the adapter receive the same cache, so a change made from either side is
        // visible to the other.
        shopCartCache = ShopCartCache.getInstance(new StoreMerchant(1));
        shopCartHolder = new ShopCartHolder(this, shopCartCache);

        goodsAdapter = new GoodsAdapter(this, shopCartCache);
        listView.setAdapter(goodsAdapter);
    }

    /**
     * The refresh indicator is turned on before the request and turned off on both success and
     * error.
     */
    private void search() {
        refreshLayout.setRefreshing(true);

        asyncHttp.addRequest(new GetSupplyGoodsRequest(1, 0, 0, searchEdit.getText().toString()
                , new Response.Listener<SupplyGoodsResult>() {
            @Override
            public void onResponse(SupplyGoodsResult response) {
                // Results go through syncGoodsInfo before display, so the rows use the goods that
                // the cache returns for the new items.
                goodsAdapter.setDatas(shopCartCache.syncGoodsInfo(response.data.items));
                refreshLayout.setRefreshing(false);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The inherited error handling runs first, and then the refresh indicator is
                // turned off.
                super.onErrorResponse(error);
                refreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public <T extends View> T findView(int id) {
        return mFindViewById(id);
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
    public Activity getContext() {
        return this;
    }

    @Override
    public ShopCartHolder getCartHolder() {
        return shopCartHolder;
    }

    @Override
    public ChatUser getContentChatUser() {
        return null;
    }

    @Override
    public void onShopCartDismiss() {

    }
}
