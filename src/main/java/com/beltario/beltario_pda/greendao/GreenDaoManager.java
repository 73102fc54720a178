/*
 * Holds one process-wide greenDAO DaoMaster and DaoSession over a SQLite file opened through the
 * application instance, built lazily on the first getInstance call. Callers use
 * getInstance().getDaoSession() for DAO access, and every caller shares the same master and
 * session. When the schema version rises, DBHelper drops and recreates every generated table, so
 * stored rows are lost, and clear() does the same on demand.
 */
package com.beltario.beltario_pda.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.gen.DaoMaster;
import com.beltario.beltario_pda.greendao.gen.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * GreenDao管理类
 *
 */

public class GreenDaoManager {

    public static final String TAG = "GreenDaoManager";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built manager.
     */
    private static volatile GreenDaoManager mGreenDaoManager;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    //数据库名称
    private static String DB_NAME = "beltario_wms.db";

    /**
     * Reached only through getInstance, which calls it while the instance field is still null, so
     * init runs during that first construction.
     */
    private GreenDaoManager() {
        if (mGreenDaoManager == null) {
            init();
        }
    }

    /**
     * 初始化greenDao
     */
    private void init() {
        // Opening the writable database here runs DBHelper's create or upgrade callbacks before
        // any session exists.
        mDaoMaster = getDaoMaster();
        mDaoSession = mDaoMaster.newSession();
        // Turns off greenDAO's global logging of SQL text and bound values for every query builder
        // in the process.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;

    }

    /**
     * 获取DaoMaster
     */
    private DaoMaster getDaoMaster() {
        //判断是否存在数据库，如果没有则创建数据库
        if (null == mDaoMaster) {
            DBHelper helper = new DBHelper(BeltaRioApplication.getInstance(), DB_NAME, null);
            mDaoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return mDaoMaster;
    }

    //数据库升级时删除并重建所有表
    private class DBHelper extends DaoMaster.OpenHelper {

        public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Returns without touching the tables when the version has not increased, so existing
            // data is kept.
            if(oldVersion>=newVersion){
                Log.d(TAG,"数据库已是最新版本=====version:"+oldVersion);
                return;
            }
            // Tables are dropped before they are created, so they come back empty under the new
            // schema; going from version 1 to 2 discards every previously stored row.
            Log.d(TAG,"数据库从version"+oldVersion+"升级到version"+newVersion);
            //删除所有表
            DaoMaster.dropAllTables(db,true);
            //创建所有表
            DaoMaster.createAllTables(db,true);
        }
    }

    /**
     * 获取DaoSession
     */
    public DaoSession getDaoSession() {
        // Normally already set by init; this path builds a session, and a master if needed, only
        // when none exists.
        if (null == mDaoSession) {
            if (null == mDaoMaster) {
                mDaoMaster = getDaoMaster();
            }
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    /**
     * 双重锁单例
     */
    public static GreenDaoManager getInstance() {
        // The outer check skips the lock on every call after creation, and the inner check under
        // the class lock stops two threads that both saw null from building two managers.
        if (mGreenDaoManager == null) {
            synchronized (GreenDaoManager.class) {
                if (mGreenDaoManager == null) {
                    mGreenDaoManager = new GreenDaoManager();
                }
            }
        }
        return mGreenDaoManager;
    }

    /**
     * 清空所有表数据（删除并重建所有表）
     */
    public void clear() {
        // Uses the master's current database handle, which exists once getInstance has built the
        // manager.
        DaoMaster.dropAllTables(mDaoMaster.getDatabase(), true);
        DaoMaster.createAllTables(mDaoMaster.getDatabase(), true);
    }
}
