/*
 * Adapts a generic printer service base class to this app by overriding its hooks: a status
 * notification, the printer address read from shared preferences under PRINT_DEVICE, and
 * toast-based error and success messages. Callers launch it through the static helper, which packs
 * the list of print jobs into the intent under PRINT_INFO.
 */
package com.beltario.beltario_pda.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cloud.printer.BasePrinterService;
import com.cloud.printer.Printer;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;

import java.util.ArrayList;

public class PrinterService extends BasePrinterService {

    @Override
    protected Notification.Builder initNotification() {
        return new Notification.Builder(getApplicationContext())
                .setSmallIcon(R.mipmap.icon_start)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("打印服务已启动")
                .setWhen(System.currentTimeMillis());
    }

    @Override
    protected String getPrinterAddress() {
        return BeltaRioApplication.component().sp().getString("PRINT_DEVICE");
    }

    @Override
    protected void errorAlert(String message) {
        BeltaRioApplication.component().toast().info(message);
    }

    @Override
    protected void successAlert(String message) {
        BeltaRioApplication.component().toast().success(message);
    }

    public static void startPrintService(Context context, ArrayList<Printer> list) {
        Intent intent = new Intent();
        intent.setClass(context, PrinterService.class);
        intent.putExtra("PRINT_INFO", list);
        // Android 8.0 and later restrict starting services from the background, so the
        // foreground-service call is used on those versions and the plain start on older ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

}
