/*
 * Shows the right-hand goods list of the market manager and fetches it page by page. init creates
 * the ContentAdapter, and initAction forwards pull-to-refresh and load-more to the
 * ContentChangeListener. sendRequest asks for goods by the focused category from the left
 * fragment, the sibling category from the top spinner, the paging cursor sgiid and the list type.
 * Each response moves the cursor to the last goods received and hands the list to updateUI, which
 * replaces or appends rows. onActivityResult swaps an edited goods back into its row.
 */
package com.lannetix.ehu.servicestation.main.activity.marketmanager.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid4MarketManagerBinding;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.IContentFgt;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.GetGoodsListResult;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.List;

public class ContentFragment extends IContentFgt {
    /**
     * Paging cursor: null asks for the first page; otherwise it holds the sgiid of the last goods
     * received.
     */
    public String sgiid;
    public FragmentGrid4MarketManagerBinding mBinding;
    /**
     * While this is null, the refresh and load gestures send no request.
     */
    private ContentChangeListener contentChangeListener;//监听切换右边
    public ContentAdapter adapter;


    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The flag and the binding are set before super.onCreateView, so the base class runs with
        // both in place.
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid4_market_manager, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        adapter = new ContentAdapter((BaseActivity) getActivity());
        mBinding.listview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        super.initAction();
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
        mBinding.refreshLayout.setOffsetPosition(0);
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//监听刷新事件
            @Override
            public void onRefresh() {
                if (contentChangeListener != null) {
                    contentChangeListener.refresh();
                }
            }
        });
        mBinding.refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                if (contentChangeListener != null) {
                    contentChangeListener.onLoad();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//跳转到编辑商品刷新
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 matches ContentAdapter's edit button; only the first goods with the same sgiid
        // is replaced, and then the method returns.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                MerchantGoodsInfoModel goods = data.getParcelableExtra("goods");
                if (goods != null) {
                    for (int i = 0; i < adapter.getCount(); i++) {
                        if (adapter.getItem(i).sgiid.equals(goods.sgiid)) {
                            adapter.getList().set(i, goods);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }

    public void updateUI(boolean isOnLoad, List<MerchantGoodsInfoModel> merchantGoodsInfos) {
        // The adapter changes only when goods arrived or rows already exist. For example, a
        // refresh that returns nothing while five rows show calls setList with the empty result,
        // then shows the empty view. An empty first load skips the adapter and just shows the
        // empty view.
        if ((merchantGoodsInfos != null && merchantGoodsInfos.size() != 0) || adapter.getCount() != 0) {
            if (isOnLoad) {
                adapter.addList(merchantGoodsInfos);
            } else {
                adapter.setList(merchantGoodsInfos);
            }
            mBinding.emptyContainer.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendRequest(final boolean isOnLoad) {
        // A refresh clears the cursor, so the request starts from the first goods.
        if (!isOnLoad) {
            sgiid = null;//下拉时加载第一条
        }
        // Both ids come from sibling fragments reached through menuFgt, which must be set up
        // before any request is sent.
        String fid = menuFgt.leftFragment.getAdapter().getFoucsFId();//父类
        String sid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();//兄弟类
        asyncHttp.addRequest(ProtocolUtil.createGetGoodsListRequest(fid, sid, sgiid, getType(), new Response.Listener<GetGoodsListResult>() {
            @Override
            public void onResponse(GetGoodsListResult response) {
                // The swipe indicator stops on success and on error alike.
                mBinding.refreshLayout.swipeOver();
                if (response.merchantGoodsInfos != null) {
                    int count = response.merchantGoodsInfos.size();
                    // The cursor moves only when the page holds goods, so an empty load keeps the
                    // previous cursor.
                    if (count > 0) {
                        setLastId(response.merchantGoodsInfos.get(count - 1).sgiid);
                    }
                }
                updateUI(isOnLoad, response.merchantGoodsInfos);
            }
        }, new CodeErrorListener(getActivity()) {
            @Override
            public void onErrorResponse(VolleyError error) {
                mBinding.refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }

            @Override
            public boolean onCodeError(CodeError codeError) {
                return super.onCodeError(codeError);
            }
        }));
    }

    private void setLastId(String sgiid) {
        this.sgiid = sgiid;
    }
}
