/*
 * Holds one detail line as plain fields: an Amount, a box code and a bar code, a commodity name, a
 * BatchDetailInfo reference and a separate defaultBatchKey string.
 */
package com.beltario.beltario_pda.ui.bean;

public class MarkDetailInfo {

    private int Amount;
    private String BoxCode;
    private String BarCode;
    private String CommodityName;
    /**
     * The batch reference and defaultBatchKey are set independently, so nothing here keeps the two
     * in agreement; both start null.
     */
    private BatchDetailInfo batch;

    private String defaultBatchKey;

    public String getBoxCode() {
        return BoxCode;
    }

    public void setBoxCode(String boxCode) {
        BoxCode = boxCode;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(String commodityName) {
        CommodityName = commodityName;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getDefaultBatchKey() {
        return defaultBatchKey;
    }

    public void setDefaultBatchKey(String defaultBatchKey) {
        this.defaultBatchKey = defaultBatchKey;
    }

    public BatchDetailInfo getBatch() {
        return batch;
    }

    public void setBatch(BatchDetailInfo batch) {
        this.batch = batch;
    }
}
