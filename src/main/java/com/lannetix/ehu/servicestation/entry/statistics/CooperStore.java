/*
 * Plain holder pairing a name string with an integer smiid.
 */
package com.lannetix.ehu.servicestation.entry.statistics;

public class CooperStore {

    public String smiName;

    public int smiid;

}
