/*
 * Runs a paged search for promotion goods within one activity and lets the user pick one to return
 * to the calling screen. getFgt builds the list fragment and connects its refresh and load-more
 * gestures to search(false) and search(true). doSearch then sends a request whose paging cursor is
 * sgiid, the id of the last item received. handleRightButton packs the selected item into the
 * result Intent and finishes the activity. setActivityid must run before getFgt, and getFgt before
 * any search, because both the fragment and the callbacks read these fields.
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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods.AddSaleGiveFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search.SearchPromotionGoodsByContentResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchSaleGive extends ISearch {

    AddSaleGiveFgt contentFragment;
    /**
     * Paging cursor holding the sgiid of the last item of the latest page, or null to ask for the
     * first page.
     */
    public String sgiid;

    private String activityid;

    List<CheckStock> saveDate;
    ArrayList<List<CheckStock>> sales;


    public SearchSaleGive(BaseActivity activity, List<CheckStock> saveDate, ArrayList<List<CheckStock>> sales) {
        super(activity);
        this.saveDate = saveDate;
        this.sales = sales;
    }

    @Override
    public void doSearch(boolean isOnLoad) {
         fetchMarketManager(isOnLoad);
    }

    @Override
    public BaseFragment getFgt() {
        // A new fragment is created on every call, and the network callbacks always update the
        // most recent one.
        contentFragment = new AddSaleGiveFgt();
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

    private void fetchMarketManager(final boolean isOnLoad) {
        // A refresh clears the cursor so the request starts again from the first page, while
        // load-more keeps it. For example, after a page whose last item has sgiid "42", load-more
        // sends "42" but refresh sends null.
        if (!isOnLoad)
            sgiid = null;

        activity.asyncHttp.addRequest(
                ProtocolUtil.createSearchPromotionGoodsByContentRequest(
                        activityid,
                        sgiid,
                        contentStr,
                        new Response.Listener<SearchPromotionGoodsByContentResult>() {
                            @Override
                            public void onResponse(SearchPromotionGoodsByContentResult result) {
                                // The refresh spinner is stopped on both success and error, so the
                                // list never stays in its loading state.
                                contentFragment.mBinding.refreshLayout.swipeOver();

                                if (result.data != null) {
                                    // An empty or null page leaves the cursor unchanged, so the
                                    // next load-more repeats the same cursor.
                                    final int size = result.data.size();
                                    if (size > 0)
                                        setLastId(result.data.get(size - 1).sgiid);
                                }

                                // The fragment receives isOnLoad as well as the rows.
                                contentFragment.updateUI(isOnLoad, result.data);

                            }
                        },
                        new CodeErrorListener(activity){
                            @Override
                            public void onErrorResponse(VolleyError e) {
                                contentFragment.mBinding.refreshLayout.swipeOver();
                                super.onErrorResponse(e);
                            }
                        }

                )
        );
    }

    private void setLastId(String sgiid) {
        this.sgiid = sgiid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    @Override
    public void handleRightButton() {
        super.handleRightButton();

        // Without a selected item the screen stays open and only shows a toast.
        CheckStock selectData = contentFragment.adapter.selectData;
        if (selectData == null) {
            AToast.Show("请先选择需要的商品");
            return;
        }
        Intent intent = new Intent();

        // The "location" extra is 1 when the search is tied to an activity id and 0 when it is
        // not, and "id" is passed as is, even when null.
        if (activityid != null) {
            intent.putExtra("location", 1);
        } else {
            intent.putExtra("location", 0);
        }
        intent.putExtra("id", activityid);
        // The single selection is wrapped in a list, and the list travels as a Serializable extra.
        List<CheckStock> list = new ArrayList<>();
        list.add(selectData);


        intent.putExtra("data", (Serializable) list);

        activity.setResult(-2, intent);
        activity.finish();
    }
}
