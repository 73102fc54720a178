/*
 * Four plain constants with no fields or methods, told apart only by identity, name or ordinal.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

public enum BindEnum {

    /**
     * 接货-已分货-解除装箱
     */
    RECEIVE_SORTED_DETACH,

    /**
     * 扫描-已分货-解除装箱
     */
    SCAN_SORTED_DETACH,

    /**
     * 接货-分货中-解除装箱
     */
    RECEIVE_SORTING_DETACH,

    /***
     * 扫描-分货中-解除装箱
     */
    SCAN_SORTING_DETACH;
}
