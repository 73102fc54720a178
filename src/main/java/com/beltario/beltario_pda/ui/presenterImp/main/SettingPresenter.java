/*
 * Backs the settings screen. It checks the latest version on the update service, downloads a new
 * APK to a given path, and lists Bluetooth devices, marking the one saved under PRINT_DEVICE. The
 * download and the version check each retry once after a failure: the download from a second
 * address built from the version number, the version check with the same request. Results reach
 * SettingContact.View as callbacks or tagged onSuccess messages, and the loading dialog field is
 * created on first use and reused.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.download.DownloadSuccessBean;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.BleDeviceEntity;
import com.beltario.beltario_pda.ui.bean.UpdateInfoBean;
import com.beltario.beltario_pda.ui.contact.main.SettingContact;
import com.beltario.beltario_pda.utils.FileUtil;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.widget.dialog.LoadingDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class SettingPresenter extends BaseRxPresenter<SettingContact.View> implements SettingContact.Presenter {

    /**
     * Shown by the first version request and dismissed by whichever callback ends the check,
     * including the retry's callbacks.
     */
    private LoadingDialog mDialog;
    /**
     * Message code for a version result, with the same value as LoginPresenter's constant.
     */
    public static final int GET_VERSION_SUCCESS = 0x00000110;

    @Inject
    public SettingPresenter() {
    }



    /**
     * 下载软件
     * @param versionNo
     * @param apkFilePath 本地存储路径
     */
    @Override
    public void downloadApk(String versionNo, final String apkFilePath) {
        // versionNo is passed as the first argument of the download call, the slot LoginPresenter
        // fills with a base URL; any failure here falls through to the second address below.
        Observable<DownloadSuccessBean> downloadSuccessBeanObservable = BeltaRioApplication.component().http().downloadApk(versionNo, "download_apk")
                .map(new Func1<ResponseBody, DownloadSuccessBean>() {
                    @Override
                    public DownloadSuccessBean call(ResponseBody responseBody) {
                        BufferedInputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        // Copies the body in 1024-byte chunks into apkFilePath, replacing any
                        // existing file. An IOException is rethrown unchecked so that the error
                        // action below runs.
                        byte[] buffer = new byte[1024];
                        int len;
                        try {
                            inputStream = new BufferedInputStream(responseBody.byteStream());
                            File desFile = new File(apkFilePath);
                            outputStream = new FileOutputStream(desFile);
                            while ((len = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, len);
                                outputStream.flush();
                            }
                            outputStream.close();
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        } finally {
                            // Closes both streams again, whether or not the copy succeeded.
                            FileUtil.closeQuietly(outputStream);
                            FileUtil.closeQuietly(inputStream);
                        }
                        DownloadSuccessBean bean = new DownloadSuccessBean();
                        bean.localPath = apkFilePath;
                        // identifier repeats the path; only localPath is read here.
                        bean.identifier = apkFilePath;

                        return bean;
                    }
                });

        downloadSuccessBeanObservable.compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new Action1<DownloadSuccessBean>() {
                    @Override
                    public void call(DownloadSuccessBean downloadSuccessBean) {
                        mView.downLoadSuccess(downloadSuccessBean.localPath);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The first failure triggers the fallback: the same download from a fixed
                        // update-files prefix with versionNo appended, so version "2.1" gives that
                        // prefix followed by "2.1".
                        throwable.printStackTrace();

                        final String key = "https://update.example/UpdateFiles/CloudApp"+versionNo;
                        BeltaRioApplication.component().http().downloadApk(key, "download_apk")
                                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                                .compose(mView.toLifecycle())
                                .map(new Func1<ResponseBody, DownloadSuccessBean>() {
                                    @Override
                                    public DownloadSuccessBean call(ResponseBody responseBody) {
                                        BufferedInputStream inputStream = null;
                                        FileOutputStream outputStream = null;
                                        byte[] buffer = new byte[1024];
                                        int len;
                                        try {
                                            inputStream = new BufferedInputStream(responseBody.byteStream());
                                            File desFile = new File(apkFilePath);
                                            outputStream = new FileOutputStream(desFile);
                                            while ((len = inputStream.read(buffer)) != -1) {
                                                outputStream.write(buffer, 0, len);
                                                outputStream.flush();
                                            }
                                            outputStream.close();
                                            inputStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            throw new RuntimeException(e);
                                        } finally {
                                            FileUtil.closeQuietly(outputStream);
                                            FileUtil.closeQuietly(inputStream);
                                        }
                                        DownloadSuccessBean bean = new DownloadSuccessBean();
                                        bean.localPath = apkFilePath;
                                        bean.identifier = apkFilePath;

                                        return bean;
                                    }
                                })
                                .subscribe(new Action1<DownloadSuccessBean>() {
                                    @Override
                                    public void call(DownloadSuccessBean downloadSuccessBean) {
                                        mView.downLoadSuccess(downloadSuccessBean.localPath);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        mView.downLoadFailure(throwable);
                                    }
                                });

                    }
                });
    }
    /**
     * 获取服务器版本
     */
    @Override
    public void getVersion() {

        // The same version query as LoginPresenter, tied to this view's lifecycle.
        Observable<UpdateInfoBean> versionObservable = BeltaRioApplication.component().http().getVersion("https://update.example/UpdateService.asmx/GetNewVersion", "CloudApp")
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle());
        // The dialog is shown only on the first subscription. The retry below has no
        // doOnSubscribe, so the dialog stays visible from the first attempt until the retry ends.
        versionObservable.doOnSubscribe(new Action0() {
            @Override
            public void call() {
                if (mDialog == null) {
                    mDialog = new LoadingDialog.Builder(mView.provideContext())
                            .setCancelable(true)
                            .create();
                }
                mDialog.show();
            }
        }).subscribe(new Action1<UpdateInfoBean>() {
            @Override
            public void call(UpdateInfoBean updateInfoBean) {
                mDialog.dismiss();
                // When isSource is true, the version goes to the view under GET_VERSION_SUCCESS;
                // otherwise the message in the response is shown as an error.
                if (updateInfoBean.isSource()) {
                    mView.onSuccess(MessageCreator.createMessage(updateInfoBean.getVer(), GET_VERSION_SUCCESS));
                } else {
                    mView.onError(updateInfoBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                // One retry with an identical request. A success or a server message is handled as
                // in the first attempt, and only a second failure shows the fixed update-server
                // error; the first throwable is discarded.
                BeltaRioApplication.component().http().getVersion("https://update.example/UpdateService.asmx/GetNewVersion", "CloudApp")
                        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                        .compose(mView.toLifecycle())
                        .subscribe(new Action1<UpdateInfoBean>() {
                            @Override
                            public void call(UpdateInfoBean updateInfoBean) {
                                mDialog.dismiss();
                                if (updateInfoBean.isSource()) {
                                    mView.onSuccess(MessageCreator.createMessage(updateInfoBean.getVer(), GET_VERSION_SUCCESS));
                                } else {
                                    mView.onError(updateInfoBean.getMessage());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mDialog.dismiss();
                                mView.onError("更新服务器异常");
                            }
                        });
            }
        });
    }
    /**
     * 扫描蓝牙设备
     * @param isShowAll
     */
    @Override
    public void searchBluetoothDevice(boolean isShowAll) {
        // devices is rebuilt when the scan ends. deviceSet starts with the adapter's bonded
        // devices and collects scanned ones, and the HashSet merges entries that
        // BluetoothDevice.equals treats as equal, which is by address.
        final ArrayList<BleDeviceEntity> devices = new ArrayList<>();
        final Set<BluetoothDevice> deviceSet = new HashSet<>();
        deviceSet.addAll(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanFinished(List<BleDevice> list) {
                devices.clear();
                //从sp中取缓存的使用的蓝牙设备地址
                String use_address = BeltaRioApplication.component().sp().getString("PRINT_DEVICE");
                for (BluetoothDevice d : deviceSet) {
                    BleDeviceEntity bleDeviceEntity = new BleDeviceEntity();
                    bleDeviceEntity.setDevice(d);
                    //如果缓存的设备地址等于deviceSet中某个device的地址,使用标识为true
                    bleDeviceEntity.setUse(d.getAddress().equalsIgnoreCase(use_address));
                    devices.add(bleDeviceEntity);
                }

                // All devices, bonded and scanned, go to the view in one message coded 0x00001000.
                // The scan is then cancelled if the manager still reports it as scanning.
                mView.onSuccess(MessageCreator.createMessage(devices,0x00001000));
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
            }

            @Override
            public void onScanning(BleDevice device) {

                // Logs every scan result's name to standard output before filtering.
                System.out.println("-------"+device.getName());

                // With isShowAll false, scanned devices without a name are skipped; bonded devices
                // added before the scan are kept whatever their name.
                if (!isShowAll && TextUtils.isEmpty(device.getName())) {
                    return;
                }
                deviceSet.add(device.getDevice());
            }

            @Override
            public void onScanStarted(boolean b) {

            }
        });
    }
}
