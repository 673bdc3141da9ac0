/*
 * Keeps a persisted singleton list of InputExpress entries, adding new ones and deleting one while
 * keeping the others' position values in step.
 */
package com.lannetix.ehu.servicestation.cache;

import com.lannetix.ehu.library.app.BaseListCache;
import com.lannetix.ehu.servicestation.main.activity.express.InputExpress;

public class InputExpressCache extends BaseListCache<InputExpress> {

    private static InputExpressCache instance;

    private InputExpressCache() {
    }

    public static synchronized InputExpressCache getInstance() {
        if (instance == null) {
            instance = new InputExpressCache();
        }
        return instance;
    }

    /**
     * An equal entry already in the list is only re-saved, so the list keeps its existing
     * instance; otherwise the entry is appended and saved.
     */
    @Override
    public void addToCacheList(InputExpress inputExpress) {
        if (inputExpress == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).equals(inputExpress)) {
                dbUtil.saveOrUpdate(inputExpress);
                return;
            }
        }
        mList.add(inputExpress);
        dbUtil.saveOrUpdate(inputExpress);
    }

    /**
     * Matches by reference, not equals. After removal i indexes the element that followed, so each
     * later entry's position drops by one: removing the second of entries with positions 0,1,2,3
     * leaves 0,1,2. If nothing matches, i equals the size and only saveList runs.
     */
    public void deleteCache(InputExpress inputExpress) {
        int i = 0;
        for (; i < mList.size(); i++) {
            if (mList.get(i) == inputExpress) {
                mList.remove(i);
                break;
            }
        }
        for (; i < mList.size(); i++) {
            mList.get(i).position--;
        }
        saveList();
    }

    @Override
    protected Class<InputExpress> getThisClass() {
        return InputExpress.class;
    }
}
