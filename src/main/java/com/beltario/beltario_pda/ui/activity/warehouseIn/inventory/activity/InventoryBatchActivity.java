/*
 * Runs the batch count for one storage position of an inventory check. The check bean and a
 * position index arrive through the intent. A scan that matches a goods' bar code or one of its
 * codes selects that goods: `setView` rebuilds the header and the confirm payload, and `loadData`
 * lists its batches. Confirm sends every batch's entered amount through the presenter, after a
 * prompt if any amount differs from the book amount. `onSuccess` marks the goods done and moves to
 * the next unfinished one, finishing with `RESULT_OK` once all goods at the position are done.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.ConfirmBatchBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.contact.InventoryContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.presenter.InventoryPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/*****************************************************************************
 * 库位盘点 批次盘点
 ****************************************************************************/
public class InventoryBatchActivity extends BaseListActivity<CheckInventoryBean.BatchList, InventoryPresenter> implements InventoryContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_goods_code)
    TextView tvGoodsCode;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.expand_layout)
    ExpandLayout expandLayout;
    @BindView(R.id.iv_main_arrow)
    ImageView ivMainArrow;
    /**
     * The whole check received from the intent; its position list is indexed by `position`.
     */
    private CheckInventoryBean checkInventoryBean;
    /**
     * Goods of the current position; `goodsPosition` indexes into it, and each goods' down flag
     * marks it as already confirmed.
     */
    private List<CheckInventoryBean.WareList> gooodsBeanList;
    /**
     * Request payload for the current goods, recreated by `setView` and given its batch amounts
     * only when confirm is pressed.
     */
    private ConfirmBatchBean confirmBatchBean;
    /**
     * Batches of the current goods, taken from the goods bean itself, so amounts typed into the
     * rows are written into that bean.
     */
    private List<CheckInventoryBean.BatchList> mBatchList = new ArrayList<>();

    /**
     * Index of the goods on screen; it starts at 0, so the first goods is shown before anything is
     * scanned.
     */
    private int goodsPosition;
    /**
     * Index into the check's position list taken from the intent, 0 when absent.
     */
    private int position;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("库位盘点")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        backDialog();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                }).bind();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initScanText(edCode);
        isBarCode(true);
        // The intent must carry `OBJECT_KEY`; a missing check makes the next lookups fail.
        checkInventoryBean = (CheckInventoryBean) getIntent().getSerializableExtra("OBJECT_KEY");
        position = getIntent().getIntExtra("position", 0);
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        gooodsBeanList = checkInventoryBean.getPosList().get(position).getWareList();
        // `setView` runs here so the header and `mBatchList` already describe goods 0.
        setView();
        super.initEvent();
        // The arrow turns with the expansion, e.g. a fraction of 0.5 gives 90 degrees and fully
        // open gives 180.
        expandLayout.setOnExpansionUpdateListener((expansionFraction, state) -> ivMainArrow.setRotation(expansionFraction * 180f));
        edCode.getFocus();
    }

    @Override
    protected ScanText getBarScanText() {
        return edCode;
    }

    /**
     * Fills the header from the goods at `goodsPosition` and builds a fresh payload with check,
     * position, commodity and stock type, so nothing from the previous goods is carried over.
     */
    private void setView() {
        // 得到批次列表
        mBatchList = gooodsBeanList.get(goodsPosition).getBatchList();
        // 设置库位码
        tvPosCode.setText(checkInventoryBean.getPosList().get(position).getPosCode());
        // 设置商品条码
        tvGoodsCode.setText(gooodsBeanList.get(goodsPosition).getBarCode().trim());
        // 设置商品名字
        tvGoodsName.setText(gooodsBeanList.get(goodsPosition).getCommodityName());
        // 创建确认传参
        confirmBatchBean = new ConfirmBatchBean();
        // 设定盘点ID
        confirmBatchBean.setCheckID(checkInventoryBean.getCheckID());
        // 设定库位ID
        confirmBatchBean.setPosID(checkInventoryBean.getPosList().get(position).getPosID());
        // 设定商品ID
        confirmBatchBean.setCommodityID(gooodsBeanList.get(goodsPosition).getCommodityID());
        // 设定库存种类
        confirmBatchBean.setStockType(gooodsBeanList.get(goodsPosition).getStockType());

    }

    @Override
    protected boolean onScanSuccess(String barcode, int type) {
        // Scans the base class rejects are dropped here and reported as unhandled.
        boolean isSuccess = super.onScanSuccess(barcode, type);
        if (!isSuccess) {
            return false;
        }
        edCode.addHistory(barcode);
        // The first goods whose bar code equals the scan ignoring case, or whose code list
        // contains it exactly, is handled and ends the scan.
        for (int i = 0; i < gooodsBeanList.size(); i++) {
            if (barcode.equalsIgnoreCase(gooodsBeanList.get(i).getBarCode()) || gooodsBeanList.get(i).getCodeList().contains(barcode)) {
                // A goods already confirmed is refused with the same message as an unknown code.
                if (gooodsBeanList.get(i).isDown()) {
                    scanErrorVoice();
                    btnConfirm.setVisibility(View.GONE);
                    onError("该条码不存在该库位或已盘点，请重新扫描");
                } else {
                    btnConfirm.setVisibility(View.VISIBLE);
                    onInfoAlert("请录入清点数量，确认盘点");
                    // 当扫描成功时，关闭收纳盒
                    expandLayout.setExpanded(false);
                    // The index must change before `setView`, and `loadData` must follow it, so
                    // the list shows the new goods' batches.
                    goodsPosition = i;
                    setView();
                    loadData();
                }
                return true;
            }
            // Reaching the last index without returning means no goods matched; an empty goods
            // list shows no error at all.
            if (i == gooodsBeanList.size() - 1) {
                scanErrorVoice();
                // 隐藏掉确定按钮
                btnConfirm.setVisibility(View.GONE);
                onError("该条码不存在该库位或已盘点，请重新扫描");
            }
        }
        // The scan counts as handled even when nothing matched.
        return true;
    }

    /**
     * Shows the batches of the current goods. When the book amount is shown, each actual amount is
     * seeded with it, so a batch left untouched counts as matching; otherwise it starts empty (-1).
     */
    @Override
    protected void loadData() {
        // Actual amounts are re-seeded on every call, so scanning the same goods again discards
        // counts already typed.
        adapter.setNewData(mBatchList);
        for (int i = 0; i < mBatchList.size(); i++) {
            mBatchList.get(i).setBatchActualAmount(checkInventoryBean.getCheckCatalog() == 1 ? mBatchList.get(i).getBatchAmount() : -1);
        }
    }


    @Override
    protected void setDataToView(BaseViewHolder helper, final CheckInventoryBean.BatchList item) {
        // The book amount row is shown only when the check catalog is 1.
        helper.setText(R.id.tv_mark_on_batch, item.getDefaultBatch())
                .setText(R.id.tv_batch_amount, String.valueOf(item.getBatchAmount()))
                .setGone(R.id.linearlayout_batch_num, checkInventoryBean.getCheckCatalog() != 1);
        ((TextPopView) helper.getView(R.id.tv_mark_on_batch)).setText(item.getDefaultBatch());
        EditText etCount = helper.getView(R.id.et_batch_count);
        // Rows are recycled, so the watcher left by an earlier item is removed first; otherwise
        // the `setText` below and later typing would overwrite that earlier item's amount.
        if (etCount.getTag() instanceof TextWatcher) {
            etCount.removeTextChangedListener((TextWatcher) etCount.getTag());
        }
        // The field starts like `loadData` seeds the item: the book amount with the cursor at the
        // end, or blank.
        if (checkInventoryBean.getCheckCatalog() == 1) {
            etCount.setText(String.valueOf(item.getBatchAmount()));
            etCount.setSelection(String.valueOf(item.getBatchAmount()).length());
        } else {
            etCount.setText("");
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared field sets the amount back to -1 (not entered); other text is parsed
                // with `Integer.parseInt`.
                if (TextUtils.isEmpty(s)) {
                    item.setBatchActualAmount(-1);
                } else {
                    item.setBatchActualAmount(Integer.parseInt(s.toString()));
                }
            }
        };
        etCount.addTextChangedListener(textWatcher);
        // Storing the watcher in the tag lets the next bind of this view remove it.
        etCount.setTag(textWatcher);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_inventory_batch;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_inventory_batch;
    }

    @OnClick({R.id.btn_confirm, R.id.btn_error, R.id.ll_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Quick repeat taps are ignored so the request is not sent twice.
                if (SystemUtil.isDoubleClick()) return;
                List<ConfirmBatchBean.BatchAmountList> batchAmountLists = new ArrayList<>();
                for (int i = 0; i < mBatchList.size(); i++) {
                    // The first batch still at -1 stops the submit, shows a toast and scrolls to
                    // that row; the payload is left unchanged.
                    if(mBatchList.get(i).getBatchActualAmount()==-1) {
                        BeltaRioApplication.component().toast().shortToast("数量不能为空");
                        rvList.scrollToPosition(i);
                        return;
                    }
                    ConfirmBatchBean.BatchAmountList batchAmountList = new ConfirmBatchBean.BatchAmountList();
                    batchAmountList.setAmount(mBatchList.get(i).getBatchActualAmount());
                    batchAmountList.setProductBatchID(mBatchList.get(i).getProductBatchID());
                    batchAmountLists.add(batchAmountList);
                }
                confirmBatchBean.setBatchAmountList(batchAmountLists);
                // Any batch whose count differs from the book amount asks for confirmation, e.g.
                // book 10 counted 8; if all match, the request is sent at once.
                for (int i = 0; i < mBatchList.size(); i++) {
                    if (mBatchList.get(i).getBatchAmount() != mBatchList.get(i).getBatchActualAmount())  {
                        numError();
                        return;
                    }
                }
                mPresenter.confirmBatchCheck(confirmBatchBean);
                break;
            case R.id.btn_error:
                // The error screen receives the same check and position index.
                Intent intent = new Intent(mContext, InventoryErrorActivity.class);
                intent.putExtra("OBJECT_KEY", checkInventoryBean);
                intent.putExtra("position", position);
                startActivity(intent);
                break;
            case R.id.ll_expand:
                expandLayout.toggle(true);
                break;
        }
    }

    /**
     * Asks before sending a count that differs from the book amount; only the confirm action sends
     * the payload, and cancel leaves the screen as it is.
     */
    private void numError() {
        new AlertInfoDialog.Builder(this)
                .setContent("盘点数量存在差异，是否确认盘点")
                .setCancelable(false)
                .setLeftText("取消")
                .setAlertClickListener(() -> mPresenter.confirmBatchCheck(confirmBatchBean))
                .show();
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        onSuccessAlert("确认成功");
        int allDownNum = 0;
        gooodsBeanList.get(goodsPosition).setDown(true);
        for (int i = 0; i < gooodsBeanList.size(); i++) {
            if (gooodsBeanList.get(i).isDown()) {
                allDownNum++;
                if (allDownNum == gooodsBeanList.size()) {
                    setResult(RESULT_OK);
                    finish();
                }
                continue;
            }
            goodsPosition = i;
            // Resets the screen for the next goods: the confirm button stays hidden until a scan
            // selects it, and the goods box opens again.
            edCode.requestFocus();
            // 隐藏掉确定按钮
            btnConfirm.setVisibility(View.GONE);
            expandLayout.setExpanded(true);
            setView();
            loadData();
            break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the leave dialog instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Choosing to give up returns the cancel code to the caller and finishes; choosing to continue
     * only closes the dialog.
     */
    private void backDialog() {
        new AlertInfoDialog.Builder(this)
                .setCancelable(true)
                .setContent("当前库位盘点未完成，是否放弃当前操作？")
                .setLeftText("放弃")
                .setRightText("继续")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        setResult(InventoryPosActivity.CANCLE_CHECK_CODE);
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                }).show();
    }

    @Override
    protected boolean isLoadMore() {
        // All batches come in one list with no paging.
        return false;
    }

    @Override
    public String setTitle() {
        return "库位盘点";
    }
}
