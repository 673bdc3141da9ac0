/*
 * Holds a goods order decoded from a server response. It is a result wrapper whose payload is a
 * list of its own type, so each element is itself a GoodsOrder. Top-level fields describe the
 * whole order (address, contact, status, prices, payment), goodsOrderSubResponses splits it into
 * sub-orders carrying merchant fields, and each sub-order lists its goods lines.
 */
package com.lannetix.ehu.servicestation.entry.order

import com.lannetix.ehu.library.request.NResult

class GoodsOrder : NResult<List<GoodsOrder>>() {
    /**
     * smiName : 商户名字
     * totalCount : 0
     * totalPrice : 2
     * sgoRemark :
     * smiAddress : 商户地址
     * goodsOrderDetailsResponses : [{"sgiName":"商品名字","buyCount":1,"type":0,"isSpecial":0}]
     * sgoid : 1558850753000000003
     * smiid : 1
     */

    val goodsOrderSubResponses: MutableList<GoodsOrderSubResponses>? = null
    /**
     * foId : 1558850753000000003
     * guid : 1
     * orderType : 1
     * receiveAddress : 维修地址
     * totalPrice : 2
     * sgoStatus : 0
     * statusDes :
     * allPrice : 2
     * linkname : 联系人
     * linknamePhone : 联系电话
     * createTime : 创建时间
     * smiConfirmArrive : 0
     * smiShippingTime :
     * smiDistribution : 0
     * payType : 0
     * urpPrice : 0
     * ciid : 0
     * smiid : 0
     * payOnline :
     */

    val foId: String? = null
    /**
     * Every field is a val with a default, so values can only arrive through a parser that writes
     * fields by reflection.
     */
    val guid: Int = 0
    val orderType: Int = 0
    val receiveAddress: String? = null
    val totalPrice: Double = 0.toDouble()
    val sgoStatus: Int = 0
    val statusDes: String? = null
    val allPrice: Double = 0.toDouble()
    val linkname: String? = null
    val linknamePhone: String? = null
    val createTime: String? = null
    val smiConfirmArrive: Int = 0
    val smiShippingTime: String? = null
    val smiDistribution: Double = 0.toDouble()
    val payType: Int = 0
    val urpPrice: Double = 0.toDouble()
    val ciid: Long = 0
    val smiid: Long = 0
    val payOnline: String? = null

    /**
     * Declared inner, so creating one needs an enclosing GoodsOrder instance.
     */
    inner class GoodsOrderSubResponses {
        /**
         * sgiName : 商品名字
         * buyCount : 1
         * type : 0
         * isSpecial : 0
         */

        val goodsOrderDetailsResponses: List<GoodsOrderDetailsResponses>? = null
        val totalCount: Int = 0
        val totalPrice: Double = 0.toDouble()
        val sgoRemark: String? = null
        val smiAddress: String? = null
        /**
         * A Long because ids like 1558850753000000003 exceed the Int range.
         */
        val sgoid: Long = 0
        val smiid: Long = 0
        val smiName: String? = null
    }

    inner class GoodsOrderDetailsResponses {
        val sgiName: String? = null
        /**
         * A Float, so fractional quantities fit.
         */
        val buyCount: Float = 0.toFloat()
        val type: Int = 0
        val isSpecial: Int = 0
    }
}
