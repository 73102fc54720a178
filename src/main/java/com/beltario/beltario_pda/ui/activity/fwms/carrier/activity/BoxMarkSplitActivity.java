/*
 * Splits a box mark in steps. Scanning a source code asks the presenter for its split details.
 * When the BOX_GOODS_SUCCESS message arrives, the goods are handed with the code to
 * BoxMarkSplitBatchActivity. Rows returned from that screen are added to a running list, shown,
 * and can be edited or removed. Confirm forwards the code and the rows to
 * BoxMarkSplitConfirmActivity, and a RESULT_OK from there clears the list and hides the button.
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
 * <p>Description： 箱唛拆分 </p>
 */
public class BoxMarkSplitActivity extends BaseListActivity<BoxMarkSplitBean, BoxMarkPresenter> implements BoxMarkContact.View{
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Most recently scanned source code, read when either follow-up screen is launched. A
     * successful split confirm does not reset it.
     */
    private String FromMarkCode;
    /**
     * Replaced by each details response and only forwarded to the batch screen.
     */
    private List<BoxMarkSplitBean> mGoodsBeanList = new ArrayList<>();
    /**
     * Running list of chosen rows. Each batch result is appended rather than replacing it, so
     * results of 2 and then 3 rows show 5 rows.
     */
    List<BoxMarkSplitBean> mNewGoodsBeanList = new ArrayList<>();
    /**
     * The two request codes let onActivityResult tell the batch screen's result apart from the
     * confirm screen's result.
     */
    private int REQUEST_CODE1 = 1;
    private int REQUEST_CODE2 = 2;

    @Override
    protected void loadData() {

    }

    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("箱唛拆分")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected boolean onScanSuccess(String result, int type) {
        if (!super.onScanSuccess(result, type))
            return false;
        etScanCode.addHistory(result);
        // The answer is not returned here; it arrives later through onSuccess with what ==
        // BOX_GOODS_SUCCESS.
        mPresenter.getBoxMarkSplitMessage(result);
        FromMarkCode = result;
        return true;
    }

    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        // A long press asks for confirmation, then removes the row at the pressed position from
        // the running list.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            new AlertInfoDialog.Builder(this)
                    .setCancelable(true)
                    .setContent("确认移除该商品吗？")
                    .setLeftText("取消")
                    .setRightText("确认")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            // Removes by the position captured when the row was long-pressed.
                            mNewGoodsBeanList.remove(position);
                            adapter1.notifyDataSetChanged();
                            // With no rows left there is nothing to confirm, so the button is
                            // hidden again.
                            if (adapter1.getItemCount() <= 0) {
                                btnConfirm.setVisibility(View.GONE);
                            }
                        }
                    }).show();
            return false;
        });
        initScanText(etScanCode);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        // 258: split details of the scanned box mark were loaded
        if (msg.what == BoxMarkPresenter.BOX_GOODS_SUCCESS) {
            // Unchecked cast: the presenter must put a List of BoxMarkSplitBean in msg.obj.
            mGoodsBeanList = (List<BoxMarkSplitBean>) msg.obj;
            Intent intent = new Intent(this, BoxMarkSplitBatchActivity.class);
            intent.putExtra("FormMarkCode", FromMarkCode);
            // The cast to Serializable fails at runtime unless the list object the presenter
            // supplied is serializable.
            intent.putExtra("GoodsBeanList", (Serializable) mGoodsBeanList);
            startActivityForResult(intent, REQUEST_CODE1);
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder baseViewHolder, BoxMarkSplitBean item) {
        // The chosen split amount (getAmonut) is shown beside the batch's actual amount, and each
        // number is turned into text by appending it to an empty string.
        baseViewHolder.setText(R.id.tv_commodity_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_default_batch, item.getDefaultBatch())
                .setText(R.id.tv_commodity_num,  item.getBatchActualAmount()+"")
                .setText(R.id.tv_commodity_split_num, item.getAmonut() + "");
        // The listener is set again on every bind, so it always edits the item currently shown in
        // that row.
        baseViewHolder.getView(R.id.linearlayout_edit_num).setOnClickListener(view -> {
            // The dialog receives the batch and its actual amount. Its callback writes the chosen
            // amount into the item and then refreshes the list.
            new BoxSplitEditBatchDialog(mContext, item.getDefaultBatch(), item.getBatchActualAmount() + "", amount -> {
                item.setAmonut(amount);
                adapter.notifyDataSetChanged();
            }).show();
        });
    }

    @Override
    public String setTitle() {
        return "箱唛拆分";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_mark_split;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_mark_split;
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClick() {
        // Sends the source code and all accumulated rows, including any amounts edited here.
        Intent intent = new Intent(this, BoxMarkSplitConfirmActivity.class);
        intent.putExtra("FromMarkCode", FromMarkCode);
        intent.putExtra("CommodityList", (Serializable) mNewGoodsBeanList);
        startActivityForResult(intent, REQUEST_CODE2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes from either screen leave the list and the button as they are.
        if (requestCode == REQUEST_CODE1 && resultCode == RESULT_OK) {
            btnConfirm.setVisibility(View.VISIBLE);
            // With RESULT_OK, the batch screen is expected to return a non-null "LIST_KEY" list.
            List<BoxMarkSplitBean> boxNumBeans = (List<BoxMarkSplitBean>) data.getSerializableExtra("LIST_KEY");
            mNewGoodsBeanList.addAll(boxNumBeans);
            adapter.setNewData(mNewGoodsBeanList);
        } else if (requestCode == REQUEST_CODE2 && resultCode == RESULT_OK) {
            // After a confirmed split, the running list and the adapter are emptied so the next
            // scan starts from no rows.
            mNewGoodsBeanList.clear();
            btnConfirm.setVisibility(View.GONE);
            adapter.setNewData(null);
        }
    }
}
