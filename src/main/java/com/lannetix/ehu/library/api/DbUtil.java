/*
 * Wraps one xUtils DbManager for the "ehu_station.db" database at version 22, shared through a
 * single DbUtil instance. Each data method forwards to DbManager and logs a failure through XLog
 * instead of throwing. Query methods therefore return null on error, and write methods return
 * nothing. run hands a Runnable to a cached thread pool so callers can move database work off
 * their own thread.
 */
package com.lannetix.ehu.library.api;

import com.elvishew.xlog.XLog;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xutils.DbManager;
import org.xutils.db.DbManagerImpl;
import org.xutils.ex.DbException;

public class DbUtil {

    private final String DB_NAME = "ehu_station.db";
    private final int DB_VERSION = 22;
    private DbManager.DaoConfig mdbConfig;
    private DbManager mDbManager;
    private ExecutorService msExecutor;

    /**
     * Filled from the holder class during class initialization, so getInstance normally returns it
     * directly; the null branch creates a new DbUtil and stores it in both fields.
     */
    private static DbUtil instance = DbUtilsInstance.instance;

    public static DbUtil getInstance() {
        if (instance == null) {
            instance = DbUtilsInstance.instance = new DbUtil();
        }
        return instance;
    }

    private DbUtil() {
        mdbConfig = new DbManager.DaoConfig().setDbName(DB_NAME).setDbVersion(DB_VERSION);
        mDbManager = DbManagerImpl.getInstance(mdbConfig);
        msExecutor = Executors.newCachedThreadPool();
    }

    public DbManager getDbManager() { return this.mDbManager; }

    public void delete(Object entity) {
        if (entity != null) {
            try {
                mDbManager.delete(entity);
            } catch (Exception e) {
                XLog.e("delete error:" + e.getMessage());
            }
        } else {
            // A null entity is only logged and nothing reaches DbManager.
            XLog.e("delete NULL");
        }

    }

    public <T> T selectFrist(Class<T> cls) {
        T t = null;
        try {
            // A null result means either no row or a caught exception, and the caller cannot tell
            // which.
            t = mDbManager.selector(cls).findFirst();
        } catch (Exception e) {
            XLog.e("select first error:" + e.getMessage());
        }
        return t;
    }

    public <T> List<T> selectAll(Class<T> cls) {
        List<T> list = null;
        try {
            list = mDbManager.selector(cls).findAll();
        } catch (Exception e) {
            XLog.e("select all error:" + e.getMessage());
        }
        return list;
    }

    public <T> T selectById(Class<T> cls, Object id) {
        T t = null;
        try {
            t = mDbManager.findById(cls, id);
        } catch (Exception e) {
            XLog.e("select by id error:" + e.getMessage());
        }
        return t;
    }

    public <T> List<T> selectByColumn(Class<T> cls, String column, Object value) {
        List<T> list = null;
        try {
            list = mDbManager.selector(cls).where(column, "=", value).findAll();
        } catch (Exception e) {
            XLog.e("select by id error:" + e.getMessage());
        }
        return list;
    }

    public <T> void deleteById(Class<T> cls, Object id) {
        try {
            mDbManager.deleteById(cls, id);
        } catch (Exception e) {
            XLog.e("delete by id error:" + e.getMessage());
        }
    }

    public <T> void clearTable(Class<T> cls) {
        try {
            // Passing the class deletes every row of its table but keeps the table, unlike
            // dropTable, which removes the table itself.
            mDbManager.delete(cls);
        } catch (Exception e) {
            XLog.e("clear table error:" + e.getMessage());
        }
    }

    public <T> void dropTable(Class<T> cls) {
        try {
            mDbManager.dropTable(cls);
        } catch (Exception e) {
            XLog.e("drop table error:" + e.getMessage());
        }
    }

    public void saveOrUpdate(Object entity) {
        try {
            mDbManager.saveOrUpdate(entity);
        } catch (Exception e) {
            XLog.e("save or update error:" + e.getMessage());
        }
    }

    public void saveBindingId(Object entity) {
        try {
            mDbManager.saveBindingId(entity);
        } catch (Exception e) {
            XLog.e("save bingding id error:" + e.getMessage());
        }
    }

    public void replace(Object entity) {
        try {
            mDbManager.replace(entity);
        } catch (Exception e) {
            XLog.e("replace error:" + e.getMessage());
        }
    }

    public void update(Object entity, String... strings) {
        try {
            mDbManager.update(entity, strings);
        } catch (DbException e) {
            XLog.e("update entry error:" + e.getMessage());
        }
    }

    public void run(Runnable listener) {
        // The cached pool creates threads as needed and reuses idle ones, so submitted tasks may
        // run concurrently with no ordering between them.
        msExecutor.execute(listener);
    }

    private static class DbUtilsInstance {
        private static DbUtil instance = new DbUtil();
    }
}
