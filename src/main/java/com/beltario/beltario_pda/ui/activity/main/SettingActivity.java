/*
 * Runs the settings screen: it shows the user, warehouse, print device and app version read from
 * shared preferences, and sends each row tap to another screen, a confirm dialog, a version check
 * or an external launch. A version check goes to the presenter, which answers through onSuccess. A
 * newer server code opens a DownloadDialog, whose callbacks (beginDownload, downLoadSuccess,
 * downLoadFailure, cancelClicked) run the download and install. Download progress arrives as
 * EventBus events on the main thread. The fields isUpdate and mData are shared by all of these
 * paths, so mData must be set before any dialog callback runs.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.http.download.DownloadProgressBean;
import com.beltario.beltario_pda.tools.ActivityManager;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.UpdateInfoBean;
import com.beltario.beltario_pda.ui.contact.main.SettingContact;
import com.beltario.beltario_pda.ui.presenterImp.main.SettingPresenter;
import com.beltario.beltario_pda.utils.FileUtil;
import com.beltario.beltario_pda.utils.IntentUtil;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.DownloadDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the settings view for SettingPresenter and as the listener for DownloadDialog's buttons
 * and download results.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContact.View,
        DownloadDialog.DownloadListener {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;


    @BindView(R.id.rl_check_update)
    LinearLayout rlCheckUpdate;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_print_device)
    TextView tvPrintDevice;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Null until the first dialog is shown, and replaced by every showUpdateDialog call; the
     * download callbacks always act on the latest dialog.
     */
    private DownloadDialog mDialog;
    /**
     * True on the in-app update path and false on the other-system install path. It picks the
     * download URL, whether the dialog is dismissed after an install, and how cancel behaves.
     */
    private boolean isUpdate = true;
    /**
     * Set by onSuccess or by the switch-system fallback. It supplies the file name, expected byte
     * length and version code to the progress, success and beginDownload code.
     */
    private UpdateInfoBean.VerBean mData;
    //退出计时
    private long firstTime = 0;

    @Override
    protected int getResId() {
        // Layout that the @BindView fields below are looked up in.
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isUseEventBus() {
        // Opting in to EventBus is what lets the @Subscribe method downloadApkEvent receive
        // progress events.
        return true;
    }

    @Override
    protected void onResume() {
        // Warehouse and print device are read again on every resume, so values changed while
        // another screen was on top show on return.
        super.onResume();
        String warehouseName = BeltaRioApplication.component().sp().getString("warehouse_name");
        tvWarehouseName.setText(warehouseName);
        String printDeviceName = BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME");
        // A null or empty stored name shows the "choose a print device" prompt instead of a blank.
        if (TextUtils.isEmpty(printDeviceName)) {
            tvPrintDevice.setText("请选择打印设备");
        } else {
            tvPrintDevice.setText(printDeviceName);
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // The only toolbar action wired here is the left click, which finishes this activity.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("个人中心")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        String userName = BeltaRioApplication.component().sp()
                .getString("user_name");
        String userNum = BeltaRioApplication.component().sp()
                .getString("user_num");
        String warehouseName = BeltaRioApplication.component().sp()
                .getString("warehouse_name");
        tvWarehouseName.setText(warehouseName);
        // Joins name and number with padded bars, e.g. "Li" and "1024" give "Li   |   1024".
        String userInfo = String.format("%s   |   %s", userName, userNum);
        tvUserName.setText(userInfo);
        // The avatar shows the first character of the user name, e.g. "Li" shows "L", or a fixed
        // character when the name is empty.
        tvHead.setText(TextUtils.isEmpty(userName) ? "仓" : userName.substring(0, 1));
        tvVersion.setText(String.format("V %s", SystemUtil.getLocalVersionName()));

        String printDeviceName = BeltaRioApplication.component().sp()
                .getString("PRINT_DEVICE_NAME");
        if (TextUtils.isEmpty(printDeviceName)) {
            tvPrintDevice.setText("请选择打印设备");
        } else {
            tvPrintDevice.setText(printDeviceName);
        }
    }

    @Override
    public void onError(String error) {
        // Presenter errors are only shown as a short toast; no state is changed.
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    public void onSuccess(Message msg) {
        // Only the version result is handled here; any other message code is ignored.
        if (msg.what == SettingPresenter.GET_VERSION_SUCCESS) {
            mData = (UpdateInfoBean.VerBean)msg.obj;
            // The app counts as up to date when the server code is empty or the local version is
            // at least that code. For example, local 12 with server "12" gives a toast, while
            // server "13" opens the dialog. A non-numeric code makes parseInt throw.
            if (TextUtils.isEmpty(mData.getCode()) ||
                    SystemUtil
                            .getLocalVersion() >= Integer.parseInt(mData.getCode())) {
                BeltaRioApplication.component().toast()
                        .shortToast("当前为最新版本，无需更新");
            } else {
                // Reset to true because an earlier switch-system fallback may have left it false.
                isUpdate = true;
                showUpdateDialog(mData.getContent());
            }
        }
    }

    /**
     * Both overloads replace mDialog with a new dialog that calls back into this activity; they
     * differ only in passing a title.
     */
    private void showUpdateDialog(String content) {
        mDialog = new DownloadDialog(mContext, content, this);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void showUpdateDialog(String title,String content) {
        mDialog = new DownloadDialog(mContext, title,content, this);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @OnClick({R.id.rl_print_device,R.id.rl_clear_cache, R.id.btn_logout, R.id.rl_check_update,
            R.id.rl_warehouse_name, R.id.rl_switch_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_print_device:
                startActivity(new Intent(mContext, PrintSettingActivity.class));
                break;

            case R.id.rl_clear_cache:
                // Only the right button clears the local GreenDao data; the left button does
                // nothing.
                new AlertInfoDialog.Builder(this)
                        .setContent("是否清除缓存")
                        .setCancelable(true)
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                GreenDaoManager.getInstance().clear();
                                BeltaRioApplication.component().toast().shortToast("清除缓存成功");
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        })
                        .show();
                break;
            case R.id.btn_logout:
                new AlertInfoDialog.Builder(this)
                        .setContent("是否退出登录？")
                        .setCancelable(true)
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                // Clears every stored login and warehouse key before event 306 is
                                // posted and LoginActivity starts, so the next screen finds no
                                // session.
                                BeltaRioApplication.component().sp()
                                        .remove("user_id");
                                BeltaRioApplication.component().sp()
                                        .remove("user_name");
                                BeltaRioApplication.component().sp()
                                        .remove("user_num");
                                BeltaRioApplication.component().sp()
                                        .remove("warehouse_name");
                                BeltaRioApplication.component().sp()
                                        .remove("warehouse_id");
                                BeltaRioApplication.component().sp()
                                        .remove("MEMBER_ID");
                                BeltaRioApplication.component().sp()
                                        .remove("MEMBER_NAME");
                                EventBusUtil.sendEvent(new Event<String>(306));
                                startActivity(new Intent(mContext, LoginActivity.class));
                                finish();
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        })
                        .show();
                break;
            case R.id.rl_warehouse_name:
                startActivity(new Intent(mContext,BaseInfoActivity.class));
                break;
            case R.id.rl_check_update:
                // The result returns through onSuccess or onError.
                mPresenter.getVersion();
                break;
            case R.id.rl_switch_system:
                /**
                 * 切换系统
                 */
                try{
                    // Opens whatever app handles this custom-scheme URI. FLAG_ACTIVITY_NEW_TASK
                    // starts it in its own task.
                    Intent intent=new Intent();
                    intent.setData(Uri.parse("beltario://cloud.wes/login"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    // No app handles the URI, so the code falls back to installing one. isUpdate
                    // false selects the fixed download URL in beginDownload and makes the dialog
                    // close after an install or cancel.
                    isUpdate = false;
                    mData=new UpdateInfoBean.VerBean();
                    mData.setFile("WES_v1.0_1_BeltaRio.apk");
                    // This fixed byte count is the only check used to accept progress events and
                    // the finished file on this path.
                    mData.setFileLength(7692354L);
                    showUpdateDialog("下载","WES下载安装");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadApkEvent(Event<DownloadProgressBean> event) {
        // Only event code 307 carries download progress for this screen. An event also counts only
        // while the dialog is showing and its content length equals the expected file length.
        if (event.getCode() == 307) {
            if (mDialog != null && mDialog.isShowing() &&
                    event.getData().contentLength == mData.getFileLength()) {
                mDialog.switchViewState(true);
                // The fraction is scaled to 0..10000, i.e. hundredths of a percent. For example,
                // 3,846,177 of 7,692,354 bytes gives 0.5 and a progress of 5000.
                double fraction = 1.0D *
                        event.getData().bytesRead / event.getData().contentLength;
                mDialog.setProgress((int)(10000.0D * fraction));
            }
        }
    }

    @Override
    public void downLoadSuccess(String filePath) {
        File file = new File(filePath);
        if (file.length() == mData.getFileLength()) {
            BeltaRioApplication.component().toast().shortToast("下载成功");
            IntentUtil.installApk(this, file, getPackageName() + ".fileprovider");
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.switchViewState(false);
                mDialog.setProgress(0);
                // On the update path the dialog stays open after the install starts, so the update
                // cannot be skipped.
                if (!isUpdate) {
                    mDialog.dismiss();
                }
            }
        } else {
            // A size mismatch keeps the file and the dialog; the dialog returns to its idle state
            // so the user can retry.
            BeltaRioApplication.component().toast().shortToast("下载APK失败,请重试或按返回键退出");
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.switchViewState(false);
                mDialog.setProgress(0);
            }
        }
    }

    @Override
    public void downLoadFailure(Throwable t) {
        BeltaRioApplication.component().toast().shortToast("下载APK失败,请重试或按返回键退出");
        if (mDialog != null && mDialog.isShowing()) {
            // The button text becomes a retry prompt. The dialog is dismissed only on the
            // other-system path.
            mDialog.setUpdateText("点击重试");
            mDialog.switchViewState(false);
            mDialog.setProgress(0);
            if (!isUpdate) {
                mDialog.dismiss();
            }
        }
    }

    @Override
    public void beginDownload() {
        String path;
        // Used only when isUpdate is false.
        String webWESPath = "https://update.vendor.example/UpdateFiles/WESCloudApp/WES_v1.0_1_BeltaRio.apk";
        if ("mounted".equals(BeltaRioApplication.component().storage()
                .externalRootDirState())) {
            File versionFilePath = BeltaRioApplication.component().storage()
                    .externalPublicDir(Environment.DIRECTORY_DOWNLOADS);
            path = versionFilePath.getAbsolutePath() + File.separator + getPackageName() + File.separator + "install";
        } else {
            File versionFilePath = BeltaRioApplication.component().storage()
                    .internalCustomDir(Environment.DIRECTORY_DOWNLOADS);
            path = versionFilePath.getAbsolutePath() + File.separator + getPackageName() + File.separator + "install";
        }
        File baseFile = new File(path);
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        File tempFile = new File(baseFile, mData.getFile());
        if (tempFile.exists()) {
            if (tempFile.length() == mData.getFileLength()) {
                IntentUtil.installApk(this, tempFile, getPackageName() + ".fileprovider");
                if (!isUpdate && mDialog != null) {
                    mDialog.dismiss();
                }
            } else {
                // Any wrong-sized file, and everything else in the install folder, is deleted
                // before a fresh download. The update URL ends in the version code and file name,
                // e.g. 13/app.apk.
                FileUtil.clearAllFile(path);
                if (isUpdate) {
                    String url = "https://update.vendor.example/UpdateFiles/CloudApp/"+mData.getCode()+"/"+mData.getFile();
                    mPresenter.downloadApk(url, tempFile.getAbsolutePath());
                } else {
                    mPresenter.downloadApk(webWESPath, tempFile.getAbsolutePath());
                }
            }
        } else {
            // With no file yet, the folder is still cleared, so only one APK is ever kept there.
            FileUtil.clearAllFile(path);
            if (isUpdate) {
                String url = "https://update.vendor.example/UpdateFiles/CloudApp/"+mData.getCode()+"/"+mData.getFile();
                mPresenter.downloadApk(url, tempFile.getAbsolutePath());
            } else {
                mPresenter.downloadApk(webWESPath, tempFile.getAbsolutePath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public void cancelClicked() {
        // On the other-system path, cancel simply closes the dialog.
        if (!isUpdate) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            return;
        }
        // A forced update cannot be cancelled. A second press within 2000 ms closes every
        // activity; otherwise the press shows a toast and starts a new window. For example,
        // presses at 0 and 1500 ms exit, but 0 and 2500 ms toast twice.
        if (System.currentTimeMillis() - firstTime < 2000) {
            ActivityManager.getInstance().finishAllActivity();
        } else {
            BeltaRioApplication.component().toast()
                    .shortToast("新版本为强制更新，再按一次退出程序");
            firstTime = System.currentTimeMillis();
        }
    }

}
