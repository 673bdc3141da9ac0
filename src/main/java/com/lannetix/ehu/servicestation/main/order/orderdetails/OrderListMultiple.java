/*
 * Wraps one row of the order goods list. The item type picks the layout, and itemInfo carries the
 * payload whose class the adapter expects for that type: OrderStore for TITLE, ShopCartGoods for
 * ITEM and OrderReduceModel for REDUCE. The span size is fixed from the type at construction.
 */
package com.lannetix.ehu.servicestation.main.order.orderdetails;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderListMultiple implements MultiItemEntity {
    public static final int TITLE = 1;//商店信息
    public static final int ITEM = 2;//商品信息
    public static final int REDUCE = 3;//总优惠信息

    private int itemType;
    private int spanSize;
    private int typeIndex;
    private Object itemInfo;

    public OrderListMultiple(int itemType, int typeIndex, Object itemInfo) {
        this.itemType = itemType;
        this.itemInfo = itemInfo;
        this.typeIndex = typeIndex;
        // TITLE spans 3 and ITEM spans 1. REDUCE and any other type match no case, so their span
        // size stays 0.
        switch (itemType) {
            case TITLE:
                spanSize = 3;
                break;
            case ITEM:
                spanSize = 1;
                break;
        }
    }

    /**
     * typeIndex defaults to 0.
     */
    public OrderListMultiple(int itemType, Object itemInfo) {
        this(itemType, 0, itemInfo);
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    /**
     * Changing typeIndex does not recompute spanSize.
     */
    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public Object getItemInfo() {
        return itemInfo;
    }

    /**
     * Replacing the payload does not change the item type, so the new object must still match the
     * cast the adapter makes for that type.
     */
    public void setItemInfo(Object itemInfo) {
        this.itemInfo = itemInfo;
    }

    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
