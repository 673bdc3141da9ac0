/*
 * Plain holder for one goods item's display details: name, description, price, icon, production
 * date, shelf life, recent sales and leftover quantity.
 */
package com.lannetix.ehu.servicestation.entry.stock;

public class GoodsInfoAndOrderDetail {

    public String sgiName;
    public String smgDescribe;
    public double smgPrice;
    public String sgiIcon;

    //商品生产日期
    public String productionDate;

    //商品保质期
    public String shelfLife;

    //商品销量（近一月）
    public String smgSaleCount;

    //商品剩余库存不是以份做单位的数量
    public double surplus;

    /**
     * Sets every field except sgiIcon, which stays null until assigned directly.
     */
    public GoodsInfoAndOrderDetail(String sgiName, String smgDescribe, double smgPrice, String productionDate, String shelfLife, String smgSaleCount, double surplus) {
        this.sgiName = sgiName;
        this.smgDescribe = smgDescribe;
        this.smgPrice = smgPrice;
        this.productionDate = productionDate;
        this.shelfLife = shelfLife;
        this.smgSaleCount = smgSaleCount;
        this.surplus = surplus;
    }


}
