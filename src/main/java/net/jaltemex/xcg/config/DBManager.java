/*
 * SQLite helper, built on OrmLite, for the local message-count, message and notice tables listed
 * in mModelClasses. onCreate creates each table if it is absent. getDao hands out one cached Dao
 * per class, and cleanData uses those Daos to empty every table while keeping the tables
 * themselves.
 */
package net.jaltemex.xcg.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.model.entity.AcceptMessageCount;
import net.jaltemex.xcg.model.entity.Messages;
import net.jaltemex.xcg.model.entity.Notices;

public class DBManager extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "cg-soft.db";
    /**
     * Raising this number makes onUpgrade run on the next open. That drops and recreates every
     * listed table, so all stored rows are lost.
     */
    private static final int DB_VERSION = 4;

    /**
     * The cache is keyed by the class's simple name. For the nested classes below, the keys are
     * Message and Notice, not Messages or Notices.
     */
    private HashMap<String, Dao> mDao = new HashMap<>();
    private static final Class<?>[] mModelClasses = new Class<?>[]{
            AcceptMessageCount.class,
            Messages.Message.class,
            Notices.Notice.class,
    };

    @Inject
    public DBManager(Context ctx) {
        super(ctx, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            for (Class<?> clazz : mModelClasses) {
                TableUtils.createTableIfNotExists(connectionSource, clazz);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> clazz : mModelClasses) {
                // Passing true ignores errors, so a table that is missing from the old database
                // does not stop the remaining tables from being dropped.
                TableUtils.dropTable(connectionSource, clazz, true);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        onCreate(sqLiteDatabase, connectionSource);
    }

    @Override
    public synchronized Dao getDao(Class clazz) {
        Dao dao;
        try {
            String cls = clazz.getSimpleName();
            if (mDao.containsKey(cls))
                dao = mDao.get(cls);
            else
                dao = null;
            // On a cache miss, OrmLite builds the Dao and it is stored for later calls.
            if (dao == null) {
                dao = super.getDao(clazz);
                mDao.put(cls, dao);
            }
        } catch (SQLException e) {
            // On failure, the method returns null. Callers such as cleanData then throw
            // NullPointerException when they use the result.
            dao = null;
            e.printStackTrace();
        }
        return dao;
    }

    @Override
    public void close() {
        super.close();
        for (String key : mDao.keySet()) {
            Dao dao = mDao.get(key);
        }
    }

    public void cleanData() {
        for (Class<?> clazz : mModelClasses) {
            try {
                // A delete builder with no where clause removes every row. A failure on one table
                // is printed and the loop moves on to the next.
                getDao(clazz).deleteBuilder().delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
