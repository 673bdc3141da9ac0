/*
 * Caches all stored rows of the subclass's class in a list, and reloads from DbUtil whenever the
 * list is empty. Bulk writes clear the table and save the whole list. addToCacheList and
 * updateList touch single rows instead.
 */
package com.lannetix.ehu.library.app;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListCache<T> extends BaseCache<T> {

    protected List<T> mList = new ArrayList<>();


    protected BaseListCache() {
        // This calls getThisClass before the subclass fields are set.
        getList();
    }

    public List<T> getList() {
        // An empty list triggers a database read on every call, so a table with no rows is queried
        // each time.
        if (mList == null || mList.isEmpty()) {
            List<T> temp = dbUtil.selectAll(getThisClass());
            if (temp != null) {
                mList.clear();
                mList.addAll(temp);
            } else {
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                mList.clear();
            }
        }
        return mList;
    }

    /**
     * 下面是异步操作试图
     *
     * @param dataResponse
     * @return
     */
    public List<T> getList(DataResponse dataResponse) {
        getList();
        if (mList.isEmpty()) {
            // This branch runs only when the database gave nothing. The default asyncGetList does
            // nothing, so dataResponse is then never called.
            asyncGetList(dataResponse);
        } else {
            dataResponse.onResponse(mList);
        }
        return mList;
    }

    public void asyncGetList(DataResponse dataResponse) {

    }

    public void setList(List<T> list, boolean replaceAll) {
        if (replaceAll) {
            if (list == null) {
                mList.clear();
            } else {
                // The caller's list object becomes the cache, so later edits to it show up here.
                mList = list;
            }
            saveList();
        } else {
            setList(list);
        }
    }

    public void saveList() {
        dbUtil.run(new Runnable() {
            @Override
            public void run() {
                dbUtil.clearTable(getThisClass());
                // The runnable reads the mList field at the moment it runs.
                dbUtil.saveBindingId(mList);
            }
        });
    }

    public void updateList(T entry) {
        // This changes the database only; mList keeps its old element.
        dbUtil.replace(entry);
    }

    public void addToCacheList(T entry) {
        if (entry == null) {
            return;
        }
        // contains uses equals, so an equal entry is persisted but not added to the list twice.
        if (mList.contains(entry)) {
            dbUtil.saveOrUpdate(entry);
        } else {
            mList.add(entry);
            dbUtil.saveOrUpdate(entry);
        }
    }

    public void setList(List<T> list) {
        if (mList == null) {
            getList();
        }
        if (list != null) {
            // Appends without checking for duplicates, then rewrites the whole table.
            mList.addAll(list);
            saveList();
        }
    }

    @Override
    public void clearCache() {
        dbUtil.clearTable(getThisClass());
        mList.clear();
    }

    public interface DataResponse {

        void onResponse(Object response);

        void onError(Object error);

        void onSuccess();

    }

    public static abstract class SimpleDataResponse implements DataResponse {

        public abstract void onResponse(Object response);

        @Override
        public void onError(Object error) {

        }

        @Override
        public void onSuccess() {

        }

    }

}
