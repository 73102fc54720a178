package com.beltario.beltario_pda.jobs.main;

import static org.junit.Assert.assertTrue;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.tools.SharePreferencesWrapper;

import java.util.ArrayList;
import java.util.List;

import start.Phone;

/** The steps every job of issue 9 starts with, and what the tests read back. */
final class Session {

    private Session() {
    }

    /** demo / demo123, operator OP001, station 收货岗: the main screen opens. */
    static void logIn(Phone phone) throws Exception {
        assertTrue(phone.type("et_user_account", "demo"));
        assertTrue(phone.type("et_user_password", "demo123"));
        assertTrue(phone.tap("btn_login"));
        assertTrue(phone.scan("OP001"));
        assertTrue(phone.tap("btn_next"));
        assertTrue(phone.tap("收货岗"));
        assertTrue(phone.tap("btn_next"));
    }

    /** Answers the main screen's "请选择一个常用会员" with warehouse 一号仓 and this member. */
    static void chooseMember(Phone phone, String member) throws Exception {
        assertTrue(phone.tap("btn_confirm"));
        assertTrue(phone.tap(member));
        assertTrue(phone.tap("确定"));
    }

    static String screen(Phone phone) {
        return String.join("\n", phone.screenTexts());
    }

    /** The last request to this path (its body unquoted), or null. */
    static String last(Phone phone, String path) throws Exception {
        String found = null;
        for (String line : phone.requests()) {
            if (line.contains("\"path\":\"" + path + "\"")) {
                found = line.replace("\\\"", "\"");
            }
        }
        return found;
    }

    static SharePreferencesWrapper sp() {
        return BeltaRioApplication.component().sp();
    }

    static List<String> operators() {
        return sp().getObject("OPERATE_NO", new ArrayList<String>(), new ListAdapter());
    }

    /** Closes what is open, so that no screen of this test stays subscribed to the event bus. */
    static void close(Phone phone) throws Exception {
        for (int i = 0; i < 20 && phone.currentActivity() != null; i++) {
            phone.currentActivity().finish();
            phone.idle();
        }
        phone.stop();
    }
}
