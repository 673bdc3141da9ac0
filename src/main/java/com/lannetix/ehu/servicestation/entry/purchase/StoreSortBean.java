package com.lannetix.ehu.servicestation.entry.purchase;

/**
 * A sort order offered on a supplier's goods list.
 */
public class StoreSortBean {

    private final int sortType;
    private final String sortName;

    public StoreSortBean(int sortType, String sortName) {
        this.sortType = sortType;
        this.sortName = sortName;
    }

    public int getSortType() {
        return sortType;
    }

    public String getSortName() {
        return sortName;
    }
}
