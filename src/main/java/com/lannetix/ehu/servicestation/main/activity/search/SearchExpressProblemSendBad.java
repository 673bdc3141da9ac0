/*
 * Searches express problem records by keyword for the case this class covers and shows them in
 * ExpressProblemFgt. It pages by page number, in the same way as the other express searches. The
 * fragment's refresh reloads from page 1 and its load-more requests the page after the last
 * response. Its fixed leading request arguments are what set it apart from the three-day search,
 * which uses the same fragment type.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.express.problem.ExpressProblemFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;

/**
 * 快递问题件列表-搜索送货不上门
 */
public class SearchExpressProblemSendBad extends ISearch {

    private ExpressProblemFgt fgt;

    public SearchExpressProblemSendBad(BaseActivity activity) {
        super(activity);
    }


    /**
     * Page to ask for next. It begins at 1, each fetch that is not a load-more resets it to 1, and
     * each response moves it forward.
     */
    private int  pageNo = 1;

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchData(isOnLoad);
    }

    @Override
    public BaseFragment getFgt() {
        fgt = new ExpressProblemFgt();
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
            // A new query or a refresh starts again at page 1, so results from an earlier keyword
            // are not continued.
            pageNo  = 1;
        }
        activity.asyncHttp.addRequest(


                ProtocolUtil.createExpressesGetRequest("0","1","0",contentStr,String.valueOf(pageNo), new Response.Listener<ExpressesGetResult>() {
                    @Override
                    public void onResponse(ExpressesGetResult response) {
                        fgt.mBinding.refreshLayout.swipeOver();
                        // Derived from the page the server returned; for example, page 1 in the
                        // response makes the next load-more ask for page 2.
                        pageNo  = response.pageNo+1;
                        // Appends on load-more and replaces the whole list otherwise.
                        if(isOnload){
                            fgt.adapter.addList(response.data);
                        }else{
                            fgt.adapter.setList(response.data);
                        }
                    }
                },new CodeErrorListener(activity){
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Ends the swipe state before the shared error handling, whether a refresh
                        // or a load-more failed.
                        fgt.mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(error);
                    }
                })
        );
    }

}
