/*
 * greenDAO table row for one data-collection record: a member code, a fixed storage-location code,
 * a commodity barcode, a piece count, a batch number, a box gauge and a pallet number. It has a
 * nullable Long key and otherwise only plain columns with no converters, so each value is stored
 * as given.
 */
package com.beltario.beltario_pda.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 数采
 *
 */

@Entity
public class DataCollection {

    @Id
    private Long id;//id
    private String memberId;//会员编码
    private String PosCode;//库位固定编码
    private String Barcode;//商品编码
    /**
     * A primitive int, so a row built with the no-arg constructor holds 0 pieces rather than null.
     */
    private int Amount;//件数
    private String ProductBatch;//批次号
    private String BoxGauge;//箱规
    //托盘号码
    private String TrayGauge;

    /**
     * Parameter order matches field order; pass null as id for a new row so the database assigns
     * the key.
     */
    public DataCollection(Long id, String memberId, String posCode, String barcode, int amount, String productBatch, String boxGauge, String trayGauge) {
        this.id = id;
        this.memberId = memberId;
        PosCode = posCode;
        Barcode = barcode;
        Amount = amount;
        ProductBatch = productBatch;
        BoxGauge = boxGauge;
        TrayGauge = trayGauge;
    }

    public DataCollection() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getProductBatch() {
        return ProductBatch;
    }

    public void setProductBatch(String productBatch) {
        ProductBatch = productBatch;
    }

    public String getBoxGauge() {
        return BoxGauge;
    }

    public void setBoxGauge(String boxGauge) {
        BoxGauge = boxGauge;
    }

    public String getTrayGauge() {
        return TrayGauge;
    }

    public void setTrayGauge(String trayGauge) {
        TrayGauge = trayGauge;
    }
}
