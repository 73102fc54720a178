/*
 * Maps InventoryPosEntity objects to the INVENTORY_POS_ENTITY table for greenDAO's AbstractDao,
 * with Properties ordinals, createTable column order, statement slot ordinal+1 and cursor column
 * offset+ordinal all kept in step, so they must change together. CommodityCodeList, a List<String>
 * in the entity, is stored as a single TEXT column through one CommodityCodeConvert in both
 * directions. The entity constructor takes its arguments in an order that differs from the column
 * order, so the constructor form of readEntity picks each column by index rather than in sequence.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import com.beltario.beltario_pda.greendao.convert.CommodityCodeConvert;
import com.beltario.beltario_pda.greendao.entity.InventoryPosEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "INVENTORY_POS_ENTITY".
*/
public class InventoryPosEntityDao extends AbstractDao<InventoryPosEntity, Long> {

    /**
     * Must match the quoted table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "INVENTORY_POS_ENTITY";

    /**
     * Properties of entity InventoryPosEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; the Long type lets an unsaved
         * entity have a null id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WarehouseID = new Property(1, String.class, "WarehouseID", false, "WAREHOUSE_ID");
        public final static Property UserID = new Property(2, String.class, "UserID", false, "USER_ID");
        public final static Property CheckID = new Property(3, long.class, "CheckID", false, "CHECK_ID");
        public final static Property InventoryAmount = new Property(4, int.class, "InventoryAmount", false, "INVENTORY_AMOUNT");
        /**
         * Boolean kept as INTEGER 1 or 0 in the column IS_INVENTORY.
         */
        public final static Property IsInventory = new Property(5, boolean.class, "isInventory", false, "IS_INVENTORY");
        /**
         * The date is stored as whatever text the entity holds; no format is applied here.
         */
        public final static Property InventoryDate = new Property(6, String.class, "inventoryDate", false, "INVENTORY_DATE");
        public final static Property CommodityID = new Property(7, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(8, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(9, String.class, "BarCode", false, "BAR_CODE");
        /**
         * Typed String because that is the column's type; the entity's List<String> passes through
         * CommodityCodeListConverter on every write and read.
         */
        public final static Property CommodityCodeList = new Property(10, String.class, "CommodityCodeList", false, "COMMODITY_CODE_LIST");
        public final static Property StockType = new Property(11, int.class, "StockType", false, "STOCK_TYPE");
        public final static Property Amount = new Property(12, int.class, "Amount", false, "AMOUNT");
        public final static Property PosID = new Property(13, long.class, "PosID", false, "POS_ID");
        public final static Property PosCode = new Property(14, String.class, "PosCode", false, "POS_CODE");
    }

    /**
     * One converter per DAO, used by both bindValues overloads and both readEntity forms.
     */
    private final CommodityCodeConvert CommodityCodeListConverter = new CommodityCodeConvert();

    /**
     * Builds the DAO without a DaoSession; the second constructor also ties it to a session.
     */
    public InventoryPosEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InventoryPosEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, SQLite leaves an existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns, String and list fields nullable TEXT;
        // COMMODITY_CODE_LIST holds the converter's string form of the whole list.
        db.execSQL("CREATE TABLE " + constraint + "\"INVENTORY_POS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WAREHOUSE_ID\" TEXT," + // 1: WarehouseID
                "\"USER_ID\" TEXT," + // 2: UserID
                "\"CHECK_ID\" INTEGER NOT NULL ," + // 3: CheckID
                "\"INVENTORY_AMOUNT\" INTEGER NOT NULL ," + // 4: InventoryAmount
                "\"IS_INVENTORY\" INTEGER NOT NULL ," + // 5: isInventory
                "\"INVENTORY_DATE\" TEXT," + // 6: inventoryDate
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 7: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 8: CommodityName
                "\"BAR_CODE\" TEXT," + // 9: BarCode
                "\"COMMODITY_CODE_LIST\" TEXT," + // 10: CommodityCodeList
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 11: StockType
                "\"AMOUNT\" INTEGER NOT NULL ," + // 12: Amount
                "\"POS_ID\" INTEGER NOT NULL ," + // 13: PosID
                "\"POS_CODE\" TEXT);"); // 14: PosCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error for a table that is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVENTORY_POS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InventoryPosEntity entity) {
        // Clearing first turns every slot skipped below into NULL instead of a value left from the
        // entity this reused statement bound before.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(2, WarehouseID);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(3, UserID);
        }
        stmt.bindLong(4, entity.getCheckID());
        stmt.bindLong(5, entity.getInventoryAmount());
        // isInventory has ordinal 5, so it goes into slot 6 as 1 or 0.
        stmt.bindLong(6, entity.getIsInventory() ? 1L: 0L);
 
        String inventoryDate = entity.getInventoryDate();
        if (inventoryDate != null) {
            stmt.bindString(7, inventoryDate);
        }
        // CommodityID has ordinal 7, so slot 8; a slot off by one would write the value into the
        // neighbouring column.
        stmt.bindLong(8, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(9, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(10, BarCode);
        }
 
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        // Only a non-null list is converted; a null list leaves COMMODITY_CODE_LIST NULL, and
        // readEntity gives null back without calling the converter.
        if (CommodityCodeList != null) {
            stmt.bindString(11, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
        stmt.bindLong(12, entity.getStockType());
        stmt.bindLong(13, entity.getAmount());
        stmt.bindLong(14, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(15, PosCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InventoryPosEntity entity) {
        // Same slots as the DatabaseStatement overload, for a platform SQLiteStatement; the two
        // must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(2, WarehouseID);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(3, UserID);
        }
        stmt.bindLong(4, entity.getCheckID());
        stmt.bindLong(5, entity.getInventoryAmount());
        stmt.bindLong(6, entity.getIsInventory() ? 1L: 0L);
 
        String inventoryDate = entity.getInventoryDate();
        if (inventoryDate != null) {
            stmt.bindString(7, inventoryDate);
        }
        stmt.bindLong(8, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(9, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(10, BarCode);
        }
 
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(11, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
        stmt.bindLong(12, entity.getStockType());
        stmt.bindLong(13, entity.getAmount());
        stmt.bindLong(14, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(15, PosCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, where this entity's columns start in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InventoryPosEntity readEntity(Cursor cursor, int offset) {
        // Arguments come in the entity constructor's order, not column order: the second argument
        // is CheckID from offset+3, and WarehouseID and UserID (columns 1 and 2) come last, so
        // reordering the constructor parameters means moving these reads with them.
        InventoryPosEntity entity = new InventoryPosEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 3), // CheckID
            cursor.getLong(offset + 7), // CommodityID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CommodityName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BarCode
            cursor.isNull(offset + 10) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 10)), // CommodityCodeList
            cursor.getInt(offset + 11), // StockType
            cursor.getInt(offset + 12), // Amount
            cursor.getLong(offset + 13), // PosID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // PosCode
            cursor.getInt(offset + 4), // InventoryAmount
            cursor.getShort(offset + 5) != 0, // isInventory
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // inventoryDate
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // WarehouseID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // UserID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InventoryPosEntity entity, int offset) {
        // The setter form walks the columns in order 0 to 14 and must map each to the same field
        // as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWarehouseID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckID(cursor.getLong(offset + 3));
        entity.setInventoryAmount(cursor.getInt(offset + 4));
        entity.setIsInventory(cursor.getShort(offset + 5) != 0);
        entity.setInventoryDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCommodityID(cursor.getLong(offset + 7));
        entity.setCommodityName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBarCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // A NULL column stays null; only a stored string is passed to convertToEntityProperty.
        entity.setCommodityCodeList(cursor.isNull(offset + 10) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setStockType(cursor.getInt(offset + 11));
        entity.setAmount(cursor.getInt(offset + 12));
        entity.setPosID(cursor.getLong(offset + 13));
        entity.setPosCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InventoryPosEntity entity, long rowId) {
        // rowId is the id SQLite gave the insert; as "_id" is the INTEGER PRIMARY KEY it is the
        // key, and storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InventoryPosEntity entity) {
        // Returns null for a null entity or one whose id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InventoryPosEntity entity) {
        // Needs a non-null entity, unlike getKey; true once an id is set by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update existing rows of this table by key.
        return true;
    }
    
}
