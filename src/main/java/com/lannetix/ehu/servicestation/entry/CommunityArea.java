/*
 * Plain holder of an area's crid and crName as public fields.
 */
package com.lannetix.ehu.servicestation.entry;

public class CommunityArea {

    public int crid;

    public String crName;
}
