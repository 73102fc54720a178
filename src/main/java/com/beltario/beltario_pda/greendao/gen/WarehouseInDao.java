/*
 * Maps WarehouseIn objects to rows of the SQLite table WAREHOUSE_IN through greenDAO's
 * AbstractDao. The nested Properties describe each column for queries, createTable and dropTable
 * manage the schema, and the bindValues overloads copy an entity's fields into an insert or update
 * statement. The readEntity overloads copy a cursor row back into an entity, and
 * updateKeyAfterInsert stores the row id that SQLite generates. Four orderings must stay in step:
 * the Property ordinals, the column order in createTable, the bind slots (ordinal plus one) and
 * the cursor offsets (offset plus ordinal).
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.WarehouseIn;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WAREHOUSE_IN".
*/
public class WarehouseInDao extends AbstractDao<WarehouseIn, Long> {

    /**
     * Table name constant; it must match the quoted name written literally in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "WAREHOUSE_IN";

    /**
     * Properties of entity WarehouseIn.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, mapped to the "_id" column; a boxed Long so
         * that null can mark an entity that has not been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal is the column position: CommodityID has ordinal 1, is bound at slot 2 and
         * is read from offset + 1.
         */
        public final static Property CommodityID = new Property(1, int.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(2, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCodeOrCommodityValue = new Property(3, String.class, "BarCodeOrCommodityValue", false, "BAR_CODE_OR_COMMODITY_VALUE");
        public final static Property BoxStand = new Property(4, int.class, "BoxStand", false, "BOX_STAND");
        public final static Property Amount = new Property(5, int.class, "Amount", false, "AMOUNT");
        /**
         * Boolean properties are stored as INTEGER NOT NULL holding 1 or 0, as bindValues writes
         * them.
         */
        public final static Property SkuNewProduct = new Property(6, boolean.class, "skuNewProduct", false, "SKU_NEW_PRODUCT");
        public final static Property OverchargeAmount = new Property(7, int.class, "OverchargeAmount", false, "OVERCHARGE_AMOUNT");
        public final static Property TotalOverchargeAmount = new Property(8, int.class, "TotalOverchargeAmount", false, "TOTAL_OVERCHARGE_AMOUNT");
        public final static Property Shelflife = new Property(9, int.class, "Shelflife", false, "SHELFLIFE");
        /**
         * The four float properties Length, Wide, Height and Weight use REAL columns; they are
         * bound as double and read back with getFloat.
         */
        public final static Property Length = new Property(10, float.class, "Length", false, "LENGTH");
        public final static Property Wide = new Property(11, float.class, "Wide", false, "WIDE");
        public final static Property Height = new Property(12, float.class, "Height", false, "HEIGHT");
        public final static Property Weight = new Property(13, float.class, "Weight", false, "WEIGHT");
        public final static Property Style = new Property(14, String.class, "Style", false, "STYLE");
        public final static Property Colour = new Property(15, String.class, "Colour", false, "COLOUR");
        public final static Property Size = new Property(16, String.class, "Size", false, "SIZE");
        public final static Property StockType = new Property(17, int.class, "StockType", false, "STOCK_TYPE");
        /**
         * InId is the only primitive long property, so it is bound and read with the long
         * accessors instead of int.
         */
        public final static Property InId = new Property(18, long.class, "InId", false, "IN_ID");
        public final static Property ReceiptType = new Property(19, int.class, "ReceiptType", false, "RECEIPT_TYPE");
        public final static Property ReceiptAmount = new Property(20, int.class, "ReceiptAmount", false, "RECEIPT_AMOUNT");
        public final static Property IsAppointBatch = new Property(21, boolean.class, "IsAppointBatch", false, "IS_APPOINT_BATCH");
        public final static Property IsUnWarm = new Property(22, boolean.class, "IsUnWarm", false, "IS_UN_WARM");
        public final static Property IsPhoto = new Property(23, boolean.class, "IsPhoto", false, "IS_PHOTO");
    }


    /**
     * Builds the DAO from the config alone, without a session.
     */
    public WarehouseInDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above but also attaches the session that created this DAO.
     */
    public WarehouseInDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields "CREATE TABLE IF NOT EXISTS", so calling this on a database that
        // already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field gets a NOT NULL column, while the TEXT columns accept NULL, which
        // matches the null checks in bindValues; _id uses AUTOINCREMENT, so SQLite supplies the
        // key when slot 1 is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WAREHOUSE_IN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 1: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 2: CommodityName
                "\"BAR_CODE_OR_COMMODITY_VALUE\" TEXT," + // 3: BarCodeOrCommodityValue
                "\"BOX_STAND\" INTEGER NOT NULL ," + // 4: BoxStand
                "\"AMOUNT\" INTEGER NOT NULL ," + // 5: Amount
                "\"SKU_NEW_PRODUCT\" INTEGER NOT NULL ," + // 6: skuNewProduct
                "\"OVERCHARGE_AMOUNT\" INTEGER NOT NULL ," + // 7: OverchargeAmount
                "\"TOTAL_OVERCHARGE_AMOUNT\" INTEGER NOT NULL ," + // 8: TotalOverchargeAmount
                "\"SHELFLIFE\" INTEGER NOT NULL ," + // 9: Shelflife
                "\"LENGTH\" REAL NOT NULL ," + // 10: Length
                "\"WIDE\" REAL NOT NULL ," + // 11: Wide
                "\"HEIGHT\" REAL NOT NULL ," + // 12: Height
                "\"WEIGHT\" REAL NOT NULL ," + // 13: Weight
                "\"STYLE\" TEXT," + // 14: Style
                "\"COLOUR\" TEXT," + // 15: Colour
                "\"SIZE\" TEXT," + // 16: Size
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 17: StockType
                "\"IN_ID\" INTEGER NOT NULL ," + // 18: InId
                "\"RECEIPT_TYPE\" INTEGER NOT NULL ," + // 19: ReceiptType
                "\"RECEIPT_AMOUNT\" INTEGER NOT NULL ," + // 20: ReceiptAmount
                "\"IS_APPOINT_BATCH\" INTEGER NOT NULL ," + // 21: IsAppointBatch
                "\"IS_UN_WARM\" INTEGER NOT NULL ," + // 22: IsUnWarm
                "\"IS_PHOTO\" INTEGER NOT NULL );"); // 23: IsPhoto
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail, so pass true when the
        // table may be absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAREHOUSE_IN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WarehouseIn entity) {
        // Clearing first means a null string field leaves its slot NULL rather than keeping the
        // value from an entity bound earlier to the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so the insert lets AUTOINCREMENT pick the key, which
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(3, CommodityName);
        }
 
        String BarCodeOrCommodityValue = entity.getBarCodeOrCommodityValue();
        if (BarCodeOrCommodityValue != null) {
            stmt.bindString(4, BarCodeOrCommodityValue);
        }
        stmt.bindLong(5, entity.getBoxStand());
        stmt.bindLong(6, entity.getAmount());
        // Booleans become 1L for true and 0L for false, the values that readEntity's "!= 0" test
        // expects.
        stmt.bindLong(7, entity.getSkuNewProduct() ? 1L: 0L);
        stmt.bindLong(8, entity.getOverchargeAmount());
        stmt.bindLong(9, entity.getTotalOverchargeAmount());
        stmt.bindLong(10, entity.getShelflife());
        // The float widens to double for binding; reading it back with getFloat narrows it again.
        stmt.bindDouble(11, entity.getLength());
        stmt.bindDouble(12, entity.getWide());
        stmt.bindDouble(13, entity.getHeight());
        stmt.bindDouble(14, entity.getWeight());
 
        String Style = entity.getStyle();
        if (Style != null) {
            stmt.bindString(15, Style);
        }
 
        String Colour = entity.getColour();
        if (Colour != null) {
            stmt.bindString(16, Colour);
        }
 
        String Size = entity.getSize();
        if (Size != null) {
            stmt.bindString(17, Size);
        }
        stmt.bindLong(18, entity.getStockType());
        // Slot 19 holds InId as a full long, matching getLong at offset + 18 in readEntity.
        stmt.bindLong(19, entity.getInId());
        stmt.bindLong(20, entity.getReceiptType());
        stmt.bindLong(21, entity.getReceiptAmount());
        stmt.bindLong(22, entity.getIsAppointBatch() ? 1L: 0L);
        stmt.bindLong(23, entity.getIsUnWarm() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsPhoto() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WarehouseIn entity) {
        // Mirrors the DatabaseStatement overload slot for slot; a column change must be made in
        // both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(3, CommodityName);
        }
 
        String BarCodeOrCommodityValue = entity.getBarCodeOrCommodityValue();
        if (BarCodeOrCommodityValue != null) {
            stmt.bindString(4, BarCodeOrCommodityValue);
        }
        stmt.bindLong(5, entity.getBoxStand());
        stmt.bindLong(6, entity.getAmount());
        stmt.bindLong(7, entity.getSkuNewProduct() ? 1L: 0L);
        stmt.bindLong(8, entity.getOverchargeAmount());
        stmt.bindLong(9, entity.getTotalOverchargeAmount());
        stmt.bindLong(10, entity.getShelflife());
        stmt.bindDouble(11, entity.getLength());
        stmt.bindDouble(12, entity.getWide());
        stmt.bindDouble(13, entity.getHeight());
        stmt.bindDouble(14, entity.getWeight());
 
        String Style = entity.getStyle();
        if (Style != null) {
            stmt.bindString(15, Style);
        }
 
        String Colour = entity.getColour();
        if (Colour != null) {
            stmt.bindString(16, Colour);
        }
 
        String Size = entity.getSize();
        if (Size != null) {
            stmt.bindString(17, Size);
        }
        stmt.bindLong(18, entity.getStockType());
        stmt.bindLong(19, entity.getInId());
        stmt.bindLong(20, entity.getReceiptType());
        stmt.bindLong(21, entity.getReceiptAmount());
        stmt.bindLong(22, entity.getIsAppointBatch() ? 1L: 0L);
        stmt.bindLong(23, entity.getIsUnWarm() ? 1L: 0L);
        stmt.bindLong(24, entity.getIsPhoto() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the cursor index of this entity's first column, so the key is at offset +
        // 0, and a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WarehouseIn readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order and must match the parameter order of the WarehouseIn
        // constructor; only the id and the four TEXT columns are checked for NULL, because every
        // other column is NOT NULL.
        WarehouseIn entity = new WarehouseIn(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // CommodityID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CommodityName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BarCodeOrCommodityValue
            cursor.getInt(offset + 4), // BoxStand
            cursor.getInt(offset + 5), // Amount
            cursor.getShort(offset + 6) != 0, // skuNewProduct
            cursor.getInt(offset + 7), // OverchargeAmount
            cursor.getInt(offset + 8), // TotalOverchargeAmount
            cursor.getInt(offset + 9), // Shelflife
            cursor.getFloat(offset + 10), // Length
            cursor.getFloat(offset + 11), // Wide
            cursor.getFloat(offset + 12), // Height
            cursor.getFloat(offset + 13), // Weight
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Style
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Colour
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Size
            cursor.getInt(offset + 17), // StockType
            cursor.getLong(offset + 18), // InId
            cursor.getInt(offset + 19), // ReceiptType
            cursor.getInt(offset + 20), // ReceiptAmount
            cursor.getShort(offset + 21) != 0, // IsAppointBatch
            cursor.getShort(offset + 22) != 0, // IsUnWarm
            cursor.getShort(offset + 23) != 0 // IsPhoto
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WarehouseIn entity, int offset) {
        // Fills an existing entity in place with the same offsets as the constructing overload, so
        // a change to one overload must be copied to the other.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommodityID(cursor.getInt(offset + 1));
        entity.setCommodityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBarCodeOrCommodityValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBoxStand(cursor.getInt(offset + 4));
        entity.setAmount(cursor.getInt(offset + 5));
        // Any nonzero stored value counts as true, so 1 from bindValues reads back as true and 0
        // reads back as false.
        entity.setSkuNewProduct(cursor.getShort(offset + 6) != 0);
        entity.setOverchargeAmount(cursor.getInt(offset + 7));
        entity.setTotalOverchargeAmount(cursor.getInt(offset + 8));
        entity.setShelflife(cursor.getInt(offset + 9));
        entity.setLength(cursor.getFloat(offset + 10));
        entity.setWide(cursor.getFloat(offset + 11));
        entity.setHeight(cursor.getFloat(offset + 12));
        entity.setWeight(cursor.getFloat(offset + 13));
        entity.setStyle(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setColour(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSize(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStockType(cursor.getInt(offset + 17));
        // InId is read with getLong to keep the full 64-bit value written in slot 19.
        entity.setInId(cursor.getLong(offset + 18));
        entity.setReceiptType(cursor.getInt(offset + 19));
        entity.setReceiptAmount(cursor.getInt(offset + 20));
        entity.setIsAppointBatch(cursor.getShort(offset + 21) != 0);
        entity.setIsUnWarm(cursor.getShort(offset + 22) != 0);
        entity.setIsPhoto(cursor.getShort(offset + 23) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WarehouseIn entity, long rowId) {
        // Writes the new row id into the entity so that hasKey becomes true and later updates or
        // deletes target that row; for example, an insert returning 42 sets id to 42 and returns
        // 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WarehouseIn entity) {
        // Returns null both for a null entity and for one whose id is still null, so callers
        // cannot tell the two cases apart from the result.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WarehouseIn entity) {
        // Unlike getKey, this reads the id without a null check, so the entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated and refreshed
        // through this DAO.
        return true;
    }
    
}
