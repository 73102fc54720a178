/*
 * Builds one session's set of DAOs from the configs a DaoMaster registered. Each DAO gets its own
 * copy of its config, with an identity scope set up for this session. The constructor runs in
 * three dependent steps: it copies and scopes each config, builds each DAO from its copy, and then
 * registers each DAO under its entity class so the generic session methods can find it. Callers
 * reach the DAOs through the getters and use clear to drop every cached entity at once. DAOs in
 * one session share the underlying Database, but each keeps its own cache.
 */
package com.beltario.beltario_pda.greendao.gen;

import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.CarryCodeEntity;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.DataCollection;
import com.beltario.beltario_pda.greendao.entity.DetachCommodityEntity;
import com.beltario.beltario_pda.greendao.entity.ExchangeDownEntity;
import com.beltario.beltario_pda.greendao.entity.InventoryPosEntity;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;
import com.beltario.beltario_pda.greendao.entity.TransferDownEntity;
import com.beltario.beltario_pda.greendao.entity.TransferUpEntity;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortGoodsBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding one DAO per entity, each with its own identity scope.
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are session-owned copies of the master's configs, and each holds this session's
     * identity scope. Sessions made by the same master therefore never share cached objects.
     */
    private final DaoConfig batchEntityDaoConfig;
    private final DaoConfig carryCodeEntityDaoConfig;
    private final DaoConfig codeReferenceDaoConfig;
    private final DaoConfig dataCollectionDaoConfig;
    private final DaoConfig detachCommodityEntityDaoConfig;
    private final DaoConfig exchangeDownEntityDaoConfig;
    private final DaoConfig inventoryPosEntityDaoConfig;
    private final DaoConfig localWareHouseInDaoConfig;
    private final DaoConfig markOnEntityDaoConfig;
    private final DaoConfig outCommodityEntityDaoConfig;
    private final DaoConfig singleCommodityEntityDaoConfig;
    private final DaoConfig sortBoxCommodityEntityDaoConfig;
    private final DaoConfig sortGoodsEntityDaoConfig;
    private final DaoConfig transferDownEntityDaoConfig;
    private final DaoConfig transferUpEntityDaoConfig;
    private final DaoConfig upShelveGoodsDaoConfig;
    private final DaoConfig warehouseInDaoConfig;
    private final DaoConfig receiptBoxCommodityBeanDaoConfig;
    private final DaoConfig warehouseReceiptDetailBeanDaoConfig;
    /**
     * There is one config field per DAO, listed in the same order as DaoMaster's lists. A new
     * entity needs a field here, a clone-and-scope block, a DAO field, a registerDao line, a clear
     * line and a getter.
     */
    private final DaoConfig carSortGoodsBeanDaoConfig;

    /**
     * These are built once in the constructor and handed out by the getters, so every caller of
     * one session works with the same DAO instances and caches.
     */
    private final BatchEntityDao batchEntityDao;
    private final CarryCodeEntityDao carryCodeEntityDao;
    private final CodeReferenceDao codeReferenceDao;
    private final DataCollectionDao dataCollectionDao;
    private final DetachCommodityEntityDao detachCommodityEntityDao;
    private final ExchangeDownEntityDao exchangeDownEntityDao;
    private final InventoryPosEntityDao inventoryPosEntityDao;
    private final LocalWareHouseInDao localWareHouseInDao;
    private final MarkOnEntityDao markOnEntityDao;
    private final OutCommodityEntityDao outCommodityEntityDao;
    private final SingleCommodityEntityDao singleCommodityEntityDao;
    private final SortBoxCommodityEntityDao sortBoxCommodityEntityDao;
    private final SortGoodsEntityDao sortGoodsEntityDao;
    private final TransferDownEntityDao transferDownEntityDao;
    private final TransferUpEntityDao transferUpEntityDao;
    private final UpShelveGoodsDao upShelveGoodsDao;
    private final WarehouseInDao warehouseInDao;
    private final ReceiptBoxCommodityBeanDao receiptBoxCommodityBeanDao;
    private final WarehouseReceiptDetailBeanDao warehouseReceiptDetailBeanDao;
    private final CarSortGoodsBeanDao carSortGoodsBeanDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below, as DaoMaster's constructor
     * provides. A missing key makes get return null, and the following clone call then throws
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db and serves the generic insert, update, delete and load calls,
        // which it routes to the DAOs registered at the end of this constructor.
        super(db);

        // Cloning leaves the master's config in the map untouched, so one master can hand out many
        // sessions whose caches stay apart.
        batchEntityDaoConfig = daoConfigMap.get(BatchEntityDao.class).clone();
        // With IdentityScopeType.Session this sets up a cache keyed by primary key. With None, no
        // cache is kept and each load creates a new object. The same type is applied to every DAO
        // in the session.
        batchEntityDaoConfig.initIdentityScope(type);

        carryCodeEntityDaoConfig = daoConfigMap.get(CarryCodeEntityDao.class).clone();
        carryCodeEntityDaoConfig.initIdentityScope(type);

        codeReferenceDaoConfig = daoConfigMap.get(CodeReferenceDao.class).clone();
        codeReferenceDaoConfig.initIdentityScope(type);

        dataCollectionDaoConfig = daoConfigMap.get(DataCollectionDao.class).clone();
        dataCollectionDaoConfig.initIdentityScope(type);

        detachCommodityEntityDaoConfig = daoConfigMap.get(DetachCommodityEntityDao.class).clone();
        detachCommodityEntityDaoConfig.initIdentityScope(type);

        exchangeDownEntityDaoConfig = daoConfigMap.get(ExchangeDownEntityDao.class).clone();
        exchangeDownEntityDaoConfig.initIdentityScope(type);

        inventoryPosEntityDaoConfig = daoConfigMap.get(InventoryPosEntityDao.class).clone();
        inventoryPosEntityDaoConfig.initIdentityScope(type);

        localWareHouseInDaoConfig = daoConfigMap.get(LocalWareHouseInDao.class).clone();
        localWareHouseInDaoConfig.initIdentityScope(type);

        markOnEntityDaoConfig = daoConfigMap.get(MarkOnEntityDao.class).clone();
        markOnEntityDaoConfig.initIdentityScope(type);

        outCommodityEntityDaoConfig = daoConfigMap.get(OutCommodityEntityDao.class).clone();
        outCommodityEntityDaoConfig.initIdentityScope(type);

        singleCommodityEntityDaoConfig = daoConfigMap.get(SingleCommodityEntityDao.class).clone();
        singleCommodityEntityDaoConfig.initIdentityScope(type);

        sortBoxCommodityEntityDaoConfig = daoConfigMap.get(SortBoxCommodityEntityDao.class).clone();
        sortBoxCommodityEntityDaoConfig.initIdentityScope(type);

        sortGoodsEntityDaoConfig = daoConfigMap.get(SortGoodsEntityDao.class).clone();
        sortGoodsEntityDaoConfig.initIdentityScope(type);

        transferDownEntityDaoConfig = daoConfigMap.get(TransferDownEntityDao.class).clone();
        transferDownEntityDaoConfig.initIdentityScope(type);

        transferUpEntityDaoConfig = daoConfigMap.get(TransferUpEntityDao.class).clone();
        transferUpEntityDaoConfig.initIdentityScope(type);

        upShelveGoodsDaoConfig = daoConfigMap.get(UpShelveGoodsDao.class).clone();
        upShelveGoodsDaoConfig.initIdentityScope(type);

        warehouseInDaoConfig = daoConfigMap.get(WarehouseInDao.class).clone();
        warehouseInDaoConfig.initIdentityScope(type);

        receiptBoxCommodityBeanDaoConfig = daoConfigMap.get(ReceiptBoxCommodityBeanDao.class).clone();
        receiptBoxCommodityBeanDaoConfig.initIdentityScope(type);

        warehouseReceiptDetailBeanDaoConfig = daoConfigMap.get(WarehouseReceiptDetailBeanDao.class).clone();
        warehouseReceiptDetailBeanDaoConfig.initIdentityScope(type);

        // Each block follows the same pattern: look up the master's entry by DAO class, copy it,
        // and give the copy a scope of the requested type.
        carSortGoodsBeanDaoConfig = daoConfigMap.get(CarSortGoodsBeanDao.class).clone();
        carSortGoodsBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes the
        // identity scope from its config when it is constructed. A DAO built earlier would run
        // without the cache. Passing this gives each DAO a reference back to its session.
        batchEntityDao = new BatchEntityDao(batchEntityDaoConfig, this);
        carryCodeEntityDao = new CarryCodeEntityDao(carryCodeEntityDaoConfig, this);
        codeReferenceDao = new CodeReferenceDao(codeReferenceDaoConfig, this);
        dataCollectionDao = new DataCollectionDao(dataCollectionDaoConfig, this);
        detachCommodityEntityDao = new DetachCommodityEntityDao(detachCommodityEntityDaoConfig, this);
        exchangeDownEntityDao = new ExchangeDownEntityDao(exchangeDownEntityDaoConfig, this);
        inventoryPosEntityDao = new InventoryPosEntityDao(inventoryPosEntityDaoConfig, this);
        localWareHouseInDao = new LocalWareHouseInDao(localWareHouseInDaoConfig, this);
        markOnEntityDao = new MarkOnEntityDao(markOnEntityDaoConfig, this);
        outCommodityEntityDao = new OutCommodityEntityDao(outCommodityEntityDaoConfig, this);
        singleCommodityEntityDao = new SingleCommodityEntityDao(singleCommodityEntityDaoConfig, this);
        sortBoxCommodityEntityDao = new SortBoxCommodityEntityDao(sortBoxCommodityEntityDaoConfig, this);
        sortGoodsEntityDao = new SortGoodsEntityDao(sortGoodsEntityDaoConfig, this);
        transferDownEntityDao = new TransferDownEntityDao(transferDownEntityDaoConfig, this);
        transferUpEntityDao = new TransferUpEntityDao(transferUpEntityDaoConfig, this);
        upShelveGoodsDao = new UpShelveGoodsDao(upShelveGoodsDaoConfig, this);
        warehouseInDao = new WarehouseInDao(warehouseInDaoConfig, this);
        receiptBoxCommodityBeanDao = new ReceiptBoxCommodityBeanDao(receiptBoxCommodityBeanDaoConfig, this);
        warehouseReceiptDetailBeanDao = new WarehouseReceiptDetailBeanDao(warehouseReceiptDetailBeanDaoConfig, this);
        carSortGoodsBeanDao = new CarSortGoodsBeanDao(carSortGoodsBeanDaoConfig, this);

        // Maps each entity class to its DAO. Generic calls on the session, such as insert(entity)
        // or load(Class, key), pick the DAO by the entity's class, so an entity class that is not
        // registered here cannot be served by those calls.
        registerDao(BatchEntity.class, batchEntityDao);
        registerDao(CarryCodeEntity.class, carryCodeEntityDao);
        registerDao(CodeReference.class, codeReferenceDao);
        registerDao(DataCollection.class, dataCollectionDao);
        registerDao(DetachCommodityEntity.class, detachCommodityEntityDao);
        registerDao(ExchangeDownEntity.class, exchangeDownEntityDao);
        registerDao(InventoryPosEntity.class, inventoryPosEntityDao);
        registerDao(LocalWareHouseIn.class, localWareHouseInDao);
        registerDao(MarkOnEntity.class, markOnEntityDao);
        registerDao(OutCommodityEntity.class, outCommodityEntityDao);
        registerDao(SingleCommodityEntity.class, singleCommodityEntityDao);
        registerDao(SortBoxCommodityEntity.class, sortBoxCommodityEntityDao);
        registerDao(SortGoodsEntity.class, sortGoodsEntityDao);
        registerDao(TransferDownEntity.class, transferDownEntityDao);
        registerDao(TransferUpEntity.class, transferUpEntityDao);
        registerDao(UpShelveGoods.class, upShelveGoodsDao);
        registerDao(WarehouseIn.class, warehouseInDao);
        registerDao(ReceiptBoxCommodityBean.class, receiptBoxCommodityBeanDao);
        registerDao(WarehouseReceiptDetailBean.class, warehouseReceiptDetailBeanDao);
        registerDao(CarSortGoodsBean.class, carSortGoodsBeanDao);
    }
    
    /**
     * Empties the cache of every DAO in this session, so later loads read rows from the database
     * again instead of returning objects handed out earlier. Table contents are not changed. This
     * is useful after other code has written to the same tables outside this session.
     */
    public void clear() {
        batchEntityDaoConfig.clearIdentityScope();
        carryCodeEntityDaoConfig.clearIdentityScope();
        codeReferenceDaoConfig.clearIdentityScope();
        dataCollectionDaoConfig.clearIdentityScope();
        detachCommodityEntityDaoConfig.clearIdentityScope();
        exchangeDownEntityDaoConfig.clearIdentityScope();
        inventoryPosEntityDaoConfig.clearIdentityScope();
        localWareHouseInDaoConfig.clearIdentityScope();
        markOnEntityDaoConfig.clearIdentityScope();
        outCommodityEntityDaoConfig.clearIdentityScope();
        singleCommodityEntityDaoConfig.clearIdentityScope();
        sortBoxCommodityEntityDaoConfig.clearIdentityScope();
        sortGoodsEntityDaoConfig.clearIdentityScope();
        transferDownEntityDaoConfig.clearIdentityScope();
        transferUpEntityDaoConfig.clearIdentityScope();
        upShelveGoodsDaoConfig.clearIdentityScope();
        warehouseInDaoConfig.clearIdentityScope();
        receiptBoxCommodityBeanDaoConfig.clearIdentityScope();
        warehouseReceiptDetailBeanDaoConfig.clearIdentityScope();
        carSortGoodsBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance built in the constructor, never a new one, so its cache is
     * the same one that clear empties.
     */
    public BatchEntityDao getBatchEntityDao() {
        return batchEntityDao;
    }

    public CarryCodeEntityDao getCarryCodeEntityDao() {
        return carryCodeEntityDao;
    }

    public CodeReferenceDao getCodeReferenceDao() {
        return codeReferenceDao;
    }

    public DataCollectionDao getDataCollectionDao() {
        return dataCollectionDao;
    }

    public DetachCommodityEntityDao getDetachCommodityEntityDao() {
        return detachCommodityEntityDao;
    }

    public ExchangeDownEntityDao getExchangeDownEntityDao() {
        return exchangeDownEntityDao;
    }

    public InventoryPosEntityDao getInventoryPosEntityDao() {
        return inventoryPosEntityDao;
    }

    public LocalWareHouseInDao getLocalWareHouseInDao() {
        return localWareHouseInDao;
    }

    public MarkOnEntityDao getMarkOnEntityDao() {
        return markOnEntityDao;
    }

    public OutCommodityEntityDao getOutCommodityEntityDao() {
        return outCommodityEntityDao;
    }

    public SingleCommodityEntityDao getSingleCommodityEntityDao() {
        return singleCommodityEntityDao;
    }

    public SortBoxCommodityEntityDao getSortBoxCommodityEntityDao() {
        return sortBoxCommodityEntityDao;
    }

    public SortGoodsEntityDao getSortGoodsEntityDao() {
        return sortGoodsEntityDao;
    }

    public TransferDownEntityDao getTransferDownEntityDao() {
        return transferDownEntityDao;
    }

    public TransferUpEntityDao getTransferUpEntityDao() {
        return transferUpEntityDao;
    }

    public UpShelveGoodsDao getUpShelveGoodsDao() {
        return upShelveGoodsDao;
    }

    public WarehouseInDao getWarehouseInDao() {
        return warehouseInDao;
    }

    public ReceiptBoxCommodityBeanDao getReceiptBoxCommodityBeanDao() {
        return receiptBoxCommodityBeanDao;
    }

    public WarehouseReceiptDetailBeanDao getWarehouseReceiptDetailBeanDao() {
        return warehouseReceiptDetailBeanDao;
    }

    /**
     * This is the last entry in the per-entity lists; new entities need matching entries in each
     * earlier list as well, in both this class and DaoMaster.
     */
    public CarSortGoodsBeanDao getCarSortGoodsBeanDao() {
        return carSortGoodsBeanDao;
    }

}
