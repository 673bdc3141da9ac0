/*
 * Lists pickup requests for outgoing parcels in a pull-to-refresh list and lets staff act on each
 * one. getExpressSend fetches the list with ExpressSendRequest and swaps it into datas, which
 * CallPickupListAdapter reads for every row. A row's confirm button opens FillInSendInfoActivity
 * with that request's details, and the phone icon opens the dialer. The remark text opens one
 * shared dialog whose finish button posts AddExpressRemarkRequest and then reloads the list. The
 * activity stays registered on the application's event bus from onCreate to onDestroy, and a
 * FinishExpressSendEvent also triggers a reload.
 */
package com.lannetix.ehu.servicestation.main.express;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.library.utils.AndroidBug5497Workaround;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseApplication;
import com.lannetix.ehu.servicestation.entry.ExpressCallPickUp;
import com.lannetix.ehu.servicestation.entry.event.FinishExpressSendEvent;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.bill.AddExpressRemarkRequest;
import com.lannetix.ehu.servicestation.request.bill.ExpressSendRequest;
import com.lannetix.ehu.servicestation.request.bill.ExpressSendResult;
import com.lannetix.ehu.servicestation.utils.DateFormats;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallPickUpActivity extends BaseActivity {
	private SwipeRefreshLayout refreshLayout;
	private ListView listview;
	/**
	 * Replaced as a whole by each successful load rather than appended to; getCount treats null as
	 * an empty list.
	 */
	private List<ExpressCallPickUp> datas = new ArrayList<>();
	private CallPickupListAdapter adapter;
	private TextView remark_click;
	private Dialog remarkDialog;
	private TextView tv_remark;
	/**
	 * Id of the request whose remark dialog is open. It is set on a remark tap and read when
	 * finish is pressed, so one dialog serves every row.
	 */
	private int esid;
	@Override
	protected void initView() {
		AndroidBug5497Workaround.assistActivity(this);

		initTitleUI(R.string.call_pickup);
		// The title bar action opens the send record screen.
		initExecute(R.string.record, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(CallPickUpActivity.this, SendRecordActivity.class));
			}
		});
		refreshLayout = (SwipeRefreshLayout) mFindViewById(R.id.swipe);
		listview = (ListView) mFindViewById(R.id.listview);
	}

	private void getExpressSend() {
		// Both the progress spinner and the pull-to-refresh indicator are cleared in the success
		// and error callbacks, so a failed load leaves neither showing.
		showProgress(null);
		asyncHttp.addRequest(new ExpressSendRequest(
				new Response.Listener<ExpressSendResult>() {
					@Override
					public void onResponse(ExpressSendResult response) {
						refreshLayout.setRefreshing(false);
						dismissProgress();
						// Reassigning the field is enough because the adapter reads datas through
						// getCount and getItem instead of keeping its own copy.
						datas = response.getExpressSends();
						adapter.notifyDataSetChanged();
					}
				}, new CodeErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						super.onErrorResponse(error);
						refreshLayout.setRefreshing(false);
						dismissProgress();
					}
				}
		));
	}

	@Override
	protected void initAction() {
		// The adapter is created before the first load because the response callback calls
		// adapter.notifyDataSetChanged. Its constructor also builds the remark dialog.
		adapter = new CallPickupListAdapter();
		listview.setAdapter(adapter);
		ViewsUtils.addListViewDivideHead(listview);

		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getExpressSend();
				adapter.notifyDataSetChanged();
			}
		});
		refreshLayout.setOnLoadListener(new SwipeRefreshLayout.OnLoadListener() {
			@Override
			public void onLoad() {
				// There is no paging: the load-more gesture is ended at once.
				refreshLayout.swipeOver();
			}
		});
		getExpressSend();
	}

	@Override
	protected int setLayoutResourceID() {
		return R.layout.activity_simple_swipelist;
	}

	private class CallPickupListAdapter extends BaseAdapter {
		private int index = -1;

		private LayoutInflater layoutInflater;

		public CallPickupListAdapter() {
			layoutInflater = LayoutInflater.from(CallPickUpActivity.this);
			createDialog();
		}

		@Override
		public int getCount() {
			return datas == null ? 0 : datas.size();
		}

		@Override
		public ExpressCallPickUp getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.item_call_pickup_list, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// A recycled view carries the holder of an earlier row, so the position is refreshed
			// on every bind, and the click listener reads it from here.
			holder.position = position;
			initHolderViews(getItem(position), holder, position);
			// One listener instance serves every row; it tells the buttons apart by view id in
			// onItemClick.
			holder.confirm.setOnClickListener(onItemClickListener);
			holder.remark.setOnClickListener(onItemClickListener);
			holder.phone.setOnClickListener(onItemClickListener);
			convertView.setOnClickListener(onItemClickListener);
			return convertView;
		}

		private void initHolderViews(ExpressCallPickUp expressCallPickUp, ViewHolder holder, int position) {
			holder.name.setText(expressCallPickUp.getLinkman());
			holder.address.setText(expressCallPickUp.getCellName());
			holder.detailAddress.setText(expressCallPickUp.getRoomAddress());

			String time = DateFormats.getInstance()
					.formats("yyyy-MM-dd HH:mm", expressCallPickUp.getCreateTime() * 1000L);
			holder.time.setText(time);
			holder.remark.setText(expressCallPickUp.getAdminRemark());
		}

		protected class ViewHolder {
			private int position;
			private TextView name;
			private ImageView phone;
			private TextView address;
			private TextView detailAddress;
			private TextView time;
			private TextView remark;
			private TextView confirm;

			public ViewHolder(View view) {
				name = (TextView) view.findViewById(R.id.name);
				phone = (ImageView) view.findViewById(R.id.phone);
				time = (TextView) view.findViewById(R.id.time);
				address = (TextView) view.findViewById(R.id.address);
				detailAddress = (TextView) view.findViewById(R.id.detail_address);
				remark = (TextView) view.findViewById(R.id.remark);
				confirm = (TextView) view.findViewById(R.id.confirm);

				// Tagging these three views with the holder lets the shared click listener find
				// the row from whichever view was tapped.
				confirm.setTag(this);
				remark.setTag(this);
				phone.setTag(this);
			}
		}

		private View.OnClickListener onItemClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHolder holder = (ViewHolder) v.getTag();
				// Ignores clicks whose view has no holder tag, or whose stored position is past
				// the end of the current list, for example after a reload returned fewer rows.
				if (holder == null || holder.position >= datas.size()) {
					return;
				}
				onItemClick(v, getItem(holder.position), holder, holder.position);
			}
		};

		private void onItemClick(View view, ExpressCallPickUp expressCallPickUp, ViewHolder holder, int position) {
			switch (view.getId()) {
				case R.id.confirm:
					// Passes the request's id, creation time, contact and address as extras under
					// these keys for the form screen.
					Intent intent = new Intent(CallPickUpActivity.this, FillInSendInfoActivity.class);
					intent.putExtra("esid",expressCallPickUp.getEsid());
					intent.putExtra("createTime",expressCallPickUp.getCreateTime());
					intent.putExtra("linkman",expressCallPickUp.getLinkman());
					intent.putExtra("phone",expressCallPickUp.getPhone());
					intent.putExtra("cellName", expressCallPickUp.getCellName());
					intent.putExtra("roomAddress", expressCallPickUp.getRoomAddress());
					startActivity(intent);
					break;
				case R.id.remark:
					// Remembers the row in esid and loads its current remark into the shared
					// dialog before showing it.
					esid = (int) expressCallPickUp.getEsid();
					remark_click = (TextView) view;
					tv_remark.setText(expressCallPickUp.getAdminRemark());
					remarkDialog.show();
					break;
				case R.id.phone:
					Intent callIntent = new Intent();
					// ACTION_DIAL only fills in the number in the dialer; the user still places
					// the call.
					callIntent.setAction("android.intent.action.DIAL");
					callIntent.setData(Uri.parse("tel:" + expressCallPickUp.getPhone()));
					startActivity(callIntent);
					break;
			}
		}
	}

	public void createDialog() {
		// Built once from the adapter constructor and reused for every row; tv_remark is the text
		// read when finish is pressed.
		remarkDialog = new Dialog(this, R.style.CommonDialog);
		remarkDialog.setContentView(R.layout.dialog_remark);
		remarkDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		tv_remark = ((TextView) remarkDialog.findViewById(R.id.remark_text));

		View.OnClickListener remarkClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.remark_cancel:
						remarkDialog.dismiss();
						break;
					case R.id.remark_finish:
						String remark = tv_remark.getText().toString();
						// The dialog closes only when the request succeeds, so after an error the
						// typed remark is still there to retry.
						addExpressRemark(esid, remark);
						break;
				}
			}
		};

		remarkDialog.findViewById(R.id.remark_cancel).setOnClickListener(remarkClickListener);
		remarkDialog.findViewById(R.id.remark_finish).setOnClickListener(remarkClickListener);
	}

	private void addExpressRemark(int esid,String remark) {
		showProgress(null);
		asyncHttp.addRequest(new AddExpressRemarkRequest(esid,remark,
				new Response.Listener<Result>() {
					@Override
					public void onResponse(Result response) {
						dismissProgress();
						// Reloads the list so the row shows the saved remark.
						getExpressSend();
						remarkDialog.dismiss();
					}
				}, new CodeErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						super.onErrorResponse(error);
						dismissProgress();
					}
				}
		));
	}



	/**
	 * Delivered on the main thread, so the reload can touch views directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFinishExpressSend(FinishExpressSendEvent event) {
		getExpressSend();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lasts from onCreate to onDestroy, so an event posted while another screen
		// is on top still refreshes this list.
		BaseApplication.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getDefault().unregister(this);
	}
}
