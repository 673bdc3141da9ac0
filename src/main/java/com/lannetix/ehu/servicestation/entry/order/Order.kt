package com.lannetix.ehu.servicestation.entry.order

/**
 * 维修订单
 */
class Order {
    /**
     * "orderType": 1,
     * "guid": "ID",
     * "totalPrice": 0,
     * "receiveAddress": "收货地址",
     * "linkname": 联系人,
     * "linknamePhone": 联系方式,
     * "sgoStatus": 0,
     * "statusDes": 订单状态描述,
     * "payType": 0,
     * "sgoRemark": 备注,
     * "goodsInfoResponses": [
     *      {
     * "sgiName": 商品名称,
     *  "buyCount": 1,
     *  "type": 0,
     *  "isSpecial": 0
     *      },
     *  ],
     * "foId": "出车成功的订单Or当前订单",
     * "appointmentTime": "预约时间",
     * "totalCount": "服务数量",
     * "time": "保养时间"
     */

    // 订单类型
    var orderType: Int = 0
    // 物流公司ID？
    val guid: Int = 0
    // 总价
    var totalPrice: Double = 0.0
    // 地址
    var receiveAddress: String? = null
    // 联系人
    var linkname: String? = null
    // 收货电话
    var linknamePhone: String? = null
    // 订单状态码 --> statusDes已翻译
    var sgoStatus: Int = 0
    /**
     * statusDes is a val while sgoStatus is a var. Setting sgoStatus in code leaves statusDes
     * holding the text for the earlier status.
     */
    val statusDes: String? = null
    // 支付方式
    var payType: Int = 0
    // 备注
    var sgoRemark: String? = null
    // 服务列表
    var goodsInfoResponses: List<GoodsList>? = null
    // 订单ID
    var foId: String = ""
    // 预约时间
    var appointmentTime: String? = null
    // 服务数量
    var totalCount: Int = 0
    // 保养时间
    var time: String? = null
}
