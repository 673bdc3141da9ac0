/*
 * Getter and setter bean for one stock report entry: string ids (id, smiid, sgiid, sbId), stock
 * before and after the report as doubles, and a label name.
 */
package com.lannetix.ehu.servicestation.entry.stock;

import com.lannetix.ehu.library.request.NResult;

import java.util.List;

/**
 * Extends NResult parameterised with a list of its own type, so the same class is used both for
 * the wrapper and for each entry in its list.
 */
public class BlockGoodsInfo extends NResult<List<BlockGoodsInfo>> {

    private String id;

    //库存上报前的库存
    private double beforeStock;

    /**
     * 供货商店家编号
     */
    private String smiid;

    /**
     * 供货商验货商品编号
     */
    private String sgiid;

    /**
     * 库存变更后
     */
    private double afterStock;

    //便签名
    private String blockName;

    private String sbId;

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSmiid() {
        return smiid;
    }

    public void setSmiid(String smiid) {
        this.smiid = smiid;
    }

    public String getSgiid() {
        return sgiid;
    }

    public void setSgiid(String sgiid) {
        this.sgiid = sgiid;
    }

    public double getAfterStock() {
        return afterStock;
    }

    public void setAfterStock(double afterStock) {
        this.afterStock = afterStock;
    }

    public String getSbId() {
        return sbId;
    }

    public void setSbId(String sbId) {
        this.sbId = sbId;
    }

    public double getBeforeStock() {
        return beforeStock;
    }

    public void setBeforeStock(double beforeStock) {
        this.beforeStock = beforeStock;
    }
}
