/*
 * Takes a scanned outbound, box, shipment or tray code and asks the presenter for the matching
 * connection rows. When the OUT_CONNECT_MSG reply arrives, it opens the confirm screen with those
 * rows. This screen does not finish, so the next code can be scanned after coming back.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.connect;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BOutConnectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BConnectContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BConnectPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * B2B出库连接：扫描出库单号、箱号、面单号或托盘码，查到出库连接信息后去确认
 */
public class B2BConnectStartActivity extends BaseActivity<B2BConnectPresenter> implements B2BConnectContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_connect_start;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B出库连接")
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
    protected void initEvent() {
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void handleScanResult(String code) {
        // The code goes into the scan history before the lookup, so it is kept even when the
        // lookup finds nothing.
        etScanCode.addHistory(code);
        mPresenter.getOutOrderMsg(code);
    }

    @Override
    public void onSuccess(Message msg) {
        if (msg.what == B2BConnectPresenter.OUT_CONNECT_MSG) {
            // The reply's List is copied into an ArrayList because start takes that type to put
            // into the intent.
            B2BConnectConfirmActivity.start(this, new ArrayList<>((List<B2BOutConnectBean>) msg.obj));
        }
    }
}
