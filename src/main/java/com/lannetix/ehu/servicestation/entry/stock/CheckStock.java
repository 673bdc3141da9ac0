/*
 * One goods line in a stock check or report, which implements SimpleGoods through its name and
 * icon fields. beforeStock and afterStock are nullable Doubles, and the string accessors treat
 * null as 0 and format to 2 decimals. Promotion settings travel as the JSON string input.
 * getInputObject parses it with Gson into Input once and caches the result. After editing that
 * object, changeInput must be called to write it back into input.
 */
package com.lannetix.ehu.servicestation.entry.stock;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.annotation.LabelName;
import com.lannetix.ehu.library.utils.annotation.OName;
import com.lannetix.ehu.servicestation.entry.SimpleGoods;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 库存详情上报
 * PackageName : com.lannetix.ehu.servicestation.entry.stock
 */
@OName("specialActivityGoodsRequest")
public class CheckStock implements Serializable, SimpleGoods {

    //商品编号
    public String sgiid;

    //商品名
    public String sgiName;
    // 商品logo
    public String sgiIcon;

    //验货商品id
    public String agid;

    //发货商品id
    public String sendSgiid;

    //发货商品logo
    public String sendSgiIcon;

    //发货商品name
    public String sendSgiName;

    //盘点库存id
    public String dataId;

    //上报盘点库存id
    public String id;

    public String status;

    public String groupId;

    public String groupGoodsId;

    public String pageid;

    //商家编号
    public String smiid;

    //商品描述
    public String smgDescribe;

    // 期初库存
    public Double beforeStock;

    // 期末库存
    public Double afterStock;

    public String reportCount;


    /**
     * Both quantities start at 1 rather than 0.
     */
    public int sendQuantity = 1;
    public int quantity = 1;

    public void setReportCount(String reportCount){
        this.reportCount = reportCount;
    }

    //订单发货时间
    public String createTime;

    public String activityId;

    public String goodsType;

    public String smgPrice;

    public String category;
    public String input;
    public Input inputObject;

    public boolean tejiaF;
    public boolean countF;
    public boolean titleF;

    public int checkStatus;

    public String goodsStatus;
    public String subTitle;

    /**
     * 库存变更
     */
    public String getStockChange() {
        //避免空指针
        double before = beforeStock == null ? 0d : beforeStock;
        double after = afterStock == null ? 0d : afterStock;

        // The subtraction is done in BigDecimal and then made absolute, so before 10.5 and after
        // 12 give a change of 1.5 either way round, formatted to 2 decimals.
        BigDecimal beforeFinish = new BigDecimal(before);
        BigDecimal afterFinish = new BigDecimal(after);
        //abs是把可能为负数的差值转化为正数
        return MoneyTextUtil.getText(beforeFinish.subtract(afterFinish).abs().doubleValue(), 2);
    }

    public String getAfterStockStr() {
        return MoneyTextUtil.getText(afterStock == null ? 0d : afterStock, 2);
    }

    public String getBeforeStockStr() {
        return MoneyTextUtil.getText(beforeStock == null ? 0d : beforeStock, 2);
    }

    public Double getAfterStock() {
        return afterStock;
    }

    public Double getBeforeStock() {
        return beforeStock;
    }

    public Input getInputObject() {
        // Once cached, the object is returned as is, so later changes to the input string are not
        // seen.
        if (inputObject != null) {
            return inputObject;
        } else if (input == null || input.equals("null") || input.equals("NULL")) {
            // A null string, or the literal text "null" or "NULL", yields a default Input (type 2,
            // empty fullReduce), which is cached as well.
            inputObject = new Input();
            return inputObject;
        } else {
            inputObject = new Gson().fromJson(input, Input.class);
            return inputObject;
        }
    }

    public void changeInput() {
        // Gson turns a null inputObject into the text "null", which getInputObject later treats as
        // empty.
        this.input = new Gson().toJson(inputObject);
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
    public String getTag() {
        return sgiName;
    }

    /**
     * The tag and the name share sgiName, so setting a tag renames the goods.
     */
    @Override
    public void setTag(String tag) {
        this.sgiName = tag;
    }

    /**
     * Promotion settings, with every value kept as a string; type defaults to 2 and fullReduce
     * starts as an empty list.
     */
    public static class Input implements Serializable {
        public int type = 2;
        public String discount;
        @LabelName(value = "限购")
        public String restrictCount;
        @LabelName(value = "特价")
        public String specialPrice;
        public String number;
        public List<Mode> fullReduce = new ArrayList<>();
    }

    /**
     * One threshold-and-amount pair inside fullReduce, both kept as strings.
     */
    public static class Mode implements Serializable{
        public String full;
        public String reduce;
    }

    /**
     * Always empty; these goods carry no standard text.
     */
    @Override
    public String getStandard() {
        return "";
    }
}
