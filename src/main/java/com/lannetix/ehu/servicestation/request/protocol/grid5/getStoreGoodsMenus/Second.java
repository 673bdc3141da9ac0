/*
 * Holds one second-level goods category and lets it pass between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same four fields in the
 * same order: two strings, then two ints. toString and getPickerViewText both return the name, so
 * adapters and pickers show it as the label.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid5.getStoreGoodsMenus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商家商品二级分类
 */
public class Second implements Parcelable {
    /**
     * 商家商品二级分类ID
     */
    public String sgmsid;

    /**
     * 商家商品二级分类名称
     */
    public String sgmsName;

    /**
     * 在一级分类下的二级分类排序号
     */
    public int sgmsSort;

    /**
     * 二级分类排序号
     */
    public int menuSortId;

    public Second() {
    }

    /**
     * Sets only the name; the id stays null and both sort numbers stay 0.
     */
    public Second(String sgmsName) {
        this.sgmsName = sgmsName;
    }

    @Override
    public String toString() {
        return sgmsName;
    }

    public String getPickerViewText() {
        return sgmsName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side alone
     * would shift values into the wrong fields.
     */
    protected Second(Parcel in) {
        sgmsid = in.readString();
        sgmsName = in.readString();
        sgmsSort = in.readInt();
        menuSortId = in.readInt();
    }

    public static final Creator<Second> CREATOR = new Creator<Second>() {
        @Override
        public Second createFromParcel(Parcel in) {
            return new Second(in);
        }

        @Override
        public Second[] newArray(int size) {
            return new Second[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sgmsid);
        dest.writeString(sgmsName);
        dest.writeInt(sgmsSort);
        dest.writeInt(menuSortId);
    }
}
