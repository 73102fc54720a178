/*
 * First step of taking down a transfer order: it lists the order's recommended position codes and
 * waits for a scanned code. Each scan is sent to the presenter's loadPosTrayInfo with the order's
 * transfer ID. When onSuccess receives the LOAD_POS_TRAY_INFO result, an empty tray list shows a
 * notice, and a non-empty one opens PreOutDownTrayActivity with the trays and the current order
 * bean. The screen listens on the event bus so the tray screen can send back an updated order or
 * close it. The right toolbar button opens the order detail with whichever bean is current.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderInfoBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TrayCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutDownContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutDownPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreOutDownPosActivity extends BaseListActivity<TransferOrderInfoBean.RecommendPosBean, PreOutDownPresenter> implements PreOutDownContact.View {
    @BindView(R.id.tv_transfer_code)
    TextView tvTransferCode;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    /**
     * Starts as the bean from the intent and is replaced by each event 549, so later scans and the
     * detail screen see the updated amounts.
     */
    private TransferOrderInfoBean transferOrderInfoBean;

    @Override
    protected int getResId() {
        return R.layout.activity_pre_out_down_pos;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this))
                .setTitle("调拨出库下架")
                .setLeft(false)
                .setRightText("调拨明细",true,R.color.white)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        PreOutDownOrderDetailActivity.start(PreOutDownPosActivity.this,transferOrderInfoBean);
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanTextTemp(stScanCode);
        stScanCode.getFocus();
        // A null extra, when the screen is not opened through start, makes the next two lines
        // throw.
        transferOrderInfoBean = (TransferOrderInfoBean) getIntent().getSerializableExtra("OBJECT_KEY");
        adapter.setNewData(transferOrderInfoBean.getRecommendPosList());
        tvTransferCode.setText(transferOrderInfoBean.getUnitTransferCode());
    }

    @Override
    protected void handleScanResult(String result) {
        // The code goes into history before the lookup, so codes that find no trays are kept too.
        stScanCode.addHistory(result);
        // The reply arrives later in onSuccess rather than being returned here.
        mPresenter.loadPosTrayInfo(transferOrderInfoBean.getUnitTransferID(),result);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pre_out_down_pos;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, TransferOrderInfoBean.RecommendPosBean item) {
        helper.setText(R.id.tv_pos_code,item.getPosCode());
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        if(msg.what == PreOutDownPresenter.LOAD_POS_TRAY_INFO){
            // The cast assumes the presenter puts a List of TrayCommodityBean in msg.obj for this
            // code; a null obj would throw at size().
            List<TrayCommodityBean> trayBeanList = (List<TrayCommodityBean>) msg.obj;
            if(trayBeanList.size() == 0){
                onInfoAlert("没有查询到符合条件的数据");
            }else{
                PreOutDownTrayActivity.start(PreOutDownPosActivity.this,trayBeanList,transferOrderInfoBean);
            }
        }
    }

    /**
     * POSTING delivers on the poster's thread, which is the tray screen's onSuccess path. Codes
     * other than 549 and 550 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event event) {
        if (event == null) {
            return;
        }

        switch (event.getCode()) {
            case 549:
                // The tray screen posts the whole updated order after each confirmed tray, so this
                // simply swaps the reference.
                transferOrderInfoBean = (TransferOrderInfoBean) event.getData();
                break;
            case 550:
                // Sent by the tray screen once the order's down total reaches its remaining
                // amount, so both take-down screens close together.
                finish();
        }

    }

    @Override
    public String setTitle() {
        return "调拨出库下架";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    public static void start(Activity activity, TransferOrderInfoBean transferOrderInfoBean) {
        Intent intent = new Intent(activity, PreOutDownPosActivity.class);
        intent.putExtra("OBJECT_KEY", transferOrderInfoBean);
        activity.startActivity(intent);
    }
}
