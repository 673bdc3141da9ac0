package com.lannetix.ehu.servicestation.entry.event;

// 价格变化
public class CheckOrderPriceChange {
}
