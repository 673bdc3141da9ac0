/*
 * Shows one day's finance summary, read from a hyphenated date passed under the Tag extra, in a
 * list whose header holds order totals, an income/cost/profit bar chart, the top three goods sold
 * and two tabs. Every onStart and pull-to-refresh calls requestPageData, which sends three
 * requests: requestTop fills the totals and chart, requestCenter fills the goods slots, and
 * requestBottom loads the paged order list for the selected tab. The header binding, the adapter
 * and mYearMonthDay are shared by all three response paths, and pageNum is shared by refresh and
 * load-more.
 */
package com.lannetix.ehu.servicestation.main.activity.todayFinancial.today;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid3DanrihejiBinding;
import com.lannetix.ehu.servicestation.databinding.ItemListHeadBinding;
import com.lannetix.ehu.servicestation.main.activity.todayFinancial.saleReport.SaleReportAct;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid3.getEveryFinanceDetail.GetEveryFinanceDetailResult;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.GoodsInfoResponseModel;
import com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo.QuerySaleInfoResult;
import com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220.QueryEvDayFinanceDetailOrderV220Result;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.TextViewUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.List;

public class TodayFinanicialAct extends BaseActivity {
	public static final String Tag = "TodayFinanicialAct";
	/**
	 * The date in dotted form, sent in every request, shown on the toolbar and passed on to the
	 * sale report screen.
	 */
	private String mYearMonthDay;
	TodayFinanicialAdapter adapter;
	ActivityGrid3DanrihejiBinding mBinding;
	/**
	 * Binding for the list header view, which holds the totals, chart, goods slots and tabs.
	 */
	ItemListHeadBinding binding;

	/**
	 * Page counter for the bottom list; reset to 1 on a full reload and replaced by the page
	 * number each response returns.
	 */
	private int pageNum = 1;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		this.useBinding = true;
		mBinding = DataBindingUtil.setContentView( TodayFinanicialAct.this,
				R.layout.activity_grid3_danriheji );
		String yearMonthDay = getIntent().getStringExtra( TodayFinanicialAct.Tag );
		// The date extra is required. Without it the activity calls super.onCreate, closes and
		// returns, so the toolbar is not set up.
		if ( yearMonthDay == null ) {
			super.onCreate( savedInstanceState );
			finish();
			return;
		}
		// Hyphens become dots. In the replacement string the backslash escapes the dot, so a
		// literal "." is written.
		mYearMonthDay = yearMonthDay.replaceAll( "-", "\\." );
		// mBinding and mYearMonthDay are both assigned before super.onCreate runs.
		super.onCreate( savedInstanceState );
		initToolbar();
	}

	private void initToolbar() {
		ImageView img = new ImageView( mySelf );
		img.setBackgroundResource( R.drawable.back_white );
		// The back icon is fixed at 16dp square.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( ViewUtils.dipToPx( TodayFinanicialAct.this.mySelf, 16 ), ViewUtils.dipToPx( TodayFinanicialAct.this.mySelf, 16 ) );
		img.setLayoutParams( layoutParams );

		ToolbarHelper.build( this, mBinding.titleBar )
				.setTitle( R.string.grid_3_title_arg2 )
				.setLeftCustomeView( img, new View.OnClickListener() {

					@Override
					public void onClick( View v ) {
						mySelf.finish();
					}
				} )
				.setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, mYearMonthDay, null );
		// The title and back icon are white, so the bar behind them is dark.
		mBinding.titleBar.setBackgroundResource( R.color.c_343434 );
		// mutate() gives this view its own drawable copy, so the zero alpha does not spread to
		// other views sharing that background.
		mBinding.titleBar.findViewById( R.id.title_bottom ).getBackground().mutate().setAlpha( 0 );
		( (TextView) mBinding.titleBar.findViewById( R.id.center_text ) ).setTextColor( getResources().getColor( R.color.white ) );
		( (TextView) mBinding.titleBar.findViewById( R.id.right_btn_3 ) ).setTextColor( getResources().getColor( R.color.c_f1ab3c ) );
		mBinding.titleBar.findViewById( R.id.line ).setVisibility( View.GONE );
	}

	@Override
	protected void initView() {
		adapter = new TodayFinanicialAdapter( this );
		binding = DataBindingUtil.inflate( getLayoutInflater(), R.layout.item_list_head, null, false );

		// The header is added before setAdapter and is passed as not selectable, so taps on it do
		// not count as list item clicks.
		mBinding.listview.addHeaderView( binding.getRoot(),null,false );
		mBinding.listview.setAdapter( adapter );
		// Only sets up the refresh layout's listeners and spinner; no data is requested here.
		refresh();
	}

	@Override
	protected void initAction() {
		super.initAction();
		binding.lookAll.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick( View v ) {
				// Opens the sale report in its day mode for the same dotted date.
				startActivity( new Intent( mySelf, SaleReportAct.class ).putExtra( SaleReportAct.Tag, mYearMonthDay ).putExtra( SaleReportAct.PAGE_TYPE, SaleReportAct.DAY_SALEREPORT ) );
			}
		} );
		final TextView[] list_tvs = new TextView[] {
				binding.app,
				binding.store
		};
		// The app tab starts out selected, so the first bottom request asks for trade type "1".
		TextViewUtil.updateTabStatus( list_tvs[ 0 ], list_tvs );
		for ( int i = 0; i < list_tvs.length; i++ ) {
			final int pos = i;
			list_tvs[ i ].setOnClickListener( new View.OnClickListener() {

				@Override
				public void onClick( View v ) {
					// Selection is updated before the request, because requestBottom reads
					// binding.app.isSelected() to pick the trade type.
					TextViewUtil.updateTabStatus( list_tvs[ pos ], list_tvs );
					sendRequest( v );
				}
			} );
		}

	}

	/**
	 * Switches the adapter to the tapped tab's trade type and reloads the bottom list from page 1;
	 * other view ids do nothing.
	 */
	private void sendRequest( View v ) {
		switch ( v.getId() ) {
		case R.id.app:
			adapter.setTradeType( TodayFinanicialAdapter.APP );
			requestBottom( false );
			break;
		case R.id.store:
			adapter.setTradeType( TodayFinanicialAdapter.STORE );
			requestBottom( false );
			break;
		default:
			break;
		}
	}

	private void refresh() {
		mBinding.refreshLayout.setColorSchemeColors( getResources().getColor( R.color.lead_gray ) );
		mBinding.refreshLayout.setOffsetPosition( 0 );
		mBinding.refreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// A pull-to-refresh reloads all three sections, not only the list.
				requestPageData();
			}
		} );
		mBinding.refreshLayout.setOnLoadListener( new SwipeRefreshLayout.OnLoadListener() {

			@Override
			public void onLoad() {
				// Load-more asks for the page after the current one and appends the rows.
				requestBottom( true );
			}
		} );
		mBinding.refreshLayout.setRefreshing( true );
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every return to the screen, so data is fetched again after coming back from the
		// sale report.
		requestPageData();
	}

	private void requestPageData() {
		requestTop();
		requestCenter();
		requestBottom( false );
	}

	private void requestTop() {
		asyncHttp.addRequest( ProtocolUtil.createGetEveryFinanceDetailRequest( mYearMonthDay, new Response.Listener<GetEveryFinanceDetailResult>() {

			@Override
			public void onResponse( GetEveryFinanceDetailResult result ) {
				if ( result == null ) {
					return;
				}
				// The totals and chart are only updated when refreshFlag is 1; any other value
				// leaves the previous values on screen.
				if ( result.refreshFlag == 1 ) {
					updateTop( result );
					updateCenter( result );
				}

			}
		}, new CodeErrorListener( this ) {
			@Override
			public void onErrorResponse( VolleyError error ) {
				super.onErrorResponse( error );
			}
		} ) );
	}

	/**
	 * Fills the goods and service order totals, then the five count/amount rows of the header;
	 * each count gets a "单" suffix and each amount a "金额合计:" prefix.
	 */
	private void updateTop( GetEveryFinanceDetailResult result ) {
		mBinding.tvGoodsOrder.setText( getString( R.string.order_count_value, result.totalGoodsOrderCount ) );
		mBinding.tvGoodsIncome.setText( getString( R.string.order_income_value, result.totalGoodsOrderMoney ) );
		mBinding.tvServiceOrder.setText( getString( R.string.order_count_value, result.totalServiceOrderCount ) );
		mBinding.tvServiceIncome.setText( getString( R.string.order_income_value, result.totalServiceOrderMoney ) );

		//Center
		binding.center1.setText( StringUtil.getNotNullZero( result.dayPayOnlineCount ) + "单" );
		binding.center2.setText( StringUtil.getNotNullZero( result.dayNotScanPayOfflineCount ) + "单" );
		binding.center3.setText( StringUtil.getNotNullZero( result.dayScanPayOfflineCount ) + "单" );
		binding.center4.setText( StringUtil.getNotNullZero( result.scanCashTotalCount ) + "单" );
		binding.center5.setText( StringUtil.getNotNullZero( result.scanOnlineTotalCount ) + "单" );
		binding.right1.setText( "金额合计:" + StringUtil.getNotNullZero( result.dayPayOnlineTotalMoney ) );
		binding.right2.setText( "金额合计:" + StringUtil.getNotNullZero( result.dayNotScanPayOfflineTotalMoney ) );
		binding.right3.setText( "金额合计:" + StringUtil.getNotNullZero( result.dayScanPayOfflineTotalMoney ) );
		binding.right4.setText( "金额合计:" + StringUtil.getNotNullZero( result.scanCashTotalMoney ) );
		binding.right5.setText( "金额合计:" + StringUtil.getNotNullZero( result.scanOnlineTotalMoney ) );
	}

	/**
	 * Sizes the chart area to 0.6 of the screen width. The larger of income and cost gets a bar
	 * 0.9 of that height, and the other bars are scaled against it. For a 1080px screen the chart
	 * is 648px and the full bar is round(583.2) = 583. With income 200, cost 50 and profit 150,
	 * the cost bar is round(583.2×50/200) = 146 and the profit bar is round(583.2×150/200) = 437.
	 */
	private void updateCenter( GetEveryFinanceDetailResult result ) {
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics( metrics );
		int width = metrics.widthPixels;
		ViewGroup.LayoutParams params = binding.graphicLay.getLayoutParams();
		double k = 0.6;
		double k1 = 0.9;
		params.height = (int) Math.round( width * k );
		binding.graphicLay.setLayoutParams( params );
		binding.tvIn.setText( StringUtil.getNotNullZero( result.goodsSaleIncome ) );
		binding.tvOut.setText( result.goodsCostExpend );
		binding.tvIn1.setText( result.dayProfit );
		binding.tvOut1.setText( result.dayProfit );
		binding.tvIn2.setText( result.dayProfit );
		binding.tvOut2.setText( result.dayProfit );
		// The second label of each pair stays hidden unless the profit is under a tenth of the
		// full bar's value.
		binding.tvIn2.setVisibility( View.GONE );
		binding.tvOut2.setVisibility( View.GONE );
		binding.todayProfit.setText( result.dayProfit );
		binding.lost.setText( String.valueOf( result.dayLossExpend ) );
		// The loss row is shown only when the loss is non-zero.
		if ( result.dayLossExpend == 0 ) {
			binding.lostLay.setVisibility( View.GONE );
		} else {
			binding.lostLay.setVisibility( View.VISIBLE );
		}
		StringUtil.getNotNullZero( StringUtil.getNotNullZero( result.dayProfit ) );
		int inH, outH, profitH;

		// Income larger than cost: income is the full bar, and the profit is drawn on the cost
		// side through tvOut1.
		if ( Double.valueOf( StringUtil.getNotNullZero( result.goodsSaleIncome ) ) > Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) ) ) {
			outH = (int) Math.round( ( ( width * k ) * k1 * Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) ) / Double.valueOf( StringUtil.getNotNullZero( result.goodsSaleIncome ) ) ) );
			profitH = (int) Math.round( ( ( width * k ) * k1 * Double.valueOf( StringUtil.getNotNullZero( result.dayProfit ) ) / Double.valueOf( StringUtil.getNotNullZero( result.goodsSaleIncome ) ) ) );
			inH = (int) Math.round( ( width * k ) * k1 );
			// The empty branch skips the ratio division when the profit is zero.
			if ( Double.valueOf( StringUtil.getNotNullZero( result.dayProfit ) ).doubleValue() == 0 ) {

			} else {
				double rate = Double.valueOf( StringUtil.getNotNullZero( result.goodsSaleIncome ) ) / Double.valueOf( StringUtil.getNotNullZero( result.dayProfit ) );
				// When income is more than ten times the profit, the profit bar is too short for
				// its label, so the label moves to tvOut2.
				if ( rate > 10 ) {
					binding.tvOut1.setText( "" );
					binding.tvOut2.setVisibility( View.VISIBLE );
				}
			}
			if ( Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) ).doubleValue() == 0 ) {

			} else {
				double rate = Double.valueOf( StringUtil.getNotNullZero( result.goodsSaleIncome ) ) / Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) );
				if ( rate > 10 ) {
					// When income is more than ten times the cost, the cost bar is given a minimum
					// height of 18dp so it stays visible.
					outH = ScreenUtils.dpToPx( 18 );
				}
			}
			ViewGroup.LayoutParams params1 = binding.tvIn1.getLayoutParams();
			params1.height = 0;
			binding.tvIn1.setLayoutParams( params1 );
			ViewGroup.LayoutParams params2 = binding.tvOut1.getLayoutParams();
			// abs keeps the height non-negative if the profit is a loss.
			params2.height = Math.abs( profitH );
			binding.tvOut1.setLayoutParams( params2 );

		} else {
			// Cost at least equal to income. If the cost is zero, income gets the full bar and
			// both other bars are 0. Otherwise cost is the full bar and income and profit are
			// scaled by it.
			if ( Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) ).doubleValue() == 0 ) {
				inH = (int) Math.round( ( width * k ) * k1 );
				outH = 0;
				profitH = 0;
			} else {
				inH = (int) Math.round( ( ( width * k ) * k1 * Double.valueOf( StringUtil.getNotNullZero( result.goodsSaleIncome ) ) / Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) ) ) );
				profitH = (int) Math.round( ( ( width * k ) * k1 * Double.valueOf( StringUtil.getNotNullZero( result.dayProfit ) ) / Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) ) ) );
				outH = (int) Math.round( ( width * k ) * k1 );
			}
			if ( Double.valueOf( StringUtil.getNotNullZero( result.dayProfit ) ).doubleValue() == 0 ) {

			} else {
				double rate = Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) ) / Double.valueOf( StringUtil.getNotNullZero( result.dayProfit ) );
				// Mirrors the income branch: a profit under a tenth of the cost moves its label to
				// tvIn2.
				if ( rate > 10 ) {
					binding.tvIn1.setText( "" );
					binding.tvIn2.setVisibility( View.VISIBLE );
				}
			}
			if ( Double.valueOf( StringUtil.getNotNullZero( result.goodsSaleIncome ) ).doubleValue() == 0 ) {

			} else {
				double rate = Double.valueOf( StringUtil.getNotNullZero( result.goodsCostExpend ) ) / Double.valueOf( StringUtil.getNotNullZero( result.goodsSaleIncome ) );
				if ( rate > 10 ) {
					// When cost is more than ten times income, the income bar is given a minimum
					// height of 18dp.
					inH = ScreenUtils.dpToPx( 18 );
				}
			}

			ViewGroup.LayoutParams params1 = binding.tvIn1.getLayoutParams();
			// In this branch the profit is drawn on the income side, and the cost-side profit bar
			// is collapsed to 0.
			params1.height = Math.abs( profitH );
			binding.tvIn1.setLayoutParams( params1 );
			ViewGroup.LayoutParams params2 = binding.tvOut1.getLayoutParams();
			params2.height = 0;
			binding.tvOut1.setLayoutParams( params2 );

		}

		// inH and outH are assigned on every path through both branches before being applied here.
		ViewGroup.LayoutParams paramsin = binding.tvIn.getLayoutParams();
		paramsin.height = inH;
		binding.tvIn.setLayoutParams( paramsin );

		ViewGroup.LayoutParams paramsout = binding.tvOut.getLayoutParams();
		paramsout.height = outH;
		binding.tvOut.setLayoutParams( paramsout );

	}

	private void requestCenter() {
		// Sends the dotted date plus the fixed arguments 3 and 1; the response fills the three
		// goods slots.
		asyncHttp.addRequest( ProtocolUtil.createQuerySaleInfoRequest( null, null, null, mYearMonthDay, 3, 1, new Response.Listener<QuerySaleInfoResult>() {
			@Override
			public void onResponse( QuerySaleInfoResult result ) {
				updateCenterData( result );
			}
		}, new CodeErrorListener( this ) {
			@Override
			public void onErrorResponse( VolleyError error ) {
				super.onErrorResponse( error );
			}
		} ) );
	}

	/**
	 * Fills up to three goods slots in order. If two goods come back, slots 0 and 1 are filled and
	 * slot 2 is made invisible. A null list hides all three. INVISIBLE rather than GONE keeps the
	 * row layout in place.
	 */
	private void updateCenterData( QuerySaleInfoResult result ) {
		List<GoodsInfoResponseModel> data = result.goodsInfoResponses;
		LinearLayout[] list = new LinearLayout[] {
				binding.ll1,
				binding.ll2,
				binding.ll3
		};
		ImageView[] pic = new ImageView[] {
				binding.pic1,
				binding.pic2,
				binding.pic3
		};
		TextView[] name = new TextView[] {
				binding.name1,
				binding.name2,
				binding.name3
		};
		TextView[] count = new TextView[] {
				binding.count1,
				binding.count2,
				binding.count3
		};
		TextView[] price = new TextView[] {
				binding.price1,
				binding.price2,
				binding.price3
		};
		int length = list.length;

		if ( data != null ) {
			int size = data.size();

			if ( size > length ) {
				size = length;
			}

			for ( int i = 0; i < size; i++ ) {
				GoodsInfoResponseModel model = data.get( i );
				list[ i ].setVisibility( View.VISIBLE );
				ImageLoader.load( model.sgiIcon, ImageLoader.Shrink.ORIGINAL, pic[ i ], this, R.drawable.empty, ViewUtils.dipToPx( this, 100 ), ViewUtils.dipToPx( this, 100 ) );
				name[ i ].setText( model.sgiName );
				count[ i ].setText( "×" + StringUtil.getNotNullZero( model.saleTotalCount ) );
				// The amount shown is the unit price multiplied by the quantity sold.
				TextViewUtil.setPriceTextView( price[ i ], "", MathUtil.mul( model.sgiPrice, model.saleTotalCount ) );
			}

			//隐藏不用的
			for ( int i = size; i < length; i++ ) {
				list[ i ].setVisibility( View.INVISIBLE );
			}
		} else {
			for ( int i = 0; i < length; i++ ) {
				list[ i ].setVisibility( View.INVISIBLE );
			}
		}
	}

	/**
	 * Requests ten rows for the selected tab, trade type "1" for app and "2" for store. A full
	 * reload resets pageNum to 1 and asks for page 1. Load-more asks for pageNum + 1 and stores
	 * the page number the server returns. For example, after page 2 has loaded, the next load asks
	 * for page 3.
	 */
	private void requestBottom( final boolean isOnLoad ) {
		pageNum = isOnLoad ? pageNum : 1;
		String tradeType = binding.app.isSelected() ? "1" : "2";

		AsyncHttp.getInstance().addRequest( ProtocolUtil.createQueryEvDayFinanceDetailOrderV220Request( mYearMonthDay, 10, isOnLoad ? pageNum + 1 : pageNum, tradeType,
				new Response.Listener<QueryEvDayFinanceDetailOrderV220Result>() {

					@Override
					public void onResponse( QueryEvDayFinanceDetailOrderV220Result result ) {
						// The refresh or load spinner is stopped before the null check, so a null
						// result still ends the swipe.
						mBinding.refreshLayout.swipeOver();
						if ( result == null ) {
							return;
						}
						pageNum = result.pageNum;
						// Both trade types' lists come in every response; load-more appends to
						// each, and a reload replaces both.
						if ( isOnLoad ) {
							adapter.addList( TodayFinanicialAdapter.APP, result.goodsOrderResponses );
							adapter.addList( TodayFinanicialAdapter.STORE, result.scanOrderInfoResponses );
						} else {
							adapter.setList( TodayFinanicialAdapter.APP, result.goodsOrderResponses );
							adapter.setList( TodayFinanicialAdapter.STORE, result.scanOrderInfoResponses );
						}

					}

				}, new CodeErrorListener( mySelf ) {
			@Override
			public void onErrorResponse( VolleyError error ) {
				// The error path also ends the swipe so the spinner does not keep running.
				mBinding.refreshLayout.swipeOver();
				super.onErrorResponse( error );
			}

		} ) );
	}

}
