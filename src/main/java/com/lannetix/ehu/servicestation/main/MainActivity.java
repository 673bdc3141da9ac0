/*
 * Hosts the four main tabs in a ViewPager and keeps the row of title views in step with the
 * current page. Taps, swipes, push-notification payloads and EventBus events all go through
 * selecteItem. That method highlights the matching title and, only when the page actually changes,
 * moves the pager and posts a MainPagerChangeEvent. Push data arrives as an intent extra from
 * start(), is saved, and is re-posted as a NoticeAction. The activity's own subscriber then maps
 * that payload's type to a tab.
 */
package com.lannetix.ehu.servicestation.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannetix.ehu.library.eventbus.NoticeAction;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.entry.event.ChangeOrderStatus;
import com.lannetix.ehu.servicestation.entry.event.MainPagerChangeEvent;
import com.lannetix.ehu.servicestation.main.homepager.HomepagerFragment;
import com.lannetix.ehu.servicestation.main.order.OrderFragment;
import com.lannetix.ehu.servicestation.main.tab.mine.MineFragment;
import com.lannetix.ehu.servicestation.main.tab.todayfinancial.TodayFinancialFragment;
import com.elvishew.xlog.XLog;
import com.github.carecluse.superutil.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
	private static final String ACTION_PUSH = "com.lannetix.ehu.servicestation.ACTION_PUSH";
	private static final String PUSH_DATA = "PUSH_DATA";
	private ViewPager viewPager;
	/**
	 * Order must match the fragments added in initViewPagerAbout, because a title's index is both
	 * its tag and its page number.
	 */
	private int[] itemIds = new int[]{R.id.title_item_00, R.id.title_item_01, R.id.title_item_02, R.id.title_item_03};
	private ArrayList<View> titleItems = new ArrayList<>();
	private ArrayList<Fragment> fragments = new ArrayList<>();
	@Override
	protected int setLayoutResourceID() {
		return R.layout.activity_main;
	}

	private long backTime = 0;

	@Override
	protected void init(Bundle paramBundle) {
		// Registering before initPushData lets this activity's own onNoticeAction receive the
		// NoticeAction that the launch intent may post.
		EventBus.getDefault().register(this);
		initPushData(getIntent());
	}

	@Override
	protected void initView() {
		viewPager = mFindViewById(R.id.viewpager);
		// A limit of 4 covers all four pages, so no tab fragment is torn down while the user moves
		// between them.
		viewPager.setOffscreenPageLimit(4);
		initViewPagerAbout();
	}

	private void initViewPagerAbout() {
		for (int i = 0; i < itemIds.length; i++) {
			View view = mFindViewById(itemIds[i]);
			// The index stored as the tag is what orderListener casts back to int to pick the
			// page.
			view.setTag(i);
			view.setOnClickListener(orderListener);
			titleItems.add(view);
		}
		fragments.add(new HomepagerFragment());
		fragments.add(new OrderFragment());
		fragments.add(new TodayFinancialFragment());
		fragments.add(new MineFragment());
		viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float v, int i1) { }

			@Override
			public void onPageSelected(int position) {
				selecteItem(position,-1);
			}

			@Override
			public void onPageScrollStateChanged(int i) { }
		});
		// The pager already shows page 0 after the adapter is set, so this call only highlights
		// the first title and posts no event.
		selecteItem(0,-1);

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNoticeAction(NoticeAction action) {
		doNoticeAction(action.getCustom());
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(String action) {
		selecteItem(2,-1);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangeOrderStatus(ChangeOrderStatus action) {
		selecteItem(1,-1);
	}

	private void doNoticeAction(String custom) {
		// Payloads are ignored until BaseApplication reports pushActionOver; onResume calls
		// checkPushAction on it.
		if (!BaseApplication.getInstance().pushActionOver()) {
			return;
		}
		int type;
		try {
			// Malformed JSON or a missing "type" key lands in the catch and is only logged. Types
			// other than 1, 9 and 2 fall through the switch unchanged.
			type = new JSONObject(custom).getInt("type");
		} catch (Exception e) {
			XLog.e("处理消息通知失败：" + e.getMessage());
			return;
		}
		switch (type) {
			case 1:
			case 9://订单消息点击
				// For example, a payload of {"type":9} calls selecteItem(1, 9), and the type
				// travels in the posted MainPagerChangeEvent. Type 2 passes -1 instead.
				selecteItem(1,type);
				break;
			case 2://每日汇报消息点击
				selecteItem(2,-1);
				break;
		}
	}


	View.OnClickListener orderListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			selecteItem((int)v.getTag(),-1);
		}
	};

	/**
	 * Title highlights are refreshed on every call. The pager move and event post happen only when
	 * index differs from the current page, so selecting the page already shown posts nothing.
	 */
	private void selecteItem(int index,int type) {
		for (int i = 0; i < titleItems.size(); i++) {
			titleItems.get(i).setSelected(i == index);
		}
		if(viewPager.getCurrentItem() != index){
			viewPager.setCurrentItem(index);
			EventBus.getDefault().post(new MainPagerChangeEvent(index,type));
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		BaseApplication.getInstance().checkPushAction();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Handles a push delivered to an already running instance, as with the SINGLE_TOP flag set
		// in start().
		initPushData(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onBackPressed() {
		toastBack();
	}

	/**
	 * backTime starts at 0, so the first press always shows the toast. For example, a press at
	 * 10000 ms records backTime 10000, and a press at 11500 ms is 1500 ms later, under 2000, so
	 * the confirm dialog opens. backTime is not reset after the dialog.
	 */
	protected void toastBack() {
		long now = Calendar.getInstance().getTimeInMillis();
		if (now - backTime < 2000) {
			View view = LayoutInflater.from(this).inflate(R.layout.layout_warning_dialog, null);
			TextView textView = view.findViewById(R.id.tv_warning_dialog_text);
			textView.setText("退出易乎掌柜后您将无法收到新订单推送，是否继续退出？");
			AppDialog.createAppDialog(this).
					setCustomContentView(view).
					addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_sure, new AppDialog.OnClickListener() {
				@Override
				public void onDialogClick(AppDialog dialog) {
					finish();
				}
			}).addButton(AppDialog.BUTTON_POSITIVE, R.string.common_cancel, new AppDialog.OnClickListener() {
				@Override
				public void onDialogClick(AppDialog dialog) {
					dialog.dismiss();
				}
			}).show();
		} else {
			Toast.makeText(this, getResources().getString(R.string.back_remind), Toast.LENGTH_SHORT).show();
			backTime = now;
		}
	}

	class MyAdapter extends FragmentPagerAdapter{

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			// Returns the prebuilt instance from fragments rather than creating a new fragment per
			// call.
			return fragments.get(i);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}

	private void initPushData(Intent intent) {
		String msg = intent.getStringExtra(PUSH_DATA);
		if (!TextUtils.isEmpty(msg)) {
			// The raw payload is stored under the key "custom" before being posted. Null or empty
			// extras skip both steps.
			SPUtils.put("custom", msg);
			EventBus.getDefault().post(new NoticeAction(msg));
		}
	}

	public static void start(Context context, String pushData) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra(PUSH_DATA, pushData);
		// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
		// SINGLE_TOP makes a running top instance get onNewIntent instead of a new copy.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

}
