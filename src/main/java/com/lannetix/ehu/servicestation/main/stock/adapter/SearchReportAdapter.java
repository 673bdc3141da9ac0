/*
 * Lists goods found by a search, each row with a button that opens one shared loss-report dialog
 * for that goods. The button's click copies the row's goods id, stock before loss and position
 * into adapter fields that the dialog's submit handler reads, so a submission applies to the row
 * clicked last. Submit checks the typed quantity against the stock, sends a ReportLostRequest, and
 * on success writes the count back into the row and refreshes the list.
 */
package com.lannetix.ehu.servicestation.main.stock.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.api.AsyncHttp;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.stock.ReportLostRequest;
import com.lannetix.ehu.servicestation.request.stock.ReportLostResult;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchReportAdapter extends BaseAdapter {
    private List<CheckStock> datas = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * sgiid, beforeReport and mPosition describe the row whose dialog is open; the row's report
     * button sets them together, and the submit handler and reportLost read them.
     */
    String sgiid;
    private TextView dlgSubtitle;
    private TextView dlgTitle;
    double beforeReport;
    int mPosition;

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

    public SearchReportAdapter(Activity context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
        // The dialog is built once per adapter and reused for every row.
        createDialog();
    }

    public SearchReportAdapter(Activity context, List<CheckStock> datas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
        this.datas = datas;
        createDialog();
    }

    public void setDatas(List<CheckStock> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public CheckStock getItem(int position) {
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
            convertView = layoutInflater.inflate(R.layout.item_search_report,
                    parent, false);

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
        private ImageView goodsImg;
        private TextView mainTitle;
        private TextView subtitle;
        private TextView reportBefore;
        private TextView countBefore;
        private TextView report;

        public ViewHolder(View root) {
            goodsImg = (ImageView) root.findViewById(R.id.goods_img);
            mainTitle = (TextView) root.findViewById(R.id.main_title);
            subtitle = (TextView) root.findViewById(R.id.subtitle);
            reportBefore = (TextView) root.findViewById(R.id.report_before);
            countBefore = (TextView) root.findViewById(R.id.count_before);
            // The field named report is bound to the report_count view, which acts as the row's
            // tappable report button.
            report = (TextView) root.findViewById(R.id.report_count);
        }
    }


    private void initHolderViews(final CheckStock data, ViewHolder holder, final int position) {
        holder.mainTitle.setText(data.sgiName);
        holder.subtitle.setText(data.smgDescribe);
        holder.countBefore.setText(data.getBeforeStockStr());
        ImageLoader.load(data.sgiIcon, ImageLoader.Shrink.ORIGINAL, holder.goodsImg, context,
                R.drawable.empty, ViewUtils.dipToPx(context, 65.0F), ViewUtils.dipToPx(context, 65.0F));
        // An empty reportCount shows the bare label; a stored count such as "3" is appended after
        // the count label, which is how a finished report appears in the row.
        if (TextUtils.isEmpty(data.reportCount)) {
            holder.report.setText("报损");
        } else {
            holder.report.setText("报损量 " + data.reportCount);
        }
        // A fresh listener is attached on every bind so it captures this row's item and position,
        // replacing the one from whatever row the view showed before.
        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlgSubtitle.setText(data.smgDescribe);
                dlgTitle.setText(data.sgiName);
                sgiid = data.sgiid;
                // A null stock becomes 0, so any positive quantity is then rejected by the submit
                // check.
                beforeReport = data.beforeStock == null ? 0 : data.beforeStock.doubleValue();
                reportDialog.show();
                reportNumber.setText(data.reportCount);
                mPosition = position;
            }
        });
    }

    private void onItemClick(View view, CheckStock data, ViewHolder holder, int position) {

    }

    private EditText reportNumber;
    private Dialog reportDialog;

    private void createDialog() {
        // The title, subtitle and quantity views are kept in fields so each row's click can refill
        // the same dialog.
        reportDialog = new Dialog(context, R.style.CommonDialog);
        reportDialog.setContentView(R.layout.dialog_report_lost);
        reportNumber = (EditText) reportDialog.findViewById(R.id.report_number);
        dlgTitle = (TextView) reportDialog.findViewById(R.id.main_title);
        dlgSubtitle = (TextView) reportDialog.findViewById(R.id.subtitle);
        View cancel = reportDialog.findViewById(R.id.tv_left);
        View report = reportDialog.findViewById(R.id.report_lost);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; the row fields keep their values until another
                // button sets them.
                reportDialog.dismiss();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input gets a prompt toast and sends no request.
                if (reportNumber.getText().toString().trim() == null || reportNumber.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "请输入报损数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                double quantity;
                // Text that can't be parsed, such as "1..2", gets the same prompt.
                try {
                    quantity = Double.valueOf(reportNumber.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请输入报损数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The quantity may equal the stock but not exceed it: with stock 5, 5 is sent and
                // 6 is refused with a longer toast. The trimmed text, not the parsed number, goes
                // into the request.
                if (quantity > beforeReport) {
                    Toast.makeText(context, "报损量不能大于库存", Toast.LENGTH_LONG).show();
                } else {
                    reportLost(sgiid, reportNumber.getText().toString().trim(), beforeReport);
                }
            }
        });
    }

    private void reportLost(final String id, final String count, double s) {
        ((BaseActivity) context).showProgress(null);
        // The request carries the goods id, the typed count as text and the stock before the loss.
        ReportLostRequest reportLostRequest = new ReportLostRequest(id, count, s, new Response.Listener<ReportLostResult>() {
            @Override
            public void onResponse(ReportLostResult response) {
                ((BaseActivity) context).dismissProgress();
                reportDialog.dismiss();
                Toast.makeText(context, "报损成功", Toast.LENGTH_SHORT).show();
                // mPosition still points at the row whose button opened the dialog; storing the
                // count and calling notifyDataSetChanged makes that row's button show the reported
                // amount.
                datas.get(mPosition).setReportCount(count);
                notifyDataSetChanged();
            }
        }, new CodeErrorListener(context) {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((BaseActivity) context).dismissProgress();
                reportDialog.dismiss();
                super.onErrorResponse(error);
            }
        });
        AsyncHttp.getInstance().addRequest(reportLostRequest);
    }

}
