/*
 * Holds three display flags (number, money, control) that are set once in the constructor and then
 * only read, since there are no setters.
 */
package com.lannetix.ehu.servicestation.entry.purchase.goods;

public class ShowType {
    private boolean showNumber;
    private boolean showMoney;
    private boolean showControl;

    public boolean getShowNumber(){
        return showNumber;
    }

    public boolean getShowMoney(){
        return showMoney;
    }

    public boolean getShowControl(){
        return showControl;
    }

    /**
     * The argument order matches the getters: number, money, control.
     */
    public ShowType(boolean showNumber, boolean showMoney, boolean showControl){
        this.showNumber = showNumber;
        this.showMoney = showMoney;
        this.showControl = showControl;
    }
}
