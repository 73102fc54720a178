/*
 * Maps ExchangeDownEntity objects to rows of the EXCHANGE_DOWN_ENTITY table for greenDAO's
 * AbstractDao. Each Properties entry's ordinal is its column's position: createTable lays the
 * columns out in that order, bindValues writes ordinal N into statement slot N+1, and both
 * readEntity methods read column offset+N, so all of them must change together. The key is the
 * nullable Long id in "_id"; an entity inserted without one gets the row id back through
 * updateKeyAfterInsert.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.ExchangeDownEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "EXCHANGE_DOWN_ENTITY".
*/
public class ExchangeDownEntityDao extends AbstractDao<ExchangeDownEntity, Long> {

    /**
     * Must match the quoted table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "EXCHANGE_DOWN_ENTITY";

    /**
     * Properties of entity ExchangeDownEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property with the primary-key flag set; its Long type lets an
         * entity exist with no id before it is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CommodityID = new Property(1, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property ExchangeID = new Property(2, long.class, "ExchangeID", false, "EXCHANGE_ID");
        public final static Property CommodityName = new Property(3, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(4, String.class, "BarCode", false, "BAR_CODE");
        public final static Property Amount = new Property(5, int.class, "Amount", false, "AMOUNT");
        public final static Property PosID = new Property(6, long.class, "PosID", false, "POS_ID");
        public final static Property PosCode = new Property(7, String.class, "PosCode", false, "POS_CODE");
        public final static Property CommodityCodes = new Property(8, String.class, "CommodityCodes", false, "COMMODITY_CODES");
        /**
         * The Java name is "isOperation" and the column IS_OPERATION; the boolean is kept as
         * INTEGER 1 or 0.
         */
        public final static Property IsOperation = new Property(9, boolean.class, "isOperation", false, "IS_OPERATION");
        public final static Property UserID = new Property(10, String.class, "UserID", false, "USER_ID");
        public final static Property WarehouseID = new Property(11, String.class, "WarehouseID", false, "WAREHOUSE_ID");
    }

    /**
     * Builds the DAO without a DaoSession; the second constructor also ties it to a session.
     */
    public ExchangeDownEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ExchangeDownEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, SQLite leaves an existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns and the String fields nullable TEXT, which is why
        // only the id and String bindings below check for null; "_id" is an INTEGER PRIMARY KEY,
        // so it holds the SQLite row id.
        db.execSQL("CREATE TABLE " + constraint + "\"EXCHANGE_DOWN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 1: CommodityID
                "\"EXCHANGE_ID\" INTEGER NOT NULL ," + // 2: ExchangeID
                "\"COMMODITY_NAME\" TEXT," + // 3: CommodityName
                "\"BAR_CODE\" TEXT," + // 4: BarCode
                "\"AMOUNT\" INTEGER NOT NULL ," + // 5: Amount
                "\"POS_ID\" INTEGER NOT NULL ," + // 6: PosID
                "\"POS_CODE\" TEXT," + // 7: PosCode
                "\"COMMODITY_CODES\" TEXT," + // 8: CommodityCodes
                "\"IS_OPERATION\" INTEGER NOT NULL ," + // 9: isOperation
                "\"USER_ID\" TEXT," + // 10: UserID
                "\"WAREHOUSE_ID\" TEXT);"); // 11: WarehouseID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXCHANGE_DOWN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExchangeDownEntity entity) {
        // The statement is reused between entities, so clearing first makes every slot skipped
        // below NULL rather than a value left from the previous entity.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so on insert SQLite picks the next row id, which
        // AUTOINCREMENT keeps above any id used before.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The slot is the ordinal plus one: CommodityID has ordinal 1 and goes to slot 2,
        // ExchangeID (ordinal 2) to slot 3.
        stmt.bindLong(2, entity.getCommodityID());
        stmt.bindLong(3, entity.getExchangeID());
 
        // A null string is not bound, so its column stays NULL and readEntity turns it back into
        // null.
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(4, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(5, BarCode);
        }
        stmt.bindLong(6, entity.getAmount());
        stmt.bindLong(7, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(8, PosCode);
        }
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(9, CommodityCodes);
        }
        // Booleans go in as 1 or 0; readEntity treats any nonzero value as true.
        stmt.bindLong(10, entity.getIsOperation() ? 1L: 0L);
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(11, UserID);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(12, WarehouseID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExchangeDownEntity entity) {
        // Same bindings as the DatabaseStatement overload, for a platform SQLiteStatement; the two
        // must list the same slots, or rows would differ by which one ran.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCommodityID());
        stmt.bindLong(3, entity.getExchangeID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(4, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(5, BarCode);
        }
        stmt.bindLong(6, entity.getAmount());
        stmt.bindLong(7, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(8, PosCode);
        }
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(9, CommodityCodes);
        }
        stmt.bindLong(10, entity.getIsOperation() ? 1L: 0L);
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(11, UserID);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(12, WarehouseID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns start in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExchangeDownEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, id through WarehouseID, each read from offset
        // plus its ordinal, e.g. PosCode from offset+7.
        ExchangeDownEntity entity = new ExchangeDownEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // CommodityID
            cursor.getLong(offset + 2), // ExchangeID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CommodityName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BarCode
            cursor.getInt(offset + 5), // Amount
            cursor.getLong(offset + 6), // PosID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PosCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CommodityCodes
            cursor.getShort(offset + 9) != 0, // isOperation
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // UserID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // WarehouseID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExchangeDownEntity entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor
        // form, so callers holding that object see the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommodityID(cursor.getLong(offset + 1));
        entity.setExchangeID(cursor.getLong(offset + 2));
        entity.setCommodityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBarCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.getInt(offset + 5));
        entity.setPosID(cursor.getLong(offset + 6));
        entity.setPosCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommodityCodes(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // IS_OPERATION is read as a short and any nonzero value means true, matching the 1 or 0
        // bindValues writes.
        entity.setIsOperation(cursor.getShort(offset + 9) != 0);
        entity.setUserID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWarehouseID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ExchangeDownEntity entity, long rowId) {
        // rowId is the row id SQLite gave the insert; since "_id" is the INTEGER PRIMARY KEY it is
        // the key, and storing it lets later update or delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ExchangeDownEntity entity) {
        // Accepts null and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ExchangeDownEntity entity) {
        // Unlike getKey, dereferences the entity, so it needs a non-null one; an id set by the
        // caller or by updateKeyAfterInsert makes it true.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update existing rows of this table by key.
        return true;
    }
    
}
