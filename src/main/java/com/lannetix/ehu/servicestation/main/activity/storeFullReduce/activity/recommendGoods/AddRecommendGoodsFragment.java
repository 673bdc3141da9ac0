/*
 * Loads and shows one page at a time of goods for a promotion activity, filtered by the category
 * focused in the left menu and the sub-category focused in the top spinner, both read through
 * menuFgt. Paging uses the last received good's sgiid as a cursor sent with each request.
 * sendRequest(false) clears the list and cursor for a fresh load, and sendRequest(true) keeps them
 * and appends the new page. Pull-to-refresh and load-more gestures go to a ContentChangeListener
 * when one is set, otherwise straight to sendRequest. The grid's adapter also holds the user's
 * selection, which the host activity seeds through setSavedData.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.recommendGoods;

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

import java.util.List;

public class AddRecommendGoodsFragment extends IContentFgt {
    /**
     * Created with whatever getActivity returns when the fragment is constructed; onStart passes
     * the attached activity to it again.
     */
    public AddPromotionGoodsAdapter adapter = new AddPromotionGoodsAdapter((SBaseActivity)getActivity());

    public FragmentGridContentBinding mBinding;

    /**
     * Paging cursor: the sgiid of the last good received, or null before the first page.
     */
    public String sgiid;

    private String activityId;

    private ContentChangeListener contentChangeListener;

    public void setActivityId(String activityId){
        this.activityId = activityId;
    }

    public void setSavedData(List<CheckStock> list){
        adapter.setSavedDate(list);
    }

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    @Override
    public void sendRequest(final boolean isOnLoad) {
        // A fresh load drops the rows and the cursor, so the request carries no cursor.
        if (!isOnLoad) {
            adapter.setList(null);
            sgiid = null;
        }

        String sgmfid = menuFgt.leftFragment.getAdapter().getFoucsFId();
        String sgmsid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();

        GetPromotionSelectGoodsByMenusRequest.RequestData requestData = new GetPromotionSelectGoodsByMenusRequest.RequestData();
        requestData.activityId = activityId;
        requestData.sgiid = sgiid;
        requestData.sgmfid = sgmfid;
        requestData.sgmsid = sgmsid;
        GetPromotionSelectGoodsByMenusRequest request = ProtocolUtil.createGetPromotionSelectGoodsByMenusRequest(requestData,
                new Response.Listener<GetPromotionSelectGoodsByMenusResult>() {
                    @Override
                    public void onResponse(GetPromotionSelectGoodsByMenusResult response) {
                        mBinding.refreshLayout.swipeOver();
                        List<CheckStock> result = response.data;
                        // An empty page leaves the cursor as it is; a fresh load shows the empty
                        // view.
                        if (result == null || result.isEmpty()) {
                            updateUI(isOnLoad, null);
                            return;
                        }
                        // For example, a page ending with the good whose sgiid is S makes S the
                        // cursor sent by the next load-more.
                        CheckStock last = result.get(result.size() - 1);
                        sgiid = last.sgiid;
                        updateUI(isOnLoad, result);
                    }

                }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Stops the refresh or load indicator on failure too; the list and the cursor stay
                // as they were.
                mBinding.refreshLayout.swipeOver();
            }

        });
        asyncHttp.addRequest(request);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_content, container, false);

        // The adapter is attached, and useBinding is set, before super.onCreateView runs.
        mBinding.gridview.setAdapter(adapter);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        adapter.setActivity((SBaseActivity) getActivity());
    }

    @Override
    protected void initAction() {
        super.initAction();
        refresh();
    }

    /**
     * 设置刷新和加载更多的监听
     */
    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A set listener takes over the gesture entirely, so sendRequest is not called
                // here in that case.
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
     * Non-null data hides the empty view and is appended on load-more or replaces the rows on a
     * fresh load. Null data shows the empty view only on a fresh load, so an empty load-more page
     * leaves the grid as it is.
     */
    public void updateUI(boolean isOnLoad, List<CheckStock> dataList) {
        if (dataList != null) {
            mBinding.emptyContainer.setVisibility(View.GONE);
            if (isOnLoad) {
                adapter.addList(dataList);
            } else {
                adapter.setList(dataList);
            }
        } else if (!isOnLoad) {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
        }

    }
}
