package com.lannetix.ehu.servicestation.entry.event;

/**
 * 刷新订单
 */
public class RefreshOrder {
}
