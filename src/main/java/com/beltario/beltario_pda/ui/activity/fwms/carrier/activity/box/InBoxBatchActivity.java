/*
 * Lets the user pick batches of a commodity matched by a scan at a position and enter a count for
 * each, then hands the collected entries back. initEvent reads the commodity list and position
 * code from the intent. Each accepted scan goes to the presenter's matchPosCommodity, and its
 * LOAD_POS_BATCH reply in onSuccess fills the list and shows the confirm button. Tapping a batch
 * opens BoxCountDialog, and each entry it returns is kept in boxPosInfos. Confirm posts those
 * entries as event 405 and closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.BoxCountDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

public class InBoxBatchActivity extends BaseListActivity<BoxBatchBean, BoxPresenter> implements BoxContact.View {
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Commodity from the latest LOAD_POS_BATCH reply; rows are only supplied in onSuccess, right
     * after this is set, so item clicks see it assigned.
     */
    private BoxCommodityBean commodityInfo;
    private ArrayList<BoxCommodityBean> commodityList;
    private String posCode;
    /**
     * Entries returned by the count dialog. A later scan replaces the rows but leaves this list as
     * it is, so confirm sends the entries from every match made on this screen.
     */
    private ArrayList<BoxPosInfo> boxPosInfos = new ArrayList<>();

    @Override
    protected void initEvent() {
        super.initEvent();
        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        posCode = getIntent().getStringExtra("INFO_KEY");
        // Writes the received list as JSON to logcat under the tag json.
        Log.d("json", new Gson().toJson(commodityList));

        initScanText(etScanCode);
        etScanCode.setVisibility(View.VISIBLE);
        // Confirm stays hidden until a scan has produced batches; onSuccess makes it visible.
        btnConfirm.setVisibility(View.GONE);

        isBarCode(true);
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @Override
    protected boolean onScanSuccess(String content, int length) {
        // A scan that the base class rejects is neither added to the history nor matched.
        if (!super.onScanSuccess(content, length)) return false;
        etScanCode.addHistory(content);
        // The presenter does the matching; this screen reacts to its LOAD_POS_BATCH message in
        // onSuccess.
        mPresenter.matchPosCommodity(content, commodityList, posCode);
        return true;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        return new LinearVerticalDecoration(20);
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // A checked batch already has an entry, so every stored entry with the same batch id is
        // reopened in the dialog, and the dialog's callback does nothing. An unchecked batch gets
        // a new dialog built from the batch and commodityInfo. On its result the row is marked
        // checked, the entry is stored and the list is redrawn so the row's status label changes.
        BoxBatchBean batchBean = (BoxBatchBean) adapter.getItem(position);
        if (batchBean.isCheck()) {
            for (int i = 0; i < boxPosInfos.size(); i++) {
                BoxPosInfo boxPosInfo = boxPosInfos.get(i);
                if (boxPosInfo.getProductBatchID() == batchBean.getProductBatchID()) {
                    BoxCountDialog boxCountDialog = new BoxCountDialog(this, boxPosInfo, boxPosInfo1 -> {

                    });
                    boxCountDialog.show();
                }
            }
        } else {
            BoxCountDialog boxCountDialog = new BoxCountDialog(this, batchBean, commodityInfo, boxPosInfo -> {
                batchBean.setCheck(true);
                boxPosInfos.add(boxPosInfo);
                adapter.notifyDataSetChanged();
            });
            boxCountDialog.show();
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, BoxBatchBean item) {
        // The amount is joined with an empty string so setText receives text rather than an int,
        // which Android would read as a resource id. The status label and its color both follow
        // isCheck.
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
    public String setTitle() {
        return "商品批次";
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
    public void onSuccess(Message message) {
        super.onSuccess(message);
        if (message.what == BoxPresenter.LOAD_POS_BATCH) {
            commodityInfo = (BoxCommodityBean) message.obj;
            adapter.setNewData(commodityInfo.getBatchBeans());
            // Confirm becomes usable only now, once there are batches to pick from.
            btnConfirm.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Event 405 carries the collected entries to subscribers such as IntoBoxActivity's
        // onEventCome, and finish returns to the previous screen.
        EventBusUtil.sendEvent(new Event(405, boxPosInfos));
        finish();
    }
}
