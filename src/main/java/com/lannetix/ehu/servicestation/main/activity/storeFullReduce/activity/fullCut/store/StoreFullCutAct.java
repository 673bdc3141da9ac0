/*
 * Hosts the screen where a merchant picks goods for a full-reduction promotion. Intent extras
 * supply the activity id, the position and the goods already taken. initView wraps a
 * StoreFullCutFgt in a MenuFgt. Each onStart fetches the promotion's menus, fills the left menu
 * and asks the right fragment for a fresh list. The toolbar's right button sends the goods ticked
 * in the content adapter to EditFullCutAct, and the centre search view opens SearchAct. Both
 * children use request code 100, and onActivityResult closes this page when either one finishes
 * with -2 or -3.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddBargainFoodTitleBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.postbaby.fragment.MenuFgt;
import com.lannetix.ehu.servicestation.main.activity.search.SearchAct;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.fullCut.edit.EditFullCutAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusRequest;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.menus.get.GetPromotionMenusResult;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;

/**
 商户添加满减商品的页面
 */
public class StoreFullCutAct extends BaseActivity {
	public static String Tag = StoreFullCutAct.class.getSimpleName();
	private MenuFgt menuFgt;
	private ActAddHalfFoodBinding mBinding;
	private StoreFullCutFgt contentFgt;
	/**
	 * Goods passed in through the "data" extra. They are handed to the content fragment and to
	 * SearchAct, so they show as already taken rather than as selectable.
	 */
	private List<CheckStock> preData;
	private int type;
	private ToolbarHelper toolbarHelper;
	private String activityId;
	private int location;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		type = getIntent().getIntExtra("type", 0);
		activityId = getIntent().getStringExtra("id");
		location = getIntent().getIntExtra("location", 0);//第几个
		preData = (List<CheckStock>) getIntent().getSerializableExtra("data");

		useBinding = true;
		// The binding is created before super.onCreate and initToolbar, because initToolbar reads
		// mBinding.titleBar.
		mBinding = DataBindingUtil.setContentView(this, R.layout.act_add_half_food);
		super.onCreate(savedInstanceState);
		initToolbar();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, including the return from a child activity that leaves this page
		// open, so the menus are fetched again each time.
		requestMenu();
	}

	/**
	 * init Tab Bar.
	 */
	private void initToolbar() {
		ImageView backBtn = new ImageView(this);
		backBtn.setBackgroundResource(R.drawable.market_back);
		backBtn.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
				ViewUtils.dipToPx(this, 16)));

		toolbarHelper = ToolbarHelper.build(this, mBinding.titleBar).setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, "选好商品",
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mySelf, EditFullCutAct.class);
						// saveDate holds the goods the user ticked in the grid. The cast relies on
						// that list being Serializable, as the ArrayList it is created as is.
						intent.putExtra("data", (Serializable) contentFgt.adapter.saveDate);
						intent.putExtra("location", location);
						intent.putExtra("type", 0);
						intent.putExtra("id", activityId);
						// Uses the same request code as the search page, so onActivityResult
						// treats results from both children alike.
						startActivityForResult(intent, 100);
					}
				}).setLeftCustomeView(backBtn, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						finish();
					}
				});
		ItemAddBargainFoodTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
				R.layout.item_add_bargain_food_title, toolbarHelper.getCenterRegion(), false);
		binding.titleText.setText("搜索商品");
		View view = binding.getRoot();
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mySelf, SearchAct.class);
				intent.putExtra("id", activityId);
				intent.putExtra("data", (Serializable)preData);
				intent.putExtra("SearchAct", SearchAct.TYPE_Full_Cut);
				startActivityForResult(intent, 100);
			}
		});
		toolbarHelper.setCenterCustomView(view);
	}

	@Override
	protected void initView() {

		contentFgt = new StoreFullCutFgt();
		// preData and the activity id are set on the fragment before it is committed, because its
		// adapter and its requests read them later.
		contentFgt.preData = preData;
		contentFgt.setActivityId(activityId);
		menuFgt = MenuFgt.newInstance(contentFgt);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.container, menuFgt);
		ft.commit();
	}

	private void requestMenu() {
		showProgress(null);
		GetPromotionMenusRequest.RequestData data = new GetPromotionMenusRequest.RequestData();
		data.activityId = activityId;
		GetPromotionMenusRequest request = ProtocolUtil.createGetPromotionMenusRequest(data,
				new Response.Listener<GetPromotionMenusResult>() {

					@Override
					public void onResponse(GetPromotionMenusResult response) {
						dismissProgress();
						if (response.data != null) {
							// Needs the menuFgt built in initView. The left menu is filled first,
							// then the right fragment is asked for a fresh request (false means
							// not loading more) using the new menu focus.
							menuFgt.leftFragment.updateUI(response.data);
							menuFgt.rightFragment.sendRequest(false);
						}
					}
				}, new CodeErrorListener(this) {
					@Override
					public void onErrorResponse(VolleyError error) {
						super.onErrorResponse(error);
						// The progress dialog is dismissed on both paths, so a failed request does
						// not leave it showing.
						dismissProgress();
					}
				});
		asyncHttp.addRequest(request);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100) {
			// -3 is passed to the caller unchanged. -2 is reported as RESULT_OK and carries
			// the child's data extra. Any other code leaves this page open.
			if (resultCode == -3) {
				setResult(-3);
				finish();
			}
			if (resultCode == -2) {
				Intent intent = new Intent();
				// Forwards the child's "data" extra. data is the result intent, which this branch
				// expects to be non-null.
				intent.putExtra("data", data.getSerializableExtra("data"));
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}
}
