package com.dranetor.brower.greenDao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Rebuilds each DAO's table in its current shape and copies the old rows across, so history
 * survives a schema upgrade. Columns both tables have keep their values, columns only the old
 * table had are dropped, and new NOT NULL columns get 0 or "" (as do NULLs going into them).
 */
public class MigrationHelper {

    private static final MigrationHelper INSTANCE = new MigrationHelper();

    public static MigrationHelper getInstance() {
        return INSTANCE;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            db.beginTransaction();
            try {
                migrate(db, daoClass);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    private void migrate(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = config.tablename;
        Map<String, Boolean> oldColumns = columns(db, table);
        if (oldColumns.isEmpty()) {
            // The table is new in this version: nothing to carry over.
            createTable(db, daoClass, true);
            return;
        }

        String temp = table + "_TEMP";
        db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
        db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(table));
        // Dropping rather than renaming also drops the old indexes, whose names the new table
        // reuses.
        db.execSQL("DROP TABLE " + quote(table));
        createTable(db, daoClass, false);
        Map<String, Boolean> newColumns = columns(db, table);

        StringBuilder into = new StringBuilder();
        StringBuilder select = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Property property : config.properties) {
            String column = property.columnName;
            boolean notNull = Boolean.TRUE.equals(newColumns.get(column));
            if (!oldColumns.containsKey(column) && !notNull) {
                continue;
            }
            if (into.length() > 0) {
                into.append(", ");
                select.append(", ");
            }
            into.append(quote(column));
            Object fallback = property.type == String.class ? "" : 0L;
            if (!oldColumns.containsKey(column)) {
                select.append("?");
                args.add(fallback);
            } else if (notNull) {
                select.append("COALESCE(").append(quote(column)).append(", ?)");
                args.add(fallback);
            } else {
                select.append(quote(column));
            }
        }
        if (into.length() > 0) {
            db.execSQL("INSERT INTO " + quote(table) + " (" + into + ") SELECT " + select
                    + " FROM " + quote(temp), args.toArray());
        }
        db.execSQL("DROP TABLE " + quote(temp));
    }

    /**
     * Column name to NOT NULL flag, names compared case-insensitively like SQLite does. Empty when
     * the table does not exist.
     */
    private static Map<String, Boolean> columns(Database db, String table) {
        Map<String, Boolean> columns = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int name = cursor.getColumnIndex("name");
            int notNull = cursor.getColumnIndex("notnull");
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(name), cursor.getInt(notNull) != 0);
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static void createTable(Database db, Class<? extends AbstractDao<?, ?>> daoClass, boolean ifNotExists) {
        try {
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, ifNotExists);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create table of " + daoClass.getSimpleName(), e);
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
