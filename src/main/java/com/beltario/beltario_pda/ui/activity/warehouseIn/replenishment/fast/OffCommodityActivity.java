/*
 * Scan screen for taking the goods of one replenishment order off the shelf. It reads the order id
 * and memberId from the launching intent and asks the presenter for the order's goods list on
 * every resume. The list that arrives through onSuccess is cached, and each scanned barcode is
 * matched against it. The first matching item opens ReplenishmentOffActivity with that item, the
 * order id and memberId. A click on the detail area opens ReplenishmentDetailActivity with isSend
 * set to false, and events 326 or 327 close this screen.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentDetailContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentDetailPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OffCommodityActivity extends BaseActivity<ReplenishmentDetailPresenter> implements ReplenishmentDetailContract.View{
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.st_scan_code)
    ScanText edBarCode;

    /**
     * Order id taken from the "info" extra, 0 when the extra is absent; it is passed to every
     * goods-list request and forwarded to both follow-up screens.
     */
    private int replenishId;
    private int memberId;
    /**
     * Cached goods list. It stays null until the first 272 result arrives, and onScanSuccess
     * refuses to match while it is null or empty.
     */
    private List<ReplenishOffBean> offInfo;
    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_replenishment_off_scan;
    }
    @Override
    protected void initToolBar(){
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this))
                .setTitle("扫描条码")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener(){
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
        initScanText(edBarCode);
        isBarCode(true);
        replenishId = getIntent().getIntExtra("info",0);
        memberId = getIntent().getIntExtra("memberId",0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is requested again each time the screen returns to the foreground, so offInfo is
        // refreshed after coming back from ReplenishmentOffActivity.
        mPresenter.getGoodsList(replenishId,1);
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected ScanText getBarScanText() {
        return edBarCode;
    }

    @Override
    protected boolean onScanSuccess(String text,int type) {
        // The base-class check runs first; a false result returns before the code is added to the
        // scan history.
        boolean isSuccess = super.onScanSuccess(text,type);
        if (!isSuccess) return false;
        edBarCode.addHistory(text);
        // With no list to search, the scan cannot be matched, so a toast is shown and page 1 is
        // requested again; the user must scan again once the list has arrived.
        if (offInfo == null || offInfo.isEmpty()){
            onError("数据加载失败，重试中！");
            mPresenter.getGoodsList(replenishId,1);
            return false;
        }
        // Linear search in list order. The first item whose checkBarCode accepts the text wins, so
        // a barcode shared by two items always resolves to the earlier one.
        for (int i = 0; i < offInfo.size(); i++) {
            ReplenishOffBean offBean = offInfo.get(i);
            if (offBean.checkBarCode(text)){
                jumpToOff(offBean);
                return true;
            }
        }
        // No item matched. A toast is shown and true is still returned, unlike the empty-list case
        // above.
        onError("商品条码扫描验证失败或补货单不存在该商品！");
        return true;
    }

    /**
     * The contract's paging callbacks have no work here; this screen reads the list only through
     * onSuccess.
     */
    @Override
    public void setNewData(List<ReplenishOffBean> datas) {

    }

    @Override
    public void loadMoreData(List<ReplenishOffBean> datas) {

    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        // Only the 272 result is cached and other codes are ignored. The cast is unchecked, so
        // msg.obj must hold a List of ReplenishOffBean.
        if (msg.what == 272) { //0x110
            offInfo = (List<ReplenishOffBean>) msg.obj;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * ThreadMode.POSTING runs this on the thread that posted the event, so finish is called from
     * that thread for codes 326 and 327.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            case 326:
            case 327:
                finish();
                break;
        }
    }

    @Override
    public void jumpToOff(ReplenishOffBean data) {
        // The next screen reads the extras "OBJECT_KEY", "info" and "memberId". The bean can only
        // travel in an Intent extra because it is Serializable or Parcelable.
        Intent off = new Intent(this,ReplenishmentOffActivity.class);
        off.putExtra("OBJECT_KEY", data);
        off.putExtra("info", replenishId);
        off.putExtra("memberId", memberId);
        startActivity(off);
    }

    /**
     * 跳转到补货明细
     */
    private void jumpToDetail(){
        // isSend false makes ReplenishmentDetailActivity open ReplenishmentOffActivity itself on
        // an item click instead of posting event 322.
        Intent detail = new Intent(this,ReplenishmentDetailActivity.class);
        detail.putExtra("info", replenishId);
        detail.putExtra("isSend", false);
        detail.putExtra("memberId",memberId);
        startActivity(detail);
    }

    @OnClick(R.id.ll_detail)
    public void onViewClicked() {
        jumpToDetail();
    }
}
