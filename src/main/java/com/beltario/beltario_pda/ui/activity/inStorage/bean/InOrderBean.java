package com.beltario.beltario_pda.ui.activity.inStorage.bean;

/**
 * 到货通知单（入库单）列表项
 */
public class InOrderBean {

    private long InID;//入库单ID
    private String InCode;//入库单号
    private String SyncCode;//外部单号
    private String MemberName;//会员
    private String InTypeName;//入库类型
    /**
     * The counts are shown as they are, so they are kept as text.
     */
    private String SKUCount;
    private String CommodityCount;
    private String CreateDate;//创建时间

    public long getInID() {
        return InID;
    }

    public String getInCode() {
        return InCode;
    }

    public String getSyncCode() {
        return SyncCode;
    }

    public String getMemberName() {
        return MemberName;
    }

    public String getInTypeName() {
        return InTypeName;
    }

    public String getSKUCount() {
        return SKUCount;
    }

    public String getCommodityCount() {
        return CommodityCount;
    }

    public String getCreateDate() {
        return CreateDate;
    }
}
