/*
 * Holds one outbound commodity line: the outbound document, the commodity with its barcode, codes,
 * color, size and weight, batch data, several counts, an all-scanned flag, and the warehouse and
 * user it belongs to. Besides plain getters and setters, matchBarCode decides whether a scanned
 * code belongs to this line. It compares the code first with BarCode and then with each entry of
 * CommodityCodeList. WarehouseID and UserID default to locally saved integers turned into strings,
 * and the full constructor overwrites them with its last two arguments. No count field is derived
 * from another here.
 */
package com.beltario.beltario_pda.greendao.entity;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import java.util.List;

public class OutCommodityEntity {

  private Long id;
  private long OutID;
  // 默认取本地保存的仓库ID和用户ID
  private String WarehouseID = "" + BeltaRioApplication.component().sp().getInteger("warehouse_id");
  private String UserID = "" + BeltaRioApplication.component().sp().getInteger("user_id");
  private long CommodityID;
  private String CommodityName;
  private String BarCode;
  private String CommodityCode;
  private String FlagCode;//吊牌编码
  private String CommodityColor;
  private String CommoditySize;
  private int StockType;
  private String DefaultBatch;
  private long ProductBatchID;
  private int CheckedAmount;
  private int ToBoxAmount;
  private int WaitCheckAmount;
  private int Amount;
  private boolean IsAllScan;
  private String CommodityWeight;
  /**
   * Alternative codes that matchBarCode checks after BarCode; the list reference is stored as
   * given.
   */
  private List<String> CommodityCodeList;


    /**
     * Assigns every argument to its field; WarehouseID and UserID come last and replace the saved
     * defaults, even with null.
     */
    public OutCommodityEntity(Long id, long OutID, long CommodityID,
            String CommodityName, String BarCode, String CommodityCode,
            String FlagCode, String CommodityColor, String CommoditySize,
            int StockType, String DefaultBatch, long ProductBatchID,
            int CheckedAmount, int ToBoxAmount, int WaitCheckAmount, int Amount,
            boolean IsAllScan, String CommodityWeight,
            List<String> CommodityCodeList, String WarehouseID, String UserID) {
        this.id = id;
        this.OutID = OutID;
        this.CommodityID = CommodityID;
        this.CommodityName = CommodityName;
        this.BarCode = BarCode;
        this.CommodityCode = CommodityCode;
        this.FlagCode = FlagCode;
        this.CommodityColor = CommodityColor;
        this.CommoditySize = CommoditySize;
        this.StockType = StockType;
        this.DefaultBatch = DefaultBatch;
        this.ProductBatchID = ProductBatchID;
        this.CheckedAmount = CheckedAmount;
        this.ToBoxAmount = ToBoxAmount;
        this.WaitCheckAmount = WaitCheckAmount;
        this.Amount = Amount;
        this.IsAllScan = IsAllScan;
        this.CommodityWeight = CommodityWeight;
        this.CommodityCodeList = CommodityCodeList;
        this.WarehouseID = WarehouseID;
        this.UserID = UserID;
    }

    public OutCommodityEntity() {
    }

    /**
     * Returns true when the code equals BarCode or any CommodityCodeList entry, ignoring case; for
     * example "ab12" matches a BarCode of "AB12". Null or empty input is rejected first, so no
     * comparison ever runs on it.
     */
    public boolean matchBarCode(String barCode) {

        if (TextUtils.isEmpty(barCode)) return false;

        // equalsIgnoreCase returns false for a null BarCode instead of throwing, so a missing
        // barcode just falls through to the list.
        if (barCode.equalsIgnoreCase(getBarCode())){
            return true;
        }else {
            // A missing or empty list leaves no further candidate, so the result is false.
            if (getCommodityCodeList()==null||getCommodityCodeList().isEmpty())
                return false;
            // Stops at the first match; null entries in the list simply fail the comparison.
            for (int i = 0; i < getCommodityCodeList().size(); i++) {
                if (barCode.equalsIgnoreCase(getCommodityCodeList().get(i))){
                    return true;
                }
            }
        }

         return false;
    }

    /**
     * isAllScan/setAllScan and getIsAllScan/setIsAllScan read and write the same IsAllScan field.
     */
    public boolean isAllScan(){
        return IsAllScan;
    }

    public void setAllScan(boolean allScan){
        IsAllScan = allScan;
    }

    public String getCommodityWeight() {
        return this.CommodityWeight;
    }

    public void setCommodityWeight(String CommodityWeight) {
        this.CommodityWeight = CommodityWeight;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public int getToBoxAmount() {
        return ToBoxAmount;
    }

    public void setToBoxAmount(int toBoxAmount) {
        ToBoxAmount = toBoxAmount;
    }

    public long getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(long commodityID) {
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

    public String getFlagCode() {
        return FlagCode;
    }

    public void setFlagCode(String flagCode) {
        FlagCode = flagCode;
    }

    public String getCommodityColor() {
        return CommodityColor;
    }

    public void setCommodityColor(String commodityColor) {
        CommodityColor = commodityColor;
    }

    public String getCommoditySize() {
        return CommoditySize;
    }

    public void setCommoditySize(String commoditySize) {
        CommoditySize = commoditySize;
    }

    public int getStockType() {
        return StockType;
    }

    public void setStockType(int stockType) {
        StockType = stockType;
    }

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public long getProductBatchID() {
        return ProductBatchID;
    }

    public void setProductBatchID(long productBatchID) {
        ProductBatchID = productBatchID;
    }

    public int getCheckedAmount() {
        return CheckedAmount;
    }

    public void setCheckedAmount(int checkedAmount) {
        CheckedAmount = checkedAmount;
    }

    public int getWaitCheckAmount() {
        return WaitCheckAmount;
    }

    public void setWaitCheckAmount(int waitCheckAmount) {
        WaitCheckAmount = waitCheckAmount;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public List<String> getCommodityCodeList() {
        return CommodityCodeList;
    }

    public void setCommodityCodeList(List<String> commodityCodeList) {
        CommodityCodeList = commodityCodeList;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getOutID() {
        return this.OutID;
    }

    public void setOutID(long OutID) {
        this.OutID = OutID;
    }

    public boolean getIsAllScan() {
        return this.IsAllScan;
    }

    public void setIsAllScan(boolean IsAllScan) {
        this.IsAllScan = IsAllScan;
    }

    public String getWarehouseID() {
        return this.WarehouseID;
    }

    public void setWarehouseID(String WarehouseID) {
        this.WarehouseID = WarehouseID;
    }

    public String getUserID() {
        return this.UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }
}
