/*
 * Searches the done express records by keyword and shows them in ExpressDoneFgt, paging by page
 * number. The fragment's refresh reloads page 1 and its load-more asks for the next page. Each
 * response either replaces or extends the adapter's list. The fixed leading request arguments
 * differ from those used by the other express searches.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.express.done.ExpressDoneFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;

/**
 * 快递--搜索已完成
 */
public class SearchExpressDone extends ISearch {

    private ExpressDoneFgt fgt;

    public SearchExpressDone(BaseActivity activity) {
        super(activity);
    }


    /**
     * Next page to request; it starts at 1 and is reset to 1 by every fetch that is not a
     * load-more.
     */
    private int  pageNo = 1;

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchData(isOnLoad);
    }

    @Override
    public BaseFragment getFgt() {
        fgt = new ExpressDoneFgt();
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

    public void fetchData(final boolean isOnload){
        if(!isOnload){
            pageNo  = 1;
        }
        activity.asyncHttp.addRequest(
                ProtocolUtil.createExpressesGetRequest("1",null,"0",contentStr,String.valueOf(pageNo), new Response.Listener<ExpressesGetResult>() {
                    @Override
                    public void onResponse(ExpressesGetResult response) {
                        fgt.mBinding.refreshLayout.swipeOver();
                        // The next page follows the page number the server reports rather than a
                        // local count. For example, a response for page 2 sets it to 3.
                        pageNo  = response.pageNo+1;
                        // Load-more appends to the list; a new search or refresh replaces it.
                        if(isOnload){
                            fgt.adapter.addList(response.data);
                        }else{
                            fgt.adapter.setList(response.data);
                        }
                    }
                },new CodeErrorListener(activity){
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The swipe state is ended on failure too, so the list does not stay in
                        // its refreshing state.
                        fgt.mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(error);
                    }
                })
        );
    }

}
