/*
 * Keeps one in-memory record of type T mirrored in a table that holds only that record. getEntry
 * lazily loads the first stored row, or falls back to a fresh instance. setEntry either replaces
 * the whole record or lets compareAndChangeEntry merge selected fields; saveEntry then wipes the
 * table and writes mEntry back. updateEntry merges and updates only the named columns, and
 * clearCache empties the table and resets the record to a new instance.
 */
package com.lannetix.ehu.smlibrary.app;

abstract public class BaseEntryCache<T> extends BaseCache<T> {
    protected T mEntry;

    protected BaseEntryCache() {
        super();
        // Called from the base constructor, so getThisClass runs before the subclass's own field
        // initializers and must not depend on them.
        getEntry();
    }

    /**
     * Returns null only when no row is stored and newThisEntry fails by reflection.
     */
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
     * 设置并保存入库
     */
    public void setEntry(T entry, boolean replaceAll) {
        if (replaceAll) {
            if (mEntry == null) {
            }
            mEntry  = entry;
            saveEntry();
        } else setEntry(entry);
    }

    /**
     * 保存入库
     */
    public void saveEntry() {
        // Clearing first keeps the table at a single row, so selectFrist in getEntry reads back
        // exactly this record.
        dbUtil.clearTable(getThisClass());
        dbUtil.saveBindingId(mEntry);
    }

    /**
     * 入库从新定义
     */
    public void setEntry(T entry) {
        // With the default empty compareAndChangeEntry, nothing from the argument is copied and
        // the unchanged mEntry is simply saved again; subclasses override that hook to choose
        // which fields carry over.
        if (mEntry == null) {
            getEntry();
        }
        if (entry != null) {
            compareAndChangeEntry(entry);
            saveEntry();
        }
    }

    /**
     * 替换相应字段，并指定字段update
     */
    public void updateEntry(T entry, String... columnName){
        // Writes the passed entry object, not mEntry, and only the listed columns.
        if (entry != null) {
            compareAndChangeEntry(entry);
            dbUtil.update(entry, columnName);
        }
    }

    /**
     * 设置相应缓存属性，设置方法
     * <pre>{@code
     *   if(!TextUtils.isEmpty(entry.) && entry.supportMode != null){
     *           mEntry.supportMode = entry.supportMode;
     *       }
     * }
     * </pre>
     */
    protected void compareAndChangeEntry(T entry) {

    }

    /**
     * Needs an accessible no-argument constructor; either reflection failure is printed and yields
     * null.
     */
    protected T newThisEntry() {
        try {
            return getThisClass().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Afterwards mEntry is a fresh, unsaved instance rather than null, so getEntry will not reload
     * from the now empty table.
     */
    public void clearCache() {
        dbUtil.clearTable(getThisClass());
        mEntry = null;
        mEntry = newThisEntry();
    }

}
