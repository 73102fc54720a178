/*
 * Maps SingleCommodityEntity objects to rows of an SQLite table and back, as a greenDAO
 * AbstractDao keyed by a Long id. Several things must line up: the Properties ordinals, the column
 * order in createTable, the 1-based parameter indexes in both bindValues overloads, and the cursor
 * offsets in readKey and both readEntity methods. In each, ordinal n is statement parameter n+1
 * and cursor column offset+n. Two list-valued fields are stored as TEXT through converter
 * instances held by the DAO. When an insert is written, updateKeyAfterInsert copies the row id
 * SQLite assigned into the entity.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.convert.CommodityCodeConvert;
import com.beltario.beltario_pda.greendao.convert.SingleSortConvert;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SINGLE_COMMODITY_ENTITY".
*/
public class SingleCommodityEntityDao extends AbstractDao<SingleCommodityEntity, Long> {

    /**
     * Table name reported to greenDAO; createTable and dropTable spell the same name as literals,
     * so a rename has to change all three places.
     */
    public static final String TABLENAME = "SINGLE_COMMODITY_ENTITY";

    /**
     * Properties of entity SingleCommodityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position, so Id at ordinal 0 is read at cursor offset
         * + 0 and bound as parameter 1. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BillID = new Property(1, long.class, "BillID", false, "BILL_ID");
        public final static Property BillTypeID = new Property(2, int.class, "BillTypeID", false, "BILL_TYPE_ID");
        public final static Property TaskID = new Property(3, long.class, "TaskID", false, "TASK_ID");
        public final static Property BatchCode = new Property(4, String.class, "BatchCode", false, "BATCH_CODE");
        /**
         * Declared boolean but stored in an INTEGER column: true is written as 1 and false as 0,
         * and any nonzero value reads back as true.
         */
        public final static Property IsAllScan = new Property(5, boolean.class, "IsAllScan", false, "IS_ALL_SCAN");
        public final static Property CommodityID = new Property(6, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(7, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(8, String.class, "BarCode", false, "BAR_CODE");
        public final static Property Amount = new Property(9, int.class, "Amount", false, "AMOUNT");
        public final static Property PickedAmount = new Property(10, int.class, "PickedAmount", false, "PICKED_AMOUNT");
        public final static Property PosID = new Property(11, long.class, "PosID", false, "POS_ID");
        public final static Property PosCode = new Property(12, String.class, "PosCode", false, "POS_CODE");
        /**
         * OrderDetail and CommodityCodeList are lists on the entity but String-typed here, because
         * what lands in the column is the TEXT produced by the converters below.
         */
        public final static Property OrderDetail = new Property(13, String.class, "OrderDetail", false, "ORDER_DETAIL");
        public final static Property SortAmount = new Property(14, int.class, "SortAmount", false, "SORT_AMOUNT");
        public final static Property IsError = new Property(15, boolean.class, "IsError", false, "IS_ERROR");
        public final static Property CommodityCodeList = new Property(16, String.class, "CommodityCodeList", false, "COMMODITY_CODE_LIST");
        public final static Property WarehouseID = new Property(17, String.class, "WarehouseID", false, "WAREHOUSE_ID");
        public final static Property UserID = new Property(18, String.class, "UserID", false, "USER_ID");
    }

    /**
     * Converters are created once per DAO and reused for every bind and read.
     * convertToDatabaseValue turns a list into the TEXT column value, and convertToEntityProperty
     * turns that text back into a list.
     */
    private final SingleSortConvert OrderDetailConverter = new SingleSortConvert();
    private final CommodityCodeConvert CommodityCodeListConverter = new CommodityCodeConvert();

    public SingleCommodityEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class in addition to the configuration.
     */
    public SingleCommodityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite fills it when it is left NULL and
        // does not reuse ids of deleted rows. Columns backed by Java primitives are NOT NULL,
        // while TEXT columns accept NULL for null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SINGLE_COMMODITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILL_ID\" INTEGER NOT NULL ," + // 1: BillID
                "\"BILL_TYPE_ID\" INTEGER NOT NULL ," + // 2: BillTypeID
                "\"TASK_ID\" INTEGER NOT NULL ," + // 3: TaskID
                "\"BATCH_CODE\" TEXT," + // 4: BatchCode
                "\"IS_ALL_SCAN\" INTEGER NOT NULL ," + // 5: IsAllScan
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 6: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 7: CommodityName
                "\"BAR_CODE\" TEXT," + // 8: BarCode
                "\"AMOUNT\" INTEGER NOT NULL ," + // 9: Amount
                "\"PICKED_AMOUNT\" INTEGER NOT NULL ," + // 10: PickedAmount
                "\"POS_ID\" INTEGER NOT NULL ," + // 11: PosID
                "\"POS_CODE\" TEXT," + // 12: PosCode
                "\"ORDER_DETAIL\" TEXT," + // 13: OrderDetail
                "\"SORT_AMOUNT\" INTEGER NOT NULL ," + // 14: SortAmount
                "\"IS_ERROR\" INTEGER NOT NULL ," + // 15: IsError
                "\"COMMODITY_CODE_LIST\" TEXT," + // 16: CommodityCodeList
                "\"WAREHOUSE_ID\" TEXT," + // 17: WarehouseID
                "\"USER_ID\" TEXT);"); // 18: UserID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true it is
        // skipped quietly.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SINGLE_COMMODITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SingleCommodityEntity entity) {
        // Clearing first matters because the statement is reused across entities and a null field
        // is handled by not binding its slot. Without the clear, the previous entity's value would
        // stay in that slot instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL so SQLite generates the key; an id that is already
        // set is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBillID());
        stmt.bindLong(3, entity.getBillTypeID());
        stmt.bindLong(4, entity.getTaskID());
 
        String BatchCode = entity.getBatchCode();
        if (BatchCode != null) {
            stmt.bindString(5, BatchCode);
        }
        stmt.bindLong(6, entity.getIsAllScan() ? 1L: 0L);
        stmt.bindLong(7, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(8, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(9, BarCode);
        }
        stmt.bindLong(10, entity.getAmount());
        stmt.bindLong(11, entity.getPickedAmount());
        stmt.bindLong(12, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(13, PosCode);
        }
 
        List<BatchOrderBean> OrderDetail = entity.getOrderDetail();
        if (OrderDetail != null) {
            // The list is written as the converter's string form; a null list leaves parameter 14
            // unbound, so ORDER_DETAIL is NULL.
            stmt.bindString(14, OrderDetailConverter.convertToDatabaseValue(OrderDetail));
        }
        stmt.bindLong(15, entity.getSortAmount());
        stmt.bindLong(16, entity.getIsError() ? 1L: 0L);
 
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(17, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(18, WarehouseID);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(19, UserID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SingleCommodityEntity entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two must change together, or rows written through one path would differ from rows
        // written through the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBillID());
        stmt.bindLong(3, entity.getBillTypeID());
        stmt.bindLong(4, entity.getTaskID());
 
        String BatchCode = entity.getBatchCode();
        if (BatchCode != null) {
            stmt.bindString(5, BatchCode);
        }
        stmt.bindLong(6, entity.getIsAllScan() ? 1L: 0L);
        stmt.bindLong(7, entity.getCommodityID());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(8, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(9, BarCode);
        }
        stmt.bindLong(10, entity.getAmount());
        stmt.bindLong(11, entity.getPickedAmount());
        stmt.bindLong(12, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(13, PosCode);
        }
 
        List<BatchOrderBean> OrderDetail = entity.getOrderDetail();
        if (OrderDetail != null) {
            stmt.bindString(14, OrderDetailConverter.convertToDatabaseValue(OrderDetail));
        }
        stmt.bindLong(15, entity.getSortAmount());
        stmt.bindLong(16, entity.getIsError() ? 1L: 0L);
 
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(17, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(18, WarehouseID);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(19, UserID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at the given offset, returning null when the _id column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SingleCommodityEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which matches the column
        // order. For example, PosCode has ordinal 12, is bound as parameter 13 and is read here at
        // offset + 12. Nullable columns are checked with isNull so they come back as null, and
        // converter columns are decoded only when not NULL.
        SingleCommodityEntity entity = new SingleCommodityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // BillID
            cursor.getInt(offset + 2), // BillTypeID
            cursor.getLong(offset + 3), // TaskID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BatchCode
            cursor.getShort(offset + 5) != 0, // IsAllScan
            cursor.getLong(offset + 6), // CommodityID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CommodityName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // BarCode
            cursor.getInt(offset + 9), // Amount
            cursor.getInt(offset + 10), // PickedAmount
            cursor.getLong(offset + 11), // PosID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // PosCode
            cursor.isNull(offset + 13) ? null : OrderDetailConverter.convertToEntityProperty(cursor.getString(offset + 13)), // OrderDetail
            cursor.getInt(offset + 14), // SortAmount
            cursor.getShort(offset + 15) != 0, // IsError
            cursor.isNull(offset + 16) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 16)), // CommodityCodeList
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // WarehouseID
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // UserID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SingleCommodityEntity entity, int offset) {
        // Fills an existing instance in place with the same per-column rules as the constructing
        // readEntity, so any column change must be made in both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillID(cursor.getLong(offset + 1));
        entity.setBillTypeID(cursor.getInt(offset + 2));
        entity.setTaskID(cursor.getLong(offset + 3));
        entity.setBatchCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsAllScan(cursor.getShort(offset + 5) != 0);
        entity.setCommodityID(cursor.getLong(offset + 6));
        entity.setCommodityName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBarCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAmount(cursor.getInt(offset + 9));
        entity.setPickedAmount(cursor.getInt(offset + 10));
        entity.setPosID(cursor.getLong(offset + 11));
        entity.setPosCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // A NULL ORDER_DETAIL sets the list to null without calling the converter.
        entity.setOrderDetail(cursor.isNull(offset + 13) ? null : OrderDetailConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setSortAmount(cursor.getInt(offset + 14));
        entity.setIsError(cursor.getShort(offset + 15) != 0);
        entity.setCommodityCodeList(cursor.isNull(offset + 16) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setWarehouseID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUserID(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SingleCommodityEntity entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id, so hasKey turns true for it. For
        // example, an entity inserted with a null id into a table whose largest id so far was 41
        // comes back with id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SingleCommodityEntity entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SingleCommodityEntity entity) {
        // Unlike getKey, this calls a method on the entity, so the argument must not be null. An
        // entity whose id is still null reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that values such as the generated id may be written
        // back into entity instances through their setters.
        return true;
    }
    
}
