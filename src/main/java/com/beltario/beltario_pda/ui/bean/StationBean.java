package com.beltario.beltario_pda.ui.bean;

/**
 * 操作岗位
 */
public class StationBean {

    private long StationID;
    private String StationName;
    /**
     * Not sent by the server: set when the station is picked in the grid.
     */
    private boolean isSelected;

    public long getStationID() {
        return StationID;
    }

    public String getStationName() {
        return StationName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
