/*
 * Searches stock goods by the current text and shows the results in a RightFragment, acting as
 * that fragment's MenuModel so the fragment can ask for more data. doSearch empties the adapter
 * and calls fetchContentData with no id. When the id is empty the response replaces the list, and
 * otherwise it is appended. getFgt must run before doSearch, because both the search and the
 * callbacks use stockGoodsFrg.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.stock.checkmain.MenuModel;
import com.lannetix.ehu.servicestation.main.stock.checkmain.RightFragment;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus.StoreGoodsMenuModel;
import com.lannetix.ehu.servicestation.request.stock.SearchStockGoodsRequest;

import java.util.List;

public class SearchStockGoods extends ISearch implements
        MenuModel {


    RightFragment stockGoodsFrg;

    public SearchStockGoods(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void doSearch(boolean isOnLoad) {

        // The list is cleared before the request goes out, so old results are not visible while
        // the new search is loading.
        stockGoodsFrg.adapter.setDatas(null);
        // A null id marks this as a fresh search, so the response takes the replace branch below.
        fetchContentData(null);
    }

    @Override
    public BaseFragment getFgt() {
        stockGoodsFrg = new RightFragment();
        stockGoodsFrg.setMenuModel(this);
        return stockGoodsFrg;
    }

    @Override
    public void fetchContentData(final String id) {

        activity.asyncHttp.addRequest(
                new SearchStockGoodsRequest(
                        contentStr,
                        id,
                        new Response.Listener<SearchStockGoodsRequest.SearchStockGoodsResult>() {
                            @Override
                            public void onResponse(SearchStockGoodsRequest.SearchStockGoodsResult result) {
                                // TextUtils.isEmpty treats null and "" alike: either one replaces
                                // the adapter data, while any other id appends to it.
                                if (TextUtils.isEmpty(id))
                                    stockGoodsFrg.adapter.setDatas(result.data);
                                else
                                    stockGoodsFrg.adapter.addDatas(result.data);

                                stockGoodsFrg.updateUI(null);
                            }
                        },
                        new CodeErrorListener(activity) {
                            @Override
                            public void onErrorResponse(VolleyError e) {
                                super.onErrorResponse(e);
                                // updateUI also runs on error, so the fragment can leave its
                                // loading state even though no data arrived.
                                stockGoodsFrg.updateUI(null);
                            }
                        }
                )
        );
    }

    @Override
    public void fetchContentData(String tmiid, String parentid, String id) {

    }

    @Override
    public void refreshRight() {

    }

    @Override
    public void refreshTop(int i) {

    }

    @Override
    public StoreGoodsMenuModel getModel() {
        return null;
    }

    @Override
    public List<StoreGoodsMenuModel> getModels() {
        return null;
    }

    @Override
    public void showCover(boolean isShow) {

    }
}
