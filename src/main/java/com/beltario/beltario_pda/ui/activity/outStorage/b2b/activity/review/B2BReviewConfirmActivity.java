/*
 * Drives the B2B sealing-and-inspection screen for one outbound order on a tray. It reads the
 * order code, ID and tray from the launching intent, asks the presenter for the order's
 * commodities, and shows them as a sorted list with summary counters. Each barcode scan goes to
 * the presenter together with the current rows and box settings. Replies come back through
 * onSuccess keyed by message code, where rows are re-sorted and counters recomputed. EventBus
 * events either replace the box settings or clear the list and reload the order, and buttons lead
 * to box settings, closing a box, finishing inspection or changing tray.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BReviewTrayBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BReviewPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.B2BChangeContainerDialog;
import com.beltario.beltario_pda.widget.dialog.ReviewCountDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BReviewConfirmActivity extends BaseListActivity<OutCommodityEntity, B2BReviewPresenter> implements B2BReviewContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_commodity_sum)
    TextView tvCommoditySum;
    @BindView(R.id.tv_boxed_count)
    TextView tvBoxedCount;
    @BindView(R.id.tv_wait_scan_count)
    TextView tvWaitScanCount;
    @BindView(R.id.tv_scan_count)
    TextView tvScanCount;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.tv_tray_code)
    TextView tvTrayCode;
    @BindView(R.id.tv_change_tray)
    TextView tvChangeTray;

    /**
     * Order ID from the ID_KEY extra, 0 if that extra is absent; it is overwritten when
     * LOAD_OUT_INFO arrives and is sent with scan, close-box, confirm and upload requests.
     */
    private long outID;
    private String outCode;
    /**
     * Box-mark settings: starts as an empty bean, is replaced by event 530, and is passed to the
     * presenter on each scan and to the settings and close-box screens.
     */
    private BoxSettingBean boxSettingBean;
    /**
     * Tray currently in use. It must be supplied as the OBJECT_KEY extra because loadData reads
     * its code at once, and it is replaced after a CHECK_TRAY_CODE reply.
     */
    private B2BReviewTrayBean trayBean;

    @Override
    public String setTitle() {
        return "封箱质检";
    }

    @Override
    protected void initToolBar() {
        // The right toolbar action opens the sealed-box list for this order ID; the left action
        // goes through the same abandon prompt as the Back key.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle()).setLeft(false).setStatuBar(R.color.bar_bg)
                .setRightText("已封箱明细", true, R.color.font_white)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        backDialog();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        Intent intent = new Intent(B2BReviewConfirmActivity.this, B2BBoxListActivity.class);
                        intent.putExtra("ID_KEY", outID);
                        startActivity(intent);
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(stScanCode);
        isBarCode(true);
        super.initEvent();
    }

    @Override
    protected void loadData() {
        // The order code and tray are shown straight away. If the OBJECT_KEY extra is absent,
        // trayBean is null and the getTrayCode call below throws.
        outCode = getIntent().getStringExtra("INFO_KEY");
        outID = getIntent().getLongExtra("ID_KEY", 0);
        trayBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvOutCode.setText("出库单号：" + outCode);
        tvTrayCode.setText("托盘号：" + trayBean.getTrayCode());
        mPresenter.loadOutCommodity();
        boxSettingBean = new BoxSettingBean();
    }

    /**
     * Sums the four counters over all rows. The waiting figure is each row's wait-check amount
     * minus what is already scanned into the box: rows (wait 6, toBox 2) and (wait 3, toBox 3)
     * give 4 + 0 = 4 waiting and 5 scanned. An empty list shows all zeros.
     */
    private void statistics(List<OutCommodityEntity> resultBean) {

        int sumAmount = 0;
        int checkedCount = 0;
        int scanCount = 0;
        int waitScan = 0;
        for (int i = 0; i < resultBean.size(); i++) {
            OutCommodityEntity bean = resultBean.get(i);
            sumAmount += bean.getAmount();
            checkedCount += bean.getCheckedAmount();
            scanCount += bean.getToBoxAmount();
            waitScan += (bean.getWaitCheckAmount() - bean.getToBoxAmount());
        }
        tvCommoditySum.setText("商品总数: " + sumAmount);
        tvBoxedCount.setText("已封箱数: " + checkedCount);
        tvScanCount.setText("已扫描数: " + scanCount);
        tvWaitScanCount.setText("待扫描数量: " + waitScan);
    }


    @Override
    protected void handleScanResult(String scanResult) {
        stScanCode.addHistory(scanResult);
        mPresenter.matchBarCodeOrMark(outID, scanResult, adapter.getData(), boxSettingBean);
    }

    @Override
    public void switchState() {
        rvList.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            // outbound order info loaded
            case B2BReviewPresenter.LOAD_OUT_INFO: {
                OutInfoBean bean = (OutInfoBean) msg.obj;
                // The server's code and ID replace the values from the intent before the
                // commodities are requested again.
                outCode = bean.getOutCode();
                outID = bean.getOutID();
                tvOutCode.setText("出库单号：" + outCode);
                rvList.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                mPresenter.loadOutCommodity();
            }
            break;
            // commodity list loaded
            case B2BReviewPresenter.LOAD_OUT_COMMODITY: {
                rvList.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                // Stream.ofNullable turns a null list into an empty one. Boolean keys sort false
                // before true, so the last sort moves rows whose to-box amount equals the
                // wait-check amount, with nothing left to scan, to the end. The first sort orders
                // rows by whether anything has been scanned yet.
                List<OutCommodityEntity> resultBean = Stream.ofNullable((List<OutCommodityEntity>) msg.obj)
                        .sortBy(bean1 -> (bean1.getToBoxAmount() > 0))
                        .sortBy(bean1 -> bean1.getWaitCheckAmount() == bean1.getToBoxAmount())
                        .toList();
                setNewData(resultBean);
                statistics(resultBean);
            }
            break;
            // one item scanned
            case B2BReviewPresenter.MATCH_CODE: {
                addUniqueCache();
                scanVoice(R.raw.voice_success);
                onSuccessAlert("条码扫描验证成功！");
                // Uses the same ordering as LOAD_OUT_COMMODITY, applied to the updated rows the
                // presenter returns.
                List<OutCommodityEntity> resultBean = Stream.ofNullable((List<OutCommodityEntity>) msg.obj)
                        .sortBy(bean1 -> (bean1.getToBoxAmount() > 0))
                        .sortBy(bean1 -> bean1.getWaitCheckAmount() == bean1.getToBoxAmount())
                        .toList();
                setNewData(resultBean);
                statistics(resultBean);
            }
            break;
            // scanned item needs a count
            case B2BReviewPresenter.SCAN_EDIT_COUNT: {
                scanVoice(R.raw.voice_success);
                onSuccessAlert("条码扫描验证成功！");
                final OutCommodityEntity commodityBean = (OutCommodityEntity) msg.obj;
                // The dialog receives the row's remaining count, wait-check minus to-box (10 - 4 =
                // 6). The entered count is added to the row's to-box amount, and then the
                // adapter's rows are re-sorted and the counters recomputed.
                new ReviewCountDialog(this, commodityBean.getWaitCheckAmount() - commodityBean.getToBoxAmount(),
                        count -> {
                            commodityBean.setToBoxAmount(commodityBean.getToBoxAmount() + count);
                            List<OutCommodityEntity> resultBean = Stream.ofNullable(adapter.getData())
                                    .sortBy(bean1 -> (bean1.getToBoxAmount() > 0))
                                    .sortBy(bean1 -> bean1.getWaitCheckAmount() == bean1.getToBoxAmount())
                                    .toList();
                            setNewData(resultBean);
                            statistics(resultBean);
                        }).show();
            }
            break;
            // review confirmed
            case B2BReviewPresenter.CONFIRM_REVIEW:
                onSuccessAlert("完成质检成功！");
                finish();
                break;
            // tray changed
            case B2BReviewPresenter.CHECK_TRAY_CODE: {
                // The tray accepted by the presenter replaces the current one, so later
                // change-tray dialogs start from the new code.
                trayBean = (B2BReviewTrayBean) msg.obj;
                tvTrayCode.setText("托盘号：" + trayBean.getTrayCode());
            }
            break;
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_review_confirm;
    }

    @Override
    protected ScanText getBarScanText() {
        return stScanCode;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, OutCommodityEntity item) {
        // The state icon is hidden while any quantity still waits for checking and is shown only
        // when the wait-check amount is 0.
        helper.setText(R.id.tv_commodity_code, item.getFlagCode())
                .setText(R.id.tv_commodity_color, item.getCommodityColor())
                .setText(R.id.tv_commodity_size, item.getCommoditySize())
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_to_box_amount, "" + item.getToBoxAmount())
                .setText(R.id.tv_check_amount, "" + item.getCheckedAmount())
                .setText(R.id.tv_wait_check_amount, "" + item.getWaitCheckAmount())
                .setGone(R.id.iv_state, item.getWaitCheckAmount() != 0);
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
    protected int getItemLayoutId() {
        return R.layout.item_out_review_confirm;
    }

    /**
     * POSTING runs the handler on the thread that posted the event. Events reach this handler
     * because isUseEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            //箱唛设置
            case 530: {
                boxSettingBean = (BoxSettingBean) event.getData();
            }
            break;
            case 531:
            case 532: {
                // When unique codes are in use, they are uploaded with the event data read as a
                // long. The upload happens before the rows are cleared because it needs the
                // current rows. The order is then reloaded from its code.
                if (isUseUnique()) {
                    mPresenter.uploadUniqueCode(outID, NumberUtils.getLong(event.getData()), adapter.getData(), uniqueCodes);
                }
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mPresenter.loadOutDetail(outCode, false);
            }
            break;
            // Clears and reloads the same way as 531 and 532, but uploads no unique codes.
            case 533: {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mPresenter.loadOutDetail(outCode, false);
            }
            break;
        }
    }


    @OnClick({R.id.btn_retry, R.id.tv_setting, R.id.tv_reset_scan, R.id.btn_confirm_box, R.id.tv_confirm_review, R.id.tv_change_tray})
    public void onViewClicked(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_retry: {
                mPresenter.loadOutDetail(outCode, false);
            }
            break;
            //设置
            case R.id.tv_setting: {
                intent.setClass(this, B2BBoxSettingActivity.class);
                intent.putExtra("OBJECT_KEY", boxSettingBean);
                startActivity(intent);
            }
            break;
            //重置
            case R.id.tv_reset_scan: {
                // Only to-box amounts are zeroed, so the total and boxed counters are left
                // unchanged. The loop's scanned sum is therefore always 0, and the waiting sum
                // equals the total wait-check amount (rows waiting 6 and 3 show 9).
                uniqueCodes.clear();
                int toBoxAmount = 0;
                int waitCheckAmount = 0;
                for (int index = 0; index < adapter.getData().size(); index++) {
                    OutCommodityEntity bean = adapter.getData().get(index);
                    bean.setToBoxAmount(0);
                    toBoxAmount += bean.getToBoxAmount();
                    waitCheckAmount += (bean.getWaitCheckAmount() - bean.getToBoxAmount());
                }
                adapter.notifyDataSetChanged();
                tvScanCount.setText("已扫描数: " + toBoxAmount);
                tvWaitScanCount.setText("待扫描数量: " + waitCheckAmount);
                onSuccessAlert("重置成功！");
            }
            break;
            //封箱质检
            case R.id.btn_confirm_box: {
                // Ignores rapid repeat taps. At least one row must have a positive to-box amount
                // before the close-box screen opens with the order ID, code and box settings.
                if (SystemUtil.isDoubleClick()) {
                    return;
                }
                boolean isTrue = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getToBoxAmount() > 0) {
                        isTrue = true;
                        break;
                    }
                }

                if (!isTrue) {
                    onInfoAlert("当前未扫描封箱商品");
                    return;
                }
                intent.setClass(this, B2BConfirmCloseBoxActivity.class);
                intent.putExtra("ID_KEY", outID);
                intent.putExtra("INFO_KEY", outCode);
                intent.putExtra("OBJECT_KEY", boxSettingBean);
                startActivity(intent);
            }
            break;
            //完成质检
            case R.id.tv_confirm_review: {
                // Only the dialog's right button calls confirmReview; the CONFIRM_REVIEW reply
                // then finishes the screen.
                new AlertInfoDialog.Builder(this).setContent("是否完成质检？")
                        .setCancelable(false).setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        mPresenter.confirmReview(outID);
                    }
                }).show();
            }
            break;
            //切换托盘
            case R.id.tv_change_tray: {
                // The dialog starts from the current tray code. The new code is checked by the
                // presenter, and trayBean changes only when the CHECK_TRAY_CODE reply arrives.
                B2BChangeContainerDialog dialog = new B2BChangeContainerDialog(this, trayBean.getTrayCode(), newTrayCode -> {
                    mPresenter.checkTrayCode(newTrayCode);
                });
                dialog.show(getSupportFragmentManager(), "B2BChangeContainerDialog");
            }
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the activity closes only if the user picks
        // abandon in backDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backDialog() {
        new AlertInfoDialog.Builder(this)
                .setCancelable(true).setContent("是否放弃当前操作？")
                .setLeftText("放弃").setRightText("继续").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        }).show();
    }
}
