/*
 * Lets the operator replace or add a box mark for a sort task: the screen first verifies the
 * existing mark, then takes a new mark and sends it to SortTaskPresenter. The TYPE_KEY extra picks
 * add or replace mode. A mark passed as OBJECT_KEY means the screen was opened from picking, and
 * then the old mark is checked locally against that bean instead of through the presenter. Scans
 * move through the steps using the isVerifyOld flag, and the confirm button submits. Presenter
 * results arrive in onSuccess, whose final steps post event 408 with the resulting mark and close
 * the screen after 500 ms.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.MarkInfoBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 替换或追加箱唛
 */
public class SortOperaMarkActivity extends BaseActivity<SortTaskPresenter> implements SortTaskContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_old_mark)
    TextView tvOldMark;
    @BindView(R.id.tv_new_mark)
    TextView tvNewMark;
    @BindView(R.id.btn_confirm_opera)
    TextView btnConfirmOpera;
    @BindView(R.id.tv_box_type)
    TextView tvBoxType;

    /**
     * False until the old mark has been verified; while false every scan is treated as the old
     * mark, afterwards as the new one.
     */
    private boolean isVerifyOld;
    /**
     * True means add mode, false means replace mode; it is read from TYPE_KEY with true as the
     * default, once in initToolBar for the title and again in initEvent.
     */
    private boolean isAdd;
    private String oldMark;
    /**
     * Starts as the mark passed in by the picking screen and is overwritten with the mark returned
     * in OPERATE_NET_MARK_SUCCESS before updateNewMark is called.
     */
    private MarkInfoBean markInfoBean;
    /**
     * True only when OBJECT_KEY carried a mark; it switches old-mark checking from the presenter
     * to a local comparison.
     */
    private boolean isPicking;
    /**
     * Starts from the CollectID extra and is replaced by the value returned when the presenter
     * confirms a scanned old mark.
     */
    private String collectID;
    private String batchTaskID;

    @Override
    protected int getResId() {
        return R.layout.activity_sort_opera_mark;
    }

    @Override
    protected void initToolBar() {
        isAdd = getIntent().getBooleanExtra("TYPE_KEY", true);
        ToolbarBuilder.builder(idToolbar, new WeakReference<Context>(this))
                .setTitle(isAdd ? "追加箱唛" : "替换箱唛")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        collectID = getIntent().getStringExtra("CollectID");
        batchTaskID = getIntent().getStringExtra("BatchTaskID");
        isAdd = getIntent().getBooleanExtra("TYPE_KEY", true);
        markInfoBean = getIntent().getParcelableExtra("OBJECT_KEY");
        if (markInfoBean != null) {
            isPicking = true;
        }
        initScanText(etScanCode);
        btnConfirmOpera.setText(isAdd ? "确认追加" : "确认替换");
        tvBoxType.setText(isAdd ? "追加箱唛" : "替换箱唛");
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // A non-empty result means the scanned old mark exists; its string becomes the collect
            // ID for later calls, and scanning moves on to the new mark.
            case SortTaskPresenter.CHECK_MARK_EXIST:
                //旧箱唛验证结果
                if (message.obj != null && !TextUtils.isEmpty(message.obj.toString())) {
                    etScanCode.setHint("新箱唛（输入或扫描）");
                    isVerifyOld = true;
                    tvOldMark.setText(oldMark);
                    collectID = message.obj.toString();
                } else {
                    onError("当前箱唛扫描验证失败");
                }
                break;
            case SortTaskPresenter.OPERATE_NET_MARK_SUCCESS:

                // From picking in add mode the returned mark is posted at once; from picking in
                // replace mode updateNewMark always gets false, while outside picking it gets the
                // isAdd flag.
                MarkInfoBean checkMarkBean = (MarkInfoBean) message.obj;
                //来自拣货单
                if (isPicking) {

                    //追加箱唛
                    if (isAdd) {

                        // Event 408 carries the new mark back to SortPickingActivity, which uses
                        // it as the current mark for later sort details.
                        EventBusUtil.sendEvent(new Event<>(408, checkMarkBean));
                        Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(aLong -> finish());
                    } else {
                        this.markInfoBean = checkMarkBean;
                        mPresenter.updateNewMark(false, batchTaskID, collectID, tvOldMark.getText().toString(), markInfoBean.getMarkCode(), markInfoBean.getMarkID() + "");
                    }
                } else {

                    this.markInfoBean = checkMarkBean;
                    mPresenter.updateNewMark(isAdd, batchTaskID, collectID, tvOldMark.getText().toString(), markInfoBean.getMarkCode(), markInfoBean.getMarkID() + "");

                }

                break;
            case SortTaskPresenter.OPERATE_MARK_SUCCESS:
                // Posts the current markInfoBean, which the OPERATE_NET_MARK_SUCCESS branch sets
                // before calling updateNewMark, then closes after 500 ms.
                EventBusUtil.sendEvent(new Event<>(408, markInfoBean));
                Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(aLong -> finish());
                break;
        }
    }

    /**
     * tvNewMark is filled only after the old mark passed verification, so a non-empty new mark
     * also means tvOldMark holds the verified old mark; with an empty new mark the click does
     * nothing.
     */
    @OnClick(R.id.btn_confirm_opera)
    public void onViewClicked() {
        if (!TextUtils.isEmpty(tvNewMark.getText())) {
            if (isAdd) {
                //追加箱唛
                mPresenter.addMark(batchTaskID, collectID, tvOldMark.getText().toString(), tvNewMark.getText().toString());
            } else {
                //替换箱唛
                mPresenter.replaceMark(batchTaskID, collectID, tvOldMark.getText().toString(), tvNewMark.getText().toString());
            }
        }
    }

    @Override
    protected boolean onScanSuccess(String code, int codeType) {

        // Stops when the base class rejects the scan; otherwise the code goes into the scan
        // history and the method returns true.
        if (!super.onScanSuccess(code, codeType)) return false;

        etScanCode.addHistory(code);
        if (!isVerifyOld) {

            //如果来自于拣货单，则校验是否箱唛扫描错误
            if (isPicking) {
                // Case-insensitive match against the picking mark, so scanning "ab12" matches a
                // mark "AB12".
                if (code.equalsIgnoreCase(markInfoBean.getMarkCode())) {
                    etScanCode.setHint("新箱唛（输入或扫描）");
                    isVerifyOld = true;
                    tvOldMark.setText(code);
                } else {
                    onError("当前箱唛扫描验证失败");
                }
            } else {
                //验证旧箱唛
                mPresenter.checkIsOldMark(batchTaskID, code);
                oldMark = code;
            }
        } else {
            //扫描新箱码
            tvNewMark.setText(code);
        }
        return true;
    }
}
