/*
 * Runs the per-batch count step for one storage position of a stock check. The check object and
 * position index from the intent pick that position's goods list, and setView prepares goods entry
 * 0 along with its batches and a fresh ConfirmBatchBean request. A scanned barcode, or one of an
 * entry's alternate codes, selects an entry that has not been confirmed yet; setView and loadData
 * then rebuild the header, request and rows. Row edits write batch values and counted amounts into
 * mBatchList, which the confirm button validates and copies into the request before sending it
 * through the presenter. When a book amount differs from its count, the user is asked first. Each
 * successful confirm marks the entry done and moves to the next open one; the screen finishes with
 * RESULT_OK when all entries are done, or with InventoryPosActivity.CANCLE_CHECK_CODE when
 * abandoned.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InventoryInputBatchActivity extends BaseListActivity<CheckInventoryBean.BatchList, InventoryPresenter>
        implements InventoryContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    /**
     * Scan input; getBarScanText returns it, so scans handled by the base class are read from it,
     * and accepted codes are added to its history.
     */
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
     * Whole stock-check payload from the intent extra OBJECT_KEY; it is passed on as is to
     * InventoryErrorActivity.
     */
    private CheckInventoryBean checkInventoryBean;
    /**
     * Goods entries of the selected position; their isDown flags record which ones have been
     * confirmed.
     */
    private List<CheckInventoryBean.WareList> gooodsBeanList;
    /**
     * Index of the storage position in checkInventoryBean's position list; it is read once from
     * the intent and defaults to 0.
     */
    private int position;
    /**
     * Index into gooodsBeanList of the entry being counted; it starts at 0 and changes on a
     * matching scan or after a successful confirm.
     */
    private int goodsPosition;
    /**
     * Request for the current entry, rebuilt by setView so its IDs follow goodsPosition; its batch
     * list is filled only when confirm is pressed.
     */
    private ConfirmBatchBean confirmBatchBean;
    /**
     * Batches of the current entry as returned by getBatchList; adapter rows, text watchers, the
     * date picker and confirm validation all read and write this list.
     */
    private List<CheckInventoryBean.BatchList> mBatchList = new ArrayList<>();
    private DatePickerDialog mDateDialog;
    /**
     * Today's date, used only as the date picker's initial selection.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    public String setTitle() {
        return "库位盘点";
    }

    @Override
    protected void initToolBar() {
        // The left click goes to backDialog, so the toolbar back action asks before abandoning,
        // just like the hardware back key.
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
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        initScanText(edCode);
        isBarCode(true);
        // The caller must supply OBJECT_KEY; position falls back to 0 when the extra is absent.
        checkInventoryBean = (CheckInventoryBean) getIntent().getSerializableExtra("OBJECT_KEY");
        position = getIntent().getIntExtra("position", 0);
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        gooodsBeanList = checkInventoryBean.getPosList().get(position).getWareList();
        // setView runs before super.initEvent, so mBatchList and the header already describe entry
        // 0 when the base setup runs.
        setView();
        super.initEvent();
        final Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // One dialog is shared by all rows; batchTag tells mDateSetListner which row receives the
        // chosen date.
        mDateDialog = new DatePickerDialog(mContext, mDateSetListner, mYear, mMonth, mDay);

        // Tapping a row's batch label opens the picker and records that row's index; the lambda's
        // position parameter shadows the position field here.
        adapter.addChildClickViewIds(R.id.tv_mark_on_batch);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDateDialog.show();
            batchTag = position;
        });
        // Turns the arrow in step with the expansion fraction: 0 gives 0°, 0.5 gives 90° and 1
        // gives 180°.
        expandLayout.setOnExpansionUpdateListener((expansionFraction, state) -> ivMainArrow.setRotation(expansionFraction * 180));
    }

    @Override
    protected ScanText getBarScanText() {
        return edCode;
    }

    /**
     * Points mBatchList at the batches of the entry at goodsPosition, fills the position and goods
     * texts, and builds a new request with check, position and commodity IDs plus stock type. Call
     * loadData afterwards to show the new batches.
     */
    private void setView() {
        mBatchList = gooodsBeanList.get(goodsPosition).getBatchList();
        tvPosCode.setText(checkInventoryBean.getPosList().get(position).getPosCode());
        tvGoodsCode.setText(gooodsBeanList.get(goodsPosition).getBarCode().trim());
        tvGoodsName.setText(gooodsBeanList.get(goodsPosition).getCommodityName());
        confirmBatchBean = new ConfirmBatchBean();
        confirmBatchBean.setCheckID(checkInventoryBean.getCheckID());
        confirmBatchBean.setPosID(checkInventoryBean.getPosList().get(position).getPosID());
        confirmBatchBean.setCommodityID(gooodsBeanList.get(goodsPosition).getCommodityID());
        confirmBatchBean.setStockType(gooodsBeanList.get(goodsPosition).getStockType());
    }

    @Override
    protected boolean onScanSuccess(String result, int codeType) {
        // If the base class rejects the scan, false is passed on without touching history or
        // selection.
        if (!super.onScanSuccess(result, codeType)) {
            return false;
        }
        edCode.addHistory(result);
        // An entry matches on a case-insensitive barcode or an exact code-list hit. An open match
        // becomes current, collapses the header and reloads the rows. A match that is already
        // confirmed hides the confirm button and reports an error. Either way the loop stops at
        // the first match.
        for (int i = 0; i < gooodsBeanList.size(); i++) {
            if (result.equalsIgnoreCase(gooodsBeanList.get(i).getBarCode()) || gooodsBeanList.get(i).getCodeList().contains(result)) {
                if (gooodsBeanList.get(i).isDown()) {
                    scanErrorVoice();
                    btnConfirm.setVisibility(View.GONE);
                    onError("该条码不存在该库位或已盘点，请重新扫描");
                } else {
                    btnConfirm.setVisibility(View.VISIBLE);
                    onInfoAlert("请录入清点数量，确认盘点");
                    expandLayout.setExpanded(false);
                    goodsPosition = i;
                    setView();
                    loadData();
                    break;
                }
                break;
            }
            // Reached only when the last entry was tested without matching, because every match
            // breaks out earlier; for three entries with no match, the error appears once, at i ==
            // 2.
            if (i == gooodsBeanList.size() - 1) {
                scanErrorVoice();
                btnConfirm.setVisibility(View.GONE);
                onError("该条码不存在该库位或已盘点，请重新扫描");
            }
        }
        return true;
    }


    /**
     * Pre-fills each counted amount with the book amount when the check catalog is 1, otherwise
     * with 0, then hands the list to the adapter. Counts typed earlier for this entry are
     * overwritten.
     */
    @Override
    protected void loadData() {
        for (int i = 0; i < mBatchList.size(); i++) {
            if (checkInventoryBean.getCheckCatalog() == 1) {
                mBatchList.get(i).setBatchActualAmount(mBatchList.get(i).getBatchAmount());
            } else {
                mBatchList.get(i).setBatchActualAmount(0);
            }
        }
        adapter.setNewInstance(mBatchList);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_inventory_batch;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_inventory_input_batch;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Binds one batch row. Catalog 1 shows the book amount. The four types in isBatchType show the
     * free-text batch field and hide the date label; other types do the reverse. Each EditText's
     * tag holds its previous watcher, which is removed before setText, so a reused view neither
     * writes into its old item nor stacks listeners.
     */
    @Override
    protected void setDataToView(BaseViewHolder helper, CheckInventoryBean.BatchList item) {
        helper.setText(R.id.tv_mark_on_batch, item.getBatchValue())
                .setText(R.id.tv_batch_amount, String.valueOf(item.getBatchAmount()))
                .setGone(R.id.tv_mark_on_batch, isBatchType())
                .setGone(R.id.et_batch, !isBatchType())
                .setGone(R.id.linearlayout_batch_num, checkInventoryBean.getCheckCatalog() != 1);
        EditText batchCountEdit = helper.getView(R.id.et_batch_count);
        EditText batchEdit = helper.getView(R.id.et_batch);
        if (batchEdit.getTag() instanceof TextWatcher) batchEdit.removeTextChangedListener((TextWatcher) batchEdit.getTag());
        if (batchCountEdit.getTag() instanceof TextWatcher) batchCountEdit.removeTextChangedListener((TextWatcher) batchCountEdit.getTag());
        // -1 marks an empty count and is shown as an empty field; an amount of 5 shows "5" with
        // the cursor placed after it.
        batchCountEdit.setText(item.getBatchActualAmount() == -1 ? "" : String.valueOf(item.getBatchActualAmount()));
        batchCountEdit.setSelection(batchCountEdit.getText().toString().length());
        batchEdit.setText(item.getBatchValue());
        TextWatcher editText = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes both to the bound item and to the mBatchList entry at the holder's
                // current position. Clearing the field stores -1 so confirm can refuse it;
                // Integer.parseInt accepts only a whole number within int range.
                if (TextUtils.isEmpty(editable)) {
                    item.setBatchActualAmount(-1);
                    mBatchList.get(helper.getAdapterPosition()).setBatchActualAmount(-1);
                } else {
                    item.setBatchActualAmount(Integer.parseInt(editable.toString()));
                    mBatchList.get(helper.getAdapterPosition()).setBatchActualAmount(Integer.parseInt(editable.toString()));
                }
            }
        };
        batchCountEdit.addTextChangedListener(editText);
        batchCountEdit.setTag(editText);

        TextWatcher editTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Free-text batch edits go to the same two places; empty text stores an empty
                // batch value, which confirm refuses.
                item.setBatchValue(editable.toString());
                mBatchList.get(helper.getAdapterPosition()).setBatchValue(editable.toString());
            }
        };
        batchEdit.addTextChangedListener(editTextWatcher);
        batchEdit.setTag(editTextWatcher);


    }

    @OnClick({R.id.btn_error, R.id.btn_confirm, R.id.ll_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_error:
                startActivity(new Intent(mContext, InventoryErrorActivity.class)
                        .putExtra("OBJECT_KEY", checkInventoryBean)
                        .putExtra("position", position));
                break;
            case R.id.btn_confirm:
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                List<ConfirmBatchBean.BatchAmountList> batchAmountLists = new ArrayList<>();
                // The first pass stops at the first row with an empty batch or a -1 count, scrolls
                // to it and sends nothing. Otherwise each row becomes a BatchAmountList entry, in
                // list order.
                for (int i = 0; i < mBatchList.size(); i++) {

                    if (TextUtils.isEmpty(mBatchList.get(i).getBatchValue())) {
                        BeltaRioApplication.component().toast().shortToast("批次不能为空");
                        rvList.scrollToPosition(i);
                        return;
                    }
                    if (mBatchList.get(i).getBatchActualAmount() == -1) {
                        BeltaRioApplication.component().toast().shortToast("数量不能为空");
                        rvList.scrollToPosition(i);
                        return;
                    }
                    ConfirmBatchBean.BatchAmountList batchAmountList = new ConfirmBatchBean.BatchAmountList();
                    batchAmountList.setAmount(mBatchList.get(i).getBatchActualAmount());
                    batchAmountList.setBatchValue(mBatchList.get(i).getBatchValue());
                    batchAmountLists.add(batchAmountList);
                }
                confirmBatchBean.setBatchAmountList(batchAmountLists);
                // The second pass compares book and counted amounts. Any difference, such as book
                // 10 against counted 8, sends the request through numError's confirmation instead
                // of directly.
                for (int j = 0; j < mBatchList.size(); j++) {
                    if (mBatchList.get(j).getBatchAmount() != mBatchList.get(j).getBatchActualAmount()) {
                        numError();
                        return;
                    }
                }
                mPresenter.confirmInputBatch(confirmBatchBean);
                break;
            case R.id.ll_expand:
                expandLayout.toggle(true);
                break;
        }
    }

    /**
     * Sends the already filled request only after the user accepts the difference prompt; the
     * dialog is not cancelable, and "cancel" sends nothing.
     */
    private void numError() {
        new AlertInfoDialog
                .Builder(this)
                .setContent("盘点数量存在差异，是否确认盘点")
                .setCancelable(false)
                .setLeftText("取消")
                .setAlertClickListener(() -> mPresenter.confirmInputBatch(confirmBatchBean))
                .show();
    }

    /**
     * Marks the current entry done, then scans from the start for the first open entry, makes it
     * current, reopens the header and reloads. If every entry is done, the count reaches the list
     * size and the screen finishes with RESULT_OK. For example, with [done, done, open] the loop
     * counts 2, then selects index 2.
     */
    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        onSuccessAlert("确认成功");
        gooodsBeanList.get(goodsPosition).setDown(true);
        int isDown = 0;
        for (int i = 0; i < gooodsBeanList.size(); i++) {
            if (gooodsBeanList.get(i).isDown()) {
                isDown++;
                if (isDown == gooodsBeanList.size()) {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                goodsPosition = i;
                edCode.requestFocus();
                btnConfirm.setVisibility(View.GONE);
                expandLayout.setExpanded(true);
                setView();
                loadData();
                break;
            }
        }
    }

    /**
     * True only for these four default batch types; setDataToView uses the result to choose
     * between the free-text field and the date label.
     */
    private boolean isBatchType() {
        return "CommodityOwner".equals(checkInventoryBean.getDefaultBatchType())
                || "CustomBatch".equals(checkInventoryBean.getDefaultBatchType())
                || "InBatch".equals(checkInventoryBean.getDefaultBatchType())
                || "ProduceCode".equals(checkInventoryBean.getDefaultBatchType());
    }

    /**
     * Stores the picked date as year-month-day, adding one to the zero-based month and using no
     * zero padding: month 0 and day 5 give "<year>-1-5". All rows are then redrawn.
     */
    DatePickerDialog.OnDateSetListener mDateSetListner = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int i2) {
            StringBuilder builder = new StringBuilder();
            builder.append(year)
                    .append("-")
                    .append(month + 1)
                    .append("-")
                    .append(i2);
            mBatchList.get(batchTag).setBatchValue(builder.toString());
            adapter.notifyDataSetChanged();
        }
    };
    /**
     * Row index set by the child-click handler just before the picker opens.
     */
    private int batchTag;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * "放弃" returns InventoryPosActivity.CANCLE_CHECK_CODE and finishes; "继续" has an empty handler,
     * so it changes nothing.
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
                })
                .show();
    }
}
