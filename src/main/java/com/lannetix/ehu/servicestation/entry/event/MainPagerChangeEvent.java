/*
 * Carries a target page position plus an optional msgType, which stays 0 when the one-argument
 * constructor is used.
 */
package com.lannetix.ehu.servicestation.entry.event;

/**
 * 用来将Activity 中的 ViewPager 切换至某一页
 */
public class MainPagerChangeEvent {

    public int msgType;

    public int position;

    public MainPagerChangeEvent(int position) {
        this.position = position;

    }

    public MainPagerChangeEvent(int position, int msgType) {
        this.position = position;
        this.msgType = msgType;
    }
}
