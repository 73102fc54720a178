/*
 * Shows the per-location stock list for one member's sorting task, loaded through SortPresenter
 * with the MEMBER_ID intent extra, and drives the sort workflow from scans, taps and presenter
 * callbacks. A scanned location code that matches a row with unsorted quantity opens
 * SortGoodsActivity for that row, and long-pressing a row sends a misplacement or replenishment
 * notice. Presenter results come back as Message objects in onSuccess, keyed by what, and when
 * progress reaches the row count submitSortInfo is called without a button press. Every reload
 * uses the shared isAsc and memberId fields, whether it comes from the order toggle, a warn update
 * or EventBus codes 390 and 400.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.StockBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class StockActivity extends
        BaseListActivity<StockBean, SortPresenter> implements SortContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_sort_all_num)
    TextView tvSortAllNum;  //分拣汇总 N/M 已分拣/总数
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_sort_order)
    TextView tvSortOrder;
    @BindView(R.id.btn_sort_success)
    TextView btnSortSuccess;

    /**
     * Counts taps on the first row since the last reveal of the finish button; taps on other rows
     * leave it unchanged.
     */
    private int count;
    /**
     * Sort direction passed to every queryGoodsForStock call; it starts ascending and flips on
     * each tv_sort_order click.
     */
    private boolean isAsc = true;
    /**
     * Set from the MEMBER_ID extra in loadData and passed to every presenter call and to
     * SortGoodsActivity.
     */
    String memberId;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_stock;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_stock;
    }

    @Override
    public String setTitle() {
        return "分拣汇总";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        initScanText(etScanCode);
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // Routes the toolbar back arrow through the same two-step abandon
                        // confirmation as the hardware back key.
                        backDialog();
                    }

                }).bind();
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean onScanSuccess(String scanCode, int type) {
        // When the base check rejects the scan, this returns false without recording history or
        // searching rows.
        if (!super.onScanSuccess(scanCode, type)) return false;
        etScanCode.addHistory(scanCode);
        // Searches linearly for the first row whose location code matches the scan ignoring case
        // and that still has unsorted quantity; a fully sorted row is skipped, so a later row with
        // the same location can still match.
        for (int i = 0; i < adapter.getData().size(); i++) {
            StockBean stockBean = adapter.getItem(i);
            if (stockBean != null) {
                if (scanCode.equalsIgnoreCase(stockBean.getPosCode())) {
                    if (stockBean.getSortAmount() < stockBean.getAmount()) {
                        Intent intent = new Intent(this, SortGoodsActivity.class);
                        // The IDs are sent as strings by appending an empty string.
                        intent.putExtra("INFO_KEY", stockBean.getPosID() + "");
                        intent.putExtra("ID_KEY", stockBean.getCommodityID() + "");
                        intent.putExtra("MEMBER_ID", memberId);
                        startActivity(intent);
                        // Opening the sort screen returns false, while a scan that matches no
                        // usable row falls through and returns true.
                        return false;
                    }
                }
            }
        }
        // Reached when no row matches, or when every matching row has sortAmount at or above
        // amount, for example amount 5 and sortAmount 5.
        onError("扫描库位错误或已分拣");
        shockAlert();
        return true;
    }

    @Override
    protected void loadData() {
        // memberId must be set before the query; the long-click handlers below read this field
        // when they run, not when they are created.
        memberId = getIntent().getStringExtra("MEMBER_ID");
        mPresenter.queryGoodsForStock(memberId, isAsc);
        adapter.setOnItemLongClickListener((adapter, view, i) -> {
            // The lambda parameter named adapter shadows the field, so this.adapter is used to
            // read the pressed row.
            String posCode = this.adapter.getItem(i).getPosCode();
            String commodityID = this.adapter.getItem(i).getCommodityID();
            new AlertInfoDialog.Builder(this)
                    .setCancelable(true)
                    .setContent("库位：" + posCode + "库存预警通知")
                    .setLeftText("错放通知").setRightText("补货通知")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                            // The left button sends an ERROR notice for the pressed row's
                            // commodity and location, and the right button sends REPLENISHMENT;
                            // the result arrives in onSuccess.
                            mPresenter.warnNotice(memberId, NoticeEnum.ERROR, commodityID, posCode);
                        }

                        @Override
                        public void onRightClick() {
                            mPresenter.warnNotice(memberId, NoticeEnum.REPLENISHMENT, commodityID, posCode);
                        }
                    }).show();
            return true;
        });
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, StockBean item) {
        // Shows the remaining quantity, for example amount 10 with sortAmount 4 displays 6; the
        // sorted icon stays hidden until the two are equal.
        helper.setText(R.id.tv_stock_code, item.getPosCode())
                .setText(R.id.tv_goods_code, item.getBarCode())
                .setText(R.id.tv_stock_amount, item.getAmount() - item.getSortAmount() + "")
                .setGone(R.id.iv_sort_state, item.getAmount() != item.getSortAmount());
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Taps 1 to 6 hide the button, and the seventh shows it and resets the counter, so an
        // eighth tap hides it again.
        if (position == 0) {        //连续点击第一项7次显示分拣完成按钮
            if (++count == 7) {
                btnSortSuccess.setVisibility(View.VISIBLE);
                count = 0;
            } else {
                btnSortSuccess.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_sort_order, R.id.btn_sort_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_order:     //排序
                isAsc = !isAsc;
                mPresenter.queryGoodsForStock(memberId, isAsc);
                // The label names the direction the next click switches to, not the current one.
                tvSortOrder.setText(isAsc ? "倒序排列" : "正序排列");
                break;
            case R.id.btn_sort_success:     //分拣完成
                mPresenter.submitSortInfo(memberId);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the abandon confirmation and is consumed; other keys go to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two confirmations are needed before the batch is unbound, and choosing continue in either
     * dialog does nothing; the screen closes only after REQUEST_UNBIND_SUCCESS comes back.
     */
    private void backDialog() {
        new AlertInfoDialog.Builder(this)
                .setCancelable(true)
                .setContent("是否放弃当前操作？  ").setLeftText("放弃").setRightText("继续")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        new AlertInfoDialog.Builder(StockActivity.this)
                                .setCancelable(true)
                                .setContent("再次确认是否放弃当前操作？  ").setLeftText("放弃").setRightText("继续")
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        mPresenter.unbindBatch(memberId);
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

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case SortPresenter.REQUEST_CONFIRM_SUCCESS:   //波次分拣
                // Non-empty text in msg.obj is shown as an error; in either case event 392 is then
                // sent and the screen closes.
                if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
                    onError(msg.obj.toString());
                } else {
                    onSuccessAlert("波次分拣确认成功！");
                }
                // The 10 ms timer runs the event and finish through the schedulers set by
                // HttpWrapper.SCHEDULERS_TRANSFORMER instead of running them inline.
                Observable.timer(10, TimeUnit.MILLISECONDS)
                        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                        .subscribe(aLong -> {
                            EventBusUtil.sendEvent(new Event<>(392));
                            finish();
                        });
                break;
            case SortPresenter.REQUEST_NOTICE_SUCCESS:
                onSuccessAlert("通知发送成功！");
                break;
            case SortPresenter.REQUEST_UNBIND_SUCCESS:          //批次解绑
                Observable.timer(10, TimeUnit.MILLISECONDS)
                        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                        .subscribe(aLong -> {
                            onSuccessAlert("容器解绑成功！");
                            EventBusUtil.sendEvent(new Event<>(391));
                            finish();
                        });
                break;
            case SortPresenter.REQUEST_CONFIRM_FAILS:       //分拣完成
                // A failed confirm shows the manual finish button, so submitSortInfo can be
                // triggered again by hand.
                btnSortSuccess.setVisibility(View.VISIBLE);
                break;
            case SortPresenter.QUERY_SORT_PROGRESS:
                // msg.obj must hold an Integer here, or the cast throws.
                int sortNum = (int) msg.obj;
                tvSortAllNum.setText(sortNum + " / " + adapter.getItemCount());
                // When every row counts as sorted, for example 12 / 12, submission starts on its
                // own, and each progress message at that count submits again.
                if (sortNum == adapter.getItemCount()) {
                    mPresenter.submitSortInfo(memberId);
                    onSuccessAlert("分拣完成，开始确认提交");
                }
                break;
            case SortPresenter.UPDATE_WARN_SUCCESS:
                // Reloads with the current member and direction after a warn update.
                mPresenter.queryGoodsForStock(memberId, isAsc);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // An error mentioning an already confirmed wave sends event 393 and closes the screen
        // instead of showing the message; this includes text passed on from a confirm result.
        if (!TextUtils.isEmpty(msg) && msg.contains("已确认的波次")) {
            Observable.timer(10, TimeUnit.MILLISECONDS)
                    .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                    .subscribe(aLong -> {
                        EventBusUtil.sendEvent(new Event<>(393));
                        finish();
                    });
            return;
        }
        super.onError(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Codes 390 and 400 both reload the list with the current member and direction, and all
        // other codes are ignored.
        if (event == null) return;
        switch (event.getCode()) {
            case 390:  //刷新列表
            case 400:
                mPresenter.queryGoodsForStock(memberId, isAsc);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
