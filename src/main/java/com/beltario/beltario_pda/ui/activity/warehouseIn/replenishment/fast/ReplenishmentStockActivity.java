/*
 * Middle screen of the flow. It receives the batch info, scanned code, stock type, replenishment
 * id and member id from the scan screen. It then asks the presenter for suggested locations for
 * that code and stock type and lists them. Tapping a row copies its location code into the scan
 * field, while a scanned location opens ReplenishmentOnActivity with all received extras plus that
 * location. The screen finishes on event 327 or 323, which the On screen posts after a submit.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ReplenishOnStock;
import com.beltario.beltario_pda.ui.bean.ReplenishmentBatchInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentStockContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentStockPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplenishmentStockActivity extends BaseActivity<ReplenishmentStockPresenter> implements ReplenishmentStockContract.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows each ReplenishOnStock's position code; its rows are replaced on every presenter reply.
     */
    private BaseQuickAdapter<ReplenishOnStock, BaseViewHolder> adapter;

    private String replenishmentId;
    private String mCode;
    private int mStockType;
    private ReplenishmentBatchInfo batchInfo;
    private int memberId;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("扫描库位")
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
        initScanText(edBarCode);
        // Keys match those written by ReplenishmentScanActivity.jumpToStock; memberId defaults to
        // 0.
        memberId=getIntent().getIntExtra("memberId",0);
        replenishmentId = getIntent().getStringExtra("id");
        mCode = getIntent().getStringExtra("code");
        mStockType = getIntent().getIntExtra("stockType", -1);
        batchInfo = getIntent().getParcelableExtra("obj");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new BaseQuickAdapter<ReplenishOnStock, BaseViewHolder>(R.layout.item_replenishment_stock) {
            @Override
            protected void convert(BaseViewHolder helper, ReplenishOnStock item) {
                helper.setText(R.id.tv_pos_code, item.getPosCode());
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            edBarCode.setText(((ReplenishOnStock) adapter.getData().get(position)).getPosCode());
            edBarCode.setSelection(edBarCode.getText().length());
        });


        recyclerView.addItemDecoration(new LinearVerticalDecoration(10));
        recyclerView.setAdapter(adapter);
        // Sent once during setup; the list arrives in onSuccess with what 272.
        mPresenter.getStockList(replenishmentId, mCode, mStockType);

    }
    @Override
    protected boolean onScanSuccess(String barCode, int scanCodeType) {
        // When the base class accepts the scan, the barcode is taken as the location code as it
        // stands, with no lookup against the list.
        if (!super.onScanSuccess(barCode, scanCodeType)) return false;
        edBarCode.addHistory(barCode);
        jumpToOn(barCode);
        return true;
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case 272:
                // obj is cast unchecked to List<ReplenishOnStock>.
                setNewData((List<ReplenishOnStock>) message.obj);
                break;
        }

    }

    @Override
    public void setNewData(List<ReplenishOnStock> data) {
        // Existing rows are cleared first. An empty reply still replaces the data, leaving an
        // empty list along with a toast through onError.
        adapter.getData().clear();
        if(data.size()==0){
            onError("无推荐的上架库位");
        }
        adapter.setNewData(data);
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 327:
            case 323:
                finish();
                break;

        }

    }

    @Override
    protected int getResId() {
        return R.layout.activity_replenishment_stock;
    }

    /**
     * The location code is passed as "stock" and becomes the destination position on submit.
     */
    private void jumpToOn(String stockLocationCode) {
        Intent intent = new Intent(ReplenishmentStockActivity.this, ReplenishmentOnActivity.class);
        intent.putExtra("obj", batchInfo);
        intent.putExtra("code", mCode);
        intent.putExtra("stockType", mStockType);
        intent.putExtra("id", replenishmentId);
        intent.putExtra("stock", stockLocationCode);
        intent.putExtra("memberId",memberId);
        startActivity(intent);
    }
}
