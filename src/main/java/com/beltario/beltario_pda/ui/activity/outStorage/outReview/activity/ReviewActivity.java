/*
 * Runs the scan check of an outbound order's goods before boxing. Each scanned code goes to the
 * presenter along with the current list and box settings. Results come back through onSuccess,
 * keyed by message.what; most of them re-sort the list, redraw it and recompute the four counters.
 * The count scanned but not yet boxed is kept in each entity's toBoxAmount. Event-bus messages
 * clear the list and reload the order, and one message replaces the box settings used by the scan
 * match and the boxing screens.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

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
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.BoxSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.contact.OutReviewContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.presenter.OutReviewPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.ReviewCountDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewActivity extends BaseListActivity<OutCommodityEntity, OutReviewPresenter> implements OutReviewContact.View {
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

    /**
     * Starts as a fresh default in loadData and is replaced only by event 530. The same instance
     * is passed to the scan match, the settings screen and the boxing screen.
     */
    private BoxSettingBean boxSettingBean;
    /**
     * Both start from intent extras and are overwritten each time order info loads. outID falls
     * back to 0 when the ID_KEY extra is absent.
     */
    private String outCode;
    private long outID;

    @Override
    protected void initToolBar() {
        // The left button and the hardware back key both go through backDialog, so leaving always
        // asks first. The right text opens the boxed-detail screen for the current outID.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("封箱质检")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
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
                        Intent intent = new Intent(ReviewActivity.this, BoxActivity.class);
                        intent.putExtra("ID_KEY", outID);
                        startActivity(intent);
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(stScanCode);
        isBarCode(true);
        super.initEvent();
    }

    @Override
    protected void loadData() {
        outCode = getIntent().getStringExtra("INFO_KEY");
        outID = getIntent().getLongExtra("ID_KEY", 0);
        tvOutCode.setText("出库单号：" + outCode);
        boxSettingBean = new BoxSettingBean();
        // Commodities are loaded only after the order code and ID have been read from the intent.
        // The result arrives in the LOAD_OUT_COMMODITY branch of onSuccess.
        mPresenter.loadOutCommodity();
    }

    /**
     * Sums the four counters over the given list and writes them to the header. Example: amount
     * 10, checked 4, waitCheck 6 and toBox 2 give a total of 10, boxed 4, scanned 2 and waiting 4.
     */
    private void statistics(List<OutCommodityEntity> data) {
        int commodityTotal = 0;
        int checkCount = 0;
        int toBoxCount = 0;
        int waitScanCount = 0;
        for (int i = 0; i < data.size(); i++) {
            OutCommodityEntity commodityBean = data.get(i);
            commodityTotal += commodityBean.getAmount();
            checkCount += commodityBean.getCheckedAmount();
            toBoxCount += commodityBean.getToBoxAmount();
            // Still waiting means due for checking but not yet scanned into the current box.
            waitScanCount += (commodityBean.getWaitCheckAmount() - commodityBean.getToBoxAmount());
        }
        tvCommoditySum.setText("商品总数: " + commodityTotal);
        tvBoxedCount.setText("已封箱数: " + checkCount);
        tvScanCount.setText("已扫描数: " + toBoxCount);
        tvWaitScanCount.setText("待扫描数量: " + waitScanCount);
    }

    @Override
    protected void handleScanResult(String barCode) {
        stScanCode.addHistory(barCode);
        // The presenter matches against the adapter's live list. Its answer comes back as
        // MATCH_CODE (a new list) or SCAN_EDIT_COUNT (one entity whose quantity must be entered).
        mPresenter.matchBarCodeOrMark(outID, barCode, adapter.getData(), boxSettingBean);
    }

    @Override
    public void switchState() {
        // Called on a failed load, this swaps the list for the retry button. Both load-success
        // branches swap them back.
        rvList.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        switch (message.what) {
            // Order info refreshes the code and ID first, then chains a commodity load, so the
            // list always follows the order just loaded.
            case OutReviewPresenter.LOAD_OUT_INFO:
                OutInfoBean outInfoBean = (OutInfoBean) message.obj;
                outCode = outInfoBean.getOutCode();
                outID = outInfoBean.getOutID();
                tvOutCode.setText("出库单号：" + outCode);
                rvList.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                mPresenter.loadOutCommodity();
                break;
            case OutReviewPresenter.LOAD_OUT_COMMODITY:
                rvList.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                // The later sortBy acts as the primary key because Java sorting is stable, and
                // false sorts before true. Items that are not fully scanned come first, those with
                // nothing scanned ahead of partly scanned ones, and fully scanned items go last. A
                // null list becomes empty.
                List<OutCommodityEntity> data = Stream.ofNullable((List<OutCommodityEntity>) message.obj)
                        .sortBy(outCommodityEntity -> outCommodityEntity.getToBoxAmount() > 0)
                        .sortBy(outCommodityEntity -> outCommodityEntity.getWaitCheckAmount() == outCommodityEntity.getToBoxAmount())
                        .toList();
                setNewData(data);
                statistics(data);
                break;
            case OutReviewPresenter.CONFIRM_REVIEW:
                onSuccessAlert("完成质检成功！");
                // The screen closes only after the presenter confirms the review succeeded.
                finish();
                break;
            case OutReviewPresenter.MATCH_CODE:
                // The scanned code is cached before the list refresh, because the unique-code
                // upload on events 531 and 532 reads that cache.
                addUniqueCache();
                scanVoice(R.raw.voice_success);
                onSuccessAlert("条码扫描验证成功！");
                List<OutCommodityEntity> reviewData = Stream.ofNullable((List<OutCommodityEntity>) message.obj)
                        .sortBy(outCommodityEntity -> outCommodityEntity.getToBoxAmount() > 0)
                        .sortBy(outCommodityEntity -> outCommodityEntity.getWaitCheckAmount() == outCommodityEntity.getToBoxAmount())
                        .toList();
                setNewData(reviewData);
                statistics(reviewData);
                break;
            case OutReviewPresenter.SCAN_EDIT_COUNT:
                scanVoice(R.raw.voice_success);
                onSuccessAlert("条码扫描验证成功！");
                OutCommodityEntity commodityBean = ((OutCommodityEntity) message.obj);
                // The dialog's limit is the quantity still unscanned. For waitCheck 6 and toBox 2,
                // at most 4 can be entered.
                ReviewCountDialog reviewCountDialog = new ReviewCountDialog(this, commodityBean.getWaitCheckAmount() - commodityBean.getToBoxAmount(), new ReviewCountDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(int count) {
                        // This updates the entity in place, then re-sorts and redraws from the
                        // adapter's own data with the same ordering rule.
                        commodityBean.setToBoxAmount(commodityBean.getToBoxAmount() + count);
                        List<OutCommodityEntity> data = Stream.ofNullable(adapter.getData())
                                .sortBy(outCommodityEntity -> outCommodityEntity.getToBoxAmount() > 0)
                                .sortBy(outCommodityEntity -> outCommodityEntity.getWaitCheckAmount() == outCommodityEntity.getToBoxAmount())
                                .toList();
                        setNewData(data);
                        statistics(data);
                    }
                });
                reviewCountDialog.show();
                break;
        }
    }

    @Override
    protected ScanText getBarScanText() {
        return stScanCode;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_review_commodity;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, OutCommodityEntity item) {
        helper.setText(R.id.tv_commodity_code, item.getFlagCode())
                .setText(R.id.tv_commodity_color, item.getCommodityColor())
                .setText(R.id.tv_commodity_size, item.getCommoditySize())
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_to_box_amount, item.getToBoxAmount() + "")
                .setText(R.id.tv_check_amount, item.getCheckedAmount() + "")
                .setText(R.id.tv_wait_check_amount, item.getWaitCheckAmount() + "")
                .setGone(R.id.iv_state, item.getWaitCheckAmount() != 0);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // Events 533, 531 and 532 all clear the list and reload by order code, the same call the
        // retry button makes.
        if (event == null) return;
        switch (event.getCode()) {
            case 533:
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mPresenter.loadOutDetail(outCode, false);
                break;
            case 530:
                // Only this event replaces the box settings. Its payload must be a BoxSettingBean
                // or the cast fails.
                boxSettingBean = (BoxSettingBean) event.getData();
                break;
            case 531:
            case 532:
                // 上传唯一码
                if (isUseUnique()){
                    // The upload uses the adapter list and cached codes before they are cleared on
                    // the next lines. The event payload is read as a long.
                    mPresenter.uploadUniqueCode(outID, NumberUtils.getLong(event.getData()), adapter.getData(), uniqueCodes);
                }
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                mPresenter.loadOutDetail(outCode, false);
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.btn_retry, R.id.tv_setting, R.id.tv_reset_scan, R.id.btn_confirm_box, R.id.tv_confirm_review})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_retry:
                mPresenter.loadOutDetail(outCode, false);
                break;
            case R.id.tv_setting:
                intent.setClass(this, BoxSettingActivity.class);
                intent.putExtra("OBJECT_KEY", boxSettingBean);
                startActivity(intent);
                break;
            case R.id.tv_reset_scan:
                int waitScanCount=0;
                int toBoxCount = 0;
                // 重置待质检商品
                uniqueCodes.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    OutCommodityEntity entity = adapter.getData().get(i);
                    entity.setToBoxAmount(0);
                    toBoxCount+=entity.getToBoxAmount();
                    waitScanCount+=(entity.getWaitCheckAmount()-entity.getToBoxAmount());
                }
                adapter.notifyDataSetChanged();
                tvScanCount.setText("已扫描数: " + toBoxCount);
                tvWaitScanCount.setText("待扫描数量: " + waitScanCount);
                onSuccessAlert("重置成功！");
                break;
            case R.id.btn_confirm_box:
                // 前进到封箱信息填写界面
                if (SystemUtil.isDoubleClick()) return;
                boolean isChecked = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    OutCommodityEntity commodityBean = adapter.getData().get(i);
                    if (commodityBean.getToBoxAmount() > 0) {
                        isChecked = true;
                        break;
                    }
                }
                if (!isChecked) {
                    onInfoAlert("当前未扫描封箱商品");
                    return;
                }
                intent.setClass(this, ToBoxInfoActivity.class);
                intent.putExtra("ID_KEY", outID);
                intent.putExtra("INFO_KEY", outCode);
                intent.putExtra("OBJECT_KEY", boxSettingBean);
                startActivity(intent);
                break;
            case R.id.tv_confirm_review:
                // 完成质检
                AlertInfoDialog.Builder alertInfoDialog = new AlertInfoDialog.Builder(this)
                        .setContent("是否完成质检？")
                        .setCancelable(false)
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // Only the right button submits; the left button just closes the
                                // dialog.
                                mPresenter.confirmReview(outID);
                            }
                        });
                alertInfoDialog.show();
                break;
        }
    }

    @Override
    public String setTitle() {
        return "封箱质检";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                backDialog();
                // Returning true consumes the key, so the activity stays open unless the user
                // picks the leave option in backDialog.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回的对话框
     */
    private void backDialog() {
        AlertInfoDialog.Builder alertInfoDialog = new AlertInfoDialog.Builder(ReviewActivity.this)
                .setCancelable(true)
                .setContent("是否放弃当前操作？")
                .setLeftText("放弃")
                .setRightText("继续")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        // The left option leaves the screen and drops all unboxed scan counts; the
                        // right option keeps working.
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        alertInfoDialog.show();
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_review;
    }
}
