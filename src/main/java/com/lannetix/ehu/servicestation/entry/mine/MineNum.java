/*
 * Common shape for daily statistics: a displayable number text and its date string.
 */
package com.lannetix.ehu.servicestation.entry.mine;

public interface MineNum {

    String getNum();

    String getDate();
}
