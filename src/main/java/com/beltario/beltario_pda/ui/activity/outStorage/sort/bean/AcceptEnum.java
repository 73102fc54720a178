/*
 * Two constants, each holding an int that toString returns as text: ACCEPT_RECEIVE prints "1".
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

/**
 * 接货扫描入口
 */
public enum AcceptEnum {

    ACCEPT_SCAN(0),

    ACCEPT_RECEIVE(1),
    ;


    private int value;

    AcceptEnum(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value + "";
    }
}
