/*
 * Shows the mark records handed over by TransferMarkActivity under "obj" and lets the user scan or
 * type a target location into the scan field. The complete button checks that location and writes
 * it into the first record, then has the presenter commit that record. On success it shows the
 * presenter's message and posts event 305 so the scan screen closes, then finishes itself. The
 * list is fixed: load-more is switched off and loadData fetches nothing.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.mark;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.bean.TransferMarkInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferMarkOnContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.mark.TransferMarkOnPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

public class TransferMarkOnActivity extends BaseListActivity<TransferMarkInfo, TransferMarkOnPresenter> implements TransferMarkOnContract.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;

  /**
   * Filled from the intent in initEvent; the adapter displays this list and the commit reads its
   * first element.
   */
  private List<TransferMarkInfo> markInfoList;

    @Override
    protected boolean onScanSuccess(String barcode, int type) {
        if (!super.onScanSuccess(barcode, type)) {
            return false;
        }
        // A scan only fills the location field; nothing is sent until the complete button is
        // pressed.
        edBarCode.setText(barcode);
        return true;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    public String setTitle() {
        return "箱唛移库";
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, TransferMarkInfo item) {

        // isScanTrayCode picks both the number shown (tray code or box code) and its caption, so
        // the two always match.
        helper.setText(R.id.tv_mark_number, item.isScanTrayCode() ? item.getTrayCode() : item.getBoxCode())
                .setText(R.id.tv_good_number, item.getBarCode())
                .setText(R.id.tv_stock_off, item.getPosCode())
                .setText(R.id.tv_transfer_count, item.getAmount() + "")
                .setText(R.id.tv_box_or_tray,item.isScanTrayCode() ? "托盘号：" : "箱唛号：");

        // The batch cell shows the default batch as its text, with the batch detail info attached
        // as its popup content.
        TextPopView view = helper.getView(R.id.tv_stock_batch);
        view.setText(item.getDefaultBatch());
        view.setPopInfo(item.getBatchDetailInfo());
    }


    @OnClick(R.id.btn_transfer_complete)
    public void onViewClicked() {
        // A blank or whitespace-only location is rejected with a hint before any other check.
        if (TextUtils.isEmpty(edBarCode.getText().toString().trim())) {
            onError(getString(R.string.transfer_mark_on_stock_hint));
            return;
        }
        // The check trims the input and ignores case, so "a-01" typed against a source location
        // "A-01" counts as the same location and is refused.
        if (edBarCode.getText().toString().trim().equalsIgnoreCase(markInfoList.get(0).getPosCode())) {
            onError(getString(R.string.transfer_mark_same_stock_hint));
            return;
    }
      // Only the first record gets the target location and is committed; the trimmed text is what
      // gets stored.
      markInfoList.get(0).setStockOn(edBarCode.getText().toString().trim());
      mPresenter.commitTransferInfo(markInfoList.get(0));
    }


    /**
     * 添加依赖的实例
     */
    @Override
    protected void setupComponent() {
        getActivityComponent()
                .inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder
                .builder(idToolbar, new WeakReference<>(this))
                .setTitle(getString(R.string.transfer_shopping_mark_title))
                .setLeft(false)
                .setStatuBar(R.color.color_main)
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
    protected void initEvent() {
        super.initEvent();
        // Reads the list that TransferMarkActivity put under the same "obj" key.
        markInfoList = getIntent().getParcelableArrayListExtra("obj");
        adapter.setNewInstance(markInfoList);
        // Turns off pull-to-load on the refresh layout, in line with isLoadMore returning false.
        refresh.setEnableLoadMore(false);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_transfer_mark_on;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_mark_on;
    }


    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    public void onSuccess(Message msg) {
        // The presenter is expected to put a String message in msg.obj.
        BeltaRioApplication.component().toast().shortToast((String) msg.obj);
        // TransferMarkActivity.onEventCome finishes on code 305, so it closes along with this
        // screen.
        EventBusUtil.sendEvent(new Event<>(305, true));
        finish();
    }

}
