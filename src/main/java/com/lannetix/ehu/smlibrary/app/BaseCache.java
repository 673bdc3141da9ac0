/*
 * Base for database-backed caches: each instance takes the shared DbUtil when it is constructed,
 * and subclasses name their stored class and define clearing.
 */
package com.lannetix.ehu.smlibrary.app;

import com.lannetix.ehu.smlibrary.api.DbUtil;

public abstract class BaseCache<T> {
    public DbUtil dbUtil;

    public BaseCache() {
        dbUtil = DbUtil.getInstance();
    }


    protected abstract Class<T> getThisClass();

    public abstract void clearCache();
}
