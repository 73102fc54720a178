/*
 * Runs the picking screen for the commodities of one position in an exception wave, showing one
 * entry of commodityList at a time. index selects the entry, and each entry's code, name, position
 * and remaining amount are shown, along with an optional grid of per-order boxes. When the setting
 * requires a scan, a matching barcode unlocks the confirm button. Tapping the amount opens a
 * dialog, and its quantity is spread across orders in list order. Confirm adds the picked amounts
 * and calls the presenter, whose success callback posts event 537 and then either advances index
 * or finishes. A short pick also sends a replenishment notice.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionTaskBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.ExceptionContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.ExceptionPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.VoiceSourceUtils;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.SingleSortDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;

public class ExceptionGroupConfirmActivity extends BaseListActivity<ExceptionOrderBean, ExceptionPresenter> implements ExceptionContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_commodity_code)
    BarCodeText tvCommodityCode;
    @BindView(R.id.line_commodity_name)
    View lineCommodityName;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.ll_commodity_name)
    LinearLayout llCommodityName;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.btn_sort_confirm)
    Button btnSortConfirm;
    @BindView(R.id.tv_commodity_code_type)
    TextView tvCommodityCodeType;
    @BindView(R.id.view_top)
    View viewTop;

    /**
     * Loaded from shared preferences, it decides whether a scan is required, the grid column
     * count, how the code is shown, whether the name row and voice prompts appear, and whether
     * boxes of other commodities are listed.
     */
    private SingleSettingBean settingBean;

    /**
     * Doubles as a state flag: the confirm handler compares the button's current text with this
     * string to decide whether to send a replenishment notice.
     */
    private String btnText = "差异拣选并通知补货";
    private String btnTextConfirm = "分拣确认";
    /**
     * Position in commodityList of the commodity on screen; it only moves forward, in onSuccess
     * after a confirm succeeds.
     */
    private int index = 0;
    private ArrayList<ExceptionCommodityBean> commodityList;
    private ArrayList<ExceptionCommodityBean> allDataList;
    /**
     * Remaining amount when the commodity was loaded (amount minus picked). sortAmount below
     * starts equal to it and can be lowered through the amount dialog.
     */
    private int sortSumAmount;
    private int sortAmount;
    private ExceptionTaskBean.ExceptionBatchBean exceptionBatchBean;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("波次异常拣选").setLeft(false).setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        }).bind();
    }

    @Override
    protected void initEvent() {
        // Both are set before super.initEvent() runs; addItemDecoration dereferences settingBean,
        // so it must be non-null by the time the base class asks for the decoration.
        settingBean = BeltaRioApplication.component().sp().getObject("EXCEPTION_SORT_SETTING", new SettingAdapter());
        exceptionBatchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        super.initEvent();
        initScanTextTemp(etScanCode);
        etScanCode.getFocus();
        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        allDataList = getIntent().getParcelableArrayListExtra("INFO_KEY");
        // Assumes the list extra is present and non-empty; get(0) fails otherwise.
        setDataToView(commodityList.get(index));
    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        etScanCode.addHistory(result);
        ExceptionCommodityBean entity = commodityList.get(index);
        // Accepts the scan when the barcode matches and picked is below amount; picked ==
        // amount is rejected. Success hides the scanner and enables confirm.
        if (entity.matchBarCode(result) && entity.getPickedAmount() < entity.getAmount()) {
            successVoice();
            etScanCode.setVisibility(View.GONE);
            viewTop.setVisibility(View.VISIBLE);
            btnSortConfirm.setEnabled(true);
        } else {
            scanErrorVoice();
            onInfoAlert("条码扫描验证错误或已满足分拣数量！");
        }
    }

    /**
     * Resets the controls for each commodity. With scanning on, confirm stays disabled and the
     * scan field shows until a valid scan; with scanning off, confirm is enabled at once. The
     * order grid shows only in detached sorting mode.
     */
    private void initView() {
        btnSortConfirm.setText(btnTextConfirm);
        btnSortConfirm.setEnabled(!settingBean.isScanPos());
        etScanCode.setVisibility(settingBean.isScanPos() ? View.VISIBLE : View.GONE);
        viewTop.setVisibility(settingBean.isScanPos() ? View.GONE : View.VISIBLE);
        rvList.setVisibility(exceptionBatchBean.isSortingDetach() ? View.VISIBLE : View.GONE);
        rvList.setLayoutManager(new GridLayoutManager(this, settingBean.getColumn()));
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return new GridItemDecoration(10, settingBean.getColumn());
    }

    private void setDataToView(ExceptionCommodityBean entity) {
        initView();
        // Example: amount 10 and picked 4 give 6 for both, shown as "6/6".
        sortAmount = sortSumAmount = entity.getAmount() - entity.getPickedAmount();
        tvCommodityAmount.setText(MessageFormat.format("{0}/{1}", sortAmount, sortSumAmount));

        tvCommodityCodeType.setText(settingBean.getCodeType(entity.getCommodityCodeList()));
        tvCommodityCode.setText(settingBean.getCode(entity.getCommodityCodeList(), entity.getBarCode()));
        tvCommodityName.setText(entity.getCommodityName());
        tvPosCode.setText(entity.getPosCode());
        llCommodityName.setVisibility(settingBean.isCommodityName() ? View.VISIBLE : View.GONE);
        lineCommodityName.setVisibility(settingBean.isCommodityName() ? View.VISIBLE : View.GONE);
        // Each order starts with sortAmount set to its remaining quantity and needs sorting only
        // while amount exceeds picked; with speech on, the number of each such order is announced.
        if (exceptionBatchBean.isSortingDetach()) {
            for (int i = 0; i < entity.getOrderDetail().size(); i++) {
                ExceptionOrderBean order = entity.getOrderDetail().get(i);
                order.setSortAmount(order.getAmount() - order.getPickedAmount());
                order.setNeedSort(!(order.getAmount() <= order.getPickedAmount()));
                if (!(order.getAmount() <= order.getPickedAmount()) && settingBean.isShowSpeech()) {
                    scanVoice(VoiceSourceUtils.formatNumVoice(NumberUtils.getIntegerValue(order.getOrderNum())));
                }
            }
            // Shows orders from every commodity. Orders of another commodity, or of this commodity
            // at another position, are set to not need sort, so they appear greyed and ignore
            // clicks. This mutates the beans held in allDataList.
            if (settingBean.isShowAllBox()) {
                ArrayList<ExceptionOrderBean> orderList = new ArrayList<>();
                for (int i = 0; i < allDataList.size(); i++) {
                    ExceptionCommodityBean commodity = allDataList.get(i);
                    for (int j = 0; j < commodity.getOrderDetail().size(); j++) {
                        if (commodity.getCommodityID() == entity.getCommodityID() && commodity.getPosID() == entity.getPosID()) {
                            continue;
                        }
                        commodity.getOrderDetail().get(j).setNeedSort(false);
                    }
                    orderList.addAll(commodity.getOrderDetail());
                }
                // 按订单去重并按订单号排序，当前商品的订单优先使用当前商品的明细
                ArrayList<ExceptionOrderBean> allOrderBeans = new ArrayList<>();
                // distinctBy keeps the first bean seen for each order ID, and that bean may belong
                // to another commodity and have just been greyed. The loop therefore swaps in the
                // current commodity's own bean, so its sortAmount and needSort values are the ones
                // displayed.
                Stream.ofNullable(orderList).distinctBy(ExceptionOrderBean::getOrderID).sortBy(ExceptionOrderBean::getOrderNum).forEach(orderBean -> {
                    for (int i = 0; i < entity.getOrderDetail().size(); i++) {
                        if (orderBean.getOrderID() == entity.getOrderDetail().get(i).getOrderID()) {
                            allOrderBeans.add(entity.getOrderDetail().get(i));
                            return;
                        }
                    }
                    allOrderBeans.add(orderBean);
                });
                adapter.setNewInstance(allOrderBeans);
            } else {
                // The adapter holds the commodity's own order list, so later writes through
                // adapter.getData() change those beans directly.
                adapter.setNewInstance(entity.getOrderDetail());
            }
        }
    }

    /**
     * Binds one order box. The box code is always hidden. The amount is blank when no sort is
     * needed, the number when it is positive, and the shortage marker otherwise. It is green only
     * when sortAmount equals the remaining quantity: with remaining 5, a sortAmount of 3 shows "3"
     * in red.
     */
    @Override
    protected void setDataToView(BaseViewHolder helper, ExceptionOrderBean entity) {
        helper.setText(R.id.tv_box_num, MessageFormat.format("{0}号", entity.getOrderNum()))
                .setText(R.id.tv_box_code, MessageFormat.format("{0}", entity.getBindBoxCode()))
                .setGone(R.id.tv_box_code, true)
                .setBackgroundResource(R.id.ll_item, entity.isNeedSort() ? R.drawable.item_bg : R.drawable.item_enable_bg)
                .setText(R.id.tv_commodity_amount, !entity.isNeedSort() ? "" : (entity.getSortAmount() > 0 ? String.valueOf(entity.getSortAmount()) : "缺"))
                .setTextColor(R.id.tv_box_num, ContextCompat.getColor(this, entity.isNeedSort() ? R.color.font_main : R.color.font_gray))
                .setTextColor(R.id.tv_commodity_amount, ContextCompat.getColor(this, (entity.getSortAmount() == entity.getAmount() - entity.getPickedAmount()) ? R.color.font_green : R.color.font_red));
    }

    /**
     * Nothing to fetch: every list arrives through the intent in initEvent.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        ExceptionOrderBean entity = (ExceptionOrderBean) adapter.getData().get(position);
        if (entity.isNeedSort()) ExceptionOrderDetailActivity.start(this, entity, allDataList);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_single_box_sort;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_exception_sort_confirm;
    }

    @Override
    public String setTitle() {
        return "波次异常拣选";
    }

    @Override
    public void onError(String msg) {
        onInfoAlert(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        // Both cases post event 537 with a commodity. A notice result marks the current commodity
        // as an error and closes the screen.
        switch (msg.what) {
            case ExceptionPresenter.REQUEST_NOTICE_SUCCESS:
                onSuccessAlert("异常记录成功！");
                commodityList.get(index).setError(true);
                EventBusUtil.sendEvent(new Event<>(537, commodityList.get(index)));
                finish();
                break;
            case ExceptionPresenter.CONFIRM_COMMODITY_SORT_SUCCESS:
                // With three commodities, a success at index 1 moves on to index 2, while a
                // success at index 2 posts msg.obj and closes the screen.
                if (index < commodityList.size() - 1) {
                    onSuccessAlert("分拣确认成功！继续该库位下一商品分拣");
                    EventBusUtil.sendEvent(new Event<>(537, commodityList.get(index)));
                    setDataToView(commodityList.get(++index));
                } else {
                    EventBusUtil.sendEvent(new Event<>(537, (ExceptionCommodityBean) msg.obj));
                    onSuccessAlert("分拣确认成功！");
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_commodity_amount, R.id.btn_sort_confirm, R.id.btn_error_mark})
    public void onViewClicked(View view) {
        ExceptionCommodityBean entity = commodityList.get(index);
        switch (view.getId()) {
            // Editing is allowed only once the scan field is hidden, which happens after a valid
            // scan or when scanning is off.
            case R.id.tv_commodity_amount:
                if (etScanCode.getVisibility() == View.VISIBLE) {
                    onInfoAlert("请扫描验证后编辑");
                } else {
                    SingleSortDialog dialog = new SingleSortDialog(this, sortSumAmount, new SingleSortDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(int confirmedAmount) {
                            sortAmount = confirmedAmount;
                            // Any amount below the remaining quantity marks the commodity as short
                            // and switches the button to btnText; the exact amount restores the
                            // normal text and clears the flag.
                            if (confirmedAmount < sortSumAmount) {
                                btnSortConfirm.setText(btnText);
                                entity.setError(true);
                            } else if (confirmedAmount == sortSumAmount) {
                                btnSortConfirm.setText(btnTextConfirm);
                                entity.setError(false);
                            }
                            // 按顺序把分拣数量分配到需分拣的订单
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                ExceptionOrderBean order = adapter.getData().get(i);
                                if (order.isNeedSort()) {
                                    if (confirmedAmount > order.getAmount() - order.getPickedAmount() && !(confirmedAmount <= 0)) {
                                        confirmedAmount -= order.getAmount() - order.getPickedAmount();
                                        order.setSortAmount(order.getAmount() - order.getPickedAmount());
                                    } else {
                                        order.setSortAmount(confirmedAmount);
                                        confirmedAmount = 0;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            tvCommodityAmount.setText(MessageFormat.format("{0}/{1}", sortAmount, sortSumAmount));
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.btn_sort_confirm:
                // 设置该商品的分拣数量
                entity.setPickedAmount(entity.getPickedAmount() + sortAmount);
                // In detached mode, each order that needs sorting adds its sortAmount to picked,
                // and its amount is replaced by that same sortAmount before the presenter is
                // called.
                if (exceptionBatchBean.isSortingDetach()) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ExceptionOrderBean order = adapter.getData().get(i);
                        if (order.isNeedSort()) {
                            order.setPickedAmount(order.getPickedAmount() + order.getSortAmount());
                            order.setAmount(order.getSortAmount());
                        }
                    }
                }
                mPresenter.confirmCommoditySort(entity, sortAmount, exceptionBatchBean.isSortingDetach());
                // The replenishment notice goes out only when the dialog left the button on
                // btnText, meaning fewer items were confirmed than remained.
                if (btnText.equalsIgnoreCase(btnSortConfirm.getText().toString()))
                    mPresenter.warnNotice(BeltaRioApplication.component().sp().getString("MEMBER_ID"),
                            NoticeEnum.REPLENISHMENT, entity.getCommodityID() + "", entity.getPosCode(), false);
                break;
            case R.id.btn_error_mark:
                // The member ID is read when the button is tapped, but the error notice is sent
                // only if the alert dialog's confirm listener fires.
                String memberId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
                new AlertInfoDialog.Builder(this).setContent("是否提交商品错放异常？").setAlertClickListener(() ->
                        mPresenter.warnNotice(memberId, NoticeEnum.ERROR, entity.getCommodityID() + "", entity.getPosCode(), true)).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * Puts the lists and the batch under the same keys that initEvent reads back.
     */
    public static void start(Activity activity, ArrayList<ExceptionCommodityBean> allDataList,
                             ArrayList<ExceptionCommodityBean> commodityList, ExceptionTaskBean.ExceptionBatchBean exceptionBatchBean) {
        Intent intent = new Intent(activity, ExceptionGroupConfirmActivity.class);
        intent.putExtra("LIST_KEY", commodityList);
        intent.putExtra("INFO_KEY", allDataList);
        intent.putExtra("OBJECT_KEY", exceptionBatchBean);
        activity.startActivity(intent);
    }
}
