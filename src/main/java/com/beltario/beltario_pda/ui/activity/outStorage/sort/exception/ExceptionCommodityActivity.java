/*
 * Shows the commodities of one exception batch for picking, reloads them through the presenter by
 * bunch ID on every resume, and hands each successful scan to ExceptionGroupConfirmActivity.
 * Whether a scan is matched against location codes or commodity barcodes comes from a setting
 * object held in shared preferences. Presenter results come back through onSuccess, keyed by
 * msg.what. The commodity-list result goes through orderBy, which sorts the rows, updates the
 * progress counters and can either confirm the batch on its own or offer early completion. The
 * back key and the toolbar's left button both lead to a two-step abandon prompt that cancels the
 * batch.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionStateBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionTaskBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.ExceptionContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.ExceptionPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.ExceptionCompleteDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ExceptionCommodityActivity extends BaseListActivity<ExceptionCommodityBean, ExceptionPresenter> implements ExceptionContact.View {

    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_sort_pos)
    TextView tvSortPos;
    @BindView(R.id.tv_sort_commodity)
    TextView tvSortCommodity;
    @BindView(R.id.id_tv_right)
    TextView idTvRight;
    /**
     * Set to true before each list request and cleared once orderBy has run. orderBy flags partly
     * picked rows as errors only while it is true, and loadData ignores refreshes until the first
     * result has arrived.
     */
    private boolean isFirst = true;
    /**
     * Read once in initEvent. It must be loaded before any scan or row binding, because
     * handleScanResult, setDataToView and the hint choice all read it.
     */
    private SingleSettingBean settingBean;
    ExceptionTaskBean.ExceptionBatchBean exceptionBatchBean;

    /**
     * Holds the completion prompt only while it is on screen, so repeated triggers from orderBy or
     * the toolbar do not stack dialogs.
     */
    AlertInfoDialog alertInfoDialog = null;

    @Override
    public String setTitle() {
        return "波次异常拣选";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
                .setLeft(false)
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
                }).bind();
        // The completion action starts hidden; orderBy shows it once every unfinished row is
        // flagged as an error.
        idTvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        // Filled by jumpToNext under the same key; every presenter call uses this bean's bunch ID.
        exceptionBatchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        super.initEvent();
        initScanTextTemp(etScanCode);
        etScanCode.getFocus();
        settingBean = BeltaRioApplication.component().sp()
                .getObject("EXCEPTION_SORT_SETTING", new SettingAdapter());
        if (settingBean.isScanPos()) {
            etScanCode.setHint("库位号");
        } else {
            etScanCode.setHint("商品码");
        }
    }


    /**
     * Collects every row whose location code (compared case-insensitively) or barcode matches and
     * that is still short of its amount. The full list and the matches are both passed on, so one
     * scan can cover several rows.
     */
    @Override
    protected void handleScanResult(String code) {
        super.handleScanResult(code);
        etScanCode.addHistory(code);
        ArrayList<ExceptionCommodityBean> orderBeans = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ExceptionCommodityBean bean = adapter.getData().get(i);
            if (settingBean.isScanPos()) {
                if (code.equalsIgnoreCase(bean.getPosCode())&& bean.getPickedAmount() < bean.getAmount()) {
                    orderBeans.add(adapter.getData().get(i));
                }
            } else {
                if (bean.matchBarCode(code) && bean.getPickedAmount() < bean.getAmount()) {
                    orderBeans.add(adapter.getData().get(i));
                }
            }
        }
        // No match means the code is unknown or its rows are already fully picked; the error tone
        // plays and nothing opens.
        if (orderBeans.isEmpty()) {
            onInfoAlert(settingBean.isScanPos() ? "库位扫描验证失败或已分拣！" : "商品扫描验证失败或已分拣！");
            errorVoice();
            return;
        }
        successVoice();
        ExceptionGroupConfirmActivity.start(this, (ArrayList<ExceptionCommodityBean>) adapter.getData(), orderBeans, exceptionBatchBean);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_exception_sort_pos;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_exception_sort_pos;
    }

    @Override
    protected void loadData() {
        // While a request is still pending (isFirst true), a pull-to-refresh does not send a
        // second one.
        if (!isFirst) {
            getSortCommodityMsg();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after ExceptionGroupConfirmActivity, so
        // picked amounts are always reloaded from the presenter.
        getSortCommodityMsg();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    private void getSortCommodityMsg() {
        isFirst = true;
        mPresenter.getSortCommodityMsg(exceptionBatchBean.getBunchID());
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, ExceptionCommodityBean item) {
        // The state icon appears only for fully picked rows, and the error label only for flagged
        // rows; the code and its type come from the setting, using the commodity code list with
        // the barcode as a fallback.
        holder.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_code, settingBean.getCode(item.getCommodityCodeList(), item.getBarCode()))
                .setText(R.id.tv_commodity_code_type, settingBean.getCodeType(item.getCommodityCodeList()))
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_commodity_amount, item.getAmount() + "")
                .setGone(R.id.ll_commodity_name, !settingBean.isCommodityName())
                .setGone(R.id.iv_sort_state, item.getPickedAmount() != item.getAmount())
                .setGone(R.id.tv_sort_state, !item.isError());
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case ExceptionPresenter.GET_SORT_COMMODITY_MSG:
                List<ExceptionCommodityBean> orderCommodityMsgBeans = (List<ExceptionCommodityBean>) msg.obj;
                orderBy(orderCommodityMsgBeans);
                // For batches marked sortingDetach, order-detail picked amounts of -1 become 0.
                // orderBy has already run by this point, so its counters never see these detail
                // values.
                if(exceptionBatchBean.isSortingDetach()){
                    for (int i = 0; i < orderCommodityMsgBeans.size(); i++){
                        for(int j = 0;j<orderCommodityMsgBeans.get(i).getOrderDetail().size();j++){
                            if(orderCommodityMsgBeans.get(i).getOrderDetail().get(j).getPickedAmount()==-1){
                                orderCommodityMsgBeans.get(i).getOrderDetail().get(j).setPickedAmount(0);
                            }
                        }
                    }
                }
                break;
            case ExceptionPresenter.REQUEST_NOTICE_SUCCESS:
                break;
            case ExceptionPresenter.CONFIRM_COMMODITY_SORT_SUCCESS:
                break;
            // Message code 262 carries an ExceptionStateBean; the completion dialog is built from
            // it, along with the setting and the batch.
            case 262:
                onSuccessAlert("分拣完成");
                ExceptionStateBean exceptionStateBean = (ExceptionStateBean) msg.obj;
                ExceptionCompleteDialog dialog = new ExceptionCompleteDialog(this, exceptionStateBean, settingBean, exceptionBatchBean);
                dialog.show();
                break;
            case ExceptionPresenter.CONFIRM_CANCEL_SORT_SUCCESS:
                onSuccessAlert("取消成功");
                finish();
                break;
        }
    }

    private void orderBy(List<ExceptionCommodityBean> beans) {
        // Each sortBy is a stable sort, so the last key decides first. Unfinished rows come before
        // finished ones, unflagged rows before flagged ones, and ties fall back to location code.
        // The keys are read before the loop below changes picked amounts or error flags.
        List<ExceptionCommodityBean> orders = Stream.ofNullable(beans)
                .sortBy(ExceptionCommodityBean::getPosCode)
                .sortBy(ExceptionCommodityBean::isError)
                .sortBy(bean -> bean.getPickedAmount() == bean.getAmount())
                .toList();
        adapter.setNewInstance(orders);
        // Example: row A has amount 3 and picked 3, row B has amount 2 and picked -1. B is reset
        // to 0, the commodity counter shows "3 / 5" and the location counter shows "1 / 2". B is
        // not flagged, so neither completion nor confirmation applies.
        int commodityPicked = 0;
        int commodityTotal = 0;
        int posPicked = 0;
        boolean canComplete = true;
        boolean canConfirm = true;
        for (int i = 0; i < beans.size(); i++) {
            ExceptionCommodityBean bean = beans.get(i);
            if (bean.getAmount() != bean.getPickedAmount()) {
                // A picked amount of -1 means nothing has been picked yet and is treated as 0. Any
                // other shortfall on the first pass after a request is flagged as an error.
                if(bean.getPickedAmount()==-1){
                    bean.setPickedAmount(0);
                }else {
                    if (isFirst)
                        bean.setError(true);
                }
            }
            commodityTotal = commodityTotal + bean.getAmount();
            commodityPicked = commodityPicked + bean.getPickedAmount();
            if (bean.getAmount() == bean.getPickedAmount()) {
                posPicked++;
            }
            if (bean.getPickedAmount() != bean.getAmount()) {
                canConfirm = false;
            }
            // Completion only needs each shortfall to be flagged, but confirmation needs every row
            // to be exact. For example, amount 2 with picked 1 on a first load is flagged, so the
            // completion prompt opens.
            if (bean.getPickedAmount() != bean.getAmount() && !bean.isError()) {
                canComplete = false;
            }
        }
        isFirst = false;
        tvSortCommodity.setText(commodityPicked + " / " + commodityTotal);
        tvSortPos.setText(posPicked + " / " + beans.size());
        refresh.finishRefresh();
        if (canComplete)
            idTvRight.setVisibility(View.VISIBLE);
        // If every row is fully picked, the batch is confirmed with no prompt; otherwise, if only
        // flagged rows remain, the user is asked to skip the re-pick.
        if (canConfirm) {
            mPresenter.confirmBatchSort(exceptionBatchBean.getBunchID());
        } else if (canComplete) {
            completeSort();
        }
    }

    private void completeSort() {
        // Both buttons clear the field, so the prompt can be shown again later; the right button
        // confirms the batch.
        if (alertInfoDialog == null) {
            alertInfoDialog = new AlertInfoDialog.Builder(this)
                    .setContent("是否完结分拣，跳过补拣？")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            alertInfoDialog = null;
                        }

                        @Override
                        public void onRightClick() {
                            mPresenter.confirmBatchSort(exceptionBatchBean.getBunchID());
                            alertInfoDialog = null;
                        }
                    }).show();
        }
    }


    /**
     * The batch is passed as a Parcelable under the key that initEvent reads back.
     */
    public static void jumpToNext(Activity activity, ExceptionTaskBean.ExceptionBatchBean exceptionBatchBean) {
        Intent intent = new Intent(activity, ExceptionCommodityActivity.class);
        intent.putExtra("OBJECT_KEY", exceptionBatchBean);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen does not close on its own; it closes only after the
        // presenter reports a successful cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelOrderAlert();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void cancelOrderAlert() {
        new AlertInfoDialog.Builder(this)
                .setCancelable(true)
                .setContent("是否放弃当前操作？  ")
                .setLeftText("放弃")
                .setRightText("继续")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        // Abandoning needs two left-button presses in a row; only the second one
                        // sends cancelBatchSort, and the right button on either prompt does
                        // nothing.
                        new AlertInfoDialog.Builder(ExceptionCommodityActivity.this)
                                .setContent("再次确认是否放弃当前操作？  ")
                                .setLeftText("放弃")
                                .setRightText("继续")
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        mPresenter.cancelBatchSort(exceptionBatchBean.getBunchID());
                                    }

                                    @Override
                                    public void onRightClick() {

                                    }
                                }).show();
                    }

                    @Override
                    public void onRightClick() {

                    }
                }).show();
    }


    /**
     * Pull-to-refresh is on and paging is off; orderBy ends the refresh indicator once it has
     * handled each list result.
     */
    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
