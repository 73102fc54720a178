/*
 * Lists replenishment orders for the down-shelf step, filtered by a code that is typed or scanned
 * into edCode and paged through the base list activity. Pressing search and receiving event code
 * 404 both reload the list from page 1 through DownPresenter.loadReplenish. Tapping an order asks
 * for confirmation, stores its index in position and asks the presenter for that order's details.
 * When onSuccess later receives message code 256, the detail list and the stored order are passed
 * to DownActivity, so position is the state shared between the click and the response.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownCommodityInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.ReplenishmentOrderInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.contact.DownContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.presenter.DownPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 补货下架    补货单列表
 */

public class DownOrderActivity extends BaseListActivity<ReplenishmentOrderInfo,DownPresenter> implements DownContact.View {
    /**
     * Scan input used as the search filter; its trimmed text is sent with every list request.
     */
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    /**
     * Index of the confirmed order, written when the dialog's right button is pressed and read by
     * jumpTo once the details arrive; the adapter list must not change in between, or a different
     * order is sent.
     */
    private int position;
    @Override
    protected void initToolBar() {
        // The left toolbar action does nothing more than close this screen.
        ToolbarBuilder.builder(idToolbar,new WeakReference<>(this))
                .setTitle(setTitle()).setLeft(false)
                .setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        }).bind();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Adds the row spacing before the base class sets up its own list events.
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
    }

    @Override
    protected boolean onScanSuccess(String msg, int length) {
        // Scans that the base class rejects are ignored. Accepted scans only fill the field, and
        // the list is not reloaded until search is pressed.
        if (!super.onScanSuccess(msg, length)) return false;

        edCode.setText(msg);
        return true;
    }

    @Override
    protected void loadData() {
        // Called by the base list for each page, using its current page counter.
        mPresenter.loadReplenish(edCode.getText().toString().trim(),page);
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, ReplenishmentOrderInfo item) {
        // Member info is the member number and name joined by a bar, such as A1|B. The iv_pressing
        // icon is hidden on every row.
        holder.setText(R.id.tv_item_date, TimeUtils.formatDate(item.getCreateDate()))
                .setText(R.id.tv_item_receipt_id,item.getReplenishCode())
                .setText(R.id.tv_item_create,item.getCreateName())
                .setGone(R.id.iv_pressing,true)
                .setText(R.id.tv_item_member_info,item.getMemberNO()+"|"+item.getMemberName());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_replenishment_order;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Nothing is loaded until the right button confirms; the left button only closes the
        // dialog.
        new AlertInfoDialog.Builder(this).setContent("是否操作该补货单？").setCancelable(true)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onRightClick() {
                        DownOrderActivity.this.position = position;
                        mPresenter.loadReplenishInfo(((ReplenishmentOrderInfo)adapter.getItem(position)).getReplenishID());
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).show();
    }

    @Override
    public String setTitle() {
        return "补货下架";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_repleish_order;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void jumpTo(ArrayList<DownCommodityInfo> replenishDetalList){
        Intent intent = new Intent(this,DownActivity.class);
        // Passes the stored order under OBJECT_KEY and its detail lines under LIST_KEY.
        intent.putExtra("OBJECT_KEY",adapter.getItem(this.position));
        intent.putExtra("LIST_KEY",replenishDetalList);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        // Only code 256 opens the detail screen. message.obj is cast unchecked, so it must hold an
        // ArrayList of DownCommodityInfo.
        if (message.what == 256){
            jumpTo((ArrayList<DownCommodityInfo>) message.obj);

        }
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Resetting page to 1 makes the request fetch a fresh first page instead of continuing the
        // paging.
        page = 1;
        mPresenter.loadReplenish(edCode.getText().toString().trim(),page);
    }

    /**
     * Runs on the posting thread. Event code 404 reloads the first page with the current filter,
     * and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        if (event.getCode()==404) {
            page = 1;
            mPresenter.loadReplenish(edCode.getText().toString().trim(),page);
        }
    }
}
