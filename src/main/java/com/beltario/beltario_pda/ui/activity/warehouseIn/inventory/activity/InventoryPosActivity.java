/*
 * Shows the storage locations of a stocktaking task that arrives in the intent, and opens a
 * counting screen when one of them is scanned. onScanSuccess finds the first unchecked row whose
 * code matches the scan. It then picks one of three counting screens by the task's collection type
 * and stores the row index in position. onActivityResult uses that index to mark the row checked,
 * raise its orderBy and re-sort the list. It closes the screen once every location is checked, or
 * when the counting screen returns CANCLE_CHECK_CODE. checkInventoryBean is assigned only in
 * loadData and is read by both handlers.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * 库位盘点
 *
 */

public class InventoryPosActivity extends BaseListActivity<CheckInventoryBean.PosList, BasePresenter> {

    /**
     * Result code a counting screen can return to close this list without marking the location as
     * checked.
     */
    public static int CANCLE_CHECK_CODE = 272;

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.st_scan_code)
    ScanText edCode;

    /**
     * Request code for every counting screen; onActivityResult ignores results that carry any
     * other request code.
     */
    private int REQUEST_CODE = 256;
    private CheckInventoryBean checkInventoryBean;
    /**
     * Index of the row last sent for counting, taken before the list is re-sorted, so the result
     * can be applied to that row.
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
    protected int getResId() {
        return R.layout.activity_inventory_pos;
    }

    @Override
    protected void setupComponent() {
    }

    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();

        initScanText(edCode);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_inventory_pos;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }


    @Override
    protected boolean onScanSuccess(String code,int type) {
        // Stops here when the base scan handling rejects the code.
        if(!super.onScanSuccess(code,type)) return false;
        edCode.addHistory(code);
        // Linear search in list order. Only the stored code is trimmed, so a row " A01 " matches a
        // scan of "a01", but a scan of " a01" does not. Rows already checked are skipped, so with
        // duplicate codes the first unchecked one is used.
        for (int i = 0; i < adapter.getData().size(); i++) {
            CheckInventoryBean.PosList pos = adapter.getItem(i);
            if(pos == null) continue;
            if (pos.getPosCode().trim().equalsIgnoreCase(code)) {
                if(pos.isCheck()) continue;
                Intent intent;
                //判断是否金额
                if(checkInventoryBean.getCheckCollectionType() == 1){
                    intent =  new Intent(this, InventoryAmountActivity.class);
                }else if(checkInventoryBean.getCheckCollectionType() == 2){//判断是否批次
                    intent = new Intent(this, InventoryBatchActivity.class);
                }else if(checkInventoryBean.getCheckCollectionType() == 3){
                    intent = new Intent(this, InventoryInputBatchActivity.class);
                }else {
                    BeltaRioApplication.component().toast().shortToast("盘点采集类型异常");
                    return  false;
                }
                // Stored before launch because the result callback carries no row index of its
                // own.
                position = i;
                intent.putExtra("OBJECT_KEY", checkInventoryBean);
                intent.putExtra("position", i);
                startActivityForResult(intent,REQUEST_CODE);
                return true;
            }
        }
        // Reached when no row matches, or when every matching row is already checked.
        onError("未匹配到库位，请检查！");
        scanErrorVoice();
        return false;
    }

    @Override
    protected void loadData() {
        // Expects a serialized CheckInventoryBean under OBJECT_KEY, which the start and
        // member-selection screens both supply.
        checkInventoryBean = (CheckInventoryBean) getIntent().getSerializableExtra("OBJECT_KEY");
        adapter.setNewData(checkInventoryBean.getPosList());
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, CheckInventoryBean.PosList item) {
        // The checked label is visible only for rows already counted.
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setGone(R.id.tv_check_status, !item.isCheck());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public String setTitle() {
        return "库位盘点";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE){
            if(resultCode == RESULT_OK){
                //刷新list
                checkInventoryBean.getPosList().get(position).setCheck(true);
                // orderBy is raised by one before Collections.sort re-orders the list using
                // PosList's own comparison.
                int orderBy = checkInventoryBean.getPosList().get(position).getOrderBy();
                checkInventoryBean.getPosList().get(position).setOrderBy(orderBy + 1);
                Collections.sort(checkInventoryBean.getPosList());
                adapter.setList(checkInventoryBean.getPosList());

                // Counts the checked rows and finishes when the count equals the list size; with 3
                // rows all checked, the third match calls finish.
                int poscount = 0;
                for (int i = 0; i < checkInventoryBean.getPosList().size(); i++) {
                    if(checkInventoryBean.getPosList().get(i).isCheck()){
                        ++poscount;
                        if(poscount == checkInventoryBean.getPosList().size()){
                            finish();
                        }
                    }
                }
            }else if(resultCode == CANCLE_CHECK_CODE){
                // The counting screen asked to abandon this task list.
                finish();
            }
        }
    }
}
