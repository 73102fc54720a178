/*
 * Shows the paged list of receipt orders for piece-by-piece receiving, with BaseListActivity
 * handling the list and receiptType giving the title. Tapping a row or scanning a code requests
 * that order's detail. REQUEST_ORDER_DETAIL_SUCCESS keeps the order in storageBean and opens
 * SelectQualityActivity, provided the order has detail lines and a batch list. Event 278 then
 * supplies a stock type, which is stamped onto every detail line together with the InID and
 * receipt type code before insertOrderDetail. INSERT_SUCCESS opens WarehouseReceiptActivity with
 * the receipt type, stock type, member ID and batch list as extras.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHousePresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.bean.StorageBean;
import com.beltario.beltario_pda.ui.bean.StorageMember;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.ScanText;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 逐件收货单列表
 */

public class WarehouseOrderListActivity extends BaseListActivity<StorageMember.DataListBean, WareHousePresenter> implements WareHouseContact.View {
    @BindView(R.id.st_scan_code)
    ScanText etCode;

    /**
     * Used as the screen title, passed as INFO_KEY, and turned into a code by
     * TranslateUtils.receiptTypeToCode for each detail line.
     */
    private String receiptType = "逐件收货";
    /**
     * Stays 0 until event 278 supplies a value.
     */
    private int stockType;
    /**
     * Holds the most recent order detail and is replaced by every detail response, including one
     * that fails the checks. Event 278 and INSERT_SUCCESS both read it.
     */
    StorageBean storageBean;

    @Override
    public String setTitle() {
        return receiptType;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_storage_order;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, StorageMember.DataListBean bean) {
        helper.setText(R.id.tv_member_name, bean.getMemberName())
                .setText(R.id.tv_order_id, bean.getInCode())
                .setText(R.id.tv_member_id, bean.getMemberNo())
                .setText(R.id.tv_date, TimeUtils.formatDate(bean.getCreateDate()));
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's own data at the tapped position, and its inCode is
        // used as the order code.
        StorageMember.DataListBean bean = (StorageMember.DataListBean) adapter.getData().get(position);
        mPresenter.requestOrderDetail(bean.getInCode());
    }

    @Override
    protected void loadData() {
        // Requests pages of 10 rows for the current page held by the base class, with the scan
        // field's text passed as typed.
        mPresenter.getWareHouseOrderList(etCode.getText(), 10, page);
    }

    @Override
    public void onSuccess(Message message) {
        // The base class handles each message first; only the two detail cases are handled here.
        super.onSuccess(message);
        switch (message.what) {
            case WareHousePresenter.REQUEST_ORDER_DETAIL_SUCCESS:
                storageBean = (StorageBean) message.obj;
                // An order with no detail lines, or one without a batch list, stops with a toast
                // and does not open the next screen.
                if (storageBean.getWareHouseInDetailList() == null || storageBean.getWareHouseInDetailList().size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("当前收货单没有需要收货商品");
                    return;
                }
                if (storageBean.getWareHouseInInfo().getProductionBatchList() == null || storageBean.getWareHouseInInfo().getProductionBatchList().size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("商品批次策略为空");
                    return;
                }
                // No extras are attached; the order stays in storageBean for event 278.
                startActivity(new Intent(mContext, SelectQualityActivity.class));
                break;
            case WareHousePresenter.INSERT_SUCCESS:
                // All four extras are read from storageBean and stockType as they were set before
                // the insert.
                Intent intent = new Intent(mContext, WarehouseReceiptActivity.class);
                intent.putExtra("INFO_KEY", receiptType);
                intent.putExtra("TYPE_KEY", stockType);
                intent.putExtra("MEMBER_ID", storageBean.getWareHouseInInfo().getMemberID());
                intent.putExtra("LIST_KEY", (Serializable) storageBean.getWareHouseInInfo().getProductionBatchList());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_storage_in;
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        KeyBoardUtils.hideKeyBoard(etCode, mContext);
        // Restarts at page 1 after hiding the keyboard.
        page = 1;
        loadData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(etCode);
    }

    @Override
    protected boolean onScanSuccess(String code, int type) {
        if (!super.onScanSuccess(code, type)) return false;
        // A scan the base class accepts is saved to the field's history and then used as an order
        // code to request that order's detail.
        etCode.addHistory(code);
        //扫码查询收货单详情
        mPresenter.requestOrderDetail(code);

        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            //资源收货类型选择成功入库
            case 278:
                // The event's data is cast to int, so it must hold an Integer.
                stockType = (int) event.getData();
                //设置InId、库存类型和收货类型
                for (int i = 0; i < storageBean.getWareHouseInDetailList().size(); i++) {
                    // Each detail line gets the chosen stock type, the order's InID and the
                    // translated receipt type code.
                    storageBean.getWareHouseInDetailList().get(i).setStockType(stockType);
                    storageBean.getWareHouseInDetailList().get(i).setInId(storageBean.getWareHouseInInfo().getInID());
                    storageBean.getWareHouseInDetailList().get(i).setReceiptType(TranslateUtils.receiptTypeToCode(receiptType));
                }
                // The result of the insert comes back as INSERT_SUCCESS.
                mPresenter.insertOrderDetail(storageBean.getCommdityCodeList(), storageBean.getWareHouseInDetailList());
                break;
        }
    }
}
