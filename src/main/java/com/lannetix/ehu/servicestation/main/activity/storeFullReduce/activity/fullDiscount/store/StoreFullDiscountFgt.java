/*
 * Loads and shows the goods for the promotion picker's content pane, one page at a time. Each
 * request sends the activity id, the focused first- and second-level menu ids and a cursor, the
 * sgiid of the last item received. A refresh clears the cursor and replaces the list; a load-more
 * keeps it and appends. Pull-to-refresh and load-more go through the ContentChangeListener when
 * one is set, and call sendRequest directly otherwise. onStart hands the adapter its activity and
 * the goods already in the promotion, and the adapter needs both before it draws rows.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullDiscount.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

public class StoreFullDiscountFgt extends IContentFgt {


    /**
     * Paging cursor: null asks for the first page; after any non-empty page it holds that page's
     * last sgiid.
     */
    public String sgiid;
    public FragmentGridContentBinding mBinding;
    /**
     * Created with the fragment, so the activity can read adapter.saveDate as soon as the fragment
     * exists.
     */
    public StoreFullDiscountApt adapter = new StoreFullDiscountApt();

    private ContentChangeListener contentChangeListener;
    private String activityId;
    public List<CheckStock> preData;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    @Override
    public void sendRequest(final boolean isOnLoad) {
        if (!isOnLoad) {
            // A refresh drops the cursor so the request starts again from the first page.
            sgiid = null;
        }
        // 一级
        String foucsFId = menuFgt.leftFragment.getAdapter().getFoucsFId();
        // 二级
        String focusSid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();
        GetPromotionSelectGoodsByMenusRequest.RequestData requestData = new GetPromotionSelectGoodsByMenusRequest
                .RequestData();
        requestData.activityId = activityId;
        requestData.sgiid = sgiid;
        requestData.sgmfid = foucsFId;
        requestData.sgmsid = focusSid;
        requestData.type = "7";

        asyncHttp.addRequest(ProtocolUtil.createGetPromotionSelectGoodsByMenusRequest(requestData, new Response
                .Listener<GetPromotionSelectGoodsByMenusResult>() {
            @Override
            public void onResponse(GetPromotionSelectGoodsByMenusResult response) {
                // Ends the swipe or load indicator, as the error path also does.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> data = response.data;
                // A null or empty page leaves the cursor as it was. An empty first page clears the
                // old items and shows the empty view; an empty load-more page leaves the list alone.
                if (data != null && !data.isEmpty()) {
                    // Example: a page whose items end with sgiid "13" sets the cursor to "13",
                    // which the next load-more sends.
                    CheckStock checkStock = data.get(data.size() - 1);
                    sgiid = checkStock.sgiid;
                    updateUI(isOnLoad, data);
                } else if (!isOnLoad) {
                    // The adapter is cleared before updateUI(false, null), because updateUI shows
                    // the empty view but does not clear the list.
                    adapter.setList(new ArrayList<CheckStock>());
                    updateUI(false, null);
                }
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                mBinding.refreshLayout.swipeOver();
            }
        }));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and the grid adapter are set up before super.onCreateView runs.
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_content, container, false);
        mBinding.gridview.setAdapter(adapter);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Swipe listeners are attached after the base class's own initAction.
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
                } else {
                    sendRequest(true);
                }
            }
        });
    }

    /**
     * Non-null data hides the empty view and is appended when isAddList is true and replaces the
     * list otherwise. Null data shows the empty view only when isAddList is false; with true it
     * changes nothing.
     */
    public void updateUI(boolean isAddList, List<CheckStock> dataList) {
        if (dataList != null) {
            mBinding.emptyContainer.setVisibility(View.GONE);
            // 加载更多时追加，否则替换
            if (isAddList) {
                adapter.addList(dataList);
            } else {
                adapter.setList(dataList);
            }
        } else {
            if (!isAddList) {
                mBinding.emptyContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start because the adapter inflates rows and loads images through this
        // activity, and reads preData for each row.
        adapter.setActivity((SBaseActivity) getActivity());
        adapter.preData = preData;
    }
}
