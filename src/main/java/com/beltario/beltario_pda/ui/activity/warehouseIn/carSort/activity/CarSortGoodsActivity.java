/*
 * Drives goods picking for one car-sort batch: it loads the batch's goods list through the
 * presenter, shows the current unfinished item's location, barcode and total amount, and makes the
 * operator scan a matching barcode before confirming or raising a stock notice. Presenter results
 * come back through onSuccess keyed by message type, and the advancing cases move position to the
 * next unfinished item and reset the screen with initView. beanList, position and isScanBarCode
 * are shared state: position indexes beanList, and isScanBarCode gates the confirm and
 * replenishment buttons until a scan matches. An event bus message can also jump to a given item.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortGoodsBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.contact.CarSortContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.presenter.CarSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.VoiceSourceUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CarSortGoodsActivity extends BaseListActivity<CarSortGoodsBean, CarSortPresenter> implements CarSortContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_confirm_sort)
    TextView btnConfirmSort;
    @BindView(R.id.btn_replenishment)
    TextView btnReplenishment;
    @BindView(R.id.iv_main_arrow)
    ImageView ivMainArrow;
    @BindView(R.id.ll_bar_code)
    LinearLayout llBarCode;
    @BindView(R.id.expand_layout)
    ExpandLayout expandLayout;
    /**
     * Filled only by the default goods message; every access by position assumes it has already
     * arrived.
     */
    private List<CarSortGoodsBean> beanList;
    /**
     * Index into beanList of the item shown at the top; setDataToView moves it onto an unfinished
     * item.
     */
    private int position = 0;
    private String batchId;
    private String batchCode;
    /**
     * Set by a matching scan and cleared by initView, so each item needs its own scan before
     * confirm or replenishment.
     */
    private boolean isScanBarCode;

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(edCode);
        // Two-column grid; the next line removes the decoration at index 0, which super.initEvent
        // must already have added or getItemDecorationAt throws.
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        rvList.removeItemDecoration(rvList.getItemDecorationAt(0));
        rvList.addItemDecoration(new GridItemDecoration(16, 2));
        // The batch code is only displayed; the batch id is what every presenter call receives.
        batchCode = getIntent().getStringExtra("INFO_KEY");
        batchId = getIntent().getStringExtra("ID_KEY");
        tvBatchCode.setText(batchCode);
        mPresenter.getDefaultGoodsList(batchId);
        // Rotates the arrow with the expansion, e.g. fraction 0.5 gives 90 degrees and fully
        // expanded gives 180.
        expandLayout.setOnExpansionUpdateListener((expansionFraction, state) -> ivMainArrow.setRotation(expansionFraction * 180));
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }


    @Override
    public String setTitle() {
        return "拣选商品";
    }

    @Override
    protected boolean onScanSuccess(String barcode, int codeType) {
        // A scan the base class rejects returns false without touching state; any accepted scan
        // returns true, whether it matched or not.
        if (super.onScanSuccess(barcode, codeType)) {
            edCode.addHistory(barcode);
            isBarCode(true);
            // Matches when the code equals the shown barcode ignoring case, or exactly equals one
            // of the current item's commodity codes.
            if (barcode.equalsIgnoreCase(tvBarCode.getText().toString()) || beanList.get(position).getCommodityCodes().contains(barcode)) {
                expandLayout.collapse(true);
                // Announces the item's total amount by voice, then asks the presenter for the
                // goods at this location; the result fills the adapter via SCAN_GOODS_SUCCESS.
                scanVoice(VoiceSourceUtils.formatNumVoice(beanList.get(position).getSumAmount()));
                mPresenter.scanGoodsInfoList(batchId, barcode, beanList.get(position).getPosCode());
                isScanBarCode = true;
            } else {
                onError("条码扫描不匹配");
                scanErrorVoice();
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected ScanText getBarScanText() {
        return edCode;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, CarSortGoodsBean item) {
        // Each grid cell shows an item's serial number and amount as text.
        helper.setText(R.id.tv_bind_order, item.getSerialNumber() + "")
                .setText(R.id.tv_container_number, item.getAmount() + "");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_car_sort_goods;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_cat_sort_goods;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_confirm_sort, R.id.btn_replenishment, R.id.ll_bar_code, R.id.btn_goods_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_sort:
                // Confirmation sends the adapter's current rows, so it is blocked until a scan has
                // loaded them.
                if (!isScanBarCode) {
                    onError("请先扫描商品条码进行确认");
                } else {
                    mPresenter.confirmCarSort(batchId, adapter.getData());
                }
                break;
            case R.id.btn_replenishment:
                submitReplenishment();
                break;
            case R.id.ll_bar_code:
                // Tapping the barcode row toggles the panel; a matching scan collapses it and
                // initView expands it again.
                expandLayout.toggle(true);
                break;
            case R.id.btn_goods_detail:
                // The detail screen receives only the batch id.
                Intent intent = new Intent(mContext, CarSortDetailActivity.class);
                intent.putExtra("ID_KEY", batchId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case CarSortPresenter.DEFAULT_GOODS_MESSAGE:
                // Unchecked cast of the presenter's list; setDataToView then picks the first
                // unfinished item starting at the current position.
                beanList = (List<CarSortGoodsBean>) msg.obj;
                setDataToView();
                break;
            case CarSortPresenter.NEXT_GOODS_SUCCESS:
                onError("操作成功");
                // Marks the item fully sorted before advancing so setDataToView skips it; e.g.
                // sumAmount 5 with sumSortAmount 2 becomes 5 of 5.
                beanList.get(position).setSumSortAmount(beanList.get(position).getSumAmount());
                position++;
                setDataToView();
                initView();
                break;
            case CarSortPresenter.SCAN_GOODS_SUCCESS:
                adapter.setNewData((List<CarSortGoodsBean>) msg.obj);
                break;
            case CarSortPresenter.SUBMIT_REPLEISHMENT_SUCCESS:
                onError("操作成功");
                // Unlike the sort case, the item is not marked sorted, so the wrap-around search
                // in setDataToView can return to it later.
                position++;
                setDataToView();
                initView();
                break;
            case CarSortPresenter.CONFIRM_CAR_SORT_SUCCESS:
                // Any result clears the presenter cache; the string "true" becomes a success
                // message, any other text is shown as returned, and the screen closes 500 ms later
                // either way.
                mPresenter.clearCache();
                String info = (String) msg.obj;
                if (info.equals("true")) {
                    info = "操作成功";
                }
                onError(info);
                Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(l -> finish());
                break;
            default:
                break;
        }
    }

    // Pick the next unfinished item from the current position, wrapping around to the start
    private void setDataToView() {
        // Unfinished means sumAmount greater than sumSortAmount; e.g. with three items, position 2
        // and only item 0 unfinished, the first loop finds nothing and the second sets position to
        // 0. If no item is unfinished, position and the top texts stay as they were.
        for (int i = position; i < beanList.size(); i++) {
            CarSortGoodsBean bean = beanList.get(i);
            if (bean.getSumAmount() > bean.getSumSortAmount()) {
                position = i;
                setTopText(beanList.get(position));
                return;
            }
        }
        for (int i = 0; i < beanList.size(); i++) {
            CarSortGoodsBean bean = beanList.get(i);
            if (bean.getSumAmount() > bean.getSumSortAmount()) {
                position = i;
                setTopText(beanList.get(position));
                return;
            }
        }
    }

    private void setTopText(CarSortGoodsBean bean) {
        tvPosCode.setText(bean.getPosCode());
        tvBarCode.setText(bean.getBarCode());
        tvAmount.setText(String.valueOf(bean.getSumAmount()));
    }

    private void initView() {
        // Called after each advance: the new item must be scanned again, its goods grid starts
        // empty, and the barcode panel reopens.
        isScanBarCode = false;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        expandLayout.setExpanded(true, true);
    }

    private void submitReplenishment() {
        // The dialog reports on the current item's location; the left button sends type 2 and the
        // right sends type 1 to commitReplenishment, and success advances like a skip.
        if (!isScanBarCode) {
            onError("请扫描条码");
        } else {
            new AlertInfoDialog.Builder(this)
                    .setCancelable(true)
                    .setContent("库位：" + beanList.get(position).getPosCode() + "库存预警通知")
                    .setLeftText("错放通知")
                    .setRightText("补货通知")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            mPresenter.commitReplenishment(beanList.get(position).getCommodityID(),
                                    beanList.get(position).getPosCode(), 2);
                        }

                        @Override
                        public void onRightClick() {
                            mPresenter.commitReplenishment(beanList.get(position).getCommodityID(),
                                    beanList.get(position).getPosCode(), 1);

                        }
                    }).show();
        }
    }

    /**
     * POSTING runs the handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        // Only events with this code are handled; their data must be an Integer index, which
        // becomes the start of the search for the next unfinished item.
        if (event.getCode() == 0x201) {
            position = (int) event.getData();
            setDataToView();
            initView();
        }
    }

    @Override
    public void onError(String msg) {
        // Used for success notices as well as errors; it only shows a short toast.
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }
}
