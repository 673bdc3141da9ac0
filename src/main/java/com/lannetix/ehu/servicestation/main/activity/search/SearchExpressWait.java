/*
 * Searches the waiting express records by keyword and fills ExpressWaitFgt, paging by page number.
 * The fragment's refresh and load-more callbacks call back into search(), which rejects an empty
 * query before fetchData runs. Unlike the other express searches, each response also hands the
 * server's system time to the adapter before the rows change. Page state is kept in pageNo and
 * moves forward from the page number each response reports.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.express.wait.ExpressWaitFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;

/**
 * 等待处理列表-搜索
 */
public class SearchExpressWait  extends ISearch {

    private ExpressWaitFgt fgt;

    public SearchExpressWait(BaseActivity activity) {
        super(activity);
    }


    /**
     * Next page to fetch; starts at 1, is reset to 1 for any fetch that is not a load-more, and is
     * set from the response otherwise.
     */
    private int  pageNo = 1;

    @Override
    public void doSearch( boolean isOnLoad) {

        fetchData(isOnLoad);
    }

    @Override
    public BaseFragment getFgt() {
        fgt = new ExpressWaitFgt();
        fgt.setContentChangeListener(new ContentChangeListener() {
            @Override
            public void refresh() {
                search(false);
            }
            @Override
            public void onLoad() {
                search(true);
            }
        });
        return fgt;
    }

    public void fetchData(final boolean isOnLoad){
        if(!isOnLoad){
            // A refresh or a new keyword restarts at the first page instead of continuing the
            // earlier result set.
            pageNo  = 1;
        }
        activity.asyncHttp.addRequest(

                ProtocolUtil.createExpressesGetRequest("0","0","0",contentStr,String.valueOf(pageNo), new Response.Listener<ExpressesGetResult>() {
                                            @Override
                                            public void onResponse(ExpressesGetResult response) {
                                                fgt.mBinding.refreshLayout.swipeOver();
                                                // Taken from the server's page number plus one; for
                                                // example, a response for page 1 makes the next
                                                // load-more ask for page 2.
                                                pageNo  = response.pageNo+1;
                                                // The server time is passed in before the list
                                                // changes, so the adapter already has it when
                                                // addList or setList supplies the new rows.
                                                fgt.adapter.setSystemTime(response.systemTime);
                                                // Load-more appends to the current list; a refresh
                                                // or new search replaces it.
                                                if(isOnLoad){
                                                    fgt.adapter.addList(response.data);
                                                }else{
                                                    fgt.adapter.setList(response.data);
                                                }
                                            }
                                        },new CodeErrorListener(activity){
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                                // On failure the swipe state is ended first, then
                                                // the shared error listener handles the error.
                                                fgt.mBinding.refreshLayout.swipeOver();
                                                super.onErrorResponse(error);
                                            }
                                        })
                                        );


    }

}
