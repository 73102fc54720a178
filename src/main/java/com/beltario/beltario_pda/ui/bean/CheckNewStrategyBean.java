/*
 * Wraps the settings of one "check new commodity" strategy. The nested types mirror the nested
 * structure: CheckNewCommodity holds the strategy's identity, on/off state and target,
 * SelectInfoModelBean holds a list of selectable dictionary items, and InputValueInfoModelBean
 * holds a min/max pair. The outer bean only reaches CheckNewCommodity through the field that
 * shares its name.
 */
package com.beltario.beltario_pda.ui.bean;

import java.util.List;

public class CheckNewStrategyBean {

    /**
     * The field has the same name as its nested type, so the accessors below write the type as
     * CheckNewStrategyBean.CheckNewCommodity so it is not read as the field.
     */
    private CheckNewCommodity CheckNewCommodity;

    public CheckNewStrategyBean.CheckNewCommodity getCheckNewCommodity() {
        return CheckNewCommodity;
    }

    public void setCheckNewCommodity(CheckNewStrategyBean.CheckNewCommodity checkNewCommodity) {
        CheckNewCommodity = checkNewCommodity;
    }

    /**
     * A static nested class, so it can be created without an outer instance, for example by a JSON
     * mapper.
     */
    public static class CheckNewCommodity {

        private boolean IsOpen;
        private int StrategySettingID;
        private String StrategyCategoryName;
        private String StrategyName;
        /**
         * Declared as Object, so it holds whatever is assigned and callers must check the runtime
         * type before casting; it is not typed as InputValueInfoModelBean.
         */
        private Object InputValueInfoModel;
        private SelectInfoModelBean SelectInfoModel;
        /**
         * Target ID and target type are plain ints; how a type value selects what the ID refers to
         * is not decided in this class.
         */
        private int TargetID;
        private int TargetType;
        private int StrategyID;
        private int StrategyType;

        public int getStrategySettingID() {
            return StrategySettingID;
        }

        public void setStrategySettingID(int strategySettingID) {
            StrategySettingID = strategySettingID;
        }

        public int getStrategyID() {
            return StrategyID;
        }

        public void setStrategyID(int strategyID) {
            StrategyID = strategyID;
        }

        public String getStrategyName() {
            return StrategyName;
        }

        public void setStrategyName(String strategyName) {
            StrategyName = strategyName;
        }

        public String getStrategyCategoryName() {
            return StrategyCategoryName;
        }

        public void setStrategyCategoryName(String strategyCategoryName) {
            StrategyCategoryName = strategyCategoryName;
        }

        /**
         * The getter is isIsOpen because the field is itself named IsOpen; the boolean is false
         * until set.
         */
        public boolean isIsOpen() {
            return IsOpen;
        }

        public void setIsOpen(boolean isOpen) {
            IsOpen = isOpen;
        }

        public Object getInputValueInfoModel() {
            return InputValueInfoModel;
        }

        public void setInputValueInfoModel(Object inputValueInfoModel) {
            InputValueInfoModel = inputValueInfoModel;
        }

        public SelectInfoModelBean getSelectInfoModel() {
            return SelectInfoModel;
        }

        public void setSelectInfoModel(SelectInfoModelBean selectInfoModel) {
            SelectInfoModel = selectInfoModel;
        }

        public int getStrategyType() {
            return StrategyType;
        }

        public void setStrategyType(int strategyType) {
            StrategyType = strategyType;
        }

        public int getTargetID() {
            return TargetID;
        }

        public void setTargetID(int targetID) {
            TargetID = targetID;
        }

        public int getTargetType() {
            return TargetType;
        }

        public void setTargetType(int targetType) {
            TargetType = targetType;
        }

        /**
         * Minimum and maximum are kept as strings, so no numeric range or min-not-greater-than-max
         * check happens here.
         */
        public static class InputValueInfoModelBean {

            private String MinVal;
            private String MaxVal;

            public String getMinVal() {
                return MinVal;
            }

            public void setMinVal(String minVal) {
                MinVal = minVal;
            }

            public String getMaxVal() {
                return MaxVal;
            }

            public void setMaxVal(String maxVal) {
                MaxVal = maxVal;
            }
        }

        /**
         * Holds both a string of selected dictionary IDs and a full item list that carries Checked
         * flags. Nothing here keeps the two in step, so code that changes one must update the
         * other.
         */
        public static class SelectInfoModelBean {

            private String SelectDictionaryIDs;
            /**
             * Null until set, so callers must check for null before iterating.
             */
            private List<SelectDictionaryItemListBean> SelectDictionaryItemList;

            public String getSelectDictionaryIDs() {
                return SelectDictionaryIDs;
            }

            public void setSelectDictionaryIDs(String selectDictionaryIDs) {
                SelectDictionaryIDs = selectDictionaryIDs;
            }

            public List<SelectDictionaryItemListBean> getSelectDictionaryItemList() {
                return SelectDictionaryItemList;
            }

            public void setSelectDictionaryItemList(List<SelectDictionaryItemListBean> selectDictionaryItemList) {
                SelectDictionaryItemList = selectDictionaryItemList;
            }

            /**
             * One selectable dictionary entry. Checked is false by default and is the only field a
             * selection screen would need to change.
             */
            public static class SelectDictionaryItemListBean {

                private int DictionaryID;
                private String DictionaryName;
                /**
                 * BillID is a String while DictionaryID is an int.
                 */
                private String BillID;
                private boolean Checked;

                public int getDictionaryID() {
                    return DictionaryID;
                }

                public void setDictionaryID(int dictionaryID) {
                    DictionaryID = dictionaryID;
                }

                public String getDictionaryName() {
                    return DictionaryName;
                }

                public void setDictionaryName(String dictionaryName) {
                    DictionaryName = dictionaryName;
                }

                public String getBillID() {
                    return BillID;
                }

                public void setBillID(String billID) {
                    BillID = billID;
                }

                public boolean isChecked() {
                    return Checked;
                }

                public void setChecked(boolean checked) {
                    Checked = checked;
                }
            }
        }
    }

}
