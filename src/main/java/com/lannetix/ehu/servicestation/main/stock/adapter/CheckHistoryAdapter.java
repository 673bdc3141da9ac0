/*
 * Lists past stock checks, each row showing the check's id, time, completion figure, total cost
 * and total price, plus a nested list of that check's detail lines. getView inflates or reuses a
 * row, records its position in the holder, fills it and sets one shared click listener. That
 * listener reads the position back from the view's tag and opens the check detail screen with the
 * check id.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.utils.ViewsUtils;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.StockInfo;
import com.lannetix.ehu.servicestation.main.stock.StockCheckDetailAct;

import java.util.ArrayList;
import java.util.List;

public class CheckHistoryAdapter extends BaseAdapter {

    private List<StockInfo> datas = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    private StockCheckOverAdapter adapter;

    //Item点击事件的处理
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            ViewHolder holder = (ViewHolder) arg0.getTag();
            if (holder != null && holder.position < datas.size()) {
                onItemClick(arg0, datas.get(holder.position), holder, holder.position);
            }
        }
    };

    public CheckHistoryAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
    }

    public CheckHistoryAdapter(Context context, List<StockInfo> datas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
        // Keeps the caller's list reference itself, so the caller's later edits show once
        // notifyDataSetChanged is called.
        this.datas = datas;
    }

    public void setDatas(List<StockInfo> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public StockInfo getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_check_histories,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is stored on every bind, not only on inflation, because a reused row may
        // now stand for a different item.
        holder.position = position;
        initHolderViews(getItem(position), holder, position);
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    protected class ViewHolder {
        private int position;
        private TextView checkTime;
        private TextView allCheckNumber;
        private TextView stockCost;
        private TextView stockSales;
        private TextView checkNumber;
        private TextView allCheck;
        private TextView checkTimeTv;
        private ImageView imageView;
        private ListView listView;

        public ViewHolder(View root) {
            checkNumber = (TextView) root.findViewById(R.id.check_number);
            checkTimeTv = (TextView) root.findViewById(R.id.check_time_tv);
            checkTime = (TextView) root.findViewById(R.id.check_time);
            allCheck = (TextView) root.findViewById(R.id.all_check);
            allCheckNumber = (TextView) root.findViewById(R.id.all_check_number);
            stockCost = (TextView) root.findViewById(R.id.stock_cost);
            stockSales = (TextView) root.findViewById(R.id.stock_sales);
            imageView = (ImageView) root.findViewById(R.id.imageView);
            listView = (ListView) root.findViewById(R.id.listView);

            // Starts with no data; initHolderViews reaches this adapter through the list view
            // rather than the shared adapter field, which keeps only the one made last.
            adapter = new StockCheckOverAdapter(context, null);
            listView.setAdapter(adapter);
        }
    }

    private void initHolderViews(StockInfo data, ViewHolder holder, int position) {
        holder.checkTime.setText(data.createTime);
        holder.allCheckNumber.setText(StringUtil.getNotNull(data.stockCompletePercent));
        holder.checkNumber.setText(String.valueOf(data.stockCheckId));
        holder.stockCost.setText(String.valueOf(data.inventoryGoodsTotalCost));
        holder.stockSales.setText(String.valueOf(data.inventoryGoodsTotalPrice));
        // each row owns its own inner adapter
        ((StockCheckOverAdapter) holder.listView.getAdapter()).setDatas(data.stockDetailResponses);
        // The nested list's height is recomputed from its children using the screen width minus
        // 30dp as the measuring width; this must follow setDatas so the new rows are counted.
        ViewsUtils.setListViewHeightBasedOnChildren(holder.listView,
                ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(30), null);
    }

    private void onItemClick(View view, StockInfo data, ViewHolder holder, int position) {
        // Opens the detail screen keyed by stockCheckid; the row view, holder and position are not
        // used.
        Intent intent = new Intent(context, StockCheckDetailAct.class);
        intent.putExtra("stockCheckid", data.stockCheckId);
        context.startActivity(intent);
    }

}
