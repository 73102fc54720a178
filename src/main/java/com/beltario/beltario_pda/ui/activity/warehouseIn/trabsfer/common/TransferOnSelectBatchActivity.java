/*
 * Lists the put-away rows for one location and barcode when several batches or quality types
 * match, and lets the operator pick one. initEvent reads both keys from the intent, builds the
 * adapter over mData, attaches it and requests the list. onSuccess refills mData in place and
 * refreshes the adapter. Tapping a row opens the confirm screen unless its amount is zero. An
 * empty result or event 338 closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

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
import com.beltario.beltario_pda.ui.bean.TransferOnBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOnSelectBatchContact;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOnSelectBatchPresenter;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 移库上架（输入条码存在多批次多良次品商品时选择界面）
 */
public class TransferOnSelectBatchActivity extends BaseActivity<TransferOnSelectBatchPresenter> implements TransferOnSelectBatchContact.View {
    public static final String BARCODE_KEY = "barcode_key";
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<TransferOnBean, BaseViewHolder> mAdapter;
    /**
     * The adapter holds this same list instance, so it must be cleared and refilled in place
     * rather than reassigned; a new list would leave the adapter showing the old rows.
     */
    private List<TransferOnBean> mData = new ArrayList<>();
    private String mBarcode;
    private String mStock;

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_on_select_batch;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("选择批次和良次品").setLeft(false)
                .setStatuBar(R.color.color_main)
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
        // Both keys come from TransferOnScanCodeActivity's intent; either is null if that extra
        // was not set.
        mStock = getIntent().getStringExtra(TransferOnScanCodeActivity.STOCK_KEY);
        mBarcode = getIntent().getStringExtra(BARCODE_KEY);
        mAdapter = new BaseQuickAdapter<TransferOnBean, BaseViewHolder>(R.layout.item_batch_quality, mData) {
            @Override
            protected void convert(BaseViewHolder helper, TransferOnBean item) {
                // Each row shows the default batch in a TextPopView whose pop-up carries the batch
                // detail text.
                helper.setText(R.id.tv_item_batch_code, item.getDefaultBatch());
                TextPopView textPopView = helper.getView(R.id.tv_item_batch_code);
                textPopView.setPopInfo(item.getBatchDetailInfo());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mData directly, which is valid because the adapter and this
            // activity share the same list.
            jumpToConfirm(mData.get(position));
        });
        recyclerView.setAdapter(mAdapter);
        // The query is sent only after the adapter is attached, so rows appear as soon as
        // onSuccess refills the list.
        mPresenter.requestList(mStock, mBarcode);
    }

    private void jumpToConfirm(TransferOnBean transferOnBean) {
        // A row with zero amount, for example a batch whose operaAmount is 0, only shows a toast
        // and the operator stays on this list.
        if (transferOnBean.getOperaAmount() == 0) {
            BeltaRioApplication.component().toast().shortToast("当前批次可上架数量为0，无需上架");
            return;
        }
        Intent intent = new Intent(mContext, TransferOnConfirmActivity.class);
        intent.putExtra("obj", transferOnBean);
        intent.putExtra(TransferOnScanCodeActivity.STOCK_KEY, mStock);
        startActivity(intent);
    }

    @Override
    public void onError(String errorMsg) {
        BeltaRioApplication.component().toast().shortToast(errorMsg);
    }

    @Override
    public void onSuccess(Message msg) {
        if (msg.what == TransferOnSelectBatchPresenter.QUERY_SUCCESS) {
            List<TransferOnBean> data = (List<TransferOnBean>) msg.obj;
            // A null or empty answer closes the screen right after the toast, returning to the
            // barcode scan screen.
            if (data == null || data.size() == 0) {
                BeltaRioApplication.component().toast().shortToast("该商品在此库位未存在可上架的库存");
                finish();
                return;
            }
            // Replaces the whole contents rather than appending, so a repeated query never shows
            // duplicate rows.
            mData.clear();
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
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
        // Closes this screen on event code 338, the same code the barcode scan screen finishes on.
        if (event.getCode() == 338) {
            finish();
        }
    }
}
