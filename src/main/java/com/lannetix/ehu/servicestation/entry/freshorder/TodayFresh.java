/*
 * Row of item name, specification and count. hfpid is public but not set by the constructor, so it
 * stays 0 until assigned.
 */
package com.lannetix.ehu.servicestation.entry.freshorder;

import java.io.Serializable;

/**
 * 创建订单时 查看每日已出库的商品的列表
 */
public class TodayFresh implements Serializable{

    public long hfpid;

    public String fiName;

    public String standard;

    public int fiCount;

    public TodayFresh(String fiName, String standard, int fiCount) {
        this.fiName = fiName;
        this.standard = standard;
        this.fiCount = fiCount;
    }
}
