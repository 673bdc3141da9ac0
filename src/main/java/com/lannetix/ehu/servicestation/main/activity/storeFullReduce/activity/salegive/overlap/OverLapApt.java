/*
 * List adapter for the goods items on the overlap screen. Each row shows a goods name and icon and
 * embeds a MyListView driven by its own OverLapSubApt, which lists the activities that item
 * belongs to. getView inflates or reuses a row, stores its position in the ViewHolder, and rebinds
 * the nested adapter with the item's activity groups and sgiid. That rebind is how each item joins
 * OverLapSubApt's shared selection state.
 */
package com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.salegive.overlap;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.customview.MyListView;
import com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post.ResBean;
import com.lannetix.ehu.servicestation.utils.ImageLoader;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverLapApt extends BaseAdapter {
    private static Map<Integer, Boolean> completeMap = new HashMap();
    private Context context;
    private List<ResBean> datas = new ArrayList();
    private LayoutInflater layoutInflater;
    /**
     * One listener serves every row. The position in the tagged ViewHolder is checked against
     * datas.size(), so a position left over from an earlier list is ignored.
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder != null && holder.position < OverLapApt.this.datas.size()) {
                OverLapApt.this.onItemClick(v, OverLapApt.this.datas.get(holder.position), holder, holder.position);
            }
        }
    };

    /**
     * Each holder creates one OverLapSubApt for its nested list. A recycled row keeps that adapter
     * and only has its data replaced.
     */
    protected class ViewHolder {
        private ImageView icon;
        private MyListView list;
        private TextView name;
        private int position;
        private RelativeLayout top;
        private TextView index;

        public ViewHolder(View view) {
            this.top = (RelativeLayout) view.findViewById(R.id.top);
            this.index = (TextView) view.findViewById(R.id.index);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.list = (MyListView) view.findViewById(R.id.list);
            this.name = (TextView) view.findViewById(R.id.goods_name);
            this.list.setAdapter(new OverLapSubApt(OverLapApt.this.context));
        }
    }

    /**
     * Stores the given reference, which may be null and is not copied, then redraws.
     */
    public void setDatas(List<ResBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public OverLapApt(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public OverLapApt(Context context, List<ResBean> datas) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    public static boolean isIncomplete() {
        return completeMap.containsValue(false);
    }

    @Override
    public int getCount() {
        // Null data counts as zero rows, so getItem is never reached with a null list.
        return this.datas == null ? 0 : this.datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ResBean getItem(int position) {
        return this.datas.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = this.layoutInflater.inflate(R.layout.item_overlap, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind because a recycled view still carries the holder of an earlier row.
        holder.position = position;
        initHolderViews(getItem(position), holder, position);
        convertView.setOnClickListener(this.onItemClickListener);
        return convertView;
    }

    /**
     * Binding the nested adapter registers this goods item's sgiid in OverLapSubApt's completeMap
     * and adds its rows to the shared list. An item therefore counts toward isComplete once its
     * row has been bound.
     */
    private void initHolderViews(ResBean data, ViewHolder holder, int position) {
        holder.name.setText(data.getSgiName());
        // The cast requires the adapter to be built with an Activity as context. The image is
        // loaded at 100dp square.
        ImageLoader.load(data.getSgiIcon(), ImageLoader.Shrink.ORIGINAL, holder.icon, (Activity) this.context, R.drawable.empty, ViewUtils.dipToPx(this.context, 100.0f), ViewUtils.dipToPx(this.context, 100.0f));
        ((OverLapSubApt) holder.list.getAdapter()).setDatas(data.getStoreActivityResponses(), data.getSgiid());
    }

    private void onItemClick(View view, ResBean data, ViewHolder holder, int position) {
    }
}
