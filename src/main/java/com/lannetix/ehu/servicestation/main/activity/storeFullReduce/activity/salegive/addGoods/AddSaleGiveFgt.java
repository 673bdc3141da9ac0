/*
 * Serves as the right-hand content pane of MenuFgt and loads selectable goods for the focused
 * first-level menu (left list) and second-level menu (top spinner). Results are paged by a cursor:
 * the sgiid of the last item received is sent with the next load-more request. Pull-to-refresh
 * starts again from the first page, and pull-up loads the next page, unless a
 * ContentChangeListener has been set to take over both actions. updateUI either replaces or
 * appends to the shared adapter, whose selection AddSaleGiveAct reads.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.addGoods;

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

public class AddSaleGiveFgt extends IContentFgt {
    public FragmentGridContentBinding mBinding;
    private String activityId;
    /**
     * The adapter is built without an activity, and onStart supplies one before any rows can be
     * inflated.
     */
    public AddSaleGiveApt adapter = new AddSaleGiveApt();
    /**
     * A null value means the next request fetches the first page.
     */
    public String sgiid;

    private ContentChangeListener contentChangeListener;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setExistList(List<CheckStock> existList) {
        adapter.setExistList(existList);
    }

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    @Override
    public void sendRequest(final boolean isOnLoad) {

        // A fresh load clears both the shown goods and the cursor, so an earlier page position
        // never carries into a new menu.
        if (!isOnLoad) {
            adapter.setList(null);
            sgiid = null;
        }
        // The menu ids are read when the request is made, so each request follows the current
        // focus of the left list and the top spinner.
        String sgmfid = menuFgt.leftFragment.getAdapter().getFoucsFId();
        String sgmsid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();

        GetPromotionSelectGoodsByMenusRequest.RequestData data = new GetPromotionSelectGoodsByMenusRequest.RequestData();
        data.activityId = activityId;
        data.sgiid = sgiid;
        data.sgmfid = sgmfid;
        data.sgmsid = sgmsid;
        data.type = "4";
        asyncHttp.addRequest(ProtocolUtil.createGetPromotionSelectGoodsByMenusRequest(data,
                new Response.Listener<GetPromotionSelectGoodsByMenusResult>() {

                    @Override
                    public void onResponse(GetPromotionSelectGoodsByMenusResult result) {
                        // The refresh or load indicator is stopped in both the success and the
                        // error callback.
                        mBinding.refreshLayout.swipeOver();
                        List<CheckStock> data = result.data;

                        if (data != null && !data.isEmpty()) {
                            // The last item becomes the next cursor. For example, a page ending
                            // with sgiid "X" makes the next load-more send sgiid "X". An empty
                            // page leaves the cursor unchanged.
                            CheckStock sales = data.get(data.size() - 1);
                            sgiid = sales.sgiid;
                            updateUI(isOnLoad, data);
                        } else {
                            updateUI(isOnLoad, null);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is created and the adapter attached before the base onCreateView runs, so
        // the base setup can already find them.
        useBinding = true;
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

    private void refresh() {

        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);

        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When a listener is set, it handles the action. Otherwise refresh reloads from
                // the first page and load-more appends the next page.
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
     * A non-null page hides the empty view and is appended on load-more or replaces the list
     * otherwise. A null page shows the empty view only on a fresh load, so running out of pages
     * during load-more keeps the goods already shown.
     */
    public void updateUI(boolean isOnLoad, List<CheckStock> result) {
        if (result != null) {
            mBinding.emptyContainer.setVisibility(View.GONE);
            if (isOnLoad) {
                adapter.addList(result);
            } else {
                adapter.setList(result);
            }
        } else {
            if (!isOnLoad) {
                mBinding.emptyContainer.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // getView inflates rows through getActivity(), so this assignment has to happen before the
        // grid draws any rows.
        adapter.setActivity((SBaseActivity) getActivity());
    }

}
