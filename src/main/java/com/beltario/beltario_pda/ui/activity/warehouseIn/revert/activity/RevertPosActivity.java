/*
 * Shows the sort positions for one commodity picked on RevertCommodityActivity and puts returned
 * units back onto a scanned position. The screen is opened through start() and loads positions by
 * the commodity's ID, return type and stock type. A scanned position code asks the presenter for
 * an amount (message 258), which a dialog lets the user confirm. Confirmation (message 259) posts
 * event 547 with the placed amount back to the list screen and closes this one after half a
 * second.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean.RevertCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean.SortPosBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.contact.RevertContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.presenter.RevertPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.RevertUpShelfDialog;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 扫描商品之后显示库位界面
 */

public class RevertPosActivity extends BaseListActivity<SortPosBean, RevertPresenter> implements RevertContact.View {

    @BindView(R.id.tv_commodity_code)
    BarCodeText tvCommodityCode;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    private int returnType;
    private RevertCommodityBean commodityBean;
    /**
     * Last scanned position code; both the dialog and its confirm callback read it.
     */
    private String scanCode;
    private int stockType;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_revert_pos;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return returnType == 1 ? "还货上架"
                : "退货上架（" + SystemUtil.getStockType(stockType) + "）";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_revert_pos;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, SortPosBean item) {
        helper.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_amount, item.getAmount() + "");
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void loadData() {
        initScanTextTemp(stScanCode);
        stScanCode.getFocus();
        // The INFO_KEY extra must be present, as start() puts it, because the bean's ID, barcode
        // and name are read right below.
        commodityBean = getIntent().getParcelableExtra("INFO_KEY");
        returnType = getIntent().getIntExtra("TYPE_KEY", 1);
        stockType = getIntent().getIntExtra("ID_KEY", 1);
        tvCommodityCode.setText(commodityBean.getBarCode());
        tvCommodityName.setText(commodityBean.getCommodityName());
        mPresenter.loadCommoditySortPos(commodityBean.getCommodityID(), returnType, stockType);
    }

    @Override
    protected void handleScanResult(String barCode) {
        stScanCode.addHistory(barCode);
        // Stored before the request, so the 258 reply can label the dialog with this code.
        this.scanCode = barCode;
        mPresenter.upShelfPosAmount(commodityBean.getCommodityID(), barCode, returnType, stockType);
    }

    /**
     * Passes the matched item and both types under the same keys that loadData reads.
     */
    public static void start(Activity activity, RevertCommodityBean bean, int returnType, int stockType) {
        Intent intent = new Intent(activity, RevertPosActivity.class);
        intent.putExtra("INFO_KEY", bean);
        intent.putExtra("TYPE_KEY", returnType);
        intent.putExtra("ID_KEY", stockType);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case 258:
                // The dialog starts from the amount in msg.obj, parsed by NumberUtils. Its
                // callback reads the scanCode field at confirm time, so it confirms whichever code
                // was scanned last.
                new RevertUpShelfDialog(this, NumberUtils.getIntegerValue(msg.obj.toString()), scanCode, value -> {
                    mPresenter.confirmUpShelf(commodityBean.getCommodityID(), scanCode, value, returnType, stockType);
                }).show();
                break;
            case 259:
                onSuccessAlert("还货成功！");
                //刷新库存
                //修改本地
                EventBusUtil.sendEvent(new Event<>(547, NumberUtils.getIntegerValue(msg.obj)));
                // The screen closes 500 ms later, on the schedulers that HttpWrapper's transformer
                // supplies, rather than at once.
                Observable.timer(500, TimeUnit.MILLISECONDS).compose(HttpWrapper.SCHEDULERS_TRANSFORMER()).subscribe(aLong -> finish());
                break;
        }
    }
}
