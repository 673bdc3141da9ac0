/*
 * Lets the user choose communities by area. At start it loads the list of areas into a grid shown
 * in a drop-down popup. Picking an area stores it in selectArea, puts its name on the area label,
 * and requests that area's communities; pull-to-refresh repeats the request for the same area.
 * Selection, select-all and confirmation work as on the other community screens, and confirmation
 * returns the selection in the "result" extra with RESULT_OK.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.Community;
import com.lannetix.ehu.servicestation.entry.CommunityArea;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.community.GetCommAreaListRequest;
import com.lannetix.ehu.servicestation.request.community.GetCommByAreaRequest;
import com.lannetix.ehu.servicestation.request.community.GetCommunityListResult;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SelectCommunityByAreaActivity extends BaseActivity implements View.OnClickListener
{
    private ListView listView;
    private GridView areaGrid;
    private SelectCommunityAdapter adapter;
    private SelectCommAreaAdapter areaAdapter;

    private SwipeRefreshDefaultLayout refreshLayout;
    private View selectAll;
    private View add;
    private TextView area;

    /**
     * A popup holding the area grid. It is built in initAreaPopWin during initView and shown below
     * the area label.
     */
    private PopupWindow areaPopWin;

    private ArrayList<Community> communities = new ArrayList<Community>();
    /**
     * Replaced by the response's list once the areas have loaded.
     */
    private ArrayList<CommunityArea> commAreaList = new ArrayList<>();

    /**
     * Null until an area is picked; requestCommunity only stops the spinner while it is null.
     */
    private CommunityArea selectArea;

    @Override
    protected int setLayoutResourceID()
    {
        return R.layout.activity_selectbyarea_community;
    }

    @Override
    protected void initView()
    {
        initTitleUI(R.string.search_by_area);

        assignViews();
    }

    private void assignViews()
    {
        refreshLayout = (SwipeRefreshDefaultLayout) findViewById(R.id.swipe);
        listView = (ListView) findViewById(R.id.list);
        selectAll = mFindViewById(R.id.select_all);
        add = mFindViewById(R.id.add);
        area = (TextView)mFindViewById(R.id.area);

        //初始化区域选择popwindow
        initAreaPopWin();
    }

    private void initAreaPopWin(){
        // Inflated without a parent, so the popup's own size (full width, content height) decides
        // the layout.
        View gridView = LayoutInflater.from(this).inflate(R.layout.item_commarea_pop, null);
        areaGrid = (GridView)gridView.findViewById(R.id.gridview);
        areaPopWin = new PopupWindow(gridView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a touch outside the popup can dismiss it; the
        // background is a fully transparent color (value 0).
        areaPopWin.setFocusable(true);
        areaPopWin.setOutsideTouchable(true);
        areaPopWin.setBackgroundDrawable(new ColorDrawable(0x0000000));
        // 刷新状态
        areaPopWin.update();
    }

    @Override
    protected void initAction()
    {
        adapter = new SelectCommunityAdapter(this)
        {
            @Override
            public void onItemClick(View view, Community t, ViewHolder holder, int position)
            {
                super.onItemClick(view, t, holder, position);
                if (adapter.selectCommunity.size() == communities.size())
                {
                    selectAll.setSelected(true);
                }
                else
                {
                    selectAll.setSelected(false);
                }
            }
        };
        listView.setAdapter(adapter);

        areaAdapter = new SelectCommAreaAdapter(this){
            @Override
            public void onItemClick(View view, CommunityArea area, ViewHolder holder, int position) {
                // Picking an area remembers it, shows its name, starts the community request and
                // closes the popup.
                selectArea = area;
                SelectCommunityByAreaActivity.this.area.setText(selectArea.crName);
                requestCommunity();
                areaPopWin.dismiss();
            }
        };
        areaGrid.setAdapter(areaAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Refreshing before any area is picked only stops the spinner again.
                requestCommunity();
            }
        });

        add.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        area.setOnClickListener(this);

        // The area list is requested last, after areaAdapter exists, because its response writes
        // straight into that adapter.
        getAreaList();
    }

    private void getAreaList(){
        // A progress indicator covers the area load, and it is dismissed on both success and
        // error.
        showProgress(null);
        asyncHttp.addRequest(new GetCommAreaListRequest(new Response.Listener<GetCommAreaListRequest.CommAreaListResult>() {
            @Override
            public void onResponse(GetCommAreaListRequest.CommAreaListResult response) {
                dismissProgress();
                commAreaList = response.cellRegions;
                areaAdapter.setDatas(commAreaList);
            }
        },new CodeErrorListener(this){
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                dismissProgress();
            }
        }));
    }

    private void requestCommunity(){
        // The guard also runs on pull-to-refresh, where the spinner is already showing and has to
        // be turned off.
        if(selectArea == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        refreshLayout.setRefreshing(true);
        asyncHttp.addRequest(new GetCommByAreaRequest(selectArea.crid,
                new Response.Listener<GetCommunityListResult>()
                {
                    @Override
                    public void onResponse(GetCommunityListResult response)
                    {
                        refreshLayout.setRefreshing(false);
                        // communities mirrors the response so that the select-all count checks
                        // have data to compare against.
                        communities.clear();
                        if (response.getCommunitys() != null)
                        {
                            communities.addAll(response.getCommunitys());
                        }

                        adapter.setDatas(response.getCommunitys());
                        selectAll.setSelected(false);
                    }
                }, new CodeErrorListener(this)
        {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                super.onErrorResponse(volleyError);
                refreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.select_all:
                // With no communities select-all stays off. If everything is selected it clears
                // the selection. Otherwise it selects all, so 1 of 3 becomes 3 of 3.
                if (communities.size() == 0)
                {
                    v.setSelected(false);
                }
                else if (communities.size() == adapter.selectCommunity.size())
                {
                    v.setSelected(false);
                    adapter.selectCommunity.clear();
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    v.setSelected(true);
                    adapter.addAll();
                }
                break;
            case R.id.add:
                //确定
                if(adapter.selectCommunity == null||adapter.selectCommunity.isEmpty()){
                    Toast.makeText(this,"请选择提供服务的小区",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result",adapter.selectCommunity);
                this.setResult(Activity.RESULT_OK,intent);
                this.finish();
                break;
            case R.id.area:
                // Tapping the area label opens the area grid.
                showPopWindow();
                break;
        }
    }

    private void showPopWindow(){
        // Anchored to the area label, so the grid opens just below it.
        areaPopWin.showAsDropDown(area);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
}
