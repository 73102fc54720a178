/*
 * Message passed to EventBusUtil.sendEvent; subscribers branch on code and read data, which stays
 * null when the one-argument constructor is used.
 */
package com.beltario.beltario_pda.tools.eventBus;

/**
 * 事件总线消息：code 区分事件，data 携带可选的数据
 */
public class Event<T> {

    private int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
