/*
 * Keeps the persisted singleton list of store notices identified by pmsgId, and reports the count
 * through StoreNoticeEvent on the default EventBus. Notices are added singly or by id, removed
 * along with their database row, and reconciled against a server list by checkData.
 */
package com.lannetix.ehu.servicestation.cache;

import com.lannetix.ehu.library.app.BaseListCache;
import com.lannetix.ehu.servicestation.entry.StoreNotice;
import com.lannetix.ehu.servicestation.entry.event.StockCautionChange;
import com.lannetix.ehu.servicestation.entry.event.StoreNoticeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreNoticeCache extends BaseListCache<StoreNotice> {

    private static StoreNoticeCache instance;

    private StoreNoticeCache() {
    }

    public static synchronized StoreNoticeCache getInstance() {
        if (instance == null) {
            instance = new StoreNoticeCache();
        }
        return instance;
    }

    /**
     * Only a notice not already in the list is added, and only then is an event posted.
     */
    @Override
    public void addToCacheList(StoreNotice entry) {
        if (!mList.contains(entry)) {
            super.addToCacheList(entry);
            EventBus.getDefault().post(new StoreNoticeEvent(count()));
        }
    }

    @Override
    protected Class<StoreNotice> getThisClass() {
        return StoreNotice.class;
    }

    /**
     * Builds finalList from incoming notices that are currently cached, removing each from mList
     * as it is taken; for example cached {1,2,3} and incoming {2,4} give {2}. The kept objects are
     * the incoming ones, and finalList is passed to setList. A null or empty list does nothing and
     * posts no event.
     */
    public void checkData(List<StoreNotice> list) {
        if (list != null && !list.isEmpty()) {
            List<StoreNotice> finalList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if(!mList.isEmpty() && mList.contains(list.get(i))){
                    mList.remove(list.get(i));
                    finalList.add(list.get(i));
                }
            }
            setList(finalList,true);
            EventBus.getDefault().post(new StockCautionChange(mList.size()));
        }
    }

    /**
     * Saves and posts a StoreNoticeEvent with this id even when the notice was already present.
     */
    public void addToList(int pmsgId) {
        StoreNotice storeNotice = new StoreNotice();
        storeNotice.pmsgId = pmsgId;
        if (!mList.contains(storeNotice)) {
            mList.add(storeNotice);
       }
        saveList();
        EventBus.getDefault().post(new StoreNoticeEvent(count(),pmsgId));
    }

    /**
     * Deletes the database row by pmsgId and always posts the new count together with that id.
     */
    public void removeFromList(StoreNotice storeNotice) {
        getList().remove(storeNotice);
        dbUtil.deleteById(StoreNotice.class, storeNotice.pmsgId);
        EventBus.getDefault().post(new StoreNoticeEvent(count(),storeNotice.pmsgId));
    }

    public int count() {
        return getList().size();
    }

}
