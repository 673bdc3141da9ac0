/*
 * Backs an expandable list of orders grouped by the month of their creation time. setData() walks
 * a page of orders, builds a "yyyy.MM" key for each and appends the order to that month's list in
 * map, adding the key to keys the first time it is seen. The two collections must stay in step,
 * because every group and child lookup goes through keys first and then map. Group rows show the
 * month, or a fixed label for the current month, and open a month summary screen when tapped.
 * Child rows show one order's time, paid amount, status text and recipient.
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.ItemBillListchildBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentBinding;
import com.lannetix.ehu.servicestation.main.activity.todayFinancial.month.TotalMonthFinancialAct;
import com.lannetix.ehu.servicestation.request.protocol.queryOrderListPage.GoodsOrderResponseModel;
import com.lannetix.ehu.servicestation.request.protocol.queryOrderListPage.QueryOrderListPageResult;
import com.lannetix.ehu.servicestation.utils.DateFormats;
import com.lannetix.ehu.servicestation.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayFinancialAdapter extends BaseExpandableListAdapter {
    private Activity activity;

    /**
     * Label per payment type code, indexed directly by payType; index 0 is left null, so that code
     * shows no label.
     */
    private static String[] payTypeStr =new String[3];
    static {
        payTypeStr[1]="货到付款";
        payTypeStr[2]="线上支付";
    }
    /**
     * Label per order status code, indexed directly by status; indices 0, 8 and 10 are left null
     * and show as empty text.
     */
    private static  String[] statusStr=new String[13];
    static {
        statusStr[1]="订单已提交";
        statusStr[2]="待支付";
        statusStr[3]="订单已取消";
        statusStr[4]="订单已支付";
        statusStr[5]="等待商家接单";
        statusStr[6]="商家已接单";
        statusStr[7]="退款中";
        statusStr[9]="已退款";
        statusStr[11]="商家已送达";
        statusStr[12]="已确认送达";
    }

    /**
     * Month keys in the order they were first met in the data; this list fixes the group order.
     */
    public List<String> keys = new ArrayList<>();
    /**
     * Orders of each month under the same key as in keys; every key in keys has a non-null list
     * here, which getChildrenCount and getChild rely on.
     */
    public  Map<String,List<GoodsOrderResponseModel>>  map=new HashMap<>();
    public TodayFinancialAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getGroupCount() {
        return keys.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return map.get(keys.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return keys.get(groupPosition);
    }

    @Override
    public GoodsOrderResponseModel getChild(int groupPosition, int childPosition) {
        return map.get(keys.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are not used for identity, matching hasStableIds returning false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private ItemBillListparentBinding binding1;
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a row only when there is none to reuse, and keeps its binding in the view tag
        // so a recycled row gets the same binding back.
        if (convertView == null) {
            binding1 = (ItemBillListparentBinding) DataBindingUtil
                    .inflate(LayoutInflater.from
                                    (activity),
                            R.layout.item_bill_listparent,
                            parent,
                            false);
            convertView=binding1.getRoot();
            convertView.setTag(binding1);
        }else {
            binding1= (ItemBillListparentBinding) convertView.getTag();
        }
        // Key of the current month, in the same yyyy.MM form as the group keys
        Calendar calendar= Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        int month=calendar.get(Calendar.MONTH)+1;
        StringBuffer sb=new StringBuffer();
        sb.append(year).append('.');
        // Zero-pads the month so the string matches the keys built in setData: month 3 gives ".03"
        // and month 11 gives ".11".
        if(month<10){
            sb.append(0);
        }
        sb.append(month);

        String time;
        if(keys.get(groupPosition).equals(sb.toString())){
            time="本月";
        }else {
            time=keys.get(groupPosition);
        }

        binding1.time.setText(time);

        // Tapping a group row starts the month summary screen and passes this group's "yyyy.MM"
        // key as the extra.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(activity, TotalMonthFinancialAct.class);
                intent.putExtra("TotalMonthFinancialAct",keys.get(groupPosition));
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    private ItemBillListchildBinding binding2;

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding2 = (ItemBillListchildBinding) DataBindingUtil
                    .inflate(LayoutInflater.from
                                    (activity),
                            R.layout.item_bill_listchild,
                            parent,
                            false);
            convertView=binding2.getRoot();
            convertView.setTag(binding2);

        }else {
            binding2= (ItemBillListchildBinding) convertView.getTag();
        }

        GoodsOrderResponseModel model = map.get(keys.get(groupPosition)).get(childPosition);
        String time=model.createTime;
        // createTime is parsed with the same format as in setData, then shown twice: as the day
        // and as a 24-hour time.
        Calendar eDate = DateUtil.string2Calendar(time, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat.getDateFormat());
        binding2.day.setText(DateUtil.DataUtilFormatEnum.Day.getDateFormat().format(eDate.getTime()));
        binding2.hour.setText(DateUtil.DataUtilFormatEnum.Time24Format.getDateFormat().format(eDate.getTime()));
        binding2.totalPrice.setText("实付:"+model.totalPrice);
        // Statuses 3, 7 and 9 get red text and all others blue; the check for status 12 runs after
        // this one, so it overrides the colour with grey.
        if(isCancel(model.status)){
            binding2.receivable.setTextColor(activity.getResources().getColor(R.color.eror_red));
        }else {

            binding2.receivable.setTextColor(activity.getResources().getColor(R.color.c_0093ff));
        }
        if(model.status==12){
            binding2.receivable.setTextColor(activity.getResources().getColor(R.color.c_d8d8d8));
        }
         String tip1;
        if(payTypeStr[model.payType]==null){
            tip1="";
        }else {
            tip1=payTypeStr[model.payType];
        }
        String tip2;
        if(statusStr[model.status]==null){
            tip2="";
        }else {
            tip2=statusStr[model.status];
        }
        // Joins the payment label and the status label with a comma; when both labels are null,
        // only the comma is shown.
        binding2.receivable.setText(tip1+","+tip2);

        binding2.name.setText(model.receiveAddress+" "+model.linkname);
        return convertView;
    }

    /**
     * Returns true for status codes 3, 7 and 9, which are the codes that get the red colour.
     */
    private boolean isCancel(int status) {
        boolean result;
        if(status==3||status==7||status==9){
            result=true;
        }else {
            result=false;
        }
        return result;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setData(QueryOrderListPageResult orderListPageResult) {
        DateFormats.getInstance().getFormat("yyyy-MM-dd HH:mm");
        // Adds to the groups that already exist instead of replacing them, so an order whose month
        // is already present joins the end of that month's list.
        List<GoodsOrderResponseModel> goodsOrderResponses = orderListPageResult.goodsOrderResponses;
        // Group orders by month, keyed as yyyy.MM
        for (GoodsOrderResponseModel model : goodsOrderResponses) {
            String time=model.createTime;
            Calendar eDate = DateUtil.string2Calendar(time, DateUtil.DataUtilFormatEnum.DHMDateTimeFormat.getDateFormat());
            int year=eDate.get(Calendar.YEAR);
            int month=eDate.get(Calendar.MONTH)+1;
            StringBuffer sb=new StringBuffer();
            sb.append(year).append('.');
            if(month<10){
                sb.append(0);
            }
            sb.append(month);
            String key=sb.toString();
            // The first order of a month adds the key and a new one-item list together, keeping
            // keys and map in step.
            if(map.containsKey(key)){
                map.get(key).add(model);
            }else {
                keys.add(key);
                List<GoodsOrderResponseModel> list=new ArrayList<GoodsOrderResponseModel>();
                list.add(model);
                map.put(key,list);
            }
        }
    }

    /**
     * Empties both collections together so that keys and map stay consistent.
     */
    public void clear() {
        keys.clear();
        map.clear();
    }
}
