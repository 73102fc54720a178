/*
 * Maps SortGoodsEntity objects to rows of the SORT_GOODS_ENTITY SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the schema.
 * bindValues writes an entity's 19 fields into statement parameters, and readKey and the
 * readEntity methods turn a cursor row back into fields. All of them share one column order, fixed
 * by the ordinals in Properties: ordinal n is SQL parameter n+1 and cursor column offset+n. After
 * an insert, updateKeyAfterInsert copies the new row id into the entity so later updates and
 * deletes can find the row.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "SORT_GOODS_ENTITY".
*/
public class SortGoodsEntityDao extends AbstractDao<SortGoodsEntity, Long> {

    /**
     * Must stay identical to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SORT_GOODS_ENTITY";

    /**
     * Properties of entity SortGoodsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name; only Id is the primary key, stored in _id. Ordinals 0 to 18 must match the column
         * order in createTable and the indices in bindValues and readEntity, so adding or moving a
         * column means changing all of them together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserID = new Property(1, int.class, "UserID", false, "USER_ID");
        public final static Property WarehouseID = new Property(2, int.class, "WarehouseID", false, "WAREHOUSE_ID");
        public final static Property MemberID = new Property(3, int.class, "MemberID", false, "MEMBER_ID");
        public final static Property BatchID = new Property(4, String.class, "BatchID", false, "BATCH_ID");
        public final static Property BatchCode = new Property(5, String.class, "BatchCode", false, "BATCH_CODE");
        public final static Property PosID = new Property(6, long.class, "PosID", false, "POS_ID");
        public final static Property PosCode = new Property(7, String.class, "PosCode", false, "POS_CODE");
        public final static Property CommodityID = new Property(8, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property IsGift = new Property(9, int.class, "isGift", false, "IS_GIFT");
        public final static Property CommodityName = new Property(10, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(11, String.class, "BarCode", false, "BAR_CODE");
        public final static Property CommodityCode = new Property(12, String.class, "CommodityCode", false, "COMMODITY_CODE");
        public final static Property SubCode = new Property(13, String.class, "SubCode", false, "SUB_CODE");
        public final static Property NeedAmount = new Property(14, int.class, "NeedAmount", false, "NEED_AMOUNT");
        public final static Property ContainerCode = new Property(15, String.class, "ContainerCode", false, "CONTAINER_CODE");
        public final static Property SortAmount = new Property(16, int.class, "SortAmount", false, "SORT_AMOUNT");
        public final static Property BindOrder = new Property(17, int.class, "BindOrder", false, "BIND_ORDER");
        public final static Property WarnType = new Property(18, int.class, "warnType", false, "WARN_TYPE");
    }


    /**
     * Both constructors hand the DaoConfig, which carries the table and column metadata, to
     * AbstractDao; the second also links the DAO to a DaoSession.
     */
    public SortGoodsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SortGoodsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields become INTEGER NOT NULL columns and String fields become nullable TEXT;
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an insert leaves it
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SORT_GOODS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: UserID
                "\"WAREHOUSE_ID\" INTEGER NOT NULL ," + // 2: WarehouseID
                "\"MEMBER_ID\" INTEGER NOT NULL ," + // 3: MemberID
                "\"BATCH_ID\" TEXT," + // 4: BatchID
                "\"BATCH_CODE\" TEXT," + // 5: BatchCode
                "\"POS_ID\" INTEGER NOT NULL ," + // 6: PosID
                "\"POS_CODE\" TEXT," + // 7: PosCode
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 8: CommodityID
                "\"IS_GIFT\" INTEGER NOT NULL ," + // 9: isGift
                "\"COMMODITY_NAME\" TEXT," + // 10: CommodityName
                "\"BAR_CODE\" TEXT," + // 11: BarCode
                "\"COMMODITY_CODE\" TEXT," + // 12: CommodityCode
                "\"SUB_CODE\" TEXT," + // 13: SubCode
                "\"NEED_AMOUNT\" INTEGER NOT NULL ," + // 14: NeedAmount
                "\"CONTAINER_CODE\" TEXT," + // 15: ContainerCode
                "\"SORT_AMOUNT\" INTEGER NOT NULL ," + // 16: SortAmount
                "\"BIND_ORDER\" INTEGER NOT NULL ," + // 17: BindOrder
                "\"WARN_TYPE\" INTEGER NOT NULL );"); // 18: warnType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SORT_GOODS_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Parameter positions are ordinal plus one: UserID (ordinal 1) goes to parameter 2 and
     * WarnType (ordinal 18) to parameter 19. Primitive fields are bound unconditionally, with int
     * values widened to long for bindLong.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SortGoodsEntity entity) {
        // Clearing first resets every parameter to NULL, so a String field skipped below because
        // it is null is stored as NULL rather than keeping a value bound earlier on the same
        // statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite choose the next AUTOINCREMENT row
        // id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserID());
        stmt.bindLong(3, entity.getWarehouseID());
        stmt.bindLong(4, entity.getMemberID());
 
        // Nullable text columns are bound only when set; a null BatchID is written as SQL NULL and
        // comes back as null from readEntity.
        String BatchID = entity.getBatchID();
        if (BatchID != null) {
            stmt.bindString(5, BatchID);
        }
 
        String BatchCode = entity.getBatchCode();
        if (BatchCode != null) {
            stmt.bindString(6, BatchCode);
        }
        stmt.bindLong(7, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(8, PosCode);
        }
        stmt.bindLong(9, entity.getCommodityID());
        stmt.bindLong(10, entity.getIsGift());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(11, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(12, BarCode);
        }
 
        String CommodityCode = entity.getCommodityCode();
        if (CommodityCode != null) {
            stmt.bindString(13, CommodityCode);
        }
 
        String SubCode = entity.getSubCode();
        if (SubCode != null) {
            stmt.bindString(14, SubCode);
        }
        stmt.bindLong(15, entity.getNeedAmount());
 
        String ContainerCode = entity.getContainerCode();
        if (ContainerCode != null) {
            stmt.bindString(16, ContainerCode);
        }
        stmt.bindLong(17, entity.getSortAmount());
        stmt.bindLong(18, entity.getBindOrder());
        stmt.bindLong(19, entity.getWarnType());
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement type; the two
     * must be changed together, or inserts through one path would write columns differently from
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SortGoodsEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserID());
        stmt.bindLong(3, entity.getWarehouseID());
        stmt.bindLong(4, entity.getMemberID());
 
        String BatchID = entity.getBatchID();
        if (BatchID != null) {
            stmt.bindString(5, BatchID);
        }
 
        String BatchCode = entity.getBatchCode();
        if (BatchCode != null) {
            stmt.bindString(6, BatchCode);
        }
        stmt.bindLong(7, entity.getPosID());
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(8, PosCode);
        }
        stmt.bindLong(9, entity.getCommodityID());
        stmt.bindLong(10, entity.getIsGift());
 
        String CommodityName = entity.getCommodityName();
        if (CommodityName != null) {
            stmt.bindString(11, CommodityName);
        }
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(12, BarCode);
        }
 
        String CommodityCode = entity.getCommodityCode();
        if (CommodityCode != null) {
            stmt.bindString(13, CommodityCode);
        }
 
        String SubCode = entity.getSubCode();
        if (SubCode != null) {
            stmt.bindString(14, SubCode);
        }
        stmt.bindLong(15, entity.getNeedAmount());
 
        String ContainerCode = entity.getContainerCode();
        if (ContainerCode != null) {
            stmt.bindString(16, ContainerCode);
        }
        stmt.bindLong(17, entity.getSortAmount());
        stmt.bindLong(18, entity.getBindOrder());
        stmt.bindLong(19, entity.getWarnType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null when the row's _id is NULL
        // instead of calling getLong on it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SortGoodsEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so each field comes from
        // offset + ordinal: with offset 0 WarnType is column 18, with offset 4 it is column 22.
        // The id and String columns are null-checked, while primitive columns are read directly
        // because the schema declares them NOT NULL. Arguments follow ordinal order and must match
        // the parameter order of the SortGoodsEntity constructor.
        SortGoodsEntity entity = new SortGoodsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // UserID
            cursor.getInt(offset + 2), // WarehouseID
            cursor.getInt(offset + 3), // MemberID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BatchID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // BatchCode
            cursor.getLong(offset + 6), // PosID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PosCode
            cursor.getLong(offset + 8), // CommodityID
            cursor.getInt(offset + 9), // isGift
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CommodityName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // BarCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CommodityCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // SubCode
            cursor.getInt(offset + 14), // NeedAmount
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ContainerCode
            cursor.getInt(offset + 16), // SortAmount
            cursor.getInt(offset + 17), // BindOrder
            cursor.getInt(offset + 18) // warnType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SortGoodsEntity entity, int offset) {
        // Fills an existing instance using the same columns and null rules as the
        // constructor-based readEntity, so the two must stay in step when columns change.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserID(cursor.getInt(offset + 1));
        entity.setWarehouseID(cursor.getInt(offset + 2));
        entity.setMemberID(cursor.getInt(offset + 3));
        entity.setBatchID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBatchCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPosID(cursor.getLong(offset + 6));
        entity.setPosCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommodityID(cursor.getLong(offset + 8));
        entity.setIsGift(cursor.getInt(offset + 9));
        entity.setCommodityName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBarCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCommodityCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSubCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNeedAmount(cursor.getInt(offset + 14));
        entity.setContainerCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSortAmount(cursor.getInt(offset + 16));
        entity.setBindOrder(cursor.getInt(offset + 17));
        entity.setWarnType(cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SortGoodsEntity entity, long rowId) {
        // rowId is the id SQLite returned for the insert; because _id is an INTEGER PRIMARY KEY it
        // is the row's rowid, and storing it lets later updates and deletes target this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SortGoodsEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SortGoodsEntity entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert; the
        // entity passed in must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that instances may be modified in place, which the
        // setter calls in updateKeyAfterInsert and the in-place readEntity rely on.
        return true;
    }
    
}
