/*
 * Runs a paged goods search for one promotion, shows the hits in a StoreFullCutFgt, and passes the
 * selected goods on to EditFullCutAct. getFgt builds the fragment and connects its refresh and
 * onLoad callbacks to search(false) and search(true). fetchMarketManager sends activityid, the
 * sgiid cursor and the inherited contentStr. Its reply moves the cursor forward and fills the
 * fragment. Call setActivityid before getFgt, because the fragment receives the id value only when
 * it is built. Call getFgt before any search or button press, because both read contentFragment.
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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.edit.EditFullCutAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.store.StoreFullCutFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search.SearchPromotionGoodsByContentResult;

import java.io.Serializable;
import java.util.List;

public class SearchFullCut extends ISearch {
    public SearchFullCut(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchMarketManager(isOnLoad);
    }

    /**
     * Replaced by a new instance on every getFgt call. The listeners read this field when a reply
     * arrives, so they act on the fragment built last.
     */
    StoreFullCutFgt contentFragment;

    @Override
    public BaseFragment getFgt() {
        contentFragment = new StoreFullCutFgt();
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
     * Paging cursor: the sgiid of the last item in the latest non-empty reply. An empty or null
     * reply leaves it unchanged, so the next load-more sends the same cursor again.
     */
    public String sgiid;

    private void fetchMarketManager(final boolean isOnLoad) {
        // A fresh search (isOnLoad false) drops the cursor, so the request goes out with a null
        // sgiid. A load-more keeps the cursor and continues after the last item received.
        if (!isOnLoad) {
            sgiid = null;
        }
        activity.asyncHttp.addRequest(ProtocolUtil.createSearchPromotionGoodsByContentRequest(activityid, sgiid,
                contentStr, new Response.Listener<SearchPromotionGoodsByContentResult>() {
                    @Override
                    public void onResponse(SearchPromotionGoodsByContentResult result) {
                        // The refresh indicator is stopped first. The error listener stops it too,
                        // so it never stays spinning.
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        if (result.data != null) {
                            int size = result.data.size();
                            // Example: a reply of 20 items sets the cursor to data.get(19).sgiid.
                            // A reply of 0 items keeps the old cursor.
                            if (size > 0) {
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
        // The selection comes from the fragment adapter's saveDate. If it is empty, a toast is
        // shown and no screen opens.
        List<CheckStock> checkStocks = contentFragment.adapter.saveDate;
        if (checkStocks.isEmpty()) {
            AToast.Show("请先选择需要的商品");
            return;
        }
        Intent intent = new Intent(activity, EditFullCutAct.class);
        // location is 1 when setActivityid supplied a non-null id and 0 otherwise. The id extra is
        // put as it is, so it may be null.
        if (activityid != null) {
            intent.putExtra("location", 1);
        } else {
            intent.putExtra("location", 0);
        }
        intent.putExtra("type", 0);
        // The cast requires the adapter's list to be Serializable, for example an ArrayList.
        // Otherwise putExtra throws a ClassCastException.
        intent.putExtra("data", (Serializable) checkStocks);
        intent.putExtra("id", activityid);
        // Request code 100 is what the calling activity must match in onActivityResult.
        activity.startActivityForResult(intent, 100);
    }
}
