/*
 * Maps TransferDownEntity objects to rows of the TRANSFER_DOWN_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long id. The ordinals 0 to 11 in Properties fix one
 * column order shared by createTable, both bindValues overloads (parameter ordinal+1) and both
 * readEntity methods (cursor column offset+ordinal). Entities are written with bindValues and read
 * back with readEntity, and updateKeyAfterInsert gives them their new row id after an insert.
 * Unlike the sort-goods table, UserID and WarehouseID are String fields here and are stored as
 * nullable TEXT.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.TransferDownEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "TRANSFER_DOWN_ENTITY".
*/
public class TransferDownEntityDao extends AbstractDao<TransferDownEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TRANSFER_DOWN_ENTITY";

    /**
     * Properties of entity TransferDownEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to _id; changing any ordinal means changing
         * the matching CREATE TABLE column, bind index and cursor index as well.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FromPosID = new Property(1, long.class, "FromPosID", false, "FROM_POS_ID");
        public final static Property FromPosType = new Property(2, int.class, "FromPosType", false, "FROM_POS_TYPE");
        public final static Property FromPosCode = new Property(3, String.class, "FromPosCode", false, "FROM_POS_CODE");
        public final static Property CommodityID = new Property(4, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(5, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(6, String.class, "BarCode", false, "BAR_CODE");
        public final static Property StockType = new Property(7, int.class, "StockType", false, "STOCK_TYPE");
        public final static Property CommodityCodes = new Property(8, String.class, "CommodityCodes", false, "COMMODITY_CODES");
        public final static Property DownAmount = new Property(9, int.class, "DownAmount", false, "DOWN_AMOUNT");
        public final static Property UserID = new Property(10, String.class, "UserID", false, "USER_ID");
        public final static Property WarehouseID = new Property(11, String.class, "WarehouseID", false, "WAREHOUSE_ID");
    }


    /**
     * Both constructors pass the DaoConfig with its table and column metadata to AbstractDao; the
     * second also attaches the DaoSession.
     */
    public TransferDownEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TransferDownEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which makes the call harmless on
        // an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // long and int fields map to INTEGER NOT NULL and Strings to nullable TEXT; SQLite fills
        // _id through AUTOINCREMENT when a row is inserted with it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSFER_DOWN_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FROM_POS_ID\" INTEGER NOT NULL ," + // 1: FromPosID
                "\"FROM_POS_TYPE\" INTEGER NOT NULL ," + // 2: FromPosType
                "\"FROM_POS_CODE\" TEXT," + // 3: FromPosCode
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 4: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 5: CommodityName
                "\"BAR_CODE\" TEXT," + // 6: BarCode
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 7: StockType
                "\"COMMODITY_CODES\" TEXT," + // 8: CommodityCodes
                "\"DOWN_AMOUNT\" INTEGER NOT NULL ," + // 9: DownAmount
                "\"USER_ID\" TEXT," + // 10: UserID
                "\"WAREHOUSE_ID\" TEXT);"); // 11: WarehouseID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSFER_DOWN_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Parameters are ordinal plus one: FromPosID (ordinal 1) is parameter 2 and WarehouseID
     * (ordinal 11) is parameter 12.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TransferDownEntity entity) {
        // Resets all parameters to NULL, so each null String skipped below is stored as NULL
        // rather than as a value left from an earlier binding on the same statement.
        stmt.clearBindings();
 
        // A null id keeps parameter 1 NULL, so SQLite assigns a new _id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFromPosID());
        stmt.bindLong(3, entity.getFromPosType());
 
        String FromPosCode = entity.getFromPosCode();
        if (FromPosCode != null) {
            stmt.bindString(4, FromPosCode);
        }
        stmt.bindLong(5, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(6, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(7, BarCode);
        }
        stmt.bindLong(8, entity.getStockType());
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(9, CommodityCodes);
        }
        stmt.bindLong(10, entity.getDownAmount());
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(11, UserID);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(12, WarehouseID);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must keep the
     * same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TransferDownEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFromPosID());
        stmt.bindLong(3, entity.getFromPosType());
 
        String FromPosCode = entity.getFromPosCode();
        if (FromPosCode != null) {
            stmt.bindString(4, FromPosCode);
        }
        stmt.bindLong(5, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(6, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(7, BarCode);
        }
        stmt.bindLong(8, entity.getStockType());
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(9, CommodityCodes);
        }
        stmt.bindLong(10, entity.getDownAmount());
 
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
        // Returns null when the _id at offset + 0 is NULL, so a row without a key gives no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TransferDownEntity readEntity(Cursor cursor, int offset) {
        // Reads column offset + ordinal for each field: with offset 0 DownAmount is column 9, with
        // offset 3 it is column 12. Only the id and String columns are null-checked, since the
        // others are NOT NULL. The argument order must match the TransferDownEntity constructor.
        TransferDownEntity entity = new TransferDownEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // FromPosID
            cursor.getInt(offset + 2), // FromPosType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FromPosCode
            cursor.getLong(offset + 4), // CommodityID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CommodityName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BarCode
            cursor.getInt(offset + 7), // StockType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CommodityCodes
            cursor.getInt(offset + 9), // DownAmount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // UserID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // WarehouseID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TransferDownEntity entity, int offset) {
        // Updates an existing instance with the same column mapping as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFromPosID(cursor.getLong(offset + 1));
        entity.setFromPosType(cursor.getInt(offset + 2));
        entity.setFromPosCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommodityID(cursor.getLong(offset + 4));
        entity.setCommodityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBarCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStockType(cursor.getInt(offset + 7));
        entity.setCommodityCodes(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDownAmount(cursor.getInt(offset + 9));
        entity.setUserID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWarehouseID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TransferDownEntity entity, long rowId) {
        // Stores the rowid SQLite returned for the insert, which equals _id because _id is an
        // INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TransferDownEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TransferDownEntity entity) {
        // Expects a non-null entity and returns true once an id has been assigned.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares instances mutable, which updateKeyAfterInsert and the in-place readEntity
        // depend on through their setters.
        return true;
    }
    
}
