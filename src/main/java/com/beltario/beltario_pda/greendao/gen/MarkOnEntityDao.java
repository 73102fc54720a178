/*
 * Maps MarkOnEntity objects to rows of the MARK_ON_ENTITY SQLite table for greenDAO's AbstractDao.
 * Every field except the key and the boolean flag is nullable text, so most bind and read steps
 * are null-checked. Writes go through bindValues, with SQLite assigning _id when the entity has
 * none and updateKeyAfterInsert copying it back. Reads go through readKey and the two readEntity
 * methods. All of them rely on the same column order, with cursor position offset plus ordinal and
 * bind index ordinal plus one.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MARK_ON_ENTITY".
 */
public class MarkOnEntityDao extends AbstractDao<MarkOnEntity, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable, which do not use
     * this constant.
     */
    public static final String TABLENAME = "MARK_ON_ENTITY";

    /**
     * Properties of entity MarkOnEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals here fix column positions for the whole class; for example, TaryCode at
         * ordinal 8 is read from offset + 8 and bound at index 9. Reordering means updating
         * createTable, both bindValues and both readEntity. IsScanTaryCode is a primitive boolean,
         * so it never holds null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ReceiptID = new Property(1, String.class, "receiptID", false, "RECEIPT_ID");
        public final static Property MemberID = new Property(2, String.class, "memberID", false, "MEMBER_ID");
        public final static Property MarkNumber = new Property(3, String.class, "markNumber", false, "MARK_NUMBER");
        public final static Property MarkID = new Property(4, String.class, "markID", false, "MARK_ID");
        public final static Property StockRecNumber = new Property(5, String.class, "stockRecNumber", false, "STOCK_REC_NUMBER");
        public final static Property StockOnNumber = new Property(6, String.class, "stockOnNumber", false, "STOCK_ON_NUMBER");
        public final static Property TaryID = new Property(7, String.class, "taryID", false, "TARY_ID");
        public final static Property TaryCode = new Property(8, String.class, "taryCode", false, "TARY_CODE");
        public final static Property IsScanTaryCode = new Property(9, boolean.class, "isScanTaryCode", false, "IS_SCAN_TARY_CODE");
    }


    /**
     * Constructor for use with a DaoConfig alone.
     */
    public MarkOnEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor that also passes the owning DaoSession to AbstractDao.
     */
    public MarkOnEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true prepends "IF NOT EXISTS", so creating the table again does nothing instead
        // of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite has no boolean type, so IS_SCAN_TARY_CODE is a NOT NULL INTEGER holding 1 or 0;
        // the other fields are plain TEXT and accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MARK_ON_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECEIPT_ID\" TEXT," + // 1: receiptID
                "\"MEMBER_ID\" TEXT," + // 2: memberID
                "\"MARK_NUMBER\" TEXT," + // 3: markNumber
                "\"MARK_ID\" TEXT," + // 4: markID
                "\"STOCK_REC_NUMBER\" TEXT," + // 5: stockRecNumber
                "\"STOCK_ON_NUMBER\" TEXT," + // 6: stockOnNumber
                "\"TARY_ID\" TEXT," + // 7: taryID
                "\"TARY_CODE\" TEXT," + // 8: taryCode
                "\"IS_SCAN_TARY_CODE\" INTEGER NOT NULL );"); // 9: isScanTaryCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the drop fails when the table is missing; with it, a missing table is
        // ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARK_ON_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity to the prepared insert or update statement in column order, with
     * placeholder n holding ordinal n-1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MarkOnEntity entity) {
        // Clearing first matters because the statement is reused. A null field is simply not
        // bound, so without the clear it would keep the string from the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // When no id is bound, _id is NULL and AUTOINCREMENT assigns one on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each text field is bound only when non-null, so null round-trips as SQL NULL while an
        // empty string is stored as text.
        String receiptID = entity.getReceiptID();
        if (receiptID != null) {
            stmt.bindString(2, receiptID);
        }
 
        String memberID = entity.getMemberID();
        if (memberID != null) {
            stmt.bindString(3, memberID);
        }
 
        String markNumber = entity.getMarkNumber();
        if (markNumber != null) {
            stmt.bindString(4, markNumber);
        }
 
        String markID = entity.getMarkID();
        if (markID != null) {
            stmt.bindString(5, markID);
        }
 
        String stockRecNumber = entity.getStockRecNumber();
        if (stockRecNumber != null) {
            stmt.bindString(6, stockRecNumber);
        }
 
        String stockOnNumber = entity.getStockOnNumber();
        if (stockOnNumber != null) {
            stmt.bindString(7, stockOnNumber);
        }
 
        String taryID = entity.getTaryID();
        if (taryID != null) {
            stmt.bindString(8, taryID);
        }
 
        String taryCode = entity.getTaryCode();
        if (taryCode != null) {
            stmt.bindString(9, taryCode);
        }
        // The flag is written as 1 for true and 0 for false to fit the INTEGER column.
        stmt.bindLong(10, entity.getIsScanTaryCode() ? 1L: 0L);
    }

    /**
     * Twin of the DatabaseStatement overload for a plain Android SQLiteStatement; any column
     * change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MarkOnEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String receiptID = entity.getReceiptID();
        if (receiptID != null) {
            stmt.bindString(2, receiptID);
        }
 
        String memberID = entity.getMemberID();
        if (memberID != null) {
            stmt.bindString(3, memberID);
        }
 
        String markNumber = entity.getMarkNumber();
        if (markNumber != null) {
            stmt.bindString(4, markNumber);
        }
 
        String markID = entity.getMarkID();
        if (markID != null) {
            stmt.bindString(5, markID);
        }
 
        String stockRecNumber = entity.getStockRecNumber();
        if (stockRecNumber != null) {
            stmt.bindString(6, stockRecNumber);
        }
 
        String stockOnNumber = entity.getStockOnNumber();
        if (stockOnNumber != null) {
            stmt.bindString(7, stockOnNumber);
        }
 
        String taryID = entity.getTaryID();
        if (taryID != null) {
            stmt.bindString(8, taryID);
        }
 
        String taryCode = entity.getTaryCode();
        if (taryCode != null) {
            stmt.bindString(9, taryCode);
        }
        stmt.bindLong(10, entity.getIsScanTaryCode() ? 1L: 0L);
    }

    /**
     * Reads just the primary key, the first of this entity's columns starting at offset, and
     * returns null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MarkOnEntity readEntity(Cursor cursor, int offset) {
        // Constructs the entity with arguments in column order. Text columns map NULL to null, and
        // the flag is true for any non-zero stored value, so 1 gives true and 0 gives false.
        MarkOnEntity entity = new MarkOnEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // receiptID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // memberID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // markNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // markID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // stockRecNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stockOnNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // taryID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // taryCode
            cursor.getShort(offset + 9) != 0 // isScanTaryCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MarkOnEntity entity, int offset) {
        // Fills an existing instance in place from the same cursor positions, overwriting the id
        // and every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReceiptID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemberID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMarkNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMarkID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStockRecNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStockOnNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTaryID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaryCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Reads the flag as a short and compares it with zero, mirroring the 1/0 written by
        // bindValues.
        entity.setIsScanTaryCode(cursor.getShort(offset + 9) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MarkOnEntity entity, long rowId) {
        // Copies the SQLite-assigned rowId into the entity so it has a key for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MarkOnEntity entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MarkOnEntity entity) {
        // Requires a non-null entity. Returns true only once an id is present, such as after
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as mutable, which is consistent with the setters called by
        // updateKeyAfterInsert and by the in-place readEntity.
        return true;
    }
    
}
