/*
 * Lists members fetched by the presenter's getMembersList. After a confirm dialog on a tapped row,
 * it asks the presenter for a task with mode 1 and that member's ID. When the presenter reports
 * TASK_ACCEPT, the returned CheckInventoryBean goes to InventoryPosActivity and this screen
 * closes.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.contact.InventoryContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.presenter.InventoryPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class InventorySelectMemberActivity extends BaseListActivity<MemberInfo, InventoryPresenter> implements InventoryContact.View {

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("选择会员")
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
    protected int getResId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void setupComponent() {
        // Injection must happen before loadData, which uses mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {
        mPresenter.getMembersList();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_check_inventory_member;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, MemberInfo item) {
        // The task counts go through String.valueOf so they appear as numbers instead of being
        // taken as string resource ids.
        helper.setText(R.id.tv_item_member_id,item.getMemberNo())
                .setText(R.id.tv_item_member_name,item.getMemberName())
                .setText(R.id.tv_all_task_num,String.valueOf(item.getTotalTaskNum()))
                .setText(R.id.tv_wait_task_num,String.valueOf(item.getAlsoTaskNum()));
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // The member is read now so the dialog's confirm action can use its ID later.
        MemberInfo item = (MemberInfo) adapter.getItem(position);
        // Only the confirm button requests the task; the cancel button just closes the dialog.
        new AlertInfoDialog.Builder(this)
                .setContent("是否确定领取盘点任务")
                .setCancelable(false)
                .setLeftText("取消")
                .setAlertClickListener(() -> mPresenter.getTaskDetail(1,item.getMemberID())).show();
    }

    @Override
    public String setTitle() {
        return "选择会员";
    }

    @Override
    public void onSuccess(Message msg) {
        // The base class handles the message first; this screen reacts only to TASK_ACCEPT.
        super.onSuccess(msg);
        if(msg.what == InventoryPresenter.TASK_ACCEPT){
            Intent intent = new Intent(this, InventoryPosActivity.class);
            intent.putExtra("OBJECT_KEY",(CheckInventoryBean)msg.obj);
            startActivity(intent);
            // Closing here means leaving the location list returns straight to the start screen.
            finish();
        }
    }
}
