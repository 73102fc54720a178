/*
 * Maps ReceiptBoxCommodityBean objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, with a nullable Long key held in the _id column. The ordinal of each entry in
 * Properties fixes three positions at once: the column's place in createTable, its 1-based
 * statement parameter (ordinal + 1) in both bindValues methods, and its cursor index (offset +
 * ordinal) in both readEntity methods. Writes go entity → bindValues → statement, reads go cursor
 * → readEntity → entity, and after an insert updateKeyAfterInsert copies the new row id back into
 * the entity. The single list-valued field passes through one shared CommodityCodeConvert instance
 * in both directions, so the stored text is whatever that converter produces and accepts.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.convert.CommodityCodeConvert;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECEIPT_BOX_COMMODITY_BEAN".
*/
public class ReceiptBoxCommodityBeanDao extends AbstractDao<ReceiptBoxCommodityBean, Long> {

    /**
     * The same name is also written out literally inside the SQL of createTable and dropTable, so
     * a rename has to change all three places.
     */
    public static final String TABLENAME = "RECEIPT_BOX_COMMODITY_BEAN";

    /**
     * Properties of entity ReceiptBoxCommodityBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, stored in column "_id". Every ordinal below
         * must agree with the rest of the DAO: for example, Amount has ordinal 7, so it is the
         * eighth column in createTable, is bound as parameter 8 and is read from cursor index
         * offset + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InID = new Property(1, String.class, "InID", false, "IN_ID");
        public final static Property BoxID = new Property(2, String.class, "BoxID", false, "BOX_ID");
        public final static Property BoxCode = new Property(3, String.class, "BoxCode", false, "BOX_CODE");
        public final static Property CommodityID = new Property(4, String.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(5, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(6, String.class, "BarCode", false, "BAR_CODE");
        /**
         * Properties typed int map to INTEGER NOT NULL columns and are always bound, while String
         * and Long properties map to nullable columns and are bound only when non-null.
         */
        public final static Property Amount = new Property(7, int.class, "Amount", false, "AMOUNT");
        public final static Property ReceiptAmount = new Property(8, int.class, "ReceiptAmount", false, "RECEIPT_AMOUNT");
        public final static Property OrderAmount = new Property(9, int.class, "OrderAmount", false, "ORDER_AMOUNT");
        public final static Property StockType = new Property(10, int.class, "StockType", false, "STOCK_TYPE");
        public final static Property ProductionDate = new Property(11, String.class, "ProductionDate", false, "PRODUCTION_DATE");
        public final static Property ExpirationDate = new Property(12, String.class, "ExpirationDate", false, "EXPIRATION_DATE");
        public final static Property InDate = new Property(13, String.class, "InDate", false, "IN_DATE");
        public final static Property InBatch = new Property(14, String.class, "InBatch", false, "IN_BATCH");
        public final static Property CommodityOwner = new Property(15, int.class, "CommodityOwner", false, "COMMODITY_OWNER");
        public final static Property CustomBatch = new Property(16, String.class, "CustomBatch", false, "CUSTOM_BATCH");
        public final static Property ProduceCode = new Property(17, String.class, "ProduceCode", false, "PRODUCE_CODE");
        public final static Property ShelfLife = new Property(18, int.class, "ShelfLife", false, "SHELF_LIFE");
        public final static Property DBBatchNames = new Property(19, String.class, "DBBatchNames", false, "DBBATCH_NAMES");
        /**
         * Declared as String.class because the column holds converter text, even though the entity
         * itself holds a List<String>.
         */
        public final static Property CommodityCodeList = new Property(20, String.class, "CommodityCodeList", false, "COMMODITY_CODE_LIST");
        /**
         * The property name starts with a lowercase letter, unlike its neighbours, so any code
         * that refers to this property by name must use "warehouseID" exactly as written.
         */
        public final static Property WarehouseID = new Property(21, int.class, "warehouseID", false, "WAREHOUSE_ID");
        public final static Property MemberID = new Property(22, String.class, "MemberID", false, "MEMBER_ID");
        public final static Property DefaultBatch = new Property(23, String.class, "DefaultBatch", false, "DEFAULT_BATCH");
        public final static Property DefaultShowBatch = new Property(24, String.class, "DefaultShowBatch", false, "DEFAULT_SHOW_BATCH");
        public final static Property TotalOverchargeAmount = new Property(25, int.class, "TotalOverchargeAmount", false, "TOTAL_OVERCHARGE_AMOUNT");
        public final static Property OrderReceiptAmount = new Property(26, int.class, "OrderReceiptAmount", false, "ORDER_RECEIPT_AMOUNT");
    }

    /**
     * One converter per DAO instance, shared by both bindValues methods and both readEntity
     * methods; its two directions must be inverses of each other for a saved list to read back the
     * same.
     */
    private final CommodityCodeConvert CommodityCodeListConverter = new CommodityCodeConvert();

    /**
     * Passes the config straight to AbstractDao and supplies no session.
     */
    public ReceiptBoxCommodityBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands the DaoSession to AbstractDao.
     */
    public ReceiptBoxCommodityBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS
        // "RECEIPT_BOX_COMMODITY_BEAN" (", so an existing table is left alone; with false, SQLite
        // raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 through 26, which the bind and read methods rely
        // on. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite supplies a fresh id
        // whenever an insert leaves that column NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECEIPT_BOX_COMMODITY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IN_ID\" TEXT," + // 1: InID
                "\"BOX_ID\" TEXT," + // 2: BoxID
                "\"BOX_CODE\" TEXT," + // 3: BoxCode
                "\"COMMODITY_ID\" TEXT," + // 4: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 5: CommodityName
                "\"BAR_CODE\" TEXT," + // 6: BarCode
                "\"AMOUNT\" INTEGER NOT NULL ," + // 7: Amount
                "\"RECEIPT_AMOUNT\" INTEGER NOT NULL ," + // 8: ReceiptAmount
                "\"ORDER_AMOUNT\" INTEGER NOT NULL ," + // 9: OrderAmount
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 10: StockType
                "\"PRODUCTION_DATE\" TEXT," + // 11: ProductionDate
                "\"EXPIRATION_DATE\" TEXT," + // 12: ExpirationDate
                "\"IN_DATE\" TEXT," + // 13: InDate
                "\"IN_BATCH\" TEXT," + // 14: InBatch
                "\"COMMODITY_OWNER\" INTEGER NOT NULL ," + // 15: CommodityOwner
                "\"CUSTOM_BATCH\" TEXT," + // 16: CustomBatch
                "\"PRODUCE_CODE\" TEXT," + // 17: ProduceCode
                "\"SHELF_LIFE\" INTEGER NOT NULL ," + // 18: ShelfLife
                "\"DBBATCH_NAMES\" TEXT," + // 19: DBBatchNames
                "\"COMMODITY_CODE_LIST\" TEXT," + // 20: CommodityCodeList
                "\"WAREHOUSE_ID\" INTEGER NOT NULL ," + // 21: warehouseID
                "\"MEMBER_ID\" TEXT," + // 22: MemberID
                "\"DEFAULT_BATCH\" TEXT," + // 23: DefaultBatch
                "\"DEFAULT_SHOW_BATCH\" TEXT," + // 24: DefaultShowBatch
                "\"TOTAL_OVERCHARGE_AMOUNT\" INTEGER NOT NULL ," + // 25: TotalOverchargeAmount
                "\"ORDER_RECEIPT_AMOUNT\" INTEGER NOT NULL );"); // 26: OrderReceiptAmount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "RECEIPT_BOX_COMMODITY_BEAN", which SQLite
        // rejects with an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECEIPT_BOX_COMMODITY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReceiptBoxCommodityBean entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Without this clear, a skipped parameter would keep the previous entity's value
        // instead of reverting to NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the id, which
        // updateKeyAfterInsert then writes back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String InID = entity.getInID();
        if (InID != null) {
            stmt.bindString(2, InID);
        }
 
        String BoxID = entity.getBoxID();
        if (BoxID != null) {
            stmt.bindString(3, BoxID);
        }
 
        String BoxCode = entity.getBoxCode();
        if (BoxCode != null) {
            stmt.bindString(4, BoxCode);
        }
 
        String CommodityID = entity.getCommodityID();
        if (CommodityID != null) {
            stmt.bindString(5, CommodityID);
        }
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(6, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(7, BarCode);
        }
        // Primitive fields are bound with no null check because an int always has a value;
        // parameter index is ordinal + 1, so Amount (ordinal 7) goes to parameter 8.
        stmt.bindLong(8, entity.getAmount());
        stmt.bindLong(9, entity.getReceiptAmount());
        stmt.bindLong(10, entity.getOrderAmount());
        stmt.bindLong(11, entity.getStockType());
 
        String ProductionDate = entity.getProductionDate();
        if (ProductionDate != null) {
            stmt.bindString(12, ProductionDate);
        }
 
        String ExpirationDate = entity.getExpirationDate();
        if (ExpirationDate != null) {
            stmt.bindString(13, ExpirationDate);
        }
 
        String InDate = entity.getInDate();
        if (InDate != null) {
            stmt.bindString(14, InDate);
        }
 
        String InBatch = entity.getInBatch();
        if (InBatch != null) {
            stmt.bindString(15, InBatch);
        }
        stmt.bindLong(16, entity.getCommodityOwner());
 
        String CustomBatch = entity.getCustomBatch();
        if (CustomBatch != null) {
            stmt.bindString(17, CustomBatch);
        }
 
        String ProduceCode = entity.getProduceCode();
        if (ProduceCode != null) {
            stmt.bindString(18, ProduceCode);
        }
        stmt.bindLong(19, entity.getShelfLife());
 
        String DBBatchNames = entity.getDBBatchNames();
        if (DBBatchNames != null) {
            stmt.bindString(20, DBBatchNames);
        }
 
        // The list reaches the database only through the converter; a null list skips the
        // converter entirely and leaves column 21 NULL, which readEntity turns back into null.
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(21, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
        // warehouseID has ordinal 21, so it is bound as parameter 22, right after the converted
        // list at parameter 21.
        stmt.bindLong(22, entity.getWarehouseID());
 
        String MemberID = entity.getMemberID();
        if (MemberID != null) {
            stmt.bindString(23, MemberID);
        }
 
        String DefaultBatch = entity.getDefaultBatch();
        if (DefaultBatch != null) {
            stmt.bindString(24, DefaultBatch);
        }
 
        String DefaultShowBatch = entity.getDefaultShowBatch();
        if (DefaultShowBatch != null) {
            stmt.bindString(25, DefaultShowBatch);
        }
        // The last two parameters, 26 and 27, correspond to ordinals 25 and 26, which completes
        // the 27 placeholders.
        stmt.bindLong(26, entity.getTotalOverchargeAmount());
        stmt.bindLong(27, entity.getOrderReceiptAmount());
    }

    /**
     * Mirrors the DatabaseStatement overload line for line, with the same indexes, null checks and
     * converter use. Any column change must be made in both methods, or the two paths will write
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReceiptBoxCommodityBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String InID = entity.getInID();
        if (InID != null) {
            stmt.bindString(2, InID);
        }
 
        String BoxID = entity.getBoxID();
        if (BoxID != null) {
            stmt.bindString(3, BoxID);
        }
 
        String BoxCode = entity.getBoxCode();
        if (BoxCode != null) {
            stmt.bindString(4, BoxCode);
        }
 
        String CommodityID = entity.getCommodityID();
        if (CommodityID != null) {
            stmt.bindString(5, CommodityID);
        }
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(6, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(7, BarCode);
        }
        stmt.bindLong(8, entity.getAmount());
        stmt.bindLong(9, entity.getReceiptAmount());
        stmt.bindLong(10, entity.getOrderAmount());
        stmt.bindLong(11, entity.getStockType());
 
        String ProductionDate = entity.getProductionDate();
        if (ProductionDate != null) {
            stmt.bindString(12, ProductionDate);
        }
 
        String ExpirationDate = entity.getExpirationDate();
        if (ExpirationDate != null) {
            stmt.bindString(13, ExpirationDate);
        }
 
        String InDate = entity.getInDate();
        if (InDate != null) {
            stmt.bindString(14, InDate);
        }
 
        String InBatch = entity.getInBatch();
        if (InBatch != null) {
            stmt.bindString(15, InBatch);
        }
        stmt.bindLong(16, entity.getCommodityOwner());
 
        String CustomBatch = entity.getCustomBatch();
        if (CustomBatch != null) {
            stmt.bindString(17, CustomBatch);
        }
 
        String ProduceCode = entity.getProduceCode();
        if (ProduceCode != null) {
            stmt.bindString(18, ProduceCode);
        }
        stmt.bindLong(19, entity.getShelfLife());
 
        String DBBatchNames = entity.getDBBatchNames();
        if (DBBatchNames != null) {
            stmt.bindString(20, DBBatchNames);
        }
 
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(21, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
        stmt.bindLong(22, entity.getWarehouseID());
 
        String MemberID = entity.getMemberID();
        if (MemberID != null) {
            stmt.bindString(23, MemberID);
        }
 
        String DefaultBatch = entity.getDefaultBatch();
        if (DefaultBatch != null) {
            stmt.bindString(24, DefaultBatch);
        }
 
        String DefaultShowBatch = entity.getDefaultShowBatch();
        if (DefaultShowBatch != null) {
            stmt.bindString(25, DefaultShowBatch);
        }
        stmt.bindLong(26, entity.getTotalOverchargeAmount());
        stmt.bindLong(27, entity.getOrderReceiptAmount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns begin partway through a wider cursor row; the key
        // is at offset + 0 and comes back as null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReceiptBoxCommodityBean readEntity(Cursor cursor, int offset) {
        // Arguments are read at offset + ordinal in the order the entity constructor expects.
        // Nullable columns are checked with isNull first, while the int columns are NOT NULL in
        // the schema, so they are read with getInt directly.
        ReceiptBoxCommodityBean entity = new ReceiptBoxCommodityBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // InID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BoxID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BoxCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CommodityID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CommodityName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BarCode
            cursor.getInt(offset + 7), // Amount
            cursor.getInt(offset + 8), // ReceiptAmount
            cursor.getInt(offset + 9), // OrderAmount
            cursor.getInt(offset + 10), // StockType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ProductionDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ExpirationDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // InDate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // InBatch
            cursor.getInt(offset + 15), // CommodityOwner
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // CustomBatch
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ProduceCode
            cursor.getInt(offset + 18), // ShelfLife
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // DBBatchNames
            cursor.isNull(offset + 20) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 20)), // CommodityCodeList
            cursor.getInt(offset + 21), // warehouseID
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // MemberID
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // DefaultBatch
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // DefaultShowBatch
            cursor.getInt(offset + 25), // TotalOverchargeAmount
            cursor.getInt(offset + 26) // OrderReceiptAmount
        );
        // Returns a fresh instance; the overload below fills an existing instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReceiptBoxCommodityBean entity, int offset) {
        // Overwrites every field, including id, from the same offsets as the constructor variant,
        // so no earlier value in the entity survives the call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBoxID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBoxCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommodityID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommodityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBarCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Amount, ReceiptAmount, OrderAmount and StockType sit at offsets 7 to 10, matching
        // parameters 8 to 11 in bindValues.
        entity.setAmount(cursor.getInt(offset + 7));
        entity.setReceiptAmount(cursor.getInt(offset + 8));
        entity.setOrderAmount(cursor.getInt(offset + 9));
        entity.setStockType(cursor.getInt(offset + 10));
        entity.setProductionDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExpirationDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInBatch(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCommodityOwner(cursor.getInt(offset + 15));
        entity.setCustomBatch(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProduceCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setShelfLife(cursor.getInt(offset + 18));
        entity.setDBBatchNames(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // The converter runs only for non-NULL text, so null list → NULL column → null list is a
        // stable round trip.
        entity.setCommodityCodeList(cursor.isNull(offset + 20) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setWarehouseID(cursor.getInt(offset + 21));
        entity.setMemberID(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDefaultBatch(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDefaultShowBatch(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTotalOverchargeAmount(cursor.getInt(offset + 25));
        // Offset + 26 is the last column, so a cursor row supplying this entity must contain at
        // least offset + 27 columns.
        entity.setOrderReceiptAmount(cursor.getInt(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReceiptBoxCommodityBean entity, long rowId) {
        // In SQLite an INTEGER PRIMARY KEY column holds the rowid, so the returned rowId is the
        // new _id; storing it on the entity lets later updates and deletes find the row through
        // getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReceiptBoxCommodityBean entity) {
        // Accepts a null entity and returns null instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReceiptBoxCommodityBean entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity. The result is true whenever an id is set, whether or not a row with that id
        // still exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated after they
        // are loaded or inserted.
        return true;
    }
    
}
