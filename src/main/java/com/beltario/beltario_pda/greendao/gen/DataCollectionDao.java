/*
 * Maps DataCollection objects to rows of the DATA_COLLECTION SQLite table for greenDAO's
 * AbstractDao. The Properties ordinals, the column order in createTable, the 1-based bind
 * positions and the 0-based cursor offsets all describe the same eight columns, so adding or
 * moving a column means changing all four together. On insert, the base class fills a statement
 * through bindValues and then passes the new row id to updateKeyAfterInsert. On load, it reads
 * rows back through readKey and readEntity. Null strings are left unbound and so stored as NULL,
 * while Amount is a primitive int and is bound on every write.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltario.beltario_pda.greendao.entity.DataCollection;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DATA_COLLECTION".
*/
public class DataCollectionDao extends AbstractDao<DataCollection, Long> {

    /**
     * This name must match the quoted table name in createTable and dropTable, or generated
     * queries and schema changes would address different tables.
     */
    public static final String TABLENAME = "DATA_COLLECTION";

    /**
     * Properties of entity DataCollection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal equals the cursor offset used in readEntity and is one less than the
         * bind index, so Id is read at offset 0 and bound at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MemberId = new Property(1, String.class, "memberId", false, "MEMBER_ID");
        public final static Property PosCode = new Property(2, String.class, "PosCode", false, "POS_CODE");
        public final static Property Barcode = new Property(3, String.class, "Barcode", false, "BARCODE");
        /**
         * Amount uses int.class, so it can never be null, which matches the NOT NULL column and
         * the unconditional bind.
         */
        public final static Property Amount = new Property(4, int.class, "Amount", false, "AMOUNT");
        public final static Property ProductBatch = new Property(5, String.class, "ProductBatch", false, "PRODUCT_BATCH");
        public final static Property BoxGauge = new Property(6, String.class, "BoxGauge", false, "BOX_GAUGE");
        public final static Property TrayGauge = new Property(7, String.class, "TrayGauge", false, "TRAY_GAUGE");
    }


    public DataCollectionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only hand the config, and the session when given, to AbstractDao.
     */
    public DataCollectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table. With false,
        // creating an existing table throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_COLLECTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEMBER_ID\" TEXT," + // 1: memberId
                "\"POS_CODE\" TEXT," + // 2: PosCode
                "\"BARCODE\" TEXT," + // 3: Barcode
                "\"AMOUNT\" INTEGER NOT NULL ," + // 4: Amount
                "\"PRODUCT_BATCH\" TEXT," + // 5: ProductBatch
                "\"BOX_GAUGE\" TEXT," + // 6: BoxGauge
                "\"TRAY_GAUGE\" TEXT);"); // 7: TrayGauge
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws instead of being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_COLLECTION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DataCollection entity) {
        // The statement is reused across entities and null fields skip their bind. Without
        // clearing, a null field would be written with the previous entity's value at that index
        // instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL, so SQLite assigns a new AUTOINCREMENT row id. A
        // non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(2, memberId);
        }
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(3, PosCode);
        }
 
        String Barcode = entity.getBarcode();
        if (Barcode != null) {
            stmt.bindString(4, Barcode);
        }
        stmt.bindLong(5, entity.getAmount());
 
        String ProductBatch = entity.getProductBatch();
        if (ProductBatch != null) {
            stmt.bindString(6, ProductBatch);
        }
 
        String BoxGauge = entity.getBoxGauge();
        if (BoxGauge != null) {
            stmt.bindString(7, BoxGauge);
        }
 
        String TrayGauge = entity.getTrayGauge();
        if (TrayGauge != null) {
            stmt.bindString(8, TrayGauge);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DataCollection entity) {
        // This overload must bind the same fields at the same indices as the DatabaseStatement one
        // above, or the two write paths would store different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(2, memberId);
        }
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(3, PosCode);
        }
 
        String Barcode = entity.getBarcode();
        if (Barcode != null) {
            stmt.bindString(4, Barcode);
        }
        stmt.bindLong(5, entity.getAmount());
 
        String ProductBatch = entity.getProductBatch();
        if (ProductBatch != null) {
            stmt.bindString(6, ProductBatch);
        }
 
        String BoxGauge = entity.getBoxGauge();
        if (BoxGauge != null) {
            stmt.bindString(7, BoxGauge);
        }
 
        String TrayGauge = entity.getTrayGauge();
        if (TrayGauge != null) {
            stmt.bindString(8, TrayGauge);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column. With offset 3, the key comes
        // from column 3 and Amount from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DataCollection readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, each nullable column turning
        // SQL NULL into Java null.
        DataCollection entity = new DataCollection(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // memberId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PosCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Barcode
            cursor.getInt(offset + 4), // Amount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ProductBatch
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BoxGauge
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // TrayGauge
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DataCollection entity, int offset) {
        // Fills an existing object in place, overwriting every field, including setting nulls
        // where columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMemberId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPosCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBarcode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAmount(cursor.getInt(offset + 4));
        entity.setProductBatch(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBoxGauge(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTrayGauge(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DataCollection entity, long rowId) {
        // Writing the generated row id back lets later updates and deletes of the same object find
        // its row; the id is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DataCollection entity) {
        // Returns null for a null entity, unlike hasKey below, which dereferences the entity
        // directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DataCollection entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that entity fields can be set in place, as updateKeyAfterInsert
        // and the filling readEntity do.
        return true;
    }
    
}
