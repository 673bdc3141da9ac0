/*
 * Search screen for goods to report lost, with its own list adapter nested inside. The execute
 * button builds a centered dialog from dialog_report_lost and shows it, and the back button
 * finishes the screen. The nested adapter recycles rows through a ViewHolder kept in each row
 * view's tag and records the bound position in it. Every row click goes through one shared
 * listener, which looks up the item by that position.
 */
package com.lannetix.ehu.servicestation.main.stock;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.databinding.ActivitySearchReportGoodsBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchReportGoods extends BaseActivity implements View.OnClickListener {
    private ActivitySearchReportGoodsBinding binding;
    /**
     * Resolves to the nested SearchReportAdapter below, because this file imports no other class
     * of that name.
     */
    private SearchReportAdapter adapter;
    private Dialog reportDialog;

    @Override
    protected void init(Bundle savedInstanceState) {
        useBinding = true;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_report_goods);
    }

    @Override
    protected void initView() {
        adapter = new SearchReportAdapter(this);
        binding.listView.setAdapter(adapter);
        binding.back.setOnClickListener(this);
        binding.execute.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.execute:
                // Each press builds a new Dialog and stores it in reportDialog in place of the one
                // before.
                createDialog();
                reportDialog.show();
                break;
        }
    }

    private void createDialog() {
        reportDialog = new Dialog(this, R.style.CommonDialog);
        reportDialog.setContentView(R.layout.dialog_report_lost);
        // Centers the dialog by changing the gravity in the window's attributes object directly.
        reportDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

    }

    private void searchGoods(String s) {

    }


    public class SearchReportAdapter<T> extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private Context context;
        /**
         * Starts as an empty list so getCount and clicks work before setDatas; a later null passed
         * to setDatas counts as zero rows in getCount.
         */
        private List<T> datas = new ArrayList<>();
        /**
         * One listener shared by all rows; it resolves the item when the click happens, from the
         * position stored in the row's holder.
         */
        private View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                ViewHolder holder = (ViewHolder) obj;
                // The stored position is checked against the current size, because the list can be
                // replaced with a shorter one after the row was bound.
                if (holder == null || holder.position >= datas.size()) {
                    return;
                }
                onItemClick(v, datas.get(holder.position), holder, holder.position);
            }
        };

        public SearchReportAdapter(Context context) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }

        public SearchReportAdapter(Context context, List<T> datas) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
            this.datas = datas;
        }

        /**
         * Stores the caller's list itself rather than a copy, then tells the list view to redraw.
         */
        public void setDatas(List<T> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public T getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids change whenever rows are inserted or removed.
            return position;
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row view is inflated only when no recycled view is given; a recycled view brings
            // its holder in its tag, so each row view runs findViewById only once.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_search_report, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Updated on every bind, because a recycled holder still carries the position of the
            // row it showed before.
            holder.position = position;
            initHolderViews(getItem(position), holder, position);
            convertView.setOnClickListener(onItemClickListener);
            return convertView;
        }

        private void initHolderViews(T t, SearchReportAdapter.ViewHolder holder, int position) {
            holder.report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        private void onItemClick(View view, T t, SearchReportAdapter.ViewHolder holder, int position) {

        }

        /**
         * Caches a row's child views together with the position of the row it currently shows.
         */
        protected class ViewHolder {
            private ImageView goodsImg;
            private TextView mainTitle;
            private TextView subtitle;
            private TextView reportBefore;
            private TextView countBefore;
            private TextView report;
            private int position;

            public ViewHolder(View itemView) {
                goodsImg = (ImageView) itemView.findViewById(R.id.goods_img);
                mainTitle = (TextView) itemView.findViewById(R.id.main_title);
                subtitle = (TextView) itemView.findViewById(R.id.subtitle);
                reportBefore = (TextView) itemView.findViewById(R.id.report_before);
                countBefore = (TextView) itemView.findViewById(R.id.count_before);
                report = (TextView) itemView.findViewById(R.id.report_count);

            }
        }

    }

}
