/*
 * Lists the communities near the device. It takes one location fix, then queries for communities
 * around those coordinates, and a list header shows whether the fix succeeded. Each start of the
 * location client produces one fix, because the listener stops the client on its first callback,
 * and pull-to-refresh starts it again. The user can select some or all communities and confirm, or
 * open the name search or area search screens. A confirmed result from either screen is passed
 * straight back to this screen's caller.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.entry.Community;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.community.GetCommunityListRequest;
import com.lannetix.ehu.servicestation.request.community.GetCommunityListResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;
import com.elvishew.xlog.XLog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SelectCommunityActivity extends BaseActivity implements View.OnClickListener
{
    private ListView listView;
    private SelectCommunityAdapter adapter;
    private SwipeRefreshDefaultLayout refreshLayout;
    private View search;
    private View selectAll;
    private View add;
    /**
     * A header row built in code and added to the list. The location listener sets its text to the
     * outcome of the fix.
     */
    private TextView headHint;

    private ArrayList<Community> communities = new ArrayList<Community>();
    /**
     * Created in creatLocation from initAction and null before that, so the refresh listener and
     * the start call depend on that order.
     */
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener = new MyLocationClientListener();

    @Override
    protected int setLayoutResourceID()
    {
        return R.layout.activity_select_community;
    }

    @Override
    protected void initView()
    {
        initTitleUI();
        initExecute(R.string.search_by_area, new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the area picker under request code 10, the same code the search button
                // uses, so onActivityResult handles both alike.
                startActivityForResult(new Intent(SelectCommunityActivity.this,SelectCommunityByAreaActivity.class),10);

            }
        });

        assignViews();
    }

    private void assignViews()
    {
        refreshLayout = (SwipeRefreshDefaultLayout) findViewById(R.id.swipe);
        listView = (ListView) findViewById(R.id.list);
        search = mFindViewById(R.id.search);
        selectAll = mFindViewById(R.id.select_all);
        add = mFindViewById(R.id.add);

        // The header is styled in code: 13sp gray text, a leading icon, and padding converted from
        // dp (15 horizontal, 8 vertical).
        headHint = new TextView(this);
        headHint.setTextSize(13F);
        headHint.setTextColor(getResources().getColor(R.color.dark_gray_light));
        headHint.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.freshorder_cross),null,null,null);
        headHint.setCompoundDrawablePadding(ViewUtils.dipToPx(this,10f));

        headHint.setPadding(ViewUtils.dipToPx(this,15f),ViewUtils.dipToPx(this,8f),
                ViewUtils.dipToPx(this,15f),ViewUtils.dipToPx(this,8f));
        // The header is added here, before initAction sets the adapter; ListView on older platform
        // versions rejects headers added once an adapter is set.
        listView.addHeaderView(headHint);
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

        // The client must be built and given its listener before it is started just below.
        creatLocation();

        // The spinner is turned on before the fix and stays on through the community request,
        // which turns it off on success or error.
        refreshLayout.setRefreshing(true);
        mLocationClient.start();


        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Each refresh asks for a new fix, and its callback sends a new community request.
                mLocationClient.start();
            }
        });

        search.setOnClickListener(this);
        add.setOnClickListener(this);
        selectAll.setOnClickListener(this);
    }

    private void creatLocation()
    {
        // Built on the application instance rather than on this activity.
        mLocationClient = new LocationClient(BaseApplication.getInstance());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // A scan span of 1000 ms would repeat fixes every second, but the listener stops the
        // client after the first one.
        option.setScanSpan(1000);
        option.setIsNeedAddress(false);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        // Location description and POI list are requested, but this class reads only the
        // coordinates and the location type.
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.search:
                startActivityForResult(new Intent(this, SearchCommunityActivity.class),10);
                break;
            case R.id.select_all:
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
        }
    }

    class MyLocationClientListener implements BDLocationListener
    {
        @Override
        public void onReceiveLocation(final BDLocation location)
        {
            XLog.d("定位结束，ErrorCode：" + location.getLocType());
            // Stopping at once turns periodic scanning into a single fix, so each start leads to
            // exactly one community request.
            mLocationClient.stop();
            int errCode = location.getLocType();
            // These four location types count as a successful fix; any other type shows the
            // failure text in the header.
            if(errCode == BDLocation.TypeGpsLocation
                    || errCode == BDLocation.TypeNetWorkLocation
                    || errCode == BDLocation.TypeOffLineLocation
                    || errCode == BDLocation.TypeCacheLocation){
                headHint.setText("定位完成，以下为当前位置附近5公里内的小区");
            }else{
                headHint.setText("定位失败");
            }
            // The community query is sent whether or not the fix succeeded, using the longitude
            // and latitude the location object carries.
            asyncHttp.addRequest(new GetCommunityListRequest(location.getLongitude(), location.getLatitude(),
                    new Response.Listener<GetCommunityListResult>()
                    {
                        @Override
                        public void onResponse(GetCommunityListResult response)
                        {
                            // The list is replaced and not appended to, and select-all is reset so
                            // that its count comparisons start from the new data.
                            communities.clear();
                            if (response.getCommunitys() != null)
                            {
                                communities.addAll(response.getCommunitys());
                            }
                            adapter.setDatas(communities);
                            selectAll.setSelected(false);
                            refreshLayout.setRefreshing(false);
                        }
                    }, new CodeErrorListener(SelectCommunityActivity.this)
            {
                @Override
                public void onErrorResponse(VolleyError volleyError)
                {
                    super.onErrorResponse(volleyError);
                    refreshLayout.setRefreshing(false);
                }
            }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens use request code 10 and return their selection in the intent's
        // "result" extra. This screen forwards that intent unchanged and closes, while a cancelled
        // child leaves it open.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK,data);
            finish();
        }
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
