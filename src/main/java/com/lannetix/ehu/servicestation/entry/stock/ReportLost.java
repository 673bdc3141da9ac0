/*
 * Mutable holder for one stock-loss report entry. Apart from stockCheckid, the public fields are
 * mostly strings for counts and costs, filled in after construction.
 */
package com.lannetix.ehu.servicestation.entry.stock;

/**
 * <p>
 * 上报盘损的商品之上按照商品类型
 * PackageName : com.lannetix.ehu.servicestation.entry.stock
 */
public class ReportLost {

    //盘点的编号
    public int stockCheckid;

    //商品编号
    public int goodsId;

    //上报盘点损失
    public String loseCount;

    public String costPrice;

    public String sgiName;

    public String sgiIcon;

    public String smgDescribe;

    public String takeTime;

    //供货商id
    public String smiid;

    //期初库存
    public String beforeLossInventory;

    //实盘商品总量
    public String realSubTotalGoodsCount;

    //实盘商品件数
    public String realSubCount;

    //额外商品上报成本
    public String addBusinessCost;

    //盘点前库存总量
    public String checkTotalCount;

    /**
     * Only stockCheckid is set, so goodsId stays 0 and the strings stay null until assigned.
     */
    public ReportLost(int stockCheckid) {
        this.stockCheckid = stockCheckid;
    }
}
