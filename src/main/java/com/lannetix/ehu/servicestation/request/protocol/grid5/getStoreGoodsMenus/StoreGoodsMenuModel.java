/*
 * Holds one first-level goods category with its nested Second children and makes the whole tree
 * Parcelable. writeToParcel writes two strings, two ints, then the typed child list. The Parcel
 * constructor reads them back in that same order and rebuilds each child through Second.CREATOR.
 * toString and getPickerViewText both return the name for display.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商家商品一级分类
 */
public class StoreGoodsMenuModel implements Parcelable {
    /**
     * 商家商品一级分类id
     */
    public String sgmfid;

    /**
     * 商家商品一级分类名称
     */
    public String sgmfName;

    /***
     * 在全国一级分类下的一级分类排序号
     */
    public int sgmfSort;

    /**
     * 一级分类排序号
     */
    public int menuSortId;

    /**
     * 二级分类集合
     */
    public List<Second> seconds;

    public StoreGoodsMenuModel() {
    }

    /**
     * Sets only the name; the id stays null, the sort numbers stay 0 and the child list stays
     * null.
     */
    public StoreGoodsMenuModel(String sgmfName) {
        this.sgmfName = sgmfName;
    }

    protected StoreGoodsMenuModel(Parcel in) {
        sgmfid = in.readString();
        sgmfName = in.readString();
        sgmfSort = in.readInt();
        menuSortId = in.readInt();
        // Pairs with writeTypedList below. A null child list written there reads back as null
        // here, not as an empty list.
        seconds = in.createTypedArrayList(Second.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sgmfid);
        dest.writeString(sgmfName);
        dest.writeInt(sgmfSort);
        dest.writeInt(menuSortId);
        dest.writeTypedList(seconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreGoodsMenuModel> CREATOR = new Creator<StoreGoodsMenuModel>() {
        @Override
        public StoreGoodsMenuModel createFromParcel(Parcel in) {
            return new StoreGoodsMenuModel(in);
        }

        @Override
        public StoreGoodsMenuModel[] newArray(int size) {
            return new StoreGoodsMenuModel[size];
        }
    };

    @Override
    public String toString() {
        return sgmfName;
    }

    public String getPickerViewText() {
        return sgmfName;
    }
}
