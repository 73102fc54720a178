/*
 * Final step of box grouping: takes a list of BoxPosInfo items and codes from the Intent, lets the
 * user scan a box mark, then asks BoxPresenter to bind the items to it. The confirm button stays
 * hidden until a scan is accepted, so a bind request is only sent once a code has been scanned.
 * Whether an "INFO_KEY" code was passed decides which presenter call runs. On success the screen
 * shows a toast, posts event 406 and closes 500 ms later.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxPosInfo;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 功能描述:商品组箱-商品绑定空唛
 */
public class BoxBindActivity extends BaseActivity<BoxPresenter> implements BoxContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm_bind)
    Button btnConfirmBind;
    /**
     * Items to bind, read from the "LIST_KEY" extra and passed unchanged to whichever presenter
     * call runs.
     */
    private ArrayList<BoxPosInfo> list;
    /**
     * Null or empty selects the storage-location path in onViewClicked; any other value selects
     * the inbound path.
     */
    private String inCode;
    private String posCode;

    @Override
    protected int getResId() {
        return R.layout.activity_box_bind;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("绑定空唛")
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
        // All three extras are read here, so a caller must put them on the Intent before starting;
        // InBoxActivity sets only LIST_KEY and ID_KEY, which leaves inCode null.
        list = getIntent().getParcelableArrayListExtra("LIST_KEY");
        inCode = getIntent().getStringExtra("INFO_KEY");
        posCode = getIntent().getStringExtra("ID_KEY");
        initScanText(etScanCode);
        // Hidden until onScanSuccess accepts a code.
        btnConfirmBind.setVisibility(View.GONE);
    }

    @Override
    protected boolean onScanSuccess(String code, int type) {
        // If the base class rejects the scan, nothing changes and the button stays hidden.
        if (!super.onScanSuccess(code, type)) return false;
        etScanCode.addHistory(code);
        etScanCode.setText(code);
        btnConfirmBind.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message msg) {
        // Calls onError only to reuse its toast, here with the success text.
        onError("组箱操作成功");
        // InBoxActivity finishes when it receives event 406, so that screen closes along with this
        // one.
        EventBusUtil.sendEvent(new Event<>(406));
        // finish runs from a timer 500 ms after success instead of at once.
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(f -> finish());
    }

    @OnClick(R.id.btn_confirm_bind)
    public void onViewClicked() {
        // The scanned text is trimmed before it is sent; TextUtils.isEmpty is true for both null
        // and "".
        if (TextUtils.isEmpty(inCode)) {
            //库位绑定箱码
            mPresenter.inBindMark(etScanCode.getText().trim(), posCode, list);
        } else {
            //入库绑定箱码
            mPresenter.intoBindMark(inCode, etScanCode.getText().trim(), list);
        }

    }
}
