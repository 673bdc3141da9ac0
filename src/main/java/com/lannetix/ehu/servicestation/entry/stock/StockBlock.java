package com.lannetix.ehu.servicestation.entry.stock;

import com.lannetix.ehu.library.request.NResult;

import java.util.List;

/**
 * An area of the store counted in a stock-take. The fetch reply has the same shape, with the
 * areas in data.
 */
public class StockBlock extends NResult<List<StockBlock>> {

    private int sbId;
    private String blockName;
    /** 0 unclaimed, 1 claimed by the user with phone. */
    private int status;
    private String phone;

    public int getSbId() {
        return sbId;
    }

    public String getBlockName() {
        return blockName;
    }

    public int getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }
}
