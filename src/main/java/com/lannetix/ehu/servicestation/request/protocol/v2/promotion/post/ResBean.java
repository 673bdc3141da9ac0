/*
 * One goods entry in a promotion reply, with its id, name and icon, plus store activities grouped
 * as a list of lists. The fields have only getters, so in this code only deserialization fills
 * them.
 */
package com.lannetix.ehu.servicestation.request.protocol.v2.promotion.post;

import java.io.Serializable;
import java.util.List;

public class ResBean implements Serializable {

    private String sgiIcon;
    private String sgiName;
    private List<List<StoreActivityBean>> storeActivityResponses;
    private int sgiid;

    public int getSgiid() {
        return sgiid;
    }

    public String getSgiName() {
        return sgiName;
    }

    public String getSgiIcon() {
        return sgiIcon;
    }

    public List<List<StoreActivityBean>> getStoreActivityResponses() {
        return storeActivityResponses;
    }
}
