/*
 * Screen that takes a scanned code, asks the presenter for the matching inbound order data, and on
 * success opens IntoBoxActivity with the returned list and the code. The base activity supplies
 * the setup hooks (component injection, toolbar, events, layout) and the scan entry point.
 * onScanSuccess hands the code to mPresenter.getIntoOrderInfo, and the result comes back through
 * the BoxContact.View callbacks: onSuccess starts the next screen and onError shows a short toast.
 * The scanned code is kept in a field between the request and the callback, because the success
 * Message only carries the list.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 入库组箱订单号扫描界面.
 */
public class IntoCodeActivity extends BaseActivity<BoxPresenter> implements BoxContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    /**
     * Last accepted scan, set before the presenter request so onSuccess can send it as INFO_KEY;
     * each new scan overwrites it, so a reply to an earlier request goes out with the latest code.
     */
    private String scanCode;


    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("入库组箱")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        IntoCodeActivity.this.finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_into_code;
    }

    @Override
    protected boolean onScanSuccess(String msg, int type) {
        // When the base class rejects the scan, nothing is added to history, stored or requested,
        // and false is passed back.
        if (!super.onScanSuccess(msg, type)) {
            return false;
        }
        // History, field and request are updated in this order so scanCode already holds this code
        // by the time any callback reads it.
        etScanCode.addHistory(msg);
        this.scanCode = msg;
        mPresenter.getIntoOrderInfo(msg);

        return true;
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        // msg.obj is cast to a raw ArrayList; any other object type throws ClassCastException
        // here. Since ArrayList is Serializable, putExtra below stores it as a Serializable extra,
        // so its elements must be serializable too.
        ArrayList intoBoxBeans = (ArrayList) msg.obj;
        Intent intent = new Intent(this,IntoBoxActivity.class);
        intent.putExtra("LIST_KEY",intoBoxBeans);
        intent.putExtra("INFO_KEY",scanCode);
        // This activity stays open under IntoBoxActivity, so going back returns to the scan
        // screen.
        startActivity(intent);
    }

}
