/*
 * One order in the store order list, with its line items kept in goodsOrderDetailsResponses.
 */
package com.lannetix.ehu.servicestation.request.protocol.queryOrderListPage;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderResponseModel {
    public String sgoid;     /** 主键 */  // 订单id
    public String createTime;     /** 创建时间 */    //  时间戳
    public String linkname;     /** 联系人名称 */    // 客户
    public String linknamePhone;     /** 联系人电话 */
    public int status;     /** 订单状态：1待付款；2待发货；3待自提;4已完成;-1退款:-2已退款 5 新人优惠券有效期内订单 */
    public String totalPrice;
    public String totalCount;
    public int payType;     /** 支付类型：0无配置；1无需支付；2微信支付；3支付宝支付；4微信红包； */
    public String receiveAddress;     /** 用户地址 */ //  客户地址
    public String updateTime;        //交易时间
    public List<GoodsOrderDetailsResponseModel> goodsOrderDetailsResponses;

    /**
     * Starts the details list empty, so code that builds a model by hand can add items without a
     * null check.
     */
    public GoodsOrderResponseModel() {
        goodsOrderDetailsResponses = new ArrayList<>();
    }

    /**
     * One line item of an order: the item name and how many were bought.
     */
    class GoodsOrderDetailsResponseModel {
        public String sgiName;  // 服务
        public int buyCount;

        public GoodsOrderDetailsResponseModel(String sgiName, int buyCount) {
            this.sgiName = sgiName;
            this.buyCount = buyCount;
        }

    }
}
