/*
 * Lists the commodity lines of a sort detail that arrives through the starting intent, and lets
 * the user choose one unfinished line to be sorted first. loadData reads the SortDetailBean and
 * gives its commodity list to the base list adapter, and setDataToView fills each row from it.
 * Tapping a completed row only shows a notice. Tapping an unfinished row and confirming posts an
 * event carrying the row position on the event bus, then closes this screen after a short delay.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class SortPickingDetailActivity extends BaseListActivity<SortDetailBean.CommodityListBean, SortTaskPresenter> implements SortTaskContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    /**
     * The toolbar gets a weak reference to this activity. Its left click closes the screen, and
     * its right click only runs the listener's default behaviour.
     */
    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("任务明细")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        SortPickingDetailActivity.this.finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                })
                .bind();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    /**
     * Precondition: the starting intent must carry a SortDetailBean under OBJECT_KEY. Without it,
     * detailBean is null and this line throws.
     */
    @Override
    protected void loadData() {
        SortDetailBean detailBean = getIntent().getParcelableExtra("OBJECT_KEY");
        adapter.setNewData(detailBean.getCommodityList());
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);

    }

    /**
     * The progress column shows sorted over remaining, not sorted over total. For example, amount
     * 10 with sortAmount 4 reads "4 / 6", and the amount column shows "10".
     */
    @Override
    protected void setDataToView(BaseViewHolder holder, SortDetailBean.CommodityListBean item) {
        holder.setText(R.id.tv_stock_code, item.getPosCode())
                .setText(R.id.tv_goods_code, item.getBarCode())
                .setText(R.id.tv_stock_amount, "" + item.getAmount())
                .setText(R.id.tv_sort_progress, item.getSortAmount() + " / " + (item.getAmount() - item.getSortAmount()));
    }

    /**
     * The position used here is the row index in the adapter. It matches the index in
     * getCommodityList because loadData sets that list directly and load-more is off.
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        SortDetailBean.CommodityListBean item = (SortDetailBean.CommodityListBean) adapter.getItem(position);
        if (item.isSortComplete()) {
            onSuccessAlert("当前商品已经分拣完毕！");
            return;
        }
        new AlertInfoDialog.Builder(this)
                .setContent("是否优先分拣该商品？")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    // Declining sends nothing and leaves this screen open.
                    @Override
                    public void onLeftClick() {
                    }

                    // Confirming posts the event first and then starts the timer. The close runs
                    // on the scheduler chosen by the HTTP wrapper's transformer, 500 ms after the
                    // event has been sent.
                    @Override
                    public void onRightClick() {
                        //发送事件
                        EventBusUtil.sendEvent(new Event<Integer>(514, position));
                        //延迟关闭界面
                        Observable.timer(500, TimeUnit.MILLISECONDS)
                                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                                .subscribe(aLong -> finish());
                    }
                })
                .show();

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_box;
    }

    /**
     * No paging is needed, because the whole list comes from the intent at once.
     */
    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return "任务明细";
    }
}
