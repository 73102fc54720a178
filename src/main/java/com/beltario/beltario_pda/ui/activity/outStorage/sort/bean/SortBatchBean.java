/*
 * Holds a batch's ID and code, a container code and ID, and its detail rows as SortGoodsEntity
 * objects, with Gson annotations for mapping to JSON.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SortBatchBean {

    private String BatchID;
    private String BatchCode;
    /**
     * Gson maps the JSON key LPNCode to this field in both directions, so the name ContainerCode
     * never appears in the JSON.
     */
    @SerializedName("LPNCode")
    private String ContainerCode;
    /**
     * In the same way, the key LPNID fills ContainerID.
     */
    @SerializedName("LPNID")
    private String ContainerID;
    private List<SortGoodsEntity> BatchDetail;

    public String getContainerCode() {
        return ContainerCode;
    }

    public void setContainerCode(String containerCode) {
        ContainerCode = containerCode;
    }

    public String getContainerID() {
        return ContainerID;
    }

    public void setContainerID(String containerID) {
        ContainerID = containerID;
    }

    public String getBatchID() {
        return BatchID;
    }

    public void setBatchID(String batchID) {
        BatchID = batchID;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String batchCode) {
        BatchCode = batchCode;
    }

    public List<SortGoodsEntity> getBatchDetail() {
        return BatchDetail;
    }

    public void setBatchDetail(List<SortGoodsEntity> batchDetail) {
        BatchDetail = batchDetail;
    }

}
