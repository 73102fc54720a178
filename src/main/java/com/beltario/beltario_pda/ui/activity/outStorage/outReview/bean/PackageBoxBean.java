/*
 * Pairs a box number with a list of packaging-box options, each with a code, ID, name, length,
 * width, height and weight. The measurements are held as strings exactly as set, with no parsing
 * or unit handling here. A caller that does arithmetic on them must convert them and handle blank
 * or non-numeric values itself.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean;

import java.util.List;

public class PackageBoxBean {

    private String BoxNum;
    /**
     * Null until setPackageBoxList is called; the getter returns this same list, not a copy.
     */
    private List<PackageBoxListBean> PackageBoxList;

    public String getBoxNum() {
        return BoxNum;
    }

    public void setBoxNum(String BoxNum) {
        this.BoxNum = BoxNum;
    }

    public List<PackageBoxListBean> getPackageBoxList() {
        return PackageBoxList;
    }

    public void setPackageBoxList(List<PackageBoxListBean> PackageBoxList) {
        this.PackageBoxList = PackageBoxList;
    }

    /**
     * Static nested, so entries can be created without an outer PackageBoxBean; each is a single
     * packaging option and holds no link to the BoxNum it is listed under.
     */
    public static class PackageBoxListBean {

        private String PackageBoxCode;
        /**
         * The only numeric field of an entry; the ID is a long, while the dimensions and weight
         * below are strings.
         */
        private long PackageBoxID;
        private String PackageBoxLength;
        private String PackageBoxName;
        private String PackageBoxWeight;
        private String PackageBoxWidth;
        private String PackageBoxHeight;

        public String getPackageBoxLength() {
            return PackageBoxLength;
        }

        public void setPackageBoxLength(String PackageBoxLength) {
            this.PackageBoxLength = PackageBoxLength;
        }

        public String getPackageBoxWidth() {
            return PackageBoxWidth;
        }

        public void setPackageBoxWidth(String PackageBoxWidth) {
            this.PackageBoxWidth = PackageBoxWidth;
        }

        public String getPackageBoxHeight() {
            return PackageBoxHeight;
        }

        public void setPackageBoxHeight(String PackageBoxHeight) {
            this.PackageBoxHeight = PackageBoxHeight;
        }

        public String getPackageBoxWeight() {
            return PackageBoxWeight;
        }

        public void setPackageBoxWeight(String PackageBoxWeight) {
            this.PackageBoxWeight = PackageBoxWeight;
        }

        public String getPackageBoxCode() {
            return PackageBoxCode;
        }

        public void setPackageBoxCode(String PackageBoxCode) {
            this.PackageBoxCode = PackageBoxCode;
        }

        public long getPackageBoxID() {
            return PackageBoxID;
        }

        public void setPackageBoxID(long PackageBoxID) {
            this.PackageBoxID = PackageBoxID;
        }

        public String getPackageBoxName() {
            return PackageBoxName;
        }

        public void setPackageBoxName(String PackageBoxName) {
            this.PackageBoxName = PackageBoxName;
        }
    }
}
