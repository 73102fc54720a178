/*
 * Runs single-entry picking for one outbound order on a scanning device. It shows one commodity
 * entry at a time from a list passed in the intent, checks scanned barcodes against that entry,
 * counts the picked units and hands the count to the presenter for confirmation. `index` points at
 * the entry on screen, and setDataToView resets the scan count and snapshots every amount.
 * Presenter results come back through onSuccess, which rebuilds amounts, re-sorts the list through
 * the presenter and moves to the next entry not yet down. EventBus events can replace the list,
 * jump to an index or close the screen, and the toolbar and buttons lead to related screens.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.content.Intent;
import android.os.Message;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.contact.OutSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.presenter.OutSortPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.B2BSortGoodsDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutSingleActivity extends BaseActivity<OutSortPresenter> implements OutSortContact.View {

    @BindView(R.id.et_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_commodity_code)
    TextView tvCommodityCode;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.btn_confirm_sort)
    Button btnConfirmSort;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_single_scan)
    CheckBox cbSingleScan;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.tv_commodity_batch)
    TextView tvCommodityBatch;
    @BindView(R.id.tv_commodity_color)
    TextView tvCommodityColor;
    @BindView(R.id.tv_commodity_size)
    TextView tvCommoditySize;
    @BindView(R.id.tv_commodity_type)
    TextView tvCommodityType;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    @BindView(R.id.ll_batch_type)
    LinearLayout llBatchType;
    @BindView(R.id.ll_color_size)
    LinearLayout llColorSize;
    @BindView(R.id.ll_commodity_name)
    LinearLayout llCommodityName;
    @BindView(R.id.tv_batch)
    TextView tvBatch;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_style)
    TextView tvStyle;

    /**
     * Order header taken from the "INFO_KEY" extra; its out ID is sent with every confirm and
     * reposition request.
     */
    private OutOrderBean orderInfo;
    /**
     * Working list of entries; it is replaced by the initial sort, presenter results and events,
     * and passed whole to other screens under "LIST_KEY".
     */
    private ArrayList<OutCommodityBean> commodityList;

    /**
     * Every scan, confirm, notice and reposition action reads commodityList.get(index), so this
     * must stay within the list's range whenever the list changes.
     */
    private int index = 0;      //当前分播的序号
    //分播数量
    private int scanAmount = 0;
    /**
     * 会员ID，用于预警通知等
     */
    private String memberId;


    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        // The left button only closes the screen; the right text opens StorageLocationActivity
        // with the list as it currently stands.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("拣选商品").setLeft(false).setRightText("库区定位", true, R.color.white)
                .setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                Intent intent = new Intent(OutSingleActivity.this, com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.StorageLocationActivity.class);
                intent.putExtra("LIST_KEY", commodityList);
                startActivity(intent);
            }
        }).bind();
    }

    @Override
    protected void initEvent() {
        // Read with an empty default; the member ID is only used by the warning-notice requests.
        memberId = BeltaRioApplication.component().sp().getString("MEMBER_ID", "");
        initScanTextTemp(etScanCode);
        isBarCode(true);

        // The order is dereferenced at once, so the extra must be supplied.
        orderInfo = getIntent().getParcelableExtra("INFO_KEY");
        tvOutCode.setText(orderInfo.getOutCode());

        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        // Stable sort twice: by position code, then by the down flag (false first), so undone
        // entries lead in position order. Example: (B,false),(A,true),(A,false) becomes
        // (A,false),(B,false),(A,true).
        commodityList = (ArrayList<OutCommodityBean>) Stream.ofNullable(commodityList).sortBy(OutCommodityBean::getPosCode).sortBy(OutCommodityBean::isIsDown).toList();
        // A null extra gives an empty list here, and get(0) then throws.
        setDataToView(commodityList.get(index));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so changes made in B2BSingleSettingActivity apply on return; a true
        // flag hides that field.
        boolean name = BeltaRioApplication.component().sp().getBoolean("B2B_NAME");
        boolean batch = BeltaRioApplication.component().sp().getBoolean("B2B_BATCH");
        boolean quality = BeltaRioApplication.component().sp().getBoolean("B2B_QUALITY");
        boolean color = BeltaRioApplication.component().sp().getBoolean("B2B_COLOR");
        boolean size = BeltaRioApplication.component().sp().getBoolean("B2B_SIZE");
        llCommodityName.setVisibility(name ? View.GONE : View.VISIBLE);
        // A row is hidden only when both of its fields are hidden; with batch true and quality
        // false the row stays and only the batch label and value go.
        llBatchType.setVisibility(batch && quality ? View.GONE : View.VISIBLE);
        llColorSize.setVisibility(color && size ? View.GONE : View.VISIBLE);
        tvBatch.setVisibility(batch ? View.GONE : View.VISIBLE);
        tvCommodityBatch.setVisibility(batch ? View.GONE : View.VISIBLE);
        tvQuality.setVisibility(quality ? View.GONE : View.VISIBLE);
        tvCommodityType.setVisibility(quality ? View.GONE : View.VISIBLE);
        tvColor.setVisibility(color ? View.GONE : View.VISIBLE);
        tvCommodityColor.setVisibility(color ? View.GONE : View.VISIBLE);
        tvSize.setVisibility(size ? View.GONE : View.VISIBLE);
        tvCommoditySize.setVisibility(size ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_sort_single;
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private void setDataToView(OutCommodityBean bean) {
        // Each newly shown entry starts with a count of zero.
        scanAmount = 0;
        tvPosCode.setText(bean.getPosCode());
        tvCommodityCode.setText(bean.getBarCode());
        tvCommodityBatch.setText(bean.getDefaultBatch());
        // Shown as required/picked, e.g. "5/0".
        tvCommodityAmount.setText(bean.getAmount() + "/" + scanAmount);
        tvCommodityColor.setText(bean.getCommodityColor());
        tvCommoditySize.setText(TextUtils.isEmpty(bean.getCommoditySize()) ? "" : "" + bean.getCommoditySize());
        // Stock type 1 shows the good-quality label; any other value shows the defective label.
        tvCommodityType.setText(bean.getStockType() == 1 ? "良品" : "次品");
        tvCommodityName.setText(bean.getCommodityName());
        tvStyle.setText(bean.getFlagCode());
        // Snapshot every entry's amount into downAmount. The confirm handler restores amounts
        // from this before recalculating.
        for (int i = 0; i < commodityList.size(); i++) {
            commodityList.get(i).setDownAmount(commodityList.get(i).getAmount());
        }
        // The confirm button stays hidden until a valid scan or a dialog entry sets a count.
        btnConfirmSort.setVisibility(View.GONE);
    }


    @Override
    protected boolean onScanSuccess(String codeStr, int point) {
        // The base class decides first; a rejected code is not recorded or checked.
        if (!super.onScanSuccess(codeStr, point))
            return false;

        etScanCode.addHistory(codeStr);

        // Only the entry on screen is checked, so a code that matches some other entry still
        // fails.
        if (commodityList.get(index).matchBarCode(codeStr)) {
            //成功执行
            if (cbSingleScan.isChecked()) {
                // Single-scan mode adds one per scan, capped at the required amount; with amount
                // 3, the fourth matching scan is refused and returns false.
                if (scanAmount >= commodityList.get(index).getAmount()) {
                    onError("拣选数量不能大于总数量");
                    scanErrorVoice();
                    return false;
                }
                scanVoice(R.raw.voice_success);
                scanAmount++;
                btnConfirmSort.setVisibility(View.VISIBLE);
                tvCommodityAmount.setText(commodityList.get(index).getAmount() + "/" + scanAmount);
            } else {
                // Count mode asks for the quantity instead; the callback replaces scanAmount with
                // the entered number rather than adding to it.
                new B2BSortGoodsDialog(this, commodityList.get(index).getAmount(), amount -> {
                    onError("请清点数量后确认！");
                    btnConfirmSort.setVisibility(View.VISIBLE);
                    scanAmount = amount;
                    tvCommodityAmount.setText(commodityList.get(index).getAmount() + "/" + scanAmount);
                }).show();
            }
        } else {
            //错误提示
            onError("条码扫描验证失败！");
            scanErrorVoice();
        }

        // A mismatch still returns true; false comes only from the base check or the over-count
        // case.
        return true;
    }

    @Override
    protected void handleScanResult(String barCode) {
        etScanCode.addHistory(barCode);

        // Same flow as onScanSuccess, but it also calls addUniqueCache and uses its own voice
        // calls; in count mode the cache and success sound happen before the dialog is confirmed.
        OutCommodityBean bean = commodityList.get(index);

        //成功执行
        if (bean.matchBarCode(barCode)) {
            if (cbSingleScan.isChecked()) {
                if (scanAmount >= commodityList.get(index).getAmount()) {
                    onError("拣选数量不能大于总数量");
                    scanVoice(R.raw.voice_error);
                    return;
                }
                addUniqueCache();
                successVoice();
                scanAmount++;
                btnConfirmSort.setVisibility(View.VISIBLE);
                tvCommodityAmount.setText(commodityList.get(index).getAmount() + "/" + scanAmount);
            } else {
                addUniqueCache();
                successVoice();
                new B2BSortGoodsDialog(this, commodityList.get(index).getAmount(), amount -> {
                    onError("请清点数量后确认！");
                    btnConfirmSort.setVisibility(View.VISIBLE);
                    scanAmount = amount;
                    tvCommodityAmount.setText(commodityList.get(index).getAmount() + "/" + scanAmount);
                }).show();
            }
        } else {
            //错误提示
            onError("条码扫描验证失败！");
            scanErrorVoice();
        }
    }

    @Override
    public void onError(String msg) {
        // Success and failure messages alike are shown as short toasts.
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    /**
     * Copies an entry by writing it to a Parcel and reading it back, so changes to the copy leave
     * the list entry alone.
     */
    private OutCommodityBean copyOf(OutCommodityBean bean) {
        Parcel parcel = Parcel.obtain();
        try {
            bean.writeToParcel(parcel, 0);
            // Rewinds to the start; without this the read would begin at the end of the written
            // data.
            parcel.setDataPosition(0);
            return OutCommodityBean.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the Parcel even when reading fails.
            parcel.recycle();
        }
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case OutSortPresenter.CONFIRM_SORT:     //下一个
                onError("分拣确认成功，继续分拣下一个！");
                for (int i = 0; i < commodityList.size(); i++) {
                    // First restore each amount from the downAmount snapshot taken in
                    // setDataToView.
                    commodityList.get(i).setAmount(commodityList.get(i).getDownAmount());
                    // Entries sharing the current entry's position ID and barcode are adjusted:
                    // down entries gain scanAmount, others lose it. Example: current amount 5 with
                    // 2 picked becomes 3, and a matching down entry of 4 becomes 6.
                    if (commodityList.get(index).getPosID() == commodityList.get(i).getPosID() &&
                            commodityList.get(index).getBarCode().equals(commodityList.get(i).getBarCode()) && commodityList.get(i).isIsDown()) {
                        commodityList.get(i).setAmount(commodityList.get(i).getAmount() + scanAmount);
                    } else if (commodityList.get(index).getPosID() == commodityList.get(i).getPosID() &&
                            commodityList.get(index).getBarCode().equals(commodityList.get(i).getBarCode())) {
                        commodityList.get(i).setAmount(commodityList.get(i).getAmount() - scanAmount);
                    }
                }
                // downAmount still holds the amount before this confirm; picking it all removes
                // the entry. Example: downAmount 5 with scanAmount 5 removes it, while scanAmount
                // 2 keeps it at 3.
                if (commodityList.get(index).getDownAmount() == scanAmount) {
                    commodityList.remove(index);
                }
                // After the presenter re-sorts, the first entry not yet down is shown; if none
                // qualifies, index and the display are left unchanged.
                commodityList = mPresenter.sortList(commodityList);
                for (int i = 0; i < commodityList.size(); i++) {
                    OutCommodityBean bean = commodityList.get(i);
                    if (!bean.isIsDown()) {
                        index = i;
                        setDataToView(bean);
                        break;
                    }
                }
                break;
            case OutSortPresenter.FINISH_SORT:     //完成
                // The presenter reports that the whole order is picked, so the screen closes.
                onError("出库单分拣完成！");
                this.finish();
                break;
            case OutSortPresenter.REQUEST_NOTICE_SUCCESS:     //通知
                onError("通知发送成功！");
                // Marking the current entry as notified makes the search below skip it; the return
                // keeps the toast after the loop from showing.
                commodityList.get(index).setNotice(true);
                commodityList = mPresenter.sortList(commodityList);
                for (int i = 0; i < commodityList.size(); i++) {
                    OutCommodityBean bean = commodityList.get(i);
                    if (!bean.isIsDown() && !bean.isNotice()) {
                        index = i;
                        setDataToView(bean);
                        return;
                    }
                }
                // Reached only when every entry is either down or already notified.
                onError("当前不存在其他未下架的商品！");
                break;
            case OutSortPresenter.RENEW_POS:     //重推
                // Refills the same list object from msg.obj, which must be an ArrayList of
                // OutCommodityBean; unlike confirm, this list is not re-sorted here.
                commodityList.clear();
                commodityList.addAll((ArrayList<OutCommodityBean>) msg.obj);
                for (int i = 0; i < commodityList.size(); i++) {
                    OutCommodityBean bean = commodityList.get(i);
                    if (!bean.isIsDown()) {
                        index = i;
                        setDataToView(bean);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and it updates views directly,
     * so these events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;

        switch (event.getCode()) {
            case 529:   //替换商品列表并从第一个开始
                // Replaces the list reference with the event data without sorting, then shows its
                // first entry.
                commodityList = (ArrayList<OutCommodityBean>) event.getData();
                index = 0;
                setDataToView(commodityList.get(index));
                break;
            // This code closes the screen.
            case 519:
                finish();
                break;
            case 517:
                // The event data must be an Integer that indexes the current list.
                index = (int) event.getData();
                setDataToView(commodityList.get(index));
                break;
        }
    }

    @OnClick({R.id.btn_confirm_sort, R.id.btn_switch, R.id.btn_notice, R.id.btn_detail, R.id.btn_reset,
            R.id.tv_show_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hands the list and order to OutListActivity and closes this screen.
            case R.id.btn_switch:
                Intent orderIntent = new Intent(OutSingleActivity.this, com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutListActivity.class);
                orderIntent.putExtra("LIST_KEY", commodityList);
                orderIntent.putExtra("INFO_KEY", orderInfo);
                startActivity(orderIntent);
                finish();
                break;
            case R.id.tv_show_setting:      //是否显示设置
                // The settings screen's choices are applied by onResume when this screen returns.
                startActivity(new Intent(this, B2BSingleSettingActivity.class));
                break;
            case R.id.btn_detail:
                Intent intent = new Intent(OutSingleActivity.this, com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutDetailActivity.class);
                intent.putExtra("LIST_KEY", commodityList);
                intent.putExtra("TYPE_KEY", true);
                startActivity(intent);
                break;
            case R.id.btn_confirm_sort: //确认分拣
                // Guards the get(index) below against an empty list.
                if (commodityList.size() == 0) {
                    onInfoAlert("暂无可操作数据，请重新加载");
                    return;
                }
                ArrayList<OutCommodityBean> list = new ArrayList<>();
                // The copy keeps commodityList untouched until onSuccess recalculates amounts.
                list.add(copyOf(commodityList.get(index)));
                // This sets the amount on a copy of the entry, so the request carries the scanned
                // count while commodityList keeps the required amount.
                list.get(0).setAmount(scanAmount);
                // The outcome returns through onSuccess as CONFIRM_SORT or FINISH_SORT.
                mPresenter.confirmSortComplete(orderInfo.getOutID(), list);
                break;
            case R.id.btn_notice:       //预警通知
                // The left choice sends a misplacement notice and the right a replenishment
                // notice, both for the current commodity ID as text and its position code; success
                // returns as REQUEST_NOTICE_SUCCESS.
                new AlertInfoDialog.Builder(this)
                        .setContent("选择库存预警通知")
                        .setLeftText("错放通知")
                        .setRightText("补货通知")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                mPresenter.warnNotice(memberId, NoticeEnum.ERROR, "" + commodityList.get(index).getCommodityID(),
                                        commodityList.get(index).getPosCode());
                            }

                            @Override
                            public void onRightClick() {
                                mPresenter.warnNotice(memberId, NoticeEnum.REPLENISHMENT, "" + commodityList.get(index).getCommodityID(),
                                        commodityList.get(index).getPosCode());
                            }
                        }).show();
                break;
            case R.id.btn_reset:        //重推
                new AlertInfoDialog.Builder(this)
                        .setContent("库位重推会刷新该商品的所有未下架库位，是否继续？")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                // Asks for new positions for the current commodity, passing the
                                // whole list; the result arrives as RENEW_POS and refills the
                                // list.
                                mPresenter.recommendPos(orderInfo.getOutID(), commodityList.get(index).getCommodityID(), commodityList);
                            }
                        }).show();
                break;
        }
    }
}
