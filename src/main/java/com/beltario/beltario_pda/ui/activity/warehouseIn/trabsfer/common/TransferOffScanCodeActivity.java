/*
 * Scans a commodity code and routes to the next take-down screen based on how many records the
 * query finds. Each accepted scan stores the code and asks the presenter for records under mStock,
 * which initEvent read from STOCK_KEY. The reply leads to one of three outcomes: a message,
 * TransferOffConfirmActivity with the single record, or TransferOffSelectBatchActivity with the
 * stock value and the code. Event 337, which the confirm screen posts after a successful
 * take-down, closes this screen.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.content.Intent;
import android.os.Message;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.TransferOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOffSelectBatchContact;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOffSelectBatchPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下架扫描确认界面
 */
public class TransferOffScanCodeActivity extends BaseActivity<TransferOffSelectBatchPresenter>
        implements TransferOffSelectBatchContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarcode;
    /**
     * The last accepted scan, forwarded to the batch list screen under "barcode_key".
     */
    private String mCode;
    private String mStock;
    public static final String STOCK_KEY = "stock_key";

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_on_scan_code;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).
                setTitle("移库下架").setLeft(false).setStatuBar(R.color.color_main).
                setListener(new TitleOnclickListener() {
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
    protected boolean onScanSuccess(String source, int type) {
        // When the base class rejects the scan, nothing is recorded or requested.
        if (!super.onScanSuccess(source, type)) {
            return false;
        }
        edBarcode.addHistory(source);
        mCode = source;
        mPresenter.requestList(mStock, source);
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(edBarcode);
        isBarCode(true);
        // Read once here and reused for every scan and for the batch list screen.
        mStock = getIntent().getStringExtra(STOCK_KEY);
    }

    @Override
    protected ScanText getBarScanText() {
        return edBarcode;
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message message) {
        if (message.what == TransferOffSelectBatchPresenter.QUERY_SUCCESS) {
            // This cast is unchecked and relies on the presenter putting a list of TransferOffBean
            // in obj for QUERY_SUCCESS.
            List<TransferOffBean> data = (List<TransferOffBean>) message.obj;
            if (data == null || data.size() == 0) {
                BeltaRioApplication.component().toast().shortToast("该商品在此库位未存在可下架的库存");
                return;
            }
            // A single record with OperaAmount 0 counts as nothing to take down. Only the
            // one-record case checks the amount, so several records go to batch selection whatever
            // their amounts.
            if (data.size() == 1 && data.get(0).getOperaAmount() == 0) {
                BeltaRioApplication.component().toast().shortToast("该商品在此库位未存在可下架的库存");
                return;
            }
            if (data.size() == 1) {
                Intent intent = new Intent(mContext, TransferOffConfirmActivity.class);
                // Sent under "obj", the key TransferOffConfirmActivity reads in initEvent.
                intent.putExtra("obj", (Parcelable) data.get(0));
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, TransferOffSelectBatchActivity.class);
                intent.putExtra(STOCK_KEY, mStock);
                intent.putExtra("barcode_key", mCode);
                startActivity(intent);
            }
        }
    }

    /**
     * POSTING mode calls this on the same thread that posted the event, without switching threads.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // Events with any other code are ignored.
        if (event == null) return;
        if (event.getCode() == 337) {
            finish();
        }
    }

}
