/*
 * Community record with settable fields, whose equality and hash both rest on ciid so it can key
 * hash-based collections.
 */
package com.lannetix.ehu.servicestation.entry;

import java.io.Serializable;

public class Community implements Serializable{

    /**
     * A fixed version id keeps serialized forms compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 9038671713549081520L;

    private int ciid;

    private String cellName;

    private String address;

    private int peopleCount;

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public int getCiid() {
        return ciid;
    }

    public String getCellName() {
        return cellName;
    }

    public String getAddress() {
        return address;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    @Override
    public boolean equals(Object o) {
        // A matching ciid means equal regardless of name, address or count; otherwise it falls
        // back to Object's reference equality.
        if (o != null && o instanceof Community && ciid == ((Community) o).ciid) {
            return true;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return ciid;
    }
}
