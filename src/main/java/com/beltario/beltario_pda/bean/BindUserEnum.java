package com.beltario.beltario_pda.bean;

/**
 * Why the operator binding screen is opened: right after login, to add operators, or to edit the
 * bound ones. Passed between screens as the "TYPE_KEY" extra.
 */
public enum BindUserEnum {
    //登录后绑定
    LOGIN,
    //新增绑定
    NEW,
    //编辑绑定
    EDIT
}
