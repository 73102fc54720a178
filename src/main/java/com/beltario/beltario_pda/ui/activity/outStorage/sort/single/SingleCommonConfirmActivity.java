/*
 * Drives one sort-confirmation screen that walks the commodities of a sorting batch one at a time,
 * using index into commodityList as the cursor. For each commodity, setDataToView resets the
 * amounts and, for batches sorted into separate boxes, fills the box grid. The user may need to
 * scan the commodity first (handleScanResult), can edit the picked quantity (the amount dialog
 * splits it across boxes), and then confirms. Confirming hands the commodity to the presenter,
 * either for the server or for the local database. onSuccess then moves index to the next
 * commodity or closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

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
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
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

/***
 * 单箱分拣确认
 */
public class SingleCommonConfirmActivity
        extends BaseListActivity<BatchOrderBean, SingleSortPresenter>
        implements SingleSortContact.View {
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

    private SingleBatchBean batchBean;//批次信息
    /**
     * Position in commodityList of the commodity being shown; it only advances, in onSuccess.
     */
    private int index = 0;
    private SingleSettingBean settingBean;

    private ArrayList<SingleCommodityEntity> commodityList;//总商品集合
    private ArrayList<SingleCommodityEntity> allDataList;//合箱全集

    /**
     * sortSumAmount is the commodity's remaining quantity when it was loaded. sortAmount is the
     * quantity the user chose, which is at most that and starts equal to it.
     */
    private int sortSumAmount;
    private int sortAmount;

    private String errorSort = "差异拣选并通知补货";
    private String confirmSort = "分拣确认";

    /**
     * Reset to false each time a commodity is loaded by setDataToView.
     */
    private boolean isSubmitError;

    @Override
    protected int getResId() {
        return R.layout.activity_out_single_commodity;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_single_box_sort;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("分拣确认").setLeft(false).setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        }).bind();
    }

    @Override
    protected void initEvent() {
        // settingBean must be set before addItemDecoration or initView run, because both read its
        // column count.
        settingBean = BeltaRioApplication.component().sp().getObject("SINGLE_SORT_SETTING", new SettingAdapter());
        super.initEvent();
        initScanTextTemp(etScanCode);
        etScanCode.getFocus();

        // The intent key names do not match the start() parameter names: commodityList is the
        // fourth argument of start() and allDataList is the third.
        batchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        allDataList = getIntent().getParcelableArrayListExtra("INFO_KEY");

        // Needs commodityList to hold at least one entry, because the first commodity is shown at
        // once.
        setDataToView(commodityList.get(index));
    }

    private void initView() {
        btnSortConfirm.setText(confirmSort);
        // When a location scan is required, the confirm button stays disabled and the scan field
        // stays visible until handleScanResult accepts a barcode.
        btnSortConfirm.setEnabled(!settingBean.isScanPos());

        etScanCode.setVisibility(settingBean.isScanPos() ? View.VISIBLE : View.GONE);
        viewTop.setVisibility(settingBean.isScanPos() ? View.GONE : View.VISIBLE);
        // The box grid is shown only for batches sorted into separate boxes.
        rvList.setVisibility(!batchBean.isSortingDetach() ? View.GONE : View.VISIBLE);

        rvList.setLayoutManager(new GridLayoutManager(SingleCommonConfirmActivity.this, settingBean.getColumn()));
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return new GridItemDecoration(10, settingBean.getColumn());
    }

    @Override
    public String setTitle() {
        return "分拣确认";
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    private void setDataToView(SingleCommodityEntity singleCommodity) {

        initView();

        // Worked example: amount 10 with 4 already picked gives 6, so the screen shows "6/6".
        int amount = singleCommodity.getAmount() - singleCommodity.getPickedAmount();//当前商品的剩余分拣数量

        this.sortSumAmount = amount;
        this.sortAmount = amount;
        // Clearing the flag lets a new commodity add its sort amount again on confirm.
        this.isSubmitError = false;

        tvCommodityAmount.setText(MessageFormat.format("{0}/{1}", amount, sortSumAmount));
        tvCommodityCodeType.setText(settingBean.getCodeType(singleCommodity.getCommodityCodeList()));//判断码的类型
        tvCommodityCode.setText(settingBean.getCode(singleCommodity.getCommodityCodeList(), singleCommodity.getBarCode()));
        tvCommodityName.setText(singleCommodity.getCommodityName());
        tvPosCode.setText(singleCommodity.getPosCode());

        llCommodityName.setVisibility(settingBean.isCommodityName() ? View.VISIBLE : View.GONE);
        lineCommodityName.setVisibility(settingBean.isCommodityName() ? View.VISIBLE : View.GONE);

        // For batches that are not sorted into boxes, the adapter keeps its old data; the grid is
        // hidden anyway.
        if (!batchBean.isSortingDetach()) {
            return;
        }

        //各箱之间数量分拣分配设置
        for (int i = 0; i < singleCommodity.getOrderDetail().size(); i++) {
            BatchOrderBean bean = singleCommodity.getOrderDetail().get(i);
                // Each box starts with its full remaining quantity; the amount dialog may lower it
                // later.
                bean.setSortAmount(bean.getAmount() - bean.getPickedAmount());
                bean.setNeedSort(!bean.isSortComplete());//当前箱是否需要分拣

            // When speech is on, each unfinished box announces its box number once per load.
            if (!bean.isSortComplete() && settingBean.isShowSpeech()) {
                this.scanVoice(VoiceSourceUtils.formatNumVoice(NumberUtils.getIntegerValue(bean.getOrderNum())));
            }
        }

        if (settingBean.isShowAllBox()) {
            ArrayList<BatchOrderBean> linkedResult = new ArrayList<>();//汇总数据

            for (int i = 0; i < allDataList.size(); i++) {
                SingleCommodityEntity commodityEntity = allDataList.get(i);

                for (int j = 0; j < commodityEntity.getOrderDetail().size(); j++) {
                    // Boxes that belong to any other commodity or location in the full set are
                    // greyed out. This changes the shared allDataList entries, and those entries
                    // are also passed to SingleOrderActivity.
                    if (commodityEntity.getCommodityID() != singleCommodity.getCommodityID() || commodityEntity.getPosID() != singleCommodity.getPosID()) {
                        commodityEntity.getOrderDetail().get(j).setNeedSort(false);
                    }
                }

                linkedResult.addAll(commodityEntity.getOrderDetail());
            }

            ArrayList<BatchOrderBean> result = new ArrayList<>();//最终补充分拣批次的信息

            //对汇总数据按订单去重并按箱号排序，当前商品的订单优先取当前商品的明细
            Stream.ofNullable(linkedResult).distinctBy(BatchOrderBean::getOrderID).sortBy(BatchOrderBean::getOrderNum)
            .forEach(i -> {

                for (int j = 0; j < singleCommodity.getOrderDetail().size(); j++) {
                    // Using the current commodity's own detail makes the grid show, and the dialog
                    // edit, the objects that confirm later updates.
                    if (i.getOrderID() == singleCommodity.getOrderDetail().get(j).getOrderID()) {
                        result.add(singleCommodity.getOrderDetail().get(j));
                        return;
                    }
                }

                result.add(i);
            });

            adapter.setNewInstance(result);
        } else {
            adapter.setNewInstance(singleCommodity.getOrderDetail());
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BatchOrderBean item) {
        // The box code is set but always hidden. The amount shows the planned sort amount, "缺"
        // when that is zero or less, and nothing for greyed boxes. It is green only when the
        // planned amount equals the box's remaining quantity.
        helper.setText(R.id.tv_box_num, MessageFormat.format("{0}号", item.getOrderNum()))
                .setText(R.id.tv_box_code, MessageFormat.format("{0}", item.getBindBoxCode())).setGone(R.id.tv_box_code, true)
                .setBackgroundResource(R.id.ll_item, item.isNeedSort() ? R.drawable.item_bg : R.drawable.item_enable_bg)
                .setText(R.id.tv_commodity_amount, item.isNeedSort() ? item.getSortAmount() > 0 ? item.getSortAmount() + "" : "缺" : "")
                .setTextColor(R.id.tv_box_num, ContextCompat.getColor(this, item.isNeedSort() ? R.color.font_main : R.color.font_gray))
                .setTextColor(R.id.tv_commodity_amount, ContextCompat.getColor(this, item.getSortAmount() == (item.getAmount() - item.getPickedAmount()) ? R.color.font_green : R.color.font_red));
    }

    /***
     * 订单列表点击事件
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        BatchOrderBean batchOrderBean = (BatchOrderBean) adapter.getData().get(position);
        // Greyed boxes do not respond to taps.
        if (batchOrderBean.isNeedSort()) {
            SingleOrderActivity.start(this, batchOrderBean, allDataList);
        }
    }

    /***
     * 处理传递的条码信息
     */
    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        etScanCode.addHistory(result);

        SingleCommodityEntity commodity = commodityList.get(index);
        // A barcode is rejected if it does not match the current commodity or if that commodity is
        // already complete; the scan field then stays visible and confirm stays disabled.
        if (!commodity.matchBarCode(result) || commodity.isSortComplete()) {
            scanErrorVoice();
            onInfoAlert("条码扫描验证错误或已满足分拣数量！");
            return;
        }

        successVoice();
        etScanCode.setVisibility(View.GONE);
        viewTop.setVisibility(View.VISIBLE);
        btnSortConfirm.setEnabled(true);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case SingleSortPresenter.UPDATE_SORT_SUCCESS:
                // The picked amount is raised here only when another commodity follows; after the
                // last one the screen just finishes.
                if (index < commodityList.size() - 1) {
                    //  修改单箱分拣数量
                    commodityList.get(index).setPickedAmount(commodityList.get(index).getSortAmount() + commodityList.get(index).getPickedAmount());

                    onSuccessAlert("分拣确认成功！继续该库位下一商品分拣");
                    setDataToView(commodityList.get(++index));
                } else {
                    onSuccessAlert("分拣确认成功！");
                    finish();
                }
                break;
            case SingleSortPresenter.REQUEST_NOTICE_SUCCESS:
                onSuccessAlert("异常记录成功！");
                break;
            case SingleSortPresenter.SORT_COMPLETE_FAIL:
                // Once set, later confirmations of this commodity add neither sortAmount to its
                // sort amount nor the box amounts to the boxes' picked counts again.
                isSubmitError = true;
                break;
        }
    }

    @Override
    public void onError(String error) {
        onInfoAlert(error);
    }

    @OnClick({R.id.tv_commodity_amount, R.id.btn_sort_confirm, R.id.btn_error_mark})
    public void onViewClicked(View view) {
        // Repeated taps in quick succession are ignored.
        if (SystemUtil.isDoubleClick()) {
            return;
        }

        SingleCommodityEntity commodity = commodityList.get(index);

        switch (view.getId()) {
            case R.id.tv_commodity_amount:
                // The quantity can be edited only after the scan check has hidden the scan field.
                if (etScanCode.getVisibility() == View.VISIBLE) {
                    onInfoAlert("请扫描验证后编辑");
                    return;
                }

                new SingleSortDialog(SingleCommonConfirmActivity.this, sortSumAmount, t -> {
                    sortAmount = t;
                    // A value above sortSumAmount matches neither branch, so the button text and
                    // the error flag keep their previous state.
                    if (t < sortSumAmount) {
                        btnSortConfirm.setText(errorSort);
                        commodity.setError(true);
                    } else if (t == sortSumAmount) {
                        btnSortConfirm.setText(confirmSort);
                        commodity.setError(false);
                    }

                    for (int i = 0; i < adapter.getData().size(); i++) {
                        BatchOrderBean item = (BatchOrderBean) adapter.getData().get(i);

                        if (!item.isNeedSort()) {
                            continue;
                        }

                        // Greedy split over the boxes that need sorting, in grid order. Example: t
                        // = 5 with remaining 3 and 4 gives 3, then 2. After t reaches 0, later
                        // boxes get 0 and show "缺". Any amount left after the last box is assigned
                        // to no box.
                        if (t > item.getAmount() - item.getPickedAmount() && t > 0) {
                            t = t - (item.getAmount() - item.getPickedAmount());
                            item.setSortAmount(item.getAmount() - item.getPickedAmount());
                        } else {
                            item.setSortAmount(t);
                            t = 0;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    tvCommodityAmount.setText(MessageFormat.format("{0}/{1}", sortAmount, sortSumAmount));
                }).show();

                break;
            case R.id.btn_sort_confirm:
                // After a SORT_COMPLETE_FAIL, a retry skips both additions, so the same amounts
                // are not counted twice.
                if (!isSubmitError) {
                    //  分拣合箱
                    int amount = commodity.getSortAmount() + sortAmount;
                    commodity.setSortAmount(amount);
                }

                //  修改单箱分拣数量
                if (!isSubmitError && batchBean.isSortingDetach()) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        BatchOrderBean item = (BatchOrderBean) adapter.getData().get(i);

                        if (!item.isNeedSort()) {
                            continue;
                        }

                        // Only boxes that still need sorting get their planned amount added to
                        // their picked count.
                        item.setPickedAmount(item.getPickedAmount() + item.getSortAmount());//当前箱分拣数量

                    }
                }

                if (batchBean.isRealtimeReduce()) {
                    //  更新服务器分拣状态
                    mPresenter.updateSortStateToServer(commodity);
                } else {
                    //  更新本地数据库分拣状态
                    mPresenter.updateSortStateToLocal(commodity);
                }

                // The replenishment notice depends on the button text, which the amount dialog
                // sets when the chosen quantity is below the remaining total.
                if (errorSort.equalsIgnoreCase(btnSortConfirm.getText().toString())) {
                    String memberId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
                    // Unlike the mis-placement report, this call passes false as the last
                    // argument.
                    mPresenter.warnNotice(memberId, NoticeEnum.REPLENISHMENT, commodity.getCommodityID() + "", commodity.getPosCode(), false);
                }
                break;
            case R.id.btn_error_mark: {
                String memberId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
                // The mis-placement report is sent only after the user accepts the confirmation
                // dialog.
                new AlertInfoDialog.Builder(SingleCommonConfirmActivity.this).setContent("是否提交商品错放异常？").setAlertClickListener(() -> {
                    mPresenter.warnNotice(memberId, NoticeEnum.ERROR, commodity.getCommodityID() + "", commodity.getPosCode(), true);
                }).show();
                break;
            }
        }
    }

    /**
     * Starts the screen. orders becomes the list that is walked one commodity per confirmation,
     * and commodityEntities becomes the full set used for the box grid and for
     * SingleOrderActivity.
     */
    public static void start(Activity activity, SingleBatchBean batchBean, ArrayList<SingleCommodityEntity> commodityEntities, ArrayList<SingleCommodityEntity> orders) {
        Intent intent = new Intent(activity, SingleCommonConfirmActivity.class);
        intent.putExtra("OBJECT_KEY", batchBean);
        intent.putExtra("LIST_KEY", orders);
        intent.putExtra("INFO_KEY", commodityEntities);
        activity.startActivity(intent);
    }
}
