/*
 * Base for caches backed by DbUtil, where subclasses supply their entity class.
 */
package com.lannetix.ehu.library.app;

import com.lannetix.ehu.library.api.DbUtil;

public abstract class BaseCache<T> {

    public DbUtil dbUtil = DbUtil.getInstance();

    protected abstract Class<T> getThisClass();

    public abstract void clearCache();

}
