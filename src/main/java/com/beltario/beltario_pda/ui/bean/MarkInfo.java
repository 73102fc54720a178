/*
 * Holds a record with an InID, a MemberID, a totalCount and a list of box entries, each entry a
 * nested BoxInfoListBean with its own id, box code, PosCode and Tary values.
 */
package com.beltario.beltario_pda.ui.bean;

import java.util.List;

public class MarkInfo {

    private int InID;
    private int MemberID;
    /**
     * totalCount is stored separately from BoxInfoList and is never derived from the list's size,
     * so the two can disagree; it reads 0 until it is set.
     */
    private int totalCount;

    /**
     * The getter returns the stored list itself, not a copy, so changes made through it are seen
     * by this object; the list is null until setBoxInfoList runs.
     */
    private List<BoxInfoListBean> BoxInfoList;

    public int getInID() {
        return InID;
    }

    public void setInID(int InID) {
        this.InID = InID;
    }

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int MemberID) {
        this.MemberID = MemberID;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<BoxInfoListBean> getBoxInfoList() {
        return BoxInfoList;
    }

    public void setBoxInfoList(List<BoxInfoListBean> BoxInfoList) {
        this.BoxInfoList = BoxInfoList;
    }

    /**
     * Each box entry is a flat value holder; its setters store their arguments without any check,
     * and its String fields start null.
     */
    public static class BoxInfoListBean {
        private int BoxID;
        private String BoxCode;
        private String PosCode;
        private String TaryID;
        private String TaryCode;

        public int getBoxID() {
            return BoxID;
        }

        public void setBoxID(int BoxID) {
            this.BoxID = BoxID;
        }

        public String getBoxCode() {
            return BoxCode;
        }

        public void setBoxCode(String BoxCode) {
            this.BoxCode = BoxCode;
        }

        public String getPosCode() {
            return PosCode;
        }

        public void setPosCode(String PosCode) {
            this.PosCode = PosCode;
        }

        public String getTaryID() {
            return TaryID;
        }

        public void setTaryID(String TaryID) {
            this.TaryID = TaryID;
        }

        public String getTaryCode() {
            return TaryCode;
        }

        public void setTaryCode(String TaryCode) {
            this.TaryCode = TaryCode;
        }
    }
}
