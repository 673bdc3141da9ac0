/*
 * Caches one entity of the subclass's class. The entity is loaded lazily from the first stored
 * row, or created with its no-argument constructor when there is none. Saving clears the table
 * before writing, so the table holds only this entry.
 */
package com.lannetix.ehu.library.app;

public abstract class BaseEntryCache<T> extends BaseCache<T> {

    protected T mEntry;

    protected BaseEntryCache() {
        // This runs the subclass's getThisClass before the subclass fields are set, so that method
        // must not rely on them.
        getEntry();
    }

    public T getEntry() {
        if (mEntry == null) {
            mEntry = dbUtil.selectFrist(getThisClass());
            if (mEntry == null) {
                mEntry = newThisEntry();
            }
        }
        return mEntry;
    }

    /**
     * 合并实体前的钩子,默认不做处理
     *
     * @param t
     */
    protected void compareAndChangeEntry(T t) {

    }

    /**
     * 是否保存,默认不做比较保存
     *
     * @param t
     * @param replaceAll
     */
    public void setEntry(T t, boolean replaceAll) {
        if (replaceAll) {
            mEntry = t;
            saveEntry();
        } else {
            setEntry(t);
        }
    }

    /**
     * 保存缓存
     */
    public void saveEntry() {
        dbUtil.clearTable(getThisClass());
        dbUtil.saveBindingId(mEntry);
    }

    public void setEntry(T t) {
        if (mEntry == null) {
            getEntry();
        }
        if (t != null) {
            // Only mEntry is saved, not t. With the default no-op hook, the stored entry is
            // unchanged.
            compareAndChangeEntry(t);
            saveEntry();
        }
    }

    public void updateEntry(T t, String... field) {
        if (t != null) {
            compareAndChangeEntry(t);
            // Writes only the named fields of t. mEntry changes only through the hook.
            dbUtil.update(t, field);
        }
    }

    protected T newThisEntry() {
        try {
            return this.getThisClass().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Returns null when reflection fails, and getEntry then returns that null as the entry.
        return null;
    }

    @Override
    public void clearCache() {
        dbUtil.clearTable(getThisClass());
        mEntry = newThisEntry();
    }

}
