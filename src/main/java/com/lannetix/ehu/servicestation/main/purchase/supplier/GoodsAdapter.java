/*
 * Lists supplier goods, one row each with an icon, name, unit price, minimum order quantity,
 * standard and the quantity in the cart. The add and reduce buttons change the item through the
 * shared ShopCartCache and update the row's count in place. An add that the cache accepts also
 * starts the cart holder's bezier animation from the row icon. The whole list can be replaced with
 * setDatas or passed back through the cache with notifyCacheDataSetChanged.
 */
package com.lannetix.ehu.servicestation.main.purchase.supplier;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.purchase.ShopCartCache;
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShopCartGoods;
import com.lannetix.ehu.servicestation.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    private Activity context;
    private ShopCartCache shopCartCache;
    private List<ShopCartGoods> datas = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private GoodsContent content;

    public GoodsAdapter(GoodsContent content, ShopCartCache shopCartCache) {
        this.content = content;
        this.context = content.getContext();
        this.shopCartCache = shopCartCache;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Later clicks and notifyCacheDataSetChanged use the new cache. Rows that are already shown
     * are not rebound.
     */
    public void setShopCartCache(ShopCartCache shopCartCache) {
        this.shopCartCache = shopCartCache;
    }

    /**
     * A null list is accepted and shows no rows, because getCount treats null as empty.
     */
    public void setDatas(List<ShopCartGoods> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The current rows go through the cache's updateCartGoods, and whatever it returns becomes the
     * displayed list.
     */
    public void notifyCacheDataSetChanged() {
        setDatas(shopCartCache.updateCartGoods(datas));
    }
    /**
     * BaseAdapter的接口实现----------------------------------------------------------------------------
     */
    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ShopCartGoods getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.ilist_supply_goods, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Recycled rows get their position rewritten on every bind, so a button click acts on the
        // item now shown in that row.
        holder.position = position;

        initHolderViews(getItem(position), holder, position);
        // A click on the row itself reaches onItemClick, but its id matches neither case, so it
        // does nothing.
        convertView.setOnClickListener(onItemClickListener);

        return convertView;
    }

    /**
     * 初始化视图----------------------------------------------------------------------------------
     */
    private void initHolderViews(ShopCartGoods item, final ViewHolder holder, int position) {
        String url = StringUtil.getNotNull(item.getSgiIcon());
        // The icon URL goes through getNotNull before loading, with R.drawable.empty and a 75dp by
        // 75dp size passed to the loader.
        ImageLoader.load(url, ImageLoader.Shrink.ORIGINAL, holder.icon, context, R.drawable.empty, ScreenUtils.dpToPx(75), ScreenUtils.dpToPx(75));
        holder.name.setText(StringUtil.getNotNull(item.getSgiName()));
        holder.buyCount.setText(String.valueOf(item.getCount()));
        holder.price.setText(MoneyTextUtil.getMoneyText(item.getUnitPrice(), 12, 16));

        // The field minOrderQuantity is read directly. A value of 10 shows as "最小起订数10/组", the
        // minimum order per group.
        holder.describe.setText("最小起订数" + item.minOrderQuantity + "/组");
        holder.standard.setText(StringUtil.getNotNull(item.getStandard()) + item.getStandardValue());
    }

    protected class ViewHolder {
        private ImageView add;
        private ImageView reduce;
        private ImageView unitTag;

        private View ctrlLayout;

        private TextView name;
        private TextView price;
        private TextView buyCount;
        private TextView standard;
        private TextView describe;

        private ImageView icon;

        private int position;

        public ViewHolder(View itemView) {
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            standard = (TextView) itemView.findViewById(R.id.standard);
            describe = (TextView) itemView.findViewById(R.id.describe);
            price = (TextView) itemView.findViewById(R.id.price);
            reduce = (ImageView) itemView.findViewById(R.id.reduce);
            buyCount = (TextView) itemView.findViewById(R.id.buy_count);
            add = (ImageView) itemView.findViewById(R.id.add);
            unitTag = (ImageView) itemView.findViewById(R.id.unusual_tag);

            ctrlLayout = itemView.findViewById(R.id.ctrl_layout);

            // Both buttons carry this holder as their tag, which is how the shared listener finds
            // the row's item.
            add.setTag(this);
            reduce.setTag(this);

            add.setOnClickListener(onItemClickListener);
            reduce.setOnClickListener(onItemClickListener);
        }
    }

    /**
     * 点击事件处理----------------------------------------------------------------------------------
     */
    private View.OnClickListener onItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View view) {
            final ViewHolder holder = (ViewHolder) view.getTag();
            // Skips a click whose stored position lies beyond the current list, so a row left over
            // from a longer list cannot index past its end.
            if (holder != null && holder.position < datas.size()) {
                onItemClick(view, getItem(holder.position), holder, holder.position);
            }
        }
    };

    private void onItemClick(View view, ShopCartGoods item, ViewHolder holder, int position) {
        switch (view.getId()) {
            case R.id.add:
                // The animation runs only when add returns true, but the count text is refreshed
                // either way so it always matches the item.
                if (shopCartCache.add(item)) {
                    content.getCartHolder().bindBezierAnima(holder.icon);
                }
                holder.buyCount.setText(String.valueOf(item.getCount()));
                break;
            case R.id.reduce:
                // Only this row's count is refreshed. The list is not reloaded, even when the
                // count reaches zero.
                shopCartCache.deleteCount(item);
                holder.buyCount.setText(String.valueOf(item.getCount()));
                break;
        }
    }

}
