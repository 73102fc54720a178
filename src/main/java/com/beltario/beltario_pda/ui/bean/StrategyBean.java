/*
 * Carries one strategy setting, ByUniqueCodeScanCommodityType, as a nested tree. StrategyBean
 * holds a ByUniqueCodeScanCommodityTypeBean with identifiers, an open flag, an untyped input value
 * and a SelectInfoModelBean. That bean holds a string of selected dictionary IDs and a list of
 * dictionary items, each with a Checked flag. All classes are plain getters and setters. The
 * getters hand back the stored references, so changes to a returned list or nested bean show up in
 * this object.
 */
package com.beltario.beltario_pda.ui.bean;

import java.util.List;

public class StrategyBean {

    /**
     * Null until set, so callers reading the nested setting must handle a missing value.
     */
    private ByUniqueCodeScanCommodityTypeBean ByUniqueCodeScanCommodityType;

    public ByUniqueCodeScanCommodityTypeBean getByUniqueCodeScanCommodityType() {
        return ByUniqueCodeScanCommodityType;
    }

    public void setByUniqueCodeScanCommodityType(ByUniqueCodeScanCommodityTypeBean ByUniqueCodeScanCommodityType) {
        this.ByUniqueCodeScanCommodityType = ByUniqueCodeScanCommodityType;
    }

    public static class ByUniqueCodeScanCommodityTypeBean {

        private int StrategySettingID;
        private int StrategyID;
        private String StrategyName;
        private String StrategyCategoryName;
        /**
         * Defaults to false and is read through the accessor named isIsOpen.
         */
        private boolean IsOpen;
        /**
         * Declared as Object, so whatever value is stored is kept without type checks, and callers
         * must cast or inspect it themselves.
         */
        private Object InputValueInfoModel;
        private SelectInfoModelBean SelectInfoModel;
        private int WareHouseID;
        private int StrategyType;
        private int TargetID;
        private int TargetType;

        public int getStrategySettingID() {
            return StrategySettingID;
        }

        /**
         * Where a parameter has the same capitalised name as its field, the this. prefix is what
         * makes the assignment reach the field. Without it the parameter would be assigned to
         * itself and the field would stay unchanged.
         */
        public void setStrategySettingID(int StrategySettingID) {
            this.StrategySettingID = StrategySettingID;
        }

        public int getStrategyID() {
            return StrategyID;
        }

        public void setStrategyID(int StrategyID) {
            this.StrategyID = StrategyID;
        }

        public String getStrategyName() {
            return StrategyName;
        }

        public void setStrategyName(String StrategyName) {
            this.StrategyName = StrategyName;
        }

        public String getStrategyCategoryName() {
            return StrategyCategoryName;
        }

        public void setStrategyCategoryName(String StrategyCategoryName) {
            this.StrategyCategoryName = StrategyCategoryName;
        }

        public boolean isIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(boolean IsOpen) {
            this.IsOpen = IsOpen;
        }

        public Object getInputValueInfoModel() {
            return InputValueInfoModel;
        }

        public void setInputValueInfoModel(Object InputValueInfoModel) {
            this.InputValueInfoModel = InputValueInfoModel;
        }

        public SelectInfoModelBean getSelectInfoModel() {
            return SelectInfoModel;
        }

        /**
         * Here the parameter name differs in case, so the bare field name already refers to the
         * field.
         */
        public void setSelectInfoModel(SelectInfoModelBean selectInfoModel) {
            SelectInfoModel = selectInfoModel;
        }

        public int getStrategyType() {
            return StrategyType;
        }

        public void setStrategyType(int StrategyType) {
            this.StrategyType = StrategyType;
        }

        public int getTargetID() {
            return TargetID;
        }

        public void setTargetID(int TargetID) {
            this.TargetID = TargetID;
        }

        public int getTargetType() {
            return TargetType;
        }

        public void setTargetType(int TargetType) {
            this.TargetType = TargetType;
        }

        public int getWareHouseID() {
            return WareHouseID;
        }

        public void setWareHouseID(int wareHouseID) {
            WareHouseID = wareHouseID;
        }

        public static class SelectInfoModelBean {

            /**
             * The selected IDs are held as one string next to the item list. Nothing here splits
             * that string or keeps it in step with the items' Checked flags.
             */
            private String SelectDictionaryIDs;
            private List<SelectDictionaryItemListBean> SelectDictionaryItemList;

            public String getSelectDictionaryIDs() {
                return SelectDictionaryIDs;
            }

            public void setSelectDictionaryIDs(String SelectDictionaryIDs) {
                this.SelectDictionaryIDs = SelectDictionaryIDs;
            }

            public List<SelectDictionaryItemListBean> getSelectDictionaryItemList() {
                return SelectDictionaryItemList;
            }

            public void setSelectDictionaryItemList(List<SelectDictionaryItemListBean> SelectDictionaryItemList) {
                this.SelectDictionaryItemList = SelectDictionaryItemList;
            }

            /**
             * One selectable dictionary entry. Its StrategySettingID is separate from the one on
             * the enclosing strategy bean, and nothing here checks that the two agree.
             */
            public static class SelectDictionaryItemListBean {

                private int StrategySettingID;
                private int DictionaryID;
                private String DictionaryName;
                /**
                 * BillID is a String, unlike the int identifiers beside it.
                 */
                private String BillID;
                private int DictionaryType;
                /**
                 * Defaults to false until setChecked is called.
                 */
                private boolean Checked;

                public int getStrategySettingID() {
                    return StrategySettingID;
                }

                public void setStrategySettingID(int StrategySettingID) {
                    this.StrategySettingID = StrategySettingID;
                }

                public int getDictionaryID() {
                    return DictionaryID;
                }

                public void setDictionaryID(int DictionaryID) {
                    this.DictionaryID = DictionaryID;
                }

                public String getDictionaryName() {
                    return DictionaryName;
                }

                public void setDictionaryName(String DictionaryName) {
                    this.DictionaryName = DictionaryName;
                }

                public String getBillID() {
                    return BillID;
                }

                public void setBillID(String BillID) {
                    this.BillID = BillID;
                }

                public int getDictionaryType() {
                    return DictionaryType;
                }

                public void setDictionaryType(int DictionaryType) {
                    this.DictionaryType = DictionaryType;
                }

                public boolean isChecked() {
                    return Checked;
                }

                public void setChecked(boolean Checked) {
                    this.Checked = Checked;
                }
            }
        }
    }
}
