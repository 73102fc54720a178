/*
 * Runs one inventory count for a single storage position. It takes the count data and the position
 * index from the launching intent, then waits for barcode scans. A scan that matches an uncounted
 * item at that position shows the item and lets the user confirm a counted quantity. If the typed
 * quantity differs from the shown stock, a dialog must be accepted first. Each confirmed result
 * goes to the presenter, and the presenter's success callback marks the item counted. The activity
 * returns RESULT_OK once every item at the position is counted, or returns the cancel code if the
 * user abandons.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.contact.InventoryContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.presenter.InventoryPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 输入商品数量
 */
public class InventoryAmountActivity extends BaseActivity<InventoryPresenter> implements InventoryContact.View{
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;
    @BindView(R.id.ll_commodity_code)
    LinearLayout llCommodityCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.ll_commodity_amount)
    LinearLayout llCommodityAmount;
    @BindView(R.id.line_commodity_amount)
    View lineCommodityAmount;
    @BindView(R.id.tv_edit_count)
    TextView tvEditCount;
    @BindView(R.id.et_check_count)
    EditText etCheckCount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * 总的盘点数据
     */
    private CheckInventoryBean checkInventoryBean;

    /**
     * 当前显示的商品
     */
    private CheckInventoryBean.WareList goodsBean;
    /**
     * 当前库位在库位列表中的位置
     */
    private int position;
    /**
     * 盘点商品的当前的position
     */
    private int goodsPosition;

    @Override
    protected int getResId() {
        return R.layout.activity_inventory_amount;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder
                .builder(idToolbar, new WeakReference<>(this))
                .setTitle("商品盘点")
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
        // Sets up the scan field in barcode mode before the intent data is read and the first item
        // is shown.
        initScanText(edCode);
        isBarCode(true);
        checkInventoryBean = (CheckInventoryBean) getIntent().getSerializableExtra("OBJECT_KEY");
        position = getIntent().getIntExtra("position", 0);
        // Before any scan, the first item at the position is shown; confirm stays unusable until a
        // scan selects an item.
        setDataToView(checkInventoryBean.getPosList().get(position).getWareList().get(0));
        edCode.getFocus();
    }

    @Override
    protected ScanText getBarScanText() {
        return edCode;
    }

    /**
     * 将获取到的数据填充至页面上
     */
    private void setDataToView(CheckInventoryBean.WareList goodsBean) {
        this.goodsBean = goodsBean;
        // The stock amount row and its divider are visible only when getCheckCatalog() is 1, but
        // the amount text is still set below, and the confirm step compares against it either way.
        llCommodityAmount.setVisibility(checkInventoryBean.getCheckCatalog() == 1 ? View.VISIBLE : View.GONE);
        lineCommodityAmount.setVisibility(checkInventoryBean.getCheckCatalog() == 1 ? View.VISIBLE : View.GONE);

        tvCommodityCode.setText(goodsBean.getBarCode());
        tvCommodityName.setText(goodsBean.getCommodityName());
        tvPosCode.setText(checkInventoryBean.getPosList().get(position).getPosCode());
        tvCommodityAmount.setText(String.valueOf(goodsBean.getCommodityAmount()));
    }

    @Override
    protected boolean onScanSuccess(String code, int codeType) {
        // Only a scan the base class accepts goes on to matching; otherwise the scan is reported
        // as not handled.
        if (!super.onScanSuccess(code, codeType)) {
            return false;
        }
        edCode.addHistory(code);
        for (int i = 0; i < checkInventoryBean.getPosList().get(position).getWareList().size(); i++) {
            // The code matches an item if it equals the trimmed barcode ignoring case, or if the
            // item's code list contains it exactly; the first match ends the loop.
            if (code.equalsIgnoreCase(
                    checkInventoryBean.getPosList().get(position).getWareList().get(i).getBarCode().trim()) ||
                    checkInventoryBean.getPosList().get(position).getWareList().get(i).getCodeList().contains(code)) {
                // A matched item that is already counted is refused just like an unknown code.
                if (checkInventoryBean.getPosList().get(position).getWareList().get(i).isDown()) {
                    scanErrorVoice();
                    btnConfirm.setVisibility(View.INVISIBLE);
                    onError("该条码不存在该库位或已盘点，请重新扫描");
                } else {
                    btnConfirm.setVisibility(View.VISIBLE);
                    // onError only shows a short toast, so here it carries the prompt to type the
                    // counted quantity rather than an error.
                    onError("请录入清点数量，确认盘点");
                    etCheckCount.requestFocus();
                    KeyBoardUtils.showKeyBoard(etCheckCount,mContext);
                    setDataToView(checkInventoryBean.getPosList().get(position).getWareList().get(i));
                    goodsPosition = i;
                }
                break;
            } else {
                // The no-match error fires only on the last index. For example, with three items
                // and no match, the error is shown at i = 2. With an empty list, nothing is shown.
                if (i == checkInventoryBean.getPosList().get(position).getWareList().size() - 1) {
                    scanErrorVoice();
                    btnConfirm.setVisibility(View.INVISIBLE);
                    onError("该条码不存在该库位或已盘点，请重新扫描");
                }
            }
        }
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message msg) {
        BeltaRioApplication.component().toast().shortToast("确认成功");
        // goodsPosition is the item last selected by a scan, so this marks that item counted.
        checkInventoryBean.getPosList().get(position).getWareList().get(goodsPosition).setDown(true);
        int count = 0;
        // Walks the items in order. If every item is counted, count reaches the list size on the
        // last one and the activity closes with RESULT_OK. Otherwise the first uncounted item is
        // shown and the form is reset. For example, with items 0 and 1 counted and item 2 not, the
        // loop shows item 2.
        for (int i = 0; i < checkInventoryBean.getPosList().get(position).getWareList().size(); i++) {
            if (checkInventoryBean.getPosList().get(position).getWareList().get(i).isDown()) {
                count++;
                if (count == checkInventoryBean.getPosList().get(position).getWareList().size()) {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                etCheckCount.setText("");
                // Confirm is hidden again, so the next item still needs a scan to set
                // goodsPosition before its count can be sent.
                btnConfirm.setVisibility(View.INVISIBLE);
                edCode.requestFocus();
                setDataToView(checkInventoryBean.getPosList().get(position).getWareList().get(i));
                break;
            }
        }
    }

    @OnClick({R.id.btn_confirm, R.id.btn_error})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                String checkCount = etCheckCount.getText().toString().trim();
                if (!TextUtils.isEmpty(checkCount)) {
                    // Any parsed value below zero is refused; an empty field is handled by the
                    // else branch instead.
                    if (NumberUtils.getInteger(checkCount,-1) < 0) {
                        onError("请输入合理数字后，确认盘点");
                        return;
                    }
                    // The check ID and position ID are set before the comparison. The amount is
                    // set only when the count is actually sent, on either path.
                    goodsBean.setCheckID(checkInventoryBean.getCheckID());
                    goodsBean.setPosID(checkInventoryBean.getPosList().get(position).getPosID());
                    // This is a text comparison with the shown stock amount. A mismatch sends
                    // nothing until the dialog is accepted.
                    if (!checkCount.equals(tvCommodityAmount.getText().toString())) {
                        error();
                        return;
                    }

                    goodsBean.setCommodityAmount(Integer.parseInt(checkCount));
                    mPresenter.confirmInventoryResult(goodsBean);
                } else {
                    onError("请输入清点数量以后，确认盘点");
                }
                break;
            case R.id.btn_error:
                // Opens the error screen with the same data and position via startActivity, so
                // this screen stays on the stack and gets no result back.
                Intent intent = new Intent(mContext, InventoryErrorActivity.class);
                intent.putExtra("OBJECT_KEY", checkInventoryBean);
                intent.putExtra("position", position);
                startActivity(intent);
                break;
        }
    }

    /**
     * 商品数量与库存存在差异的提示
     */
    private void error() {
        // The dialog cannot be dismissed by tapping outside it. Its listener parses the field
        // again when it fires and sends the result, so the sent amount is whatever the field holds
        // at that moment.
        new AlertInfoDialog.Builder(InventoryAmountActivity.this)
                .setContent("商品数量与库存存在差异，是否确认盘点")
                .setCancelable(false)
                .setLeftText("取消")
                .setAlertClickListener(() -> {
                    goodsBean.setCommodityAmount(Integer.parseInt(etCheckCount.getText().toString().trim()));
                    mPresenter.confirmInventoryResult(goodsBean);
                })
                .show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed and routed to the abandon dialog instead of closing the screen
            // directly.
            case KeyEvent.KEYCODE_BACK:
                backDialog();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 返回提示
     */
    private void backDialog() {
        // The left button abandons and returns InventoryPosActivity.CANCLE_CHECK_CODE; the right
        // button and dismissal both leave the user on this screen.
        new AlertInfoDialog.Builder(InventoryAmountActivity.this)
                .setCancelable(true)
                .setContent("当前库位盘点未完成，是否放弃当前操作？")
                .setLeftText("放弃")
                .setRightText("继续")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onLeftClick() {
                        setResult(InventoryPosActivity.CANCLE_CHECK_CODE);
                        finish();
                    }
                }).show();
    }
}
