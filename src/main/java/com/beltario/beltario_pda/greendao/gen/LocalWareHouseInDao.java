/*
 * Maps LocalWareHouseIn objects to rows of the LOCAL_WARE_HOUSE_IN SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, updates, loads or refreshes entities.
 * Every method relies on the same column order. The Properties ordinals, the column list in
 * createTable, the bind indexes (ordinal plus one) and the cursor positions (offset plus ordinal)
 * must all agree. On insert, bindValues fills a prepared statement, SQLite assigns the row id when
 * none was bound, and updateKeyAfterInsert writes that id back onto the entity. Loading goes the
 * other way, through readKey and the two readEntity methods.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_WARE_HOUSE_IN".
 */
public class LocalWareHouseInDao extends AbstractDao<LocalWareHouseIn, Long> {

    /**
     * Must match the table name written out literally in the SQL of createTable and dropTable,
     * which do not read this constant.
     */
    public static final String TABLENAME = "LOCAL_WARE_HOUSE_IN";

    /**
     * Properties of entity LocalWareHouseIn.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column ordinal, Java type, entity property name, primary-key
         * flag and column name. The ordinal is the cursor position read in readEntity (offset plus
         * ordinal), and ordinal plus one is the bind index in bindValues, so reordering or
         * inserting a property means changing all of these places. Only Id is the key, and its
         * boxed Long type lets it be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InId = new Property(1, long.class, "inId", false, "IN_ID");
        public final static Property CommodityID = new Property(2, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(3, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCodeOrCommodityValue = new Property(4, String.class, "BarCodeOrCommodityValue", false, "BAR_CODE_OR_COMMODITY_VALUE");
        public final static Property ProductBatchCode = new Property(5, String.class, "ProductBatchCode", false, "PRODUCT_BATCH_CODE");
        public final static Property StockType = new Property(6, int.class, "StockType", false, "STOCK_TYPE");
        public final static Property Amount = new Property(7, int.class, "amount", false, "AMOUNT");
        public final static Property BoxMarking = new Property(8, String.class, "boxMarking", false, "BOX_MARKING");
        public final static Property BoxNum = new Property(9, int.class, "boxNum", false, "BOX_NUM");
        public final static Property BoxSize = new Property(10, int.class, "boxSize", false, "BOX_SIZE");
        public final static Property ReceiptType = new Property(11, int.class, "ReceiptType", false, "RECEIPT_TYPE");
        public final static Property DefaultBatchValue = new Property(12, String.class, "defaultBatchValue", false, "DEFAULT_BATCH_VALUE");
    }


    /**
     * Constructor for using this DAO with a DaoConfig alone.
     */
    public LocalWareHouseInDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor that also passes the owning DaoSession on to AbstractDao.
     */
    public LocalWareHouseInDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so calling it
        // on a database that already has the table does nothing instead of raising an SQLite
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive-typed fields become NOT NULL INTEGER columns, while String fields become
        // nullable TEXT. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, a NULL id on insert
        // makes SQLite pick a new row id that is never reused.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_WARE_HOUSE_IN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IN_ID\" INTEGER NOT NULL ," + // 1: inId
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 2: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 3: CommodityName
                "\"BAR_CODE_OR_COMMODITY_VALUE\" TEXT," + // 4: BarCodeOrCommodityValue
                "\"PRODUCT_BATCH_CODE\" TEXT," + // 5: ProductBatchCode
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 6: StockType
                "\"AMOUNT\" INTEGER NOT NULL ," + // 7: amount
                "\"BOX_MARKING\" TEXT," + // 8: boxMarking
                "\"BOX_NUM\" INTEGER NOT NULL ," + // 9: boxNum
                "\"BOX_SIZE\" INTEGER NOT NULL ," + // 10: boxSize
                "\"RECEIPT_TYPE\" INTEGER NOT NULL ," + // 11: ReceiptType
                "\"DEFAULT_BATCH_VALUE\" TEXT);"); // 12: defaultBatchValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is "DROP TABLE \"LOCAL_WARE_HOUSE_IN\"", and SQLite
        // raises an error when the table is absent; either way all rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_WARE_HOUSE_IN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement for one entity. Placeholder n takes the value of
     * property ordinal n-1 because SQLite bind indexes start at 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalWareHouseIn entity) {
        // The statement is reused across entities, so old bindings are cleared first. A field
        // skipped below because it is null then stays bound as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves placeholder 1 as NULL, which makes SQLite generate the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns; int values
        // widen to long for bindLong.
        stmt.bindLong(2, entity.getInId());
        stmt.bindLong(3, entity.getCommodityID());
 
        // Null strings are skipped and become NULL in the nullable TEXT column, which readEntity
        // turns back into null; an empty string is stored as text, not as NULL.
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(4, CommodityName);
        }
 
        String BarCodeOrCommodityValue = entity.getBarCodeOrCommodityValue();
        if (BarCodeOrCommodityValue != null) {
            stmt.bindString(5, BarCodeOrCommodityValue);
        }
 
        String ProductBatchCode = entity.getProductBatchCode();
        if (ProductBatchCode != null) {
            stmt.bindString(6, ProductBatchCode);
        }
        stmt.bindLong(7, entity.getStockType());
        stmt.bindLong(8, entity.getAmount());
 
        String boxMarking = entity.getBoxMarking();
        if (boxMarking != null) {
            stmt.bindString(9, boxMarking);
        }
        stmt.bindLong(10, entity.getBoxNum());
        stmt.bindLong(11, entity.getBoxSize());
        stmt.bindLong(12, entity.getReceiptType());
 
        String defaultBatchValue = entity.getDefaultBatchValue();
        if (defaultBatchValue != null) {
            stmt.bindString(13, defaultBatchValue);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement. The two must be changed together, or the two statement paths would write
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalWareHouseIn entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getInId());
        stmt.bindLong(3, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(4, CommodityName);
        }
 
        String BarCodeOrCommodityValue = entity.getBarCodeOrCommodityValue();
        if (BarCodeOrCommodityValue != null) {
            stmt.bindString(5, BarCodeOrCommodityValue);
        }
 
        String ProductBatchCode = entity.getProductBatchCode();
        if (ProductBatchCode != null) {
            stmt.bindString(6, ProductBatchCode);
        }
        stmt.bindLong(7, entity.getStockType());
        stmt.bindLong(8, entity.getAmount());
 
        String boxMarking = entity.getBoxMarking();
        if (boxMarking != null) {
            stmt.bindString(9, boxMarking);
        }
        stmt.bindLong(10, entity.getBoxNum());
        stmt.bindLong(11, entity.getBoxSize());
        stmt.bindLong(12, entity.getReceiptType());
 
        String defaultBatchValue = entity.getDefaultBatchValue();
        if (defaultBatchValue != null) {
            stmt.bindString(13, defaultBatchValue);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor, so with offset 0 the key is read
     * from index 0 and amount from index 7. Returns null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalWareHouseIn readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose parameter order must
        // follow the column order. NOT NULL columns are read without a null check, while nullable
        // ones map SQL NULL to Java null.
        LocalWareHouseIn entity = new LocalWareHouseIn(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // inId
            cursor.getLong(offset + 2), // CommodityID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CommodityName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BarCodeOrCommodityValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ProductBatchCode
            cursor.getInt(offset + 6), // StockType
            cursor.getInt(offset + 7), // amount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // boxMarking
            cursor.getInt(offset + 9), // boxNum
            cursor.getInt(offset + 10), // boxSize
            cursor.getInt(offset + 11), // ReceiptType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // defaultBatchValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalWareHouseIn entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, including the id,
        // reading the same positions as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInId(cursor.getLong(offset + 1));
        entity.setCommodityID(cursor.getLong(offset + 2));
        entity.setCommodityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBarCodeOrCommodityValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductBatchCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStockType(cursor.getInt(offset + 6));
        entity.setAmount(cursor.getInt(offset + 7));
        entity.setBoxMarking(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBoxNum(cursor.getInt(offset + 9));
        entity.setBoxSize(cursor.getInt(offset + 10));
        entity.setReceiptType(cursor.getInt(offset + 11));
        entity.setDefaultBatchValue(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LocalWareHouseIn entity, long rowId) {
        // rowId is the id SQLite returned for the inserted row; storing it on the entity lets
        // later update or delete calls find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocalWareHouseIn entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LocalWareHouseIn entity) {
        // Unlike getKey, this calls a method on the entity, so it needs a non-null argument. False
        // means no id is set, which is the state before updateKeyAfterInsert assigns one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type are mutable, which is consistent with
        // the setters used by updateKeyAfterInsert and by the in-place readEntity.
        return true;
    }
    
}
