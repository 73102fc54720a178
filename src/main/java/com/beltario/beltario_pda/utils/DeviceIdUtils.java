/*
 * Provides a device identifier that stays the same across calls by caching it in a hidden file.
 * getDeviceId reads that file first and builds a new id only when the file is missing, unreadable
 * or empty. A new id combines build properties, a random UUID and the hardware serial, and is then
 * written back. getDevicesDir picks the file for both the read and the write, preferring external
 * storage when it is mounted.
 */
package com.beltario.beltario_pda.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIdUtils {

    private static final String CACHE_DEVICES_DIR = "com.android.sec/devices";

    private static final String DEVICES_FILE_NAME = ".DEVICES";

    public static String getDeviceId(Context context) {
        String uuid = readDeviceID(context);
        // An empty file counts as having no id, so a new id is generated and overwrites it.
        if (uuid != null && !"".equals(uuid)) {
            return uuid;
        }
        // This stays "serial" when reading the serial throws, for example without the needed
        // permission, so an id is still built.
        String SerialNo = "serial";
        // Builds "35" followed by 13 digits, each being the length of one Build field modulo 10. A
        // BOARD of "msm8953" contributes 7, and a 10-character field contributes 0.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)
                + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10)
                + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                SerialNo = Build.getSerial();
            } else {
                SerialNo = Build.SERIAL;
            }
        } catch (Exception ignored) {
        }

        // The random part makes every freshly built id different, so stability across calls
        // depends entirely on the cached file.
        String randomUUID = UUID.randomUUID().toString().replace("-", "");
        String deviceID = m_szDevIDShort + randomUUID;
        // deviceID.hashCode fills the most significant 64 bits and SerialNo.hashCode the least.
        // Each int is sign-extended, so a hash of -1 becomes 0xFFFFFFFFFFFFFFFF.
        UUID deviceUuid = new UUID(deviceID.hashCode(), SerialNo.hashCode());
        String id = deviceUuid.toString();
        if (id.length() > 0) {
            // A failed write is only logged. The id is still returned, but a later call will
            // generate a different one.
            saveDeviceID(id, context);
        }
        return id;
    }

    private static String readDeviceID(Context context) {
        // A missing file raises FileNotFoundException, which is an IOException, so on the first
        // run this returns null and getDeviceId generates an id.
        File cacheDir = getDevicesDir(context);
        BufferedReader reader = null;
        StringBuffer strBuffer = new StringBuffer();
        try {
            cacheDir.getPath();
            InputStream is = new FileInputStream(cacheDir);
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int ch;
            while ((ch = reader.read()) > -1) {
                strBuffer.append((char) ch);
            }
            reader.close();
            return strBuffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getIMIEStatus(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    private static String getLocalMac(Context context) {
        StringBuilder strBuilder = new StringBuilder();
        try {
            // Tries eth1 first and falls back to wlan0; when neither interface exists, the result
            // is an empty string.
            NetworkInterface networkInterfaceEthernet = NetworkInterface.getByName("eth1");
            if (networkInterfaceEthernet == null) {
                networkInterfaceEthernet = NetworkInterface.getByName("wlan0");
            }
            if (networkInterfaceEthernet == null) {
                return "";
            }
            byte[] bytes = networkInterfaceEthernet.getHardwareAddress();
            for (byte b : bytes) {
                // Each byte becomes two uppercase hex digits and a colon, and the trailing colon
                // is removed afterward, giving for example 0A:1B:2C:3D:4E:5F.
                strBuilder.append(String.format("%02X:", b));
            }
            if (strBuilder.length() > 0) {
                strBuilder.deleteCharAt(strBuilder.length() - 1);
            }
            return strBuilder.toString();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Overwrites the cache file with the id in UTF-8; an IOException is printed and swallowed.
     */
    private static void saveDeviceID(String deviceId, Context context) {
        File cacheDir = getDevicesDir(context);
        OutputStream os = null;
        Writer writer = null;
        try {
            os = new FileOutputStream(cacheDir);
            writer = new OutputStreamWriter(os, "UTF-8");
            writer.write(deviceId);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String getMD5(String value, boolean toUpperCase) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(value.getBytes());
            result = bytesToHex(bytes, toUpperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String bytesToHex(byte[] bytes, boolean toUpperCase) {
        StringBuffer md5Str = new StringBuffer();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Adding 256 maps a negative signed byte into 0..255, so -1 becomes 255 and prints as
            // ff. A value of 10 gets a leading zero and prints as 0a.
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5Str.append("0");
            }
            md5Str.append(Integer.toHexString(digital));
        }
        if (toUpperCase) {
            return md5Str.toString().toUpperCase();
        }
        return md5Str.toString().toLowerCase();
    }


    /**
     * Read and save each call this separately, so if the mount state changes between the two calls
     * they address different files. Without external storage, the file lives under the app's
     * private files directory.
     */
    private static File getDevicesDir(Context context) {

        // make sure it's available
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(Environment.getExternalStorageDirectory(), CACHE_DEVICES_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return new File(dir, DEVICES_FILE_NAME);
        } else {
            File dir = new File(context.getFilesDir(), CACHE_DEVICES_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return new File(dir, DEVICES_FILE_NAME);
        }
    }

}
