/*
 * Edits one category-discount activity, either creating a new one or updating an existing one,
 * chosen by an int extra on the launching intent. On first start it fetches the activity's info
 * and category list from the server. updateUI fills the title, the two time fields, the purchase
 * limit and the picker presets, and DiscountSettingApt shows the categories. The user picks start
 * and end times from two separate PickerDialogs and edits discounts per row. The submit button
 * then sends only the selected rows with a positive discount and closes the screen on success.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.discount.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.MathUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActDiscountSettingBinding;
import com.lannetix.ehu.servicestation.main.activity.shopset.component.PickerDialog;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper.DiscountAvtivityOperReq;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.discountAvtivityOper.DiscountAvtivityOperRes;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getAddOrUpdateActivityInfo.GetAddOrUpdateActivityInfoRequestRes;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityDetailResponse;
import com.lannetix.ehu.servicestation.request.protocol.storeFullReduce.discount.getDiscountActivities.DiscountActivityResponse;
import com.lannetix.ehu.servicestation.utils.DateUtil;
import com.lannetix.ehu.servicestation.utils.ViewUtils;
import com.github.carecluse.superutil.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DiscountSettingAct extends BaseActivity{

	public static final String Tag = DiscountSettingAct.class.getSimpleName();

	public static final int ADD_DISCOUNT = 0;
	public static final int UPDATE_DISCOUNT = 1;

	ActDiscountSettingBinding mBinding;

	DiscountSettingApt adapter;

	private String activityid;
	private PickerDialog yyyyMMDDPicker;
	private PickerDialog yyyyMMDDPickerEndTime;
	private List<String> yyyys = new ArrayList<String>();
	private List<String> dds = new ArrayList<String>();
	private List<String> mms = new ArrayList<String>();
	private List<String> hh = new ArrayList<String>();
	private List<String> mm = new ArrayList<String>();

	/**
	 * Builds two independent sets of picker columns, one for the start picker and one for the end
	 * picker. Year Y yields Y, Y+1 and Y+2, and hours run 0 to 23. Minutes offer only "0" and
	 * "30". The day list has as many entries as the month current at construction, for example 30
	 * for a 30-day month.
	 */
	public DiscountSettingAct() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = year; i <=  year + 2; i++) {
			yyyys.add(String.valueOf(i));
		}
		for (int i = 1; i <= day; i++) {
			dds.add(String.valueOf(i));
		}
		for (int i = 1; i <= 12; i++) {
			mms.add(String.valueOf(i));
		}
		for (int i = 0; i <= 23; i++) {
			hh.add(String.valueOf(i));
		}
		mm.add("0");
		mm.add("30");
		// endtime
		yyyys2 = new ArrayList<>();
		dds2 = new ArrayList<>();
		mms2 = new ArrayList<>();
		hh2 = new ArrayList<>();
		mm2 = new ArrayList<>();
		Calendar calendar2 = Calendar.getInstance();
		int year2 = calendar2.get(Calendar.YEAR);
		int day2 = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = year2; i <=  year2 + 2; i++) {
			yyyys2.add(String.valueOf(i));
		}
		for (int i = 1; i <= day2; i++) {
			dds2.add(String.valueOf(i));
		}
		for (int i = 1; i <= 12; i++) {
			mms2.add(String.valueOf(i));
		}
		for (int i = 0; i <= 23; i++) {
			hh2.add(String.valueOf(i));
		}
		mm2.add("0");
		mm2.add("30");
	}
	private List<String> yyyys2;
	private List<String> dds2;
	private List<String> mms2;
	private List<String> hh2;
	private List<String> mm2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The mode is keyed by Tag, the class's simple name, and defaults to ADD_DISCOUNT when the
		// extra is absent. activityid is only used in update mode.
		type = this.getIntent().getIntExtra(Tag, ADD_DISCOUNT);
		activityid = this.getIntent().getStringExtra("activityid");

		useBinding = true;
		mBinding = DataBindingUtil.setContentView(this, R.layout.act_discount_setting);

		// The binding is set up before super.onCreate, so mBinding is already non-null for
		// anything the base class runs during onCreate.
		super.onCreate(savedInstanceState);

		initToolbar();
	}

	private int type;

	private boolean dataLoaded;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag is set before sending, so the info request runs once per activity instance. It
		// is not resent when the screen comes back from the background, even if the first request
		// failed.
		if (!dataLoaded) {
			dataLoaded = true;
			sendGetRequest();
		}
	}

	private void initToolbar() {
		ImageView leftIv = new ImageView(this);
		leftIv.setBackgroundResource(R.drawable.market_back);
		RelativeLayout.LayoutParams imageLp = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
				ViewUtils.dipToPx(this, 16));
		leftIv.setLayoutParams(imageLp);
		ToolbarHelper.build(this, mBinding.titleBar)
				.setTitle("品类折扣")
				.setLeftCustomeView(leftIv, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
	}

	@Override
	protected void initView() {
		adapter = new DiscountSettingApt(this);
		mBinding.listCategory.setAdapter(adapter);

		// Each column gets a value list and a label, and the commit callback writes the chosen
		// value back as text.
		yyyyMMDDPicker = new PickerDialog.Builder(mBinding.yyyymmdd)
				.setTitle("设置特价开始时间")
				.setCommit("核对无误,确认选好")
				.setLeft(yyyys)
				.setCenter(mms)
				.setRight(dds)
				.setLeft2(hh)
				.setRight2(mm)
				.setLeftLabel("年")
				.setCenterLabel("月")
				.setRightLabel("日")
				.setLeftLabel2("时")
				.setRightLabel2("分")
				.build();
		yyyyMMDDPicker.setListener(new PickerDialog.OnPickerDialogListener() {
			@Override
			public void OnPickerDialogSelected(boolean clickedCommit, String yyyy, String mm, String dd, String hh,
											   String mm2) {
				if(clickedCommit) {
					// Produces text of the form year.month.day hour:minute, with each part after
					// the year passed through StringUtil.getAddZeroString. That text is what
					// sendAddorUpdateRequest later sends as startTime.
					mBinding.startTime.setText(yyyy + "." + StringUtil.getAddZeroString(mm) +  "." + StringUtil.getAddZeroString(dd) + " "
							+ StringUtil.getAddZeroString(hh) + ":" + StringUtil.getAddZeroString(mm2));
				}
			}
		});
        yyyyMMDDPicker.setYearMmDd(true);
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		yyyyMMDDPicker.setLeftIndex(String.valueOf(year));
		// Calendar.MONTH is zero-based, so March gives 2 and the +1 turns it into "3", matching
		// the "1".."12" entries in mms. The presets select by string value, so they must match
		// list entries exactly.
		yyyyMMDDPicker.setCenterIndex(String.valueOf(month + 1));
		yyyyMMDDPicker.setRightIndex(String.valueOf(day));
		yyyyMMDDPicker.setLeftIndex2(String.valueOf(hour));
		// Minutes always preset to "0", because only "0" and "30" exist in the minute column.
		yyyyMMDDPicker.setRightIndex2("0");

		yyyyMMDDPickerEndTime = new PickerDialog.Builder(mBinding.yyyymmdd2)
				.setTitle("设置特价结束时间")
				.setCommit("核对无误,确认选好")
				.setLeft(yyyys2)
				.setCenter(mms2)
				.setRight(dds2)
				.setLeft2(hh2)
				.setRight2(mm2)
				.setLeftLabel("年")
				.setCenterLabel("月")
				.setRightLabel("日")
				.setLeftLabel2("时")
				.setRightLabel2("分")
				.build();
		yyyyMMDDPickerEndTime.setListener(new PickerDialog.OnPickerDialogListener() {
			@Override
			public void OnPickerDialogSelected(boolean clickedCommit, String yyyy, String mm, String dd, String hh,
											   String mm2) {
				if(clickedCommit) {
					mBinding.endTime.setText(yyyy + "." + StringUtil.getAddZeroString(mm) +  "." + StringUtil.getAddZeroString(dd) + " "
							+ StringUtil.getAddZeroString(hh) + ":" + StringUtil.getAddZeroString(mm2));
				}
			}
		});
        yyyyMMDDPickerEndTime.setYearMmDd(true);
		Calendar calendar2 = Calendar.getInstance();
		int year2 = calendar2.get(Calendar.YEAR);
		int month2 = calendar2.get(Calendar.MONTH);
		int day2 = calendar2.get(Calendar.DAY_OF_MONTH);
		int hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
		yyyyMMDDPickerEndTime.setLeftIndex(String.valueOf(year2));
		yyyyMMDDPickerEndTime.setCenterIndex(String.valueOf(month2 + 1));
		yyyyMMDDPickerEndTime.setRightIndex(String.valueOf(day2));
		yyyyMMDDPickerEndTime.setLeftIndex2(String.valueOf(hour2));
		yyyyMMDDPickerEndTime.setRightIndex2("0");
		// Checking this box and typing a limit exclude each other. Checking it clears
		// limitBuyCount, and any non-empty limit text unchecks it. Clearing the text triggers the
		// watcher with empty text, which leaves the box checked, so the two listeners do not loop.
		noBuyCount = (CheckBox) findViewById(R.id.no_buy_count);
		noBuyCount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked) {
					mBinding.limitBuyCount.setText("");
				}
			}
		});
		mBinding.limitBuyCount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// A lone "0" is erased, so the field is either blank or holds a non-zero limit. A
				// zero set by updateUI also ends up blank.
				if("0".equals(editable.toString())) {
					editable.clear();
				}
				if(editable.length() > 0) {
					noBuyCount.setChecked(false);
				}
			}
		});
	}

	/**
	 * Keeps only rows that are selected and have a positive discount. An empty or zero discount is
	 * skipped even when the row is selected.
	 */
	private void sendAddorUpdateRequest() {
		final List<DiscountAvtivityOperReq.DiscountActivityDetailRequest> list = new ArrayList<>();
		for (DiscountActivityDetailResponse response: adapter.getList()) {
			if (!TextUtils.isEmpty(response.discount) && Double.parseDouble(response.discount) > 0 && response.selected) {
				DiscountAvtivityOperReq.DiscountActivityDetailRequest request = new DiscountAvtivityOperReq.DiscountActivityDetailRequest();
				request.sgmfid = response.sgmfid;
				// The entered value goes through MathUtil.div with "10", the counterpart of the
				// MathUtil.mul by "10" applied to discounts when they are loaded in
				// sendGetRequest.
				request.discount = MathUtil.div(response.discount, "10");
				list.add(request);
			}
		}
		// When no row qualifies, a toast is shown and nothing is sent, so the progress indicator
		// is never started.
		if (list.isEmpty()) {
			ToastUtils.showShortToast("折扣活动没有设置活动商品");
			return;
		}
		showProgress(null);

		DiscountAvtivityOperReq.RequestArgs requestArgs = new DiscountAvtivityOperReq.RequestArgs();
		// Type "1" creates a new activity. Type "2" updates the activity identified by activityid,
		// which is only set in that branch.
		if (type == ADD_DISCOUNT) {
			requestArgs.type = "1";
		}
		else {
			requestArgs.activityid = activityid;
			requestArgs.type = "2";
		}
		requestArgs.activityName = mBinding.title.getText().toString().trim();
		requestArgs.startTime = mBinding.startTime.getText().toString().trim();
		requestArgs.endTime = mBinding.endTime.getText().toString().trim();
		requestArgs.restrictCount = mBinding.limitBuyCount.getText().toString().trim();
		// A blank limit is sent as null rather than an empty string.
		if(TextUtils.isEmpty(requestArgs.restrictCount)) {
			requestArgs.restrictCount = null;
		}
		requestArgs.discountActivityDetailRequests = list;
		asyncHttp.addRequest(ProtocolUtil.createDiscountAvtivityOperReq(requestArgs, new Response.Listener<DiscountAvtivityOperRes>() {
			@Override
			public void onResponse(DiscountAvtivityOperRes response) {
				dismissProgress();
				// On success the screen closes. On error the progress is dismissed first and
				// CodeErrorListener's own handling then runs.
				finish();
			}
		}, new CodeErrorListener(this) {
			@Override
			public void onErrorResponse(VolleyError error) {
				dismissProgress();
				super.onErrorResponse(error);
			}
		}));
	}

	private void sendGetRequest() {
		showProgress(null);
		// In add mode the id is cleared, so the request asks for info without naming an existing
		// activity.
		if (type == ADD_DISCOUNT) {
			activityid = null;
		}
		asyncHttp.addRequest(ProtocolUtil.createGetAddOrUpdateActivityInfoRequestReq(activityid, new Response.Listener<GetAddOrUpdateActivityInfoRequestRes>() {
			@Override
			public void onResponse(GetAddOrUpdateActivityInfoRequestRes response) {
				dismissProgress();

				// updateUI runs first and already sets the adapter list from
				// discountActivityResponse. The setList below then replaces that list with the
				// top-level detail list, so the top-level list is the one shown.
				if (response.discountActivityResponse != null) {
					updateUI(response.discountActivityResponse);
				}
				List<DiscountActivityDetailResponse> list = response.discountActivityDetailResponses ;
				for (DiscountActivityDetailResponse response2: list) {
					if (!TextUtils.isEmpty(response2.discount) && Double.parseDouble(response2.discount) > 0) {
						// Loaded discounts are scaled by MathUtil.mul with "10" and kept to one
						// decimal via stringToDoubleByDecimal. Any positive discount marks its row
						// as selected, so existing categories start checked.
						response2.discount = MathUtil.stringToDoubleByDecimal(MathUtil.mul(response2.discount, "10"), 1);
						response2.selected = true;
					}
				}
				adapter.setList(list);
			}
		}, new CodeErrorListener(this) {
			@Override
			public void onErrorResponse(VolleyError error) {
				dismissProgress();
				super.onErrorResponse(error);
			}
		}));
	}

	/**
	 * Copies a loaded activity into the form. It also moves both pickers to the stored times, so
	 * opening a picker starts from the saved value instead of from now.
	 */
	private void updateUI(DiscountActivityResponse dca) {
		mBinding.title.setText(dca.activityName);
		String[] times = null;
		if(dca.activityPeriod != null) {
			// activityPeriod holds the start and end text separated by "~". Index 0 fills the
			// start field and index 1 fills the end field. Both are parsed with the
			// DHMDateTimeFormat2 pattern.
			times = dca.activityPeriod.split("~");
		}
		if (times != null) {
			mBinding.startTime.setText(times[0]);
			mBinding.endTime.setText(times[1]);

			Calendar calendar2 = DateUtil.string2Calendar(times[0], DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());
			Calendar calendar22 = DateUtil.string2Calendar(times[1], DateUtil.DataUtilFormatEnum.DHMDateTimeFormat2.getDateFormat());

			int year2 = calendar2.get(Calendar.YEAR);
			int month2 = calendar2.get(Calendar.MONTH);
			int day2 = calendar2.get(Calendar.DAY_OF_MONTH);
			int hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
			yyyyMMDDPicker.setLeftIndex(String.valueOf(year2));

			yyyyMMDDPicker.setCenterIndex(String.valueOf(month2 + 1));
			yyyyMMDDPicker.setRightIndex(String.valueOf(day2));
			yyyyMMDDPicker.setLeftIndex2(String.valueOf(hour2));
			// Minutes are reset to "0" rather than taken from the parsed time.
			yyyyMMDDPicker.setRightIndex2("0");

			int year22 = calendar22.get(Calendar.YEAR);
			int month22 = calendar22.get(Calendar.MONTH);
			int day22 = calendar22.get(Calendar.DAY_OF_MONTH);
			int hour22 = calendar22.get(Calendar.HOUR_OF_DAY);
			yyyyMMDDPickerEndTime.setLeftIndex(String.valueOf(year22));
			yyyyMMDDPickerEndTime.setCenterIndex(String.valueOf(month22 + 1));
			yyyyMMDDPickerEndTime.setRightIndex(String.valueOf(day22));
			yyyyMMDDPickerEndTime.setLeftIndex2(String.valueOf(hour22));
			yyyyMMDDPickerEndTime.setRightIndex2("0");
		}
		if(TextUtils.isEmpty(dca.restrictCount)) {
			// An empty limit becomes "0" and is then rounded to 0 decimals. Once set in
			// limitBuyCount, a "0" result is cleared by the field's watcher.
			dca.restrictCount = "0";
		}
		dca.restrictCount = MathUtil.stringToDoubleByDecimal(dca.restrictCount, 0);
		mBinding.limitBuyCount.setText(dca.restrictCount);
		List<DiscountActivityDetailResponse> discountActivityDetailResponse = dca.discountActivityDetailResponse;
		adapter.setList(discountActivityDetailResponse);
	}

	private CheckBox noBuyCount;
	@Override
	protected void initAction() {
		// The time fields open their pickers on tap, and the chosen value is written back through
		// the listeners set in initView.
		mBinding.startTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yyyyMMDDPicker.show();
			}
		});
		mBinding.endTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yyyyMMDDPickerEndTime.show();
			}
		});
		mBinding.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendAddorUpdateRequest();
			}
		});
	}
}
