/*
 * Opens the greenDAO database "wwe_project" through DaoMaster.OpenHelper and keeps a single
 * DaoSession in a static field. init must run before getSession; until then getSession returns
 * null. On a schema upgrade, onUpgrade passes only ImmediateRecordDao to MigrationHelper.
 */
package com.dranetor.brower.greenDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dranetor.brower.DaoMaster;
import com.dranetor.brower.DaoSession;
import com.dranetor.brower.ImmediateRecordDao;

import org.greenrobot.greendao.database.Database;

public class DaoHelper extends DaoMaster.OpenHelper {

    private static DaoSession daoSession;

    public static void init(Context context) {
        // Later calls reuse the existing session and ignore the new context.
        if (daoSession == null) {
            DaoHelper daoHelper = new DaoHelper(context);
            SQLiteDatabase db = daoHelper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        }
    }

    public DaoHelper(Context context) {
        super(context, "wwe_project");
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {

        // Only the ImmediateRecord table is handed to the migration.
        MigrationHelper.getInstance().migrate(db, ImmediateRecordDao.class);

    }


    public static DaoSession getSession() {
        // Returns null until init has run.
        return daoSession;
    }
}
