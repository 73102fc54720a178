/*
 * Runs box-mark unloading for one replenishment order, whose id arrives as "ReplenishID". The
 * presenter loads the goods list, and position selects the current item shown in a list header.
 * For that item the operator first scans its position code, then box marks or pallets, each
 * checked by the presenter. Accepted boxes are collected without duplicates by ID. Confirming
 * sends the box IDs with a continue-or-end flag. On success the item's amounts are updated and the
 * screen moves to the next unfinished item, or finishes with RESULT_OK once every item is ended.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.ReplenishGoodsDownBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxReplenishmentContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxReplenishmentPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BoxReplenishmentDownActivity extends BaseListActivity<BoxMarkBean, BoxReplenishmentPresenter> implements BoxReplenishmentContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * These header views are created by addHeadView after the first successful load. setTextView
     * fills them for the item at position.
     */
    private TextView tv_pos_code, tv_bar_code, tv_amount, tv_recommend_amount, tv_default_batch;
    /**
     * actualDownBoxList is the adapter's data for the current round. mBoxIdList holds the matching
     * IDs for duplicate checks and for the confirm request. initView clears both.
     */
    private List<BoxMarkBean> actualDownBoxList = new ArrayList<>();
    private ArrayList<String> mBoxIdList = new ArrayList<>();
    /**
     * This list stays null until BOX_DOWN_GOODS_SUCCESS arrives. Until then, scans only go into
     * the history.
     */
    private List<ReplenishGoodsDownBean> goodsDownBeanList;
    /**
     * False means the next scan must be the current item's position code. True means scans are box
     * or pallet codes.
     */
    private boolean isScanPos;
    /**
     * This flag records the option chosen in confirmDown. It is read when the presenter reports
     * CONFIRM_BOX_DOWN_SUCCESS.
     */
    private boolean isEndDown;
    private String ReplenishID;
    /**
     * Index into goodsDownBeanList of the item being unloaded. It changes after a finished item or
     * when a row is picked on the detail screen.
     */
    private int position = 0;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_replenishment_down;
    }

    @Override
    public String setTitle() {
        return "箱唛下架";
    }


    @Override
    protected int getResId() {
        return R.layout.activity_box_replenishment_down;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("箱唛下架")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    /**
     * 先扫描库位，库位匹配后扫描箱唛或托盘
     */
    @Override
    protected boolean onScanSuccess(String code, int keyCode) {
        // The code enters the scan history before the list check, so scans made during loading are
        // still recorded.
        if (!super.onScanSuccess(code, keyCode)) return false;
        etScanCode.addHistory(code);
        if (goodsDownBeanList == null) return true;
        if (!isScanPos) {
            // The comparison ignores case. A mismatch keeps isScanPos false, so the operator must
            // rescan the position.
            if (code.equalsIgnoreCase(goodsDownBeanList.get(position).getPosCode())) {
                isScanPos = true;
                etScanCode.setHint("箱唛、托盘（扫描或输入）");
            } else {
                onError("库位不匹配");
            }
        } else {
            if (isScanPos) {
                // The presenter checks the scanned box against the current item's commodity and
                // position. Accepted boxes come back as SCAN_BOX_SUCCESS.
                mPresenter.CheckReplenishmentBoxResult(goodsDownBeanList.get(position).getCommodityID(), goodsDownBeanList.get(position).getPosCode(), code);
            }
        }
        return true;
    }

    /**
     * 初始化加载数据
     */
    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        ReplenishID = getIntent().getStringExtra("ReplenishID");
        // ReplenishID is reused later in confirmDown. The goods list arrives as
        // BOX_DOWN_GOODS_SUCCESS.
        mPresenter.getReplenishmentDownGooods(ReplenishID);
        initScanText(etScanCode);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case BoxReplenishmentPresenter.BOX_DOWN_GOODS_SUCCESS:
                goodsDownBeanList = (List<ReplenishGoodsDownBean>) msg.obj;
                addHeadView();

                break;
            case BoxReplenishmentPresenter.SCAN_BOX_SUCCESS:
                // The confirm button appears on any successful check, even when every returned box
                // is a duplicate.
                btnConfirm.setVisibility(View.VISIBLE);
                List<BoxMarkBean> list = (List<BoxMarkBean>) msg.obj;

                // Boxes already held are skipped, including repeats within one reply. With A held,
                // a reply of A, B, B adds only B.
                for (int i = 0; i < list.size(); i++) {
                    if (!mBoxIdList.contains(list.get(i).getID())) {
                        actualDownBoxList.add(list.get(i));
                        mBoxIdList.add(list.get(i).getID());
                    }
                }
                adapter.setNewData(actualDownBoxList);
                break;
            case BoxReplenishmentPresenter.CONFIRM_BOX_DOWN_SUCCESS:
                onError("下架成功");
                // When the item ends, every item with the same barcode, ignoring case, is marked
                // ended too.
                goodsDownBeanList.get(position).setEndDown(isEndDown);
                for (int i = 0; i < goodsDownBeanList.size(); i++) {
                    if (goodsDownBeanList.get(position).isEndDown()) {
                        if (goodsDownBeanList.get(position).getBarCode().equalsIgnoreCase(goodsDownBeanList.get(i).getBarCode())) {
                            goodsDownBeanList.get(i).setEndDown(true);
                        }
                    }
                }
                // The new unloaded amount is the stored amount plus this round's boxes. For
                // example, 20 plus boxes of 12 and 8 gives 40.
                int downAmount = goodsDownBeanList.get(position).getDownAmount();
                for (int i = 0; i < actualDownBoxList.size(); i++) {
                    downAmount += actualDownBoxList.get(i).getAmount();
                }
                goodsDownBeanList.get(position).setDownAmount(downAmount);
                // The current item is unchanged after "continue", so the next round scans for the
                // same goods.
                if (goodsDownBeanList.get(position).isEndDown()) {
                    int num = 0;
                    // The first unfinished item becomes current. num counts ended items passed, so
                    // reaching the list size means all are ended and the screen returns RESULT_OK.
                    for (int i = 0; i < goodsDownBeanList.size(); i++) {
                        if (!goodsDownBeanList.get(i).isEndDown()) {
                            position = i;
                            setTextView();
                            break;
                        }
                        ++num;
                        if (num == goodsDownBeanList.size()) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
                // This runs after every successful confirm, so the next round starts again with a
                // position scan and an empty box list.
                initView();
                break;

        }
    }

    private void addHeadView() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_box_replenishment, null);
        tv_pos_code = headView.findViewById(R.id.tv_pos_code);
        tv_bar_code = headView.findViewById(R.id.tv_bar_code);
        tv_amount = headView.findViewById(R.id.tv_amount);
        tv_recommend_amount = headView.findViewById(R.id.tv_recommend_amount);
        tv_default_batch = headView.findViewById(R.id.tv_default_batch);
        setTextView();
        adapter.addHeaderView(headView);
    }

    private void setTextView() {
        // The header views must exist, so this may run only after addHeadView.
        tv_pos_code.setText(goodsDownBeanList.get(position).getPosCode());
        tv_bar_code.setText(goodsDownBeanList.get(position).getBarCode());
        tv_amount.setText(String.valueOf(goodsDownBeanList.get(position).getNeedAmount()));
        // The recommended box count is the needed amount divided by the box standard, rounded up.
        // For example, 25 with a standard of 12 gives 3. A zero standard makes divide throw
        // ArithmeticException.
        BigDecimal b1 = BigDecimal.valueOf(goodsDownBeanList.get(position).getNeedAmount());
        BigDecimal b2 = BigDecimal.valueOf(goodsDownBeanList.get(position).getBoxStand());
        // 推荐箱数向上取整
        tv_recommend_amount.setText(b1.divide(b2, 0, RoundingMode.UP).toString());
        tv_default_batch.setText(goodsDownBeanList.get(position).getDefaultBatch());
    }

    private void initView() {
        isScanPos = false;
        mBoxIdList.clear();
        // The adapter's data is dropped before the backing lists are cleared, so the next
        // SCAN_BOX_SUCCESS refills rows from an empty list.
        adapter.setNewData(null);
        etScanCode.setHint("库位号（扫描或输入）");
        btnConfirm.setVisibility(View.GONE);
        actualDownBoxList.clear();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BoxMarkBean itemData) {
        helper.setText(R.id.tv_box_mark_code, itemData.getCode())
                .setText(R.id.tv_amount, String.valueOf(itemData.getAmount()));

    }

    @OnClick({R.id.btn_confirm, R.id.btn_detail})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirmDown();
                break;
            case R.id.btn_detail:
                Intent intent = new Intent(mContext, BoxReplenishmentDetailActivity.class);
                // The detail screen receives the current list, including its ended flags and
                // unloaded amounts.
                intent.putExtra("LIST_KEY", (Serializable) goodsDownBeanList);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 确认下架，可选择继续或结束该商品下架
     */
    private void confirmDown() {
        new AlertInfoDialog.Builder(this)
                .setContent("是否结束该商品下架")
                .setLeftText("继续")
                .setRightText("结束")
                .setCancelable(true)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        // The assignment inside the argument stores the choice in isEndDown before
                        // the request is sent.
                        mPresenter.confirmReplenishmentDown(ReplenishID, isEndDown = false, mBoxIdList);
                    }

                    @Override
                    public void onRightClick() {
                        mPresenter.confirmReplenishmentDown(ReplenishID, isEndDown = true, mBoxIdList);
                    }
                }).show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Boxes scanned for the previous item are discarded before the picked index replaces
        // position. The index defaults to 0 if the extra is missing.
        if(requestCode == 1 && resultCode == RESULT_OK){
            initView();
            position = data.getIntExtra("ID_KEY", 0);
            setTextView();
        }
    }


    /**
     * 提示信息
     */
    @Override
    public void onError(String msg) {
        // Success messages such as the one after a confirmed unload are also shown through this
        // toast.
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

}
