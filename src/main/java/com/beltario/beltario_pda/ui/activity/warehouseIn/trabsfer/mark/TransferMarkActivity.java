/*
 * Scans a box-mark or tray code and asks the presenter for the matching mark records, sending the
 * member ID that initEvent reads from shared preferences. On success it opens
 * TransferMarkOnActivity and passes it the returned list. It stays open underneath and listens on
 * the event bus. When TransferMarkOnActivity posts event 305 after a successful commit, this
 * screen finishes too, so both screens close together.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.mark;

import android.content.Intent;
import android.os.Message;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.TransferMarkInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferMarkContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.mark.TransferMarkPresenter;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferMarkActivity extends BaseActivity<TransferMarkPresenter> implements TransferMarkContract.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;

    /**
     * Parsed once in initEvent from the "MEMBER_ID" preference string and sent as text with every
     * lookup.
     */
    private int memberID;

    @Override
    protected boolean onScanSuccess(String barcode, int type) {
        // The base class decides whether the scan is accepted; if it refuses, nothing is recorded
        // or queried.
        if (!super.onScanSuccess(barcode, type)) {
            return false;
        }
        // History is added before the request, so a code whose lookup fails still appears in the
        // history.
        edBarCode.addHistory(barcode);
        // memberID + "" turns the int into text; for example, 12 becomes "12".
        mPresenter.getShoppingMarkInfo(barcode, memberID + "");
        return true;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * 返回View
     */
    @Override
    protected int getResId() {
        return R.layout.activity_transfer;
    }


    /**
     * 添加依赖的实例
     */
    @Override
    protected void setupComponent() {
        getActivityComponent()
                .inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder
                .builder(idToolbar, new WeakReference<>(this))
                .setTitle(getString(R.string.transfer_shopping_mark_title))
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();

                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        edBarCode.setHint("箱唛号(托盘号)");
        initScanText(edBarCode);
        // Read here rather than at each scan, so a later change to the preference is only picked
        // up when the screen is recreated.
        memberID = NumberUtils.getIntegerValue(BeltaRioApplication.component().sp().getString("MEMBER_ID"));
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    public void onSuccess(Message msg) {
        // The presenter puts the record list in msg.obj; the cast is unchecked and assumes that
        // type.
        jumpToTransfer((List<TransferMarkInfo>) msg.obj);
    }

    private void jumpToTransfer( List<TransferMarkInfo> markInfoList) {
        Intent intent = new Intent(this, TransferMarkOnActivity.class);
        // The cast needs the list to be an ArrayList at runtime; TransferMarkOnActivity reads it
        // back under the same "obj" key.
        intent.putParcelableArrayListExtra("obj", (ArrayList<? extends Parcelable>) markInfoList);
        startActivity(intent);
    }


    /**
     * POSTING runs the handler on whatever thread sent the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        // 305 is the code TransferMarkOnActivity posts after a successful commit; events with any
        // other code are ignored.
        if (event.getCode() == 305) {
            finish();
        }
    }

}
