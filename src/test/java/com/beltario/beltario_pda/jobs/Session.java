package com.beltario.beltario_pda.jobs;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.tools.SharePreferencesWrapper;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.Phone;

/**
 * What every job test does: starts the app from the launcher on the stand-in server, logs in,
 * taps and scans with the screen in the message, reads back what the server was sent and what was
 * printed, and closes the app after the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class Session {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    protected Phone phone;
    /** The first data folder, empty at the start: the server's state that a test moves on. */
    protected File state;

    /**
     * Starts the phone with the stand-in answering from the state folder, then this data (folders
     * joined by the path separator), then the sample data, and launches the app (permissions allowed).
     */
    protected void launch(String data) throws Exception {
        state = temp.newFolder("state");
        phone = new Phone(new File(state + File.pathSeparator + data + File.pathSeparator + "stubs/data"),
                temp.newFile("requests.log"));
        phone.launch();
        tap("btn_confirm");
    }

    /** Launches on this data, logs in and chooses the member 示例会员甲: the main screen opens. */
    protected void logIn(String data) throws Exception {
        launch(data);
        signIn();
        chooseMember("示例会员甲");
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    /** demo / demo123, operator OP001, station 收货岗. */
    protected void signIn() throws Exception {
        type("et_user_account", "demo");
        type("et_user_password", "demo123");
        tap("btn_login");
        scan("OP001");
        tap("btn_next");
        tap("收货岗");
        tap("btn_next");
    }

    /** Answers the main screen's "请选择一个常用会员" with this member. */
    protected void chooseMember(String member) throws Exception {
        tap("btn_confirm");
        tap(member);
        tap("id_tv_right");
    }

    /** Closes what is open, so that no screen of this test stays subscribed to the event bus. */
    @After
    public void closeApp() throws Exception {
        for (int i = 0; i < 20 && phone != null && phone.currentActivity() != null; i++) {
            phone.currentActivity().finish();
            phone.idle();
        }
        if (phone != null) {
            phone.stop();
        }
    }

    /** Taps the module on the main screen, folding the groups above it away while it is out of sight. */
    protected void open(String module) throws Exception {
        for (String group : new String[]{"入库管理", "库内管理", "移库补货", "箱唛管理", "出库管理", null}) {
            if (phone.tap(module)) {
                return;
            }
            if (group != null) {
                phone.tap(group);
            }
        }
        fail("module not on the main screen: " + module + "\n" + screen());
    }

    protected void tap(String idOrText) throws Exception {
        assertTrue("nothing on screen for " + idOrText + ":\n" + screen(), phone.tap(idOrText));
    }

    /** Taps a button that SystemUtil.isDoubleClick guards, a second after the last tap, as a person does. */
    protected void tapGuarded(String idOrText) throws Exception {
        phone.idle(1100);
        tap(idOrText);
    }

    protected void scan(String code) throws Exception {
        assertTrue("no field for " + code + " on\n" + screen(), phone.scan(code));
    }

    protected void type(String id, String text) throws Exception {
        assertTrue("no field " + id + " on\n" + screen(), phone.type(id, text));
    }

    protected String screen() {
        return String.join("\n", phone.screenTexts());
    }

    protected void assertShown(String text) {
        String screen = screen();
        assertTrue(text + " not in:\n" + screen, screen.contains(text));
    }

    protected void assertToast(String text) {
        assertEquals(text, phone.lastToast());
    }

    protected void at(Class<? extends Activity> screen) {
        assertEquals(screen, phone.currentActivity().getClass());
    }

    protected static void has(String text, String... parts) {
        for (String part : parts) {
            assertTrue(part + " not in " + text, text != null && text.contains(part));
        }
    }

    /** The requests to this path (site-relative, e.g. FC/PDA/Login), in order, unquoted. */
    protected List<String> requests(String path) throws Exception {
        List<String> found = new ArrayList<>();
        for (String line : phone.requests()) {
            if (line.contains("\"path\":\"" + path + "\"")) {
                found.add(line.replace("\\\"", "\""));
            }
        }
        return found;
    }

    /** The last request to this path, unquoted, or null. */
    protected String last(String path) throws Exception {
        List<String> found = requests(path);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The last request to FC/PDA/ and this name, unquoted, or "" when none was sent. */
    protected String sent(String name) throws Exception {
        String found = last("FC/PDA/" + name);
        return found == null ? "" : found;
    }

    /** The body of the last request to FC/PDA/ and this name, parsed. */
    protected JsonElement body(String name) throws Exception {
        JsonElement body = null;
        for (String line : phone.requests()) {
            JsonObject request = JsonParser.parseString(line).getAsJsonObject();
            if (request.get("path").getAsString().equals("FC/PDA/" + name)) {
                body = JsonParser.parseString(request.get("body").getAsString());
            }
        }
        assertTrue("nothing sent to " + name, body != null);
        return body;
    }

    /** The server's reply from now on at this file of the state folder (site/path.json), or none when null. */
    protected void reply(String file, String json) throws Exception {
        File reply = new File(state, file);
        reply.getParentFile().mkdirs();
        if (json == null) {
            reply.delete();
        } else {
            Files.write(reply.toPath(), json.getBytes(UTF_8));
        }
    }

    protected static SharePreferencesWrapper sp() {
        return BeltaRioApplication.component().sp();
    }

    /** The operators bound to the user. */
    protected static List<String> operators() {
        return sp().getObject("OPERATE_NO", new ArrayList<String>(), new ListAdapter());
    }

    /** Bluetooth switched on and the phone's paired printer bound, as PrintSettingActivity leaves them. */
    protected static void bindPrinter() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        bluetooth.enable();
        BluetoothDevice printer = bluetooth.getBondedDevices().iterator().next();
        sp().setString("PRINT_DEVICE", printer.getAddress());
        sp().setString("PRINT_DEVICE_NAME", printer.getName());
    }

    /** The labels the printer stand-in printed. */
    protected static String printed() throws Exception {
        File record = new File(RuntimeEnvironment.getApplication().getFilesDir(), "printer-record.txt");
        String property = System.getProperty("printer.record");
        if (property != null) {
            record = new File(property);
        }
        return record.exists() ? new String(Files.readAllBytes(record.toPath()), UTF_8) : "";
    }

    /** The first shown view of this type in the window, depth first. */
    protected static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
