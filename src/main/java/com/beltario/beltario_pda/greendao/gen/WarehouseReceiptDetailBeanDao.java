/*
 * Maps WarehouseReceiptDetailBean objects to rows of one SQLite table through greenDAO's
 * AbstractDao, with a Long "_id" as key. The 23 columns appear in the same order in four places:
 * the Properties ordinals, the CREATE TABLE statement, the 1-based bind positions in bindValues,
 * and the offset-based reads in readEntity. Changing one place means changing all four. Text
 * columns may be NULL; int and boolean columns are NOT NULL, and booleans are stored as 1/0. The
 * commodity code list is stored as a single TEXT value, and one shared converter instance handles
 * both writing and reading it.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.convert.CommodityCodeConvert;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WAREHOUSE_RECEIPT_DETAIL_BEAN".
*/
public class WarehouseReceiptDetailBeanDao extends AbstractDao<WarehouseReceiptDetailBean, Long> {

    /**
     * Must equal the quoted table name hard-coded in createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "WAREHOUSE_RECEIPT_DETAIL_BEAN";

    /**
     * Properties of entity WarehouseReceiptDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset used in readEntity
         * and is one less than the bind position, so Id is read at offset+0 and bound at position
         * 1. The true flag marks it as primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InID = new Property(1, String.class, "InID", false, "IN_ID");
        public final static Property CommodityID = new Property(2, String.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(3, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(4, String.class, "BarCode", false, "BAR_CODE");
        public final static Property DefaultBatch = new Property(5, String.class, "DefaultBatch", false, "DEFAULT_BATCH");
        /**
         * A primitive int property maps to an INTEGER NOT NULL column, so bindValues binds it
         * without a null check.
         */
        public final static Property Shelflife = new Property(6, int.class, "Shelflife", false, "SHELFLIFE");
        public final static Property Style = new Property(7, String.class, "Style", false, "STYLE");
        public final static Property Colour = new Property(8, String.class, "Colour", false, "COLOUR");
        public final static Property Size = new Property(9, String.class, "Size", false, "SIZE");
        public final static Property Length = new Property(10, String.class, "Length", false, "LENGTH");
        public final static Property Wide = new Property(11, String.class, "Wide", false, "WIDE");
        public final static Property Height = new Property(12, String.class, "Height", false, "HEIGHT");
        public final static Property Weight = new Property(13, String.class, "Weight", false, "WEIGHT");
        public final static Property BoxStand = new Property(14, int.class, "BoxStand", false, "BOX_STAND");
        public final static Property Amount = new Property(15, int.class, "Amount", false, "AMOUNT");
        public final static Property ReceiptAmount = new Property(16, int.class, "ReceiptAmount", false, "RECEIPT_AMOUNT");
        public final static Property TotalOverchargeAmount = new Property(17, int.class, "TotalOverchargeAmount", false, "TOTAL_OVERCHARGE_AMOUNT");
        /**
         * A primitive boolean is stored as INTEGER 1 or 0 and read back as true when the stored
         * short is non-zero.
         */
        public final static Property SkuNewProduct = new Property(18, boolean.class, "skuNewProduct", false, "SKU_NEW_PRODUCT");
        public final static Property DBBatchNames = new Property(19, String.class, "DBBatchNames", false, "DBBATCH_NAMES");
        public final static Property IsUnWarm = new Property(20, boolean.class, "IsUnWarm", false, "IS_UN_WARM");
        public final static Property IsPhoto = new Property(21, boolean.class, "IsPhoto", false, "IS_PHOTO");
        /**
         * Declared as String because the entity's List<String> is flattened into one TEXT column
         * by CommodityCodeListConverter.
         */
        public final static Property CommodityCodeList = new Property(22, String.class, "CommodityCodeList", false, "COMMODITY_CODE_LIST");
    }

    /**
     * A single instance is shared by both bindValues overloads for writing and by both readEntity
     * methods for reading, so both directions use the same string format.
     */
    private final CommodityCodeConvert CommodityCodeListConverter = new CommodityCodeConvert();

    /**
     * Builds the DAO without a session; config supplies the table and column metadata to
     * AbstractDao.
     */
    public WarehouseReceiptDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also ties the DAO to a DaoSession.
     */
    public WarehouseReceiptDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) yields CREATE TABLE IF NOT EXISTS
        // "WAREHOUSE_RECEIPT_DETAIL_BEAN" (...), which does nothing if the table already exists.
        // With false, SQLite raises an error when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing numbers are the Properties ordinals. AUTOINCREMENT on "_id" lets SQLite
        // assign the key when it is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WAREHOUSE_RECEIPT_DETAIL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IN_ID\" TEXT," + // 1: InID
                "\"COMMODITY_ID\" TEXT," + // 2: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 3: CommodityName
                "\"BAR_CODE\" TEXT," + // 4: BarCode
                "\"DEFAULT_BATCH\" TEXT," + // 5: DefaultBatch
                "\"SHELFLIFE\" INTEGER NOT NULL ," + // 6: Shelflife
                "\"STYLE\" TEXT," + // 7: Style
                "\"COLOUR\" TEXT," + // 8: Colour
                "\"SIZE\" TEXT," + // 9: Size
                "\"LENGTH\" TEXT," + // 10: Length
                "\"WIDE\" TEXT," + // 11: Wide
                "\"HEIGHT\" TEXT," + // 12: Height
                "\"WEIGHT\" TEXT," + // 13: Weight
                "\"BOX_STAND\" INTEGER NOT NULL ," + // 14: BoxStand
                "\"AMOUNT\" INTEGER NOT NULL ," + // 15: Amount
                "\"RECEIPT_AMOUNT\" INTEGER NOT NULL ," + // 16: ReceiptAmount
                "\"TOTAL_OVERCHARGE_AMOUNT\" INTEGER NOT NULL ," + // 17: TotalOverchargeAmount
                "\"SKU_NEW_PRODUCT\" INTEGER NOT NULL ," + // 18: skuNewProduct
                "\"DBBATCH_NAMES\" TEXT," + // 19: DBBatchNames
                "\"IS_UN_WARM\" INTEGER NOT NULL ," + // 20: IsUnWarm
                "\"IS_PHOTO\" INTEGER NOT NULL ," + // 21: IsPhoto
                "\"COMMODITY_CODE_LIST\" TEXT);"); // 22: CommodityCodeList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS
        // "WAREHOUSE_RECEIPT_DETAIL_BEAN". With false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAREHOUSE_RECEIPT_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes every entity field into a prepared insert or update statement, at bind position equal
     * to the Properties ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WarehouseReceiptDetailBean entity) {
        // Resets every parameter to NULL first. A nullable field that is skipped below is then
        // written as NULL and cannot keep a value left over from an earlier use of the same
        // statement.
        stmt.clearBindings();
 
        // A null id is left unbound, so "_id" receives NULL and SQLite generates the key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String follows the same pattern: bind it when non-null, otherwise leave
        // NULL. For example, InID goes to position 2 because its ordinal is 1.
        String InID = entity.getInID();
        if (InID != null) {
            stmt.bindString(2, InID);
        }
 
        String CommodityID = entity.getCommodityID();
        if (CommodityID != null) {
            stmt.bindString(3, CommodityID);
        }
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(4, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(5, BarCode);
        }
 
        String DefaultBatch = entity.getDefaultBatch();
        if (DefaultBatch != null) {
            stmt.bindString(6, DefaultBatch);
        }
        // getShelflife returns a primitive, so there is nothing to null-check. Position 7 matches
        // ordinal 6, the NOT NULL SHELFLIFE column.
        stmt.bindLong(7, entity.getShelflife());
 
        String Style = entity.getStyle();
        if (Style != null) {
            stmt.bindString(8, Style);
        }
 
        String Colour = entity.getColour();
        if (Colour != null) {
            stmt.bindString(9, Colour);
        }
 
        String Size = entity.getSize();
        if (Size != null) {
            stmt.bindString(10, Size);
        }
 
        String Length = entity.getLength();
        if (Length != null) {
            stmt.bindString(11, Length);
        }
 
        String Wide = entity.getWide();
        if (Wide != null) {
            stmt.bindString(12, Wide);
        }
 
        String Height = entity.getHeight();
        if (Height != null) {
            stmt.bindString(13, Height);
        }
 
        String Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindString(14, Weight);
        }
        // Positions 15 to 18 hold the four NOT NULL int columns, ordinals 14 to 17.
        stmt.bindLong(15, entity.getBoxStand());
        stmt.bindLong(16, entity.getAmount());
        stmt.bindLong(17, entity.getReceiptAmount());
        stmt.bindLong(18, entity.getTotalOverchargeAmount());
        // Stores true as 1L and false as 0L. readEntity reverses this with getShort(...) != 0.
        stmt.bindLong(19, entity.getSkuNewProduct() ? 1L: 0L);
 
        String DBBatchNames = entity.getDBBatchNames();
        if (DBBatchNames != null) {
            stmt.bindString(20, DBBatchNames);
        }
        stmt.bindLong(21, entity.getIsUnWarm() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsPhoto() ? 1L: 0L);
 
        // A null list leaves position 23 as NULL. A non-null list is turned into one string by the
        // converter before binding.
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        if (CommodityCodeList != null) {
            stmt.bindString(23, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
    }

    /**
     * Variant for Android's SQLiteStatement. It must bind the same values at the same positions as
     * the DatabaseStatement overload above, so both must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WarehouseReceiptDetailBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String InID = entity.getInID();
        if (InID != null) {
            stmt.bindString(2, InID);
        }
 
        String CommodityID = entity.getCommodityID();
        if (CommodityID != null) {
            stmt.bindString(3, CommodityID);
        }
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(4, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(5, BarCode);
        }
 
        String DefaultBatch = entity.getDefaultBatch();
        if (DefaultBatch != null) {
            stmt.bindString(6, DefaultBatch);
        }
        stmt.bindLong(7, entity.getShelflife());
 
        String Style = entity.getStyle();
        if (Style != null) {
            stmt.bindString(8, Style);
        }
 
        String Colour = entity.getColour();
        if (Colour != null) {
            stmt.bindString(9, Colour);
        }
 
        String Size = entity.getSize();
        if (Size != null) {
            stmt.bindString(10, Size);
        }
 
        String Length = entity.getLength();
        if (Length != null) {
            stmt.bindString(11, Length);
        }
 
        String Wide = entity.getWide();
        if (Wide != null) {
            stmt.bindString(12, Wide);
        }
 
        String Height = entity.getHeight();
        if (Height != null) {
            stmt.bindString(13, Height);
        }
 
        String Weight = entity.getWeight();
        if (Weight != null) {
            stmt.bindString(14, Weight);
        }
        stmt.bindLong(15, entity.getBoxStand());
        stmt.bindLong(16, entity.getAmount());
        stmt.bindLong(17, entity.getReceiptAmount());
        stmt.bindLong(18, entity.getTotalOverchargeAmount());
        // Encodes the three booleans as 1/0 here as well, at positions 19, 21 and 22.
        stmt.bindLong(19, entity.getSkuNewProduct() ? 1L: 0L);
 
        String DBBatchNames = entity.getDBBatchNames();
        if (DBBatchNames != null) {
            stmt.bindString(20, DBBatchNames);
        }
        stmt.bindLong(21, entity.getIsUnWarm() ? 1L: 0L);
        stmt.bindLong(22, entity.getIsPhoto() ? 1L: 0L);
 
        List<String> CommodityCodeList = entity.getCommodityCodeList();
        // A null list binds nothing at position 23, so the column stays NULL. A non-null list is
        // converted to a string first.
        if (CommodityCodeList != null) {
            stmt.bindString(23, CommodityCodeListConverter.convertToDatabaseValue(CommodityCodeList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key sits at
        // offset+0. A NULL "_id" gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WarehouseReceiptDetailBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor in column order. Nullable
        // columns are checked with isNull first, while int and boolean columns are read directly.
        // For example, with offset 3 (three unrelated columns before this table's columns),
        // Shelflife is read at index 9 and IsPhoto at index 24.
        WarehouseReceiptDetailBean entity = new WarehouseReceiptDetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // InID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CommodityID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CommodityName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BarCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DefaultBatch
            cursor.getInt(offset + 6), // Shelflife
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Style
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Colour
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Size
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Length
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Wide
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Height
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Weight
            cursor.getInt(offset + 14), // BoxStand
            cursor.getInt(offset + 15), // Amount
            cursor.getInt(offset + 16), // ReceiptAmount
            cursor.getInt(offset + 17), // TotalOverchargeAmount
            cursor.getShort(offset + 18) != 0, // skuNewProduct
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // DBBatchNames
            cursor.getShort(offset + 20) != 0, // IsUnWarm
            cursor.getShort(offset + 21) != 0, // IsPhoto
            cursor.isNull(offset + 22) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 22)) // CommodityCodeList
        );
        // The returned entity carries the row's id, so later updates and deletes can locate the
        // row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WarehouseReceiptDetailBean entity, int offset) {
        // Overwrites the fields of an existing entity in place, using the same offsets and null
        // handling as the constructor variant above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommodityID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCommodityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBarCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDefaultBatch(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShelflife(cursor.getInt(offset + 6));
        entity.setStyle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setColour(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSize(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLength(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWide(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHeight(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWeight(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBoxStand(cursor.getInt(offset + 14));
        entity.setAmount(cursor.getInt(offset + 15));
        entity.setReceiptAmount(cursor.getInt(offset + 16));
        entity.setTotalOverchargeAmount(cursor.getInt(offset + 17));
        // Any non-zero stored value becomes true; 0 becomes false.
        entity.setSkuNewProduct(cursor.getShort(offset + 18) != 0);
        entity.setDBBatchNames(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsUnWarm(cursor.getShort(offset + 20) != 0);
        entity.setIsPhoto(cursor.getShort(offset + 21) != 0);
        // The converter is only called for a non-NULL column. A NULL column sets the list to null
        // instead of passing null into convertToEntityProperty.
        entity.setCommodityCodeList(cursor.isNull(offset + 22) ? null : CommodityCodeListConverter.convertToEntityProperty(cursor.getString(offset + 22)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WarehouseReceiptDetailBean entity, long rowId) {
        // Copies the row id produced by the insert into the entity. This is how an entity inserted
        // with a null id gets its generated key, and why hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WarehouseReceiptDetailBean entity) {
        // A null entity yields a null key instead of throwing; otherwise the stored id is
        // returned, which may itself be null before insertion.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WarehouseReceiptDetailBean entity) {
        // An entity counts as having a key only once its id is non-null, for example after
        // updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this entity may be updated in place.
        return true;
    }
    
}
