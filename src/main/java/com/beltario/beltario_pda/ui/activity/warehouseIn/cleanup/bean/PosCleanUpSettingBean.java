/*
 * Holds the two integer filter settings, position type and position stock, that the presenter
 * sends with each commodity page request. Both default to zero and can be put in a Bundle through
 * Serializable.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean;

import java.io.Serializable;

public class PosCleanUpSettingBean implements Serializable{
    private int PosType = 0;
    private int PosStock = 0;

    public int getPosType() {
        return PosType;
    }

    public void setPosType(int posType) {
        PosType = posType;
    }

    public int getPosStock() {
        return PosStock;
    }

    public void setPosStock(int posStock) {
        PosStock = posStock;
    }
}
