/*
 * Maps DetachCommodityEntity objects to the sixteen-column DETACH_COMMODITY_ENTITY table for
 * greenDAO's AbstractDao. The Properties ordinals, createTable's column order, the 1-based bind
 * indices and the 0-based cursor offsets must stay aligned for every column. The commodity code
 * list is the only field that is not a plain column: a CodeConvert turns the list into one TEXT
 * value on write and parses it back on read, and a NULL column becomes a null list. The eight
 * numeric fields are primitives, declared NOT NULL and always bound. Strings and the list are
 * bound only when non-null.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.convert.CodeConvert;
import com.beltario.beltario_pda.greendao.entity.DetachCommodityEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DETACH_COMMODITY_ENTITY".
*/
public class DetachCommodityEntityDao extends AbstractDao<DetachCommodityEntity, Long> {

    /**
     * This name must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DETACH_COMMODITY_ENTITY";

    /**
     * Properties of entity DetachCommodityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 15 and each equals the cursor offset read in readEntity, one less than
         * its bind index; Id is the key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BillID = new Property(1, long.class, "BillID", false, "BILL_ID");
        public final static Property BillType = new Property(2, int.class, "BillType", false, "BILL_TYPE");
        public final static Property SortBoxCode = new Property(3, String.class, "SortBoxCode", false, "SORT_BOX_CODE");
        public final static Property OrderNum = new Property(4, int.class, "OrderNum", false, "ORDER_NUM");
        public final static Property OrderID = new Property(5, long.class, "OrderID", false, "ORDER_ID");
        public final static Property CommodityID = new Property(6, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(7, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(8, String.class, "BarCode", false, "BAR_CODE");
        public final static Property Amount = new Property(9, int.class, "Amount", false, "AMOUNT");
        public final static Property DetachAmount = new Property(10, int.class, "DetachAmount", false, "DETACH_AMOUNT");
        /**
         * Declared String.class because the column holds the converted text, while the entity
         * field is a List<String>.
         */
        public final static Property CommodityCodeList = new Property(11, String.class, "CommodityCodeList", false, "COMMODITY_CODE_LIST");
        /**
         * The column names here and for LPNCode are "LPNID" and "LPNCODE" without an underscore,
         * unlike the other columns, so raw SQL must use them exactly.
         */
        public final static Property LPNID = new Property(12, long.class, "LPNID", false, "LPNID");
        public final static Property LPNCode = new Property(13, String.class, "LPNCode", false, "LPNCODE");
        public final static Property WarehouseID = new Property(14, String.class, "WarehouseID", false, "WAREHOUSE_ID");
        public final static Property UserID = new Property(15, String.class, "UserID", false, "USER_ID");
    }

    /**
     * A single converter instance serves both bindValues overloads and both readEntity methods.
     * Any change to its format changes how rows already stored are parsed back.
     */
    private final CodeConvert CommodityCodeListConverter = new CodeConvert();

    public DetachCommodityEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only forward the config, and the session when given, to AbstractDao.
     */
    public DetachCommodityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes creation a no-op on an existing table. False makes it throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL numeric columns match the primitive fields. Inserting a row through other
        // SQL that omits one of them fails.
        db.execSQL("CREATE TABLE " + constraint + "\"DETACH_COMMODITY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BILL_ID\" INTEGER NOT NULL ," + // 1: BillID
                "\"BILL_TYPE\" INTEGER NOT NULL ," + // 2: BillType
                "\"SORT_BOX_CODE\" TEXT," + // 3: SortBoxCode
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 4: OrderNum
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 5: OrderID
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 6: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 7: CommodityName
                "\"BAR_CODE\" TEXT," + // 8: BarCode
                "\"AMOUNT\" INTEGER NOT NULL ," + // 9: Amount
                "\"DETACH_AMOUNT\" INTEGER NOT NULL ," + // 10: DetachAmount
                "\"COMMODITY_CODE_LIST\" TEXT," + // 11: CommodityCodeList
                "\"LPNID\" INTEGER NOT NULL ," + // 12: LPNID
                "\"LPNCODE\" TEXT," + // 13: LPNCode
                "\"WAREHOUSE_ID\" TEXT," + // 14: WarehouseID
                "\"USER_ID\" TEXT);"); // 15: UserID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DETACH_COMMODITY_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DetachCommodityEntity entity) {
        // Cleared first because unbound nulls must stay NULL. Otherwise a reused statement would
        // keep the previous entity's value at a skipped index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL so SQLite assigns a fresh AUTOINCREMENT id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally; int values such as BillType are widened to
        // long by bindLong.
        stmt.bindLong(2, entity.getBillID());
        stmt.bindLong(3, entity.getBillType());
 
        String SortBoxCode = entity.getSortBoxCode();
        if (SortBoxCode != null) {
            stmt.bindString(4, SortBoxCode);
        }
        stmt.bindLong(5, entity.getOrderNum());
        stmt.bindLong(6, entity.getOrderID());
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
        stmt.bindLong(11, entity.getDetachAmount());
 
        // Only a null list is skipped and stored as NULL. An empty list is not null, so it still
        // goes through the converter and its result is bound.
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(12, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
        // LPNID is bound at 13, after the converted list at 12, matching the column order in
        // createTable.
        stmt.bindLong(13, entity.getLPNID());
 
        String LPNCode = entity.getLPNCode();
        if (LPNCode != null) {
            stmt.bindString(14, LPNCode);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(15, WarehouseID);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(16, UserID);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetachCommodityEntity entity) {
        // Mirrors the DatabaseStatement overload line for line; both must keep the same indices
        // and null handling, or the two write paths would disagree.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBillID());
        stmt.bindLong(3, entity.getBillType());
 
        String SortBoxCode = entity.getSortBoxCode();
        if (SortBoxCode != null) {
            stmt.bindString(4, SortBoxCode);
        }
        stmt.bindLong(5, entity.getOrderNum());
        stmt.bindLong(6, entity.getOrderID());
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
        stmt.bindLong(11, entity.getDetachAmount());
 
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(12, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
        stmt.bindLong(13, entity.getLPNID());
 
        String LPNCode = entity.getLPNCode();
        if (LPNCode != null) {
            stmt.bindString(14, LPNCode);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(15, WarehouseID);
        }
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(16, UserID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's first column. With offset 0 that is column 0, "_id", and
        // NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DetachCommodityEntity readEntity(Cursor cursor, int offset) {
        // Column offset+k pairs with bind index k+1. With offset 0, the code list is read from
        // column 11 but was bound at 12. NULL list columns skip the converter and give null.
        DetachCommodityEntity entity = new DetachCommodityEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // BillID
            cursor.getInt(offset + 2), // BillType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SortBoxCode
            cursor.getInt(offset + 4), // OrderNum
            cursor.getLong(offset + 5), // OrderID
            cursor.getLong(offset + 6), // CommodityID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CommodityName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // BarCode
            cursor.getInt(offset + 9), // Amount
            cursor.getInt(offset + 10), // DetachAmount
            cursor.isNull(offset + 11) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 11)), // CommodityCodeList
            cursor.getLong(offset + 12), // LPNID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // LPNCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // WarehouseID
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // UserID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DetachCommodityEntity entity, int offset) {
        // Overwrites every field of an existing object from the cursor, applying the same offsets
        // and null rules as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillID(cursor.getLong(offset + 1));
        entity.setBillType(cursor.getInt(offset + 2));
        entity.setSortBoxCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNum(cursor.getInt(offset + 4));
        entity.setOrderID(cursor.getLong(offset + 5));
        entity.setCommodityID(cursor.getLong(offset + 6));
        entity.setCommodityName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBarCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAmount(cursor.getInt(offset + 9));
        entity.setDetachAmount(cursor.getInt(offset + 10));
        // A NULL column sets the list to null without calling the converter. Only non-null text is
        // parsed.
        entity.setCommodityCodeList(cursor.isNull(offset + 11) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setLPNID(cursor.getLong(offset + 12));
        entity.setLPNCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWarehouseID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DetachCommodityEntity entity, long rowId) {
        // Stores the generated row id on the object, so later updates and deletes address its row,
        // and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DetachCommodityEntity entity) {
        // Null-safe: a null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DetachCommodityEntity entity) {
        // Expects a non-null entity. A null id means the object has not been inserted or given an
        // id yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that entity fields can be set in place, which
        // updateKeyAfterInsert and the filling readEntity depend on.
        return true;
    }
    
}
