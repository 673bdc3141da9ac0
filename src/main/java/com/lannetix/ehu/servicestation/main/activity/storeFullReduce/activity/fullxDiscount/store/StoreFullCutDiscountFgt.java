/*
 * Goods grid pane of the category menu. It loads the promotion's goods for the focused category
 * and subcategory in pages. The sgiid of the last item received serves as the cursor for the next
 * page. Pull-to-refresh starts again from the first page and pull-up appends the next one; both go
 * to contentChangeListener instead when one is set. The activity sets preData and the promotion id
 * before the fragment starts, and onStart hands preData and the host activity to the adapter.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullxDiscount.store;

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

public class StoreFullCutDiscountFgt extends IContentFgt {
    /**
     * Set by the host activity, then copied into the adapter on each start.
     */
    public List<CheckStock> preData;
    private ContentChangeListener contentChangeListener;
    private String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }


    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    public FragmentGridContentBinding mBinding;
    /**
     * Created with the fragment, so the host activity can read its selection through this public
     * field.
     */
    public StoreFullCutDiscountApt adapter = new StoreFullCutDiscountApt();
    /**
     * Paging cursor: null asks for the first page, otherwise it holds the sgiid of the last item
     * received.
     */
    public String sgiid;
    @Override
    public void sendRequest(final boolean onLoad) {
        // A refresh clears the list and the cursor, so the request asks for the first page.
        if (!onLoad) {
            adapter.setList(null);
            sgiid = null;
        }
        //分类
        String focusFid = menuFgt.leftFragment.getAdapter().getFoucsFId();
        //子分类
        String focusSid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();
        GetPromotionSelectGoodsByMenusRequest.RequestData data = new GetPromotionSelectGoodsByMenusRequest.RequestData();
        data.activityId = activityId;
        data.sgiid = sgiid;
        data.sgmfid = focusFid;
        data.sgmsid = focusSid;
        data.type = "9";

        asyncHttp.addRequest(ProtocolUtil.createGetPromotionSelectGoodsByMenusRequest(data, new Response.Listener<GetPromotionSelectGoodsByMenusResult>() {
            @Override
            public void onResponse(GetPromotionSelectGoodsByMenusResult result) {
                // The refresh or load indicator is stopped on both success and error.
                mBinding.refreshLayout.swipeOver();
                List<CheckStock> datas = result.data;
                // With a non-empty page the cursor moves to the page's last item. If a page ends
                // with sgiid "x", the next load sends "x".
                if (datas != null && !datas.isEmpty()) {
                    CheckStock item = datas.get(datas.size() - 1);
                    sgiid = item.sgiid;
                    updateUI(onLoad, datas);
                } else if (!onLoad) {
                    updateUI(false, null);
                }
            }
        }, new CodeErrorListener(getActivity()) {
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                mBinding.refreshLayout.swipeOver();
            }
        }));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        useBinding = true;
        // mBinding must exist before refresh(), called from initAction, sets up refreshLayout; the
        // adapter is attached here so the grid and the activity share one adapter.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_content, container, false);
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
     * 下拉刷新 上拉加载监听
     */
    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        //设置下拉刷新的监听事件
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
        //设置上拉加载监听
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
     * Non-null data hides the empty view, then is appended on a load or replaces the list on a
     * refresh. Null data shows the empty view only on a refresh.
     */
    public void updateUI(boolean onLoad, List<CheckStock> datas) {
        if (datas != null) {
            mBinding.emptyContainer.setVisibility(View.GONE);
            if (onLoad) {
                adapter.addList(datas);
            } else {
                adapter.setList(datas);
            }
        } else if (!onLoad) {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter inflates cells and loads images through this activity, so it is set before
        // the grid is drawn; the cast requires the host to be an SBaseActivity.
        adapter.setActivity((SBaseActivity) getActivity());
        adapter.preData=preData;
    }
}
