/*
 * Fragment holding the problem express list in a swipe-refresh layout backed by ExpressProblemApt.
 * It loads pages through sendRequest, filtered by the public isProblem and dayBeforeToday fields
 * that the host sets before calling it. Pull-down reloads page one and load-more appends the next
 * page, unless a ContentChangeListener is set, in which case both gestures are handed to it
 * instead. pageNo carries the paging state between calls.
 */
package com.lannetix.ehu.servicestation.main.activity.express.problem;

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

public class ExpressProblemFgt extends IContentFgt {
    /**
     * Optional; when null, the fragment serves the refresh and load gestures itself.
     */
    private ContentChangeListener contentChangeListener;
    public ExpressProblemApt adapter;


    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }
    public FgtExpressWaitBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        useBinding=true;
        // The layout is inflated without attaching it to container; the returned root is attached
        // by the fragment manager.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fgt_express_wait, container,false);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The host activity must be an SBaseActivity for this cast; the adapter also casts it to
        // BaseActivity for progress display.
        adapter=new ExpressProblemApt((SBaseActivity)getActivity());
        mBinding.list.setAdapter(adapter);
        refresh();
    }
    /**
     * Only sets the colours and wires the refresh and load listeners; it sends no request itself.
     */
    private void refresh(){
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(contentChangeListener!=null){
                    contentChangeListener.refresh();
                }else {
                    sendRequest(false);
                }

            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                if(contentChangeListener!=null){
                    contentChangeListener.onLoad();
                }else {
                    sendRequest(true);
                }
            }
        });
    }
    /**
     * Filter values sent with every page request; they stay null until the host writes them.
     */
    public String isProblem;
    public String dayBeforeToday;
    /**
     * Next page to request; starts at 1 and, after each success, becomes the response's page
     * number plus one.
     */
    private int pageNo=1;
    @Override
    public void sendRequest(final boolean isOnload){
        // A fresh load (isOnload false) restarts at page 1; a load-more keeps the stored pageNo.
        if(!isOnload){
            pageNo=1;
        }
        asyncHttp.addRequest(ProtocolUtil.createExpressesGetRequest("0", isProblem, dayBeforeToday, null, String.valueOf(pageNo),
                new Response.Listener<ExpressesGetResult>() {
                    @Override
                    public void onResponse(ExpressesGetResult response) {
                        // Stops the refresh or load-more indicator; the error path does the same.
                        mBinding.refreshLayout.swipeOver();
                        // Example: a response for page 2 sets pageNo to 3, so the next load-more
                        // asks for page 3. On error pageNo is left as it is, so a retry asks for
                        // the same page.
                        pageNo=response.pageNo+1;
                        // Load-more appends the page to the adapter's list; a fresh load replaces
                        // the list.
                        if(isOnload){
                            adapter.addList(response.data);
                        }else {
                            adapter.setList(response.data);
                        }
                    }
                }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));
    }
}
