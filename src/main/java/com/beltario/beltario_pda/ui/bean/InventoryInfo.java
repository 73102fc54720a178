/*
 * Holds one inventory record as plain mutable fields, with a getter and a setter for each field
 * and no logic of its own. Every setter stores its argument as given, with no check on range, null
 * or format, and no getter computes anything. Nothing ties Amount to HoldAmount, so any relation
 * between the two must be kept by the callers that fill this object.
 */
package com.beltario.beltario_pda.ui.bean;

/**
 * A new instance has every String field null and both int fields 0 until a setter runs, so a read
 * of 0 cannot tell an unset count from a real zero.
 */
public class InventoryInfo {

    private String MemberNo;
    private String MemberName;
    private int Amount;
    private int HoldAmount;
    private String BarCode;
    private String CommodityName;
    private String DefaultBatch;
    private String CommodityID;
    private String CommodityCode;
    private String ChildCode;
    private String MarkCode;
    private String TaryCode;
    private String Style;
    private String Colour;
    private String Size;

    /**
     * PosCode is declared apart from the other fields but is handled the same way: it is stored
     * and returned unchanged.
     */
    private String PosCode;

    public String getPosCode() {
        return PosCode;
    }

    public void setPosCode(String posCode) {
        PosCode = posCode;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getMemberNo() {
        return MemberNo;
    }

    public void setMemberNo(String memberNo) {
        MemberNo = memberNo;
    }

    public int getAmount() {
        return Amount;
    }

    /**
     * Negative values are accepted as they stand; the int is not clamped or checked.
     */
    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getHoldAmount() {
        return HoldAmount;
    }

    public void setHoldAmount(int holdAmount) {
        HoldAmount = holdAmount;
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

    public String getDefaultBatch() {
        return DefaultBatch;
    }

    public void setDefaultBatch(String defaultBatch) {
        DefaultBatch = defaultBatch;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(String commodityID) {
        CommodityID = commodityID;
    }

    public String getCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        CommodityCode = commodityCode;
    }

    public String getChildCode() {
        return ChildCode;
    }

    public void setChildCode(String childCode) {
        ChildCode = childCode;
    }

    public String getMarkCode() {
        return MarkCode;
    }

    public void setMarkCode(String markCode) {
        MarkCode = markCode;
    }

    public String getTaryCode() {
        return TaryCode;
    }

    public void setTaryCode(String taryCode) {
        TaryCode = taryCode;
    }

    public String getStyle() {
        return Style;
    }

    public void setStyle(String style) {
        Style = style;
    }

    public String getColour() {
        return Colour;
    }

    public void setColour(String colour) {
        Colour = colour;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }
}
