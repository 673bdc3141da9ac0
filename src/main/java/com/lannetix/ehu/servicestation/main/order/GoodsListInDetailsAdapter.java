/*
 * Shows the goods of one order as rows of item_order_goods_list. getView reuses each row through a
 * ViewHolder kept in the view's tag, then fills in the name, the "x" quantity and a price picked
 * by item type, and strikes the price through for type 6. refreshSpaceHint then sets the hint
 * label. For type 5 it looks at the previous item through getItem, so the holder's position has to
 * be set before it runs. setListData swaps the backing list and asks the list view to redraw.
 */
package com.lannetix.ehu.servicestation.main.order;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.order.GoodsList;
import com.lannetix.ehu.servicestation.main.views.carouse.CarouseData;
import com.lannetix.ehu.servicestation.main.views.carouse.CarouseDataUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsListInDetailsAdapter extends BaseAdapter {
    private List<GoodsList> lists = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * The given list is stored by reference, not copied. If it is null, getCount reports zero
     * rows.
     */
    public void setListData(List lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public GoodsListInDetailsAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public GoodsList getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so its root layout params are not applied from
            // the list.
            convertView = layoutInflater.inflate(R.layout.item_order_goods_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsList item = lists.get(position);
        holder.goodName.setText(item.getgName());
        holder.number.setText("x" + item.getgNumber());
        // This has to run before refreshSpaceHint, which reads position to inspect the previous
        // item.
        holder.position = position;
        holder.price.setText(getPrice(item));
        // Type 6 rows get an empty price from getPrice, so the strike-through only changes the
        // row's paint state.
        if (item.getType() == 6) {
            holder.price.getPaint().setFlags(holder.price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // recycled views may still carry the strike-through
            holder.price.getPaint().setFlags(holder.price.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        refreshSpaceHint(holder, item);
        return convertView;
    }

    /**
     * Types 3 and 7 show the special price, type 6 shows an empty string, and every other type
     * shows the regular price.
     */
    private String getPrice(GoodsList item) {
        int type = item.getType();

        switch (type) {
            case 6:
                return "";
            case 3:
                return MoneyTextUtil.getMoneyText(item.getSmgSpecials());
            case 7:
                return MoneyTextUtil.getMoneyText(item.getSmgSpecials());
            default:
                return MoneyTextUtil.getMoneyText(item.getSmgPrice());
        }
    }

    private void refreshSpaceHint(ViewHolder viewHolder, GoodsList item) {
        if (item.getType() == 5) {
            viewHolder.specialHint.setText("买");
            viewHolder.specialHint.setBackgroundResource(R.drawable.sdac_red_2dp);
            // only the first of consecutive type-5 items shows the hint
            if (viewHolder.position > 0 && getItem(viewHolder.position - 1).getType() == 5) {
                viewHolder.specialHint.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.specialHint.setVisibility(View.VISIBLE);
            }
        } else {
            // The tag comes from CarouseDataUtil with a second argument of 1. When that returns
            // null, the text and background stay whatever the recycled row last had.
            CarouseData data = CarouseDataUtil.getDataByType(item.getType(), 1);
            // Type 0 removes the label from the layout. Every other non-5 type shows it.
            viewHolder.specialHint.setVisibility(item.getType()==0 ? View.GONE : View.VISIBLE);
            if (data != null) {
                viewHolder.specialHint.setText(data.tag);
                viewHolder.specialHint.setBackgroundResource(data.tagBackground);
            }
        }
    }

    /**
     * The constructor binds only goodName, number, price and specialHint. position is rewritten
     * each time the row is bound.
     */
    protected class ViewHolder {
        private TextView goodName;
        private TextView number;
        private TextView price;
        //折扣
        private TextView isDiscount;
        //砍价
        private TextView bargain;
        //优惠提示
        private TextView specialHint;
        //半价
        private TextView halfPrice;
        //在list中的位置
        private int position;

        public ViewHolder(View view) {
            goodName = ((TextView) view.findViewById(R.id.good_name));
            number = ((TextView) view.findViewById(R.id.number));
            price = ((TextView) view.findViewById(R.id.price));
            specialHint = ((TextView) view.findViewById(R.id.special_hint2));
        }
    }
}
