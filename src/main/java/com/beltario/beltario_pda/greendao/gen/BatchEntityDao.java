/*
 * A greenDAO data-access class that stores BatchEntity rows in the BATCH_ENTITY SQLite table,
 * keyed by the string ProductBatchCode rather than a row id. The Property ordinals, the column
 * order in createTable, the 1-based bind indices (ordinal + 1) and the cursor positions (offset +
 * ordinal) all describe one layout and must change together. AbstractDao calls bindValues to fill
 * insert and update statements, and calls readEntity to build a new entity or refresh an existing
 * one from a query row. The key methods tell the base class that the key is the entity's own
 * ProductBatchCode.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.BatchEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BATCH_ENTITY".
*/
public class BatchEntityDao extends AbstractDao<BatchEntity, String> {

    /**
     * createTable and dropTable hard-code the same quoted name, so renaming the table means
     * editing all three places.
     */
    public static final String TABLENAME = "BATCH_ENTITY";

    /**
     * Properties of entity BatchEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are: ordinal, Java type, property name, primary-key flag, column
         * name. ProductBatchCode is the only property marked as primary key. Its ordinal 0 matches
         * column 0 in createTable, bind index 1 and cursor offset + 0.
         */
        public final static Property ProductBatchCode = new Property(0, String.class, "ProductBatchCode", true, "PRODUCT_BATCH_CODE");
        public final static Property InId = new Property(1, long.class, "inId", false, "IN_ID");
        public final static Property StockType = new Property(2, int.class, "StockType", false, "STOCK_TYPE");
        public final static Property ReceiptType = new Property(3, int.class, "ReceiptType", false, "RECEIPT_TYPE");
        public final static Property ProductionDate = new Property(4, String.class, "ProductionDate", false, "PRODUCTION_DATE");
        public final static Property ExpirationDate = new Property(5, String.class, "ExpirationDate", false, "EXPIRATION_DATE");
        public final static Property InDate = new Property(6, String.class, "InDate", false, "IN_DATE");
        public final static Property InBatch = new Property(7, String.class, "InBatch", false, "IN_BATCH");
        public final static Property CommodityOwner = new Property(8, int.class, "CommodityOwner", false, "COMMODITY_OWNER");
        public final static Property CustomBatch = new Property(9, String.class, "CustomBatch", false, "CUSTOM_BATCH");
        public final static Property ProduceCode = new Property(10, String.class, "ProduceCode", false, "PRODUCE_CODE");
        public final static Property IsAppointBatch = new Property(11, boolean.class, "IsAppointBatch", false, "IS_APPOINT_BATCH");
    }


    /**
     * Builds the DAO without a session. The second constructor also passes the owning DaoSession
     * to AbstractDao.
     */
    public BatchEntityDao(DaoConfig config) {
        super(config);
    }
    
    public BatchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When true, "IF NOT EXISTS" is added, so running createTable on a database that already
        // has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive Java fields (long, int, boolean) are NOT NULL. String columns
        // other than the key are nullable, which matches the null checks in bindValues and the
        // isNull checks in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"BATCH_ENTITY\" (" + //
                "\"PRODUCT_BATCH_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: ProductBatchCode
                "\"IN_ID\" INTEGER NOT NULL ," + // 1: inId
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 2: StockType
                "\"RECEIPT_TYPE\" INTEGER NOT NULL ," + // 3: ReceiptType
                "\"PRODUCTION_DATE\" TEXT," + // 4: ProductionDate
                "\"EXPIRATION_DATE\" TEXT," + // 5: ExpirationDate
                "\"IN_DATE\" TEXT," + // 6: InDate
                "\"IN_BATCH\" TEXT," + // 7: InBatch
                "\"COMMODITY_OWNER\" INTEGER NOT NULL ," + // 8: CommodityOwner
                "\"CUSTOM_BATCH\" TEXT," + // 9: CustomBatch
                "\"PRODUCE_CODE\" TEXT," + // 10: ProduceCode
                "\"IS_APPOINT_BATCH\" INTEGER NOT NULL );"); // 11: IsAppointBatch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is missing, execSQL fails instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BATCH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BatchEntity entity) {
        // Clearing is required because null strings are simply not bound. For example, after
        // binding an entity whose ProductionDate is "x", a reused statement for an entity with a
        // null ProductionDate would still send "x" at index 5. After clearBindings, it sends NULL.
        stmt.clearBindings();
 
        String ProductBatchCode = entity.getProductBatchCode();
        // A null key leaves parameter 1 as NULL, and the PRODUCT_BATCH_CODE column rejects that
        // through its NOT NULL constraint.
        if (ProductBatchCode != null) {
            stmt.bindString(1, ProductBatchCode);
        }
        // Bind indices are 1-based, so each one is the Property ordinal plus one: InId is ordinal
        // 1, so it binds at 2.
        stmt.bindLong(2, entity.getInId());
        stmt.bindLong(3, entity.getStockType());
        stmt.bindLong(4, entity.getReceiptType());
 
        String ProductionDate = entity.getProductionDate();
        if (ProductionDate != null) {
            stmt.bindString(5, ProductionDate);
        }
 
        String ExpirationDate = entity.getExpirationDate();
        if (ExpirationDate != null) {
            stmt.bindString(6, ExpirationDate);
        }
 
        String InDate = entity.getInDate();
        if (InDate != null) {
            stmt.bindString(7, InDate);
        }
 
        String InBatch = entity.getInBatch();
        if (InBatch != null) {
            stmt.bindString(8, InBatch);
        }
        stmt.bindLong(9, entity.getCommodityOwner());
 
        String CustomBatch = entity.getCustomBatch();
        if (CustomBatch != null) {
            stmt.bindString(10, CustomBatch);
        }
 
        String ProduceCode = entity.getProduceCode();
        if (ProduceCode != null) {
            stmt.bindString(11, ProduceCode);
        }
        // The boolean is stored as integer 1 or 0. readEntity turns it back into true for any
        // nonzero value.
        stmt.bindLong(12, entity.getIsAppointBatch() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw SQLiteStatement. The two bodies
     * must stay identical, or the two paths would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BatchEntity entity) {
        stmt.clearBindings();
 
        String ProductBatchCode = entity.getProductBatchCode();
        if (ProductBatchCode != null) {
            stmt.bindString(1, ProductBatchCode);
        }
        stmt.bindLong(2, entity.getInId());
        stmt.bindLong(3, entity.getStockType());
        stmt.bindLong(4, entity.getReceiptType());
 
        String ProductionDate = entity.getProductionDate();
        if (ProductionDate != null) {
            stmt.bindString(5, ProductionDate);
        }
 
        String ExpirationDate = entity.getExpirationDate();
        if (ExpirationDate != null) {
            stmt.bindString(6, ExpirationDate);
        }
 
        String InDate = entity.getInDate();
        if (InDate != null) {
            stmt.bindString(7, InDate);
        }
 
        String InBatch = entity.getInBatch();
        if (InBatch != null) {
            stmt.bindString(8, InBatch);
        }
        stmt.bindLong(9, entity.getCommodityOwner());
 
        String CustomBatch = entity.getCustomBatch();
        if (CustomBatch != null) {
            stmt.bindString(10, CustomBatch);
        }
 
        String ProduceCode = entity.getProduceCode();
        if (ProduceCode != null) {
            stmt.bindString(11, ProduceCode);
        }
        stmt.bindLong(12, entity.getIsAppointBatch() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it is read at offset + 0, and a
        // SQL NULL comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BatchEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's 12 columns begin in the cursor row. For example, with
        // offset 3 the key is read from column 3 and IsAppointBatch from column 14. The
        // constructor arguments must follow the Property ordinals.
        BatchEntity entity = new BatchEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ProductBatchCode
            cursor.getLong(offset + 1), // inId
            cursor.getInt(offset + 2), // StockType
            cursor.getInt(offset + 3), // ReceiptType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ProductionDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ExpirationDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // InDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // InBatch
            cursor.getInt(offset + 8), // CommodityOwner
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CustomBatch
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ProduceCode
            cursor.getShort(offset + 11) != 0 // IsAppointBatch
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BatchEntity entity, int offset) {
        // Refreshes an existing object in place instead of creating a new one, using the same
        // column positions and null handling as the constructor-based readEntity.
        entity.setProductBatchCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setInId(cursor.getLong(offset + 1));
        entity.setStockType(cursor.getInt(offset + 2));
        entity.setReceiptType(cursor.getInt(offset + 3));
        entity.setProductionDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExpirationDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInBatch(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommodityOwner(cursor.getInt(offset + 8));
        entity.setCustomBatch(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProduceCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsAppointBatch(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BatchEntity entity, long rowId) {
        // The key is a string chosen by the caller, not the SQLite row id, so the entity's own
        // code is returned and rowId is ignored.
        return entity.getProductBatchCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BatchEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getProductBatchCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BatchEntity entity) {
        // True only when ProductBatchCode is non-null. Unlike getKey, it calls a method on entity
        // directly, so it expects a non-null argument.
        return entity.getProductBatchCode() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base DAO that entities of this type can be updated and
        // refreshed from the database.
        return true;
    }
    
}
