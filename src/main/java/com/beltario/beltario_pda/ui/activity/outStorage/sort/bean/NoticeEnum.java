/*
 * Two notice kinds, ERROR and REPLENISHMENT, with no fields or methods.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

public enum NoticeEnum {
    ERROR,//出现错误
    REPLENISHMENT
}
