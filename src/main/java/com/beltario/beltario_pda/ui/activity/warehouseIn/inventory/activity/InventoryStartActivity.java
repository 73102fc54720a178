/*
 * Entry screen for stocktaking. It shows four step descriptions in a vertical flow view and a
 * start button that opens member selection. Every onResume asks the presenter to checkTask. If the
 * TASK_UNFINISHED reply carries a task, a non-cancelable dialog makes the user either exit or
 * continue. Continuing calls getTaskDetail(2, 0), and its WAIT_TASK_SUCCESS reply opens
 * InventoryPosActivity with the returned bean.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.content.Intent;
import android.os.Message;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.contact.InventoryContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.presenter.InventoryPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.FlowViewVertical;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class InventoryStartActivity extends BaseActivity<InventoryPresenter>  implements InventoryContact.View {
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.flow)
    FlowViewVertical flowViewVertical;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    /**
     * Step labels for the flow view; their count, 4, is passed as its total.
     */
    String[] array = {"点击开始盘点，选择会员，系统会分配盘点任务单(取消需配置盘点取消策略)",
            "进入库位列表，选择或使用PDA扫描库位",
            "使用PDA扫描商品条码，编辑数量或者批次，点击确认提交(支持扫该库位下随意商品条码)",
            "确认提交商品数量或者批次异常提示以及录入库位异常商品"
            };

    @Override
    protected int getResId() {
        return R.layout.activity_mes_start;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("库存盘点")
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
    protected void initEvent() {
        btnStart.setText("开始盘点");
        // Passes step 0, a total of 4, the labels and a null last argument.
        flowViewVertical.setProgress(0, array.length, array,null);
    }

    /**
     * Presenter errors appear only as a short toast.
     */
    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so coming back from the location list or member
        // selection checks for an open task again.
        mPresenter.checkTask();
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what){
            case InventoryPresenter.TASK_UNFINISHED:
                //有未完成任务时提示先处理
                if(((CheckInventoryBean)msg.obj).isTask()){
                    showAlertTask();
                }
                break;
            // Unlike member selection, this screen is not finished, so leaving the location list
            // lands back here.
            case InventoryPresenter.WAIT_TASK_SUCCESS:
                Intent intent = new Intent(this, InventoryPosActivity.class);
                intent.putExtra("OBJECT_KEY",(CheckInventoryBean)msg.obj);
                startActivity(intent);
                break;
        }
    }

    /**
     * The dialog cannot be dismissed, so the user must choose between exiting (left button) and
     * resuming the open task (right button).
     */
    private void showAlertTask(){
        new AlertInfoDialog.Builder(this)
                .setContent("当前有未完成的任务，请先完成")
                .setCancelable(false)
                .setLeftText("退出")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        // Mode 2 with member 0 resumes the open task, whereas member selection
                        // sends mode 1 with a member ID.
                        mPresenter.getTaskDetail(2,0);
                    }
                }).show();
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked() {
        startActivity(new Intent(this,InventorySelectMemberActivity.class));
    }
}
