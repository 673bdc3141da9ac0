/*
 * Describes one goods item in the sales detail list and lets it pass between Android components as
 * a Parcelable; writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, the server fields plus count and isFocus, or every value after the first mismatch is read
 * into the wrong field.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid3.querySaleInfo;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsInfoResponseModel implements Parcelable {

    public String sgiIcon;
    public String sgiName;
    public String saleTotalCount;
    public String sgiPrice;
    public String smgDescribe;
    public String sgiid;
    public String totalPrice;

    public boolean isFocus;

    /**
     * Starts as "0" for objects made with the no-arg constructor; a parcel round trip replaces it
     * with whatever value was written.
     */
    public String count = "0";

    public GoodsInfoResponseModel() {
    }

    protected GoodsInfoResponseModel(Parcel in) {
        sgiIcon = in.readString();
        sgiName = in.readString();
        saleTotalCount = in.readString();
        sgiPrice = in.readString();
        smgDescribe = in.readString();
        sgiid=in.readString();
        count = in.readString();
        totalPrice = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isFocus = in.readByte() != 0;
    }

    public static final Creator<GoodsInfoResponseModel> CREATOR = new Creator<GoodsInfoResponseModel>() {
        @Override
        public GoodsInfoResponseModel createFromParcel(Parcel in) {
            return new GoodsInfoResponseModel(in);
        }

        @Override
        public GoodsInfoResponseModel[] newArray(int size) {
            return new GoodsInfoResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sgiIcon);
        dest.writeString(sgiName);
        dest.writeString(saleTotalCount);
        dest.writeString(sgiPrice);
        dest.writeString(smgDescribe);
        dest.writeString(sgiid);
        dest.writeString(count);
        dest.writeString(totalPrice);
        dest.writeByte((byte) (isFocus ? 1 : 0));
    }
}
