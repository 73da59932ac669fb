/*
 * Maps MultipleRecord objects to rows of the MULTIPLE_RECORD table: an auto-increment key, a
 * nullable keyword, a required integer type and a required creation time. createTable and
 * dropTable issue the DDL. bindValues fills statement slots 1 to 4, and the read methods take
 * columns at the cursor offset plus 0 to 3. The Properties ordinals, the CREATE TABLE column order
 * and those positions must therefore agree. updateKeyAfterInsert copies the assigned row id back
 * into the entity after an insert.
 */
package com.dranetor.brower;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranetor.brower.table.MultipleRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MultipleRecordDao extends AbstractDao<MultipleRecord, Long> {

    /**
     * The SQL strings below spell out the table name rather than using this constant, so a rename
     * has to change both.
     */
    public static final String TABLENAME = "MULTIPLE_RECORD";

    public static class Properties {
        /**
         * Ordinal = cursor position, last argument = SQL column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
    }


    public MultipleRecordDao(DaoConfig config) {
        super(config);
    }

    public MultipleRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its unique index get IF NOT EXISTS, so
        // rerunning creation does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TYPE and CREATE_TIME are NOT NULL, so an insert without them fails; only KEYWORD may
        // hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MULTIPLE_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEYWORD\" TEXT," + // 1: keyword
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"CREATE_TIME\" TEXT NOT NULL );"); // 3: createTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MULTIPLE_RECORD__id" +
                " ON \"MULTIPLE_RECORD\"" +
                " (\"_id\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MULTIPLE_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * Slots are 1-based in column order: 1 id, 2 keyword, 3 type, 4 createTime. A null id stays
     * unbound, so SQLite picks the key on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MultipleRecord entity) {
        // Cleared so a previous entity's keyword does not stay bound when this one's is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        // type is a primitive int, so it is bound with no null check and the TYPE column never
        // receives NULL.
        stmt.bindLong(3, entity.getType());
        // CREATE_TIME is NOT NULL, so createTime must be set before insert or update.
        stmt.bindString(4, entity.getCreateTime());
    }

    /**
     * Binds the same way as the DatabaseStatement version, for the platform statement type; both
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MultipleRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindString(4, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row; offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MultipleRecord readEntity(Cursor cursor, int offset) {
        // type and createTime are read without null checks because their columns are NOT NULL; id
        // and keyword keep null when their columns are NULL.
        MultipleRecord entity = new MultipleRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
                cursor.getInt(offset + 2), // type
                cursor.getString(offset + 3) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MultipleRecord entity, int offset) {
        // Refills an existing object in place, using the same four column positions as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.getString(offset + 3));
    }

    /**
     * rowId is the key SQLite assigned. For example, if it is 12, the entity's id becomes 12, so
     * later updates and deletes of this object reach that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MultipleRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MultipleRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * entity must not be null, unlike in getKey; an entity never inserted has a null id and
     * reports false.
     */
    @Override
    public boolean hasKey(MultipleRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update calls to rewrite an existing row, found by its id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
