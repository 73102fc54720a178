/*
 * Serializable holder that links a mark and a collect slot, each by ID and code, to an order and a
 * list of ID strings. Every identifier is kept as a String, unlike the long IDs in the Parcelable
 * beans, so values taken from those beans must be turned into text.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and changing fields
 * or methods makes earlier serialized copies fail to deserialize.
 */
public class SortCollectionGoodsBean implements Serializable {

    private String MarkID;//对应的篮子id
    private String MarkCode;//对应的篮子编码
    private String CollectID;//对应的格口id
    private String CollectCode;//对应的格口编码
    private String OrderID;
    private String OrderCode;
    /**
     * Public as well as exposed through a getter and setter; serialization succeeds only if the
     * List instance assigned is itself Serializable, as ArrayList is.
     */
    public List<String> IDList;

    public List<String> getIDList() {
        return IDList;
    }

    public void setIDList(List<String> IDList) {
        this.IDList = IDList;
    }

    public String getMarkID() {
        return MarkID;
    }

    public void setMarkID(String markID) {
        MarkID = markID;
    }

    public String getMarkCode() {
        return MarkCode;
    }

    public void setMarkCode(String markCode) {
        MarkCode = markCode;
    }

    public String getCollectID() {
        return CollectID;
    }

    public void setCollectID(String collectID) {
        CollectID = collectID;
    }

    public String getCollectCode() {
        return CollectCode;
    }

    public void setCollectCode(String collectCode) {
        CollectCode = collectCode;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }
}
