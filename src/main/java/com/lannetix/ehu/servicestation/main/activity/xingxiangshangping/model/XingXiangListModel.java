/*
 * Wraps a list of MerchantGoodsInfoModel so it can travel through a Parcel as one object. The
 * Parcel constructor and writeToParcel must stay in step: the list is written as a typed list and
 * read back with the goods model's CREATOR, so the element type has to be Parcelable.
 */
package com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList.MerchantGoodsInfoModel;

import java.util.ArrayList;
import java.util.List;

public class XingXiangListModel implements Parcelable {

    /**
     * Starts empty for the no-argument constructor; the Parcel constructor replaces it with the
     * list read back.
     */
    public List<MerchantGoodsInfoModel> merchantGoodsInfos = new ArrayList<>();

    public XingXiangListModel() {}

    protected XingXiangListModel(Parcel in) {
        merchantGoodsInfos = in.createTypedArrayList(MerchantGoodsInfoModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(merchantGoodsInfos);
    }

    public static final Creator<XingXiangListModel> CREATOR = new Creator<XingXiangListModel>() {
        @Override
        public XingXiangListModel createFromParcel(Parcel in) {
            return new XingXiangListModel(in);
        }

        @Override
        public XingXiangListModel[] newArray(int size) {
            return new XingXiangListModel[size];
        }
    };
}
