/*
 * Turns raw text and stored settings into display labels and counts. Each settings-based method
 * reads BeltaRioApplication.component().sp() on every call, so nothing is cached and a changed
 * DEFAULT_BATCH, CODE_TYPE or COMMODITY_OWNER_LIST value applies at once. Owner names come from
 * parsing the stored owner list JSON again on each lookup.
 */
package com.beltario.beltario_pda.utils;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.ui.bean.CommodityOwner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 模型内容简单转换
 */
public class TranslateUtils {

    /**
     * Null, empty or unparsable text gives 0 instead of throwing; spaces are trimmed, so " 42 "
     * gives 42 and "4.2" gives 0.
     */
    public static int strToInt(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 收货方式转换
     */
    public static int receiptTypeToCode(String receiptType) {
        // Unknown labels give 0; a null label throws NullPointerException, as a String switch
        // dereferences it.
        switch (receiptType) {
            case "逐件收货":
                return 1;
            case "批量收货":
                return 2;
            case "整箱收货":
                return 3;
            case "箱唛收货":
                return 4;
            default:
                return 0;
        }
    }

    /**
     * 获取默认批次的值
     */
    public static String getDefaultBatchValue(BatchEntity batchEntity) {
        // The CommodityOwner case turns the stored owner ID into its name; an unrecognized setting
        // gives an empty string.
        switch (BeltaRioApplication.component().sp().getString("DEFAULT_BATCH")) {
            case "ProductionDate":
                return batchEntity.getProductionDate();
            case "ExpirationDate":
                return batchEntity.getExpirationDate();
            case "InDate":
                return batchEntity.getInDate();
            case "InBatch":
                return batchEntity.getInBatch();
            case "CommodityOwner":
                return getCommodityOwnerById(batchEntity.getCommodityOwner());
            case "CustomBatch":
                return batchEntity.getCustomBatch();
            case "ProduceCode":
                return batchEntity.getProduceCode();
            default:
                return "";
        }
    }

    public static String getDefaultBatchKey() {
        // Returns the label for the value getDefaultBatchValue picks under the same setting, so
        // the two switches must keep the same keys.
        switch (BeltaRioApplication.component().sp().getString("DEFAULT_BATCH")) {
            case "ProductionDate":
                return "生产日期";
            case "ExpirationDate":
                return "到期日期";
            case "InDate":
                return "入库日期";
            case "InBatch":
                return "入库批次";
            case "CommodityOwner":
                return "货主";
            case "CustomBatch":
                return "客户批次";
            case "ProduceCode":
                return "批号";
            default:
                return "批次";
        }
    }

    public static String getDefaultCodeType() {
        String str = "商品码";
        switch (BeltaRioApplication.component().sp().getString("CODE_TYPE")) {
            case "BarCode":
                str = "条码";
                break;
            case "CommodityCode":
                str = "编码";
                break;
            default:
                break;
        }
        return str;
    }

    public static int calculateTotal(int total, int proportion, boolean isSamplingPlan) {
        if (!isSamplingPlan) {
            // Rounds up: total 7 at 30 percent gives ceil(2.1) = 3.
            return (int) Math.ceil(total * proportion / 100D);
        } else if (total <= 3) {
            return total;
        } else {
            // With a sampling plan, totals of 3 or fewer were taken whole above; larger ones get
            // at least 3, so total 10 at 20 percent gives 2, raised to 3.
            int tempTotal = (int) Math.ceil(total * proportion / 100D);
            return tempTotal > 3 ? tempTotal : 3;
        }
    }

    public static int calculateGroupSampling(int total, int proportion, boolean isSamplingPlan) {
        // Same rounding without the minimum of 3: total 10 at 20 percent gives 2.
        return (int) Math.ceil(total * proportion / 100D);
    }

    public static List<String> getCommodityOwnerStrs() {
        List<String> list = new ArrayList<>();
        String json = BeltaRioApplication.component().sp().getString("COMMODITY_OWNER_LIST");
        List<CommodityOwner> commodityOwners = new Gson().fromJson(json, new TypeToken<List<CommodityOwner>>() {
        }.getType());
        // Gson returns null for a null or empty stored string, which yields an empty list.
        if (commodityOwners == null) {
            return list;
        }
        for (CommodityOwner commodityOwner : commodityOwners) {
            list.add(commodityOwner.getCommodityOwner());
        }
        return list;
    }

    public static String getCommodityOwnerById(int id) {
        String json = BeltaRioApplication.component().sp().getString("COMMODITY_OWNER_LIST");
        List<CommodityOwner> commodityOwners = new Gson().fromJson(json, new TypeToken<List<CommodityOwner>>() {
        }.getType());
        if (commodityOwners == null) {
            return "";
        }
        for (CommodityOwner commodityOwner : commodityOwners) {
            // The first owner with a matching ID wins; no list or no match gives an empty string.
            if (id == commodityOwner.getCommodityOwnerID()) {
                return commodityOwner.getCommodityOwner();
            }
        }
        return "";
    }

}
