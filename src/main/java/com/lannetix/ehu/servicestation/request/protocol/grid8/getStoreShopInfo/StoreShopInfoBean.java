/*
 * Holds a shop's info as parsed from GetStoreShopInfoRequest and read by EditStoreShopInfoRequest,
 * which sends only some of its fields. Amounts and counts are kept as strings.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid8.getStoreShopInfo;

import com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getStoreFullReduce.StoreFullReducesModel;

import java.util.List;

public class StoreShopInfoBean {
    public String smiid;
    public String smiGoodsCount;
    public String sgoSaleCount;
    public String smiName;
    public String smiNotice;
    public String smiShippingTime;
    public String smiSendUp;
    public String maxSmiDistribution;
    public String smiDistribution;
    public String smiWithFree;
    public String serviceCharge;
    public String smiPhone;
    public String smiAddress;
    public String smiAvatar; // 头像
    /**
     * Primitive flags default to false when absent, and EditStoreShopInfoRequest always sends
     * both.
     */
    public boolean newUserSendUpFree;       //新用户量送免费
    public boolean newUserDistributionFree;  //新用户配送免费
    public List<StoreFullReducesModel> storeFullReduces;
    // 销售时间
    public List<StoreShopHourModel> storeShopHours;
    // 销售区域
    public List<CellInfoModel> cellInfos;
    public List<String> liveActionUrls;
}
