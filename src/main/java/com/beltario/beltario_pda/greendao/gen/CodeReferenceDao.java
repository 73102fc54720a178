/*
 * Maps CodeReference objects, each an int CommodityID paired with a nullable String Code, to rows
 * of the CODE_REFERENCE table for greenDAO's AbstractDao. Properties ordinals, createTable column
 * order, bind parameter index (ordinal+1) and cursor column (offset+ordinal) follow the same
 * three-field order and must stay aligned. A null id on insert is left for SQLite to assign and is
 * written back by updateKeyAfterInsert.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.CodeReference;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CODE_REFERENCE".
*/
public class CodeReferenceDao extends AbstractDao<CodeReference, Long> {

    public static final String TABLENAME = "CODE_REFERENCE";

    /**
     * Properties of entity CodeReference.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * An int with no null state, so its column is NOT NULL and it is bound and read without
         * null checks.
         */
        public final static Property CommodityID = new Property(1, int.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property Code = new Property(2, String.class, "Code", false, "CODE");
    }


    public CodeReferenceDao(DaoConfig config) {
        super(config);
    }
    
    public CodeReferenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // readEntity depends on this column order; a new field must be appended here and added
        // everywhere else in the same position.
        db.execSQL("CREATE TABLE " + constraint + "\"CODE_REFERENCE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 1: CommodityID
                "\"CODE\" TEXT);"); // 2: Code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CODE_REFERENCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CodeReference entity) {
        // Clearing first means a null Code binds as NULL rather than keeping a prior entity's
        // value on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // CommodityID has ordinal 1, so it binds at parameter 2.
        stmt.bindLong(2, entity.getCommodityID());
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(3, Code);
        }
    }

    /**
     * Same bindings for a raw Android SQLiteStatement; the two overloads must match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CodeReference entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCommodityID());
 
        String Code = entity.getCode();
        if (Code != null) {
            stmt.bindString(3, Code);
        }
    }

    /**
     * Returns the key from offset+0, or null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity positionally; for example with offset 1, Code (ordinal 2) is read from
     * column 3.
     */
    @Override
    public CodeReference readEntity(Cursor cursor, int offset) {
        CodeReference entity = new CodeReference( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // CommodityID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // Code
        );
        return entity;
    }
     
    /**
     * Refills an existing instance through its setters, with the same positions and null handling
     * as the constructing version.
     */
    @Override
    public void readEntity(Cursor cursor, CodeReference entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommodityID(cursor.getInt(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Copies the row id SQLite assigned into the entity so it can be addressed by key afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(CodeReference entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(CodeReference entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Only an entity with a non-null id counts as keyed.
     */
    @Override
    public boolean hasKey(CodeReference entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks instances as mutable, consistent with the setId and setter calls in
     * this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
