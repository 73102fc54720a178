/*
 * Shows the items of one picking batch and lets the operator scan a location or commodity code to
 * choose which items to confirm next. It decides when the batch can be closed. The batch arrives
 * in the "OBJECT_KEY" extra set by start. Each onResume reloads it through the presenter, which
 * answers in onSuccess or onError. onSuccess sorts the rows, updates the progress counters and may
 * close the batch by itself. A scan opens SingleCommonConfirmActivity with the full list and the
 * matching rows. Both the back key and the toolbar's left button go through cancelOrderAlert.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.StateBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.SingleCompleteDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SingleCommonActivity extends BaseListActivity<SingleCommodityEntity, SingleSortPresenter> implements SingleSortContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_sort_pos)
    TextView tvSortPos;
    @BindView(R.id.tv_sort_commodity)
    TextView tvSortCommodity;
    @BindView(R.id.id_tv_right)
    TextView idTvRight;
    private SingleBatchBean batchBean;
    /**
     * Set by onError and never reset in this class. Once it is true, leaving closes the screen at
     * once instead of asking to cancel the batch.
     */
    private boolean isError;
    /**
     * Read from preferences in initEvent. It chooses location or commodity scanning and the code
     * shown in each row, so it must be loaded before rows are bound or scans arrive.
     */
    private SingleSettingBean settingBean;
    private ArrayList<SingleCommodityEntity> commodityList;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("波次拣选")
                .setLeft(false)
                .setOperator(this)
                .setStatuBar(R.color.color_main)
                .setRightText("分拣完成", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        cancelOrderAlert();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        completeSort();
                    }
                })
                .bind();
        // The right-hand "分拣完成" text stays hidden until orderBy finds every row complete or in
        // error, or until a completion attempt fails.
        idTvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        // This can be null if the activity was started without start. cancelOrderAlert treats that
        // case as a load failure.
        batchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        super.initEvent();
        initScanTextTemp(etScanCode);
        // The scan hint follows the mode: "库位号" for location scanning, otherwise "商品码".
        settingBean = BeltaRioApplication.component().sp().getObject("SINGLE_SORT_SETTING", new SettingAdapter());
        if (settingBean.isScanPos())
            etScanCode.setHint("库位号");
        else
            etScanCode.setHint("商品码");
    }

    @Override
    protected void loadData() {
        mPresenter.getBatchInfo(batchBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the counts reflect picks made in
        // SingleCommonConfirmActivity once the operator comes back.
        loadData();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_single_pos;
    }

    @Override
    public String setTitle() {
        return "波次拣选";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_single_pos;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, SingleCommodityEntity entity) {
        // The amount reads as picked over required, for example "3 / 5". The state icon shows only
        // on complete rows. The error label shows only on rows that are in error and not yet
        // complete.
        helper.setText(R.id.tv_pos_code, entity.getPosCode())
                .setText(R.id.tv_commodity_code, settingBean.getCode(entity.getCommodityCodeList(), entity.getBarCode()))
                .setText(R.id.tv_commodity_code_type, settingBean.getCodeType(entity.getCommodityCodeList()))
                .setText(R.id.tv_commodity_name, entity.getCommodityName())
                .setText(R.id.tv_commodity_amount, entity.getPickedAmount() + " / " + entity.getAmount())
                .setGone(R.id.ll_commodity_name, !settingBean.isCommodityName())
                .setGone(R.id.iv_sort_state, entity.isSortComplete() ? false : true)
                .setGone(R.id.tv_sort_state, entity.isError() && !entity.isSortComplete() ? false : true);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        etScanCode.addHistory(result);
        ArrayList<SingleCommodityEntity> arrayList = new ArrayList<>();
        // In location mode a row matches when its posCode equals the scan, ignoring case. In
        // commodity mode the row's matchBarCode decides. Complete rows never match, so scanning a
        // location with two open rows and one finished row selects the two open rows.
        for (int i = 0; i < adapter.getData().size(); i++) {
            SingleCommodityEntity entity = adapter.getData().get(i);
            if (settingBean.isScanPos()) {
                if (result.equalsIgnoreCase(entity.getPosCode()) && !entity.isSortComplete())
                    arrayList.add(adapter.getData().get(i));
            } else {
                if (entity.matchBarCode(result) && !entity.isSortComplete())
                    arrayList.add(adapter.getData().get(i));
            }
        }
        // With no match the operator gets an alert and the error sound, and the screen does not
        // change.
        if (arrayList.isEmpty()) {
            onInfoAlert(settingBean.isScanPos() ? "库位扫描验证失败或已分拣！" : "商品扫描验证失败或已分拣！");
            errorVoice();
        } else {
            successVoice();
            jumpToSortConfirm(arrayList);
        }
    }

    /**
     * 跳转到分拣确认界面
     */
    private void jumpToSortConfirm(ArrayList<SingleCommodityEntity> arrayList) {
        // Both the whole current list and the matched subset are passed to the confirm screen.
        SingleCommonConfirmActivity.start(this, batchBean, (ArrayList<SingleCommodityEntity>) adapter.getData(), arrayList);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so it can only leave through cancelOrderAlert.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelOrderAlert();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否放弃当前操作取消订单
     */
    private void cancelOrderAlert() {
        // If loading failed or there is no batch, there is nothing to cancel, so the screen closes
        // with a toast instead of showing the dialogs.
        if (batchBean == null || isError) {
            BeltaRioApplication.component().toast().error("数据加载异常，请重新加载或联系管理员！");
            finish();
        } else {
            new AlertInfoDialog.Builder(this).setCancelable(true)
                    .setContent("是否放弃当前操作？")
                    .setLeftText("放弃")
                    .setRightText("继续")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {

                        @Override
                        public void onRightClick() {

                        }

                        @Override
                        public void onLeftClick() {
                            // Cancelling needs a second confirmation. Only this dialog's "放弃"
                            // button calls cancelOrder, and the "继续" handlers do nothing.
                            new AlertInfoDialog.Builder(SingleCommonActivity.this)
                                    .setContent("再次确认是否放弃当前操作？")
                                    .setLeftText("放弃")
                                    .setRightText("继续")
                                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {

                                        @Override
                                        public void onRightClick() {

                                        }

                                        @Override
                                        public void onLeftClick() {
                                            mPresenter.cancelOrder(batchBean);
                                        }
                                    }).show();
                        }
                    }).show();
        }
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case SingleSortPresenter.GET_BATCH_INFO:
                // The presenter's list is kept as it arrived. orderBy sorts a separate copy for
                // display.
                commodityList= (ArrayList<SingleCommodityEntity>) msg.obj;
                orderBy(commodityList);
                break;
            case SingleSortPresenter.SORT_COMPLETE_SUCCESS:
                // Posts an event with a fixed numeric code for other components to receive, then
                // shows the completion summary.
                EventBusUtil.sendEvent(new Event<>(16777237));
                StateBean stateBean = (StateBean) msg.obj;
                new SingleCompleteDialog(this, batchBean, stateBean, settingBean).show();
                break;
            case SingleSortPresenter.CANCEL_ACCEPT_ORDER:
                // After a successful cancel, the server's message is shown, the same event is
                // posted and the screen closes.
                onSuccessAlert(msg.obj.toString());
                EventBusUtil.sendEvent(new Event<>(16777237));
                finish();
                break;
            case SingleSortPresenter.SORT_COMPLETE_FAIL:
                // A failed completion brings back the right-hand text so the operator can try
                // again.
                idTvRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        onInfoAlert(error);
        isError = true;
    }

    private void orderBy(List<SingleCommodityEntity> data){
        // The three sorts are chained. Annimon's sortBy sorts stably and puts false before true,
        // so the last key wins: incomplete rows first, then rows without error, then by posCode.
        List<SingleCommodityEntity> entityList = Stream.ofNullable(data)
                .sortBy(SingleCommodityEntity::getPosCode)
                .sortBy(SingleCommodityEntity::isError)
                .sortBy(SingleCommodityEntity::isSortComplete).toList();
        adapter.setNewInstance(entityList);
        int completeAmount = 0;
        int sortAmount = 0;
        int sortCommodity = 0;
        int totalCommodity = 0;
        boolean isAllComplete = true;
        boolean isAllFinish = true;
        // The counters are taken from the unsorted data. For rows needing 5 and 3 with 5 and 1
        // picked, where only the first is complete, the screen shows "6 / 8" commodities and "1 /
        // 2" locations.
        for (int i = 0; i < data.size(); i++) {
            SingleCommodityEntity entity = data.get(i);
            totalCommodity += entity.getAmount();
            sortCommodity += entity.getPickedAmount();
            if (entity.isSortComplete()) {
                completeAmount++;
            }
            if (!entity.isSortComplete()) {
                isAllFinish = false;
            }
            // isAllComplete allows rows in error as well as complete rows. isAllFinish requires
            // every row to be complete.
            if (!(entity.isSortComplete() || entity.isError())) {
                isAllComplete = false;
            }
        }
        tvSortCommodity.setText(sortCommodity + " / " + totalCommodity);
        tvSortPos.setText(completeAmount + " / " + data.size());
        refresh.finishRefresh();

        if (isAllComplete)
            idTvRight.setVisibility(View.VISIBLE);
        // 自动完成
        if (isAllFinish)
            mPresenter.sortComplete(batchBean, data);
        else if (isAllComplete) {
            completeSort();
        }
    }

    /**
     * Can be reached from the toolbar's right text or from orderBy. It checks the displayed rows
     * only to choose the wording, and it closes the batch only on the dialog's right button.
     */
    private void completeSort() {
        boolean isAllComplete = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            SingleCommodityEntity entity = adapter.getData().get(i);
            if (!entity.isSortComplete()) {
                isAllComplete = false;
                break;
            }
        }
        new AlertInfoDialog.Builder(this)
                .setContent(isAllComplete ? "是否完结分拣？" : "是否完结分拣，跳过补拣？")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        mPresenter.sortComplete(batchBean, adapter.getData());
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }


    /**
     * 启动当前Activity
     */
    public static void start(Activity context, SingleBatchBean batchBean) {
        // Puts the batch under "OBJECT_KEY", the key that initEvent reads.
        Intent intent = new Intent(context, SingleCommonActivity.class);
        intent.putExtra("OBJECT_KEY", batchBean);
        context.startActivity(intent);
    }

    @Override
    public boolean isInitData() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }
}
