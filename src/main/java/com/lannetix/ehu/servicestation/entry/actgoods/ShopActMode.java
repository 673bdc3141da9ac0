/*
 * Per-goods promotion strategy: each implementation prices one cart line and supplies its hint,
 * display name, tag color and type matching.
 */
package com.lannetix.ehu.servicestation.entry.actgoods;

import java.io.Serializable;

/**
 * 活动接口（通用）
 */

public interface ShopActMode extends Serializable {

    /**
     * @return 获取单件金额
     */
    double getUnitPrice();

    /**
     * @return 获取总金额
     */
    double getTotalPrice();

    /**
     * The implementations shown return null when there is nothing to hint.
     */
    String popSpaceHint();

    /**
     * 详细名称
     */
    CharSequence detailsName();

    /**
     * 是否同活动类型
     */
    boolean isSameActType(int type);

    /**
     * 是否为特殊数量（第二件半价，多少折）
     */
    boolean isSpecialCount();

    /**
     * 获取tag背景色
     */
    int getGoodsTagRes(int type, int uiType);
}
