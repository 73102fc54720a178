/*
 * Lets the user pick one sorting batch type from a single, unpaged list that the presenter loads.
 * Each row shows the type name, plus a check icon when that row is the selected one. Tapping a row
 * makes it the only selected one. Confirming stores the chosen name and type, posts event 389 with
 * the bean, and closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchTypeBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

public class BatchSwitchActivity extends BaseListActivity<BatchTypeBean, SortPresenter> implements SortContact.View {


    @BindView(R.id.btn_confirm_switch)
    TextView btnConfirmSwitch;

    @Override
    protected void loadData() {
        mPresenter.batchTypeList();
    }

    @Override
    public String setTitle() {
        return "分拣波次切换";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_batch_type;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, BatchTypeBean item) {
        helper.setText(R.id.tv_batch_type, item.getBatchTypeName());
        // The icon is hidden when the item is not selected, so only the selected row shows it.
        helper.setGone(R.id.iv_state, !item.isSelect());
    }

    @Override
    protected void onItemClickListener(final BaseQuickAdapter adapter, final View view, final int position) {
        // Every row's flag is rewritten, which keeps at most one row selected. For example,
        // tapping row 2 of 4 leaves rows 0, 1 and 3 false and row 2 true. The whole list is then
        // redrawn.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            BatchTypeBean bean = (BatchTypeBean) adapter.getItem(i);
            bean.setSelect(i == position);

        }
        adapter.notifyDataSetChanged();

    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_batch_switch;
    }


    @OnClick(R.id.btn_confirm_switch)
    public void onViewClicked() {
        int count = adapter.getItemCount();
        BatchTypeBean data = null;
        // The loop stops at the first selected item. Unselected items reset data to null, so if
        // nothing is selected, data is null after the loop. With three items and none selected,
        // the error message is shown.
        for (int i = 0; i < count; i++) {
            data = (BatchTypeBean) adapter.getItem(i);
            if (data != null && data.isSelect()) {
                break;
            } else {
                data = null;
            }
        }
        if (data != null) {
            // Both values are written to shared storage before the event is posted and the screen
            // finishes.
            BeltaRioApplication.component().sp().setString("BATCH_SWITCH_NAME", data.getBatchTypeName());
            BeltaRioApplication.component().sp().setInteger("BATCH_SWITCH_TYPE", data.getBatchType());
            EventBusUtil.sendEvent(new Event<>(389, data));
            finish();
        } else {
            onError("请选中后操作");
        }
    }
}
