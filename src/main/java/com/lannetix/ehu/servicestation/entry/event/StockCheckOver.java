package com.lannetix.ehu.servicestation.entry.event;

// 库存检查完毕
public class StockCheckOver {
}
