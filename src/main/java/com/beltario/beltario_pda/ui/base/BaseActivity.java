/*
 * Gives each screen its layout, view binding, injected presenter and optional EventBus
 * subscription in onCreate, releases them in onDestroy, and routes barcode input to subclass
 * hooks. Scans come from the Enter key on a ScanText or from CommonScanActivity through
 * onActivityResult. The initScanText paths end in checkAndSubUnique and the onScanSuccess hook;
 * the initScanTextTemp paths end in onScanHandle and the handleScanResult hook. In unique-code
 * mode a raw code is first checked against uniqueCodes for repeats, then shortened by a
 * member-type rule read from shared preferences, before the hook sees it. That mode needs a
 * non-null getBarScanText() override and isBarCode(true).
 */
package com.beltario.beltario_pda.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.bean.BindUserEnum;
import com.beltario.beltario_pda.config.UniqueConfig;
import com.beltario.beltario_pda.injection.components.ActivityComponent;
import com.beltario.beltario_pda.injection.components.DaggerActivityComponent;
import com.beltario.beltario_pda.injection.modules.ActivityModule;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.tools.PlayVoiceManager;
import com.beltario.beltario_pda.tools.VolumeManager;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.CommonScanActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateUserActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * T is the presenter type; the instance is field-injected and stays null when setupComponent
 * injects nothing, which onCreate and onDestroy tolerate.
 */
public abstract class BaseActivity<T extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    /**
     * Set to this in onCreate, so provideContext and translucent return or use null if called
     * before onCreate.
     */
    protected Activity mContext;
    /**
     * Filled during setupComponent; onCreate attaches the view only after that call, so an
     * injection made later leaves the presenter unattached.
     */
    @Inject
    public T mPresenter;
    private Unbinder mUnbinder;
    /**
     * Raw code from the last onScanHandle call that passed the repeat check; addUniqueCache stores
     * this raw form, so repeat checks compare raw codes rather than the shortened ones given to
     * handleScanResult.
     */
    private String scanResult;
    //硬件键盘扫描处理
    protected View.OnKeyListener onKeyListenerImp = (view, keyCode, event) -> {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            String code = ((EditText) view).getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                checkAndSubUnique(code, 338);
            }
        }
        return keyCode == KeyEvent.KEYCODE_ENTER;
    };
    /**
     * Same Enter handling as onKeyListenerImp, but the code goes to onScanHandle and so to
     * handleScanResult instead of onScanSuccess.
     */
    protected View.OnKeyListener onKeyListenerTemp = (view, keyCode, event) ->{
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            String code = ((EditText) view).getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                onScanHandle(code, 338);
            }
        }
        return keyCode == KeyEvent.KEYCODE_ENTER;
    };
    /**
     * Off until isBarCode sets it; every unique-code check needs both this flag and isUseUnique().
     */
    private boolean isBarScan = false;
    /**
     * Raw codes accepted in this activity; nothing in this class removes entries, and repeat
     * checks scan the list linearly, ignoring case.
     */
    protected ArrayList<String> uniqueCodes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero layout id skips setContentView.
        if (getResId() != 0) {
            setContentView(getResId());
        }
        mContext = this;
        // Binding follows setContentView so the views exist; initEvent and initToolBar run after
        // binding and presenter attach, so both are ready for them.
        mUnbinder = ButterKnife.bind(this);
        setStatusBar();
        setupComponent();
        //业务与控件绑定
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEvent();
        initToolBar();
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected boolean checkOperatorCache(boolean showTip){
        // A missing OPERATE_NO entry falls back to an empty list, so the result is false until at
        // least one operator id is stored.
        List<String> ids = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ArrayList<String>(), new ListAdapter());
        return !ids.isEmpty();
    }

    protected void checkOperator(boolean showTip){
        if (!checkOperatorCache(showTip)){
            // The dialog cannot be cancelled, so the user must either leave this activity with the
            // left button or open OperateUserActivity to bind a new user with the right one;
            // showTip only picks which prompt text appears.
            new AlertInfoDialog.Builder(this)
                    .setContent(showTip ? "当前为多人协作任务，是否前往绑定人员信息？"
                            : "当前未绑定操作人员信息，是否前往绑定？")
                    .setCancelable(false)
                    .setLeftText("退出")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            BaseActivity.this.finish();
                        }

                        @Override
                        public void onRightClick() {
                            OperateUserActivity.start(BaseActivity.this, BindUserEnum.NEW);
                        }
                    })
                    .show();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 全透状态栏
     */
    @SuppressWarnings("deprecation")
    private void setStatusBar() {
        // From Lollipop up the window draws the system bar background itself with a transparent
        // colour; on KitKat only the translucent-status flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(33554432);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 全透状态栏
     */
    public void translucent() {
        // Reads mContext, so it must run after onCreate; nothing changes below Oreo.
        Window window = mContext.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Display-cutout handling is limited to Pie and up, matching the RequiresApi on
                // the helper.
                handleDisplayCutoutMode(window);
            }
            int oldSysVis = window.getDecorView().getSystemUiVisibility();
            // ORing keeps the existing visibility flags while laying content out behind the status
            // bar with stable insets.
            int newSysVis = oldSysVis | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(newSysVis);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(0x40000000);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private static void handleDisplayCutoutMode(final Window window) {
        // Root window insets exist only once the decor view is attached, so an unattached view
        // defers the work to a one-shot listener that removes itself before running.
        final View decorView = window.getDecorView();
        if (ViewCompat.isAttachedToWindow(decorView)) {
            realHandleDisplayCutoutMode(window, decorView);
        } else {
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    realHandleDisplayCutoutMode(window, v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private static void realHandleDisplayCutoutMode(final Window window, View v) {
        // Switches to short-edges cutout mode only when the device reports a cutout; with no
        // insets or no cutout the window attributes stay as they were.
        WindowInsets windowInsets = v.getRootWindowInsets();
        if (windowInsets == null) {
            return;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attrs);
    }

    /**
     * 异常界面通用提示
     *
     * @param message
     */
    @Override
    public void onError(String message) {
        // Errors show as an info toast here, the same as onInfoAlert, while BaseFragment.onError
        // uses the error toast.
        BeltaRioApplication.component().toast().info(message);
    }

    /**
     * 成功界面通用提示
     *
     * @param message
     */
    @Override
    public void onSuccessAlert(String message) {
        BeltaRioApplication.component().toast().success(message);
    }

    /**
     * 不成功提示通用提示（INFO级别,非异常）
     *
     * @param message
     */
    @Override
    public void onInfoAlert(String message) {
        BeltaRioApplication.component().toast().info(message);
    }

/****************************************************扫码************************************************************************/

    @LayoutRes
    protected abstract int getResId();

    /**
     * 初始ToolBar
     */
    protected abstract void initToolBar();

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * 注入页面Component
     */
    protected abstract void setupComponent();

    protected void initScanText(ScanText et) {
        // Both the key path and the scan button end in checkAndSubUnique and onScanSuccess.
        et.setOnKeyListener(onKeyListenerImp);
        et.setOnScanListener(this::jumpToScan);
    }
    protected void initScanTextTemp(ScanText et) {
        // Both the key path and the scan button end in onScanHandle and handleScanResult.
        et.setOnKeyListener(onKeyListenerTemp);
        et.setOnScanListener(this::jumpToScanTemp);
    }

    /**
     * 扫码处理
     */
    protected void onScanHandle(String result, int resultCode) {
        // Repeats, format errors and any exception from subUniqueCode or the subclass's
        // handleScanResult each play a sound, show a toast and clear the scan box; the code is not
        // cached here, so the subclass calls addUniqueCache once it accepts the scan.
        if (isUniqueRepeat(result)) {
            scanRepeatVoice();
            BeltaRioApplication.component().toast().shortToast("当前唯一码已被扫描");
            if (getBarScanText() != null) {
                getBarScanText().setText("");
            }
        } else {
            try {
                // Saved before handleScanResult runs, so an addUniqueCache call made inside it
                // records this raw code.
                scanResult = result;
                handleScanResult(subUniqueCode(result));
            } catch (Exception e) {
                if (getBarScanText() != null) {
                    getBarScanText().setText("");
                }
                scanErrorVoice();
                BeltaRioApplication.component().toast().shortToast(e.getMessage());
            }
        }
    }

    protected boolean isUniqueRepeat(String result) {
        // Returns false unless unique mode and bar scanning are both on.
        if (isUseUnique() && isBarScan) {
            for (int i = 0; i < uniqueCodes.size(); i++) {
                if (uniqueCodes.get(i).equalsIgnoreCase(result)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empty hook for the onScanHandle path; it receives the shortened code and may throw to have
     * its message shown in a toast.
     */
    protected void handleScanResult(String result) {
    }

    /**
     * With unique mode off the code passes through unchanged; an unknown member type yields an
     * empty string.
     */
    protected String subUniqueCode(String result) throws Exception {
        if (isUseUnique() && isBarScan) {
            int length = result.length();
            switch (BeltaRioApplication.component().sp().getString("UNIQUECODE_MEMBER_TYPE", "")) {
                case "9802":
                    // Matching the whole pattern against one character is true exactly when that
                    // character is an ASCII letter.
                    boolean isEn = Pattern.matches(".*[a-zA-Z]+.*", result.substring(0, 1));
                    boolean is92 = result.startsWith("92");
                    //分为字母或92开头的逻辑和其他逻辑
                    if ((isEn || is92) ? length >= 21 : length >= 20) {
                        result = result.substring(0, isEn || is92 ? 16 : 15);
                    } else {
                        throw new Exception("扫描唯一码格式错误");
                    }
                    break;
                case "9803":
                    // Drops the last 6 characters, so a 10-character code keeps 4; a code of 6 or
                    // fewer characters is rejected.
                    if (length > 6) {
                        result = result.substring(0, result.length() - 6);
                    } else {
                        throw new Exception("扫描唯一码格式错误");
                    }
                    break;
                default:
                    result = "";
                    break;
            }
        }
        return result;
    }

    /**
     * Stores something only while bar scanning and unique mode are both on.
     */
    protected void addUniqueCache() {
        if (isBarScan && isUseUnique()) {
            uniqueCodes.add(scanResult);
        }
    }

    /**
     * Applies the same repeat check and shortening as isUniqueRepeat and subUniqueCode, but
     * reports format errors itself with a sound, a toast and a cleared box instead of throwing.
     */
    private void checkAndSubUnique(String result, int resultCode) {
        String u = result;
        if (isUseUnique() && isBarScan) {
            for (int i = 0; i < uniqueCodes.size(); i++) {
                if (uniqueCodes.get(i).equalsIgnoreCase(result)) {
                    scanRepeatVoice();
                    BeltaRioApplication.component().toast().shortToast("当前唯一码已被扫描");
                    if (getBarScanText() != null) {
                        getBarScanText().setText("");
                    }
                    return;
                }
            }
            int length = result.length();
            switch (BeltaRioApplication.component().sp().getString("UNIQUECODE_MEMBER_TYPE", "")) {
                case "9802":
                    boolean isEn = Pattern.matches(".*[a-zA-Z]+.*", result.substring(0, 1));
                    boolean is92 = result.startsWith("92");
                    //分为字母或92开头的逻辑和其他逻辑
                    if ((isEn || is92) ? length >= 21 : length >= 20) {
                        u = result.substring(0, isEn || is92 ? 16 : 15);
                    } else {
                        scanErrorVoice();
                        BeltaRioApplication.component().toast().shortToast("扫描唯一码格式错误");
                        if (getBarScanText() != null) {
                            getBarScanText().setText("");
                        }
                        return;
                    }
                    break;
                case "9803":
                    if (length > 6) {
                        u = result.substring(0, result.length() - 6);
                    } else {
                        scanErrorVoice();
                        BeltaRioApplication.component().toast().shortToast("扫描唯一码格式错误");
                        if (getBarScanText() != null) {
                            getBarScanText().setText("");
                        }
                        return;
                    }
                    break;
                default:
                    u = "";
                    break;

            }
        }
        // The raw code is cached whenever the hook returns true, even with unique mode off, but
        // only unique mode reads the cache; returning false lets the same code be scanned again.
        if (onScanSuccess(u, resultCode)) {
            uniqueCodes.add(result);
        }
    }

    /**
     * The default accepts every scan; resultCode is 337 for camera scans and 338 for Enter-key
     * scans.
     */
    protected boolean onScanSuccess(String result, int resultCode) {
        return true;
    }

    protected boolean isUseUnique() {
        // Needs a scan box, a MEMBER_ID accepted by UniqueConfig.isUniqueCode and the box's own
        // unique flag; with no box the mode is off.
        ScanText barScanText = getBarScanText();
        if (barScanText != null) {
            return UniqueConfig.isUniqueCode(BeltaRioApplication.component().sp().getString("MEMBER_ID", "")) && barScanText.isUseUnique();
        } else {
            return false;
        }
    }

    protected ScanText getBarScanText() {
        // The default null turns unique mode off and makes isBarCode throw.
        return null;
    }

    protected void isBarCode(boolean isBarScan) {
        // The flag is stored before the null check, so it stays set even when the exception is
        // thrown.
        this.isBarScan = isBarScan;
        ScanText barScanText = getBarScanText();
        if (barScanText != null) {
            barScanText.isShowUnique(isBarScan);
        } else {
            throw new NullPointerException("使用唯一码，必须调用getBarScanText()方法，并返回不为空的扫描框对象");
        }

    }

    /**
     * 扫码后震动提示
     */
    public void shockAlert() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 1000 ms.
        vibrator.vibrate(1000);
    }

    /**
     * 扫码成功提示
     */
    public void successVoice() {
        // Each sound helper calls setVoice(100) on a new VolumeManager, then plays one raw
        // resource.
        new VolumeManager(this).setVoice(100);
        PlayVoiceManager.with(this).play(R.raw.voice_success);
    }



    /**
     * 扫码失败提示
     */
    public void errorVoice() {
        new VolumeManager(this).setVoice(100);
        PlayVoiceManager.with(this).play(R.raw.voice_error);
    }

    public void scanErrorVoice() {
        new VolumeManager(this).setVoice(100);
        PlayVoiceManager.with(this).play(R.raw.scan_error);
    }

    public void scanRepeatVoice() {
        new VolumeManager(this).setVoice(100);
        PlayVoiceManager.with(this).play(R.raw.scan_repeat);
    }

    public void scanVoice(int voice) {
        new VolumeManager(this).setVoice(100);
        PlayVoiceManager.with(this).play(voice);
    }

    public void scanVoice(Integer[] voice) {
        new VolumeManager(this).setVoice(100);
        // Makes one play call per resource, in array order.
        for (int i = 0; i < voice.length; i++) {
            PlayVoiceManager.with(this).play(voice[i]);
        }
    }

    /**
     *  扫描事件，可通过isScan()进行判断
     */
    public boolean isScan() {
        return true;
    }

    public void jumpToScan() {
        // The reply comes back in onActivityResult under request code 336 and goes to
        // checkAndSubUnique.
        startActivityForResult(new Intent(this, CommonScanActivity.class), 336);
    }
    public void jumpToScanTemp() {
        // Request code 339 sends the reply to onScanHandle instead.
        startActivityForResult(new Intent(this, CommonScanActivity.class), 339);
    }

/****************************************************扫码************************************************************************/


    /**
     * 依赖注入
     *
     * @return
     */
    protected ActivityComponent getActivityComponent() {
        // Each call builds a new component from the application component and an ActivityModule
        // for this activity.
        return DaggerActivityComponent.builder()
                .applicationComponent(BeltaRioApplication.component())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        // mUnbinder is assigned in onCreate, so this teardown depends on onCreate having run.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnbinder.unbind();
        // Registration is checked on both sides, so a subclass that registers itself is neither
        // registered twice nor left registered.
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)){
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 是否使用 EventBus
     */
    protected boolean isUseEventBus() {
        return false;
    }

    @Override
    public <R> LifecycleTransformer<R> toLifecycle() {
        // Gives the presenter an RxLifecycle transformer tied to this activity's lifecycle.
        return bindToLifecycle();
    }

    @Override
    public Context provideContext() {
        return mContext;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 337 from the scanner is handled; any other result, such as a cancelled
        // scan, is ignored.
        if (requestCode == 336 && resultCode == 337) {
            String result = data.getStringExtra("info");
            if (!TextUtils.isEmpty(result)) {
                checkAndSubUnique(result.trim(), 337);
            }
        }else if (requestCode == 339 && resultCode == 337) {
            String result = data.getStringExtra("info");
            if (!TextUtils.isEmpty(result)){
                // Passes 338 to onScanHandle, the same value the Enter-key listeners pass.
                onScanHandle(result.trim(), 338);
            }
        }
    }
}
