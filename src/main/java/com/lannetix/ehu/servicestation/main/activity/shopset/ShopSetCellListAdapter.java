/*
 * Lists a shop's cells, shows a delete link on each row, and asks for confirmation before
 * deleting. A confirmed delete is passed to the host ShopSetAct with the row position and the
 * cell's ciid. The adapter only displays rows and forwards the request; it does not remove a row
 * itself.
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
import com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo.CellInfoModel;

import java.util.ArrayList;
import java.util.List;

public class ShopSetCellListAdapter extends BaseAdapter {
    /**
     * Rows grow through setData and are emptied by clear; both edit this one list in place.
     */
    List<CellInfoModel> models = new ArrayList<CellInfoModel>();
    private Activity activity;

    public ShopSetCellListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // getItem and getItemId return fixed placeholder values, so callers must read rows from
        // models rather than through the adapter.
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

        CellInfoModel model = models.get(position);

        TextView title = (TextView) convertView.findViewById(R.id.item);
        title.setText(model.cellName);

        TextView del = (TextView) convertView.findViewById(R.id.del);
        del.setVisibility(View.VISIBLE);
        // The listener is set again on each bind, so a recycled view deletes the row it is showing
        // now, not the row it first showed.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(position);
            }
        });

        return convertView;
    }

    public void setData(List<CellInfoModel> datas) {
        // The new cells are added after any existing ones, so a full reload must call clear first.
        // A null list adds nothing but still redraws.
        if (datas != null) models.addAll(datas);
        notifyDataSetChanged();
    }


    public void clear() {
        // The clear is not followed by notifyDataSetChanged, so the list only redraws on the next
        // setData or any other notify.
        models.clear();

    }

    private void del(final int position) {
        AppDialog.createAppDialog(activity)
                .addMessage("确定删除吗?")
                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(AppDialog dialog) {
                        // The model is read when the user confirms, by the position captured at
                        // bind time.
                        CellInfoModel model = models.get(position);

                        ((ShopSetAct)(activity)).requestDelCell(position, model.ciid);
                    }
                })
                .show();
    }
}
