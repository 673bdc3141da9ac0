/*
 * Loads and shows, page by page, the goods that can be put into a promotion, filtered by the menus
 * focused in the surrounding MenuFgt. sendRequest sends the activity id, the left menu's focused
 * id, the top spinner's focused id and a cursor, which is the sgiid of the last good received. A
 * fresh request clears the list and the cursor, while a load-more keeps both. The swipe layout's
 * refresh and load gestures go to a ContentChangeListener when one is set, and otherwise straight
 * to sendRequest. onStart gives the adapter its activity and preData, which the host activity
 * assigns before adding the fragment.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.store;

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

/**
 商户添加满减商品
 */
public class StoreFullCutFgt extends IContentFgt {

	public FragmentGridContentBinding mBinding;
	/**
	 * Created with the fragment, so it exists before the view does. The host activity reads
	 * adapter.saveDate directly, and sendRequest does not touch that list itself.
	 */
	public StoreFullCutApt adapter = new StoreFullCutApt();
	private ContentChangeListener contentChangeListener;
	public List<CheckStock> preData;
	/**
	 * Paging cursor: the sgiid of the last good in the latest non-empty page, or null to ask for
	 * the first page.
	 */
	public String sgiid;
	private String activityId;

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setContentChangeListener(ContentChangeListener contentChangeListener) {
		this.contentChangeListener = contentChangeListener;
	}

	@Override
	public void sendRequest(final boolean isOnLoad) {
		// A fresh load empties the grid and drops the cursor before the request goes out.
		if (!isOnLoad) {
			adapter.setList(null);
			sgiid = null;
		}
		String foucsFId = menuFgt.leftFragment.getAdapter().getFoucsFId();
		String focusSid = menuFgt.topFragment.spinnerPopWindow.getAdapter().getFocusSid();
		GetPromotionSelectGoodsByMenusRequest.RequestData data = new GetPromotionSelectGoodsByMenusRequest.RequestData();
		data.activityId =activityId;
		data.sgiid = sgiid;
		data.sgmfid = foucsFId;
		data.sgmsid = focusSid;
		data.type="8";
		GetPromotionSelectGoodsByMenusRequest foodListReuqest = ProtocolUtil
				.createGetPromotionSelectGoodsByMenusRequest(data, new Response.Listener<GetPromotionSelectGoodsByMenusResult>() {

			@Override
			public void onResponse(GetPromotionSelectGoodsByMenusResult response) {
				// Ends the refresh or load indicator. The error path does the same.
				mBinding.refreshLayout.swipeOver();
				List<CheckStock> data = response.data;
				// A null or empty page keeps the cursor, and updateUI is called with null so a
				// refresh shows the empty container.
				if (data != null && !data.isEmpty()) {
					// Example: a page whose last good has sgiid X makes X the cursor for the next
					// load-more.
					CheckStock checkStock = data.get(data.size() - 1);
					sgiid = checkStock.sgiid;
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
		});
		asyncHttp.addRequest(foodListReuqest);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		useBinding = true;
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_content, container, false);
		mBinding.gridview.setAdapter(adapter);
		super.onCreateView(inflater, container, savedInstanceState);

		return mBinding.getRoot();
	}

	@Override
	protected void initAction() {
		super.initAction();
		// Only registers the swipe listeners. No request is sent here.
		refresh();
	}

	private void refresh() {
		// 顶部刷新栏
		mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.lead_gray));
		mBinding.refreshLayout.setOffsetPosition(0);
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
	 * isOnLoad chooses between appending and replacing. A null list on a load-more changes
	 * nothing, so the goods already shown stay.
	 */
	public void updateUI(boolean isOnLoad, List<CheckStock> data) {
		if (data != null) {
			mBinding.emptyContainer.setVisibility(View.GONE);
			if (isOnLoad) {
				adapter.addList(data);
			} else {
				adapter.setList(data);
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
		// The adapter needs the activity to inflate cells and load images. It takes preData here
		// so that taken goods are marked.
		adapter.setActivity((SBaseActivity) getActivity());
		adapter.preData = preData;

	}
}
