/*
 * Sets up the database schema for three record tables. The static createAllTables and
 * dropAllTables run the same three DAOs in the same order. The constructor registers each DAO
 * class so that newSession can give their configs to a DaoSession. OpenHelper passes
 * SCHEMA_VERSION to the platform open helper and creates every table when the database file is
 * first made. A stored version lower than SCHEMA_VERSION sends the open through a subclass's
 * onUpgrade.
 */
package com.dranetor.brower;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both AbstractDaoMaster and OpenHelper receive this value, so raising it makes existing
     * databases go through the subclass's onUpgrade.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ImmediateRecordDao.createTable(db, ifNotExists);
        MultipleRecordDao.createTable(db, ifNotExists);
        SpecifyRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ImmediateRecordDao.dropTable(db, ifExists);
        MultipleRecordDao.dropTable(db, ifExists);
        SpecifyRecordDao.dropTable(db, ifExists);
    }

    /**
     * Wraps the platform database so the Database-based constructor below does all the setup.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig that newSession later clones; a DAO left out here
        // makes its lookup in the DaoSession constructor return null.
        registerDaoClass(ImmediateRecordDao.class);
        registerDaoClass(MultipleRecordDao.class);
        registerDaoClass(SpecifyRecordDao.class);
    }

    /**
     * Session scope means a row loaded twice within one session comes back as the same object
     * until that session's clear is called.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; subclasses
     * decide what onUpgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because on a fresh file the tables cannot exist yet, so a plain CREATE
            // TABLE is expected to succeed.
            createAllTables(db, false);
        }
    }

}
