package com.beltario.beltario_pda.jobs.inbound;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltario.beltario_pda.utils.SystemUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;

import start.Phone;

/**
 * The user's side of the inbound tests: the phone with the stand-in answering from
 * src/test/resources/jobs/inbound over the sample data, the log-in from the launcher, and what
 * the screen shows and the server was sent.
 */
class InboundPhone {

    static final String DATA = "src/test/resources/jobs/inbound" + File.pathSeparator + "stubs/data";

    final Phone phone;

    /** Launches the app, logs in as demo / OP001 at 收货岗 and chooses the member 示例会员甲. */
    InboundPhone(File requestLog) throws Exception {
        // A new app process: the double-tap guard has seen no tap yet (static fields outlive a test).
        Field lastClick = SystemUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1);
        phone = new Phone(new File(DATA), requestLog);
        phone.launch();
        tap("btn_confirm");
        assertTrue(phone.type("et_user_account", "demo"));
        assertTrue(phone.type("et_user_password", "demo123"));
        tap("btn_login");
        scan("OP001");
        tap("btn_next");
        tap("收货岗");
        tap("btn_next");
        tap("btn_confirm");
        tap("示例会员甲");
        tap("id_tv_right");
    }

    void close() throws Exception {
        for (int i = 0; i < 20 && phone.currentActivity() != null; i++) {
            phone.currentActivity().finish();
            phone.idle();
        }
        phone.stop();
    }

    void tap(String idOrText) throws Exception {
        assertTrue("nothing on screen for " + idOrText + ":\n" + screen(), phone.tap(idOrText));
    }

    void type(String id, String text) throws Exception {
        assertTrue("no field " + id + ":\n" + screen(), phone.type(id, text));
    }

    void scan(String code) throws Exception {
        assertTrue(phone.scan(code));
    }

    String screen() {
        return String.join("\n", phone.screenTexts());
    }

    void assertShown(String text) {
        String screen = screen();
        assertTrue(text + " not in:\n" + screen, screen.contains(text));
    }

    void assertToast(String text) {
        assertEquals(text, phone.lastToast());
    }

    void assertOn(Class<?> screen) {
        assertEquals(screen, phone.currentActivity().getClass());
    }

    /** The requests to this path as the stand-in logged them, one a line. */
    String requests(String path) throws Exception {
        StringBuilder found = new StringBuilder();
        for (String line : phone.requests()) {
            if (line.contains("\"path\":\"FC/PDA/" + path + "\"")) {
                found.append(line).append('\n');
            }
        }
        return found.toString();
    }

    /** The body of the last request to this path, parsed. */
    JsonElement sent(String path) throws Exception {
        JsonElement body = null;
        for (String line : phone.requests()) {
            JsonObject request = JsonParser.parseString(line).getAsJsonObject();
            if (request.get("path").getAsString().equals("FC/PDA/" + path)) {
                body = JsonParser.parseString(request.get("body").getAsString());
            }
        }
        assertTrue("nothing sent to " + path, body != null);
        return body;
    }

    /** The labels the printer stand-in printed. */
    static String printed() throws Exception {
        File record = new File(RuntimeEnvironment.getApplication().getFilesDir(), "printer-record.txt");
        return record.exists() ? new String(Files.readAllBytes(record.toPath()), UTF_8) : "";
    }
}
