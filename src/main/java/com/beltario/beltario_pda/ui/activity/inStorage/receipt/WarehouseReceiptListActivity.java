/*
 * Lists inbound receipt orders as a paged, refreshable list and hands the chosen order to box
 * scanning. loadData and the search button both query the list with the scan field's text. A scan
 * or a tapped row instead requests that order's goods by inbound code. When the presenter reports
 * GOODS_LIST_SUCCESS, the order's box-detail scanning strategy is saved as a preference and
 * ReceiptScanBoxActivity opens with the order code, ID and member ID.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WareHouseReceiptOrderBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseReceiptContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.WareHouseReceiptPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.bean.StorageMember;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.ScanText;

/**
 * 按箱收货界面
 */

public class WarehouseReceiptListActivity extends BaseListActivity<StorageMember.DataListBean, WareHouseReceiptPresenter> implements WareHouseReceiptContact.View {


    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_search)
    TextView btnSearch;

    @Override
    protected int getResId() {
        return R.layout.activity_warehouse_receipt_list;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean onScanSuccess(String code, int codeType) {
        // A rejected scan is neither added to history nor looked up. An accepted scan skips the
        // list and goes straight to the goods query with the scanned code.
        if (!super.onScanSuccess(code, codeType)) return false;
        etScanCode.addHistory(code);
        mPresenter.requestGoodList(code);
        return true;
    }

    @Override
    public String setTitle() {
        return "按箱收货";
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_storage_order;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(etScanCode);
    }

    @Override
    protected void loadData() {
        // page comes from BaseListActivity, so refresh and load-more requests reuse whatever
        // filter text is in the scan field.
        mPresenter.requestReceiptList(etScanCode.getText(), page);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, StorageMember.DataListBean item) {
        helper.setText(R.id.tv_member_name, item.getMemberName())
                .setText(R.id.tv_order_id, item.getInCode())
                .setText(R.id.tv_member_id, item.getMemberNo())
                .setText(R.id.tv_date, TimeUtils.formatDate(item.getCreateDate()));
    }

    @Override
    public void onSuccess(Message msg) {
        // The base class sees every message first; only GOODS_LIST_SUCCESS is acted on here.
        super.onSuccess(msg);
        switch (msg.what){
            case WareHouseReceiptPresenter.GOODS_LIST_SUCCESS:
                WareHouseReceiptOrderBean orderBean = (WareHouseReceiptOrderBean) msg.obj;
                // The preference is written before startActivity, so it is already stored when
                // ReceiptScanBoxActivity starts.
                BeltaRioApplication.component().sp().setBoolean("IS_SHOW_SCAN_GOODS",orderBean.isStrategyScanningboxdetails());
                Intent i = new Intent(this, ReceiptScanBoxActivity.class);
                i.putExtra("INFO_KEY", orderBean.getInCode());
                i.putExtra("ID_KEY", orderBean.getInID());
                i.putExtra("MEMBER_ID", orderBean.getMemberID());
                startActivity(i);
                break;
        }

    }

    @OnClick({R.id.btn_search,})
    public void onViewClicked() {
        KeyBoardUtils.hideKeyBoard(etScanCode, mContext);
        // Resetting to page 1 and re-enabling load-more lets the new filter's results page from
        // the start.
        refresh.setEnableLoadMore(true);
        page = 1;
        mPresenter.requestReceiptList(etScanCode.getText(), page);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The bean is read from the adapter's current data at the tapped position, and only its
        // inbound code is sent.
        StorageMember.DataListBean itemBean = (StorageMember.DataListBean) adapter.getData().get(position);
        mPresenter.requestGoodList(itemBean.getInCode());
    }

}
