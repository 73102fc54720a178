/*
 * Lets the operator scan or type a goods barcode for the storage location passed in by the
 * previous screen, then routes on the put-away rows the presenter returns. The location is read
 * from the STOCK_KEY extra in initEvent. Each accepted scan is added to the field's history,
 * stored in mCode, and sent with the location to requestList. The presenter answers through
 * onSuccess or onError. One usable row opens the confirm screen directly, and several rows open
 * the batch picker, which runs the same query again. An event with code 338 closes this screen.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.TransferOnBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOnSelectBatchContact;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOnSelectBatchPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 移库上架（输入条码扫描界面）
 */
public class TransferOnScanCodeActivity extends BaseActivity<TransferOnSelectBatchPresenter> implements TransferOnSelectBatchContact.View {
    /**
     * Intent extra key for the location code, read and written by the stock scan screen, this
     * screen, the batch picker and the confirm screen.
     */
    public static final String STOCK_KEY = "stock_key";
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarcode;

    private String mStock;
    /**
     * Barcode of the last accepted scan, kept so the batch picker is handed the same code the
     * query used.
     */
    private String mCode;

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_on_scan_code;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("移库上架").setLeft(false)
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
                }).bind();
    }

    @Override
    protected boolean onScanSuccess(String code, int from) {
        if (!super.onScanSuccess(code, from)) {
            return false;
        }
        edBarcode.addHistory(code);
        mPresenter.requestList(mStock, mCode = code);
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(edBarcode);
        isBarCode(true);
        // Read before any scan can be handled; stays null if the starting intent carried no
        // location.
        mStock = getIntent().getStringExtra(STOCK_KEY);
        edBarcode.setOnKeyListener(onKeyListenerImp);
    }

    @Override
    protected ScanText getBarScanText() {
        return edBarcode;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    public void onError(String errorMsg) {
        BeltaRioApplication.component().toast().shortToast(errorMsg);
    }

    @Override
    public void onSuccess(Message msg) {
        if (msg.what == TransferOnSelectBatchPresenter.QUERY_SUCCESS) {
            List<TransferOnBean> data = (List<TransferOnBean>) msg.obj;
            if (data == null || data.size() == 0) {
                BeltaRioApplication.component().toast().shortToast("该商品在暂存区无目标库位良次品类型的可上架库存");
                return;
            }

            // A lone row with zero put-away amount counts as no stock. For example, one row with
            // operaAmount 0 gives the same toast as an empty list, so the confirm screen never
            // opens with nothing to place.
            if (data.size() == 1 && data.get(0).getOperaAmount() == 0) {
                BeltaRioApplication.component().toast().shortToast("该商品在暂存区无目标库位良次品类型的可上架库存");
                return;
            }
            // Exactly one row goes straight to confirmation with the row itself as "obj". Two or
            // more rows send only the location and barcode, and the picker fetches the list again.
            if (data.size() == 1) {
                Intent intent = new Intent(mContext, TransferOnConfirmActivity.class);
                intent.putExtra(STOCK_KEY, mStock);
                intent.putExtra("obj", data.get(0));
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, TransferOnSelectBatchActivity.class);
                intent.putExtra(STOCK_KEY, mStock);
                intent.putExtra(TransferOnSelectBatchActivity.BARCODE_KEY, mCode);
                startActivity(intent);
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        // Closes this screen on event code 338; with POSTING mode the handler runs on whichever
        // thread posted the event.
        if (event.getCode() == 338) {
            finish();
        }
    }
}
