/*
 * Lists the per-commodity differences of one outbound order received from
 * B2BOutOfStockOrderActivity and leads on to B2BOutScanPosActivity. loadData reads the
 * OutStockOfBean from INFO_KEY, shows its order code and fills the adapter with its
 * getOutDiffDetail list. Paging and refresh are switched off. The submit button passes the order
 * ID on, and the screen closes itself when event 534 arrives after a confirmed submit.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.bean.OutStockOfBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.bean.OutStockOfCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.contact.B2BOutOfStockContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.presenter.B2BOutOfStockPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BSubmitDiffActivity extends BaseListActivity<OutStockOfCommodityBean,B2BOutOfStockPresenter> implements B2BOutOfStockContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Set in loadData so onViewClicked can read its out ID, and null until then.
     */
    OutStockOfBean outStockOfBean;

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isRefresh() {
        return false;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    public String setTitle() {
        return "B2B缺货审核";
    }

    /**
     * onEventCome relies on this screen taking part in the event bus.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void loadData() {

        // Requires the INFO_KEY extra, and without it outStockOfBean is null and the next line
        // fails.
        outStockOfBean =getIntent().getParcelableExtra("INFO_KEY");
        tvOutCode.setText("出库单号："+outStockOfBean.getOutCode());

        adapter.setNewData(outStockOfBean.getOutDiffDetail());
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, OutStockOfCommodityBean item) {
        // Stock type 1 maps to the first label and any other value to the second. The diff amount
        // goes through String.valueOf so the text overload is used, not an int overload that would
        // treat it as a string resource id.
        helper.setText(R.id.tv_style,item.getFlagCode())
        .setText(R.id.tv_commodity_color,item.getCommodityColor())
        .setText(R.id.tv_commodity_size,item.getCommoditySize())
        .setText(R.id.tv_bar_code,item.getBarCode())
        .setText(R.id.tv_commodity_name,item.getCommodityName())
        .setText(R.id.tv_stock_type,item.getStockType()==1?"良品":"次品")
        .setText(R.id.tv_diff_amount, String.valueOf(item.getDiffAmount()));
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        Intent intent = new Intent(this,B2BOutScanPosActivity.class);
        // The out ID is turned into a String because B2BOutScanPosActivity reads ID_KEY with
        // getStringExtra.
        intent.putExtra("ID_KEY",String.valueOf(outStockOfBean.getOutID()));
        startActivity(intent);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_b2b_out_diff_commodity;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_submit_diff;
    }

    /**
     * POSTING runs this handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {

        // Null events are ignored, and only code 534 closes the screen.
        if (event == null) return;
        switch (event.getCode()) {
            case 534:
              finish();
                break;
        }
    }
}
