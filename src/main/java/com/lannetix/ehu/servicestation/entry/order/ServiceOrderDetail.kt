package com.lannetix.ehu.servicestation.entry.order

import com.lannetix.ehu.library.request.NResult

/**
 * 服务中心订单详情
 */
class ServiceOrderDetail : NResult<ServiceOrderDetail>() {

    /**
     * The payload type is this class itself, so detail fields and result fields share one object.
     */
    var foId: String? = null
    /**
     * "sgoid": "主订单id",
     * "foId": "次订单id",
     * "smiName": 物流公司名字,
     * "totalCount": "商品种数",
     * "totalPrice": "商品总价",
     * "sgoRemark": "备注",
     * "smiAddress": "物流公司地址",
     * "goodsInfoResponses": [
     *      {
     * "sgiName": "商品名字",
     *  "buyCount": 1,
     *  "type": 0.5,
     *  "isSpecial": 0
     *       }
     * ]
     */

    var goodsOrderSubResponses: MutableList<GoodsOrderSubResponses>? = null

    /**
     * "linkname": 服务单联系人,
     * "linknamePhone": 服务单联系电话,
     * "orderType": 1,
     * "receiveAddress": 服务单地址,
     * "appointmentTime": 预约时间,
     * "smiConfirmArrive": 1,
     * "smiShippingTime": "确认送达时间",
     * "payType": 0,
     * "totalPrice": 0,
     * "allPrice": 0,
     * "urpPrice": 0
     * "createTime": "创建时间",
     * "payOnline": "支付宝单号",
     * "smiid": "子订单第一张",
     * "ciid": 线下用户
     */

    var urpPrice: Double = 0.toDouble()
    var totalPrice: Double = 0.toDouble()
    var allPrice: Double = 0.toDouble()
    var linkname: String? = null
    var linknamePhone: String? = null
    var orderType: Int = 0
    var payType: Int = 0
    var receiveAddress: String? = null
    /**
     * smiShippingTime, statusDes, refundReason and orderDetailCount are vals. They keep their
     * loaded values and cannot be set by code.
     */
    val smiShippingTime: String? = null
    var smiConfirmArrive: Int = 0
    var createTime: String? = null
    var appointmentTime: String? = null
    var smiDistribution: Double = 0.toDouble()
    var sgoStatus: Int = 0
    val statusDes: String? = null
    var payOnline: String? = null
    /**
     * These are Int here but Long in GoodsOrder, so moving values between the two needs a
     * conversion.
     */
    var smiid: Int = 0
    var ciid: Int = 0
    val refundReason: String? = null
    val orderDetailCount: Int = 0


    /**
     * An inner class: each instance holds a reference to its ServiceOrderDetail and needs one to
     * be created.
     */
    inner class GoodsOrderSubResponses {
        val smiName: String? = null
        val smiAddress: String? = null
        var sgoid: String? = null
        var sgoRemark: String? = null
        val totalCount: Int = 0
        var totalPrice: Double = 0.toDouble()

        var allPrice: Double = 0.toDouble()
        var fullAmount: Double = 0.toDouble()
        var reduceAmount: Double = 0.toDouble()

        var goodsOrderDetailsResponses: List<ShopCartGoods>? = null

        /**
         * May be null when no merchant data came with the sub-order; check before use.
         */
        var merchantResponse: MerchantResponse? = null
        var appointmentTime: String? = null
        var smiid: Int = 0
    }

    /**
     * Also inner, so every instance is bound to an outer ServiceOrderDetail.
     */
    inner class MerchantResponse {
//        "smiid": 1,
//        "smiName": 商户名字,
//        "smiAvatar": "",
//        "smiPhone": 商户电话,
//        "smiWithFree": 0,        //满减金额
//        "newUserDistributionFree": false, //是否新用户包邮
//        "newUserSendUpFree": false, //是否新用户满减
//        "smiSendUp": 100,
//        "smiDistribution": 0,
//        "smiStatus": 1,
//        "smiShippingTime": "60~120分钟",
//        "mctType": 1,      //1维修  2item




        var smiid: Int = 0
        var smiName: String? = null
        var smiStatus: Int = 0
        var smiAvatar: String? = null
        var smiDistribution: Double = 0.toDouble()
        var smiPhone: String? = null
        var smiWithFree: Double = 0.toDouble()
        var smiSendUp: Double = 0.toDouble()
        /**
         * Both flags default to false when absent.
         */
        var newUserDistributionFree: Boolean = false
        var newUserSendUpFree: Boolean = false
        var smiGoodsCount: Int = 0
        var sgoSaleCount: Int = 0
        var smiShippingTime: String? = null
        var mctType: Int = 0 //1维修  2item
    }
}
