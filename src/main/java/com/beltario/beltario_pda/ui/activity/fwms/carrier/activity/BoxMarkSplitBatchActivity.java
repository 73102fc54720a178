/*
 * Lets the operator pick the batches of one goods item for a box-label split. The source label
 * code and the goods list arrive through the intent, a scanned barcode is matched against that
 * list, and the presenter's batch detail reply fills the list. Rows can be removed by long press
 * or have their amount edited through a dialog. The confirm button turns each remaining batch row
 * into a BoxMarkSplitBean that carries the matched goods' fields, and returns them to the caller
 * with RESULT_OK under "LIST_KEY". Confirm is shown once batch data arrives and is hidden again
 * when the last row is removed.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkSplitBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxMarkContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxMarkPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.BoxSplitEditBatchDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 箱签拆分商品批次
 *
 */
public class BoxMarkSplitBatchActivity extends BaseListActivity<BoxMarkSplitBean.GoodsBatchInfo, BoxMarkPresenter> implements BoxMarkContact.View{

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Batch rows currently shown. Each batch detail reply replaces the whole list, and onViewClick
     * reads it to build the result.
     */
    ArrayList<BoxMarkSplitBean.GoodsBatchInfo> mBatchList = new ArrayList<>();
    /**
     * Index into mGoodsBeanList of the goods last matched by a scan. onViewClick copies the goods
     * fields from this entry into every result row.
     */
    private int position;
    /**
     * Source label code from the "FormMarkCode" extra, sent with each batch detail request.
     */
    private String formMarkCode;
    /**
     * Goods list passed in as the "GoodsBeanList" extra. Scans are matched only against its
     * entries.
     */
    private List<BoxMarkSplitBean> mGoodsBeanList = new ArrayList<>();
    @Override
    public String setTitle() {
        return "商品批次";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        formMarkCode = getIntent().getStringExtra("FormMarkCode");
        mGoodsBeanList = (List<BoxMarkSplitBean>) getIntent().getSerializableExtra("GoodsBeanList");

        // A long press asks for confirmation, then removes the pressed row by its adapter
        // position. That position is the lambda parameter, not the position field. Confirm is
        // hidden when no rows remain.
        adapter.setOnItemLongClickListener(((adapter1, view, position) -> {
            new AlertInfoDialog.Builder(this)
                    .setCancelable(true)
                    .setContent("确认移除该批次吗？")
                    .setLeftText("取消")
                    .setRightText("确认")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                        }
                        @Override
                        public void onRightClick() {
                            mBatchList.remove(position);
                            adapter1.notifyDataSetChanged();
                            if (adapter1.getItemCount()  <= 0){
                                btnConfirm.setVisibility(View.GONE);
                            }
                        }
                    }).show();

            return false;
        }));
        initScanText(etScanCode);
        isBarCode(true);
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @Override
    protected boolean onScanSuccess(String barCode, int clickID) {
        if (!super.onScanSuccess(barCode, clickID)) return false;
        etScanCode.addHistory(barCode);
        // The first match wins. An entry matches when its barcode equals the scan ignoring case,
        // or when its commodity code list contains the scan. For example, scanning "ab01" matches
        // an entry whose barcode is "AB01". The matched index is recorded and that goods' batches
        // are requested for formMarkCode.
        for(int i=0;i<mGoodsBeanList.size();i++){
            if (barCode.equalsIgnoreCase(mGoodsBeanList.get(i).getBarCode())||mGoodsBeanList.get(i).getCommodityCodeList().contains(barCode)) {
                position = i;
                mPresenter.getBoxMarkDetailGoodsMsg(formMarkCode, mGoodsBeanList.get(i).getCommodityID());
                return false;
            }
        }
        // Reached only when no entry matched, so no request is made and the current batch list
        // stays as it is.
        BeltaRioApplication.component().toast().shortToast("条码未匹配到");
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what){
            // 商品批次信息
            case BoxMarkPresenter.BOX_GOODS_DETAIL_SUCCESS:
                btnConfirm.setVisibility(View.VISIBLE);
                // The reply list replaces mBatchList, and each row's batchActualAmount is set to
                // its fetched amount. This keeps the fetched value on hand after the edit dialog
                // has overwritten getAmount.
                mBatchList = (ArrayList<BoxMarkSplitBean.GoodsBatchInfo>) msg.obj;
                for (int i = 0; i < mBatchList.size(); i++) {
                    mBatchList.get(i).setBatchActualAmount(mBatchList.get(i).getAmount());
                }
                adapter.setNewData(mBatchList);
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BoxMarkSplitBean.GoodsBatchInfo item) {
        helper.setText(R.id.tv_default_batch,item.getDefaultBatch());
        // The row shows getAmount, which the edit dialog overwrites. The dialog itself is given
        // batchActualAmount, the amount as fetched.
        helper.setText(R.id.tv_batch_num, item.getAmount() + "");
        helper.getView(R.id.linearlayout_edit_num).setOnClickListener(v -> {

            new BoxSplitEditBatchDialog(mContext,item.getDefaultBatch(),item.getBatchActualAmount() + "",amount ->{
                        item.setAmount(amount);
                        adapter.notifyDataSetChanged();
                    }
                    ).show();
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClick(){
        Intent intent = new Intent();
        List<BoxMarkSplitBean> list = new ArrayList<>();
        // One result bean is built per remaining batch row. The goods identity comes from the
        // matched entry at position, and the amounts and batch IDs come from the row. For example,
        // two rows with amounts 3 and 5 give two beans for the same commodity with amounts 3 and
        // 5.
        for(int i=0;i<mBatchList.size();i++){
            BoxMarkSplitBean boxMarkSplitBean = new BoxMarkSplitBean();
            boxMarkSplitBean.setCommodityID(mGoodsBeanList.get(position).getCommodityID());
            boxMarkSplitBean.setCommodityName(mGoodsBeanList.get(position).getCommodityName());
            boxMarkSplitBean.setBarCode(mGoodsBeanList.get(position).getBarCode());
            boxMarkSplitBean.setCommodityCodeList(mGoodsBeanList.get(position).getCommodityCodeList());
            boxMarkSplitBean.setAmonut(mBatchList.get(i).getAmount());
            boxMarkSplitBean.setBatchActualAmount(mBatchList.get(i).getBatchActualAmount());
            boxMarkSplitBean.setDefaultBatch(mBatchList.get(i).getDefaultBatch());
            boxMarkSplitBean.setProductBatchID(mBatchList.get(i).getProductBatchID());

            list.add(boxMarkSplitBean);
        }
        // The list travels as a Serializable extra, so every BoxMarkSplitBean in it has to be
        // serializable.
        intent.putExtra("LIST_KEY", (Serializable) list);
        setResult(RESULT_OK,intent);
        this.finish();
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_mark_split_batch;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_mark_split_batchy;
    }
}
