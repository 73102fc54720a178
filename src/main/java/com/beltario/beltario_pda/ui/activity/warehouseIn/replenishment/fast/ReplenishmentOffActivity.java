/*
 * Screen for taking one replenishment item off its shelf location: it shows the item passed in the
 * intent, takes a scanned location code, and asks the presenter to check that code against the
 * replenish order and commodity. A batch result opens ReplenishOffSelectBatchActivity, and an
 * event with code 325 carrying a batch detail opens a quantity dialog whose confirm submits one
 * CommitReplenishOffBean. mData and scanStock are shared state: setDataToView must run before any
 * scan, and a scan before the dialog, since both feed the submission.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.CommitReplenishOffBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBatchBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentOffContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentOffPresenter;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.EditOffCountDialog;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 补货下架
 */

public class ReplenishmentOffActivity extends BaseActivity<ReplenishmentOffPresenter>  implements ReplenishmentOffContract.View{


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edStockOff;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_number)
    TextView tvGoodNumber;
    @BindView(R.id.tv_need_count)
    TextView tvNeedCount;
    @BindView(R.id.tv_good_stock)
    TextView tvGoodStock;
    @BindView(R.id.tv_good_batch)
    TextPopView tvGoodBatch;
    @BindView(R.id.tv_last_count)
    TextView tvLastCount;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.ll_commodity_code)
    LinearLayout llCommodityCode;
    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;
    @BindView(R.id.line_commodity_code)
    View lineCommodityCode;
    /**
     * Read from the intent with default 0 and only passed along when submitting.
     */
    private int memberId;

    /**
     * Replenish order id from the intent extra info (0 when absent); sent with stock checks and
     * submissions, and to the detail screen.
     */
    private int replenishId;
    /**
     * Most recent scanned location code; shown in the dialog and submitted as OriPosCode.
     */
    private String scanStock;
    /**
     * Item currently shown; replaced on each setDataToView call and read by scans and submissions.
     */
    private ReplenishOffBean mData;
    private EditOffCountDialog dialog;


    @Override
    protected int getResId() {
        return R.layout.activity_replenishment_off;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        // onEventCome below is an EventBus subscriber, so this screen asks for EventBus use.
        return true;
    }

    @Override
    protected boolean onScanSuccess(String stockCode, int isType) {
        // Stops when the base check rejects the scan; otherwise the code is added to the scan
        // field's history and checked against mData's commodity, so mData must already be set.
        if(!super.onScanSuccess(stockCode, isType)) return false;
        edStockOff.addHistory(stockCode);
        this.scanStock = stockCode;
        this.mPresenter.checkStock(replenishId,stockCode, mData.getCommodityID());
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // The left button closes the screen; a right click does nothing beyond the base behaviour.
        ToolbarBuilder.builder(idToolbar,new WeakReference<Context>(this))
                .setTitle("补货下架")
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
                }).bind();
    }

    /**
     * 跳转到明细界面
     */
    private void jumpToDetail() {
        Intent intent = new Intent(this,ReplenishmentDetailActivity.class);
        intent.putExtra("info",replenishId);
        startActivity(intent);
    }

    @Override
    protected void initEvent() {
        initScanText(edStockOff);
        // Missing int extras read as 0; the parcelable under OBJECT_KEY goes straight to
        // setDataToView, which dereferences it.
        this.replenishId = getIntent().getIntExtra("info",0);
        this.memberId =  getIntent().getIntExtra("memberId",0);
        setDataToView((ReplenishOffBean) getIntent().getParcelableExtra("OBJECT_KEY"));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event){
        // POSTING runs the handler on the poster's thread and both branches touch views, so these
        // events must be posted from the UI thread. Null events and codes other than 322 and 325
        // are ignored.
        if(null == event)return;
        switch (event.getCode()){
            case 322:
                ReplenishOffBean replenishOffBean = (ReplenishOffBean) event.getData();
                setDataToView(replenishOffBean);
                break;
            case 325:
                ReplenishOffBatchBean.ProductBatchdetailListBean data = (ReplenishOffBatchBean.ProductBatchdetailListBean) event.getData();
                showCountDialog(data);
                break;

        }
    }

    @Override
    public void showCountDialog(ReplenishOffBatchBean.ProductBatchdetailListBean data) {
        // A new dialog is created on each call; the amount it shows comes from the given batch
        // detail, while item and location come from mData and scanStock.
        dialog = new EditOffCountDialog(this);
        dialog.show();
        dialog.setReplenishmentGoodInfo(mData,scanStock,data.getAmount())
                .setBatchInfo(data);
        dialog.setConfirmListener((amount,isContinue) -> {
            // Confirm builds a one-element list. Stock type is 1 only when the stock type name
            // equals 良品 exactly; any other name gives 2. The batch id comes from the batch detail
            // captured here, not from mData.
            List<CommitReplenishOffBean> yuanList = new ArrayList<>();
            CommitReplenishOffBean xBean = new CommitReplenishOffBean();
            xBean.setReplenishID(replenishId);
            xBean.setAmount(amount);
            xBean.setCommodityID(mData.getCommodityID());
            xBean.setISContinue(isContinue);
            xBean.setOriPosCode(scanStock);
            xBean.setStockType(mData.getStockTypeName().equals("良品")?1:2);
            xBean.setProductBatchID(data.getProductBatchID());
            yuanList.add(xBean);
            mPresenter.submitOffInfo(yuanList,memberId);
        });
    }

    @Override
    public void setDataToView(ReplenishOffBean data) {
        this.mData = data;
        // Clears the scan field's text, but scanStock keeps its last value until the next scan.
        this.edStockOff.setText("");
        tvGoodType.setText(mData.getStockTypeName());
        String batch = TimeUtils.formatData(mData.getProductBatch()," ");
        // When the formatted batch is empty a fixed no-default-batch label is shown; otherwise the
        // batch is formatted a second time for display.
        tvGoodBatch.setText("".equals(batch) ? "无默认批次" : TimeUtils.formatData(mData.getProductBatch()," "));
        tvGoodName.setText(mData.getCommodityName());
        tvGoodNumber.setText(mData.getBarCode());
        tvGoodStock.setText(mData.getPosCode());
        tvLastCount.setText(String.valueOf(mData.getNeedAmount()));
        tvNeedCount.setText(String.valueOf(mData.getAmount()));
        tvCommodityCode.setText(mData.getCommodityCode());

        // Hides the commodity-code row and its divider when there is no code, and shows them
        // otherwise.
        if(TextUtils.isEmpty(mData.getCommodityCode())){
            llCommodityCode.setVisibility(View.GONE);
            lineCommodityCode.setVisibility(View.GONE);
        } else {
            llCommodityCode.setVisibility(View.VISIBLE);
            lineCommodityCode.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(String msg) {
        // This exact message reports the current replenish order as already fully taken off shelf,
        // so the screen closes; the toast is still shown.
        if("当前补货单已下架完成".equals(msg))finish();
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what){
            case ReplenishmentOffPresenter.GET_BATCH_SUCCESS:
                ReplenishOffBatchBean replenishOffBatchBean = (ReplenishOffBatchBean) msg.obj;
                // Opens batch selection with the whole batch result under the extra obj.
                Intent intent = new Intent(mContext,ReplenishOffSelectBatchActivity.class);
                intent.putExtra("obj",replenishOffBatchBean);
                startActivity(intent);
                break;
           case ReplenishmentOffPresenter.REPLENISH_OFF_SUCCESS:
               // Every branch finishes the screen; only a true isContinue also posts event 326
               // after finishing, while null or false just closes.
               Boolean isContinue = (Boolean) msg.obj;
               BeltaRioApplication.component().toast().shortToast("下架成功");
               if(isContinue==null)finish();
               else {
                   if (isContinue) {
                       finish();
                       EventBusUtil.sendEvent(new Event(326));
                   }else finish();
               }
               break;
        }
    }

    @OnClick(R.id.ll_detail)
    public void onViewClicked() {
        // Tapping the detail row opens ReplenishmentDetailActivity with the same replenishId under
        // info.
        jumpToDetail();
    }
}
