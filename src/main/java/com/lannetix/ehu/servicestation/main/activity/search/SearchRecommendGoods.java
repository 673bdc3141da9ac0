/*
 * Searches goods for a recommendation promotion and lists them in an AddRecommendGoodsFragment,
 * which is seeded with the goods list passed to the constructor. A refresh or load-more on the
 * fragment calls search(false) or search(true). fetchMarketManager then sends activityid, the
 * sgiid cursor and contentStr. A reply stops the indicator, sets the cursor from the last item and
 * fills the fragment. The right button does not open a new screen. It returns the selected goods
 * to the caller with RESULT_OK and finishes. Set the activity id before getFgt, and call getFgt
 * before any search or button press.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods.AddRecommendGoodsFragment;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search.SearchPromotionGoodsByContentResult;

import java.io.Serializable;
import java.util.List;

public class SearchRecommendGoods extends ISearch {
    /**
     * Goods passed in by the caller, given to each new fragment through setSavedData.
     */
    List<CheckStock> saveDate;

    public SearchRecommendGoods(BaseActivity activity, List<CheckStock> saveDate) {
        super(activity);
        this.saveDate = saveDate;
    }

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchMarketManager(isOnLoad);
    }

    /**
     * A new instance is made on every getFgt call. The listeners look up this field when a reply
     * arrives.
     */
    AddRecommendGoodsFragment contentFragment;

    @Override
    public BaseFragment getFgt() {
        contentFragment = new AddRecommendGoodsFragment();
        contentFragment.setActivityId(activityid);
        contentFragment.setContentChangeListener(new ContentChangeListener() {
            @Override
            public void refresh() {
                search(false);
            }

            @Override
            public void onLoad() {
                search(true);
            }
        });
        contentFragment.setSavedData(saveDate);
        return contentFragment;
    }

    /**
     * Cursor holding the last item's sgiid from the latest non-empty reply. Refresh clears it.
     */
    public String sgiid;

    private void fetchMarketManager(final boolean isOnLoad) {
        // Only a new search resets the cursor. A load-more sends the stored sgiid to continue.
        if (!isOnLoad) {
            sgiid = null;
        }
        activity.asyncHttp.addRequest(ProtocolUtil.createSearchPromotionGoodsByContentRequest(activityid, sgiid,
                contentStr, new Response.Listener<SearchPromotionGoodsByContentResult>() {
                    @Override
                    public void onResponse(SearchPromotionGoodsByContentResult result) {
                        // Done before the data is handled. The error path stops the indicator too.
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        if (result.data != null) {
                            int size = result.data.size();
                            if (size > 0) {
                                // Example: 8 items set the cursor to data.get(7).sgiid. An empty
                                // reply changes nothing.
                                setLastId(result.data.get(size - 1).sgiid);
                            }
                        }
                        contentFragment.updateUI(isOnLoad, result.data);
                    }
                }, new CodeErrorListener(activity) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(error);
                    }
                }));
    }

    private void setLastId(String lastId) {
        sgiid = lastId;
    }

    private String activityid;

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    @Override
    public void handleRightButton() {
        super.handleRightButton();
        // The adapter's saveDate holds the selection. If it is empty, a toast is shown and the
        // screen stays open.
        List<CheckStock> checkStocks = contentFragment.adapter.saveDate;
        if (checkStocks.isEmpty()) {
            AToast.Show("请先选择需要的商品");
            return;
        }
        Intent intent = new Intent();
        // The selection goes back under select_goods. The cast requires the list to be
        // Serializable.
        intent.putExtra("select_goods", (Serializable) checkStocks);
        // The result is set before finish so that the caller receives RESULT_OK with the goods.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
