/*
 * Maps UpShelveGoods objects to rows of the UP_SHELVE_GOODS SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable handle the schema, the bindValues overloads fill
 * statement parameters from an entity, and readKey and readEntity rebuild entities from cursor
 * rows. Eleven columns are described four times: as Property ordinals, as the CREATE TABLE column
 * order, as bind indexes one higher, and as cursor positions at offset plus ordinal. All four must
 * stay aligned. The id key starts as null, is assigned by SQLite on insert and is written back by
 * updateKeyAfterInsert.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UP_SHELVE_GOODS".
 */
public class UpShelveGoodsDao extends AbstractDao<UpShelveGoods, Long> {

    /**
     * Name used in the DDL strings below, which must spell it the same way.
     */
    public static final String TABLENAME = "UP_SHELVE_GOODS";

    /**
     * Properties of entity UpShelveGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the sole primary key and is boxed so that null can mark a row not yet inserted.
         * Every other property except the three Strings is a primitive and maps to a NOT NULL
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * CommodityID is an int here, so it is widened by bindLong on write and read back with
         * getInt.
         */
        public final static Property CommodityID = new Property(1, int.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property ProductBatchID = new Property(2, long.class, "ProductBatchID", false, "PRODUCT_BATCH_ID");
        public final static Property StockType = new Property(3, int.class, "StockType", false, "STOCK_TYPE");
        public final static Property NeeedToUpShelf = new Property(4, int.class, "NeeedToUpShelf", false, "NEEED_TO_UP_SHELF");
        /**
         * The property name is currentCount while the column is CURRENT_COUNT; queries built with
         * this Property use the column name.
         */
        public final static Property CurrentCount = new Property(5, int.class, "currentCount", false, "CURRENT_COUNT");
        public final static Property CommodityName = new Property(6, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property PosCode = new Property(7, String.class, "PosCode", false, "POS_CODE");
        public final static Property DefaultCodeType = new Property(8, int.class, "DefaultCodeType", false, "DEFAULT_CODE_TYPE");
        public final static Property DefaultCode = new Property(9, String.class, "DefaultCode", false, "DEFAULT_CODE");
        public final static Property DefaultBoxStand = new Property(10, int.class, "DefaultBoxStand", false, "DEFAULT_BOX_STAND");
    }


    public UpShelveGoodsDao(DaoConfig config) {
        super(config);
    }

    public UpShelveGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked, which makes repeated creation harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DEFAULT_BOX_STAND closes the column list with no trailing comma. A column added after it
        // needs the separator plus matching Property, bind and read entries.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_SHELVE_GOODS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 1: CommodityID
                "\"PRODUCT_BATCH_ID\" INTEGER NOT NULL ," + // 2: ProductBatchID
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 3: StockType
                "\"NEEED_TO_UP_SHELF\" INTEGER NOT NULL ," + // 4: NeeedToUpShelf
                "\"CURRENT_COUNT\" INTEGER NOT NULL ," + // 5: currentCount
                "\"COMMODITY_NAME\" TEXT," + // 6: CommodityName
                "\"POS_CODE\" TEXT," + // 7: PosCode
                "\"DEFAULT_CODE_TYPE\" INTEGER NOT NULL ," + // 8: DefaultCodeType
                "\"DEFAULT_CODE\" TEXT," + // 9: DefaultCode
                "\"DEFAULT_BOX_STAND\" INTEGER NOT NULL );"); // 10: DefaultBoxStand
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop of a missing table from failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_SHELVE_GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpShelveGoods entity) {
        // Clearing is required so that parameters left unbound for null strings become NULL
        // instead of keeping the prior entity's values.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so AUTOINCREMENT assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Indexes are ordinal plus one: CommodityID, ordinal 1, binds at 2, and DefaultBoxStand,
        // ordinal 10, binds at 11.
        stmt.bindLong(2, entity.getCommodityID());
        stmt.bindLong(3, entity.getProductBatchID());
        stmt.bindLong(4, entity.getStockType());
        stmt.bindLong(5, entity.getNeeedToUpShelf());
        stmt.bindLong(6, entity.getCurrentCount());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(7, CommodityName);
        }
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(8, PosCode);
        }
        stmt.bindLong(9, entity.getDefaultCodeType());
 
        String DefaultCode = entity.getDefaultCode();
        if (DefaultCode != null) {
            stmt.bindString(10, DefaultCode);
        }
        stmt.bindLong(11, entity.getDefaultBoxStand());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpShelveGoods entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; edit both together
        // so every write path stores the same values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCommodityID());
        stmt.bindLong(3, entity.getProductBatchID());
        stmt.bindLong(4, entity.getStockType());
        stmt.bindLong(5, entity.getNeeedToUpShelf());
        stmt.bindLong(6, entity.getCurrentCount());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(7, CommodityName);
        }
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(8, PosCode);
        }
        stmt.bindLong(9, entity.getDefaultCodeType());
 
        String DefaultCode = entity.getDefaultCode();
        if (DefaultCode != null) {
            stmt.bindString(10, DefaultCode);
        }
        stmt.bindLong(11, entity.getDefaultBoxStand());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column returns null rather than 0, which is how an absent id is
        // represented.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpShelveGoods readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus ordinal. Only the id and the three text columns are
        // checked for NULL, because the rest are declared NOT NULL.
        UpShelveGoods entity = new UpShelveGoods(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // CommodityID
            cursor.getLong(offset + 2), // ProductBatchID
            cursor.getInt(offset + 3), // StockType
            cursor.getInt(offset + 4), // NeeedToUpShelf
            cursor.getInt(offset + 5), // currentCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CommodityName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PosCode
            cursor.getInt(offset + 8), // DefaultCodeType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // DefaultCode
            cursor.getInt(offset + 10) // DefaultBoxStand
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpShelveGoods entity, int offset) {
        // Refills an existing object using the same column positions as the constructing
        // readEntity; the two must match.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCommodityID(cursor.getInt(offset + 1));
        entity.setProductBatchID(cursor.getLong(offset + 2));
        entity.setStockType(cursor.getInt(offset + 3));
        entity.setNeeedToUpShelf(cursor.getInt(offset + 4));
        entity.setCurrentCount(cursor.getInt(offset + 5));
        entity.setCommodityName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPosCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDefaultCodeType(cursor.getInt(offset + 8));
        entity.setDefaultCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDefaultBoxStand(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpShelveGoods entity, long rowId) {
        // Stores SQLite's new row id in the entity after insert, so hasKey turns true and later
        // updates can target the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpShelveGoods entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UpShelveGoods entity) {
        // Requires a non-null entity, since it calls getId directly; a null id means the row was
        // never inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao issue updates for this table.
        return true;
    }
    
}
