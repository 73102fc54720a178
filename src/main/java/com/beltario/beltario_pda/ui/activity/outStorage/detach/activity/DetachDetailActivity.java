/*
 * Shows per-commodity detach progress for one batch and lets the operator confirm the detach.
 * loadData reads the batch under "OBJECT_KEY" and asks the presenter for its detail rows; the
 * confirm button calls confirmDetach, and onSuccess handles its two replies. A normal result
 * clears the presenter cache, shows a success alert, posts Event 512 and closes the screen after
 * 500 ms; an error result clears the cache and lists the returned items in a DetachCompleteDialog.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.activity;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.DetachCommodityEntity;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.contact.DetachContact;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.presenter.DetachPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.dialog.DetachCompleteDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DetachDetailActivity extends BaseListActivity<DetachCommodityEntity, DetachPresenter> implements DetachContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    /**
     * Set in loadData; onViewClicked depends on it having been set before the confirm button is
     * tapped.
     */
    private DetachBatchBean batchBean;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_detach_detail;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    /**
     * Rows have no tap action.
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public String setTitle() {
        return "分拨明细";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("分拨明细")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        DetachDetailActivity.this.finish();
                    }
                })
                .bind();
    }

    @Override
    protected void loadData() {
        // The batch must be in the intent, otherwise the next line fails on null.
        batchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        mPresenter.getDetachDetail(batchBean.getBillID());
    }

    @Override
    protected int getResId() {
        return R.layout.activity_detach_detail;
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        if (message.what == DetachPresenter.CONFIRM_RESULT_NORMAL) {//确认分拨成功
            // The cache is cleared on both outcomes before the user is told.
            mPresenter.clearCache();
            onSuccessAlert("分拨确认成功！");
            // Event 512 is posted through EventBusUtil before the screen closes.
            EventBusUtil.sendEvent(new Event(512));
            // The subscription is not stored, so nothing cancels the delayed finish if the screen
            // is left earlier.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> DetachDetailActivity.this.finish());
        } else if (message.what == DetachPresenter.CONFIRM_RESULT_ERROR) {//分拨完成，弹结束提示框
            mPresenter.clearCache();
            // The presenter's result object is passed to the dialog as a raw ArrayList.
            DetachCompleteDialog dialog = new DetachCompleteDialog(this, (ArrayList) message.obj);
            dialog.show();
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, DetachCommodityEntity item) {
        // Progress reads "detached / total"; the state label is gone while they differ, so 3 / 3
        // shows it and 2 / 3 hides it.
        holder.setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_commodity_num, item.getOrderNum() + "")
                .setText(R.id.tv_commodity_amount, item.getDetachAmount() + " / " + item.getAmount())
                .setGone(R.id.tv_detach_state, item.getDetachAmount() != item.getAmount()); //除非分拨完成才显示
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }


    @OnClick(R.id.btn_confirm_detach)
    public void onViewClicked() {
        // Repeated taps are ignored so confirmDetach is not sent twice.
        if (SystemUtil.isDoubleClick()) return;
        mPresenter.confirmDetach(batchBean);
    }
}
