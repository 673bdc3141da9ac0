/*
 * Keeps the persisted singleton list of stock caution entries keyed by sgiid, and posts a
 * StockCautionChange carrying the list size on the default EventBus when it may have changed.
 * Entries arrive singly or in bulk by id, are removed one at a time together with their database
 * row, or are pruned against a server list.
 */
package com.lannetix.ehu.servicestation.cache;

import com.lannetix.ehu.library.app.BaseListCache;
import com.lannetix.ehu.servicestation.entry.event.StockCautionChange;
import com.lannetix.ehu.servicestation.entry.stock.StockCaution;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StockCautionCache extends BaseListCache<StockCaution> {


    private static StockCautionCache instance;

    private StockCautionCache() {
    }

    public static synchronized StockCautionCache getInstance() {
        if (instance == null) {
            instance = new StockCautionCache();
        }
        return instance;
    }

    @Override
    protected Class<StockCaution> getThisClass() {
        return StockCaution.class;
    }

    /**
     * Duplicates are ignored and post no event; only a new entry is added and announced.
     */
    @Override
    public void addToCacheList(StockCaution entry) {
        if (!mList.contains(entry)) {
            super.addToCacheList(entry);
            EventBus.getDefault().post(new StockCautionChange(mList.size()));
        }
    }

    /**
     * Each id becomes a StockCaution holding only sgiid, and ids already present (by equals) are
     * skipped. The list is saved and one event posted only if at least one id was added.
     */
    public void addToList(int[] spIds) {
        boolean isAdd = false;
        for (int i = 0; i < spIds.length; i++) {
            StockCaution pc = new StockCaution();
            pc.sgiid = spIds[i];
            if (!mList.contains(pc)) {
                mList.add(pc);
                isAdd = true;
            }
        }
        if (isAdd) {
            saveList();
            EventBus.getDefault().post(new StockCautionChange(mList.size()));
        }
    }

    /**
     * Removes from memory and deletes the database row by sgiid; the event is posted even if the
     * entry was absent.
     */
    public void removeFromList(StockCaution stockCaution) {
        getList().remove(stockCaution);
        dbUtil.deleteById(StockCaution.class, stockCaution.sgiid);
        EventBus.getDefault().post(new StockCautionChange(mList.size()));
    }

    /**
     * Keeps only cached entries that also appear in bodyList, so cached {1,2,3} with body {2,4}
     * leaves {2}. A null or empty bodyList leaves the cache untouched, but the event is still
     * posted.
     */
    public void checkList(List<StockCaution> bodyList) {
        if (bodyList != null && !bodyList.isEmpty()) {
            List<StockCaution> list = getList();
            list.retainAll(bodyList);
            saveList();
        }
        EventBus.getDefault().post(new StockCautionChange(mList.size()));
    }

    public int count() {
        return getList().size();
    }
}
