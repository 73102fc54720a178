/*
 * Maps CarSortGoodsBean objects to rows of the CAR_SORT_GOODS_BEAN SQLite table for greenDAO's
 * AbstractDao, which drives inserts, loads and updates through the overrides below. Properties
 * fixes each field's ordinal and column name, and the other methods all follow that order.
 * createTable lays the columns out in ordinal order, bindValues writes a field to statement
 * parameter ordinal+1, and readEntity reads it from cursor column offset+ordinal, so all four must
 * change together. A null id on insert lets SQLite assign the row id, which updateKeyAfterInsert
 * copies back into the bean. String fields may be null, while int and boolean fields are stored as
 * NOT NULL integers.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortGoodsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAR_SORT_GOODS_BEAN".
*/
public class CarSortGoodsBeanDao extends AbstractDao<CarSortGoodsBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, since queries built from
     * this constant address the table those methods create.
     */
    public static final String TABLENAME = "CAR_SORT_GOODS_BEAN";

    /**
     * Properties of entity CarSortGoodsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes id the key that readKey reads at offset+0;
         * its column is "_id", not "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BatchID = new Property(1, String.class, "BatchID", false, "BATCH_ID");
        public final static Property BatchCode = new Property(2, String.class, "BatchCode", false, "BATCH_CODE");
        public final static Property OrderID = new Property(3, String.class, "OrderID", false, "ORDER_ID");
        public final static Property SaleOrderCode = new Property(4, String.class, "SaleOrderCode", false, "SALE_ORDER_CODE");
        /**
         * Primitive int fields like this one have no null state, which is why their columns are
         * NOT NULL and they are bound and read without null checks.
         */
        public final static Property SerialNumber = new Property(5, int.class, "SerialNumber", false, "SERIAL_NUMBER");
        /**
         * Stored in an INTEGER column as 1 or 0; bindValues and readEntity do the conversion in
         * each direction.
         */
        public final static Property IsPDAPick = new Property(6, boolean.class, "IsPDAPick", false, "IS_PDAPICK");
        public final static Property CommodityID = new Property(7, String.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(8, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(9, String.class, "BarCode", false, "BAR_CODE");
        public final static Property Amount = new Property(10, int.class, "Amount", false, "AMOUNT");
        public final static Property CommodityCodes = new Property(11, String.class, "CommodityCodes", false, "COMMODITY_CODES");
        /**
         * Column names do not always split at every capital: LPNID maps to "LPNID" and IsPDAPick
         * to "IS_PDAPICK", so hand-written SQL must use these exact names.
         */
        public final static Property LPNID = new Property(12, String.class, "LPNID", false, "LPNID");
        public final static Property LPNCode = new Property(13, String.class, "LPNCode", false, "LPNCODE");
        public final static Property WarehouseID = new Property(14, String.class, "WarehouseID", false, "WAREHOUSE_ID");
        public final static Property UserID = new Property(15, String.class, "UserID", false, "USER_ID");
        public final static Property PosCode = new Property(16, String.class, "PosCode", false, "POS_CODE");
        public final static Property PosID = new Property(17, String.class, "PosID", false, "POS_ID");
        public final static Property SortAmount = new Property(18, int.class, "SortAmount", false, "SORT_AMOUNT");
        public final static Property SumAmount = new Property(19, int.class, "SumAmount", false, "SUM_AMOUNT");
        public final static Property SumSortAmount = new Property(20, int.class, "SumSortAmount", false, "SUM_SORT_AMOUNT");
    }


    public CarSortGoodsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CarSortGoodsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE, which fails if the table already exists;
        // passing true makes repeated schema creation harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Property ordinals because readEntity reads by position;
        // a new field means appending a column here and updating Properties, both bindValues
        // overloads and both readEntity methods together.
        db.execSQL("CREATE TABLE " + constraint + "\"CAR_SORT_GOODS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BATCH_ID\" TEXT," + // 1: BatchID
                "\"BATCH_CODE\" TEXT," + // 2: BatchCode
                "\"ORDER_ID\" TEXT," + // 3: OrderID
                "\"SALE_ORDER_CODE\" TEXT," + // 4: SaleOrderCode
                "\"SERIAL_NUMBER\" INTEGER NOT NULL ," + // 5: SerialNumber
                "\"IS_PDAPICK\" INTEGER NOT NULL ," + // 6: IsPDAPick
                "\"COMMODITY_ID\" TEXT," + // 7: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 8: CommodityName
                "\"BAR_CODE\" TEXT," + // 9: BarCode
                "\"AMOUNT\" INTEGER NOT NULL ," + // 10: Amount
                "\"COMMODITY_CODES\" TEXT," + // 11: CommodityCodes
                "\"LPNID\" TEXT," + // 12: LPNID
                "\"LPNCODE\" TEXT," + // 13: LPNCode
                "\"WAREHOUSE_ID\" TEXT," + // 14: WarehouseID
                "\"USER_ID\" TEXT," + // 15: UserID
                "\"POS_CODE\" TEXT," + // 16: PosCode
                "\"POS_ID\" TEXT," + // 17: PosID
                "\"SORT_AMOUNT\" INTEGER NOT NULL ," + // 18: SortAmount
                "\"SUM_AMOUNT\" INTEGER NOT NULL ," + // 19: SumAmount
                "\"SUM_SORT_AMOUNT\" INTEGER NOT NULL );"); // 20: SumSortAmount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // being skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAR_SORT_GOODS_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the bean, one parameter per column in ordinal
     * order, 21 parameters in all.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CarSortGoodsBean entity) {
        // Needed because a null field skips its bind: without clearing, a reused statement would
        // keep the previous bean's value in that parameter, whereas a cleared parameter binds as
        // NULL.
        stmt.clearBindings();
 
        // Parameters are 1-based, so ordinal n binds at n+1 and id goes to parameter 1. A null id
        // stays unbound, so the column gets NULL and AUTOINCREMENT picks the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String BatchID = entity.getBatchID();
        if (BatchID != null) {
            stmt.bindString(2, BatchID);
        }
 
        String BatchCode = entity.getBatchCode();
        if (BatchCode != null) {
            stmt.bindString(3, BatchCode);
        }
 
        String OrderID = entity.getOrderID();
        if (OrderID != null) {
            stmt.bindString(4, OrderID);
        }
 
        String SaleOrderCode = entity.getSaleOrderCode();
        if (SaleOrderCode != null) {
            stmt.bindString(5, SaleOrderCode);
        }
        // SerialNumber has ordinal 5, so it binds at parameter 6; the int widens to long for
        // bindLong.
        stmt.bindLong(6, entity.getSerialNumber());
        // true is stored as 1 and false as 0, matching the getShort != 0 test in readEntity.
        stmt.bindLong(7, entity.getIsPDAPick() ? 1L: 0L);
 
        String CommodityID = entity.getCommodityID();
        if (CommodityID != null) {
            stmt.bindString(8, CommodityID);
        }
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(9, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(10, BarCode);
        }
        // Amount has ordinal 10, so it binds at parameter 11.
        stmt.bindLong(11, entity.getAmount());
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(12, CommodityCodes);
        }
 
        String LPNID = entity.getLPNID();
        if (LPNID != null) {
            stmt.bindString(13, LPNID);
        }
 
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
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(17, PosCode);
        }
 
        String PosID = entity.getPosID();
        if (PosID != null) {
            stmt.bindString(18, PosID);
        }
        // The last three ints, ordinals 18 to 20, take parameters 19 to 21, which matches the 21
        // columns of the table.
        stmt.bindLong(19, entity.getSortAmount());
        stmt.bindLong(20, entity.getSumAmount());
        stmt.bindLong(21, entity.getSumSortAmount());
    }

    /**
     * Same bindings as the DatabaseStatement overload, applied to a raw Android SQLiteStatement;
     * the two must be edited together or one path writes different columns than the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarSortGoodsBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String BatchID = entity.getBatchID();
        if (BatchID != null) {
            stmt.bindString(2, BatchID);
        }
 
        String BatchCode = entity.getBatchCode();
        if (BatchCode != null) {
            stmt.bindString(3, BatchCode);
        }
 
        String OrderID = entity.getOrderID();
        if (OrderID != null) {
            stmt.bindString(4, OrderID);
        }
 
        String SaleOrderCode = entity.getSaleOrderCode();
        if (SaleOrderCode != null) {
            stmt.bindString(5, SaleOrderCode);
        }
        stmt.bindLong(6, entity.getSerialNumber());
        stmt.bindLong(7, entity.getIsPDAPick() ? 1L: 0L);
 
        String CommodityID = entity.getCommodityID();
        if (CommodityID != null) {
            stmt.bindString(8, CommodityID);
        }
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(9, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(10, BarCode);
        }
        stmt.bindLong(11, entity.getAmount());
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(12, CommodityCodes);
        }
 
        String LPNID = entity.getLPNID();
        if (LPNID != null) {
            stmt.bindString(13, LPNID);
        }
 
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
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(17, PosCode);
        }
 
        String PosID = entity.getPosID();
        if (PosID != null) {
            stmt.bindString(18, PosID);
        }
        stmt.bindLong(19, entity.getSortAmount());
        stmt.bindLong(20, entity.getSumAmount());
        stmt.bindLong(21, entity.getSumSortAmount());
    }

    /**
     * offset is the cursor index of this entity's first column, so the key sits at offset+0; a
     * NULL key returns null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new bean from one cursor row; for example with offset 2, CommodityName (ordinal 8)
     * is read from column 10.
     */
    @Override
    public CarSortGoodsBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the parameter order of
        // CarSortGoodsBean's all-fields constructor.
        CarSortGoodsBean entity = new CarSortGoodsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BatchID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BatchCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // OrderID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // SaleOrderCode
            cursor.getInt(offset + 5), // SerialNumber
            cursor.getShort(offset + 6) != 0, // IsPDAPick
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CommodityID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CommodityName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BarCode
            cursor.getInt(offset + 10), // Amount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CommodityCodes
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // LPNID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // LPNCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // WarehouseID
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // UserID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // PosCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // PosID
            cursor.getInt(offset + 18), // SortAmount
            cursor.getInt(offset + 19), // SumAmount
            cursor.getInt(offset + 20) // SumSortAmount
        );
        return entity;
    }
     
    /**
     * Refills an existing bean through its setters instead of allocating one; column positions and
     * null handling match the constructing version, so both must be kept in step.
     */
    @Override
    public void readEntity(Cursor cursor, CarSortGoodsBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBatchID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBatchCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaleOrderCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Primitive fields are read without isNull checks, relying on their columns being NOT
        // NULL.
        entity.setSerialNumber(cursor.getInt(offset + 5));
        // Any nonzero stored value reads back as true, not only 1.
        entity.setIsPDAPick(cursor.getShort(offset + 6) != 0);
        entity.setCommodityID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommodityName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBarCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAmount(cursor.getInt(offset + 10));
        entity.setCommodityCodes(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLPNID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLPNCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWarehouseID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPosCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPosID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSortAmount(cursor.getInt(offset + 18));
        entity.setSumAmount(cursor.getInt(offset + 19));
        entity.setSumSortAmount(cursor.getInt(offset + 20));
     }
    
    /**
     * Runs after an insert: stores SQLite's row id in the bean and returns it as the key, so the
     * same object can later be updated or deleted by key. If 41 is the largest id ever used in the
     * table, the new row and the bean both get 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(CarSortGoodsBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null bean yields a null key instead of throwing.
     */
    @Override
    public Long getKey(CarSortGoodsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A bean counts as keyed only once id is set, so a new bean with null id has no key until it
     * is inserted.
     */
    @Override
    public boolean hasKey(CarSortGoodsBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks the entity as mutable to the base class, which matches this DAO
     * changing beans through setId and the setters in readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
