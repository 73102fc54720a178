/*
 * Runs the inventory count scanning screen. Each scanned barcode either adds one to a matching row
 * or creates a new row, and a label shows the sum of all row amounts. With the link checkbox
 * ticked, a new code goes to CargoInventPresenter.checkCommodity and the returned bean is added in
 * onSuccess; unticked, a bare local row is added at once. On confirm, the order ID, stock type,
 * remark, list and link flag go to the presenter; for sealing they go to ConfirmCloseBoxActivity.
 * Which detail rows show is read from shared preferences and re-read when
 * CargoInventSettingActivity posts event 562.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.CargoInventSettingBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventCommBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventPrintBoxBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact.CargoInventContact;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter.CargoInventPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.SmoothCheckBox;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.EditBatchDialog;
import com.beltario.beltario_pda.widget.dialog.EditRemakeDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @introduction (货物盘点)盘点明细扫码页
 */
public class CargoInventCommodityActivity extends BaseListActivity<InventCommBean, CargoInventPresenter> implements CargoInventContact.View {
 @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_remake)
    TextView tvRemake;                      // 备注
    @BindView(R.id.et_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_all_amount)
    TextView tvAllAmount;                   // 总数
    /**
     * Holds the link toggle; setAllAmount hides it after the first change to the list, and nothing
     * here shows it again, so the mode is fixed once counting starts.
     */
    @BindView(R.id.ll_connect_member)
    LinearLayout llConnectMember;          //关联明细
    @BindView(R.id.cb_connect_member)
    SmoothCheckBox cbConnectMember;
    private String orderID;                 // 盘点单号
    /**
     * Read once in initEvent, default 1 when the extra is missing; every row is labelled from this
     * field, not from the row's own stock type.
     */
    private int stockType;                  // 1-良品，其他-次品
    /**
     * Stays null until the remark dialog sets it, and whatever it holds is what confirm and
     * sealing pass on.
     */
    private String remake;                  // 备注
    /**
     * Flags for which detail rows each list item shows; loaded in initEvent and reloaded on event
     * 562.
     */
    private CargoInventSettingBean settingBean;

    @Override
    protected void initToolBar() {
        super.initToolBar();
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("货物清点")
                .setStatuBar(R.color.color_main)
                .setRightText("显示设置", true,R.color.white).setLeft(false)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick(){
                        super.leftClick();finish();
                    }
                    @Override
                    public void rightClick(){
                        super.rightClick();
                        // Opens the settings page; saving there posts event 562, which onEventCome
                        // handles by reloading settingBean.
                        CargoInventSettingActivity.start(CargoInventCommodityActivity.this);
                    }
                }).bind();
    }

    @Override
    public String setTitle() {
        return "货物清点";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_cargo_invent_commodity;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_cargo_invent_commodity;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanTextTemp(etScanCode);
        // 获取条件
        stockType = getIntent().getIntExtra("INFO_KEY", 1);
        orderID = getIntent().getStringExtra("ID_KEY");
        settingBean = BeltaRioApplication.component().sp().getObject("CARGO_INVENTORY_SETTING", new CargoInventSettingAdapter());
        // On first use nothing is stored yet, so a default bean is saved, and the settings page
        // can then read one back.
        if(settingBean == null){
            settingBean = new CargoInventSettingBean();
            BeltaRioApplication.component().sp().setObject("CARGO_INVENTORY_SETTING", settingBean, new CargoInventSettingAdapter());
        }

        // Linked mode is the default, so scans are checked through the presenter unless the user
        // unticks it before the first entry.
        cbConnectMember.setChecked(true);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onScanHandle(String barCode, int type) {
        super.onScanHandle(barCode, type);
        etScanCode.addHistory(barCode);
        // 本地判断，有该商品，直接数量加一
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).matchBarCode(barCode)) {
                adapter.getItem(i).setCommodityAmount(adapter.getItem(i).getCommodityAmount() + 1);
                adapter.notifyDataSetChanged();// 刷新列表
                setAllAmount(); // 计算商品总数
                return;
            }
        }

        if (cbConnectMember.isChecked()) {//关联明细
            // The row is added later, in onSuccess under CHECK_INVENT_COMMODITY, once the
            // presenter answers.
            mPresenter.checkCommodity(barCode);
        } else {//本地盘点
            // The local row carries only the barcode, amount 1 and stock type, so its name and
            // code columns bind as whatever the bean holds by default.
            InventCommBean inventCommBean = new InventCommBean();
            inventCommBean.setBarCode(barCode);
            inventCommBean.setCommodityAmount(1);
            inventCommBean.setStockType(stockType);
            adapter.addData(inventCommBean);
            setAllAmount(); // 计算商品总数
        }
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case CargoInventPresenter.CHECK_INVENT_COMMODITY:// 扫码事件
                InventCommBean bean = (InventCommBean) msg.obj;
                // The amount is forced to 1 whatever the returned bean held, since this is the
                // first scan of that code.
                bean.setCommodityAmount(1);
                bean.setStockType(stockType);
                adapter.addData(bean);
                setAllAmount();
                break;
            case CargoInventPresenter.CONFIRM_INVENTORY_SUCCESS:// 确认清点
                onSuccessAlert("清点成功！");
                // Posts event 564 before closing so that listeners learn the count was submitted.
                EventBusUtil.sendEvent(new Event(564));
                finish();
                break;
        }
    }

    // 设置商品数量
    private void setAllAmount() {
        // Called after every add, edit or delete, so the link toggle disappears as soon as the
        // list first changes.
        if (llConnectMember.getVisibility() == View.VISIBLE) llConnectMember.setVisibility(View.GONE);
        int all = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Sums the amounts across all rows; for example, rows with 3 and 2 give a total label
            // of 5.
            all += adapter.getItem(i).getCommodityAmount();
        }
        tvAllAmount.setText(String.valueOf(all));
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, InventCommBean item) {
        helper.setText(R.id.tv_bar_code, item.getBarCode())
                .setText(R.id.tv_commodity_code, item.getCommodityCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_member, item.getMemberName())
                .setText(R.id.tv_commodity_specifications, item.getSpecification())
                .setText(R.id.tv_style, item.getStyle())
                .setText(R.id.tv_colour, item.getColour())
                .setText(R.id.tv_size, item.getSize())
                .setText(R.id.tv_commodity_amount, String.valueOf(item.getCommodityAmount()))
                .setText(R.id.tv_stock_type, stockType == 1 ? "良品" : "次品")
                .setGone(R.id.ll_commodity_name, !settingBean.isCommodityName())
                .setGone(R.id.ll_commodity_code, !settingBean.isCommodityCode())
                .setGone(R.id.ll_specifications, !settingBean.isCommoditySpecification())
                .setGone(R.id.ll_style, !settingBean.isStyle())
                .setGone(R.id.ll_colour, !settingBean.isColour())
                .setGone(R.id.ll_size, !settingBean.isSize())
                .setGone(R.id.ll_stock_type, !settingBean.isStockType())
        ;

        // Tapping the amount opens an editor whose callback replaces the amount with the entered
        // value, redraws that row at its current adapter position and recomputes the total.
        helper.getView(R.id.ll_amount).setOnClickListener(v -> new EditBatchDialog(this, i -> {
            KeyBoardUtils.hideKeyboard(v);
            item.setCommodityAmount(i);
            adapter.notifyItemChanged(helper.getAdapterPosition());
            setAllAmount(); // 计算商品总数
        }).show());
    }

    @OnClick({R.id.btn_confirm, R.id.btn_detail, R.id.btn_sealing, R.id.ll_connect_member, R.id.tv_remake})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:// 确认清点
                // Returns early on a rapid second tap, so one click cannot open two confirm
                // dialogs.
                if(SystemUtil.isDoubleClick()) return;
                new AlertInfoDialog.Builder(CargoInventCommodityActivity.this)
                .setContent("确定全部清点完成，提交清点单？")
                .setAlertClickListener(() -> mPresenter.confirmInventory(orderID, remake, stockType, (ArrayList<InventCommBean>) adapter.getData(), cbConnectMember.isChecked())).show();
                break;
            case R.id.btn_detail: // 清点明细
                if(SystemUtil.isDoubleClick()) return;
                CargoInventoryDetailActivity.start(this, orderID, 1);
                break;
            case R.id.btn_sealing: // 确认封箱
                if(SystemUtil.isDoubleClick()) return;
                // Sealing needs at least one row; with an empty list the user gets a prompt and
                // nothing is opened.
                if (adapter.getData().size() == 0) {
                    onInfoAlert("当前没有要封箱清点的商品数据，请先录入");
                    return;
                }
                ConfirmCloseBoxActivity.jumpToNext(this, orderID, remake, stockType, (ArrayList<InventCommBean>) adapter.getData(),cbConnectMember.isChecked());
                break;
            case R.id.ll_connect_member:
                // Tapping the whole row toggles the checkbox, which decides between linked and
                // local handling of new codes.
                cbConnectMember.setChecked(!cbConnectMember.isChecked(),true);
                break;
            case R.id.tv_remake: // 备注
                if(SystemUtil.isDoubleClick()) return;
                // The dialog starts from the current remark, and only the accepted text replaces
                // it.
                new EditRemakeDialog(CargoInventCommodityActivity.this, remake, "请输入备注(不超过50字)", s -> {
                    KeyBoardUtils.hideKeyboard(v);
                    remake = s;
                }).show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event == null)
            return;
        switch (event.getCode()) {
            case 561: // 清空列表并更新单号
                // Clears the backing list in place, then redraws, so the adapter and the total
                // stay in step.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                tvAllAmount.setText("0");
                // The event data must be an InventPrintBoxBean, or this cast fails. The total text
                // is reset to 0 here.
                orderID = ((InventPrintBoxBean) event.getData()).getOrderID();
                break;
            case 562: // 重新读取显示设置
                // Event 562 is posted by CargoInventSettingActivity right after it saves. The
                // list is rebound so visible rows use the new settings.
                settingBean = BeltaRioApplication.component().sp().getObject("CARGO_INVENTORY_SETTING", new CargoInventSettingAdapter());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        new AlertInfoDialog.Builder(this).setContent("确认删除本条数据吗？")
        .setAlertClickListener(() -> {
                    // Here adapter is the parameter passed in by the list callback, and the total
                    // is recomputed after the row is removed.
                    adapter.removeAt(position);
                    setAllAmount();
                }).show();
    }

    //跳转
    public static void start(Activity activity, int stockType, String orderId) {
        // Puts the order ID and stock type under the keys that initEvent reads back.
        Intent intent = new Intent(activity, CargoInventCommodityActivity.class);
        intent.putExtra("ID_KEY", orderId);
        intent.putExtra("INFO_KEY", stockType);
        activity.startActivity(intent);
    }
}
