/*
 * Drives the login screen. It checks and requests the eight runtime permissions the screen needs,
 * logs a user in and loads the modules they may open, reads the installed and the latest server
 * version, downloads a new APK, and submits a device-code application. Each network call is an
 * RxJava chain bound to the view lifecycle through mView.toLifecycle(), and results reach the
 * screen only through LoginContact.View callbacks. Login writes the user, token and warehouse into
 * the shared preference store and the filtered module tree into the login cache before jumping to
 * the main screen. The loading dialog field is created on the first version check and reused
 * afterwards.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.download.DownloadSuccessBean;
import com.beltario.beltario_pda.http.error.ApiException;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.LoginInfo;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.beltario.beltario_pda.ui.bean.UpdateInfoBean;
import com.beltario.beltario_pda.ui.contact.main.LoginContact;
import com.beltario.beltario_pda.utils.FileUtil;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.dialog.LoadingDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class LoginPresenter extends BaseRxPresenter<LoginContact.View> implements LoginContact.Presenter {

    /**
     * Message code under which the view receives the server's version string after a successful
     * version check; SettingPresenter uses the same value for the same result.
     */
    public static final int GET_VERSION_SUCCESS = 0x00000110;

    /**
     * Created by the first getVersion subscription and kept for later calls, so repeated checks
     * show and dismiss the same dialog.
     */
    private LoadingDialog mDialog;

    @Inject
    public LoginPresenter() {
    }

    /**
     * 检查权限授权结果
     */
    @Override
    public void checkPermission(RxPermissions rxPermission) {
        // True only if every one of the eight permissions is already granted; a single missing one
        // routes to the dialog instead. getPermission requests exactly the same list.
        boolean state = rxPermission.isGranted(Manifest.permission.ACCESS_NETWORK_STATE) &&
                rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                rxPermission.isGranted(Manifest.permission.READ_PHONE_STATE) &&
                rxPermission.isGranted(Manifest.permission.ACCESS_WIFI_STATE) &&
                rxPermission.isGranted(Manifest.permission.CAMERA) &&
                rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (state) {
            mView.setPermissionState(true);
        } else {
            //显示授权对话框
            mView.showPermissionDialog();
        }
    }

    /**
     * 获取权限
     */
    @Override
    public void getPermission(RxPermissions rxPermissions) {
        // RxPermissions emits one combined result for the whole request, true only when all eight
        // are granted; on false nothing is reported to the view.
        rxPermissions.request(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mView.setPermissionState(true);
                    }
                });
    }

    /**
     * 获取本地版本
     */
    @Override
    public String getLocalVersion() throws PackageManager.NameNotFoundException {
        // Reads this package's versionName through the application's PackageManager; a
        // NameNotFoundException from getPackageInfo passes to the caller, and surrounding
        // whitespace is trimmed before returning.
        PackageInfo pi = mView.provideContext().getApplicationContext().getPackageManager().getPackageInfo(mView.provideContext().getPackageName(), 0);
        String versionName = pi.versionName.trim();
        return versionName;
    }

    /**
     * 登录请求
     *
     * @param username 用户名
     * @param pwd      密码
     */

    @Override
    public void loginServer(String username, String pwd) {
        // Credentials plus the device's source type and unique id; submitApplyInfo sends the same
        // four keys, so an application made after a refused login names the same device.
        Params params = new Params();
        params.put("loginNo", username);
        params.put("loginPassword", pwd);
        params.put("CodeType", SystemUtil.getSource());
        params.put("UniqueCode", SystemUtil.getUniqueId());
        // The raw login call, turned into LoginInfo by HttpResponseMapFunc on the next line.
        Observable login = BeltaRioApplication.component().http().login(params);
        Observable<LoginInfo> map = login.map(new HttpResponseMapFunc<>());
        // The second request depends on the first: the user is cached, then the modules for that
        // UserID on the PDA system type are requested. An error from login skips this step and
        // goes straight to the subscriber's onError.
        Observable flatMap = map.flatMap(new Func1<LoginInfo, Observable<?>>() {
            @Override
            public Observable<?> call(LoginInfo loginInfo) {
                cacheUserInfo(loginInfo);
                Params modelP = new Params();
                modelP.put("UserID", loginInfo.getUser().getUserID());
                modelP.put("SystemType", "PDA");
                return BeltaRioApplication.component().http().loadModel(modelP);
            }
        });
        // Only the module request goes through httpWrapper here; the login call above is used
        // without it.
        Observable wrapper = BeltaRioApplication.component().httpWrapper().wrapper(flatMap);

        Observable<ModelInfo> map1 = wrapper.map(new HttpResponseMapFunc<>());

        Observable<ModelInfo.ModuleBean> flatMap1 = map1.flatMap(new Func1<ModelInfo, Observable<ModelInfo.ModuleBean>>() {
            @Override
            public Observable<ModelInfo.ModuleBean> call(ModelInfo modelInfo) {
                // A missing or empty module list becomes an error here, so the subscriber shows
                // the permission message instead of an empty result. The warehouse is cached only
                // when modules exist.
                if (modelInfo != null && modelInfo.getModule() != null && !modelInfo.getModule().isEmpty()) {
                    cacheWarehouseInfo(modelInfo);
                    return Observable.from(modelInfo.getModule());
                }
                return Observable.error(new ApiException("加载系统模块失败，请检查用户权限"));
            }
        });
        Observable<ModelInfo.ModuleBean> filter = flatMap1.filter(new Func1<ModelInfo.ModuleBean, Boolean>() {
            @Override
            public Boolean call(ModelInfo.ModuleBean moduleBean) {
                // Drops null entries, top-level modules (parent id 0) and closed ones (isOpen not
                // 1). Example: A(id 1, parent 0), B(id 2, parent 1, open), C(id 3, parent 2, open)
                // and D(id 4, parent 2, closed) leave B and C.
                return moduleBean != null && moduleBean.getParentModuleID() != 0 && moduleBean.getIsOpen() == 1;
            }
        });

        // All kept modules are collected into one list because convert must see them together to
        // match parents with children.
        Observable<List<ModelInfo.ModuleBean>> toList = filter.toList();

        Observable<ModelInfo.ModuleBean> flapMap2 = toList.flatMap(new Func1<List<ModelInfo.ModuleBean>, Observable<ModelInfo.ModuleBean>>() {
            @Override
            public Observable<ModelInfo.ModuleBean> call(List<ModelInfo.ModuleBean> moduleBeans) {
                // Attaches to each kept module the kept modules whose parent id is its id. In the
                // example, B gets the child list [C] and C gets an empty list.
                return Observable.from(convert(moduleBeans));
            }
        });

        Observable<ModelInfo.ModuleBean> filter1 = flapMap2.filter(new Func1<ModelInfo.ModuleBean, Boolean>() {
            @Override
            public Boolean call(ModelInfo.ModuleBean moduleBean) {
                // Keeps only modules that ended up with children, so the example yields [B]
                // holding [C]. A childless module such as C survives only inside its parent's
                // list.
                return moduleBean != null && moduleBean.getChildModel() != null && moduleBean.getChildModel().size() > 0;
            }
        });

        // A second collection step; if nothing passed the filter the list is empty, which the next
        // step turns into an error.
        Observable<List<ModelInfo.ModuleBean>> toList1 = filter1.toList();

        Observable<ArrayList<ModelInfo.ModuleBean>> flapMap3 = toList1.flatMap(new Func1<List<ModelInfo.ModuleBean>, Observable<ArrayList<ModelInfo.ModuleBean>>>() {
            @Override
            public Observable<ArrayList<ModelInfo.ModuleBean>> call(List<ModelInfo.ModuleBean> moduleBeans) {
                // Modules can pass the first emptiness check and still all be filtered out above;
                // this reports that case with the same message.
                if (moduleBeans == null || moduleBeans.isEmpty())
                    return Observable.error(new ApiException("加载系统模块失败，请检查用户权限"));
                // The cast requires the list built by toList to be an ArrayList, the type the
                // subscriber stores and passes on.
                return Observable.just((ArrayList<ModelInfo.ModuleBean>) moduleBeans);
            }
        });

        Observable<ArrayList<ModelInfo.ModuleBean>> compose = flapMap3.compose(HttpWrapper.SCHEDULERS_TRANSFORMER());

        Observable<ArrayList<ModelInfo.ModuleBean>> compose1 = compose.compose(mView.toLifecycle());

        ProgressSubscriber<ArrayList<ModelInfo.ModuleBean>> subscriber = new ProgressSubscriber<ArrayList<ModelInfo.ModuleBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(ArrayList<ModelInfo.ModuleBean> response) {
                // The empty branch is not reached through this chain, because empty lists already
                // become errors above. On success the list is stored in the login cache before
                // navigation.
                if (response == null || response.isEmpty())
                    mView.onError("加载系统模块失败，请检查用户权限");
                else {
                    BeltaRioApplication.component().loginCache().setModelList(response);
                    mView.jumpToMain(response);
                }

            }

            @Override
            protected void onError(String errorMsg) {
                // The device-unauthorized reply is recognised by its exact text and opens the
                // application dialog; every other failure is shown as an error.
                if ("该设备未授权".equals(errorMsg)){
                    mView.showApplyInfoDialog();
                }else {
                    mView.onError(errorMsg);
                }
            }
        };

        compose1.subscribe(subscriber);
    }

    /**
     * 一级模块和二级模块相互转换
     */
    private List<ModelInfo.ModuleBean> convert(List<ModelInfo.ModuleBean> list) {
        // A nested scan over the same list, O(n²): each module's child list is rebuilt from
        // scratch from the entries whose parent id equals its id. Beans are changed in place, and
        // the same list is returned in its original order.
        for (int i = 0; i < list.size(); i++) {
            ModelInfo.ModuleBean parentBean = list.get(i);
            //从list中找i的子模块
            ArrayList<ModelInfo.ModuleBean> childList = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                //如果j的父模块id是i, 则将j添加到i的子模块中
                if (parentBean.getModuleID() == list.get(j).getParentModuleID()) {
                    childList.add(list.get(j));
                }
            }
            //当找出一个父模块的全部子模块之后, 设置子模块
            parentBean.setChildModel(childList);
        }
        return list;
    }

    //缓存获取到的仓库相关信息
    private void cacheWarehouseInfo(ModelInfo modelInfo) {
        // Only a warehouse change rewrites the id and name and clears the cached MEMBER_ID,
        // MEMBER_NO and MEMBER_NAME, so a member chosen under the old warehouse is dropped; a new
        // login to the same warehouse keeps it.
        int oldId = BeltaRioApplication.component().sp().getInteger("warehouse_id");
        if (oldId != modelInfo.getWareHouseID()) {
            BeltaRioApplication.component().sp().setInteger("warehouse_id", modelInfo.getWareHouseID());
            BeltaRioApplication.component().sp().setString("warehouse_name", modelInfo.getWareHouseName());
            BeltaRioApplication.component().sp().remove("MEMBER_ID");
            BeltaRioApplication.component().sp().remove("MEMBER_NO");
            BeltaRioApplication.component().sp().remove("MEMBER_NAME");
        }
    }

    /**
     * 缓存登录相关信息
     */
    private void cacheUserInfo(LoginInfo userInfo) {
        //将获取到用户和token数据保存
        BeltaRioApplication.component().sp().setInteger("user_id", userInfo.getUser().getUserID());
        // This runs inside the login flatMap before loadModel is built, so the id, login number,
        // name and X-FC-Token value are in the store before the second request.
        BeltaRioApplication.component().sp().setString("user_num", userInfo.getUser().getLoginNO());
        BeltaRioApplication.component().sp().setString("user_name", userInfo.getUser().getUserName());
        BeltaRioApplication.component().sp().setString("X-FC-Token", userInfo.getToken());
    }

    /**
     * 下载软件
     *
     * @param baseUrl
     * @param apkFilePath 本地存储路径
     */
    @Override
    public void downloadApk(String baseUrl, final String apkFilePath) {
        // baseUrl is passed straight to the download call, and the body is written to apkFilePath;
        // FileOutputStream replaces any existing file there.
        Observable<DownloadSuccessBean> downloadSuccessBeanObservable = BeltaRioApplication.component().http().downloadApk(baseUrl, "download_apk")
                .map(new Func1<ResponseBody, DownloadSuccessBean>() {
                    @Override
                    public DownloadSuccessBean call(ResponseBody responseBody) {
                        BufferedInputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        // Copies in 1024-byte chunks and flushes each one; read returns -1 at the
                        // end of the body.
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
                            // An IOException is rethrown unchecked, so Rx routes it to the error
                            // action below instead of returning a bean for a partial file.
                            throw new RuntimeException(e);
                        } finally {
                            // The finally block closes both streams again and releases the
                            // response body on every path, including after an exception.
                            FileUtil.closeQuietly(outputStream);
                            FileUtil.closeQuietly(inputStream);
                            responseBody.close();
                        }
                        DownloadSuccessBean bean = new DownloadSuccessBean();
                        bean.localPath = apkFilePath;
                        // Both fields hold the local path; only localPath is read in this class.
                        bean.identifier = apkFilePath;

                        return bean;
                    }
                });

        downloadSuccessBeanObservable.compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new Action1<DownloadSuccessBean>() {
                    @Override
                    public void call(DownloadSuccessBean downloadSuccessBean) {
                        // The file is fully written by this point; only its path is handed to the
                        // view.
                        mView.downLoadSuccess(downloadSuccessBean.localPath);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Any failure lands here, including the unchecked wrapper of a copy
                        // IOException, after its stack trace is printed.
                        mView.downLoadFailure(throwable);
                    }
                });
    }

    /**
     * 获取服务器版本
     */
    @Override
    public void getVersion() {
        // Queries the update service for the latest CloudApp version.
        Observable<UpdateInfoBean> version = BeltaRioApplication.component().http().getVersion("https://update.example/UpdateService.asmx/GetNewVersion", "CloudApp");
        Observable<UpdateInfoBean> compose = version.compose(HttpWrapper.SCHEDULERS_TRANSFORMER());
        Observable<UpdateInfoBean> compose1 = compose.compose(mView.toLifecycle());
        // doOnSubscribe shows the loading dialog when the request starts, and both the result
        // action and the error action dismiss it.
        compose1.doOnSubscribe(new Action0() {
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
                // When isSource is true, the version string goes to the view under
                // GET_VERSION_SUCCESS; when it is false, the message in the response is shown as
                // an error.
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
                // A network or parsing failure shows a fixed update-server error, not the
                // exception text.
                mView.onError("更新服务器异常");
            }
        });
    }

    /**
     * 提交独有码申请信息
     * @param phone
     * @param applyBy
     */
    @Override
    public void submitApplyInfo(String loginNo,String pwd,String phone, String applyBy) {
        // Sends the same login, source and unique-code keys as loginServer, plus the phone and
        // applicant, so the application refers to this device.
        Params params = new Params();
        params.put("loginNo", loginNo);
        params.put("loginPassword", pwd);
        params.put("Phone", phone);
        params.put("ApplyBy", applyBy);
        params.put("CodeType", SystemUtil.getSource());
        params.put("UniqueCode", SystemUtil.getUniqueId());
        Observable observable = BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().newUniqueApply(params));
        observable.compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String response) {
                        // The server's reply string is toasted directly, and the view gets no
                        // success callback.
                        BeltaRioApplication.component().toast().shortToast(response);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }


}
