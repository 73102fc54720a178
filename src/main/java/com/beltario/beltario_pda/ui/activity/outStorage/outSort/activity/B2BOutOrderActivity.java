/*
 * Start screen for B2B outbound sorting. On every resume it asks the presenter whether an
 * unfinished sort task exists. Otherwise it loads orders for the logged-in member, either from a
 * scanned code or from the task button. Replies come back through onSuccess, keyed by message
 * code. A found order is passed under "INFO_KEY" to the container binding screen, while an
 * unfinished task raises a dialog that leads straight to OutSingleActivity with its item list
 * under "LIST_KEY".
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.content.Intent;
import android.os.Message;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.contact.OutSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.presenter.OutSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * <p>ClassName: B2BOutOrderActivity</p>
 * <p>
 * <p>Description: B2B出库单起始页</p>
 */
public class B2BOutOrderActivity extends BaseActivity<OutSortPresenter> implements OutSortContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.et_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_task)
    Button btnTask;

    /**
     * Replaced by each order-list reply; only its first entry is ever used.
     */
    ArrayList<OutOrderBean> mListOrder = new ArrayList<>();
    /**
     * The current order. It is taken from the order list, or rebuilt from an unfinished task's
     * first item, and it is what jumpToBind and the unfinished-task dialog pass on.
     */
    OutOrderBean outOrderBean;

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen comes back, including the return from binding or picking, so a
        // task left open is caught again every time.
        mPresenter.checkSortTasking();
    }

    @Override
    protected boolean onScanSuccess(String res, int source) {
        if (!super.onScanSuccess(res, source)) {
            return false;
        }
        etScanCode.addHistory(res);

        // The member id comes from the app's shared preferences. The order list comes back under
        // message code 4096.
        mPresenter.loadOutOrder(res, BeltaRioApplication.component().sp().getString("MEMBER_ID"), 1);

        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // Code 4096 carries the order list, and only the first order is taken. With two
            // orders, the second is ignored until a later load. An empty list shows the "no task"
            // error instead.
            case 4096:
                mListOrder = (ArrayList<OutOrderBean>) msg.obj;
                if (mListOrder.size() > 0) {
                    outOrderBean = mListOrder.get(0);
                    jumpToBind();
                } else {
                    onError("暂无任务");
                }
                break;

            case OutSortPresenter.CHECK_TASKING:
                // The payload needs at least one item, because its first item supplies both the id
                // and the code. The rebuilt order carries only those two fields.
                final ArrayList<OutCommodityBean> commodityBeans = (ArrayList<OutCommodityBean>) msg.obj;
                outOrderBean = new OutOrderBean();
                outOrderBean.setOutID(commodityBeans.get(0).getOutId());
                outOrderBean.setOutCode(commodityBeans.get(0).getOutCode());
                // The dialog cannot be dismissed without a choice. The left button closes this
                // screen. The right button opens the picking screen but keeps this activity on the
                // stack, so onResume checks again on return.
                new AlertInfoDialog.Builder(this)
                        .setContent("存在未完成的出库分拣任务，请完成")
                        .setCancelable(false)
                        .setLeftText("退出")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }

                            @Override
                            public void onRightClick() {
                                Intent intent = new Intent(B2BOutOrderActivity.this, OutSingleActivity.class);
                                intent.putExtra("LIST_KEY", commodityBeans);
                                intent.putExtra("INFO_KEY", outOrderBean);
                                startActivity(intent);
                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_out_order;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B出库分拣")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @OnClick(R.id.btn_task)
    public void onViewClicked() {
        // Runs the same load as a scan, but passes an empty code in place of a scanned one.
        mPresenter.loadOutOrder("", BeltaRioApplication.component().sp().getString("MEMBER_ID"), 1);
    }

    /**
     * This screen is not finished, so going back from the binding screen returns here and onResume
     * checks again.
     */
    private void jumpToBind() {
        Intent intent = new Intent(this, B2BOutBindContainerActivity.class);
        intent.putExtra("INFO_KEY", outOrderBean);
        startActivity(intent);
    }
}
