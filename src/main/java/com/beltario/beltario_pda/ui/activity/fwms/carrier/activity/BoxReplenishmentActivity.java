/*
 * Looks up replenishment orders by a scanned or typed code, and lets the operator open the
 * pick-down or put-up screen for one of them. A scan, the search button and a RESULT_OK return
 * from either child screen all restart the query at page 1 through the presenter. loadData repeats
 * the query for the current page with the field's text. Tapping a row offers down or up, and each
 * choice is guarded by a flag on the order. Down is refused once the order's down step is
 * complete, and up is refused until the order allows shelving.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxReplenishmentBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxReplenishmentContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxReplenishmentPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class BoxReplenishmentActivity extends BaseListActivity<BoxReplenishmentBean, BoxReplenishmentPresenter> implements BoxReplenishmentContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    public String setTitle() {
        return "箱唛补货";
    }

    @Override
    protected void initToolBar() {
        // Runs the base toolbar setup before building this screen's own title and back handling.
        super.initToolBar();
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
        initScanText(etScanCode);
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
    }

    @Override
    protected boolean onScanSuccess(String barCode, int clickID) {
        if (!super.onScanSuccess(barCode, clickID)) return false;
        etScanCode.addHistory(barCode);
        // Reset to page 1 so a new code starts from its first page, not from the page of the
        // previous search.
        page = 1;
        mPresenter.getReplenishmentMessage(barCode,page);
        return true;
    }

    @Override
    protected void loadData() {
        // Repeats the query for the current page using the field's trimmed text.
        mPresenter.getReplenishmentMessage(etScanCode.getText().trim(),page);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
    }


    @Override
    protected void setDataToView(BaseViewHolder helper, BoxReplenishmentBean item) {
        // Each row shows the formatted creation date, the order code and the creator, and hides
        // the iv_pressing view.
        helper.setText(R.id.tv_item_date, TimeUtils.formatDate(item.getCreateDate()))
                .setText(R.id.tv_item_receipt_id,item.getReplenishCode())
                .setText(R.id.tv_item_create,item.getCreateBy())
                .setGone(R.id.iv_pressing,true);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The order is captured here so the dialog callbacks act on the row that was tapped.
        BoxReplenishmentBean replenishmentBean = (BoxReplenishmentBean) adapter.getItem(position);
        new AlertInfoDialog.Builder(this)
                .setContent("请选择执行的操作")
                .setCancelable(true)
                .setLeftText("下架")
                .setRightText("上架")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener(){

                    @Override
                    public void onLeftClick() {
                        // Pick-down is refused for an order whose down step is already complete.
                        if (replenishmentBean.isISDownComplete()){
                            BeltaRioApplication.component().toast().shortToast("当前补货单已下架完成，无需下架");
                            return;
                        }
                        jumpToDown(replenishmentBean.getReplenishID());
                    }

                    @Override
                    public void onRightClick() {
                        // Put-up is refused until the order reports that shelving is allowed.
                        if (!replenishmentBean.isAllowShelves()){
                            BeltaRioApplication.component().toast().shortToast("当前补货单未执行过下架操作，无法上架");
                            return;
                        }
                        jumpToUp(replenishmentBean.getReplenishID());
                    }
                })
                .show();
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        getRepleOrderMessage();
    }

    /**
     * 获取补货单明细
     */
    private void getRepleOrderMessage() {
        // page=1 is assigned inline, so the shared page counter is reset before the request uses
        // it.
        mPresenter.getReplenishmentMessage(etScanCode.getText().toString().trim(),page=1);
    }

    //跳转到下架页面
    private void jumpToDown(String replenishID){
        Intent intent = new Intent(mContext, BoxReplenishmentDownActivity.class);
        intent.putExtra("ReplenishID",replenishID);
        // Request code 1 marks the pick-down screen and 2 marks the put-up screen.
        // onActivityResult handles both the same way.
        startActivityForResult(intent,1);
    }

    //跳转到上架
    private void jumpToUp(String replenishID){
        Intent intent = new Intent(mContext, BoxReplenishmentUpActivity.class);
        intent.putExtra("ReplenishID",replenishID);
        startActivityForResult(intent,2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return from either screen reloads the list from page 1 with the current
        // field text, so the orders' state is fetched again.
        if (resultCode == RESULT_OK){
            getRepleOrderMessage();
        }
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
    protected int getItemLayoutId() {
        return R.layout.item_box_replenishment;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_replenishment;
    }
}
