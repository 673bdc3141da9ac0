/*
 * Searches promotion goods for one activity id and shows them in AddBargainFoodFgt. It pages by
 * the id of the last item received, not by a page number. A refresh searches from the start, and
 * load-more continues after the stored id. The right toolbar button sends the goods selected in
 * the fragment's adapter to BargainFoodEditAct with request code 100, whose result
 * SearchAct.onActivityResult passes back.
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
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.editBargainFood.BargainFoodEditAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.fragment.AddBargainFoodFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.search.SearchPromotionGoodsByContentResult;

import java.io.Serializable;
import java.util.List;


public class SearchBargainFood extends ISearch {

    AddBargainFoodFgt contentFragment;
    /**
     * Paging cursor: null asks for the first batch; otherwise it holds the last item's sgiid from
     * the previous response.
     */
    public String sgiid;  //最后一个的id
    private String activityid;

    public SearchBargainFood(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchMarketManager(isOnLoad);
    }

    /**
     * Each call makes a new fragment and stores it in contentFragment, which the request callbacks
     * and handleRightButton then use. activityid has to be set before this call, as SearchAct's
     * factory does.
     */
    @Override
    public BaseFragment getFgt() {
        contentFragment = new AddBargainFoodFgt();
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
        // A fresh search clears the cursor; load-more keeps it so the request continues after the
        // last item.
        if(!isOnLoad){
            sgiid= null;
        }
        activity.asyncHttp.addRequest(
                ProtocolUtil.createSearchPromotionGoodsByContentRequest(activityid,sgiid,contentStr, new Response.Listener<SearchPromotionGoodsByContentResult>() {
                    @Override
                    public void onResponse(SearchPromotionGoodsByContentResult response) {
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        // For example, a response of 20 goods stores the 20th item's sgiid for the
                        // next load-more. An empty or null list leaves the cursor unchanged.
                        if (response.data != null) {
                            int size = response.data.size();
                            if (size > 0) {
                                setLastId(response.data.get(size - 1).sgiid);
                            }
                        }
                        // The fragment gets isOnLoad to decide between appending and replacing,
                        // and it receives the data even when that is null.
                        contentFragment.updateUI(isOnLoad, response.data);
                    }
                },new CodeErrorListener(activity){
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The swipe state is ended on failure as well, before the shared error
                        // handling runs.
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(error);
                    }
                })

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
        // The selection comes from the fragment's adapter, so getFgt must have run before the
        // button is pressed.
        List<CheckStock> saveDate = contentFragment.adapter.saveDate;
        if(saveDate.isEmpty()){
            AToast.Show("请先选择需要的商品");
        }else {
            Intent intent = new Intent(activity, BargainFoodEditAct.class);
            // The Type extra of 3 is added only when an activity id exists; the goods and
            // activityid are sent either way.
            if (activityid != null) { //有活动id时以添加活动的方式进入编辑页
                intent.putExtra("Type", 3);
            }
            intent.putExtra(BargainFoodEditAct.Tag, (Serializable) saveDate);
            intent.putExtra("activityid",activityid);
            activity.startActivityForResult(intent, 100);
        }
    }
}
