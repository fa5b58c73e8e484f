/*
 * Opens or creates the "shop" greenDAO database in writable mode and returns a new DaoSession on
 * it; each call builds a fresh helper and session.
 */
package net.jaltemex.xcg.utils;

import android.content.Context;

import net.jaltemex.xcg.greendao.DaoMaster;
import net.jaltemex.xcg.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DbUtils {

    private static String SHOP = "shop";

    public static DaoSession setupdataBase(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, SHOP);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
