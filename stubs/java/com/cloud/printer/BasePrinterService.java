// Stands in for the maker's printing service (com.cloud.printer): a foreground service that takes the
// labels sent in the "PRINT_INFO" extra, connects to the printer whose address the app gives, prints
// them on the stand-in FineExPrinter and reports the outcome through the app's alerts.
package com.cloud.printer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.List;

public abstract class BasePrinterService extends Service {

    private static final int NOTIFICATION_ID = 0x5052;
    private static final String CHANNEL_ID = "printer";

    protected abstract Notification.Builder initNotification();

    protected abstract String getPrinterAddress();

    protected abstract void errorAlert(String message);

    protected abstract void successAlert(String message);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder = initNotification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "打印服务", NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(CHANNEL_ID);
        }
        startForeground(NOTIFICATION_ID, builder.build());
        if (intent != null) {
            intent.setExtrasClassLoader(getClassLoader());
        }
        print(intent == null ? null : (List<Printer>) intent.getSerializableExtra("PRINT_INFO"));
        stopForeground(true);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void print(List<Printer> labels) {
        if (labels == null || labels.isEmpty()) {
            errorAlert("没有需要打印的内容");
            return;
        }
        String address = getPrinterAddress();
        if (TextUtils.isEmpty(address)) {
            errorAlert("未设置打印机，请先在打印机设置中选择打印机");
            return;
        }
        FineExPrinter printer = FineExPrinter.getPrinterInstance();
        if (!printer.connect(this, address)) {
            errorAlert("打印机连接失败，请检查蓝牙和打印机");
            return;
        }
        for (Printer label : labels) {
            label.print(printer);
        }
        successAlert("打印完成");
    }
}
