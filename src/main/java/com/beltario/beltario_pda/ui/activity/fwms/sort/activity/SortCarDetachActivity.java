/*
 * Lets the user check the marks for one location and commodity and finish its distribution.
 * loadData reads the batch task, position and commodity ids from the launching intent and asks the
 * presenter for the rows, which the BaseListActivity list adapter holds. Each scanned mark code is
 * matched against those rows, and a match marks its row fully sorted. Once no row has an amount
 * left to sort, the finish button appears and submits every row. On UPDATE_CAR_DETACH_SUCCESS the
 * screen posts event 409 and closes, and SortCarPickingActivity then reloads its batch.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class SortCarDetachActivity extends
        BaseListActivity<SortBoxCommodityEntity, SortTaskPresenter>
        implements SortTaskContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_mark_code)
    TextView tvMarkCode;
    @BindView(R.id.tv_sort_count)
    TextView tvSortCount;
    @BindView(R.id.btn_end_detach)
    Button btnEndDetach;
    
    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("笼车分拨").setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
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
        super.initEvent();
        initScanText(etScanCode);
    }
    
    /**
     * Returns false only when the base check rejects the scan; otherwise the scan is consumed,
     * whether or not it matched a row.
     */
    @Override
    protected boolean onScanSuccess(String scanCode, int source) {
        if (!super.onScanSuccess(scanCode, source)) {
            return false;
        }
        
        etScanCode.addHistory(scanCode);

        // Takes the first row whose mark code equals the scan, ignoring case, and that still has
        // unsorted amount. An empty adapter runs no pass, so no error is shown.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SortBoxCommodityEntity entity = adapter.getItem(i);
            if (scanCode.equalsIgnoreCase(entity.getMarkCode())
                    && entity.getAmount() > entity.getSortAmount()) {
                tvMarkCode.setText(scanCode);
                tvSortCount.setText(entity.getAmount() + "");
                // Setting sortAmount to the full amount makes the row count as done, and it turns
                // green after the notify below. Example: rows A (amount 3, sorted 0) and B (2, 0);
                // scanning A sets A to 3/3, while B keeps the button hidden.
                entity.setSortAmount(entity.getAmount());
                
                rvList.smoothScrollToPosition(i);
                
                onSuccessAlert("验证成功，请按数量分拨！");
                adapter.notifyDataSetChanged();
                break;
            } else if (i == adapter.getItemCount() - 1) {
               // Reached only when the last row did not match, because a match breaks out earlier.
               // Rescanning a finished mark, such as A at 3/3, ends here too.
               onError("扫描验证失败或已分拨！");
            }
            
        }
        
        // Show the finish button only once every mark has been fully sorted
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SortBoxCommodityEntity entity = adapter.getItem(i);
            // A single unfinished row stops the check. With an empty adapter the loop never
            // reaches the last-index test, so the button stays as it was.
            if (entity.getAmount() > entity.getSortAmount()) {
                break;
            }
            
            if (i == adapter.getItemCount() - 1) {
                btnEndDetach.setVisibility(View.VISIBLE);
            }
        }
        
        return true;
    }
    
    @Override
    protected void loadData() {
        // These extra keys are the ones SortCarPickingActivity puts on the intent when a bar code
        // scan succeeds.
        String batchTaskId = getIntent().getStringExtra("BatchTaskID");
        String posId = getIntent().getStringExtra("PosID");
        String commodityID = getIntent().getStringExtra("CommodityID");
        
        mPresenter.queryDetachDetail(batchTaskId, posId, commodityID);
    }
    
    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        
        if (message.what == SortTaskPresenter.UPDATE_CAR_DETACH_SUCCESS) {
            onSuccessAlert("分拣确认成功！");
            
            // The activity closes 500 ms after the alert. Event 409 makes SortCarPickingActivity
            // query its batch detail again.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                    .subscribe(aLong -> {
                        EventBusUtil.sendEvent(new Event(409));
                        finish();
                    });
        }
    }
    
    @Override
    protected void setDataToView(BaseViewHolder holder, SortBoxCommodityEntity item) {
        // The row is green when amount equals sortAmount and white otherwise, so the colour
        // follows what onScanSuccess writes.
        holder.setText(R.id.tv_mark_code, item.getMarkCode())
                .setTextColor(R.id.tv_mark_code,
                        ContextCompat.getColor(this, item.getAmount() ==
                                        item.getSortAmount() ? R.color.font_green : R.color.font_white))
                .setText(R.id.tv_mark_amount, item.getAmount() + "");
    }
    
    @Override
    protected boolean isLoadMore() {
        return false;
    }
    
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }
    
    @Override
    public String setTitle() {
        return "笼车分拨";
    }
    
    @Override
    protected int getResId() {
        return R.layout.activity_sort_car_detach;
    }
    
    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_box_mark;
    }
    
    @OnClick(R.id.btn_end_detach)
    public void onViewClicked() {
        // Sends the whole adapter list with its updated sort amounts. The result comes back as
        // UPDATE_CAR_DETACH_SUCCESS in onSuccess.
        mPresenter.updateDetachDetail(adapter.getData());
    }
}
