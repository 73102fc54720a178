/*
 * Login screen that holds sign-in back until permissions are granted, then checks for a newer app
 * version and runs the update download and install. initEvent asks the presenter to check
 * permissions, and the presenter answers through setPermissionState or showPermissionDialog. Only
 * a granted state calls getVersion, whose result arrives in onSuccess and may open the
 * DownloadDialog. The dialog's callbacks (beginDownload, cancelClicked), the presenter's download
 * callbacks and the EventBus progress events all read mData and mDialog, so a version result must
 * have set mData before any download step runs. A login click re-checks permission and both fields
 * before handing the credentials to the presenter.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.os.Environment;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.bean.BindUserEnum;
import com.beltario.beltario_pda.http.download.DownloadProgressBean;
import com.beltario.beltario_pda.tools.ActivityManager;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.beltario.beltario_pda.ui.bean.UpdateInfoBean;
import com.beltario.beltario_pda.ui.contact.main.LoginContact;
import com.beltario.beltario_pda.ui.presenterImp.main.LoginPresenter;
import com.beltario.beltario_pda.utils.FileUtil;
import com.beltario.beltario_pda.utils.IntentUtil;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.DownloadDialog;
import com.beltario.beltario_pda.widget.dialog.ReviewDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContact.View, DownloadDialog.DownloadListener {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.et_user_account)
    EditText edUsername;

    @BindView(R.id.et_user_password)
    EditText edPassword;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.iv_login_title)
    ImageView ivLoginTitle;

    @BindView(R.id.tv_copyright)
    TextView tvCopyright;

    /**
     * Time of the last cancel press in cancelClicked, in epoch milliseconds. It starts at 0, so
     * the first press is always far more than 2000 ms later and only warns.
     */
    private long firstTime = 0;

    /**
     * Created once in initEvent and reused by every later permission check and request.
     */
    private RxPermissions rxPermissions;

    /**
     * Stays false until the presenter reports a grant through setPermissionState, and the login
     * click refuses to proceed while it is false.
     */
    private boolean permissionState;

    /**
     * Built lazily by showUpdateDialog and then reused. The callbacks null-check it because no
     * update may have been offered yet.
     */
    private DownloadDialog mDialog;

    /**
     * Version info from the last GET_VERSION_SUCCESS message. It supplies the dialog text, the
     * file name, the version code for the download path and the expected byte length used to
     * verify downloads and filter progress events.
     */
    private UpdateInfoBean.VerBean mData;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(LoginActivity.this);
    }

    @Override
    protected void initToolBar() {
        // The toolbar stays invisible, but the builder still applies the status bar colour and the
        // back listener.
        idToolbar.setVisibility(View.INVISIBLE);
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(LoginActivity.this))
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        LoginActivity.this.finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        rxPermissions = new RxPermissions(LoginActivity.this);
        // The permission check starts here, so the version check and the whole update flow begin
        // only after the presenter calls setPermissionState(true).
        mPresenter.checkPermission(rxPermissions);
        edUsername.clearFocus();
        edPassword.clearFocus();
        // One watcher serves both fields and re-reads both on every change, so the button is
        // enabled only while neither field is empty. Whitespace-only text still enables it, but
        // onViewClicked trims the text and rejects it.
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isClear = TextUtils.isEmpty(edUsername.getText()) || TextUtils.isEmpty(edPassword.getText());
                btnLogin.setEnabled(!isClear);
            }
        };
        edUsername.addTextChangedListener(mTextWatcher);
        edPassword.addTextChangedListener(mTextWatcher);
        Calendar mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        String copyright = String.format(Locale.CHINA, "Copyright © 2007 - %d www.vendor.example 版权所有",
                year);
        tvCopyright.setText(copyright);
    }

    private void loginWithDefaultAccount(View view) {
        mPresenter.loginServer("YOUR_ACCOUNT", "YOUR_PASSWORD");
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what){
            case LoginPresenter.GET_VERSION_SUCCESS:
                mData = (UpdateInfoBean.VerBean) msg.obj;
                // An empty code skips the check. Otherwise the dialog opens only when the remote
                // code, parsed as an int, is strictly greater than the local version: local 12
                // with remote "13" opens it, while remote "12" does nothing.
                if (!TextUtils.isEmpty(mData.getCode()) && SystemUtil.getLocalVersion() < Integer.parseInt(mData.getCode())){
                    showUpdateDialog();
                }
                break;
        }

    }

    /**
     * The dialog is built from the content of the first mData and reused afterwards, and it is
     * shown only if it is not already visible, so repeated version results never stack dialogs.
     */
    private void showUpdateDialog(){
        //显示一个下载的进度条窗口
        if (mDialog == null){
            mDialog = new DownloadDialog(mContext, mData.getContent(), this);
        }
        if (!mDialog.isShowing()){
            mDialog.show();
        }
    }

    /**
     * Checks run in a fixed order: permission first (request again and warn), then the trimmed
     * user name, then the trimmed password. The first failure shows its warning and returns
     * without calling the presenter.
     */
    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        String username = edUsername.getText().toString().trim();
        String userPass = edPassword.getText().toString().trim();
        if (!permissionState) {
            mPresenter.checkPermission(rxPermissions);
            BeltaRioApplication.component().toast().warn(R.string.permissions_hint);
            return;
        }
        if (TextUtils.isEmpty(username)) {
            BeltaRioApplication.component().toast().warn(R.string.login_wms_accounts_hint);
            return;
        }
        if (TextUtils.isEmpty(userPass)) {
            BeltaRioApplication.component().toast().warn(R.string.login_wms_pwd_hint);
            return;
        }
        mPresenter.loginServer(username, userPass);
    }

    @Override
    public void showPermissionDialog() {
        // Confirming this dialog asks the presenter to request the permissions again through the
        // same RxPermissions instance.
        new AlertInfoDialog.Builder(LoginActivity.this)
                .setContent(getString(R.string.open_permission_info))
                .setAlertClickListener(() -> mPresenter.getPermission(rxPermissions))
                .show();
    }

    @Override
    public void setPermissionState(boolean permissionState) {
        this.permissionState = permissionState;
        // Only a granted state starts the version check.
        if (permissionState){
            mPresenter.getVersion();
        }
    }

    @Override
    public void jumpToMain(ArrayList<ModelInfo.ModuleBean> list) {
        // Opens the operator screen in LOGIN mode and finishes this one, so Back does not return
        // to the login form.
        OperateUserActivity.start(LoginActivity.this, BindUserEnum.LOGIN);
        finish();
    }

    @Override
    public void downLoadSuccess(String filePath) {
        // A finished download is trusted only if its byte size equals the expected fileLength
        // exactly. Only then is it installed through the FileProvider authority
        // "<package>.fileprovider". In both branches the visible dialog returns to its idle view
        // with progress 0.
        File file = new File(filePath);
        if (file.length() == mData.getFileLength()){
            BeltaRioApplication.component().toast().shortToast(getString(R.string.download_success));
            IntentUtil.installApk(LoginActivity.this, file, getPackageName()+".fileprovider");
            if (mDialog != null && mDialog.isShowing()){
                mDialog.switchViewState(false);
                mDialog.setProgress(0);
            }
        }else {
            BeltaRioApplication.component().toast().shortToast(getString(R.string.download_fail));
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.switchViewState(false);
                mDialog.setProgress(0);
            }
        }
    }

    @Override
    public void downLoadFailure(Throwable t) {
        // On failure the dialog label changes to a retry prompt and the progress is reset to 0.
        BeltaRioApplication.component().toast().shortToast(getString(R.string.download_fail));
        if (mDialog != null && mDialog.isShowing()){
            mDialog.setUpdateText("点击重试");
            mDialog.switchViewState(false);
            mDialog.setProgress(0);
        }
    }

    @Override
    public void showApplyInfoDialog() {
        new ReviewDialog(mContext, (nickName, phoneNumber, workNo, userCode) -> mPresenter.submitApplyInfo(nickName, phoneNumber, userCode, workNo)).show();
    }

    /**
     * The install folder is <Downloads>/<package>/install. It sits under the external public
     * Downloads directory when external storage is mounted, and under the internal directory
     * otherwise.
     */
    @Override
    public void beginDownload() {
        String filePath;
        if (Environment.MEDIA_MOUNTED.equals(BeltaRioApplication.component().storage().externalRootDirState())){
            filePath = BeltaRioApplication.component().storage().externalPublicDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + File.separator + getPackageName() + File.separator + "install";
        }else {
            filePath = BeltaRioApplication.component().storage().internalCustomDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + File.separator + getPackageName() + File.separator + "install";
        }
        File filePath2 = new File(filePath);
        if (!filePath2.exists()){
            // Creates the folder chain before the APK path inside it is used.
            filePath2.mkdirs();
        }
        File apkPath = new File(filePath2, mData.getFile());
        // A file already present with exactly the expected length is installed directly and
        // nothing is downloaded. A file with any other length counts as stale or partial.
        if (apkPath.exists()){
            if (apkPath.length() == mData.getFileLength()){
                IntentUtil.installApk(LoginActivity.this, apkPath, getPackageName()+".fileprovider");
            }else {
                // The whole install folder is cleared before a new download, so old versions or
                // partial files do not pile up. The download URL is built from the version code
                // and the file name.
                FileUtil.clearAllFile(filePath);
                mPresenter.downloadApk("https://updateapp.vendor.example/UpdateFiles/CloudApp/" + mData.getCode() + "/" + mData.getFile(), apkPath.getAbsolutePath());
            }
        }else {
            FileUtil.clearAllFile(filePath);
            mPresenter.downloadApk("https://updateapp.vendor.example/UpdateFiles/CloudApp/" + mData.getCode() + "/" + mData.getFile(), apkPath.getAbsolutePath());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadApkEvent(Event<DownloadProgressBean> event){
        // Only events with code 307 are handled. Progress is applied only while the dialog is
        // showing and the event's contentLength equals the expected length, so progress from other
        // downloads is ignored.
        if (event.getCode() == 307){
            if (mDialog != null && mDialog.isShowing() && event.getData().contentLength == mData.getFileLength()){
                mDialog.switchViewState(true);
                // Progress is scaled to 0..10000: 2,500,000 of 10,000,000 bytes gives 0.25, which
                // becomes 2500.
                double fraction = (double) event.getData().bytesRead/event.getData().contentLength;
                mDialog.setProgress((int)(fraction * 10000));
            }
        }
    }

    @Override
    public void cancelClicked() {
        // The first cancel press warns and records the time. A second press within 2000 ms
        // finishes all activities: presses at 10000 ms and 11500 ms are 1500 ms apart, so the app
        // closes.
        if ((System.currentTimeMillis() - firstTime) < 2000){
            ActivityManager.getInstance().finishAllActivity();
        }else {
            BeltaRioApplication.component().toast().warn(getString(R.string.update_force_hint));
            firstTime = System.currentTimeMillis();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_login;
    }
}
