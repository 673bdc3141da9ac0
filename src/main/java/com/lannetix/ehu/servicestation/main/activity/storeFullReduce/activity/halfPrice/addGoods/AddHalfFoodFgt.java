/*
 * Loads the goods of the focused menu category into a grid, page by page, using the last received
 * sgiid as a cursor. sendRequest(false) clears the grid and the cursor before fetching, while
 * sendRequest(true) sends the current cursor to fetch the next page; updateUI then replaces or
 * appends the rows. Pull-to-refresh and load-more call these two forms, or hand off to a
 * ContentChangeListener when one is set. The adapter's saveDate is the selection that the hosting
 * activity shares and reads back.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.halfPrice.addGoods;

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

public class AddHalfFoodFgt extends IContentFgt {
    private String activityId;
    private ContentChangeListener contentChangeListener;

    public void setActivityId(String id) {
        activityId = id;
    }

    public FragmentGridContentBinding mBinding;
    public String sgiid;
    /**
     * Created without an activity; onStart supplies one, which getView needs for inflating views
     * and loading images.
     */
    public AddHalfFoodApt adapter = new AddHalfFoodApt();

    public void setSaveDate(List<CheckStock> saveDate) {
        adapter.setSaveDate(saveDate);
    }

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    @Override
    public void sendRequest(final boolean onLoad) {
        // A fresh load drops the rows and the cursor, so the request carries a null sgiid.
        if (!onLoad) {
            adapter.setList(null);
            sgiid = null;
        }

        // Filters by the category focused in the left menu and the sub-category focused in the top
        // spinner; both must be set up before this runs.
        String sgmfid = menuFgt.leftFragment.getAdapter().getFoucsFId();
        String sgmsid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();

        GetPromotionSelectGoodsByMenusRequest.RequestData data = new GetPromotionSelectGoodsByMenusRequest.RequestData();
        data.activityId = activityId;
        data.sgiid = sgiid;
        data.sgmfid = sgmfid;
        data.sgmsid = sgmsid;
        data.type = "3";


        asyncHttp.addRequest(ProtocolUtil.createGetPromotionSelectGoodsByMenusRequest(data, new Response.Listener<GetPromotionSelectGoodsByMenusResult>() {
            @Override
            public void onResponse(GetPromotionSelectGoodsByMenusResult response) {
                // The spinner is stopped both here and in the error listener, so a failed request
                // does not leave it running.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> listData = response.data;
                // A null or empty page leaves the cursor unchanged; updateUI gets null so a
                // refresh shows the empty view.
                if (listData != null && !listData.isEmpty()) {
                    // For example, a page whose last good has sgiid X sets the cursor to X, and
                    // the next load-more sends X as sgiid.
                    CheckStock model = listData.get(listData.size() - 1);
                    sgiid = model.sgiid;
                    updateUI(onLoad, listData);
                } else {
                    updateUI(onLoad, null);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_content, container, false);
        // The grid gets its adapter as soon as the binding exists.
        mBinding.gridview.setAdapter(adapter);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void initAction() {
        super.initAction();
        refresh();
    }

    /**
     * Sets up the swipe layout's colour and offset; a refresh gesture maps to sendRequest(false)
     * and a load gesture to sendRequest(true), unless a listener takes over.
     */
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

    public void updateUI(boolean onLoad, List<CheckStock> listData) {
        // Non-null rows hide the empty view and are appended on load-more or replace the grid on
        // refresh. A null page shows the empty view only on refresh; on load-more the existing
        // rows stay.
        if (listData != null) {
            mBinding.emptyContainer.setVisibility(View.GONE);
            if (onLoad) {
                adapter.addList(listData);
            } else {
                adapter.setList(listData);
            }
        } else {
            if (!onLoad) {
                mBinding.emptyContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the adapter its activity, because it was built with the no-argument constructor.
        adapter.setActivity((SBaseActivity) getActivity());
    }


}
