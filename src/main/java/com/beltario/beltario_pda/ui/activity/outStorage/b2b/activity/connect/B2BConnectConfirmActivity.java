/*
 * Shows the outbound connection rows handed over by the start screen and checks each one off by
 * scan before the connection can be confirmed. loadData fills the header from the first row and
 * the list from all rows. handleScanResult marks every row whose shipment, box or tray code equals
 * the scan, ignoring case, and shows the confirm button once no row is left unscanned. The button
 * sends the first row's OutID to the presenter, and the CONFIRM_OUT_CONNECT reply closes the
 * screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.connect;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BOutConnectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BConnectContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BConnectPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;

import java.util.ArrayList;

/**
 * 确认出库连接：逐个扫描面单号、箱号或托盘码核对出货清单，全部核对后确认连接
 */
public class B2BConnectConfirmActivity extends BaseListActivity<B2BOutConnectBean, B2BConnectPresenter>
        implements B2BConnectContact.View {

    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    @BindView(R.id.tv_transport)
    TextView tvTransport;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_connect_confirm;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_b2b_connect;
    }

    @Override
    public String setTitle() {
        return "确认出库连接";
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadMore() {
        // Returns false so the rows are shown as one list with no further loading; all rows arrive
        // at once in the intent.
        return false;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void loadData() {
        // The list is read back under "LIST_KEY", the key that start writes. It must hold at least
        // one row, because the header is taken from row 0.
        ArrayList<B2BOutConnectBean> list = getIntent().getParcelableArrayListExtra("LIST_KEY");
        B2BOutConnectBean bean = list.get(0);
        tvOutCode.setText(bean.getOutCode());
        tvTransport.setText(bean.getTransport());
        tvWarehouseName.setText(bean.getWareHouse());
        tvMemberName.setText(bean.getMemberName());
        adapter.setNewInstance(list);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, B2BOutConnectBean item) {
        // Only the scan state column changes after loading; it reads the isScan flag that
        // handleScanResult sets.
        helper.setText(R.id.tv_shipment_code, item.getShipmentCode())
                .setText(R.id.tv_box_code, item.getBoxCode())
                .setText(R.id.tv_tray_code, item.getTrayCode())
                .setText(R.id.tv_amount, String.valueOf(item.getAmount()))
                .setText(R.id.tv_sku_amount, String.valueOf(item.getSKUAmount()))
                .setText(R.id.tv_scan_state, item.isScan() ? "已扫描" : "未扫描");
    }

    @Override
    protected void handleScanResult(String code) {
        etScanCode.addHistory(code);
        // 托盘码可对应多行，扫到即全部核对
        boolean isMatch = false;
        // Every row is checked instead of stopping at the first hit. Example: rows A and B share
        // tray T1 and row C has shipment S9; scanning "t1" marks A and B, then scanning S9 marks C
        // and the button appears.
        for (B2BOutConnectBean bean : adapter.getData()) {
            if (code.equalsIgnoreCase(bean.getShipmentCode()) || code.equalsIgnoreCase(bean.getBoxCode())
                    || code.equalsIgnoreCase(bean.getTrayCode())) {
                bean.setScan(true);
                isMatch = true;
            }
        }
        // A miss returns before the refresh, so no row changes and the button keeps its state.
        if (!isMatch) {
            errorVoice();
            onInfoAlert("该单号不在当前出库连接中！");
            return;
        }
        successVoice();
        adapter.notifyDataSetChanged();
        // Returns as soon as any row is still unscanned, so the button becomes visible only when
        // every row is marked.
        for (B2BOutConnectBean bean : adapter.getData()) {
            if (!bean.isScan()) return;
        }
        btnConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        // Any other message code gets only the base handling.
        if (msg.what == B2BConnectPresenter.CONFIRM_OUT_CONNECT) {
            onSuccessAlert("出库连接成功！");
            finish();
        }
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Confirms by the first row's OutID, the same row whose fields fill the header.
        mPresenter.confirmOutConnect(adapter.getData().get(0).getOutID());
    }

    /**
     * The rows travel as an intent extra under "LIST_KEY", which loadData reads back.
     */
    public static void start(Activity activity, ArrayList<B2BOutConnectBean> list) {
        Intent intent = new Intent(activity, B2BConnectConfirmActivity.class);
        intent.putExtra("LIST_KEY", list);
        activity.startActivity(intent);
    }
}
