/*
 * Shows the signed-in user's profile and settings page. It refills its labels from shared
 * preferences each time it resumes or becomes visible, and routes taps to other screens, logout,
 * cache clearing, a version check and an external-app launch. The version check goes through
 * SettingPresenter, whose success message reaches onSuccess and may open a DownloadDialog. The
 * dialog, this fragment's DownloadListener callbacks and the progress events received over
 * EventBus share mData and isUpdate: mData gives the file name and expected byte length, and
 * isUpdate tells an app update apart from the other app's installer. beginDownload reads mData, so
 * mData must be set before it runs.
 */
package com.beltario.beltario_pda.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.bean.BindUserEnum;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.http.download.DownloadProgressBean;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.main.BaseInfoActivity;
import com.beltario.beltario_pda.ui.activity.main.LoginActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateStationActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateUserActivity;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskRankActivity;
import com.beltario.beltario_pda.ui.base.BaseViewPagerFragment;
import com.beltario.beltario_pda.ui.bean.UpdateInfoBean;
import com.beltario.beltario_pda.ui.contact.main.SettingContact;
import com.beltario.beltario_pda.ui.presenterImp.main.SettingPresenter;
import com.beltario.beltario_pda.utils.FileUtil;
import com.beltario.beltario_pda.utils.IntentUtil;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.DownloadDialog;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseViewPagerFragment<SettingPresenter> implements SettingContact.View, DownloadDialog.DownloadListener {


    @BindView(R.id.tv_system_name)
    TextView tvSystemName;
    @BindView(R.id.ll_warehouse_member)
    LinearLayout llWarehouseMember;
    @BindView(R.id.tv_warehouse_member)
    TextView tvWarehouseMember;
    @BindView(R.id.ll_bind_info)
    LinearLayout llBindInfo;
    @BindView(R.id.tv_bind_user)
    TextView tvBindUser;
    @BindView(R.id.tv_switch_station)
    TextView tvSwitchStation;
    @BindView(R.id.tv_user_no)
    TextView tvUserNo;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.rl_clear_cache)
    LinearLayout rlClearCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_print_device)
    LinearLayout rlPrintDevice;
    @BindView(R.id.tv_print_device)
    TextView tvPrintDevice;
    @BindView(R.id.tv_head)
    TextView tvHead;
    /**
     * True when the download dialog is for an app update; false when it was opened because the
     * login URI found no handler. When false, the dialog closes after install or failure, and
     * beginDownload picks the fixed installer address instead of the versioned one.
     */
    private boolean isUpdate = true;
    /**
     * 升级对话框
     */
    private DownloadDialog mDialog;
    /**
     * Describes the file being downloaded: its name, expected length and, for updates, version
     * code. It is set either by onSuccess or by the URI fallback, and the download callbacks
     * compare byte counts against its length.
     */
    private UpdateInfoBean.VerBean mData;
    private long firstTime = 0;

    @Override
    protected void setupComponent() {
        getFragmentComponent().inject(this);
    }

    @Override
    public <R> LifecycleTransformer<R> toLifecycle() {
        // Lets the presenter tie its Rx streams to this fragment's lifecycle through RxLifecycle.
        return bindToLifecycle();
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        // Rebuilds every label from stored preferences, so changes made in screens launched from
        // here show on return.
        super.onResume();

        String userName = BeltaRioApplication.component().sp().getString("user_name");
        String userNum = BeltaRioApplication.component().sp().getString("user_num");
        tvUserNo.setText(MessageFormat.format("工号：{0}", userNum));
        tvUserName.setText(userName);
        // The avatar shows the first character of the user name, or 仓 when no name is stored; for
        // example, a stored name ABC gives A.
        tvHead.setText(TextUtils.isEmpty(userName) ? "仓" : userName.substring(0, 1));
        String station_name = BeltaRioApplication.component().sp().getString("USER_STATION_NAME");
        tvSwitchStation.setText(station_name);
        // Joins warehouse and member with a hyphen, using 待选择 when no member name is stored; for
        // example, W1 and M2 give W1-M2.
        tvWarehouseMember.setText(MessageFormat.format("{0}-{1}", BeltaRioApplication.component().sp().getString("warehouse_name"), BeltaRioApplication.component().sp().getString("MEMBER_NAME", "待选择")));

        // OPERATE_NO is stored as a list of strings and read back through ListAdapter, with an
        // empty list as default, which shows 暂无.
        ArrayList<String> operateNo = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ArrayList<String>(), new ListAdapter());
        if (operateNo.isEmpty()) {
            tvBindUser.setText("暂无");
        } else {
            // Strips the brackets from the list's toString, so [01, 02] displays as 01, 02.
            tvBindUser.setText(operateNo.toString().replace("[", "").replace("]", ""));
        }

        String printDeviceName = BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME");
        // An empty or missing device name shows a prompt to choose a printer.
        if (TextUtils.isEmpty(printDeviceName)) {
            tvPrintDevice.setText("请选择打印设备");
        } else {
            tvPrintDevice.setText(printDeviceName);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Repeats the onResume refresh when the pager makes this page visible, because switching
        // pager pages does not by itself call onResume.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            String userName = BeltaRioApplication.component().sp().getString("user_name");
            String userNum = BeltaRioApplication.component().sp().getString("user_num");
            tvUserNo.setText(MessageFormat.format("工号：{0}", userNum));
            tvUserName.setText(userName);
            tvHead.setText(TextUtils.isEmpty(userName) ? "仓" : userName.substring(0, 1));
            String station_name = BeltaRioApplication.component().sp().getString("USER_STATION_NAME");
            tvSwitchStation.setText(station_name);
            tvWarehouseMember.setText(MessageFormat.format("{0}-{1}", BeltaRioApplication.component().sp().getString("warehouse_name"), BeltaRioApplication.component().sp().getString("MEMBER_NAME", "待选择")));
            ArrayList<String> operateNo = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ArrayList<String>(), new ListAdapter());
            if (operateNo.isEmpty()) {
                tvBindUser.setText("暂无");
            } else {
                tvBindUser.setText(operateNo.toString().replace("[", "").replace("]", ""));
            }

            String printDeviceName = BeltaRioApplication.component().sp().getString("PRINT_DEVICE_NAME");
            if (TextUtils.isEmpty(printDeviceName)) {
                tvPrintDevice.setText("请选择打印设备");
            } else {
                tvPrintDevice.setText(printDeviceName);
            }
        }

    }

    @Override
    public void onError(String errorMsg) {
        // Shows presenter errors as an info toast.
        BeltaRioApplication.component().toast().info(errorMsg);
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts in to EventBus, which downloadApkEvent needs in order to receive progress events.
        return true;
    }

    @Override
    public void onSuccess(Message msg) {

        // 272: version info loaded
        if (msg.what == SettingPresenter.GET_VERSION_SUCCESS) {
            UpdateInfoBean.VerBean data = (UpdateInfoBean.VerBean) msg.obj;
            // Keeps the version record for beginDownload and the progress checks.
            mData = data;
            // Offers the update only when the server code is non-empty and greater than the local
            // version; for example, local 5 and server 6 opens the dialog, while an equal or lower
            // code shows the no-update toast.
            if (!TextUtils.isEmpty(data.getCode()) && SystemUtil.getLocalVersion() < Integer.parseInt(data.getCode())) {
                // Marks this as an app update, so beginDownload uses the versioned path and the
                // dialog stays open after install.
                isUpdate = true;
                showUpdateDialog(data.getContent());

            } else {
                BeltaRioApplication.component().toast().shortToast("当前为最新版本，无需更新");
            }
        }
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {

    }

    private void showUpdateDialog(String content) {

        // Each call replaces mDialog with a new instance carrying the release notes.
        mDialog = new DownloadDialog(mContext, content, this);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void showUpdateDialog(String title, String content) {

        // A titled variant that back or outside taps can dismiss, used for the external installer.
        mDialog = new DownloadDialog(mContext, title, content, this);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @OnClick({R.id.tv_system_name, R.id.ll_warehouse_member, R.id.iv_edit_bind, R.id.tv_edit_bind, R.id.iv_edit_station, R.id.tv_edit_station, R.id.btn_logout, R.id.rl_clear_cache, R.id.tv_task_rank, R.id.tv_version, R.id.rl_print_device})
    public void onViewClicked(View view) {
        // Dispatches each bound click by view id; each edit icon shares a case with its text
        // label, so either opens the same screen.
        switch (view.getId()) {
            case R.id.tv_system_name:
                try {
                    // Tries to open the other app through its custom-scheme login URI in a new
                    // task; when nothing handles it, startActivity throws and the catch offers to
                    // download that app instead.
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("beltario://cloud.wes/login"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    // WES app not installed: offer to download it
                    isUpdate = false;
                    // Fills mData by hand with the installer's file name and byte length because
                    // no server record exists for it; beginDownload and the progress checks
                    // compare against this length.
                    mData = new UpdateInfoBean.VerBean();
                    mData.setFile("WES_v1.0_1_BeltaRio.apk");
                    mData.setFileLength(7692354L);
                    showUpdateDialog("下载", "WES下载安装");

                }

                break;
            case R.id.ll_warehouse_member:
                Intent intent = new Intent(getActivity(), BaseInfoActivity.class);

                startActivity(intent);

                break;
            case R.id.iv_edit_bind:
            case R.id.tv_edit_bind:
                OperateUserActivity.start(getActivity(), BindUserEnum.NEW);
                break;
            case R.id.iv_edit_station:
            case R.id.tv_edit_station:
                OperateStationActivity.start(getActivity(), BindUserEnum.NEW);
                break;
            case R.id.btn_logout:

                new AlertInfoDialog.Builder(getContext()).setContent("是否退出登录？")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // Clears the stored identity, warehouse, member and bound operator
                                // numbers before sending event 306 and returning to login; the
                                // station name and print device are kept.
                                BeltaRioApplication.component().sp().remove("user_id");
                                BeltaRioApplication.component().sp().remove("user_name");
                                BeltaRioApplication.component().sp().remove("user_num");
                                BeltaRioApplication.component().sp().remove("warehouse_name");
                                BeltaRioApplication.component().sp().remove("warehouse_id");
                                BeltaRioApplication.component().sp().remove("MEMBER_ID");
                                BeltaRioApplication.component().sp().remove("MEMBER_NAME");
                                BeltaRioApplication.component().sp().remove("OPERATE_NO");
                                EventBusUtil.sendEvent(new Event<>(306));
                                startActivity(new Intent(mContext, LoginActivity.class));
                                // Finishes the host activity, so back does not return to the
                                // logged-out page.
                                getActivity().finish();
                            }
                        }).show();
                break;
            case R.id.rl_clear_cache:
                new AlertInfoDialog.Builder(getContext()).setContent("是否清除缓存")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // Clears through GreenDaoManager; preferences and downloaded files
                                // are not touched here.
                                GreenDaoManager.getInstance().clear();
                                BeltaRioApplication.component().toast().shortToast("清除缓存成功");
                            }
                        }).show();

                break;


            case R.id.tv_task_rank:
                TaskRankActivity.start(getActivity());
                break;
            case R.id.tv_version:

                // The result arrives later in onSuccess or onError.
                mPresenter.getVersion();

                break;

            case R.id.rl_print_device:
                startActivity(new Intent(mContext, PrintSettingActivity.class));
                break;


            default:

                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses the dialog so it does not outlive the fragment's window.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void cancelClicked() {

        // The dialog's cancel button only closes the dialog; nothing else is stopped here.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadApkEvent(Event<DownloadProgressBean> event) {

        // 307: download progress
        if (event.getCode() == 307) {

            if (mDialog != null && mDialog.isShowing()) {
                // Applies progress only when the reported total equals mData's expected length, so
                // events whose total differs are ignored.
                if (event.getData().contentLength == mData.getFileLength()) {
                    mDialog.switchViewState(true);
                    // Scales progress to 0–10000; for example, 3846177 of 7692354 bytes gives 0.5,
                    // which is set as 5000.
                    double process = Double.valueOf(event.getData().bytesRead) / event.getData().contentLength;
                    mDialog.setProgress((int) (process * 10000));
                }
            }

        }
    }

    @Override
    public void downLoadSuccess(String file) {
        BeltaRioApplication.component().toast().shortToast("下载成功");
        File down = new File(file);
        // Installs only when the file on disk has exactly the expected length; otherwise the
        // dialog resets to its idle state so the user can retry.
        if (down.length() == mData.getFileLength()) {
            IntentUtil.installApk(this, down, getActivity().getPackageName() + ".fileprovider");
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.switchViewState(false);
                mDialog.setProgress(0);
                // Update dialogs stay open after install, while the installer dialog closes.
                if (!isUpdate) {
                    mDialog.dismiss();
                }

            }
        } else {

            if (mDialog != null && mDialog.isShowing()) {
                mDialog.switchViewState(false);
                mDialog.setProgress(0);
            }
        }

    }

    @Override
    public void downLoadFailure(Throwable t) {
        BeltaRioApplication.component().toast().shortToast("下载APK失败,请重试或按返回键退出");

        // Resets progress and relabels the button for a retry, but the installer dialog closes
        // instead.
        if (mDialog != null && mDialog.isShowing()) {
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
        // Downloads go to the app's internal Downloads directory, under the package name and an
        // install subfolder, which is created when missing.
        String cacheDirPath = BeltaRioApplication.component().storage().internalCustomDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + getActivity().getPackageName() + File.separator + "install";

        File root = new File(cacheDirPath);
        if (!root.exists()) {
            root.mkdirs();
        }
        // The file name comes from mData, so mData must already be set.
        File file = new File(root, mData.getFile());
        if (file.exists()) {
            // An earlier download with the full expected length is installed at once, without
            // fetching again.
            if (file.length() == mData.getFileLength()) {
                IntentUtil.installApk(this, file, getActivity().getPackageName() + ".fileprovider");
                if (!isUpdate) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }

            } else {
                // A file of the wrong length leads to emptying the install folder through FileUtil
                // before downloading again.
                FileUtil.clearAllFile(cacheDirPath);
                if (isUpdate) {
                    // Updates fetch from a path built from mData's version code and file name,
                    // while the installer comes from one fixed address.
                    mPresenter.downloadApk("https://update.example/UpdateFiles/CloudApp/" + mData.getCode() + "/" + mData.getFile(), file.getAbsolutePath());
                } else {
                    mPresenter.downloadApk("https://update.example/UpdateFiles/WESCloudApp/WES_v1.0_1.apk", file.getAbsolutePath());
                }


            }
        } else {

            // With no earlier file present, the folder is emptied and the download chosen by
            // isUpdate starts, as in the wrong-length case.
            FileUtil.clearAllFile(cacheDirPath);
            if (isUpdate) {
                mPresenter.downloadApk("https://update.example/UpdateFiles/CloudApp/" + mData.getCode() + "/" + mData.getFile(), file.getAbsolutePath());
            } else {
                mPresenter.downloadApk("https://update.example/UpdateFiles/WESCloudApp/WES_v1.0_1.apk", file.getAbsolutePath());
            }

        }


    }
}
