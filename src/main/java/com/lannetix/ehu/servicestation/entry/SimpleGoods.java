/*
 * Minimal goods view with read-only name, standard and url, plus a tag that can also be set.
 */
package com.lannetix.ehu.servicestation.entry;

/**
 * 通用简单商品接口信息
 */

public interface SimpleGoods {

    /**
     * 标签
     */
    String getTag();

    String getName();

    /**
     * 规格说明
     */
    String getStandard();

    String getUrl();

    void setTag(String tag);
}
