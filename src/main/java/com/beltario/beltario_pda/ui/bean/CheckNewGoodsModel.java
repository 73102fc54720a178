/*
 * Holds the measurements and attributes recorded for one commodity of a member during a new-goods
 * check: dimensions, case packing, colour, size, weight and style. All measurements are kept as
 * strings, so no unit or number check happens here.
 */
package com.beltario.beltario_pda.ui.bean;

public class CheckNewGoodsModel {


    private int CommodityID;
    private int MemberID;
    private String Length;//长
    private String Wide;//宽
    private String Height;//高
    /**
     * The box-stand value is free text, not a computed volume; nothing here derives it from
     * length, width and height.
     */
    private String BoxStand;//整箱体积 箱规（排列数）
    private String Colour;//颜色
    private String Size;//尺码
    private String Weight;//重量
    private String Style;//规格

    /**
     * The section-number accessors read and write the Style field, and getColor/setColor use
     * Colour. Any mapping that goes by property name sees "sectionNumber" and "color" here, not
     * the field names.
     */
    public String getSectionNumber() {
        return Style;
    }

    public void setSectionNumber(String sectionNumber) {
        Style = sectionNumber;
    }

    public String getColor() {
        return Colour;
    }

    public void setColor(String color) {
        Colour = color;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getBoxStand() {
        return BoxStand;
    }

    public void setBoxStand(String boxStand) {
        BoxStand = boxStand;
    }

    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        Length = length;
    }

    public String getWide() {
        return Wide;
    }

    public void setWide(String wide) {
        Wide = wide;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }


    public int getCommodityID() {
        return CommodityID;
    }

    public void setCommodityID(int commodityID) {
        CommodityID = commodityID;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int memberID) {
        MemberID = memberID;
    }
}
