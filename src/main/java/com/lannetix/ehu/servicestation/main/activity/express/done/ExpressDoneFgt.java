/*
 * Shows picked-up parcels one page at a time in a swipe-refresh list backed by ExpressDoneApt.
 * Pull-to-refresh and load-more go to a ContentChangeListener when one is set; otherwise they call
 * sendRequest directly. sendRequest(false) restarts at page one and replaces the list, and
 * sendRequest(true) appends the next page. pageNo is the cursor shared between requests, and only
 * a successful response moves it forward.
 */
package com.lannetix.ehu.servicestation.main.activity.express.done;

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

public class ExpressDoneFgt extends IContentFgt {

    public FgtExpressWaitBinding mBinding;

    public ExpressDoneApt adapter;
    private ContentChangeListener contentChangeListener;
    private int pageNo = 1;

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        useBinding = true;
        // mBinding is inflated before super.onCreateView, so it is already set when the base class
        // call runs.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fgt_express_wait, container, false);

        super.onCreateView(inflater, container, savedInstanceState);

        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter is created here, so initView must have run before any response arrives,
        // because the response callback writes into the adapter.
        adapter = new ExpressDoneApt((SBaseActivity) getActivity());
        mBinding.list.setAdapter(adapter);

        refresh();
    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);

        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When a ContentChangeListener is set, the fragment sends no request of its own
                // and the listener decides how to reload.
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
                } else {
                    sendRequest(true);
                }
            }
        });
    }

    @Override
    public void sendRequest(final boolean isOnload) {
        // Only a full refresh resets the cursor; a load-more keeps the page that the last response
        // set.
        if (!isOnload) {
            pageNo = 1;
        }

        asyncHttp.addRequest(ProtocolUtil.createExpressesGetRequest("1", null, "0", null, String.valueOf(pageNo),
                new Response.Listener<ExpressesGetResult>() {
                    @Override
                    public void onResponse(ExpressesGetResult result) {
                        mBinding.refreshLayout.swipeOver();

                        // The next request asks for the page after the one the server reports. For
                        // example, a response with pageNo 2 makes the next load-more fetch page 3.
                        pageNo = result.pageNo + 1;

                        if (isOnload) {
                            adapter.addList(result.data);
                        } else {
                            adapter.setList(result.data);
                        }
                    }
                }, new CodeErrorListener(getActivity()) {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        // The spinner is stopped before the base listener handles the error.
                        // pageNo is left unchanged, so a retry asks for the same page.
                        mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(e);
                    }
                }));
    }
}
