/*
 * Owns the ORMLite SQLite database for the message-count and notice tables through one lazily
 * created helper. onCreate creates each table listed in mModelClasses; onUpgrade drops them all
 * and rebuilds them, so a version change discards stored rows. getDao caches each Dao by simple
 * class name so repeated lookups reuse one object, and cleanDate uses those Daos to delete every
 * row while keeping the tables.
 */
package net.jaltemex.xcg.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;

import net.jaltemex.xcg.model.entity.AcceptMessageCount;
import net.jaltemex.xcg.model.entity.Notices;

public class DBHelperUtil extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "cg-soft.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which wipes every table in
     * mModelClasses.
     */
    private static final int DB_VERSION = 4;// 版本号
    /**
     * 数据库表字段结构
     */
    private static final Class<?> mModelClasses[] = new Class[]{
            AcceptMessageCount.class,
            Notices.Notice.class
    };
    private static DBHelperUtil mDBHelperUtil;
    // 实例化Dao
    private HashMap<String, Dao> mDao = new HashMap<>();

    private DBHelperUtil(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Only the context from the first call is used; contexts passed later are ignored once the
     * instance exists.
     */
    public static DBHelperUtil getDBHelperUtil(Context context) {
        if (mDBHelperUtil == null) {
            synchronized (DBHelperUtil.class) {
                if (mDBHelperUtil == null) {
                    mDBHelperUtil = new DBHelperUtil(context);
                }
            }
        }
        return mDBHelperUtil;
    }

    @Override
    public void onCreate(SQLiteDatabase database,
                         ConnectionSource connectionSource) {
        try {
            for (Class<?> clazz : mModelClasses) {
                // createTableIfNotExists lets this run against a database whose tables already
                // exist without failing.
                TableUtils.createTableIfNotExists(connectionSource, clazz);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database,
                          ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        try {
            for (Class<?> clazz : mModelClasses) {
                // The true argument ignores drop errors, such as a table that is not there.
                TableUtils.dropTable(connectionSource, clazz, true);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Sits outside the try so the tables are still rebuilt if a drop threw.
        onCreate(database, connectionSource);
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized Dao getDao(Class clazz) {
        Dao dao = null;
        try {
            String className = clazz.getSimpleName();
            if (mDao.containsKey(className)) {
                dao = mDao.get(className);
            }
            if (dao == null) {
                dao = super.getDao(clazz);
                mDao.put(className, dao);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Null when super.getDao throws and no cached Dao exists.
        return dao;
    }

    @Override
    public void close() {
        super.close();// 释放资源

        for (String key : mDao.keySet()) {
            Dao dao = mDao.get(key);
        }
    }

    /**
     * 清空数据
     */
    public void cleanDate() {
        // A failure on one table is printed and the loop moves on to the next table.
        for (Class<?> clazz : mModelClasses) {
            try {
                Dao dao = getDao(clazz);
                DeleteBuilder builder = dao.deleteBuilder();
                builder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
