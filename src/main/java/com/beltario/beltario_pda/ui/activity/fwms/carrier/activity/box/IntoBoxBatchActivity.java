/*
 * Shows the batches of the one commodity passed in under OBJECT_KEY and lets the user give a count
 * for each through BoxCountDialog. Entries the dialog returns collect in boxPosInfos. The confirm
 * button, wired in the matching ViewBinding, posts them as event 405 to IntoBoxActivity and closes
 * the screen. There is no scanning here, and setupComponent injects nothing.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxBatchBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxPosInfo;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.BoxCountDialog;

import java.util.ArrayList;

/**
 * 入库批次选择
 */
public class IntoBoxBatchActivity extends BaseListActivity<BoxBatchBean, BoxPresenter> implements BoxContact.View {
    private BoxCommodityBean intoCommodityBean;
    /**
     * Entries confirmed on this screen. A batch that has an entry is marked checked, and item
     * clicks use that flag to tell new batches from existing ones.
     */
    private ArrayList<BoxPosInfo> boxPosInfos = new ArrayList<>();

    @Override
    protected void loadData() {
        // The extra has to be present, because its batches become the rows straight away.
        intoCommodityBean = getIntent().getParcelableExtra("OBJECT_KEY");
        adapter.setNewData(intoCommodityBean.getBatchBeans());
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return new LinearVerticalDecoration(20);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        BoxBatchBean batchBean = (BoxBatchBean) adapter.getItem(position);
        // Checked means an entry already exists, so every stored entry with a matching batch id is
        // reopened in the dialog. The dialog's callback does nothing here.
        if (batchBean.isCheck()) {
            //已经选择了
            for (int i = 0; i < boxPosInfos.size(); i++) {
                BoxPosInfo boxPosInfo = boxPosInfos.get(i);
                if (boxPosInfo.getProductBatchID() == batchBean.getProductBatchID()) {
                    BoxCountDialog boxCountDialog = new BoxCountDialog(this, boxPosInfo, boxPosInfo1 -> {

                    });
                    boxCountDialog.show();
                }
            }
        } else {
            // On the dialog's result, the batch is flagged so its label turns to added, the entry
            // is kept for confirm and the list is redrawn.
            BoxCountDialog boxCountDialog = new BoxCountDialog(this, batchBean, intoCommodityBean, boxPosInfo -> {
                batchBean.setCheck(true);
                boxPosInfos.add(boxPosInfo);
                adapter.notifyDataSetChanged();
            });
            boxCountDialog.show();
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, BoxBatchBean item) {
        // The amount is joined with an empty string so setText gets text, not an int that Android
        // would treat as a resource id.
        holder.setText(R.id.tv_default_batch, item.getDefaultBatch())
                .setText(R.id.tv_commodity_count, item.getAmount() + "")
                .setTextColor(R.id.tv_add_status, getResources().getColor(item.isCheck() ? R.color.font_main : R.color.font_white))
                .setText(R.id.tv_add_status, item.isCheck() ? "已添加" : "待添加");
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_batch;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_batch;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Sends this screen's own list object in the event, then returns to the previous screen.
        EventBusUtil.sendEvent(new Event(405, boxPosInfos));
        finish();
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    public String setTitle() {
        return "商品批次";
    }
}
