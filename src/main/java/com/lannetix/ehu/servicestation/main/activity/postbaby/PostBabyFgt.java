/*
 * Content fragment that pages a goods list into a PostBabyApt grid, filtered by the focused
 * first-level id from the menu's left list and the focused second-level id from its top spinner.
 * sendRequest(false) clears the adapter, which resets pageNo to 1. Each request sends the current
 * pageNo, and updateUI then replaces or appends rows, advances pageNo and shows or hides the empty
 * view. Pull-to-refresh and load-more are set up only for some hosts. They go to a
 * ContentChangeListener when one is set, and otherwise call sendRequest.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.FragmentGridContentBinding;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.IContentFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangModel;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListResult;

import java.util.Iterator;
import java.util.List;

public class PostBabyFgt extends IContentFgt {

    public FragmentGridContentBinding mBinding;
    public PostBabyApt adapter;
    private ContentChangeListener contentChangeListener;

    @Override
    public void sendRequest(final boolean isloadMore) {

        // clear runs before pageNo is read below, so a refresh always asks for page 1. For
        // example, after pages 1 to 3 are loaded pageNo is 4, and a refresh sends 1.
        if (isloadMore == false) {
            adapter.clear();
        }

        // Both ids are read when the request is sent, so they follow whatever the left list and
        // the spinner focus on at that moment.
        String fId = menuFgt.leftFragment.getAdapter().getFoucsFId();
        String sId = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();

        asyncHttp.addRequest(new GetTreasureListRequest(fId, sId, null, null, adapter.pageNo,
                new Response.Listener<GetTreasureListResult>() {
                    @Override
                    public void onResponse(GetTreasureListResult response) {
                        // The refresh or load indicator is ended on both success and error, so the
                        // layout never stays spinning after a reply.
                        mBinding.refreshLayout.swipeOver();
                        updateUI(response.merchantGoodsInfos);
                    }
                }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(volleyError);
            }
        }));
    }

    /**
     * Once this is set, pull-to-refresh and load-more call this listener instead of this
     * fragment's own sendRequest.
     */
    public void setContentChangeListener(ContentChangeListener l) {
        this.contentChangeListener = l;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_content, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void init() {
        // The adapter is built on the host activity, whose class and SearchAct type decide what a
        // row click does.
        adapter = new PostBabyApt(getActivity());
        mBinding.gridview.setAdapter(adapter);

    }

    @Override
    protected void initAction() {
        super.initAction();
        // Pull-to-refresh and load-more are wired only for PostBabyAct and SearchAct
        // Type_PostBaby. Type_XingXiang and other hosts get refresh disabled. Other SearchAct
        // types change nothing here.
        if (getActivity() instanceof PostBabyAct) {
            refresh();
        } else if(getActivity() instanceof SearchAct) {
            SearchAct act = (SearchAct) getActivity();
            if (act.type == SearchAct.Type_PostBaby) {
                refresh();
            } else if (act.type == SearchAct.Type_XingXiang) {
                mBinding.refreshLayout.setEnabled(false);
            }
        } else {
          mBinding.refreshLayout.setEnabled(false);
        }
    }

    private void refresh() {
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener takes over the reload entirely. Without one, a pull resets to page
                // 1 and a load-more asks for the current pageNo.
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

    public void updateUI(List<MerchantGoodsInfoModel> list) {
        // In SearchAct Type_XingXiang, the items that isXingXiang matches are removed from the
        // caller's list in place before display.
        if(getActivity() instanceof  SearchAct && SearchAct.Type_XingXiang == ((SearchAct) getActivity()).type){
            // Filtering happens before the empty check, so a page whose items all match counts as
            // empty. For example, a page of 5 matching items leaves pageNo unchanged and adds no
            // rows.
            handleData(list);
        }
        // A null or empty page leaves the rows and pageNo as they are, but the empty view below is
        // still updated.
        if (list == null || list.isEmpty()) {
            //没有更多了
        } else {
            // The first response of 20 items goes through setData and pageNo becomes 2. The next
            // load-more goes through addData and pageNo becomes 3.
            if (adapter.pageNo == 1) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
            adapter.pageNo++;
        }
        // After a refresh, clear has already emptied the adapter, so a first page that comes back
        // empty shows the empty view.
        mBinding.emptyContainer.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void handleData(List<MerchantGoodsInfoModel> list) {
        if(list == null){
            return;
        }
        // Matches are removed in place through the iterator, so the list must support removal.
        // Because setData keeps the passed list, the adapter then holds this filtered list.
        Iterator<MerchantGoodsInfoModel> iterator = list.iterator();
        while(iterator.hasNext()){
            MerchantGoodsInfoModel m = iterator.next();
            if(XingXiangModel.isXingXiang(m.sgiid)){
                iterator.remove();
            }
        }
    }

}
