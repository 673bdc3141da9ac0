package com.lannetix.ehu.servicestation.main.order;

/**
 *   订单状态
 */
public interface OrderStatus {
    /**   等待确认   **/
    int ORDER_CONFIRM = 1;

    /**  等待付款  **/
    int WAIT_PAY = 2;

    /**  超时取消  **/
    int TIME_OUT_CANCEL = 3;

    /**  用户已付款  **/
    int ORDER_USER_PAY = 4;

    /**  等待商户接单 **/
    int WAITING_MERCHANTS_PICK = 5;

    /**  商家已接单 **/
    int PICK_UP_ORDER = 6;

    /**  用户退单  **/
    int REFUND_USER_CANCEL = 7;

    /**
     * 用户取消订单
     */
    int ORDER_USER_CANCEL = 8;

    /**
     * 订单退款成功
     */
    int REFUND_OVER = 9;

    /**
     * 未接单用户退单
     */
    int REFUND_NO_PICK = 10;

    /**
     * 商家拒单退单
     */
    int REFUND_MERCHANTS_CANCEL = 11;

    /**
     * 完成订单
     */
    int ORDER_SUCCESS_OVER = 12;

    /**
     * 商户未接单取消
     */
    int ORDER_NO_PICK_CANCEL = 13;

    /**
     * 商家拒单，取消
     */
    int ORDER_MERCHANTS_CANCEL = 14;

    /**
     * 配送中
     */
    int IN_DELIVERY = 22;

    /**
     *待收货
     */
    int IN_SERVICE = 23;

    /**
     * 退款失败
     */
    int REFUND_ORDERED_FAILED = 24;

    /**
     * 退款成功
     */
    int REFUND_ORDERED_SUCCESS = 25;

    /**
     * 完成配送
     */
    int COMPLETE_SERVICE = 26;
}
