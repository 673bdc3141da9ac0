/*
 * Loads the parcels waiting for pickup page by page into ExpressWaitApt and ties the list to a
 * swipe layout for pull-to-refresh and load-more. sendRequest either restarts at page 1 and
 * replaces the adapter's list, or asks for the next page and appends it. pageNo carries the page
 * to request from one call to the next. Each response also passes the server time to the adapter
 * so rows can be flagged as overdue. When a ContentChangeListener is set, swipe gestures go to it
 * instead of sending requests here.
 */
package com.lannetix.ehu.servicestation.main.activity.express.wait;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.app.SBaseActivity;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.FgtExpressWaitBinding;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.IContentFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.express.expresses.get.ExpressesGetResult;

public class ExpressWaitFgt extends IContentFgt{
    public FgtExpressWaitBinding mBinding;
    public ExpressWaitApt adapter;
    private int pageNo = 1;
    /**
     * Optional. While it is null, the fragment reloads itself on refresh and on load.
     */
    private ContentChangeListener contentChangeListener ;

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding mode is set and the layout inflated before super.onCreateView, and the binding's
        // root is returned as the fragment's view.
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fgt_express_wait,container, false);
        super.onCreateView(inflater,container,savedInstanceState);
        return mBinding.getRoot();
    }
    @Override
    protected void initView() {
        super.initView();
        // The adapter is only created here, so a response to sendRequest relies on initView having
        // run.
        adapter = new ExpressWaitApt((SBaseActivity)getActivity());
        mBinding.list.setAdapter(adapter);
      //取件列表的刷新和加载监听
      refresh();

    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (contentChangeListener != null) {
                    contentChangeListener.refresh();
                } else {
                    sendRequest(false);
                }

            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                if (contentChangeListener != null) {
                    contentChangeListener.onLoad();
                   } else{
                    sendRequest(true);
                   }
            }
        });
    }

    @Override
    public void sendRequest( final boolean isOnLoad) {
        // A refresh resets to page 1. A load keeps pageNo as the previous response set it.
        if (!isOnLoad) {
            pageNo = 1;
        }
        // The three "0" filters and the null argument are fixed for this list, and only the page
        // number varies.
        asyncHttp.addRequest(ProtocolUtil.createExpressesGetRequest("0"
                , "0"
                , "0"
                , null
                , String.valueOf(pageNo)
                , new Response.Listener<ExpressesGetResult>() {
                    @Override
                    public void onResponse(ExpressesGetResult result) {
                        mBinding.refreshLayout.swipeOver();
                        // The next page follows the page the server reports. For example, a
                        // response with pageNo 2 makes the next load ask for "3".
                        pageNo = result.pageNo + 1;
                        adapter.setSystemTime(result.systemTime);
                        if (isOnLoad) {
                            adapter.addList(result.data);
                        } else {
                            adapter.setList(result.data);
                        }
                    }
                }
                , new CodeErrorListener(getActivity()) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The swipe indicator is stopped on failure too. pageNo is left unchanged,
                        // so the next load asks for the same page again.
                        mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(error);
                    }
                }));
    }
}
