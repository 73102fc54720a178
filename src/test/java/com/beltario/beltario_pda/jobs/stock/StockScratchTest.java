package com.beltario.beltario_pda.jobs.stock;

import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class StockScratchTest {
    Phone phone;
    void show(String step) throws Exception {
        System.out.println("== " + step + "  toast=" + phone.lastToast());
        System.out.println("activity: " + (phone.currentActivity() == null ? null : phone.currentActivity().getClass().getSimpleName()));
        for (String t : phone.screenTexts()) System.out.println("  " + t);
    }
    @Test
    public void explore() throws Exception {
        phone = new Phone(new File("src/test/resources/jobs/stock" + File.pathSeparator + "stubs/data"), new File("target/stock-scratch.log"));
        BeltaRioApplication.component().sp().setInteger("warehouse_id", 301);
        BeltaRioApplication.component().sp().setInteger("user_id", 8001);
        BeltaRioApplication.component().sp().setString("MEMBER_ID", "501");
        org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BeltaRioApplication.component().sp().setString("PRINT_DEVICE", "00:11:22:AA:BB:CC");
        BeltaRioApplication.component().sp().setString("PRINT_DEVICE_NAME", "标签打印机");
        System.setProperty("printer.record", new File("target/stock-print.txt").getAbsolutePath());
        String job = System.getProperty("job", "info");
        String[] steps = System.getProperty("steps", "").split(";");
        Class<?> cls = Class.forName(job);
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), cls));
        show("start");
        for (String s : steps) {
            s = s.trim(); if (s.isEmpty()) continue;
            String[] w = s.split(" ", 2);
            switch (w[0]) {
                case "tap": System.out.println(phone.tap(w[1])); break;
                case "type": String[] a = w[1].split(" ", 2); System.out.println(phone.type(a[0], a.length > 1 ? a[1] : "")); break;
                case "scan": System.out.println(phone.scan(w[1])); break;
                case "back": phone.back(); break;
                case "dump": {
                    android.app.Activity act = phone.currentActivity();
                    androidx.viewpager.widget.ViewPager vp = act.findViewById(com.beltario.beltario_pda.R.id.vp_content);
                    com.google.android.material.tabs.TabLayout tl = act.findViewById(com.beltario.beltario_pda.R.id.tab_layout);
                    System.out.println("pager item=" + vp.getCurrentItem() + " scrollX=" + vp.getScrollX() + " width=" + vp.getWidth() + " tab=" + tl.getSelectedTabPosition());
                    break; }
                case "page": ((androidx.viewpager.widget.ViewPager) phone.currentActivity().findViewById(com.beltario.beltario_pda.R.id.vp_content)).setCurrentItem(Integer.parseInt(w[1]), false); phone.idle(); break;
                case "wait": phone.idle(Long.parseLong(w[1])); break;
            }
            show(s);
        }
        for (String r : phone.requests()) System.out.println("sent: " + r);
        phone.stop();
        File pr = new File("target/stock-print.txt");
        if (pr.exists()) for (String l : java.nio.file.Files.readAllLines(pr.toPath())) System.out.println("printed: " + l);
    }
}
