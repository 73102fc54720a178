/*
 * Declares the login screen's pair: login, account requests, update download, version checks and
 * runtime permissions through RxPermissions. The View receives the results, such as navigation
 * with a module list, dialogs, the permission state and the download outcome.
 */
package com.beltario.beltario_pda.ui.contact.main;

import android.content.pm.PackageManager;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;

public interface LoginContact {

    /**
     * downLoadFailure and downLoadSuccess form the result pair for downloadApk: one carries the
     * Throwable, the other the saved file path.
     */
    interface View extends BaseView {
        /**
         * 跳转到主页面
         */
        void jumpToMain(ArrayList<ModelInfo.ModuleBean> list);

        /**
         * 显示申请确认窗口
         */
        void showApplyInfoDialog();

        /**
         * 显示权限申请窗口
         */
        void showPermissionDialog();

        /**
         * 判断是否有权限
         *
         * @param permissionState
         */
        void setPermissionState(boolean permissionState);

        /**
         * 下载失败
         *
         * @param t
         */
        void downLoadFailure(Throwable t);

        /**
         * 下载成功
         *
         * @param filePath
         */
        void downLoadSuccess(String filePath);
    }

    /**
     * getLocalVersion is the only member that returns a value directly, and it declares the
     * checked PackageManager.NameNotFoundException, so every caller must catch or rethrow it.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 登录
         *
         * @param number   账户
         * @param password 密码
         */
        void loginServer(String number, String password);

        /**
         * 提交申请信息
         */
        void submitApplyInfo(String loginNo, String pwd, String phone, String applyBy);

        /**
         * 下载升级包
         *
         * @param baseUrl
         * @param apkFilePath
         */
        void downloadApk(String baseUrl, String apkFilePath);

        /**
         * 获取服务器版本号
         */
        void getVersion();

        /**
         * 获取本地版本号
         */

        String getLocalVersion() throws PackageManager.NameNotFoundException;

        /***
         * 权限申请
         */
        void getPermission(RxPermissions rxPermissions);
        /**
         * 检查权限
         */
        void checkPermission(RxPermissions rxPermission);
    }
}
