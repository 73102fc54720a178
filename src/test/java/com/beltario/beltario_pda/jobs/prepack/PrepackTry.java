package com.beltario.beltario_pda.jobs.prepack;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import start.Phone;

/** Scratch (h17, to be removed): the start's steps plus "scrollto <text>" and "png". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrepackTry {
    @Test
    public void run() throws Exception {
        File out = new File("target/start");
        out.mkdirs();
        System.setProperty("printer.record", new File(out, "printer.txt").getAbsolutePath());
        Phone phone = new Phone(new File(System.getProperty("data")), new File(out, "requests.log"));
        int toasts = 0, sent = 0, n = 0;
        boolean loud = false;
        try {
            phone.launch();
            for (String line : Files.readAllLines(new File(System.getProperty("steps")).toPath())) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.equals("loud")) { loud = true; continue; }
                if (phone.currentActivity() == null) break;
                String[] w = line.split("\\s+", 2);
                String arg = w.length > 1 ? w[1] : "";
                boolean ok = true;
                switch (w[0]) {
                    case "tap": ok = phone.tap(arg); break;
                    case "type": String[] t = arg.split("\\s+", 2); ok = phone.type(t[0], t.length > 1 ? t[1] : ""); break;
                    case "scan": ok = phone.scan(arg); break;
                    case "back": phone.back(); break;
                    case "wait": phone.idle(Long.parseLong(arg)); break;
                    case "scrollto": ok = scrollTo(phone, arg); break;
                    case "printer":
                        org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
                        com.beltario.beltario_pda.application.BeltaRioApplication.component().sp().setString("PRINT_DEVICE", "00:11:22:AA:BB:CC");
                        com.beltario.beltario_pda.application.BeltaRioApplication.component().sp().setString("PRINT_DEVICE_NAME", "标签打印机");
                        break;
                    case "png": phone.picture(new File(out, arg + ".png")); break;
                    default: break;
                }
                n++;
                System.out.println("\n== " + n + " " + line + (ok ? "" : "   !! NOT DONE"));
                if (ShadowToast.shownToastCount() > toasts) { toasts = ShadowToast.shownToastCount(); System.out.println("toast: " + phone.lastToast()); }
                List<String> req = phone.requests();
                for (; sent < req.size(); sent++) System.out.println("sent: " + req.get(sent));
                if (phone.currentActivity() == null) { System.out.println("(closed)"); break; }
                System.out.println("activity: " + phone.currentActivity().getClass().getSimpleName());
                if (loud) {
                    List<View> windows = phone.windows();
                    for (int i = 0; i < windows.size(); i++) {
                        System.out.println(i == 0 ? "screen:" : "dialog:");
                        for (String s : Phone.texts(windows.get(i))) System.out.println("  " + s);
                    }
                }
            }
            File rec = new File(System.getProperty("printer.record"));
            System.out.println("PRINTED:\n" + (rec.exists() ? new String(Files.readAllBytes(rec.toPath())) : "(nothing)"));
        } finally {
            phone.stop();
        }
    }

    private static boolean scrollTo(Phone phone, String text) throws Exception {
        for (int i = 0; i < 40; i++) {
            if (phone.screenTexts().stream().anyMatch(s -> s.startsWith(text + " ") || s.equals(text))) return true;
            View rv = find(phone.currentActivity().getWindow().getDecorView());
            if (rv == null) return false;
            rv.scrollBy(0, rv.getHeight() / 3);
            phone.idle();
        }
        return false;
    }

    private static View find(View v) {
        if ((v instanceof RecyclerView || v instanceof android.widget.ScrollView) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View r = find(((ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }
}
