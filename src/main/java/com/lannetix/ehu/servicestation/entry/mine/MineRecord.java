/*
 * Mutable pair of a time string and an integer count.
 */
package com.lannetix.ehu.servicestation.entry.mine;

public class MineRecord {
    public String time;
    public int num;

    public MineRecord(String time, int num) {
        this.time = time;
        this.num = num;
    }
}
