/*
 * Searches goods for a discount promotion page by page, lists them in a StoreFullDiscountFgt, and
 * sends the selected goods to EditFullDiscountAct. The fragment made in getFgt reports refresh and
 * load-more back through search(false) and search(true). fetchMarketManager then queries with
 * activityid, the sgiid cursor and contentStr. A refresh clears the shared sgiid cursor, and each
 * non-empty reply sets it to the last item's sgiid. setActivityid has to come before getFgt, and
 * getFgt before any search or button press.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.customview.AToast;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.edit.EditFullDiscountAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.store.StoreFullDiscountFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search.SearchPromotionGoodsByContentResult;

import java.io.Serializable;
import java.util.List;

public class SearchFullDiscount extends ISearch {
    public SearchFullDiscount(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchMarketManager(isOnLoad);
    }

    /**
     * Rebuilt on every getFgt call. The response listeners look this field up when they run, so
     * they use the newest fragment.
     */
    StoreFullDiscountFgt contentFragment;

    @Override
    public BaseFragment getFgt() {
        contentFragment = new StoreFullDiscountFgt();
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
        return contentFragment;
    }

    /**
     * Holds the last item's sgiid from the latest non-empty page. An empty page does not move it.
     */
    public String sgiid;

    private void fetchMarketManager(final boolean isOnLoad) {
        // For a refresh the cursor is reset to null. For a load-more it is sent as it is, to
        // continue the list.
        if (!isOnLoad) {
            sgiid = null;
        }
        activity.asyncHttp.addRequest(ProtocolUtil.createSearchPromotionGoodsByContentRequest(activityid, sgiid,
                contentStr, new Response.Listener<SearchPromotionGoodsByContentResult>() {
                    @Override
                    public void onResponse(SearchPromotionGoodsByContentResult result) {
                        // The indicator is stopped on both paths, here and in the error listener.
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        if (result.data != null) {
                            int size = result.data.size();
                            // For example, with 15 results the cursor becomes data.get(14).sgiid.
                            // With 0 results it is unchanged.
                            if (size > 0) {
                                setLastId(result.data.get(size - 1).sgiid);
                            }
                        }
                        // Hands over the same isOnLoad flag the request started with. data may be
                        // null.
                        contentFragment.updateUI(isOnLoad, result.data);
                    }
                }, new CodeErrorListener(activity) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        // The base CodeErrorListener still runs after the indicator is stopped.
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

    //将商品添加进活动
    @Override
    public void handleRightButton() {
        super.handleRightButton();
        // Reads the goods selected in the fragment's adapter. An empty selection shows a toast and
        // stops here.
        List<CheckStock> checkStocks = contentFragment.adapter.saveDate;
        if (checkStocks.isEmpty()) {
            AToast.Show("请先选择需要的商品");
            return;
        }
        Intent intent = new Intent(activity, EditFullDiscountAct.class);
        // location is 1 when an activity id is present and 0 when it is null.
        if (activityid != null) {
            intent.putExtra("location", 1);
        } else {
            intent.putExtra("location", 0);
        }
        intent.putExtra("id", activityid);
        // The cast fails at runtime unless the adapter list is Serializable.
        intent.putExtra("data", (Serializable) checkStocks);
        intent.putExtra("type", 0);
        // Request code 100 must match in the caller's onActivityResult.
        activity.startActivityForResult(intent, 100);
    }
}
