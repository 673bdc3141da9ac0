/*
 * Binds a flat list of OrderListMultiple rows to three layouts: a store header, a goods line and a
 * reduction summary. convert switches on the row's item type and casts getItemInfo to the class
 * that type implies, so a payload that does not match its type throws ClassCastException. Goods
 * lines are filled from ShopCartGoods with name, count, price, image, a tag hint and a
 * reduced-price label. Goods of types 4, 6 and 8 are handled differently in some of these steps.
 */
package com.lannetix.ehu.servicestation.main.order.orderdetails;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.entry.order.ShopCartGoods;
import com.lannetix.ehu.servicestation.main.views.carouse.CarouseData;
import com.lannetix.ehu.servicestation.main.views.carouse.CarouseDataUtil;

public class OrderGoodsAdapter extends BaseMultiItemQuickAdapter<OrderListMultiple, BaseViewHolder> {

    public OrderGoodsAdapter() {
        // Passing null gives the adapter an empty list, and rows are supplied afterwards through
        // the library's data methods.
        super(null);
        addItemType(OrderListMultiple.TITLE, R.layout.item_order_details_store);
        addItemType(OrderListMultiple.ITEM, R.layout.item_order_goods_list3);
        addItemType(OrderListMultiple.REDUCE, R.layout.item_order_details_reduce);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListMultiple item) {
        switch (item.getItemType()) {
            case OrderListMultiple.TITLE:
                // A TITLE row must carry an OrderStore.
                OrderStore store = (OrderStore) item.getItemInfo();
                helper.setText(R.id.store_name, store.getSmiName());
                // Registers the phone icon for the adapter's child-click listener, so whoever sets
                // that listener receives the tap.
                helper.addOnClickListener(R.id.phone_store);
                // setGone with true shows the view and with false removes it from layout. The
                // phone icon therefore appears only when this store's smiid differs from the
                // cached user entry's smiid. getEntry() must not be null here.
                helper.setGone(R.id.phone_store, store.getSmiid() != UserCache.getInstance().getEntry().getSmiid());
                break;
            case OrderListMultiple.ITEM:
                setGoodsInfo(helper, ((ShopCartGoods) item.getItemInfo()));
                break;
            case OrderListMultiple.REDUCE:
                ((OrderReduceModel) item.getItemInfo()).resetReduceShow(helper);
                break;
        }
    }

    private void setGoodsInfo(BaseViewHolder helper, ShopCartGoods itemInfo) {
        helper.setText(R.id.name, getNameString(itemInfo))
                .setText(R.id.number, getGoodsCount(itemInfo))
                .setText(R.id.price, getPrice(itemInfo));
        // Crops to fill the icon and shows the empty drawable while loading.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.empty);
        Glide.with(mContext).load(itemInfo.getSgiIcon())
                .apply(options).into((ImageView) helper.getView(R.id.icon));
        refreshSpaceHint(helper, itemInfo);
        refreshSpaceReduceMoney(helper, itemInfo);
    }

    //商品下面显示优惠金额 订单列表
    private void refreshSpaceReduceMoney(final BaseViewHolder helper, final ShopCartGoods itemInfo) {
        // Worked case: a firm total of 12.5 against getTotalPrice(false) of 10 gives 2.5, which
        // shows as "-" plus the money text for 2.5. The 0.0001 threshold keeps floating-point
        // leftovers near zero, and zero or negative differences, from showing a label.
        double afterDis = itemInfo.getFirmTotalPrice() - itemInfo.getTotalPrice(false);
        if (afterDis > 0.0001) {
            helper.setGone(R.id.reduce_price, true)
                    .setText(R.id.reduce_price, "-" + MoneyTextUtil.getNoZeroMoneyText(afterDis))
                    .setTextColor(R.id.reduce_price, itemInfo.getActGoods().getGoodsTagRes(-1, 2));
        } else {
            helper.setGone(R.id.reduce_price, false);
        }
    }

    private String getPrice(ShopCartGoods itemInfo) {
        // Type 6 goods show no unit price.
        if (itemInfo.getType() != 6) {
            return MoneyTextUtil.getNoZeroMoneyText(itemInfo.getSmgPrice());
        }
        return "";
    }

    //订单列表
    private String getGoodsCount(ShopCartGoods itemInfo) {
        if (itemInfo.getType() != 6) {
            return "x" + itemInfo.getCount();
        } else {
            // For type 6, the count comes from getCount inside OrderDetailsActivity and from
            // getSmgSaleCount in any other context.
            return "x" + (mContext instanceof OrderDetailsActivity ? itemInfo.getCount() : itemInfo.getSmgSaleCount());
        }
    }

    private CharSequence getNameString(ShopCartGoods itemInfo) {
        // Type 4 goods take their display name from the activity goods' detailsName instead of
        // sgiName.
        if (itemInfo.getType() != 4) {
            return itemInfo.getSgiName();
        } else {
            return itemInfo.getActGoods().detailsName();
        }
    }

    //订单列表
    private void refreshSpaceHint(BaseViewHolder helper, ShopCartGoods itemInfo) {
        // With no carousel data for this goods item, the hint is made invisible rather than gone,
        // so it still takes up its space.
        final CarouseData data = CarouseDataUtil.getDataByGoods(itemInfo, 3);
        if (data == null) {
            helper.setVisible(R.id.special_hint, false);
            return;
        }

        //类型 8 和 4 的标签文案需要手动设置
        if (itemInfo.getType() == 8) {
            // For type 8, the popped hint has its first character dropped. A one-character hint
            // becomes empty, and the visibility check below then hides it.
            data.tag = itemInfo.getActGoods().popSpaceHint();
            if (!TextUtils.isEmpty(data.tag)) {
                data.tag = data.tag.substring(1);
            }
        } else if ( itemInfo.getType() == 4) {
            // For type 4, the activity name is used, and "买" is the fallback when it is empty.
            data.tag = itemInfo.getActivityName();
            if (TextUtils.isEmpty(data.tag)) {
                data.tag = "买";
            }
        }

        // Text and background are set even when the hint is hidden, so a recycled view always
        // carries this row's values.
        helper.setVisible(R.id.special_hint, itemInfo.getActGoods().isSpecialCount() && !TextUtils.isEmpty(data.tag));
        helper.setText(R.id.special_hint, data.tag)
                .setBackgroundRes(R.id.special_hint, data.tagBackground);
    }
}
