/*
 * One stock-in record: an item name, a count and a confirm code.
 */
package com.lannetix.ehu.servicestation.entry.freshorder;

import java.io.Serializable;

public class FreshPushInRecord implements Serializable {

    private String fiName;
    private int fiCount;
    private int confirm;

    public String getFiName() {
        return fiName;
    }

    public int getFiCount() {
        return fiCount;
    }

    /**
     * Only a confirm value of exactly 1 reads as true; 0, 2 or any other value reads as false.
     */
    public boolean getConfirm() {
        return confirm == 1;
    }
}
