/*
 * greenDAO table row that pairs one code string with an integer commodity id under a nullable Long
 * key; nothing here makes codes unique, so several rows can share one commodity id.
 */
package com.beltario.beltario_pda.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CodeReference {
    @Id
    private Long id;
    private int CommodityID;
    private String Code;

    /**
     * Builds a complete row; a null id leaves the key for the database to assign on insert.
     */
    public CodeReference(Long id, int commodityID, String code) {
        this.id = id;
        CommodityID = commodityID;
        Code = code;
    }

    public CodeReference() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
