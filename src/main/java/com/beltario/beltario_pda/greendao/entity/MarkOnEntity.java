/*
 * Holds one locally saved mark record, together with the receipt, member, stock-in and stock-out
 * numbers it belongs to and the tag currently bound to it. Equality and hashing look at markID
 * alone. Two instances with the same markID therefore count as the same entry in lists and hash
 * sets, even if every other field differs. The class is Parcelable: writeToParcel and the Parcel
 * constructor move the ten fields in one fixed order, and CREATOR rebuilds instances from that
 * stream.
 */
package com.beltario.beltario_pda.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地保存的唛头数据对应的实体 , 按唛头ID判断是否相同
 **/
public class MarkOnEntity implements Parcelable {

    /**
     * Package-private rather than private, so code in the same package can read it directly;
     * boxed, so it may be null.
     */
    Long id;

    //所属单号
    private String receiptID;

    //商家ID
    private String memberID;

    //唛头编号
    private String markNumber;

    //唛头ID
    private String markID;

    //入库单号
    private String stockRecNumber;

    //出库单号
    private String stockOnNumber;

    //当前的绑定吊牌
    private String taryID;

    //当前的绑定吊牌编码
    private String taryCode;

    //是否扫描过吊牌编码
    private boolean isScanTaryCode;


    /**
     * Plain assignment of all ten fields; nothing is validated.
     */
    public MarkOnEntity(Long id, String receiptID, String memberID,
            String markNumber, String markID, String stockRecNumber,
            String stockOnNumber, String taryID, String taryCode,
            boolean isScanTaryCode) {
        this.id = id;
        this.receiptID = receiptID;
        this.memberID = memberID;
        this.markNumber = markNumber;
        this.markID = markID;
        this.stockRecNumber = stockRecNumber;
        this.stockOnNumber = stockOnNumber;
        this.taryID = taryID;
        this.taryCode = taryCode;
        this.isScanTaryCode = isScanTaryCode;
    }

    public MarkOnEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReceiptID() {
        return this.receiptID;
    }

    public void setReceiptID(String receiptID) {
        this.receiptID = receiptID;
    }

    public String getMemberID() {
        return this.memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getMarkNumber() {
        return this.markNumber;
    }

    public void setMarkNumber(String markNumber) {
        this.markNumber = markNumber;
    }

    public String getMarkID() {
        return this.markID;
    }

    public void setMarkID(String markID) {
        this.markID = markID;
    }

    public String getStockRecNumber() {
        return this.stockRecNumber;
    }

    public void setStockRecNumber(String stockRecNumber) {
        this.stockRecNumber = stockRecNumber;
    }

    public String getStockOnNumber() {
        return this.stockOnNumber;
    }

    public void setStockOnNumber(String stockOnNumber) {
        this.stockOnNumber = stockOnNumber;
    }

    public String getTaryID() {
        return this.taryID;
    }

    public void setTaryID(String taryID) {
        this.taryID = taryID;
    }

    public String getTaryCode() {
        return this.taryCode;
    }

    public void setTaryCode(String taryCode) {
        this.taryCode = taryCode;
    }

    public boolean isScanTaryCode() {
        return this.isScanTaryCode;
    }

    public void setScanTaryCode(boolean isScanTaryCode) {
        this.isScanTaryCode = isScanTaryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in MarkOnEntity(Parcel) exactly; adding or
        // moving a field on one side only shifts every later value. writeValue is used for id
        // because it is a nullable Long.
        dest.writeValue(this.id);
        dest.writeString(this.receiptID);
        dest.writeString(this.memberID);
        dest.writeString(this.markNumber);
        dest.writeString(this.markID);
        dest.writeString(this.stockRecNumber);
        dest.writeString(this.stockOnNumber);
        dest.writeString(this.taryID);
        dest.writeString(this.taryCode);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isScanTaryCode ? (byte) 1 : (byte) 0);
    }

    protected MarkOnEntity(Parcel in) {
        // readValue returns the Long or the null that writeValue stored, so a null id survives the
        // round trip.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.receiptID = in.readString();
        this.memberID = in.readString();
        this.markNumber = in.readString();
        this.markID = in.readString();
        this.stockRecNumber = in.readString();
        this.stockOnNumber = in.readString();
        this.taryID = in.readString();
        this.taryCode = in.readString();
        // Any nonzero byte reads back as true.
        this.isScanTaryCode = in.readByte() != 0;
    }

    public static final Creator<MarkOnEntity> CREATOR = new Creator<MarkOnEntity>() {
        @Override
        public MarkOnEntity createFromParcel(Parcel source) {
            return new MarkOnEntity(source);
        }

        @Override
        public MarkOnEntity[] newArray(int size) {
            return new MarkOnEntity[size];
        }
    };

    @Override
    public int hashCode() {
        // Only markID feeds the hash, matching equals. With a null markID the result is 299 * 1 +
        // 0 = 299; otherwise it is 299 plus the string's hash code.
        final int prime = 299;
        int result = 1;
        result = prime * result + (markID == null ? 0 : markID.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so an instance of a subclass is never equal to a plain
        // MarkOnEntity.
        if (getClass() != obj.getClass())
            return false;
        MarkOnEntity other = (MarkOnEntity) obj;
        // Two null markIDs count as equal; a null and a non-null markID do not.
        if (markID == null) {
            if (other.markID != null)
                return false;
        } else if (!markID.equals(other.markID))
            return false;
        return true;
    }

    /**
     * Second accessor pair on the same isScanTaryCode flag used by isScanTaryCode/setScanTaryCode.
     */
    public boolean getIsScanTaryCode() {
        return this.isScanTaryCode;
    }

    public void setIsScanTaryCode(boolean isScanTaryCode) {
        this.isScanTaryCode = isScanTaryCode;
    }
}
