/*
 * Holds two values side by side, both fixed at construction, so one object can carry both results.
 */
package com.beltario.beltario_pda.utils;

/**
 * 两个结果合并成一个对象，供 zip 等合并操作传递
 */
public class MergeBean<T1, T2> {

    private T1 t1;
    private T2 t2;

    public MergeBean(T1 t1, T2 t2) {
        this.t1 = t1;
        this.t2 = t2;
    }

    public T1 getT1() {
        return t1;
    }

    public T2 getT2() {
        return t2;
    }
}
