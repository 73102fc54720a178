/*
 * Holds a batch ID and code with a list of net points, each carrying a name, an order count and an
 * isCorrect flag. It is not Parcelable and has no logic.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean;

import java.util.List;

public class GroupOutBean {
    private long BatchID;
    private String BatchCode;
    private List<NetPointListBean> NetPointList;

    public long getBatchID() {
        return BatchID;
    }

    public void setBatchID(long batchID) {
        BatchID = batchID;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String batchCode) {
        BatchCode = batchCode;
    }

    public List<NetPointListBean> getNetPointList() {
        return NetPointList;
    }

    public void setNetPointList(List<NetPointListBean> netPointList) {
        NetPointList = netPointList;
    }

    /**
     * One net point entry of the batch, with its name and order count.
     */
    public static class NetPointListBean {
        private String NetPointName;
        private int OrderCount;

        /**
         * Starts as false; within this class only setCorrect changes it.
         */
        private boolean isCorrect;

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int orderCount) {
            OrderCount = orderCount;
        }

        public String getNetPointName() {
            return NetPointName;
        }

        public void setNetPointName(String netPointName) {
            NetPointName = netPointName;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }
    }
}
