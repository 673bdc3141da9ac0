/*
 * Shows the goods grid for the menu currently focused in the left fragment and the spinner entry
 * focused in the top fragment, loading page by page. Each page is requested with the last received
 * sgiid as its cursor. A fresh load clears the list and the cursor, while load-more appends.
 * Pull-to-refresh and load-more go through contentChangeListener when one is set, and otherwise
 * through sendRequest.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.fragment;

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
import com.lannetix.ehu.servicestation.databinding.FragmentGridContentBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.IContentFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionSelectGoodsByMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionSelectGoodsByMenusResult;

import java.util.List;

public class AddBargainFoodFgt extends IContentFgt {
    public FragmentGridContentBinding mBinding;
    private ContentChangeListener contentChangeListener;
    public AddBargainFoodApt adapter;
    /**
     * sgiid is the paging cursor. It is null for the first page and otherwise holds the id of the
     * last item received.
     */
    public String sgiid;
    private String activityId;

    /**
     * This must be set before any request is sent. The activity sets it in initView.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    @Override
    public void sendRequest(final boolean isOnLoad) {
        // A fresh load empties the grid and drops the cursor, so the request asks for the first
        // page.
        if (!isOnLoad) {
            adapter.setList(null);
            sgiid = null;
        }
        // The focus ids are read from sibling fragments through menuFgt, so those fragments must
        // already be set up with their adapters.
        final String fId = menuFgt.leftFragment.getAdapter().getFoucsFId();
        final String sId = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();
        final GetPromotionSelectGoodsByMenusRequest.RequestData requestData = new GetPromotionSelectGoodsByMenusRequest.RequestData();
        requestData.activityId = activityId;
        // Example: if the previous page ended with items whose ids were x, y and z, this load-more
        // request sends sgiid z.
        requestData.sgiid=sgiid;
        requestData.sgmfid=fId;
        requestData.sgmsid=sId;
        requestData.type="1";
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionSelectGoodsByMenusRequest(requestData, new Response.Listener<GetPromotionSelectGoodsByMenusResult>() {
            @Override
            public void onResponse(GetPromotionSelectGoodsByMenusResult response) {
                // The refresh spinner is stopped on both the success path and the error path.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> list = response.data;
                // An empty page keeps the old cursor and list. On a fresh load emptyContainer
                // is shown.
                if (list == null || list.isEmpty()) {
                    updateUI(isOnLoad, null);
                    return;
                }
                // The last item's id is the paging cursor for the next load
                CheckStock stock = list.get(list.size() - 1);
                sgiid = stock.sgiid;
                updateUI(isOnLoad, list);
            }
        }, new CodeErrorListener(getActivity()) {
            @Override public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // On error the cursor and list are left unchanged. For a fresh load, the list was
                // already cleared before the request was sent.
                mBinding.refreshLayout.swipeOver();
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created and useBinding is set before super.onCreateView runs.
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_content, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void init() {
        // The adapter is created here, and sendRequest depends on it, so no request may be sent
        // before init has run.
        adapter = new AddBargainFoodApt((SBaseActivity) getActivity());
        mBinding.gridview.setAdapter(adapter);
    }

    @Override protected void initAction() {
        super.initAction();
        // refresh only installs the listeners and does not load anything.
        refresh();
    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // When a listener is set, pull-to-refresh and load-more are handed to it instead
                // of sending this fragment's own request.
                if (contentChangeListener != null) {
                    contentChangeListener.refresh();
                } else {
                    sendRequest(false);
                }
            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override public void onLoad() {
                if (contentChangeListener != null) {
                    contentChangeListener.onLoad();
                } else {
                    sendRequest(true);
                }
            }
        });
    }

    /**
     * A non-null list hides the empty view, then is either appended (load-more) or replaces the
     * contents (fresh load).
     */
    public void updateUI(boolean isOnLoad, List<CheckStock> sList) {
        if (sList != null) {
            mBinding.emptyContainer.setVisibility(View.GONE);
            if (isOnLoad) {
                adapter.addList(sList);
            } else {
                adapter.setList(sList);
            }
        } else if (!isOnLoad) {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
        }
    }
}
