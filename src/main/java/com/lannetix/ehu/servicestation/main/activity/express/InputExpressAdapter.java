/*
 * Lists the cached scanned parcels from InputExpressCache with the newest first, and lets the user
 * delete one after confirming in a dialog. The list reference is read from the cache once, in the
 * constructor. Taps on a row and on its delete button go through one shared listener, which
 * recovers the ViewHolder from the tapped view's tag and forwards it to onItemClick. Subclasses
 * can override onItemClick to handle taps that are not deletes.
 */
package com.lannetix.ehu.servicestation.main.activity.express;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.library.views.CommonDialog;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.InputExpressCache;

import java.util.List;

public class InputExpressAdapter extends BaseAdapter {

    private Context context;
    private List<InputExpress> datas;
    private LayoutInflater layoutInflater;
    private CommonDialog hintDialog;
    /**
     * Remembers the entry whose delete button was tapped, until the dialog is confirmed.
     */
    private InputExpress selectExp;

    public InputExpressAdapter(Context context) {
        datas = InputExpressCache.getInstance().getList();
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

        // On confirm, the remembered entry is removed from the cache and the list is refreshed.
        // The dialog closes in every case.
        hintDialog = new CommonDialog(context, "确定要删除这条快递？") {
            @Override
            public void confirm() {
                if (selectExp != null) {
                    InputExpressCache.getInstance().deleteCache(selectExp);
                    notifyDataSetChanged();
                }
                hintDialog.dismiss();
            }
        };
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public InputExpress getItem(int position) {
        // Reverses the order so the last cached entry comes first. With 3 entries, position 0
        // reads index 2 and position 2 reads index 0.
        return datas.get(getCount() - 1 - position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(
                    R.layout.ilist_input_express, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Stores the current display position so the shared click listener can find the entry even
        // after the view is recycled.
        holder.position = position;
        initHolderViews(getItem(position), holder, position);

        // The row view is tagged with the holder, so a tap on the row finds it just as a tap on
        // the delete button does. onItemClick then tells the two apart by the tapped view's id.
        convertView.setOnClickListener(onItemClickListener);
        return convertView;
    }

    private void initHolderViews(InputExpress data, ViewHolder viewHolder, int position) {
        // Shows the entry's stored sequence number, not its position in the list.
        viewHolder.index.setText("#" + data.position);
        viewHolder.code.setText(StringUtil.getNotNull(data.expressNum));
        viewHolder.company.setText(StringUtil.getNotNull(data.expressCompany));
        viewHolder.phone.setText(StringUtil.getNotNull(data.receiverPhone));
        viewHolder.name.setText(StringUtil.getNotNull(data.receiverName));
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {// ItemView点击事件
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder != null) {
                // Skips clicks whose stored position no longer fits the list, for example after a
                // delete has shrunk it.
                if (holder.position < datas.size())
                    onItemClick(v, getItem(holder.position), holder, holder.position);
            }
        }
    };

    /**
     * Returns true only when the tap was on the delete button. A false result lets an override
     * handle other taps.
     */
    public boolean onItemClick(View v, InputExpress selectExp, ViewHolder holder, int position) {
        switch (v.getId()) {
            case R.id.delete:
                this.selectExp = selectExp;
                hintDialog.show();
                return true;
        }
        return false;
    }

    protected class ViewHolder {
        private int position;// 保存点击位置
        private TextView code, company, delete, index, phone, name;

        public ViewHolder(View convertView) {
            index = convertView.findViewById(R.id.index);
            delete = convertView.findViewById(R.id.delete);
            code = convertView.findViewById(R.id.code);
            company = convertView.findViewById(R.id.company);
            phone = convertView.findViewById(R.id.phone);
            name = convertView.findViewById(R.id.name);

            // Tagging the delete button with its holder lets the shared listener recover the
            // holder from the button itself.
            delete.setTag(this);

            delete.setOnClickListener(onItemClickListener);
        }
    }

}
