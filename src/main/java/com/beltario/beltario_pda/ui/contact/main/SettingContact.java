/*
 * Declares the settings screen's pair: downloading an update, fetching the server version and
 * searching for Bluetooth devices.
 */
package com.beltario.beltario_pda.ui.contact.main;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface SettingContact {
    interface View extends BaseView {

        /**
         * The failure and success callbacks report downloadApk's outcome, the success one with a
         * String name.
         */
        void downLoadFailure(Throwable throwable);

        void downLoadSuccess(String name);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 下载升级包
         *
         * @param versionNo
         * @param apkFilePath
         */
        void downloadApk(String versionNo, String apkFilePath);

        /**
         * 获取服务器版本号
         */
        void getVersion();

        /**
         * 搜索蓝牙设备
         */
        void searchBluetoothDevice(boolean isShowAll);

    }
}
