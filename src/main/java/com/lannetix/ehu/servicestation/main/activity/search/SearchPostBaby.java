/*
 * Searches a treasure list by text and shows the matches in a PostBabyFgt. The fragment's refresh
 * and onLoad callbacks lead back to search(false) and search(true). Each request is built from
 * contentStr and the page number held by the fragment's adapter. A new search first empties the
 * adapter. Each reply records the last item's sgiid, stops the refresh indicator and passes the
 * list to updateUI. getFgt must run before any search, because fetchPostBaby reads the fragment
 * and its adapter.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.postbaby.PostBabyFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListResult;

import java.util.List;

public class SearchPostBaby extends ISearch {
    public SearchPostBaby(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchPostBaby(isOnLoad);
    }

    /**
     * Rebuilt by every getFgt call. Requests and replies always use the fragment currently held
     * here.
     */
    PostBabyFgt postbabyRightFragment;

    @Override
    public BaseFragment getFgt() {
        postbabyRightFragment = new PostBabyFgt();
        postbabyRightFragment.setContentChangeListener(new ContentChangeListener() {
            @Override
            public void refresh() {
                search(false);
            }

            @Override
            public void onLoad() {
                search(true);
            }
        });
        return postbabyRightFragment;
    }

    private String sgiid;

    /**
     * isTheSameList false means a new search: the adapter is cleared and the cursor reset before
     * the request is sent, not when the reply arrives.
     */
    private void fetchPostBaby(final boolean isTheSameList) {
        if (!isTheSameList) {
            postbabyRightFragment.adapter.clear();
            sgiid = null;
        }
        // The page number is the adapter's pageNo at the moment the request is built. This class
        // never changes that value.
        activity.asyncHttp.addRequest(new GetTreasureListRequest(null, null, contentStr, null, Integer.valueOf(postbabyRightFragment.adapter.pageNo), new Response
                .Listener<GetTreasureListResult>() {
            @Override
            public void onResponse(GetTreasureListResult result) {
                List<MerchantGoodsInfoModel> datas = result.merchantGoodsInfos;
                if (datas != null) {
                    int size = datas.size();
                    if (size > 0) {
                        MerchantGoodsInfoModel lastModel = datas.get(size - 1);
                        // Example: 12 results leave sgiid equal to the 12th item's sgiid. An empty
                        // or null list keeps the old value.
                        sgiid = lastModel.sgiid;
                    }
                }
                postbabyRightFragment.mBinding.refreshLayout.swipeOver();
                // Gets no isOnLoad flag. A new search has already emptied the adapter above.
                postbabyRightFragment.updateUI(result.merchantGoodsInfos);
            }
        }, new CodeErrorListener(activity) {
            @Override
            public void onErrorResponse(VolleyError error) {
                postbabyRightFragment.mBinding.refreshLayout.swipeOver();
                // The base listener's error handling runs after the indicator stops.
                super.onErrorResponse(error);
            }
        }));
    }
}
