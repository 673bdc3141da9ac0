/*
 * Renders one day's financial records in a list that switches between app orders and in-store scan
 * orders. Both lists sit in mHashMap under the APP or STORE key, and tradeType picks which one
 * getCount and getView read, so calling setTradeType has no effect on screen until the list is
 * refreshed. getView copies a store record into a GoodsOrderResponse with status 12, so both kinds
 * go through one formatting path. App rows also get a status label and a click that opens the
 * order or service detail screen. setList and addList replace or extend one type's list and then
 * notify the list.
 */
package com.lannetix.ehu.servicestation.main.activity.todayFinancial.today;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.databinding.ItemBillListchildBinding;
import com.lannetix.ehu.servicestation.main.order.ServiceDetailActivity;
import com.lannetix.ehu.servicestation.main.order.orderdetails.OrderDetailsActivity;
import com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220.GoodsOrderResponse;
import com.lannetix.ehu.servicestation.request.protocol.queryEvDayFinanceDetailOrderV220.ScanOrderInfoResponse;
import com.lannetix.ehu.servicestation.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayFinanicialAdapter extends BaseAdapter {
    private Context context;
    List<GoodsOrderResponse> AppList = new ArrayList<>();
    List<ScanOrderInfoResponse> storeList = new ArrayList<>();
    /**
     * The constructor registers AppList and storeList here; once setList swaps in a non-null list,
     * those two fields no longer back the adapter.
     */
    Map<String, List> mHashMap = new HashMap<>();
    public final static String APP = "1";
    public final static String STORE = "2";
    /**
     * Must be APP or STORE, because getCount and getView look it up in mHashMap and use the result
     * without a null check.
     */
    private String tradeType = APP;
    /**
     * Reassigned on every getView call, so it only refers to the row being bound in the current
     * call.
     */
    ItemBillListchildBinding binding;


    /**
     * Only indexes 1 and 2 are filled; index 0 stays null and is shown as an empty label.
     */
    private static String[] payTypeStr = new String[3];

    static {
        payTypeStr[1] = "货到付款";
        payTypeStr[2] = "线上支付";
    }


    public TodayFinanicialAdapter(Context context) {
        super();
        this.context = context;
        mHashMap.put(APP, AppList);
        mHashMap.put(STORE, storeList);
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public int getCount() {
        return mHashMap.get(tradeType).size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are read by position straight from mHashMap in getView, not through getItem or
        // getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoodsOrderResponse responseDetail;
        String payType = null;//string类型的支付方式
        // The binding is stored as the view's tag when the row is inflated and read back when a
        // recycled view comes in, so each row layout is inflated only once.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bill_listchild, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemBillListchildBinding) view.getTag();
        }
        //处理app的请求
        if (tradeType.equals(APP)) {
            GoodsOrderResponse response = (GoodsOrderResponse) mHashMap.get(tradeType).get(i);
            //app的合并订单只显示分账金额，不显示实际付款金额。
            if(response.ehuOrderCount > 1){
                // This writes to the object held in the list, so the replaced price stays for
                // later binds. For example, with ehuOrderCount 2 the row shows smiDistribution
                // instead of the amount paid.
                response.totalPrice = response.smiDistribution;
            }
            responseDetail = response;
        } else {
            ScanOrderInfoResponse scanOrderInfoResponse = (ScanOrderInfoResponse) mHashMap.get(tradeType).get(i);
            //处理线下
            responseDetail = new GoodsOrderResponse();
            responseDetail.updateTime = scanOrderInfoResponse.updateTime;
            payType = scanOrderInfoResponse.payType;
            responseDetail.sgoid = scanOrderInfoResponse.sgoid;
            responseDetail.totalPrice = scanOrderInfoResponse.totalPrice;
            // The forced status 12 sends every store row through the income branch: a " + " price
            // and a gray label.
            responseDetail.status = 12;
            responseDetail.serviceFee = scanOrderInfoResponse.serviceFee;
        }
        //时间
        Calendar calendar = DateUtil.string2Calendar(responseDetail.updateTime, DateUtil.DataUtilFormatEnum.ShortDateSameYearFormat.getDateFormat());
        binding.day.setText(DateUtil.DataUtilFormatEnum.Day.getDateFormat().format(calendar.getTime()));
        binding.hour.setText(DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat().format(calendar.getTime()));

        // isCancel is true only for statuses 3, 7 and 9, which turn the label red; any other
        // status turns it blue. Status 12 then overrides the colour to gray just below.
        if (isCancel(responseDetail.status)) {
            binding.receivable.setTextColor(context.getResources().getColor(R.color.eror_red));
        } else {
            binding.receivable.setTextColor(context.getResources().getColor(R.color.c_0093ff));
        }
        //状态为12时显示为收入金额
        if (responseDetail.status == 12) {
            binding.totalPrice.setText(" + " + responseDetail.totalPrice);
            binding.receivable.setTextColor(context.getResources().getColor(R.color.c_d8d8d8));
        } else {
            binding.totalPrice.setText("实付:" + responseDetail.totalPrice);
        }
        //处理跳转
        if (tradeType.equals(APP)) {
            // The pay type code indexes payTypeStr, so 2 gives the online-payment label and 0
            // gives an empty string.
            String typeStr = payTypeStr[responseDetail.payType] == null ? "" : payTypeStr[responseDetail.payType];
            String strStatus = this.getStatusStr(responseDetail.orderType, responseDetail.status);
            binding.receivable.setText(typeStr + "," + strStatus);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and type are taken from the row's own record, so each listener opens
                    // the order it was bound with.
                    goDetails(responseDetail.orderType, responseDetail.sgoid);
                }
            });
        } else {
            // The listener is cleared because a recycled view from an app row would otherwise keep
            // that row's click.
            view.setOnClickListener(null);
            binding.receivable.setText(StringUtil.getNotNull(payType));
        }

        binding.name.setText(StringUtil.getNotNull(responseDetail.receiveAddress) + " " + StringUtil.getNotNull(responseDetail.linkname));

        // Merchant type 1 hides the fee row and its divider. Other types prefix "- " only when the
        // fee is above zero: a fee of 0 shows with no sign, and a fee of 5 shows as "- " plus the
        // formatted amount.
        if(UserCache.getInstance().getEntry().getMctType() == 1){
            binding.clServiceFee.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }else {
            binding.clServiceFee.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.serviceStorePay.setText("平台使用费：" + (!(responseDetail.serviceFee <= 0) ? "- " : "") + MoneyTextUtil.getText(responseDetail.serviceFee));
            binding.serviceDay.setText(DateUtil.DataUtilFormatEnum.Day.getDateFormat().format(calendar.getTime()));
            binding.serviceHour.setText(DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat().format(calendar.getTime()));
        }
        return view;
    }

    /**
     * 设置订单列表数据
     *
     * @param tradeType
     * @param orderListBeans
     */
    public void setList(String tradeType, List orderListBeans) {
        // A null list clears the current list in place. A non-null list replaces the map entry, so
        // later addList calls append into the caller's own list object.
        if (orderListBeans != null) {
            mHashMap.put(tradeType, orderListBeans);
        } else {
            mHashMap.get(tradeType).clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 添加订单列表数据
     *
     * @param tradeType
     * @param list
     */
    public void addList(String tradeType, List list) {
        // An unknown type is ignored, but notifyDataSetChanged still runs in every case.
        if (list != null && mHashMap.containsKey(tradeType)) {
            mHashMap.get(tradeType).addAll(list);
        }
        notifyDataSetChanged();
    }

    private void goDetails(int orderType, long sgoid) {
        // Type 1 opens order details, with the id under "fid" and the cooperation flag off. Any
        // other type opens service details, with the id under "foId". The id is always sent as
        // text.
        if (orderType == 1) {
            Intent intentDelivery = new Intent(context, OrderDetailsActivity.class);
            intentDelivery.putExtra("fid", String.valueOf(sgoid));
            intentDelivery.putExtra("SHOW_COOPERA", false);
            context.startActivity(intentDelivery);
        } else {
            Intent intent = new Intent(context, ServiceDetailActivity.class);
            intent.putExtra("foId", String.valueOf(sgoid));
            context.startActivity(intent);
        }
    }

    private String getStatusStr(int orderType, int status) {
        //type为1 送货上门订单，
        if (orderType == 1) {
            if (status == 12) {
                return "已完成订单";
            } else if (status == 26) {
                return "已确认送达";
            }
        } else if (orderType == 2) {
            if (status == 12) {
                return "已完成服务";
            } else if (status == 26) {
                return "待确认服务完成";
            }
        }
        return "";
    }

    private boolean isCancel(int sgoStatus) {
        // True only when the status is 3, 7 or 9.
        return !(sgoStatus != 3
                && sgoStatus != 7
                && sgoStatus != 9);
    }
}
