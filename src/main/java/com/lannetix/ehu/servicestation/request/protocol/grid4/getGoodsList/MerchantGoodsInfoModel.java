/*
 * Holds one goods record as parsed from the server; the list, detail and search replies all use
 * it. The price getters parse smgPrice and costPrice, format them through MoneyTextUtil and store
 * the formatted text back into the field. The Dif variants then wrap that text in a red
 * SpannableString with sized digits. As a SimpleGoods, barCode doubles as the tag and decides
 * which standard text is shown. Every field crosses a Parcel in one fixed order that the
 * constructor and writeToParcel both keep.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid4.getGoodsList;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.annotation.LabelName;
import com.lannetix.ehu.servicestation.entry.SimpleGoods;

/**
 * desc   : 商品详情实体类
 */
public class MerchantGoodsInfoModel implements Parcelable, SimpleGoods {

    /** 商品规格信息*/
    public String smgStandard;
    /** 商品id */
    public String sgiid;
    /** 库存 */
    public String surplus;
    /** id  smgid */
    public String id;
    /** 商品名称 */
    public String sgiName;
    /** 商品规格*/
    public String sgiStandard;
    /** 厂家名称*/
    public String sgmfName;
    /** 商品封面*/
    public String sgiIcon;
    /** 商品图片*/
    public String sgiImg;
    /** 售价*/
    @LabelName("售价")
    public String smgPrice;
    /** 状态*/
    public Integer smgStatus;
    /** 商品描述*/
    public String smgDescribe;
    /** 品牌*/
    public String sgiBrand;
    /** 商品编码（条形码）*/
    public String barCode;
    /** 新增库存*/
    @LabelName("新增库存")
    public Double inventory;
    /** 平均成本*/
    public String avgCost;
    /** 成本价*/
    public String costPrice;
    /** 保质期（天）*/
    public String shelfLife;
    /** 最低提醒天数*/
    public String shelfLifeDays;
    /** 生产日期*/
    public String productionDate;
    /** 到期日期*/
    public String expirationDate;
    /** 保质期报警时间*/
    public String expiredAlarmsDate;
    /** 销量*/
    public int smgSaleCount;
    public String createDate;
    /** 厂家系列 */
    public String sgmsName;

    public MerchantGoodsInfoModel() {
    }

    /**
     * Returns an empty span when smgPrice is null or empty. Otherwise it parses smgPrice, so
     * non-numeric text makes Double.parseDouble throw NumberFormatException. The formatted text
     * replaces smgPrice, so each call reparses the previous call's output.
     */
    public SpannableString getSmgPriceDif(){
        if(!TextUtils.isEmpty(smgPrice)){
            smgPrice= MoneyTextUtil.getText(Double.parseDouble(smgPrice));
            // The ￥ sign is put in front, so every index below is shifted by one against the bare
            // price.
            String priceText="￥"+this.smgPrice;
            SpannableString str= new SpannableString(priceText);
            str.setSpan(new ForegroundColorSpan(0xffff0000), 0, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the sign, index 0 to 1, is sized at 12dp here.
            str.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For formatted text ￥12.50 the split gives ￥12 and 50, so priceLength is 3 and counts
            // the sign. The 16dp span then covers indices 1 to 4 and the 12dp span covers indices
            // 3 to 6.
            String[] temp=priceText.split("\\.");
            int priceLength=temp[0].length();
            str.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(16)), 1, priceLength+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The fraction span is set only when the split yields exactly two pieces.
            if(temp.length==2)
                str.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(12)), priceLength, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return str;
        }else{
            return new SpannableString("");
        }
    }

    /**
     * Same steps as getSmgPriceDif but without the ￥ sign; it also writes the formatted text back
     * into costPrice.
     */
    public SpannableString getCostPriceDif(){
        if(!TextUtils.isEmpty(costPrice)){
            costPrice= MoneyTextUtil.getText(Double.parseDouble(costPrice));
            SpannableString str= new SpannableString(costPrice);
            str.setSpan(new ForegroundColorSpan(0xffff0000), 0, costPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For formatted 12.50, priceLength is 2. The 16dp span covers 12, and the 12dp span
            // covers 50 from index 3, which leaves the dot at index 2 unsized.
            String[] temp=costPrice.split("\\.");
            int priceLength=temp[0].length();
            str.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(16)), 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(temp.length==2)
                str.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx(12)), priceLength+1, costPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return  str;
        }else{
            return new SpannableString("");
        }
    }

    /**
     * Formats and stores smgPrice the same way getSmgPriceDif does; null or empty text gives an
     * empty string and leaves the field as it is.
     */
    public String getSmgPrice() {
        if(!TextUtils.isEmpty(smgPrice)){
            smgPrice= MoneyTextUtil.getText(Double.parseDouble(smgPrice));
            return smgPrice;
        }else{
            return "";
        }
    }

    public String getCostPrice() {
        if(!TextUtils.isEmpty(costPrice)){
            costPrice= MoneyTextUtil.getText(Double.parseDouble(costPrice));
            return  costPrice;
        }else{
            return "";
        }
    }

    @Override
    public String getName() {
        return sgiName;
    }

    @Override
    public String getUrl() {
        return sgiIcon;
    }

    @Override
    public String getStandard() {
        // A null barCode selects smgStandard. Any barCode, including one set through setTag,
        // selects sgiStandard.
        return barCode==null?smgStandard:sgiStandard;
    }

    @Override
    public String getTag() {
        return barCode;
    }

    /**
     * Setting the tag replaces barCode, which also changes what getStandard returns.
     */
    @Override
    public void setTag(String tag) {
        barCode=tag;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * alone shifts every later value.
     */
    protected MerchantGoodsInfoModel(Parcel in) {
        id = in.readString();
        sgiid = in.readString();
        sgiIcon = in.readString();
        sgiImg = in.readString();
        sgiName = in.readString();
        sgiStandard = in.readString();
        smgStandard = in.readString();
        smgPrice = in.readString();
        // A 0 byte marks a null smgStatus; any other byte means an int follows.
        if (in.readByte() == 0) {
            smgStatus = null;
        } else {
            smgStatus = in.readInt();
        }
        smgSaleCount = in.readInt();
        smgDescribe = in.readString();
        sgiBrand = in.readString();
        sgmfName = in.readString();
        sgmsName = in.readString();
        barCode = in.readString();
        // Same presence-byte scheme as smgStatus, here followed by a double.
        if (in.readByte() == 0) {
            inventory = null;
        } else {
            inventory = in.readDouble();
        }
        avgCost = in.readString();
        costPrice = in.readString();
        shelfLife = in.readString();
        shelfLifeDays = in.readString();
        surplus = in.readString();
        productionDate = in.readString();
        expirationDate = in.readString();
        expiredAlarmsDate = in.readString();
        createDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sgiid);
        dest.writeString(sgiIcon);
        dest.writeString(sgiImg);
        dest.writeString(sgiName);
        dest.writeString(sgiStandard);
        dest.writeString(smgStandard);
        dest.writeString(smgPrice);
        if (smgStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(smgStatus);
        }
        dest.writeInt(smgSaleCount);
        dest.writeString(smgDescribe);
        dest.writeString(sgiBrand);
        dest.writeString(sgmfName);
        dest.writeString(sgmsName);
        dest.writeString(barCode);
        if (inventory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(inventory);
        }
        dest.writeString(avgCost);
        dest.writeString(costPrice);
        dest.writeString(shelfLife);
        dest.writeString(shelfLifeDays);
        dest.writeString(surplus);
        dest.writeString(productionDate);
        dest.writeString(expirationDate);
        dest.writeString(expiredAlarmsDate);
        dest.writeString(createDate);
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<MerchantGoodsInfoModel> CREATOR = new Creator<MerchantGoodsInfoModel>() {
        @Override
        public MerchantGoodsInfoModel createFromParcel(Parcel in) {
            return new MerchantGoodsInfoModel(in);
        }

        @Override
        public MerchantGoodsInfoModel[] newArray(int size) {
            return new MerchantGoodsInfoModel[size];
        }
    };

}
