/*
 * Static wrappers around EventBus.getDefault(), so every caller shares one bus. A subscriber
 * receives posted Event objects only between its register and unregister calls.
 */
package com.beltario.beltario_pda.tools.eventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线工具：注册、注销与发送都走 EventBus 的默认实例
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
