/*
 * Lets the operator attach scanned containers to the order slots of one detach batch before
 * detaching starts. initEvent reads the batch passed under "OBJECT_KEY", shows its order count
 * from DetachHelper and asks the presenter for the saved slots, which come back through onSuccess
 * as OLD_BIND_BOX. Each accepted scan passes checkNeedBind and then presenter.checkBoxIsUse, whose
 * CHECK_BOX_USE reply fills the first empty slot. The adapter's list is the shared state: a slot
 * with an empty LPN code is unbound, and checkBindComplete decides whether the confirm button
 * shows after each fill or delete. Confirming sends the slots not yet bound to an order to
 * bindBox, and the BIND_BOX reply opens DetachActivity with the same batch and closes this screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.help.DetachHelper;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.contact.DetachContact;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.presenter.DetachPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DetachBindActivity extends BaseListActivity<DetachBoxBean, DetachPresenter> implements DetachContact.View {
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_box_count)
    TextView tvBoxCount;
    @BindView(R.id.tv_paper_desc)
    TextView tvPaperDesc;
    @BindView(R.id.btn_confirm_bind)
    TextView btnConfirmBind;
    @BindView(R.id.ll_batch_count)
    LinearLayout llBatchCount;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    /**
     * Set once in initEvent from the intent; its bill ID drives every presenter call, and it is
     * forwarded unchanged to DetachActivity.
     */
    private DetachBatchBean batchBean;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_detach_box;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return "绑定容器";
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
                        DetachBindActivity.this.finish();
                    }

                })
                .bind();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_detach_bind;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(etScanCode);
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        // Removes whatever decoration sits at index 0 so only the grid spacing added next applies;
        // RecyclerView throws if the list has no decoration at that index.
        rvList.removeItemDecoration(rvList.getItemDecorationAt(0));
        rvList.addItemDecoration(new GridItemDecoration(16, 2));
        // The batch must be in the intent, otherwise the next line fails on null.
        batchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvBatchCode.setText(batchBean.getBillCode());
        // The confirm button starts hidden and only appears once the slots are complete or the
        // saved slots are all bound.
        tvPaperDesc.setVisibility(View.GONE);
        refresh.setVisibility(View.VISIBLE);
        btnConfirmBind.setVisibility(View.GONE);
        // This label is parsed back in onViewClicked as the number of slots the batch must have.
        tvBoxCount.setText(DetachHelper.getBatchOrderCount(batchBean.getBillID()) + "");
        // The adapter stays empty until the OLD_BIND_BOX reply replaces its data.
        mPresenter.loadBindBoxCode(batchBean.getBillID());//加载历史容器
    }

    @Override
    protected boolean onScanSuccess(String barCode, int type) {
        // A scan the base class rejects is neither added to history nor checked against the slots.
        if (!super.onScanSuccess(barCode, type)) return false;
        etScanCode.addHistory(barCode);
        if (checkNeedBind(barCode)) {
            mPresenter.checkBoxIsUse(barCode);
        }
        return true;
    }

    /**
     * Walks the slots in order: the first empty slot marks the list as not full and also ends the
     * case-insensitive duplicate check. With no slots at all, isFull stays true and the scan is
     * refused with the "enough containers" alert.
     */
    private boolean checkNeedBind(String barCode) {
        boolean isFull = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.isEmpty(adapter.getData().get(i).getLPNCode())) {
                isFull = false;
                break;
            }
            if (barCode.equalsIgnoreCase(adapter.getData().get(i).getLPNCode())) {
                onInfoAlert("扫描容器已被添加，请勿重复添加");
                return false;
            }
        }
        if (isFull) {
            onInfoAlert("当前已添加足够容器，如需修改删除后重试");
            return false;
        }
        return true;
    }

    @Override
    protected void loadData() {
        // Starts from an empty list; the slots themselves arrive later from the presenter.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, DetachBoxBean item) {
        // An unbound slot shows the literal "待绑定" instead of a code, and each tile shows its order
        // number with the "号" suffix.
        holder.setText(R.id.tv_container_number, TextUtils.isEmpty(item.getLPNCode()) ? "待绑定" : item.getLPNCode())
                .setText(R.id.tv_bind_order, item.getOrderNum() + "号");
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        switch (message.what) {
            case DetachPresenter.CHECK_BOX_USE://容器填入首个待绑定的位置
                // The presenter's checked container goes into the first empty slot only; if no
                // slot is empty the list is left unchanged.
                DetachBoxBean box = (DetachBoxBean) message.obj;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DetachBoxBean boxBean = adapter.getData().get(i);
                    if (TextUtils.isEmpty(boxBean.getLPNCode())) {
                        boxBean.setLPNCode(box.getLPNCode());
                        boxBean.setLPNID(box.getLPNID());
                        break;
                    }

                }
                // The whole list is refreshed because the filled slot's position is not kept.
                adapter.notifyDataSetChanged();
                if (checkBindComplete()) {
                    btnConfirmBind.setVisibility(View.VISIBLE);
                } else {
                    btnConfirmBind.setVisibility(View.GONE);
                }
                break;
            case DetachPresenter.BIND_BOX://跳转分拨
                Intent intent = new Intent(this, DetachActivity.class);
                intent.putExtra("OBJECT_KEY", batchBean);
                startActivity(intent);
                this.finish();
                break;
            case DetachPresenter.OLD_BIND_BOX://历史容器
                // If every saved slot is already bound to an order (an empty list counts as
                // bound), scanning is disabled and the button is relabelled to start detaching.
                List<DetachBoxBean> list = (List<DetachBoxBean>) message.obj;
                if (checkHistoryBindComplete(list)) {
                    onInfoAlert("当前波次已经绑定容器，请确认后开始分拨！");
                    etScanCode.setEnabled(false);
                    btnConfirmBind.setText("开始分拨");
                    btnConfirmBind.setVisibility(View.VISIBLE);
                }
                // The old slots are cleared before the saved ones are set.
                adapter.getData().clear();
                setNewData(list);
                break;
        }
    }

    /**
     * True only when each slot is bound to an order; an empty list yields true.
     */
    private boolean checkHistoryBindComplete(List<DetachBoxBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isBindOrder()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when no slot has an empty LPN code; an empty list also yields true.
     */
    private boolean checkBindComplete() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            DetachBoxBean boxBean = adapter.getData().get(i);
            if (TextUtils.isEmpty(boxBean.getLPNCode())) {
                return false;
            }
        }
        return true;
    }


    @Override
    protected void onItemClickListener(BaseQuickAdapter ad, View view, int position) {
        DetachBoxBean boxBean = (DetachBoxBean) ad.getItem(position);
        // Slots bound to an order cannot be removed; any other slot is emptied after the dialog's
        // right button, keeping its position.
        if (boxBean.isBindOrder()) {//已经绑定的订单，不可删除
            onInfoAlert(boxBean.getLPNCode() + "已经绑定订单不可删除！");
        } else {
            new AlertInfoDialog.Builder(this)
                    .setContent("是否删除容器:" + boxBean.getLPNCode() + "？")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            boxBean.setLPNCode("");
                            ad.notifyItemChanged(position);
                            // The slot stays and is emptied, so the button is visible after a
                            // delete only if every slot still has a code.
                            if (checkBindComplete()) {
                                btnConfirmBind.setVisibility(View.VISIBLE);
                            } else {
                                btnConfirmBind.setVisibility(View.GONE);
                            }
                        }
                    }).show();
        }

    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.btn_confirm_bind)
    public void onViewClicked() {
        // Fast repeated taps are ignored so bindBox is not sent twice.
        if (SystemUtil.isDoubleClick()) return;
        // Expected slot count, parsed from the label set in initEvent.
        int boxCount = NumberUtils.getInteger(tvBoxCount.getText().toString());
        List<DetachBoxBean> boxBeanList = new ArrayList<>();
        // Only slots not yet bound to an order are sent for binding.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isBindOrder()) {
                boxBeanList.add(adapter.getData().get(i));
            }
        }
        // When nothing is left to bind (for example all saved slots were already bound), binding
        // is skipped and detaching starts straight away.
        if (boxBeanList.size() == 0) {
            Intent intent = new Intent(this, DetachActivity.class);
            intent.putExtra("OBJECT_KEY", batchBean);
            startActivity(intent);
            this.finish();
            return;
        }
        // Binding needs the slot count to match the order count: with a count of 4, four slots go
        // to bindBox, three slots raise the alert.
        if (adapter.getItemCount() == boxCount) {
            mPresenter.bindBox(batchBean.getBillID(), boxBeanList);
        } else {
            onInfoAlert("请绑定对应数量的订单容器！");
        }

    }
}
