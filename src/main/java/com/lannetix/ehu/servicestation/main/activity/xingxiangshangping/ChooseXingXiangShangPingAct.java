/*
 * Holds the screen for picking a goods item to add, with a menu list on the left and a goods grid
 * on the right, for the XingXiangListModel handed in by the launching screen. onCreate takes the
 * model from the saved state if there is one, else from the intent extras, and closes the screen
 * when neither exists. initView puts a MenuFgt that wraps a XingXiangFgt into the container. Each
 * onStart empties the grid and refetches: the menu goes to the left fragment and the goods go to
 * the right one. The model is also passed on to the search screen.
 */
package com.lannetix.ehu.servicestation.main.activity.xingxiangshangping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid6ChooseXingxiangBinding;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangListModel;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid6.getOpenGoodsList.GetOpenGoodsListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class ChooseXingXiangShangPingAct extends BaseActivity
{
    /**
     * Key for the model in both the launching intent (XingXiangShangPingAct puts it under this
     * key) and the saved instance state.
     */
    public static final String Tag = "ChooseXingXiangShangPingAct";
    ActivityGrid6ChooseXingxiangBinding mBinding;
    MenuFgt menuFgt;
    public XingXiangListModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grid6_choose_xingxiang);
        Bundle bundle = getIntent().getExtras();
        // Saved state wins over the intent extras, so a recreated screen gets back the model that
        // onSaveInstanceState wrote rather than the extras it first had.
        if (savedInstanceState != null)
        {
            bundle = savedInstanceState;
        }
        // With no bundle from either source, there is no model to work with, so the screen is
        // closed at once.
        if (bundle == null)
        {
            finish();
            return;
        }

        // The model is read before super.onCreate runs. A bundle without this key leaves mModel
        // null.
        mModel = bundle.getParcelable(Tag);
        super.onCreate(savedInstanceState);
        initToolbar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putParcelable(Tag, mModel);
    }

    @Override
    protected void initView()
    {
        menuFgt = MenuFgt.newInstance(new XingXiangFgt());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, menuFgt);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onStart()
    {
        // The grid is cleared before each fetch because XingXiangFgt.updateUI appends through
        // adapter.addData. Without the clear, coming back to this screen would show every item
        // twice.
        super.onStart();
        ((XingXiangFgt)menuFgt.rightFragment).adapter.clear();
        fetchData();
    }

    private void initToolbar()
    {
        ImageView view = new ImageView(this);
        view.setBackgroundResource(R.drawable.market_back);
        // Back icon is a 16dp square converted to pixels for this display.
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),ViewUtils.dipToPx(this, 16)));
        ToolbarHelper.build(this, mBinding.titleBar).setTitle(R.string.grid_6_title_arg1)
                .setLeftCustomeView(view, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        finish();
                    }
                }).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "搜索", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Search opens SearchAct in its XingXiang mode and passes the same model
                        // along. In that mode, XingXiangApt opens the same change dialog with
                        // SearchAct's model.
                        Intent intent = new Intent(mySelf, SearchAct.class);
                        intent.putExtra("SearchAct", SearchAct.Type_XingXiang);
                        intent.putExtra("bean", mModel);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Shows progress and queues one request for the full open-goods list. The response feeds both
     * panes of the menu fragment.
     */
    public void fetchData()
    {
        showProgress(null);
        asyncHttp.addRequest(ProtocolUtil.createGetOpenGoodsListRequest(new Response.Listener<GetOpenGoodsListResult>()
        {
            @Override
            public void onResponse(GetOpenGoodsListResult response)
            {
                dismissProgress();
                // Menus go to the left pane unchanged. The goods pass through
                // XingXiangFgt.updateUI, which drops items already set and shows the empty view if
                // nothing is left.
                menuFgt.leftFragment.updateUI(response.storeGoodsMenus);
                ((XingXiangFgt)menuFgt.rightFragment).updateUI(response.merchantGoodsInfos);
            }
        }, new CodeErrorListener(this)
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Progress is dismissed before the base listener handles the error, so the spinner
                // is gone on failure too.
                dismissProgress();
                super.onErrorResponse(error);
            }
        }));
    }

}
