package com.beltario.beltario_pda.ui.activity.inStorage.bean;

/**
 * 收货提交结果：保存后的收货单
 */
public class InReceiptBean {

    /**
     * ID（标识）of the saved receipt; its box marks are printed by this id.
     */
    private long ReceiptID;

    public long getReceiptID() {
        return ReceiptID;
    }
}
