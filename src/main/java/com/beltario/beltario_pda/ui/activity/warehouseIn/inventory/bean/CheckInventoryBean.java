/*
 * Holds one stock-count task as a tree of plain data: the task header, its list of positions, each
 * position's list of commodities, and each commodity's list of batches. No class here has any
 * logic beyond getters and setters. Every level implements Serializable. InventoryPresenter
 * receives this type from the task-check and task-detail requests and passes it to the view. It
 * reads a WareList back to confirm a count. Field names use capital initials, and the same
 * spellings (CheckID, PosID, StockType) appear as request keys in InventoryPresenter.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean;

import com.beltario.beltario_pda.ui.bean.SortBean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields that are never set stay null for strings and lists and 0 or false for primitives, and the
 * getters return them unchanged. A task with no positions therefore gives null from getPosList,
 * not an empty list.
 */
public class CheckInventoryBean implements Serializable {

    private String CheckID;
    private String CheckCode;
    private int CheckType;
    private int CheckCatalog;
    private int CheckCollectionType;
    /**
     * The field has the same name as the inner type PosList. In List<PosList> the name resolves to
     * the type, while the assignment in setPosList resolves to the field.
     */
    private List<PosList> PosList;
    private boolean IsTask;
    private String DefaultBatchType;

    public String getCheckID() {
        return CheckID;
    }

    public void setCheckID(String checkID) {
        CheckID = checkID;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public int getCheckType() {
        return CheckType;
    }

    public void setCheckType(int checkType) {
        CheckType = checkType;
    }

    public int getCheckCatalog() {
        return CheckCatalog;
    }

    public void setCheckCatalog(int checkCatalog) {
        CheckCatalog = checkCatalog;
    }

    public int getCheckCollectionType() {
        return CheckCollectionType;
    }

    public void setCheckCollectionType(int checkCollectionType) {
        CheckCollectionType = checkCollectionType;
    }

    public List<PosList> getPosList() {
        return PosList;
    }

    public void setPosList(List<PosList> posList) {
        PosList = posList;
    }

    /**
     * The accessor names drop the Is prefix: isTask and setTask read and write IsTask.
     */
    public boolean isTask() {
        return IsTask;
    }

    public void setTask(boolean task) {
        IsTask = task;
    }

    public String getDefaultBatchType() {
        return DefaultBatchType;
    }

    public void setDefaultBatchType(String defaultBatchType) {
        DefaultBatchType = defaultBatchType;
    }

    /**
     * Inner (non-static) class, so every instance holds a reference to an enclosing
     * CheckInventoryBean. Building one by hand needs outer.new PosList(), and serializing one also
     * writes that outer object. The same applies to WareList and BatchList.
     */
    public class PosList extends SortBean implements Serializable {

        private String PosID;
        private String PosCode;
        private List<WareList> WareList;
        private boolean isCheck;

        public String getPosID() {
            return PosID;
        }

        public void setPosID(String posID) {
            PosID = posID;
        }

        public String getPosCode() {
            return PosCode;
        }

        public void setPosCode(String posCode) {
            PosCode = posCode;
        }

        public List<WareList> getWareList() {
            return WareList;
        }

        public void setWareList(List<WareList> wareList) {
            WareList = wareList;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    /**
     * Carries its own CheckID and PosID rather than relying on the enclosing position.
     * InventoryPresenter.confirmInventoryResult reads them straight from this object, so both must
     * be filled before that call or they are sent as null.
     */
    public class WareList implements Serializable {

        private String CheckID;
        private String PosID;
        /**
         * confirmInventoryResult sends this value under the key Amount, not CommodityAmount.
         */
        private int CommodityAmount;
        private String CommodityID;
        private String CommodityName;
        private String BarCode;
        private int StockType;
        private List<String> CodeList;
        private List<BatchList> BatchList;
        private boolean IsDown;

        public String getCheckID() {
            return CheckID;
        }

        public void setCheckID(String checkID) {
            CheckID = checkID;
        }

        public String getPosID() {
            return PosID;
        }

        public void setPosID(String posID) {
            PosID = posID;
        }

        public int getCommodityAmount() {
            return CommodityAmount;
        }

        public void setCommodityAmount(int commodityAmount) {
            CommodityAmount = commodityAmount;
        }

        public String getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(String commodityID) {
            CommodityID = commodityID;
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String commodityName) {
            CommodityName = commodityName;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String barCode) {
            BarCode = barCode;
        }

        public int getStockType() {
            return StockType;
        }

        public void setStockType(int stockType) {
            StockType = stockType;
        }

        /**
         * The getter and setter use the raw List type, unlike the List<String> field. Callers get
         * elements as Object and must cast them, and the setter accepts a list of any element type
         * without a compile-time check.
         */
        public List getCodeList() {
            return CodeList;
        }

        public void setCodeList(List codeList) {
            CodeList = codeList;
        }

        public List<BatchList> getBatchList() {
            return BatchList;
        }

        public void setBatchList(List<BatchList> batchList) {
            BatchList = batchList;
        }

        public boolean isDown() {
            return IsDown;
        }

        public void setDown(boolean down) {
            IsDown = down;
        }
    }

    /**
     * BatchAmount and BatchActualAmount are stored independently; nothing here compares or derives
     * one from the other. ProductBatchID and BatchValue share their names with the fields of
     * ConfirmBatchBean.BatchAmountList, but copying between the two types happens outside this
     * class.
     */
    public class BatchList implements Serializable {

        private String ProductBatchID;
        private int BatchAmount;
        private int BatchActualAmount;
        private String DefaultBatch;
        private String BatchValue;

        public String getDefaultBatch() {
            return DefaultBatch;
        }

        public void setDefaultBatch(String defaultBatch) {
            DefaultBatch = defaultBatch;
        }

        public int getBatchAmount() {
            return BatchAmount;
        }

        public void setBatchAmount(int batchAmount) {
            BatchAmount = batchAmount;
        }

        public int getBatchActualAmount() {
            return BatchActualAmount;
        }

        public void setBatchActualAmount(int batchActualAmount) {
            BatchActualAmount = batchActualAmount;
        }

        public String getProductBatchID() {
            return ProductBatchID;
        }

        public void setProductBatchID(String productBatchID) {
            ProductBatchID = productBatchID;
        }

        public String getBatchValue() {
            return BatchValue;
        }

        public void setBatchValue(String batchValue) {
            BatchValue = batchValue;
        }
    }
}
