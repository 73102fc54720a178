/*
 * Maps SortBoxCommodityEntity objects to rows of an SQLite table and back, as a greenDAO
 * AbstractDao keyed by a Long id. The column order in createTable, the Properties ordinals, the
 * parameter indexes in both bindValues overloads and the cursor offsets in the read methods form
 * one shared layout. In it, ordinal n is parameter n+1 and cursor column offset+n. Every field
 * maps straight to an INTEGER or TEXT column with no converter. An insert with a null id lets
 * SQLite fill the key, and updateKeyAfterInsert then stores that row id on the entity.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SORT_BOX_COMMODITY_ENTITY".
*/
public class SortBoxCommodityEntityDao extends AbstractDao<SortBoxCommodityEntity, Long> {

    /**
     * Must stay equal to the literal table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SORT_BOX_COMMODITY_ENTITY";

    /**
     * Properties of entity SortBoxCommodityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal, Java type, field name, primary-key flag and column name; Id at ordinal 0 is the
         * only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BatchTaskID = new Property(1, long.class, "BatchTaskID", false, "BATCH_TASK_ID");
        public final static Property BatchTaskType = new Property(2, int.class, "BatchTaskType", false, "BATCH_TASK_TYPE");
        public final static Property CollectID = new Property(3, long.class, "CollectID", false, "COLLECT_ID");
        public final static Property CollectCode = new Property(4, String.class, "CollectCode", false, "COLLECT_CODE");
        public final static Property MarkID = new Property(5, long.class, "MarkID", false, "MARK_ID");
        public final static Property MarkCode = new Property(6, String.class, "MarkCode", false, "MARK_CODE");
        public final static Property CommodityID = new Property(7, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(8, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(9, String.class, "BarCode", false, "BAR_CODE");
        /**
         * CommodityCodes is a single String column, stored and read back unchanged with no
         * conversion.
         */
        public final static Property CommodityCodes = new Property(10, String.class, "CommodityCodes", false, "COMMODITY_CODES");
        public final static Property Amount = new Property(11, int.class, "Amount", false, "AMOUNT");
        public final static Property SortAmount = new Property(12, int.class, "SortAmount", false, "SORT_AMOUNT");
        public final static Property PosID = new Property(13, long.class, "PosID", false, "POS_ID");
        public final static Property PosCode = new Property(14, String.class, "PosCode", false, "POS_CODE");
        public final static Property BatchID = new Property(15, long.class, "BatchID", false, "BATCH_ID");
        public final static Property UserID = new Property(16, String.class, "UserID", false, "USER_ID");
        /**
         * WarehouseID is the last column, at ordinal 17, so it binds as parameter 18 and is read
         * at offset + 17. Inserting a column before it would shift every later index in every
         * method here.
         */
        public final static Property WarehouseID = new Property(17, String.class, "WarehouseID", false, "WAREHOUSE_ID");
    }


    public SortBoxCommodityEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the configuration.
     */
    public SortBoxCommodityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into CREATE TABLE IF NOT EXISTS, so repeated calls
        // do not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Integer columns whose entity fields are primitives are NOT NULL. The TEXT columns allow
        // NULL, which is how a null String field is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"SORT_BOX_COMMODITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BATCH_TASK_ID\" INTEGER NOT NULL ," + // 1: BatchTaskID
                "\"BATCH_TASK_TYPE\" INTEGER NOT NULL ," + // 2: BatchTaskType
                "\"COLLECT_ID\" INTEGER NOT NULL ," + // 3: CollectID
                "\"COLLECT_CODE\" TEXT," + // 4: CollectCode
                "\"MARK_ID\" INTEGER NOT NULL ," + // 5: MarkID
                "\"MARK_CODE\" TEXT," + // 6: MarkCode
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 7: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 8: CommodityName
                "\"BAR_CODE\" TEXT," + // 9: BarCode
                "\"COMMODITY_CODES\" TEXT," + // 10: CommodityCodes
                "\"AMOUNT\" INTEGER NOT NULL ," + // 11: Amount
                "\"SORT_AMOUNT\" INTEGER NOT NULL ," + // 12: SortAmount
                "\"POS_ID\" INTEGER NOT NULL ," + // 13: PosID
                "\"POS_CODE\" TEXT," + // 14: PosCode
                "\"BATCH_ID\" INTEGER NOT NULL ," + // 15: BatchID
                "\"USER_ID\" TEXT," + // 16: UserID
                "\"WAREHOUSE_ID\" TEXT);"); // 17: WarehouseID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides between failing on a missing table and skipping quietly.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SORT_BOX_COMMODITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SortBoxCommodityEntity entity) {
        // Required because null Strings are written by leaving their parameter unbound. Clearing
        // resets every slot to NULL, so values from the previously bound entity do not carry over.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id, parameter 1 stays NULL and SQLite generates the key through
        // AUTOINCREMENT.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBatchTaskID());
        // BatchTaskType is an int widened to long for binding and is read back with getInt.
        stmt.bindLong(3, entity.getBatchTaskType());
        stmt.bindLong(4, entity.getCollectID());
 
        String CollectCode = entity.getCollectCode();
        if (CollectCode != null) {
            stmt.bindString(5, CollectCode);
        }
        stmt.bindLong(6, entity.getMarkID());
 
        String MarkCode = entity.getMarkCode();
        if (MarkCode != null) {
            stmt.bindString(7, MarkCode);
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
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(11, CommodityCodes);
        }
        stmt.bindLong(12, entity.getAmount());
        stmt.bindLong(13, entity.getSortAmount());
        stmt.bindLong(14, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(15, PosCode);
        }
        stmt.bindLong(16, entity.getBatchID());
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(17, UserID);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(18, WarehouseID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SortBoxCommodityEntity entity) {
        // Same steps against Android's native SQLiteStatement; it must stay identical to the
        // DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBatchTaskID());
        stmt.bindLong(3, entity.getBatchTaskType());
        stmt.bindLong(4, entity.getCollectID());
 
        String CollectCode = entity.getCollectCode();
        if (CollectCode != null) {
            stmt.bindString(5, CollectCode);
        }
        stmt.bindLong(6, entity.getMarkID());
 
        String MarkCode = entity.getMarkCode();
        if (MarkCode != null) {
            stmt.bindString(7, MarkCode);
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
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(11, CommodityCodes);
        }
        stmt.bindLong(12, entity.getAmount());
        stmt.bindLong(13, entity.getSortAmount());
        stmt.bindLong(14, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(15, PosCode);
        }
        stmt.bindLong(16, entity.getBatchID());
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(17, UserID);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(18, WarehouseID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id, and otherwise the key as a Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SortBoxCommodityEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments are in column order, so the entity constructor's parameters must
        // match that order. For example, BatchID at ordinal 15 is bound as parameter 16 and read
        // at offset + 15. The offset lets callers read this entity from a cursor whose columns
        // start later in the row.
        SortBoxCommodityEntity entity = new SortBoxCommodityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // BatchTaskID
            cursor.getInt(offset + 2), // BatchTaskType
            cursor.getLong(offset + 3), // CollectID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CollectCode
            cursor.getLong(offset + 5), // MarkID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // MarkCode
            cursor.getLong(offset + 7), // CommodityID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CommodityName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BarCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CommodityCodes
            cursor.getInt(offset + 11), // Amount
            cursor.getInt(offset + 12), // SortAmount
            cursor.getLong(offset + 13), // PosID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // PosCode
            cursor.getLong(offset + 15), // BatchID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // UserID
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // WarehouseID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SortBoxCommodityEntity entity, int offset) {
        // Refreshes an existing instance using the same null checks and offsets as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBatchTaskID(cursor.getLong(offset + 1));
        entity.setBatchTaskType(cursor.getInt(offset + 2));
        entity.setCollectID(cursor.getLong(offset + 3));
        entity.setCollectCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMarkID(cursor.getLong(offset + 5));
        entity.setMarkCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCommodityID(cursor.getLong(offset + 7));
        entity.setCommodityName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBarCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCommodityCodes(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAmount(cursor.getInt(offset + 11));
        entity.setSortAmount(cursor.getInt(offset + 12));
        entity.setPosID(cursor.getLong(offset + 13));
        entity.setPosCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBatchID(cursor.getLong(offset + 15));
        entity.setUserID(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setWarehouseID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SortBoxCommodityEntity entity, long rowId) {
        // Stores the SQLite-assigned row id on the entity and returns it as the key, so an entity
        // inserted with a null id leaves with a non-null one.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SortBoxCommodityEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SortBoxCommodityEntity entity) {
        // Expects a non-null entity; a null id means the entity has no row key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets the base class write values such as the generated id back into entity
        // instances.
        return true;
    }
    
}
