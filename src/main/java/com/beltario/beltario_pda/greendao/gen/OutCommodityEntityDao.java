/*
 * Maps OutCommodityEntity objects to rows of the OUT_COMMODITY_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long id stored in the _id column. The Properties
 * list, the CREATE TABLE statement, both bindValues overloads and both readEntity methods share
 * one column order: the property at ordinal n is read from cursor position offset + n and bound at
 * statement index n + 1. Writes clear and then fill a prepared statement from the entity's
 * getters. Reads either build a new entity through its constructor or refill an existing one
 * through its setters. The commodity code list lives in a single TEXT column and passes through
 * one shared CommodityCodeConvert instance in both directions, and after an insert the new row id
 * is copied back into the entity.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.convert.CommodityCodeConvert;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OUT_COMMODITY_ENTITY".
*/
public class OutCommodityEntityDao extends AbstractDao<OutCommodityEntity, Long> {

    /**
     * Table name used in the schema SQL below; it must stay equal to the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "OUT_COMMODITY_ENTITY";

    /**
     * Properties of entity OutCommodityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, property name, primary-key flag and column
         * name; Id is the only one flagged as primary key, and its ordinal 0 is the cursor offset
         * and, plus one, the bind index used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties with primitive types such as long, int and boolean match the NOT NULL columns
         * in createTable, because a primitive field can never hold null.
         */
        public final static Property OutID = new Property(1, long.class, "OutID", false, "OUT_ID");
        public final static Property CommodityID = new Property(2, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(3, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(4, String.class, "BarCode", false, "BAR_CODE");
        public final static Property CommodityCode = new Property(5, String.class, "CommodityCode", false, "COMMODITY_CODE");
        public final static Property FlagCode = new Property(6, String.class, "FlagCode", false, "FLAG_CODE");
        public final static Property CommodityColor = new Property(7, String.class, "CommodityColor", false, "COMMODITY_COLOR");
        public final static Property CommoditySize = new Property(8, String.class, "CommoditySize", false, "COMMODITY_SIZE");
        public final static Property StockType = new Property(9, int.class, "StockType", false, "STOCK_TYPE");
        public final static Property DefaultBatch = new Property(10, String.class, "DefaultBatch", false, "DEFAULT_BATCH");
        public final static Property ProductBatchID = new Property(11, long.class, "ProductBatchID", false, "PRODUCT_BATCH_ID");
        public final static Property CheckedAmount = new Property(12, int.class, "CheckedAmount", false, "CHECKED_AMOUNT");
        public final static Property ToBoxAmount = new Property(13, int.class, "ToBoxAmount", false, "TO_BOX_AMOUNT");
        public final static Property WaitCheckAmount = new Property(14, int.class, "WaitCheckAmount", false, "WAIT_CHECK_AMOUNT");
        public final static Property Amount = new Property(15, int.class, "Amount", false, "AMOUNT");
        /**
         * The boolean is stored in an INTEGER column as 1 or 0, as written in bindValues and read
         * back in readEntity.
         */
        public final static Property IsAllScan = new Property(16, boolean.class, "IsAllScan", false, "IS_ALL_SCAN");
        public final static Property CommodityWeight = new Property(17, String.class, "CommodityWeight", false, "COMMODITY_WEIGHT");
        /**
         * Declared as String.class because the column holds the converter's text form, while the
         * entity itself holds a List<String>.
         */
        public final static Property CommodityCodeList = new Property(18, String.class, "CommodityCodeList", false, "COMMODITY_CODE_LIST");
        public final static Property WarehouseID = new Property(19, String.class, "WarehouseID", false, "WAREHOUSE_ID");
        public final static Property UserID = new Property(20, String.class, "UserID", false, "USER_ID");
    }

    /**
     * One converter per DAO instance, used when binding the list for writes and when rebuilding it
     * for reads, so both directions use the same text format.
     */
    private final CommodityCodeConvert CommodityCodeListConverter = new CommodityCodeConvert();

    public OutCommodityEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form passes the owning DaoSession up to AbstractDao along with the table
     * configuration.
     */
    public OutCommodityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so calling it
        // on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite assign the key when the id is left unbound; the column
        // order here must match the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"OUT_COMMODITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OUT_ID\" INTEGER NOT NULL ," + // 1: OutID
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 2: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 3: CommodityName
                "\"BAR_CODE\" TEXT," + // 4: BarCode
                "\"COMMODITY_CODE\" TEXT," + // 5: CommodityCode
                "\"FLAG_CODE\" TEXT," + // 6: FlagCode
                "\"COMMODITY_COLOR\" TEXT," + // 7: CommodityColor
                "\"COMMODITY_SIZE\" TEXT," + // 8: CommoditySize
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 9: StockType
                "\"DEFAULT_BATCH\" TEXT," + // 10: DefaultBatch
                "\"PRODUCT_BATCH_ID\" INTEGER NOT NULL ," + // 11: ProductBatchID
                "\"CHECKED_AMOUNT\" INTEGER NOT NULL ," + // 12: CheckedAmount
                "\"TO_BOX_AMOUNT\" INTEGER NOT NULL ," + // 13: ToBoxAmount
                "\"WAIT_CHECK_AMOUNT\" INTEGER NOT NULL ," + // 14: WaitCheckAmount
                "\"AMOUNT\" INTEGER NOT NULL ," + // 15: Amount
                "\"IS_ALL_SCAN\" INTEGER NOT NULL ," + // 16: IsAllScan
                "\"COMMODITY_WEIGHT\" TEXT," + // 17: CommodityWeight
                "\"COMMODITY_CODE_LIST\" TEXT," + // 18: CommodityCodeList
                "\"WAREHOUSE_ID\" TEXT," + // 19: WarehouseID
                "\"USER_ID\" TEXT);"); // 20: UserID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUT_COMMODITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OutCommodityEntity entity) {
        // Nullable fields are skipped below rather than bound as null, so clearing first is what
        // turns them into SQL NULL; without it a reused statement would keep the previous entity's
        // value in that slot.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound (NULL), so on insert SQLite assigns the next row
        // id, which updateKeyAfterInsert then stores back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, so each one is the property ordinal plus one: OutID has
        // ordinal 1 and is bound at 2.
        stmt.bindLong(2, entity.getOutID());
        stmt.bindLong(3, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(4, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(5, BarCode);
        }
 
        String CommodityCode = entity.getCommodityCode();
        if (CommodityCode != null) {
            stmt.bindString(6, CommodityCode);
        }
 
        String FlagCode = entity.getFlagCode();
        if (FlagCode != null) {
            stmt.bindString(7, FlagCode);
        }
 
        String CommodityColor = entity.getCommodityColor();
        if (CommodityColor != null) {
            stmt.bindString(8, CommodityColor);
        }
 
        String CommoditySize = entity.getCommoditySize();
        if (CommoditySize != null) {
            stmt.bindString(9, CommoditySize);
        }
        stmt.bindLong(10, entity.getStockType());
 
        String DefaultBatch = entity.getDefaultBatch();
        if (DefaultBatch != null) {
            stmt.bindString(11, DefaultBatch);
        }
        stmt.bindLong(12, entity.getProductBatchID());
        stmt.bindLong(13, entity.getCheckedAmount());
        stmt.bindLong(14, entity.getToBoxAmount());
        stmt.bindLong(15, entity.getWaitCheckAmount());
        stmt.bindLong(16, entity.getAmount());
        // Stores true as 1 and false as 0; readEntity treats any non-zero value as true.
        stmt.bindLong(17, entity.getIsAllScan() ? 1L: 0L);
 
        String CommodityWeight = entity.getCommodityWeight();
        if (CommodityWeight != null) {
            stmt.bindString(18, CommodityWeight);
        }
 
        // A null list leaves column 19 as NULL; a non-null list, empty or not, is turned into one
        // string by the converter.
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(19, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(20, WarehouseID);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(21, UserID);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement; the
     * two must stay identical in index order and null handling, or rows would differ depending on
     * which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OutCommodityEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOutID());
        stmt.bindLong(3, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(4, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(5, BarCode);
        }
 
        String CommodityCode = entity.getCommodityCode();
        if (CommodityCode != null) {
            stmt.bindString(6, CommodityCode);
        }
 
        String FlagCode = entity.getFlagCode();
        if (FlagCode != null) {
            stmt.bindString(7, FlagCode);
        }
 
        String CommodityColor = entity.getCommodityColor();
        if (CommodityColor != null) {
            stmt.bindString(8, CommodityColor);
        }
 
        String CommoditySize = entity.getCommoditySize();
        if (CommoditySize != null) {
            stmt.bindString(9, CommoditySize);
        }
        stmt.bindLong(10, entity.getStockType());
 
        String DefaultBatch = entity.getDefaultBatch();
        if (DefaultBatch != null) {
            stmt.bindString(11, DefaultBatch);
        }
        stmt.bindLong(12, entity.getProductBatchID());
        stmt.bindLong(13, entity.getCheckedAmount());
        stmt.bindLong(14, entity.getToBoxAmount());
        stmt.bindLong(15, entity.getWaitCheckAmount());
        stmt.bindLong(16, entity.getAmount());
        stmt.bindLong(17, entity.getIsAllScan() ? 1L: 0L);
 
        String CommodityWeight = entity.getCommodityWeight();
        if (CommodityWeight != null) {
            stmt.bindString(18, CommodityWeight);
        }
 
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(19, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(20, WarehouseID);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(21, UserID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block at the given offset, and a NULL there
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OutCommodityEntity readEntity(Cursor cursor, int offset) {
        // Offset marks where this entity's 21 columns begin in the cursor row; with offset 0,
        // UserID is read from column 20, and with offset 5 the id comes from column 5 and UserID
        // from column 25.
        OutCommodityEntity entity = new OutCommodityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // OutID
            cursor.getLong(offset + 2), // CommodityID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CommodityName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BarCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CommodityCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FlagCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CommodityColor
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CommoditySize
            cursor.getInt(offset + 9), // StockType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // DefaultBatch
            cursor.getLong(offset + 11), // ProductBatchID
            cursor.getInt(offset + 12), // CheckedAmount
            cursor.getInt(offset + 13), // ToBoxAmount
            cursor.getInt(offset + 14), // WaitCheckAmount
            cursor.getInt(offset + 15), // Amount
            cursor.getShort(offset + 16) != 0, // IsAllScan
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // CommodityWeight
            cursor.isNull(offset + 18) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 18)), // CommodityCodeList
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // WarehouseID
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // UserID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OutCommodityEntity entity, int offset) {
        // Refills an existing entity in the same column order as the constructor call above, so
        // both read paths must be changed together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOutID(cursor.getLong(offset + 1));
        entity.setCommodityID(cursor.getLong(offset + 2));
        entity.setCommodityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBarCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommodityCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFlagCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCommodityColor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommoditySize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStockType(cursor.getInt(offset + 9));
        entity.setDefaultBatch(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProductBatchID(cursor.getLong(offset + 11));
        entity.setCheckedAmount(cursor.getInt(offset + 12));
        entity.setToBoxAmount(cursor.getInt(offset + 13));
        entity.setWaitCheckAmount(cursor.getInt(offset + 14));
        entity.setAmount(cursor.getInt(offset + 15));
        // Reads the 1 or 0 written by bindValues; any stored non-zero value becomes true.
        entity.setIsAllScan(cursor.getShort(offset + 16) != 0);
        entity.setCommodityWeight(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // A NULL column yields a null list; otherwise the converter rebuilds the list from its
        // stored text.
        entity.setCommodityCodeList(cursor.isNull(offset + 18) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setWarehouseID(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUserID(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OutCommodityEntity entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; writing it into the entity means
        // later key-based calls on that entity find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OutCommodityEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OutCommodityEntity entity) {
        // Reports true once the entity has an id, for example after updateKeyAfterInsert has
        // stored the id of its inserted row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable in place through the DAO, not
        // only insertable and deletable.
        return true;
    }
    

}
