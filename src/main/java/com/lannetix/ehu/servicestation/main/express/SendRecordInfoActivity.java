/*
 * Shows the details of one sent express record. The record id comes from the Intent extra "estid",
 * with -1 when it is missing. initData sends a detail request, and on response setData fills every
 * field and makes the sender and recipient names tappable to open the dialer. setData writes into
 * the views that assignViews looks up, so those lookups must happen before the response arrives.
 */
package com.lannetix.ehu.servicestation.main.express;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.ExpressSendRecord;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.bill.ExpressRecordDetailResult;
import com.lannetix.ehu.servicestation.request.bill.ExpressRecordDetailsRequest;
import com.lannetix.ehu.servicestation.utils.DateFormats;

public class SendRecordInfoActivity extends BaseActivity {
  /**
   * Holds the most recently fetched record. The click listeners use the setData parameter instead
   * of this field.
   */
  private ExpressSendRecord data;
  private TextView expressNumber;
  private TextView logisticsCompany;
  private TextView cost;
  private TextView sendTime;
  private TextView addresserName;
  private TextView sendAddress;
  private TextView sendDetailAddress;
  private TextView callTime;
  private TextView recipientName;
  private TextView recipientAddress;
  private TextView remark;

  protected int setLayoutResourceID() {
    return R.layout.activity_send_record_info;
  }

  private void assignViews() {
    this.expressNumber = (TextView)findViewById(R.id.express_number);

    this.logisticsCompany = (TextView)findViewById(R.id.logistics_company);
    this.cost = (TextView)findViewById(R.id.cost);
    this.sendTime = (TextView)findViewById(R.id.send_time);
    this.addresserName = (TextView)findViewById(R.id.addresser_name);
    this.sendAddress = (TextView)findViewById(R.id.send_address);
    this.sendDetailAddress = (TextView)findViewById(R.id.send_detail_address);
    this.callTime = (TextView)findViewById(R.id.call_time);
    this.recipientName = (TextView)findViewById(R.id.recipient_name);
    this.recipientAddress = (TextView)findViewById(R.id.recipient_address);
    this.remark = (TextView)findViewById(R.id.remark);
  }

  protected void initView() {
    initTitleUI(R.string.send_record_info);
    assignViews();
  }

  protected void initData() {
    Intent intent = getIntent();
    // A missing extra sends -1 to the request as the id.
    long estId = intent.getLongExtra("estid", -1L);
    getExpressRecordDetails(estId);
  }

  private void getExpressRecordDetails(long estId) {
    this.asyncHttp.addRequest(new ExpressRecordDetailsRequest(estId, new Response.Listener<ExpressRecordDetailResult>() {
        public void onResponse(ExpressRecordDetailResult result) {
          // The response runs on the request callback; the record is stored first and then
          // displayed.
          SendRecordInfoActivity.this.data = result.getExpressSendRecord();
          SendRecordInfoActivity.this.setData(SendRecordInfoActivity.this.data);
        }
      }, new CodeErrorListener()));
  }

  private void setData(final ExpressSendRecord data)
  {
    this.expressNumber.setText("运单号    ：" + data.getCourierNumber());
    this.logisticsCompany.setText("物流公司：" + data.getLogisticsCompany());
    this.cost.setText("发件费用：" + data.getPrice());
    // The stored value is multiplied by 1000, so it is taken as seconds and passed on as
    // milliseconds. For example, 60 becomes 60000.
    this.sendTime.setText("发件时间：" + DateFormats.getInstance().formats("yyyy-MM-dd HH:mm", data.getCreateTime() * 1000L));

    this.addresserName.setText(data.getLinkman());
    this.sendAddress.setText(data.getCellName());
    this.sendDetailAddress.setText(data.getRoomAddress());
    // Uses the same seconds-to-milliseconds conversion as the send time.
    this.callTime.setText("呼叫时间：" + DateFormats.getInstance().formats("yyyy-MM-dd HH:mm", data.getSendTime() * 1000L));

    this.recipientName.setText(data.getRecipientsName());
    // Province and address are joined with no separator.
    this.recipientAddress.setText(data.getRecipientsProvince() + data.getRecipientsAddress());
    this.remark.setText(data.getAdminRemark());

    // The listeners capture this record, so after a later setData call, the newer listeners
    // replace these.
    this.addresserName.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // The sender's phone is converted with String.valueOf, unlike the recipient's, which is
        // used as returned.
        SendRecordInfoActivity.this.call(String.valueOf(data.getPhone()));
      }
    });
    this.recipientName.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        SendRecordInfoActivity.this.call(data.getRecipientsPhone());
      }
    });
  }

  /**
   * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
   * so no call permission is needed.
   */
  public void call(String phoneNumber)
  {
    Intent intent = new Intent();
    intent.setAction("android.intent.action.DIAL");
    intent.setData(Uri.parse("tel:" + phoneNumber));
    startActivity(intent);
  }
}
