/*
 * Builds the Message handed to a screen's onSuccess, with obj carrying the data and what carrying
 * the result type.
 */
package com.beltario.beltario_pda.utils;

import android.os.Message;

/**
 * 创建交给页面 onSuccess 的消息：obj 是数据，what 是结果类型
 */
public class MessageCreator {

    public static Message createMessage(Object obj) {
        // With no type given, what is 0.
        return createMessage(obj, 0);
    }

    public static Message createMessage(Object obj, int what) {
        // obtain takes a message from Android's pool rather than allocating a new one.
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        return message;
    }
}
