package com.beltario.beltario_pda.ui.bean;

import java.io.Serializable;

/**
 * Base of list rows that screens reorder: Collections.sort puts the smallest orderBy first and
 * keeps the incoming order among equal ones. Screens lower orderBy to move rows up and raise it to
 * move done rows down. orderBy is local state, not sent by the server, and starts at 0.
 */
public class SortBean implements Comparable<SortBean>, Serializable {

    private int orderBy;

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public int compareTo(SortBean other) {
        return Integer.compare(orderBy, other.orderBy);
    }
}
