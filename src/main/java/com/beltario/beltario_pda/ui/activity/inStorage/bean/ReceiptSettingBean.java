/*
 * Holds three on/off switches for receiving: scanGoods starts from the IS_SHOW_SCAN_GOODS
 * preference, true when unset, while changeBatch starts off and stockType on.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.bean;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import java.io.Serializable;

/**
 * A deserialized copy keeps the serialized flag values; field initializers do not rerun then, so
 * the preference is not read again.
 */
public class ReceiptSettingBean implements Serializable {

    /**
     * 扫描商品次数
     */
    private boolean scanGoods = BeltaRioApplication.component().sp().getBoolean("IS_SHOW_SCAN_GOODS", true);
    /**
     * 更换批次
     */
    private boolean changeBatch = false;
    /**
     * 库存类型
     */
    private boolean stockType = true;

    public boolean isScanGoods() {
        return scanGoods;
    }

    public void setScanGoods(boolean scanGoods) {
        this.scanGoods = scanGoods;
    }

    public boolean isChangeBatch() {
        return changeBatch;
    }

    public void setChangeBatch(boolean changeBatch) {
        this.changeBatch = changeBatch;
    }

    public boolean isStockType() {
        return stockType;
    }

    public void setStockType(boolean stockType) {
        this.stockType = stockType;
    }
}
