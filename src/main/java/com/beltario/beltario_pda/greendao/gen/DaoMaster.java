/*
 * Defines the database schema for greenDAO and ties it to a version number. One set of DAO classes
 * drives table creation, table removal and DAO registration. A typical path is an OpenHelper
 * subclass opening the database file, a DaoMaster wrapping the resulting Database and registering
 * each DAO's config, and newSession passing those configs on to a DaoSession. createAllTables,
 * dropAllTables and the constructor name the same DAOs in the same order, so adding an entity
 * means adding it to all three lists and to DaoSession.
 */
package com.beltario.beltario_pda.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 54): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this number in the database file. When an installed file has a lower
     * number, opening it runs onUpgrade; for example, 53 on the device against 54 here calls
     * onUpgrade(db, 53, 54).
     */
    public static final int SCHEMA_VERSION = 54;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE. With ifNotExists false, a table that already
        // exists makes its statement fail, which is why onCreate passes false only on a database
        // that has no tables yet.
        BatchEntityDao.createTable(db, ifNotExists);
        CarryCodeEntityDao.createTable(db, ifNotExists);
        CodeReferenceDao.createTable(db, ifNotExists);
        DataCollectionDao.createTable(db, ifNotExists);
        DetachCommodityEntityDao.createTable(db, ifNotExists);
        ExchangeDownEntityDao.createTable(db, ifNotExists);
        InventoryPosEntityDao.createTable(db, ifNotExists);
        LocalWareHouseInDao.createTable(db, ifNotExists);
        MarkOnEntityDao.createTable(db, ifNotExists);
        OutCommodityEntityDao.createTable(db, ifNotExists);
        SingleCommodityEntityDao.createTable(db, ifNotExists);
        SortBoxCommodityEntityDao.createTable(db, ifNotExists);
        SortGoodsEntityDao.createTable(db, ifNotExists);
        TransferDownEntityDao.createTable(db, ifNotExists);
        TransferUpEntityDao.createTable(db, ifNotExists);
        UpShelveGoodsDao.createTable(db, ifNotExists);
        WarehouseInDao.createTable(db, ifNotExists);
        ReceiptBoxCommodityBeanDao.createTable(db, ifNotExists);
        WarehouseReceiptDetailBeanDao.createTable(db, ifNotExists);
        CarSortGoodsBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table missing from the file is skipped instead of raising an SQL
        // error, so a partly built database can still be cleared.
        BatchEntityDao.dropTable(db, ifExists);
        CarryCodeEntityDao.dropTable(db, ifExists);
        CodeReferenceDao.dropTable(db, ifExists);
        DataCollectionDao.dropTable(db, ifExists);
        DetachCommodityEntityDao.dropTable(db, ifExists);
        ExchangeDownEntityDao.dropTable(db, ifExists);
        InventoryPosEntityDao.dropTable(db, ifExists);
        LocalWareHouseInDao.dropTable(db, ifExists);
        MarkOnEntityDao.dropTable(db, ifExists);
        OutCommodityEntityDao.dropTable(db, ifExists);
        SingleCommodityEntityDao.dropTable(db, ifExists);
        SortBoxCommodityEntityDao.dropTable(db, ifExists);
        SortGoodsEntityDao.dropTable(db, ifExists);
        TransferDownEntityDao.dropTable(db, ifExists);
        TransferUpEntityDao.dropTable(db, ifExists);
        UpShelveGoodsDao.dropTable(db, ifExists);
        WarehouseInDao.dropTable(db, ifExists);
        ReceiptBoxCommodityBeanDao.dropTable(db, ifExists);
        WarehouseReceiptDetailBeanDao.dropTable(db, ifExists);
        CarSortGoodsBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Getting the writable database first creates or upgrades the file. With DevOpenHelper, a
        // version change therefore wipes the stored rows before the session is returned. Each call
        // builds a new helper and a new master.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLite handle in greenDAO's Database interface so that both
        // constructors share the registration below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps the database and the version, and owns daoConfigMap, which
        // registerDaoClass fills with one DaoConfig per DAO class.
        super(db, SCHEMA_VERSION);
        // A DAO left out here has no entry in daoConfigMap, so DaoSession's constructor would call
        // clone on null and throw.
        registerDaoClass(BatchEntityDao.class);
        registerDaoClass(CarryCodeEntityDao.class);
        registerDaoClass(CodeReferenceDao.class);
        registerDaoClass(DataCollectionDao.class);
        registerDaoClass(DetachCommodityEntityDao.class);
        registerDaoClass(ExchangeDownEntityDao.class);
        registerDaoClass(InventoryPosEntityDao.class);
        registerDaoClass(LocalWareHouseInDao.class);
        registerDaoClass(MarkOnEntityDao.class);
        registerDaoClass(OutCommodityEntityDao.class);
        registerDaoClass(SingleCommodityEntityDao.class);
        registerDaoClass(SortBoxCommodityEntityDao.class);
        registerDaoClass(SortGoodsEntityDao.class);
        registerDaoClass(TransferDownEntityDao.class);
        registerDaoClass(TransferUpEntityDao.class);
        registerDaoClass(UpShelveGoodsDao.class);
        registerDaoClass(WarehouseInDao.class);
        registerDaoClass(ReceiptBoxCommodityBeanDao.class);
        registerDaoClass(WarehouseReceiptDetailBeanDao.class);
        registerDaoClass(CarSortGoodsBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key within the new session, so loading the same
        // key twice returns the same object until the session is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the cache policy; for example, IdentityScopeType.None makes every
        // load build a fresh object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION to the helper is what decides whether opening the file calls
            // onCreate, onUpgrade or neither.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // This runs only for a database without tables, so plain CREATE TABLE without IF NOT
            // EXISTS is enough.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping before recreating rebuilds every table from the current definitions, and
            // all rows in those tables are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
