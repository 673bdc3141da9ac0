/*
 * Lists a shop's opening-time ranges as "start~end" rows, each with a delete link that asks for
 * confirmation. A confirmed delete sends the position and the range's start and end times to the
 * host ShopSetAct. The adapter does not remove a row itself. setData adopts the caller's list, and
 * getData returns that same list, so the caller and the adapter share one collection.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.customview.AppDialog;
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.StoreShopHourModel;

import java.util.ArrayList;
import java.util.List;

public class ShopSetTimeListAdapter extends BaseAdapter {
    List<StoreShopHourModel> models = new ArrayList<StoreShopHourModel>();
    private Activity activity;

    public static final int MAX_LENGTH = 3;

    public ShopSetTimeListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_grid8_list, null);

        StoreShopHourModel model = models.get(position);

        TextView title = (TextView) convertView.findViewById(R.id.item);
        // Each row shows the range as "start~end", for example "08:00~12:00" when startTime is
        // "08:00" and endTime is "12:00".
        title.setText(model.startTime + "~" + model.endTime);

        TextView del = (TextView) convertView.findViewById(R.id.del);
        del.setVisibility(View.VISIBLE);
        // The listener is set again on each bind, so a recycled view acts on its current position.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(position);
            }
        });

        return convertView;
    }

    public void setData(List<StoreShopHourModel> datas) {
        // The caller's list becomes the backing list itself, not a copy. Later outside edits show
        // up after the next notify, while a null argument keeps the old list and just redraws.
        if (datas != null) models = datas;
        notifyDataSetChanged();
    }

    public List<StoreShopHourModel> getData() {
        // This returns the live backing list, so changes to it change what the adapter displays.
        return models;
    }


    private void del(final int position) {
        AppDialog.createAppDialog(activity)
                .addMessage("确定删除吗?")
                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(AppDialog dialog) {
                        // The range is read from models when the user confirms, by the position
                        // captured at bind time.
                        StoreShopHourModel model = models.get(position);

                        ((ShopSetAct)(activity)).requestDelOpenTime(position, model.startTime, model.endTime);
                    }
                })
                .show();
    }
}
