/*
 * Lets the operator attach a scanned container to one outbound order and then start picking that
 * order. The order arrives as a parcelable under "INFO_KEY", and each scan is sent to the
 * presenter for checking. Replies come back through onSuccess, keyed by message code. A container
 * that passes the check is remembered and reveals the start button. Confirming the dialog binds
 * the container, a bind success accepts the sort task, and the accepted task's item list is handed
 * to OutSingleActivity before this screen closes.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.ContainerBean;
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
 * <p>ClassName: B2BOutBindContainerActivity</p>
 * <p>
 * <p>Description: B2B出库绑定容器</p>
 */
public class B2BOutBindContainerActivity extends BaseActivity<OutSortPresenter> implements OutSortContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.et_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_out_code)
    TextView tvOutCode;
    @BindView(R.id.tv_out_type)
    TextView tvOutType;
    @BindView(R.id.tv_container_code)
    TextView tvContainerCode;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_sort)
    Button btnSort;

    private ArrayList<OutCommodityBean> commodityList;
    /**
     * Set only when a container check succeeds, and that same reply is what reveals the start
     * button. The confirmation dialog reads its box id, so it stays null until a scan has passed
     * the check.
     */
    private ContainerBean containerBean;
    /**
     * Read from the intent in initEvent. It fills the code and type labels, supplies the id used
     * for binding and accepting, and is forwarded unchanged to the picking screen.
     */
    private OutOrderBean orderInfo;

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_out_bind_container;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("绑定容器")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected boolean onScanSuccess(String res, int source) {
        // A false result from the base class means the scan was rejected there, so it is neither
        // added to the history nor checked.
        if (!super.onScanSuccess(res, source)) {
            return false;
        }
        etScanCode.addHistory(res);

        // The outcome is handled in onSuccess under CHECK_CONTAINER_SUCCESS, which stores the
        // container and shows the start button.
        mPresenter.checkContainer(res);

        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);

        // Expects the order that B2BOutOrderActivity.jumpToBind puts under this key. The next two
        // lines dereference it, so this activity must be started with that extra.
        orderInfo = getIntent().getParcelableExtra("INFO_KEY");

        tvOutCode.setText(orderInfo.getOutCode());
        tvOutType.setText(orderInfo.getOutTypeName());
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // Last step of the chain. The accepted task's items go to the picking screen together
            // with the same order, and finish() removes this screen so going back does not land on
            // binding again.
            case OutSortPresenter.ACCEPT_TASK:
                ArrayList<OutCommodityBean> commodityBeans = (ArrayList<OutCommodityBean>) msg.obj;
                // 跳转扫描拣选商品
                Intent intent = new Intent(this, OutSingleActivity.class);
                intent.putExtra("LIST_KEY", commodityBeans);
                intent.putExtra("INFO_KEY", orderInfo);
                startActivity(intent);
                finish();
                break;

            case OutSortPresenter.CHECK_CONTAINER_SUCCESS:
                // 校验容器成功
                containerBean = (ContainerBean) msg.obj;

                // A later successful scan overwrites containerBean and this label, so the
                // container bound is always the last one checked.
                tvContainerCode.setText(containerBean.getBoxCode());

                btnSort.setVisibility(View.VISIBLE);
                break;

            // After the bind succeeds, the task for the same order id is accepted; its reply
            // arrives as ACCEPT_TASK.
            case OutSortPresenter.BIND_CONTAINER_SUCCESS:
                // 绑定容器成功
                mPresenter.acceptSortTask(orderInfo.getOutID());
                break;
        }
    }

    @OnClick(R.id.btn_sort)
    public void onViewClicked() {

        // Only the right button acts: it binds containerBean's box id to the order id, which is
        // passed as a string, and the reply is handled under BIND_CONTAINER_SUCCESS.
        new AlertInfoDialog.Builder(this)
                .setContent("是否开始拣选")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // 绑定容器
                        mPresenter.bindContainer(containerBean.getBoxID(), String.valueOf(orderInfo.getOutID()));
                    }
                }).show();
    }
}
