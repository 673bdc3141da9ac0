/*
 * Lists loss reports in two forms: a single-goods loss (stockCheckid of 0) and a loss that came
 * from a stock check. getItemViewType picks the layout from that id and getViewTypeCount declares
 * both types, so ListView only hands back a recycled row of the matching layout. Rows are filled
 * by initHolderViews, and a tap on a check-based row opens the check detail screen flagged as
 * loss-only.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.stock.ReportLost;
import com.lannetix.ehu.servicestation.main.stock.StockCheckDetailAct;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickReportAdapter extends BaseAdapter {

    private List<ReportLost> datas = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Activity context;

    //Item点击事件的处理
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            ViewHolder holder = (ViewHolder) arg0.getTag();
            // The clicked item is found through the position saved in the row's holder tag; a
            // position no longer inside the list is ignored.
            if (holder != null && holder.position < datas.size()) {
                onItemClick(arg0, datas.get(holder.position), holder, holder.position);
            }
        }
    };

    public QuickReportAdapter(Activity context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
    }

    public QuickReportAdapter(Activity context, List<ReportLost> datas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
        this.datas = datas;
    }

    public void setDatas(List<ReportLost> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ReportLost getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a single-goods report and 1 a check-based one; for example stockCheckid 0
        // gives type 0 and stockCheckid 17 gives type 1. Returned types must stay between 0 and
        // getViewTypeCount() minus one.
        return datas.get(position).stockCheckid == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflation branches on the same type, so a recycled view always carries the layout
            // its holder was built for.
            if (getItemViewType(position) == 0) {
                convertView = layoutInflater.inflate(R.layout.item_quick_report,
                        parent, false);
            } else if (getItemViewType(position) == 1) {
                convertView = layoutInflater.inflate(R.layout.item_quick_report_history,
                        parent, false);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.position = position;
        initHolderViews(getItem(position), holder, position);
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    protected class ViewHolder {
        private int position;
        private TextView checkTime;
        private ImageView goodsImg;
        private TextView mainTitle;
        private TextView subtitle;
        private TextView reportBefore;
        private TextView countBefore;
        private TextView reportCount;
        private TextView report;
        private TextView goodsCost;
        private TextView textView4;
        private TextView addCost;
        private TextView allKind;
        private TextView reportKind;

        /**
         * Looks up every id for both layouts; a view absent from the inflated layout comes back
         * null, so initHolderViews touches the type-specific views only in the matching branch.
         */
        public ViewHolder(View root) {
            checkTime = (TextView) root.findViewById(R.id.check_time);
            goodsImg = (ImageView) root.findViewById(R.id.goods_img);
            mainTitle = (TextView) root.findViewById(R.id.main_title);
            subtitle = (TextView) root.findViewById(R.id.subtitle);
            reportBefore = (TextView) root.findViewById(R.id.report_before);
            countBefore = (TextView) root.findViewById(R.id.count_before);
            reportCount = (TextView) root.findViewById(R.id.report_count);
            report = (TextView) root.findViewById(R.id.report);
            goodsCost = (TextView) root.findViewById(R.id.goods_cost);
            textView4 = (TextView) root.findViewById(R.id.textView4);
            addCost = (TextView) root.findViewById(R.id.add_cost);
            reportKind = (TextView) root.findViewById(R.id.report_kind);
            allKind = (TextView) root.findViewById(R.id.all_check_number);

        }
    }


    private void initHolderViews(ReportLost data, ViewHolder holder, int position) {
        // Time, cost, added cost and image are filled for both row types, so both layouts must
        // contain these views.
        holder.checkTime.setText(data.takeTime);
        holder.goodsCost.setText(data.costPrice);
        holder.addCost.setText(data.addBusinessCost);
        // Loads the goods icon into a 70dp by 70dp target, passing R.drawable.empty to the loader.
        ImageLoader.load(data.sgiIcon, ImageLoader.Shrink.ORIGINAL, holder.goodsImg, context,
                R.drawable.empty, ViewUtils.dipToPx(context, 70.0F), ViewUtils.dipToPx(context, 70.0F));

        // Single-goods rows show name, description, stock before the loss and the lost count;
        // check-based rows instead show checkTotalCount and realSubCount in the allKind and
        // reportKind fields.
        if (data.stockCheckid == 0) {
            holder.mainTitle.setText(data.sgiName);
            holder.subtitle.setText(data.smgDescribe);
            holder.countBefore.setText(data.beforeLossInventory);
            holder.reportCount.setText(data.loseCount);
        } else {
            holder.allKind.setText(data.checkTotalCount);
            holder.reportKind.setText(data.realSubCount);
        }
    }

    private void onItemClick(View view, ReportLost data, ViewHolder holder, int position) {
        // Single-goods rows do nothing on tap; check-based rows open the detail screen with the
        // check id and isJustLose set to true.
        if (data.stockCheckid != 0) {
            Intent intent = new Intent(context, StockCheckDetailAct.class);
            intent.putExtra("stockCheckid", data.stockCheckid);
            intent.putExtra("isJustLose", true);
            context.startActivity(intent);
        }
    }

}
