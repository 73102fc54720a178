/*
 * Maps TransferUpEntity objects to rows of the TRANSFER_UP_ENTITY SQLite table for greenDAO's
 * AbstractDao, which drives the calls. createTable and dropTable manage the schema, the two
 * bindValues overloads copy an entity's fields into statement parameters, and readKey and the
 * readEntity overloads turn cursor rows back into objects. The Properties ordinals, the column
 * order in createTable, the bind indexes and the cursor offsets all describe the same fifteen
 * columns, so any change must touch all four in step. After an insert, updateKeyAfterInsert copies
 * the new row id into the entity so later updates and deletes can find it by key.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.TransferUpEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TRANSFER_UP_ENTITY".
 */
public class TransferUpEntityDao extends AbstractDao<TransferUpEntity, Long> {

    /**
     * Table name shared by the CREATE and DROP statements below, which spell it out again and must
     * match it.
     */
    public static final String TABLENAME = "TRANSFER_UP_ENTITY";

    /**
     * Properties of entity TransferUpEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal equals the cursor column position relative to offset and is one less
         * than the statement bind index. Id is the only key and is a boxed Long, so null can mean
         * the entity has not been inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive types here line up with NOT NULL columns in createTable, while String
         * properties map to nullable TEXT columns.
         */
        public final static Property FromPosID = new Property(1, long.class, "FromPosID", false, "FROM_POS_ID");
        public final static Property FromPosType = new Property(2, int.class, "FromPosType", false, "FROM_POS_TYPE");
        public final static Property FromPosCode = new Property(3, String.class, "FromPosCode", false, "FROM_POS_CODE");
        public final static Property ToPosID = new Property(4, long.class, "ToPosID", false, "TO_POS_ID");
        public final static Property ToPosType = new Property(5, int.class, "ToPosType", false, "TO_POS_TYPE");
        public final static Property ToPosCode = new Property(6, String.class, "ToPosCode", false, "TO_POS_CODE");
        public final static Property CommodityID = new Property(7, long.class, "CommodityID", false, "COMMODITY_ID");
        public final static Property CommodityName = new Property(8, String.class, "CommodityName", false, "COMMODITY_NAME");
        public final static Property BarCode = new Property(9, String.class, "BarCode", false, "BAR_CODE");
        public final static Property StockType = new Property(10, int.class, "StockType", false, "STOCK_TYPE");
        public final static Property CommodityCodes = new Property(11, String.class, "CommodityCodes", false, "COMMODITY_CODES");
        public final static Property UpAmount = new Property(12, int.class, "UpAmount", false, "UP_AMOUNT");
        public final static Property UserID = new Property(13, String.class, "UserID", false, "USER_ID");
        public final static Property WarehouseID = new Property(14, String.class, "WarehouseID", false, "WAREHOUSE_ID");
    }


    public TransferUpEntityDao(DaoConfig config) {
        super(config);
    }

    public TransferUpEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a NULL id lets SQLite assign a
        // new row id that is never reused. Every numeric column is NOT NULL because its Java field
        // is a primitive.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSFER_UP_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FROM_POS_ID\" INTEGER NOT NULL ," + // 1: FromPosID
                "\"FROM_POS_TYPE\" INTEGER NOT NULL ," + // 2: FromPosType
                "\"FROM_POS_CODE\" TEXT," + // 3: FromPosCode
                "\"TO_POS_ID\" INTEGER NOT NULL ," + // 4: ToPosID
                "\"TO_POS_TYPE\" INTEGER NOT NULL ," + // 5: ToPosType
                "\"TO_POS_CODE\" TEXT," + // 6: ToPosCode
                "\"COMMODITY_ID\" INTEGER NOT NULL ," + // 7: CommodityID
                "\"COMMODITY_NAME\" TEXT," + // 8: CommodityName
                "\"BAR_CODE\" TEXT," + // 9: BarCode
                "\"STOCK_TYPE\" INTEGER NOT NULL ," + // 10: StockType
                "\"COMMODITY_CODES\" TEXT," + // 11: CommodityCodes
                "\"UP_AMOUNT\" INTEGER NOT NULL ," + // 12: UpAmount
                "\"USER_ID\" TEXT," + // 13: UserID
                "\"WAREHOUSE_ID\" TEXT);"); // 14: WarehouseID
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is absent does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANSFER_UP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TransferUpEntity entity) {
        // Clearing first matters because the statement is reused: a parameter skipped below for a
        // null value must read as NULL, not as the value left over from the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, i.e. NULL, which makes the AUTOINCREMENT key
        // choose the id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the Property ordinal plus one, since SQLite parameters start at 1;
        // FromPosID, ordinal 1, goes to index 2. int fields are widened to long by bindLong.
        stmt.bindLong(2, entity.getFromPosID());
        stmt.bindLong(3, entity.getFromPosType());
 
        // Nullable strings are bound only when present; otherwise the cleared parameter stores
        // NULL in the TEXT column.
        String FromPosCode = entity.getFromPosCode();
        if (FromPosCode != null) {
            stmt.bindString(4, FromPosCode);
        }
        stmt.bindLong(5, entity.getToPosID());
        stmt.bindLong(6, entity.getToPosType());
 
        String ToPosCode = entity.getToPosCode();
        if (ToPosCode != null) {
            stmt.bindString(7, ToPosCode);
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
        stmt.bindLong(11, entity.getStockType());
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(12, CommodityCodes);
        }
        stmt.bindLong(13, entity.getUpAmount());
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(14, UserID);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(15, WarehouseID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TransferUpEntity entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android SQLiteStatement.
        // The two bodies must be changed together, or rows written through different paths will
        // differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFromPosID());
        stmt.bindLong(3, entity.getFromPosType());
 
        String FromPosCode = entity.getFromPosCode();
        if (FromPosCode != null) {
            stmt.bindString(4, FromPosCode);
        }
        stmt.bindLong(5, entity.getToPosID());
        stmt.bindLong(6, entity.getToPosType());
 
        String ToPosCode = entity.getToPosCode();
        if (ToPosCode != null) {
            stmt.bindString(7, ToPosCode);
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
        stmt.bindLong(11, entity.getStockType());
 
        String CommodityCodes = entity.getCommodityCodes();
        if (CommodityCodes != null) {
            stmt.bindString(12, CommodityCodes);
        }
        stmt.bindLong(13, entity.getUpAmount());
 
        String UserID = entity.getUserID();
        if (UserID != null) {
            stmt.bindString(14, UserID);
        }
 
        String WarehouseID = entity.getWarehouseID();
        if (WarehouseID != null) {
            stmt.bindString(15, WarehouseID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset+0, and offset lets the row start partway into a wider
        // cursor. A NULL key returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TransferUpEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the Property ordinals, and each is
        // read at offset plus ordinal; with offset 5, WarehouseID comes from column 19. Key and
        // text columns are checked with isNull so that NULL becomes Java null, while the NOT NULL
        // numeric columns are read directly.
        TransferUpEntity entity = new TransferUpEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // FromPosID
            cursor.getInt(offset + 2), // FromPosType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FromPosCode
            cursor.getLong(offset + 4), // ToPosID
            cursor.getInt(offset + 5), // ToPosType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ToPosCode
            cursor.getLong(offset + 7), // CommodityID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CommodityName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // BarCode
            cursor.getInt(offset + 10), // StockType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CommodityCodes
            cursor.getInt(offset + 12), // UpAmount
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // UserID
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // WarehouseID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TransferUpEntity entity, int offset) {
        // Fills an existing object with the same column mapping as the constructing readEntity
        // instead of allocating a new one; the two must stay in sync.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFromPosID(cursor.getLong(offset + 1));
        entity.setFromPosType(cursor.getInt(offset + 2));
        entity.setFromPosCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToPosID(cursor.getLong(offset + 4));
        entity.setToPosType(cursor.getInt(offset + 5));
        entity.setToPosCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCommodityID(cursor.getLong(offset + 7));
        entity.setCommodityName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBarCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStockType(cursor.getInt(offset + 10));
        entity.setCommodityCodes(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpAmount(cursor.getInt(offset + 12));
        entity.setUserID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWarehouseID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TransferUpEntity entity, long rowId) {
        // AbstractDao calls this after an insert with SQLite's new row id. Storing it makes hasKey
        // true and lets later update or delete calls address this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TransferUpEntity entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TransferUpEntity entity) {
        // Unlike getKey, this dereferences the entity, so the argument must be non-null. A null id
        // means the entity has not been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements for this table.
        return true;
    }
    
}
