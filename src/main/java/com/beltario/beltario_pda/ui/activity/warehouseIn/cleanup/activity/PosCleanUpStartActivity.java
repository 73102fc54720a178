/*
 * Main clean-up screen: a paged list of positions and their commodities, queried by a scanned or
 * typed code plus the PosCleanUpSettingBean filter. Every new query (a scan, the select button, a
 * filter change or a successful clean-up) resets page to 1 before calling loadData. Rows are
 * ticked through the row checkbox, a row tap or the select-all box, and each tick is stored on its
 * PosCommodityBean. The clean-up and exception buttons gather the ticked rows, ask for
 * confirmation in a dialog and call the presenter, whose results arrive in onSuccess.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCleanUpSettingBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.contact.PosCleanUpContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.presenter.PosCleanUpPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosCleanUpStartActivity extends BaseListActivity<PosCommodityBean, PosCleanUpPresenter> implements PosCleanUpContact.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.cb_all)
    CheckBox cbAll;

    /**
     * Starts as a default bean. It is replaced, not edited, whenever the settings screen posts
     * event 551.
     */
    PosCleanUpSettingBean settingBean = new PosCleanUpSettingBean();

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("库位清理")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setRightText("查看已清理", true, R.color.color_minor)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        startActivity(new Intent(PosCleanUpStartActivity.this, PosCleanUpHistoryActivity.class));
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanTextTemp(edCode);

        // Select-all ticks or unticks only the rows already in the adapter. Ticking rows one by
        // one does not update cbAll.
        cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setChecked(isChecked);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void handleScanResult(String code) {
        // The scan is recorded in the input's history and placed in the field with the cursor at
        // its end. It then starts a fresh query from page 1.
        edCode.addHistory(code);
        edCode.setText(code);
        edCode.setSelection(code.length());
        page = 1;
        loadData();
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            // After a clean-up the list is reloaded from page 1. msg.obj is cast to the String
            // message shown in the alert.
            case PosCleanUpPresenter.CONFIRM_POS_CLEAN_UP:
                onSuccessAlert((String) msg.obj);
                page = 1;
                loadData();
                break;
            // Exception marking only shows a notice and leaves the list as it is.
            case PosCleanUpPresenter.EXCEPTION_SUCCESS:
                onSuccessAlert("异常标记成功");
                break;
        }
    }

    @Override
    protected void loadData() {
        // Sends the trimmed field text, the current filter and the page number. An empty field
        // goes out as an empty string.
        mPresenter.getPosCommodityMsg(edCode.getText().trim(), settingBean, page);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pos_clean_up_start;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, PosCommodityBean item) {
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_pos_type, "存储库位".equals(item.getPosType()) ? "存": "拣")
                .setText(R.id.tv_stock_type, item.getStockType() == 1 ? "良" : "次")
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_code, item.getCommodityCodeList().size() > 1 ? item.getCommodityCodeList().get(1) : "")
                .setText(R.id.tv_batch_code, item.getDefaultBatch());

        TextView tvStockType = (TextView) helper.getView(R.id.tv_stock_type);
        tvStockType.setTextColor(Color.parseColor(item.getStockType() == 1 ? "#01BF62" : "#FF4040"));
        tvStockType.setBackgroundResource(item.getStockType() == 1 ? R.drawable.bg_stroke_green : R.drawable.bg_stroke_red);

        CheckBox cbItem = (CheckBox) helper.getView(R.id.cb_item);
        // The listener is cleared before setChecked so that a recycled holder's old listener
        // cannot write this state into the bean it was bound to before. A new listener for this
        // item is attached afterwards.
        cbItem.setOnCheckedChangeListener(null);
        cbItem.setChecked(item.isChecked());
        cbItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setChecked(isChecked);
        });
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // A row tap toggles its tick, and notifyDataSetChanged rebinds the rows so the checkbox
        // shows the change.
        PosCommodityBean posCommodityBean = (PosCommodityBean) adapter.getItem(position);
        posCommodityBean.setChecked(!posCommodityBean.isChecked());
        adapter.notifyDataSetChanged();
    }

    @Override
    public String setTitle() {
        return "库位清理";
    }

    @OnClick({R.id.btn_select, R.id.btn_clean_up, R.id.tv_filter, R.id.btn_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select:
                page = 1;
                loadData();
                break;
            case R.id.btn_clean_up:
                // Collects the IDs of every ticked loaded row. If none is ticked, a prompt appears
                // and no dialog opens.
                List<Long> posIDList = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getItem(i).isChecked()) {
                        posIDList.add(adapter.getItem(i).getID());
                    }
                }
                if (posIDList.size() == 0) {
                    onInfoAlert("请选择要清理的数据");
                    return;
                }
                new AlertInfoDialog.Builder(this)
                        .setContent("是否确认清理库位？")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                // The ID list is sent only after the dialog's right-hand button is
                                // pressed.
                                mPresenter.confirmCleanUp(posIDList);
                            }
                        }).show();
                break;
            case R.id.btn_error:
                // Exception marking needs exactly one ticked row. For example, 0 ticked and 2
                // ticked each stop with a different prompt.
                List<PosCommodityBean> posIDList1 = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getItem(i).isChecked()) {
                        posIDList1.add(adapter.getItem(i));
                    }
                }
                if (posIDList1.size() == 0) {
                    onInfoAlert("请选择要异常标记的库位数据");
                    return;
                } else if (posIDList1.size() > 1) {
                    onInfoAlert("请选择一条要异常标记的库位数据");
                    return;
                }
                new AlertInfoDialog.Builder(this)
                        .setContent("是否确认标记库位" + posIDList1.get(0).getPosCode() + "异常？")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                // Sends the single ticked row's commodity ID and position code.
                                mPresenter.warnNotice(posIDList1.get(0).getCommodityID(), posIDList1.get(0).getPosCode());
                            }
                        }).show();
                break;
            case R.id.tv_filter:
                // Passes the current filter. The edited filter comes back through onEventCome, not
                // as an activity result.
                PosCleanUpSettingActivity.jumpToSetting(this, settingBean);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }

        // Only code 551 is handled: its data replaces settingBean and the list restarts at page 1.
        // Any other code is ignored.
        switch (event.getCode()) {
            //设置返回
            case 551:
                settingBean =(PosCleanUpSettingBean) event.getData();
                page = 1;
                loadData();
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts in to EventBus delivery, which onEventCome relies on.
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pos_clean_up_start;
    }
}
