/*
 * Maps ImmediateRecord objects to rows of the IMMEDIATE_RECORD table: an auto-increment key, a
 * nullable url and a required creation time. createTable and dropTable issue the DDL. bindValues
 * writes entity fields to statement slots 1 to 3, and readKey and readEntity read columns at the
 * cursor offset plus 0 to 2. The Properties ordinals, the CREATE TABLE column order and those slot
 * numbers must therefore stay in step. After an insert, updateKeyAfterInsert stores the new row id
 * back in the entity.
 */
package com.dranetor.brower;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranetor.brower.table.ImmediateRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ImmediateRecordDao extends AbstractDao<ImmediateRecord, Long> {

    /**
     * The SQL strings below quote the table name directly rather than using this constant, so a
     * rename has to change both.
     */
    public static final String TABLENAME = "IMMEDIATE_RECORD";

    public static class Properties {
        /**
         * Ordinal = cursor position, last argument = SQL column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
    }


    public ImmediateRecordDao(DaoConfig config) {
        super(config);
    }

    public ImmediateRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index get IF NOT EXISTS, so neither
        // statement fails when the object is already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"IMMEDIATE_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"CREATE_TIME\" TEXT NOT NULL );"); // 2: createTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_IMMEDIATE_RECORD__id" +
                " ON \"IMMEDIATE_RECORD\"" +
                " (\"_id\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMMEDIATE_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * Slots are 1-based and follow the column order: 1 id, 2 url, 3 createTime. A null id is left
     * unbound, so SQLite assigns a new key on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ImmediateRecord entity) {
        // Cleared so a previous entity's url does not stay bound when this one's is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        // CREATE_TIME is NOT NULL, so createTime must be set before insert or update.
        stmt.bindString(3, entity.getCreateTime());
    }

    /**
     * Binds the same way as the DatabaseStatement version, for the platform statement type; a
     * change to one must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImmediateRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        stmt.bindString(3, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; offset + 0 is the _id
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImmediateRecord readEntity(Cursor cursor, int offset) {
        // createTime is read without a null check because its column is NOT NULL; url stays null
        // when its column is NULL.
        ImmediateRecord entity = new ImmediateRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
                cursor.getString(offset + 2) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImmediateRecord entity, int offset) {
        // Refills an existing object in place, using the same column positions as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.getString(offset + 2));
    }

    /**
     * rowId is the key SQLite assigned. For example, if it is 7, the entity's id becomes 7, so a
     * later update or delete of this object targets that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ImmediateRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImmediateRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * entity must not be null here, unlike in getKey; a record that was never inserted has a null
     * id and reports false.
     */
    @Override
    public boolean hasKey(ImmediateRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets update calls rewrite an existing row, matched by its id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
