/*
 * Maps CarryCodeEntity objects to rows of the CARRY_CODE_ENTITY table for greenDAO's AbstractDao.
 * The Properties ordinals, the column order in createTable, the bind parameter index (ordinal+1)
 * and the cursor column (offset+ordinal) all follow the same six-field order and must stay
 * aligned. A null Id on insert lets SQLite assign the row id, which updateKeyAfterInsert writes
 * back. The two String fields may be null; the int and long fields are NOT NULL integers.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.CarryCodeEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CARRY_CODE_ENTITY".
*/
public class CarryCodeEntityDao extends AbstractDao<CarryCodeEntity, Long> {

    public static final String TABLENAME = "CARRY_CODE_ENTITY";

    /**
     * Properties of entity CarryCodeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property WarehouseID = new Property(1, int.class, "WarehouseID", false, "WAREHOUSE_ID");
        /**
         * A long field: the INTEGER column holds the full 64-bit range, bound with bindLong and
         * read with getLong, unlike the int fields, which are read with getInt.
         */
        public final static Property TransOrderID = new Property(2, long.class, "TransOrderID", false, "TRANS_ORDER_ID");
        public final static Property Carrycode = new Property(3, String.class, "Carrycode", false, "CARRYCODE");
        public final static Property NetPointName = new Property(4, String.class, "NetPointName", false, "NET_POINT_NAME");
        public final static Property NetPointID = new Property(5, int.class, "NetPointID", false, "NET_POINT_ID");
    }


    public CarryCodeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CarryCodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the IF NOT EXISTS prefix, CREATE TABLE fails when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARRY_CODE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"WAREHOUSE_ID\" INTEGER NOT NULL ," + // 1: WarehouseID
                "\"TRANS_ORDER_ID\" INTEGER NOT NULL ," + // 2: TransOrderID
                "\"CARRYCODE\" TEXT," + // 3: Carrycode
                "\"NET_POINT_NAME\" TEXT," + // 4: NetPointName
                "\"NET_POINT_ID\" INTEGER NOT NULL );"); // 5: NetPointID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARRY_CODE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarryCodeEntity entity) {
        // Needed so that a null Carrycode or NetPointName binds as NULL instead of keeping the
        // previous entity's value on a reused statement.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            // A null Id stays unbound so AUTOINCREMENT chooses the key on insert.
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getWarehouseID());
        // TransOrderID has ordinal 2, so it binds at parameter 3 with no narrowing.
        stmt.bindLong(3, entity.getTransOrderID());
 
        String Carrycode = entity.getCarrycode();
        if (Carrycode != null) {
            stmt.bindString(4, Carrycode);
        }
 
        String NetPointName = entity.getNetPointName();
        if (NetPointName != null) {
            stmt.bindString(5, NetPointName);
        }
        stmt.bindLong(6, entity.getNetPointID());
    }

    /**
     * Same bindings for a raw Android SQLiteStatement; edit both overloads together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CarryCodeEntity entity) {
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getWarehouseID());
        stmt.bindLong(3, entity.getTransOrderID());
 
        String Carrycode = entity.getCarrycode();
        if (Carrycode != null) {
            stmt.bindString(4, Carrycode);
        }
 
        String NetPointName = entity.getNetPointName();
        if (NetPointName != null) {
            stmt.bindString(5, NetPointName);
        }
        stmt.bindLong(6, entity.getNetPointID());
    }

    /**
     * The key sits at the entity's first cursor column; NULL gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity positionally through its all-fields constructor; for example with offset
     * 0, NetPointID (ordinal 5) is read from column 5.
     */
    @Override
    public CarryCodeEntity readEntity(Cursor cursor, int offset) {
        CarryCodeEntity entity = new CarryCodeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getInt(offset + 1), // WarehouseID
            cursor.getLong(offset + 2), // TransOrderID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Carrycode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // NetPointName
            cursor.getInt(offset + 5) // NetPointID
        );
        return entity;
    }
     
    /**
     * Setter-based refill of an existing instance, using the same positions and null handling as
     * the constructing version.
     */
    @Override
    public void readEntity(Cursor cursor, CarryCodeEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWarehouseID(cursor.getInt(offset + 1));
        entity.setTransOrderID(cursor.getLong(offset + 2));
        entity.setCarrycode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNetPointName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNetPointID(cursor.getInt(offset + 5));
     }
    
    /**
     * Writes the row id SQLite assigned back into the entity so later updates and deletes can find
     * the row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CarryCodeEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public Long getKey(CarryCodeEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Only an entity with a non-null Id counts as keyed.
     */
    @Override
    public boolean hasKey(CarryCodeEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks instances as mutable, which matches the setId and setter calls in this
     * DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
