/*
 * Lists the goods that are currently set, loaded with GetGoodsImageListRequest, and stores their
 * sgiids through XingXiangModel.save so that XingXiangFgt leaves them out of the choose grid. The
 * fetch repeats on every onStart, so the list and the saved ids are refreshed on returning from
 * the choose screen. The footer opens ChooseXingXiangShangPingAct and passes result, which holds
 * the goods from the last fetch.
 */
package com.lannetix.ehu.servicestation.main.activity.xingxiangshangping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.CodeError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid6XingxiangshangpingBinding;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangListModel;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangModel;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.grid6.getGoodsImageList.GetGoodsImageListRequest;
import com.lannetix.ehu.servicestation.request.protocol.grid6.getGoodsImageList.GetGoodsImageListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class XingXiangShangPingAct extends BaseActivity
{
    /**
     * Assigned in init(Bundle) and replaced wholesale with each response.
     */
    XingXiangShangPingAdapter adapter;


    ActivityGrid6XingxiangshangpingBinding mBinding;
    /**
     * Model passed to the choose screen. It starts empty and its goods list is replaced on each
     * successful fetch.
     */
    XingXiangListModel result;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grid6_xingxiangshangping);
        // Runs after setContentView, so mBinding.titleBar exists.
        initToolbar();
        result = new XingXiangListModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Refetches each time the screen becomes visible, including on return from the choose
        // screen.
        fetchData();
    }

    private void fetchData()
    {
        showProgress(null);
        asyncHttp.addRequest(new GetGoodsImageListRequest(new Response.Listener<GetGoodsImageListResult>()
        {
            @Override
            public void onResponse(GetGoodsImageListResult response)
            {
                dismissProgress();
                // The adapter keeps this list reference as it is, and may receive null. The
                // adapter does not notify itself, hence the next line.
                adapter.setmList(response.merchantGoodsInfos);
                adapter.notifyDataSetChanged();
                result.merchantGoodsInfos = response.merchantGoodsInfos;

                // Collects the ids in response order. Saving happens only when the list is
                // non-null, so a null list leaves the previously saved ids in place.
                List<String> list = new ArrayList<>();
                if (response.merchantGoodsInfos != null)
                {
                    for (int i = 0; i < response.merchantGoodsInfos.size(); i++)
                    {
                        list.add(response.merchantGoodsInfos.get(i).sgiid);
                    }

                    XingXiangModel.save(list);
                }

            }
        }, new CodeErrorListener(this)
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Progress is dismissed before the base listener reports the error.
                dismissProgress();
                super.onErrorResponse(error);
            }

            @Override
            public boolean onCodeError(CodeError error)
            {
                // Passes the code error to the base behaviour unchanged.
                return super.onCodeError(error);
            }
        }));
    }


    private void initToolbar()
    {
        ImageView view = new ImageView(this);
        view.setBackgroundResource(R.drawable.market_back);
        // Back icon is a 16dp square converted to pixels.
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16), ViewUtils.dipToPx(this, 16)));
        ToolbarHelper.build(this, mBinding.titleBar)
                .setTitle(R.string.grid_6_title)
                .setLeftCustomeView(view, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        finish();
                    }
                });
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        adapter = new XingXiangShangPingAdapter(this);
        mBinding.listview.setAdapter(adapter);

    }


    @Override
    protected void initView()
    {

    }

    @Override
    protected int setLayoutResourceID()
    {
        // Returns 0, since the layout is set through DataBindingUtil in onCreate instead.
        return 0;
    }

    @Override
    protected void initAction()
    {
        super.initAction();

        mBinding.foot.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Passes result under ChooseXingXiangShangPingAct.Tag, the key that activity reads
                // in onCreate. Before the first response, result has no goods list set.
                Intent intent = new Intent(mySelf, ChooseXingXiangShangPingAct.class);
                intent.putExtra(ChooseXingXiangShangPingAct.Tag, result);
                startActivity(intent);
            }
        });
    }
}
