/*
 * Lists goods that are close to expiring, in pages of 20, inside a swipe layout that supports
 * pull-to-refresh and load-more. getData() is the single path to the server: a refresh asks for
 * page 1 and replaces the contents of the shared datas list, while a load asks for the page after
 * pageNumber and appends to it. pageNumber always follows the page number the server reports back.
 * The activity also listens on EventBus for SoonToExpireEvent, registered in initAction and
 * unregistered in onDestroy.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.view.View;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.event.SoonToExpireEvent;
import com.lannetix.ehu.servicestation.entry.stock.GoodsInfoAndOrderDetail;
import com.lannetix.ehu.servicestation.main.stock.adapter.SoonToExpireAdapter;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.SoonToExpireRequest;
import com.lannetix.ehu.servicestation.request.stock.SoonToExpireResult;
import com.github.carecluse.superutil.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SoonToExpireGoodsAct extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private ListView          listView;
    private SoonToExpireAdapter adapter;
    /**
     * Last page number reported by the server; load-more asks for the one after it.
     */
    private int pageNumber = 1;
    /**
     * Backing list handed to the adapter on each response; cleared on refresh, appended to on
     * load.
     */
    private List<GoodsInfoAndOrderDetail> datas = new ArrayList<>();

    @Override
    protected void initView() {
        // A ValidityDialog opens as soon as the screen is built, before any data arrives.
        new ValidityDialog(this).show();
        initTitleUI(R.string.soon_expire_goods);
        refreshLayout = (SwipeRefreshLayout) mFindViewById(R.id.swipe_container);
        listView = (ListView) mFindViewById(R.id.list);
        adapter = new SoonToExpireAdapter(this);
        View headView = getLayoutInflater().inflate(R.layout.list_head_gray, null);
        // The gray header is added before setAdapter so the list shows it above the first row.
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        refreshLayout.setColorSchemeResources(R.color.main);
        refreshLayout.setOffsetPosition(1);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(1, false);
            }
        });
        refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Example: after the first load reports pageNum 1, this requests page 2 and
                // appends; if the server answers with pageNum 2, the next load asks for page 3.
                getData(pageNumber + 1, true);
            }
        });
        getData(1, false);
        //注册
        EventBus.getDefault().register(this);
    }

    private void getData(int pageNum, final boolean add) {
        asyncHttp.addRequest(new SoonToExpireRequest(pageNum, 20, new Response.Listener<SoonToExpireResult>() {
            @Override
            public void onResponse(SoonToExpireResult result) {
                // Ends the refresh or load animation first, whatever the reply contains.
                refreshLayout.swipeOver();
                // Taken from the reply even when the page is empty, so an empty load still moves
                // pageNumber to whatever the server returns.
                pageNumber = result.pageNum;
                // An empty or missing page adds nothing to the list, and a refresh that returns
                // nothing empties it.
                if (result.goodsInfoAndOrderDetails == null || result.goodsInfoAndOrderDetails.isEmpty()) {
                    if (!add) {
                        datas.clear();
                        adapter.setDatas(datas);
                    }
                    return;
                }
                if (!add) {
                    datas.clear();
                }
                datas.addAll(result.goodsInfoAndOrderDetails);
                adapter.setDatas(datas);
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The animation is stopped on failure too, so the layout is never left spinning.
                refreshLayout.swipeOver();
                super.onErrorResponse(error);
            }
        }));

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.act_soon_to_expire_goods;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSoonToExpire(SoonToExpireEvent event) {
        // Clears the stored soonToExpire value to 0 and rebroadcasts the event with showHint
        // false; that repost also reaches this method but fails the check, so it does not loop.
        if (event.showHint) {
            SPUtils.put("soonToExpire", 0);
            EventBus.getDefault().post(new SoonToExpireEvent(false));
        }
    }

    @Override
    protected void onDestroy() {
        //反注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
