/*
 * Maps SpecifyRecord objects to and from the SPECIFY_RECORD SQLite table through greenDAO's
 * AbstractDao base, keyed by a nullable Long id. Column order is fixed as id, keyword, web and
 * createTime, and the Properties ordinals, the createTable columns, the bind slots 1 to 4 and the
 * cursor offsets 0 to 3 all follow it. On insert the values are bound from the entity, and the
 * generated row id is then written back into it. Reads either build a new entity or refill an
 * existing one from a cursor, starting at a given column offset.
 */
package com.dranetor.brower;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dranetor.brower.table.SpecifyRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SpecifyRecordDao extends AbstractDao<SpecifyRecord, Long> {

    public static final String TABLENAME = "SPECIFY_RECORD";

    /**
     * Each Property's ordinal matches its cursor offset below and is one less than its bind slot;
     * Id maps to the "_id" column and is the only property flagged as primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Web = new Property(2, String.class, "web", false, "WEB");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
    }


    public SpecifyRecordDao(DaoConfig config) {
        super(config);
    }

    public SpecifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "SPECIFY_RECORD",
        // so calling it again on an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPECIFY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEYWORD\" TEXT," + // 1: keyword
                "\"WEB\" TEXT," + // 2: web
                "\"CREATE_TIME\" TEXT NOT NULL );"); // 3: createTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SPECIFY_RECORD__id" +
                " ON \"SPECIFY_RECORD\"" +
                " (\"_id\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPECIFY_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpecifyRecord entity) {
        // Clearing first keeps a reused statement from carrying old values; a null id, keyword or
        // web then leaves its slot unbound, which SQLite treats as NULL, and a NULL _id lets
        // AUTOINCREMENT assign one.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }

        String web = entity.getWeb();
        if (web != null) {
            stmt.bindString(3, web);
        }
        // createTime has no null check, matching the NOT NULL column, so a record needs a create
        // time before it is inserted.
        stmt.bindString(4, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpecifyRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }

        String web = entity.getWeb();
        if (web != null) {
            stmt.bindString(3, web);
        }
        // Same binding order and null handling as the DatabaseStatement overload above.
        stmt.bindString(4, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's columns begin; for example with offset 4 the
        // key comes from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SpecifyRecord readEntity(Cursor cursor, int offset) {
        // createTime at offset + 3 is read without an isNull check because the column cannot hold
        // NULL.
        SpecifyRecord entity = new SpecifyRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // web
                cursor.getString(offset + 3) // createTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SpecifyRecord entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column layout as
        // the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SpecifyRecord entity, long rowId) {
        // Copies the SQLite row id into the entity, so after insert it has a non-null id and
        // hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SpecifyRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpecifyRecord entity) {
        // Unlike getKey, entity is not null-checked here, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
