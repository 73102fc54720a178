/*
 * Carries the sort detail for one mark: the mark, the task type, the batch task and the collect
 * slot. It also carries the marks already placed, as a MarkInfoBean list, and the commodities to
 * sort, as a CommodityListBean list, and flattens the whole tree into an Android Parcel.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, and each nested
 * list is written and rebuilt through its element type's CREATOR. CommodityListBean adds an
 * ordering that puts unfinished commodities before finished ones, and case-insensitive matching of
 * a given code against its code list.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Description： 分拣详情 返回的对象
 */
public class SortDetailBean implements Parcelable {

    /**
     * MarkID : 0
     * MarkCode : string
     * SortTaskType : 0
     * BatchTaskID : 0
     * BatchTaskCode : string
     * CollectID : 0
     * CollectCode : string
     * MarkInfo : [{"CollectID":0,"MarkID":0,"MarkCode":"string","Amount":0,"BatchID":0,"CommodityID":0}]
     * CommodityList : [{"CommodityID":0,"CommodityName":"string","BarCode":"string","Amount":0,"SortAmount":0,"PosCode":"string","PosID":0,"BatchID":0,"CommodityCodeList":["string"]}]
     */

    private long MarkID;
    private String MarkCode;
    private int SortTaskType;
    private long BatchTaskID;
    private String BatchTaskCode;
    private long CollectID;
    private String CollectCode;
    /**
     * Either list may be null after deserialization if it was null when written, so check it
     * before iterating.
     */
    private List<MarkInfoBean> MarkInfo;
    private List<CommodityListBean> CommodityList;

    public long getMarkID() {
        return MarkID;
    }

    public void setMarkID(long markID) {
        MarkID = markID;
    }

    public String getMarkCode() {
        return MarkCode;
    }

    public void setMarkCode(String markCode) {
        MarkCode = markCode;
    }

    public int getSortTaskType() {
        return SortTaskType;
    }

    public void setSortTaskType(int sortTaskType) {
        SortTaskType = sortTaskType;
    }

    public long getBatchTaskID() {
        return BatchTaskID;
    }

    public void setBatchTaskID(long batchTaskID) {
        BatchTaskID = batchTaskID;
    }

    public String getBatchTaskCode() {
        return BatchTaskCode;
    }

    public void setBatchTaskCode(String batchTaskCode) {
        BatchTaskCode = batchTaskCode;
    }

    public long getCollectID() {
        return CollectID;
    }

    public void setCollectID(long collectID) {
        CollectID = collectID;
    }

    public String getCollectCode() {
        return CollectCode;
    }

    public void setCollectCode(String collectCode) {
        CollectCode = collectCode;
    }

    public List<MarkInfoBean> getMarkInfo() {
        return MarkInfo;
    }

    public void setMarkInfo(List<MarkInfoBean> markInfo) {
        MarkInfo = markInfo;
    }

    public List<CommodityListBean> getCommodityList() {
        return CommodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        CommodityList = commodityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout; the constructor below reads in exactly this
        // sequence, and the two nested lists go last.
        dest.writeLong(this.MarkID);
        dest.writeString(this.MarkCode);
        dest.writeInt(this.SortTaskType);
        dest.writeLong(this.BatchTaskID);
        dest.writeString(this.BatchTaskCode);
        dest.writeLong(this.CollectID);
        dest.writeString(this.CollectCode);
        // writeTypedList writes each element through its own writeToParcel and records a null
        // list, so that createTypedArrayList returns null rather than an empty list.
        dest.writeTypedList(this.MarkInfo);
        dest.writeTypedList(this.CommodityList);
    }

    public SortDetailBean() {
    }

    protected SortDetailBean(Parcel in) {
        this.MarkID = in.readLong();
        this.MarkCode = in.readString();
        this.SortTaskType = in.readInt();
        this.BatchTaskID = in.readLong();
        this.BatchTaskCode = in.readString();
        this.CollectID = in.readLong();
        this.CollectCode = in.readString();
        // Rebuilds the elements with MarkInfoBean.CREATOR, which depends on MarkInfoBean keeping
        // its own write order and read order in step.
        this.MarkInfo = in.createTypedArrayList(MarkInfoBean.CREATOR);
        this.CommodityList = in.createTypedArrayList(CommodityListBean.CREATOR);
    }

    public static final Creator<SortDetailBean> CREATOR = new Creator<SortDetailBean>() {
        @Override
        public SortDetailBean createFromParcel(Parcel source) {
            return new SortDetailBean(source);
        }

        @Override
        public SortDetailBean[] newArray(int size) {
            return new SortDetailBean[size];
        }
    };

    /**
     * Comparable is used raw, so compareTo takes Object; Collections.sort on a List of these uses
     * the order defined below.
     */
    public static class CommodityListBean implements Comparable,Parcelable {
        /**
         * SortAmount : 已经分拣完全 的数量
         */

        private long CommodityID;
        private String CommodityName;
        private String BarCode;
        private int Amount;
        private int SortAmount;
        private String PosCode;
        private long PosID;
        private long BatchID;
        /**
         * Changed only through setSortComplete; nothing here derives it from SortAmount and
         * Amount, so it can disagree with them unless the caller keeps them in step.
         */
        private boolean isSortComplete;

        // 未分拣完成的排在已分拣完成的前面
        @Override
        public int compareTo(Object o) {
            // A null or foreign argument yields -1, so this item sorts before it.
            if(o==null || !(o instanceof CommodityListBean)){
                return -1;
            }
            CommodityListBean other=(CommodityListBean)o;
            // XOR is true only when exactly one of the two is complete. For example, if this item
            // is incomplete and the other is complete, !true gives false, the method returns -1
            // and this item goes first; the reverse case returns 1.
            if(this.isSortComplete^other.isSortComplete()){
                return (!other.isSortComplete())?1:-1;
            }
            // Items with equal completion compare as 0, and because Collections.sort is stable
            // they keep their incoming order within each group.
            return 0;
        }


        private List<String> CommodityCodeList;

        public int getSortAmount() {
            return SortAmount;
        }

        public void setSortAmount(int sortAmount) {
            SortAmount = sortAmount;
        }


        public boolean isSortComplete() {
            return isSortComplete;
        }

        public void setSortComplete(boolean sortComplete) {
            isSortComplete = sortComplete;
        }

        public long getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(long CommodityID) {
            this.CommodityID = CommodityID;
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String CommodityName) {
            this.CommodityName = CommodityName;
        }

        public String getBarCode() {
            return BarCode;
        }

        public void setBarCode(String BarCode) {
            this.BarCode = BarCode;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getPosCode() {
            return PosCode;
        }

        public void setPosCode(String PosCode) {
            this.PosCode = PosCode;
        }

        public long getPosID() {
            return PosID;
        }

        public void setPosID(long PosID) {
            this.PosID = PosID;
        }

        public long getBatchID() {
            return BatchID;
        }

        public void setBatchID(long BatchID) {
            this.BatchID = BatchID;
        }

        public List<String> getCommodityCodeList() {
            return CommodityCodeList;
        }

        /**
         * Returns true when code equals any entry of CommodityCodeList ignoring case, for example
         * "ab12" matches "AB12"; BarCode is not consulted.
         */
        public boolean isEqualsCode(String code) {
            // A null or empty code returns false before the list is touched.
            if (TextUtils.isEmpty(code)) {
                return false;
            }
            // A null or empty list also yields false; a null entry inside the list simply fails
            // equalsIgnoreCase.
            if (null != CommodityCodeList && CommodityCodeList.size() > 0) {


                for (int i = 0; i < CommodityCodeList.size(); i++) {

                    if (code.equalsIgnoreCase(CommodityCodeList.get(i))) {
                        return true;
                    }
                }


            }
            return false;
        }

        public void setCommodityCodeList(List<String> CommodityCodeList) {
            this.CommodityCodeList = CommodityCodeList;
        }

        public CommodityListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.CommodityID);
            dest.writeString(this.CommodityName);
            dest.writeString(this.BarCode);
            dest.writeInt(this.Amount);
            dest.writeInt(this.SortAmount);
            dest.writeString(this.PosCode);
            dest.writeLong(this.PosID);
            dest.writeLong(this.BatchID);
            // writeStringList accepts null and createStringArrayList then returns null, so a
            // missing code list stays distinct from an empty one.
            dest.writeStringList(this.CommodityCodeList);
            // The boolean is written as one byte, 1 or 0, and read back as true for any nonzero
            // byte. It comes after the code list here and must stay last in the constructor too.
            dest.writeByte(this.isSortComplete ? (byte) 1 : (byte) 0);
        }

        protected CommodityListBean(Parcel in) {
            this.CommodityID = in.readLong();
            this.CommodityName = in.readString();
            this.BarCode = in.readString();
            this.Amount = in.readInt();
            this.SortAmount = in.readInt();
            this.PosCode = in.readString();
            this.PosID = in.readLong();
            this.BatchID = in.readLong();
            this.CommodityCodeList = in.createStringArrayList();
            this.isSortComplete = in.readByte() != 0;
        }

        /**
         * Android requires this field for Parcelable, and the outer bean's createTypedArrayList
         * uses it for the CommodityList field.
         */
        public static final Creator<CommodityListBean> CREATOR = new Creator<CommodityListBean>() {
            @Override
            public CommodityListBean createFromParcel(Parcel source) {
                return new CommodityListBean(source);
            }

            @Override
            public CommodityListBean[] newArray(int size) {
                return new CommodityListBean[size];
            }
        };
    }
}
