/*
 * Parcelable summary of one stock check: id, creation time, completion percent, cost and price
 * totals, goods count, and the results grouped as CheckStockReportGroup. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. The groups go through
 * writeTypedList and createTypedArrayList using the group CREATOR. That means each group arrives
 * with only its own five parcelled fields.
 */
package com.lannetix.ehu.servicestation.entry.stock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p>
 * 包含实盘标准以及实盘上报标准
 * PackageName : com.lannetix.ehu.servicestation.entry.stock
 */
public class StockInfo implements Parcelable {

    public int stockCheckId;

    //盘点完成百分比
    public String stockCompletePercent;

    public String createTime;

    //盘点成本
    public String inventoryGoodsTotalCost;

    //盘点总额
    public String inventoryGoodsTotalPrice;

    // 盘点商品总数
    public int stockCheckTotalCount;

    //标准库存盘点数据按类型存储
    public List<CheckStockReportGroup> stockDetailResponses;

    /**
     * Declaring the Parcel constructor removes the implicit one, so this empty constructor is
     * needed to create an instance with all fields at their defaults.
     */
    public StockInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stockCheckId);
        // createTime is written before stockCompletePercent, unlike their declaration order; the
        // read side follows this order.
        dest.writeString(this.createTime);
        dest.writeString(this.stockCompletePercent);
        dest.writeString(this.inventoryGoodsTotalCost);
        dest.writeString(this.inventoryGoodsTotalPrice);
        dest.writeInt(this.stockCheckTotalCount);
        // A null list is written as a -1 length, and createTypedArrayList then returns null, so
        // null survives the round trip.
        dest.writeTypedList(this.stockDetailResponses);
    }

    protected StockInfo(Parcel in) {
        this.stockCheckId = in.readInt();
        this.createTime = in.readString();
        this.stockCompletePercent = in.readString();
        this.inventoryGoodsTotalCost = in.readString();
        this.inventoryGoodsTotalPrice = in.readString();
        this.stockCheckTotalCount = in.readInt();
        this.stockDetailResponses = in.createTypedArrayList(CheckStockReportGroup.CREATOR);
    }

    public static final Parcelable.Creator<StockInfo> CREATOR = new Parcelable.Creator<StockInfo>() {
        @Override
        public StockInfo createFromParcel(Parcel source) {
            return new StockInfo(source);
        }

        @Override
        public StockInfo[] newArray(int size) {
            return new StockInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
