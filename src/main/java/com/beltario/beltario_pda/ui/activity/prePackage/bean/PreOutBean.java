/*
 * Describes one unit transfer with its ID, code and list of end products, where each
 * EndProductBean holds unit codes and amounts plus its own list of CommodityBean items. Every
 * class in the tree implements Serializable, so a whole PreOutBean can go through Java
 * serialization as long as the list objects assigned to it are serializable too. The only logic is
 * CommodityBean.matchBarCode, which checks a scanned string against the main bar code and then
 * each alternate code. Counters such as CheckAmount and ScanAmount are plain fields; callers read
 * and update them, and nothing here changes them.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PreOutBean implements Serializable {

    /**
     * Kept as a String here, whereas TransferOrderBean holds a field of the same name as a long,
     * so values moving between the two need converting.
     */
    private String UnitTransferID;
    private String UnitTransferCode;
    private List<EndProductBean> EndProductList;

    public String getUnitTransferID() {
        return UnitTransferID;
    }

    public void setUnitTransferID(String UnitTransferID) {
        this.UnitTransferID = UnitTransferID;
    }

    public String getUnitTransferCode() {
        return UnitTransferCode;
    }

    public void setUnitTransferCode(String UnitTransferCode) {
        this.UnitTransferCode = UnitTransferCode;
    }

    public List<EndProductBean> getEndProductList() {
        return EndProductList;
    }

    public void setEndProductList(List<EndProductBean> EndProductList) {
        this.EndProductList = EndProductList;
    }

    public static class EndProductBean implements Serializable{

        private String CommodityUnitID;
        private String CommodityUnitName;
        private String CommodityUnitCode;
        private int CommodityUnitAmount;
        /**
         * NeedCheckAmount and CheckAmount are stored independently; no code here compares them or
         * keeps CheckAmount within NeedCheckAmount.
         */
        private int NeedCheckAmount;
        private int CheckAmount;
        /**
         * Stored and returned as the same list object, so edits made through getCommodityList
         * change this bean.
         */
        private List<CommodityBean> CommodityList;

        public String getCommodityUnitID() {
            return CommodityUnitID;
        }

        public void setCommodityUnitID(String CommodityUnitID) {
            this.CommodityUnitID = CommodityUnitID;
        }

        public String getCommodityUnitName() {
            return CommodityUnitName;
        }

        public void setCommodityUnitName(String CommodityUnitName) {
            this.CommodityUnitName = CommodityUnitName;
        }

        public String getCommodityUnitCode() {
            return CommodityUnitCode;
        }

        public void setCommodityUnitCode(String CommodityUnitCode) {
            this.CommodityUnitCode = CommodityUnitCode;
        }

        public int getCommodityUnitAmount() {
            return CommodityUnitAmount;
        }

        public void setCommodityUnitAmount(int CommodityUnitAmount) {
            this.CommodityUnitAmount = CommodityUnitAmount;
        }

        public int getNeedCheckAmount() {
            return NeedCheckAmount;
        }

        public void setNeedCheckAmount(int NeedCheckAmount) {
            this.NeedCheckAmount = NeedCheckAmount;
        }

        public int getCheckAmount() {
            return CheckAmount;
        }

        public void setCheckAmount(int CheckAmount) {
            this.CheckAmount = CheckAmount;
        }

        public List<CommodityBean> getCommodityList() {
            return CommodityList;
        }

        public void setCommodityList(List<CommodityBean> CommodityList) {
            this.CommodityList = CommodityList;
        }
    }

    public static class CommodityBean implements Serializable {

        private String CommodityID;
        private String CommodityName;
        private String BarCode;
        private int CommodityAmount;
        /**
         * Starts at 0 and changes only through setScanAmount; nothing here caps it at
         * CommodityAmount.
         */
        private int ScanAmount;
        /**
         * Alternate codes that matchBarCode checks after BarCode; a null or empty list means the
         * commodity has no alternates.
         */
        private List<String> CommodityCodeList;

        /**
         * Matches the scanned code, ignoring case, against the bar code or any of the commodity codes.
         */
        public boolean matchBarCode(String barCode) {
            // A null or empty scan returns false before any comparison, which also keeps the later
            // equalsIgnoreCase calls from running on a null receiver.
            if (TextUtils.isEmpty(barCode)) {
                return false;
            }
            // equalsIgnoreCase returns false when BarCode is null, so such a commodity falls
            // through to the code list; for example, the scan "ab12" matches a BarCode of "AB12"
            // here.
            if (barCode.equalsIgnoreCase(getBarCode())) {
                return true;
            }
            // A null or empty list skips the loop and the method returns false.
            if (getCommodityCodeList() != null && !getCommodityCodeList().isEmpty()) {
                for (int i = 0; i < getCommodityCodeList().size(); i++) {
                    // The first case-insensitive hit returns true, and null entries just compare
                    // false; with BarCode "X1" and codes ["y2", "Z3"], the scan "z3" misses
                    // BarCode, misses "y2" and matches "Z3".
                    if (barCode.equalsIgnoreCase(getCommodityCodeList().get(i))) {
                        return true;
                    }
                }
            }
            return false;
        }

        public int getScanAmount() {
            return ScanAmount;
        }

        public void setScanAmount(int scanAmount) {
            ScanAmount = scanAmount;
        }

        public String getCommodityID() {
            return CommodityID;
        }

        public void setCommodityID(String CommodityID) {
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

        public int getCommodityAmount() {
            return CommodityAmount;
        }

        public void setCommodityAmount(int CommodityAmount) {
            this.CommodityAmount = CommodityAmount;
        }


        public List<String> getCommodityCodeList() {
            return CommodityCodeList;
        }

        public void setCommodityCodeList(List<String> CommodityCodeList) {
            this.CommodityCodeList = CommodityCodeList;
        }
    }
}
