/*
 * Right-hand pane of the menu layout that shows goods in a grid through XingXiangApt. It leaves
 * out any item whose sgiid XingXiangModel.isXingXiang reports, which are the ids saved by
 * XingXiangShangPingAct. sendRequest reloads goods for the menu focused on the left and the value
 * selected in the top spinner. updateUI is the single entry used by both this reload and the
 * activity's first fetch: it filters first, then toggles the empty view and appends the rows.
 */
package com.lannetix.ehu.servicestation.main.activity.xingxiangshangping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.FragmentGridContentBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.IContentFgt;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangModel;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;
import com.lannetix.ehu.servicestation.request.protocol.grid5.getTreasureList.GetTreasureListResult;

import java.util.Iterator;
import java.util.List;

public class XingXiangFgt extends IContentFgt
{
    public XingXiangApt adapter;
    public FragmentGridContentBinding mBinding;

    @Override
    public void sendRequest(boolean isOnLoad)
    {
        // A plain reload clears the grid so the new menu's goods replace the old ones. With
        // isOnLoad true the results are appended instead.
        if (isOnLoad == false)
            adapter.clear();

        // Reads the current selections from the sibling fragments through menuFgt. Both are read
        // at request time, so a change of menu or spinner takes effect on the next call.
        String fid = menuFgt.leftFragment.getAdapter().getFoucsFId();
        String sid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();

        ((BaseActivity) getActivity()).showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGetOpenGoodsListByMenuRequest(fid, sid, new Response.Listener<GetTreasureListResult>()
        {
            @Override
            public void onResponse(GetTreasureListResult response)
            {
                ((BaseActivity) getActivity()).dismissProgress();
                updateUI(response.merchantGoodsInfos);
            }
        }, new CodeErrorListener(getActivity())
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                ((BaseActivity) getActivity()).dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        useBinding = true;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_content, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    protected void init()
    {
        // Built with the host activity, whose type decides what a click on an item does.
        adapter = new XingXiangApt(getActivity());
        mBinding.gridview.setAdapter(adapter);
    }

    @Override
    protected void initAction()
    {
        super.initAction();
        // Pull-to-refresh is turned off, so this pane reloads only through sendRequest and the
        // activity's fetch.
        mBinding.refreshLayout.setEnabled(false);
    }

    public void updateUI(List<MerchantGoodsInfoModel> data)
    {
        handleData(data);
        // The empty view appears only if this batch is empty after filtering and the grid holds no
        // rows yet. For example, an empty batch after 10 rows keeps the view hidden and appends
        // nothing. A batch whose every item was filtered out counts as empty.
        if ((data == null || data.size() == 0) && adapter.list.size() == 0)
        {
            mBinding.emptyContainer.setVisibility(View.VISIBLE);
        } else
        {
            mBinding.emptyContainer.setVisibility(View.GONE);
            if (data != null)
                adapter.addData(data);
        }
    }

    /**
     * Removes the filtered items from the given list in place, through the iterator to avoid a
     * concurrent modification. The same list is then appended, so the caller's response list is
     * changed too.
     */
    private void handleData(List<MerchantGoodsInfoModel> data)
    {
        if (data == null)
            return;
        Iterator<MerchantGoodsInfoModel> it = data.iterator();
        while (it.hasNext())
        {
            MerchantGoodsInfoModel module = it.next();
            if (XingXiangModel.isXingXiang(module.sgiid))
            {
                it.remove();
            }
        }
    }
}
