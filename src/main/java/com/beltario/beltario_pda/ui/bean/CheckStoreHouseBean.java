/*
 * Declares private fields only, with no accessors or constructors, so its values can be read or
 * set only from inside the class or by reflection.
 */
package com.beltario.beltario_pda.ui.bean;

public class CheckStoreHouseBean {

    private int StoreHouseID;
    private String StoreHouseCode;
    private String GoodsCode;
    private String GoodsBarCode;
    private String GoodsBatch;
    private int WarehouseID;
    private String WareHouseName;
    private int GoodsNum;
    private int AllCheckTask;
    private boolean isFinish;
}
