/*
 * Turns a list of daily totals into rows for a ListView with pinned month headers. setData and
 * addData insert a header EveryDayTotal, with isMonth set and completeTime in the form "yyyy.MM",
 * whenever a row's month key is lower than the current one, so the input must be ordered newest
 * first. getItemViewType splits the rows into the first row, month headers and day rows, and the
 * first two types are pinned. One shared click listener opens the month screen for a header or the
 * day screen for a day row, passing completeTime as the extra.
 */
package com.lannetix.ehu.servicestation.main.tab.todayfinancial;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.main.activity.todayFinancial.month.TotalMonthFinancialAct;
import com.lannetix.ehu.servicestation.main.activity.todayFinancial.today.TodayFinanicialAct;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private LayoutInflater layoutInflater;
    public List<EveryDayTotal> datas = new ArrayList<>();
    private Context context;
    MonthAdapter(Context context){
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Views are recycled, so the row is read from the holder's position, which is updated on every
     * bind. The bounds check skips a click whose stored position is past the end after the data
     * shrank.
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder != null && holder.position < getCount()) {
                onItemClick(v, getItem(holder.position), holder, holder.position);
            }
        }
    };
    @Override
    public View getPinnedView(int position, View convertView, ViewGroup parent) {
        // The pinned copy always uses the parent layout, whatever the row's own layout is, and it
        // is bound and made clickable just like a normal row.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_bill_listparent_copy,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.position = position;
        initHolderViews(getItem(position), viewHolder, position);
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Type 0 (the first row) and type 1 (month headers) stick to the top, while type 2 day
        // rows scroll.
        return viewType == 0|| viewType == 1;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public EveryDayTotal getItem(int position) {


        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row gets the same id, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // ListView only hands back a convertView of the same view type, so this layout choice
            // must stay in step with getItemViewType.
            convertView = layoutInflater.inflate(getItemViewTypeId(position), parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.position = position;
        initHolderViews(getItem(position), viewHolder, position);
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }
    private int getItemViewTypeId(int position) {
        // After setData with non-empty input, row 0 is always a month header.
        if (position == 0) {
             return R.layout.item_bill_listparent_copy;
         } else {
            if (getItem(position).isMonth) {
                return R.layout.item_bill_listparent_no_copy;
            } else {
                return R.layout.item_bill_listchild_copy;
            }
        }
    }



    private void initHolderViews(EveryDayTotal item,ViewHolder viewHolder,int position){
         if (item.isMonth) {
             viewHolder.time.setText(item.completeTime);
        } else {
            // Takes characters 5 to 9 of completeTime, so "yyyy-MM-dd" is shown as "MM-dd".
            viewHolder.day.setText(getMonthDay(item.completeTime));
            viewHolder.total_price.setText("+"+item.dayTotalMoney);
            viewHolder.order_number.setText(String.valueOf(item.dayTotalCount));
            // This view shows totalDeliverFee, while firstOrderReward is not displayed.
            viewHolder.ehu_reward.setText(String.valueOf(item.totalDeliverFee));
        }
    }

    private void onItemClick(View view,EveryDayTotal item,ViewHolder holder,int position){
        // The extra key is the target activity's class name. Its value is "yyyy.MM" for a header
        // and the raw day string for a day row.
        if (item.isMonth) {
            Intent intent = new Intent(context, TotalMonthFinancialAct.class);
            intent.putExtra("TotalMonthFinancialAct", item.completeTime);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, TodayFinanicialAct.class);
            intent.putExtra("TodayFinanicialAct", item.completeTime);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The numbers returned here must match the layouts picked in getItemViewTypeId and stay
        // below getViewTypeCount.
        if (position == 0) {
            return 0;
        }
        if (getItem(position).isMonth) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }
    class ViewHolder {

        private int position;
        private TextView time;
        private TextView day;
        private TextView total_price;
        private TextView ehu_reward;
        private TextView order_number;
       ViewHolder(View view){
           time = (TextView) view.findViewById(R.id.time);
           day = (TextView) view.findViewById(R.id.day);
           total_price = (TextView) view.findViewById(R.id.total_price);
           ehu_reward = (TextView) view.findViewById(R.id.ehu_reward);
           order_number = (TextView) view.findViewById(R.id.order_number);
       }


    }

    /**
     * Rebuilds the list from scratch and expects newData ordered newest month first. A header is
     * added whenever the month key drops, and MAX_VALUE makes sure the first item gets one. Null
     * input leaves the list empty and still calls notifyDataSetChanged.
     */
    public void setData(List<EveryDayTotal> newData){
        // A fresh list is built, so anything holding the old public datas reference keeps the old
        // rows.
        datas = new ArrayList<>();
        if (newData == null) {
            notifyDataSetChanged();
            return;
        }
        int currentYearMonth = Integer.MAX_VALUE;

        for (int i = 0; i < newData.size(); i++) {
            EveryDayTotal everyDayTotal = newData.get(i);
            //get completetime month
            int month = getMonth(everyDayTotal.completeTime);
            // A date that cannot be parsed gives key 0, which is below every real key, so it gets
            // its own header labelled "0.12".
            if (month < currentYearMonth) {
                currentYearMonth = month;
                EveryDayTotal totalMonth = new EveryDayTotal();
                totalMonth.completeTime = getMonth(currentYearMonth);
                totalMonth.isMonth = true;
                datas.add(totalMonth);
            }
            datas.add(everyDayTotal);
        }
        notifyDataSetChanged();
    }
    public void addData(List<EveryDayTotal> newData){
        if (newData == null) {
            return;
        }
        //账单为空
        if (datas == null || datas.isEmpty()) {
            setData(newData);
            return;
        }
        // The last row is a day row, but a header's "yyyy.MM" would parse to the same key, because
        // both formats keep year and month in the same character positions.
        int currentYearMonth = getMonth(datas.get(datas.size() - 1).completeTime);

        for (int i = 0; i < newData.size(); i++) {
            EveryDayTotal everyDayTotal = newData.get(i);
            //get completetime month
            int month = getMonth(everyDayTotal.completeTime);
            // A page that continues the current month adds no header; only a strictly earlier
            // month starts a new one.
            if (month < currentYearMonth) {
                currentYearMonth = month;
                EveryDayTotal totalMonth = new EveryDayTotal();
                totalMonth.completeTime = getMonth(currentYearMonth);
                totalMonth.isMonth = true;
                datas.add(totalMonth);
            }
            datas.add(everyDayTotal);
        }
        notifyDataSetChanged();
    }

    /**
     * The key is 12 * year + month, taken from characters 0 to 3 and 5 to 6, so month 3 of year Y
     * gives 12Y + 3. Null, short or non-numeric text is caught and returns 0.
     */
    private int getMonth(String str_completetime) {
        try {
            int year = Integer.parseInt(str_completetime.substring(0, 4));
            int month = Integer.parseInt(str_completetime.substring(5, 7));
            return 12 * year + month;
        } catch (Exception e) {

        }
        return 0;
    }
    /**
     * Returns an empty string when the text is null or shorter than 10 characters.
     */
    private String getMonthDay(String str_completetime) {
        try {
            return str_completetime.substring(5, 10);
        } catch (Exception e) {

        }
        return "";
    }
    // month is counted as 12 * year + monthOfYear
    private String getMonth(int month) {
        // December keys are multiples of 12. For example, 12Y + 12 gives a remainder of 0, so the
        // key becomes 12Y + 11 and the month becomes 12, and the division then yields Y. The
        // result is "Y.12", not "(Y+1).00".
        int monthOfYear = month % 12;
        if (monthOfYear == 0) {
            month--;
            monthOfYear = 12;
        }
        return month / 12 + "." + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear);
    }
}
