/*
 * Extends BatchDetailInfo with a single test for whether a batch record holds no batch data at
 * all.
 */
package com.beltario.beltario_pda.ui.bean;

import android.text.TextUtils;

public class UpShelveBatch extends BatchDetailInfo {

    /**
     * 判断是否无批次的，所有批次数据都为空，则表示无批次
     */
    public boolean isNoBatch() {
        // TextUtils.isEmpty counts both null and "" as empty. The owner is an int, so only 0
        // passes as empty.
        if (TextUtils.isEmpty(getProductionDate())
                && TextUtils.isEmpty(getExpirationDate())
                && TextUtils.isEmpty(getInDate())
                && TextUtils.isEmpty(getInBatch())
                && TextUtils.isEmpty(getCustomBatch())
                && getCommodityOwner() == 0
                && TextUtils.isEmpty(getProduceCode()))
            return true;
        return false;
    }
}
