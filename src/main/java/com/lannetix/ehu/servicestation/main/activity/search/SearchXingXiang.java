/*
 * Searches the open goods library by the current text and shows the results in a PostBabyFgt. Each
 * search clears the list, shows a progress indicator, and issues one request. The response passes
 * merchantGoodsInfos to the fragment in a single call, with no paging. getFgt must run before
 * doSearch, because both use XingXiangRightFragment.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.activity.postbaby.PostBabyFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid6.search.SearchOpenGoodsListResult;

public class SearchXingXiang extends ISearch {
    PostBabyFgt XingXiangRightFragment;

    public SearchXingXiang(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void doSearch(boolean isOnLoad) {

        // The adapter is cleared and notified before the request, so the old results disappear
        // right away instead of waiting for the response.
        XingXiangRightFragment.adapter.clear();
        XingXiangRightFragment.adapter.notifyDataSetChanged();

        fetchXingXiang(contentStr);
    }

    @Override
    public BaseFragment getFgt() {

        XingXiangRightFragment = new PostBabyFgt();
        return XingXiangRightFragment;
    }


    //按内容搜索商品库数据
    public void fetchXingXiang(String content) {
        // Both callbacks dismiss the progress indicator, so it is closed whether the request
        // succeeds or fails.
        activity.showProgress(null);
        activity.asyncHttp.addRequest(
                ProtocolUtil.SearchOpenGoodsListRequest(content,
                        new Response.Listener<SearchOpenGoodsListResult>() {
                            @Override
                            public void onResponse(SearchOpenGoodsListResult result) {
                                activity.dismissProgress();

                                XingXiangRightFragment.updateUI(result.merchantGoodsInfos);
                            }
                        },
                        new CodeErrorListener(activity) {
                            @Override
                            public void onErrorResponse(VolleyError e) {
                                // The progress is dismissed before the shared error handling runs.
                                activity.dismissProgress();
                                super.onErrorResponse(e);
                            }
                        })
        );
    }

}
