/*
 * Stores display and scan settings: which code kind to show and match, which order fields and
 * boxes to show, whether speech is shown, and a grid size in rows and columns. SettingAdapter
 * converts it to and from JSON, and it can also be parcelled as eleven flag bytes followed by row
 * and column. getCodeType and getCode read the same three code flags in the same priority, so the
 * label one returns always names the entry the other picks.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SingleSettingBean implements Parcelable {

    /**
     * These initial values are the defaults for a fresh instance. Because the class has a
     * no-argument constructor, Gson runs these initializers before reading JSON, so keys missing
     * from saved settings keep these values.
     */
    private boolean BarCode = true; //条码
    private boolean CommodityCode = false; //编码(商品编码)
    private boolean SubCode = false ; //子码
    private boolean SortType = true;//分拣类型
    private boolean CommodityName = true;//商品名称
    private boolean ScanOrder = true;//扫描单号
    private boolean ReceiveOrder = true;//接单单号
    private boolean ShowAllBox = true;//显示全部箱号
    private boolean ScanPos = true;//扫描位置
    private boolean ShowSpeech = true;//显示语音（PDA）
    private boolean BindBox = false;//显示绑定箱号（PC）


    /*******视图属性*******/
    //当前行
    private int row = 5;
    //当前列
    private int column = 4;

    public SingleSettingBean() {
    }

    /**
     * Mirrors writeToParcel field by field: eleven one-byte flags, then row and column as ints.
     * Any added setting must go at the same position in both.
     */
    protected SingleSettingBean(Parcel in) {
        this.BarCode = in.readByte() != 0;
        this.CommodityCode = in.readByte() != 0;
        this.SubCode = in.readByte() != 0;
        this.SortType = in.readByte() != 0;
        this.CommodityName = in.readByte() != 0;
        this.ScanOrder = in.readByte() != 0;
        this.ReceiveOrder = in.readByte() != 0;
        this.ShowAllBox = in.readByte() != 0;
        this.ScanPos = in.readByte() != 0;
        this.ShowSpeech = in.readByte() != 0;
        this.BindBox = in.readByte() != 0;
        this.row = in.readInt();
        this.column = in.readInt();
    }

    public static final Creator<SingleSettingBean> CREATOR = new Creator<SingleSettingBean>() {
        @Override
        public SingleSettingBean createFromParcel(Parcel in) {
            return new SingleSettingBean(in);
        }

        @Override
        public SingleSettingBean[] newArray(int size) {
            return new SingleSettingBean[size];
        }
    };

    /**
     * Picks a label for the code kind in use. BarCode takes priority, then CommodityCode only when
     * the list has an entry at index 1, then SubCode only when it has one at index 2; otherwise it
     * returns the BarCode label. Example: with BarCode off, CommodityCode on and a two-entry list,
     * it returns the CommodityCode label; with the same list and only SubCode on, it falls back
     * because index 2 does not exist.
     */
    public String getCodeType(List<String> codeList) {
        // A null or empty list always gets the BarCode label, whatever flags are set.
        if (codeList == null || codeList.isEmpty()) {
            return "条码";
        }
        if (isBarCode()) {
            return "条码";
        } else if (isCommodityCode() && codeList.size() > 1) {
            return "编码";
        } else if (isSubCode() && codeList.size() > 2) {
            return "子码";
        }
        return "条码";
    }

    /**
     * Returns the code to use, with the same priority as getCodeType: the scanned Code when
     * BarCode is on, list entry 1 for CommodityCode, entry 2 for SubCode. Entry 0 is never read.
     * Example: with CommodityCode on and the list [a, b, c], it returns b.
     */
    public String getCode(List<String> codeList, String Code) {
        if (codeList == null || codeList.isEmpty()) {
            return Code;
        }
        // When the chosen index is past the end of the list, get throws and control reaches the
        // final return, which keeps this method in step with getCodeType's size checks; for
        // example, CommodityCode on with a one-entry list returns Code.
        try {
            if (isBarCode()) {
                return Code;
            } else if (isCommodityCode()) {
                return codeList.get(1);
            } else if (isSubCode()) {
                return codeList.get(2);
            }
        } catch (IndexOutOfBoundsException e) {
            // too few codes in the list: fall back to the scanned code
        }
        return Code;
    }


    public boolean isShowAllBox() {
        return ShowAllBox;
    }

    public void setShowAllBox(boolean showAllBox) {
        ShowAllBox = showAllBox;
    }

    public boolean isScanPos() {
        return ScanPos;
    }

    public void setScanPos(boolean scanPos) {
        ScanPos = scanPos;
    }

    public boolean isShowSpeech() {
        return ShowSpeech;
    }

    public void setShowSpeech(boolean showSpeech) {
        ShowSpeech = showSpeech;
    }

    public boolean isBindBox() {
        return BindBox;
    }

    public void setBindBox(boolean bindBox) {
        BindBox = bindBox;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public boolean isScanOrder() {
        return ScanOrder;
    }

    public void setScanOrder(boolean scanOrder) {
        ScanOrder = scanOrder;
    }

    public boolean isReceiveOrder() {
        return ReceiveOrder;
    }

    public void setReceiveOrder(boolean receiveOrder) {
        ReceiveOrder = receiveOrder;
    }

    public boolean isSortType() {
        return SortType;
    }

    public void setSortType(boolean sortType) {
        SortType = sortType;
    }

    public boolean isBarCode() {
        return BarCode;
    }

    public void setBarCode(boolean barCode) {
        BarCode = barCode;
    }

    public boolean isCommodityCode() {
        return CommodityCode;
    }

    public void setCommodityCode(boolean commodityCode) {
        CommodityCode = commodityCode;
    }

    public boolean isSubCode() {
        return SubCode;
    }

    public void setSubCode(boolean subCode) {
        SubCode = subCode;
    }

    public boolean isCommodityName() {
        return CommodityName;
    }

    public void setCommodityName(boolean commodityName) {
        CommodityName = commodityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.BarCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CommodityCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.SubCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.SortType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.CommodityName ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ScanOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ReceiveOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShowAllBox ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ScanPos ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShowSpeech ? (byte) 1 : (byte) 0);
        dest.writeByte(this.BindBox ? (byte) 1 : (byte) 0);
        dest.writeInt(this.row);
        dest.writeInt(this.column);
    }
}
