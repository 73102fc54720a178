/*
 * Collects scanned empty-mark (空唛) barcodes into a list and binds them to a sort task. The task
 * type and detail list come from the intent. Type 2 takes exactly one code, and type 3 takes as
 * many codes as there are detail entries. The confirm button appears once that count is reached
 * and sends the codes to the presenter. Replies come back through onSuccess: BIND_CAR_MARK_SUCCESS
 * leads to a batch insert, and INSERT_BOX_DETAIL or TASK_BOX_DETAIL opens a picking screen and
 * closes this one.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.MarkInfoBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.contact.SortTaskContact;
import com.beltario.beltario_pda.ui.activity.fwms.sort.presenter.SortTaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 类描述：整件分拣 / 笼车零拣 绑定空唛
 */
public class SortBindMarkActivity extends BaseListActivity<String, SortTaskPresenter> implements SortTaskContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_confirm_bind)
    Button btnConfirmBind;
    @BindView(R.id.tv_car_size)
    TextView tvCarSize;          //显示当前笼车波次规格

    /**
     * Falls back to 2 when the intent carries no INFO_KEY.
     */
    private int sortTaskType;   //菜单类型 2整件分拣、3笼车零拣
    /**
     * Null when the intent has no LIST_KEY. In that case type 3 puts no limit on how many codes
     * can be scanned.
     */
    private ArrayList<SortDetailBean> detailBeans;  //明细信息


    @Override
    public String setTitle() {
        return "绑定空唛";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle())
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    // The left toolbar button just closes the screen, and the scanned codes are
                    // not kept.
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Both extras are read before the base setup and before the scan field is wired, so the
        // later checks can use them.
        detailBeans = getIntent().getParcelableArrayListExtra("LIST_KEY");
        sortTaskType = getIntent().getIntExtra("INFO_KEY", 2);
        super.initEvent();
        initScanText(etScanCode);


        // The size label is shown only for type 3. For example, 4 detail entries give 当前笼车波次规格为：4.
        if (sortTaskType == 3 && detailBeans != null) {   //如果有明细数据，直接显示出来
            tvCarSize.setVisibility(View.VISIBLE);
            tvCarSize.setText("当前笼车波次规格为：" + detailBeans.size());
        }
    }


    @Override
    protected boolean onScanSuccess(String barCode, int code) {
        // A scan the base class rejects stops here. A code that passes is added to the scan
        // history even if the limit below then refuses it.
        if (!super.onScanSuccess(barCode, code)) return false;
        etScanCode.addHistory(barCode);
        // The limit check: type 2 with one code already listed refuses the scan, and so does type
        // 3 with 4 details and 4 codes.
        if ((adapter.getItemCount() >= 1 && sortTaskType == 2) ||
                (detailBeans != null && adapter.getItemCount() >= detailBeans.size() && sortTaskType == 3)) {
            onInfoAlert("当前已经绑定空唛，请删除后重试！");
            return false;
        }
        // The new code goes to the end of the list, and the list scrolls to it.
        adapter.addData(barCode);
        rvList.smoothScrollToPosition(adapter.getItemCount() - 1);
        adapter.notifyDataSetChanged();

        // The button is shown only when the count reaches the exact number needed. With 4 details
        // it appears on the fourth scan.
        if ((adapter.getItemCount() == 1 && sortTaskType == 2) ||
                (detailBeans != null && adapter.getItemCount() == detailBeans.size() && sortTaskType == 3)) {
            btnConfirmBind.setVisibility(View.VISIBLE);
        }

        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {
        // The list always starts empty, and paging is turned off by isLoadMore, so scans are its
        // only source.
        adapter.setNewData(new ArrayList<String>());
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        Intent intent = new Intent();
        switch (msg.what) {
            // The reply object's text becomes the ID_KEY extra for the cage-car picking screen.
            case SortTaskPresenter.INSERT_BOX_DETAIL:                  //空唛绑定完成，跳转页面
                intent.setClass(this, SortCarPickingActivity.class);
                intent.putExtra("ID_KEY", msg.obj.toString());
                startActivity(intent);
                finish();
                break;
            case SortTaskPresenter.TASK_BOX_DETAIL:                   //获取明细，跳转拣货页面
                // Only the first detail is used. Its MarkID is paired with the first scanned code,
                // wrapped in a one-element mark list, and passed on as OBJECT_KEY. This relies on
                // both lists being non-empty.
                ArrayList<SortDetailBean> dataList = (ArrayList<SortDetailBean>) msg.obj;
                SortDetailBean sortDetailBean = dataList.get(0);
                ArrayList<MarkInfoBean> markInfoList = new ArrayList<>();
                MarkInfoBean markInfoBean = new MarkInfoBean();
                markInfoBean.setMarkID(sortDetailBean.getMarkID());
                markInfoBean.setMarkCode(adapter.getItem(0));
                markInfoList.add(markInfoBean);
                sortDetailBean.setMarkInfo(markInfoList);
                intent.setClass(this, SortPickingActivity.class);
                intent.putExtra("OBJECT_KEY", sortDetailBean);
                startActivity(intent);
                finish();
                break;
            case SortTaskPresenter.BIND_CAR_MARK_SUCCESS:                        //批量插入明细
                // The details returned by the bind call are sent straight back for batch
                // insertion.
                mPresenter.insertBatchDetail((ArrayList<SortDetailBean>) msg.obj);
                break;
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_box_mark;
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, String s) {
        // The shown number is the 1-based position, so the first code reads 1.
        holder.setText(R.id.tv_mark_code, s)
                .setText(R.id.tv_mark_amount, (holder.getAdapterPosition() + 1) + "")
                .setTextColor(R.id.tv_mark_amount, getResources().getColor(R.color.font_main));
    }

    @Override
    protected int getResId() {
        return R.layout.activity_sort_bind_mark;
    }

    /**
     * Tapping a code asks before deleting it. Removing the last code hides the confirm button.
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        new AlertInfoDialog.Builder(this)
                .setContent("是否删除该空唛？")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // The button stays visible while any code remains, even below the type 3
                        // count, so onViewClicked checks the count again.
                        adapter.remove(position);
                        if (adapter.getItemCount() < 1)
                            btnConfirmBind.setVisibility(View.GONE);
                    }
                })
                .show();
    }

    @OnClick(R.id.btn_confirm_bind)
    public void onViewClicked() {

        // Task types other than 2 and 3 do nothing.
        switch (sortTaskType) {

            case 2:    //整件分拣
                if (adapter.getItemCount() <= 0) {
                    onInfoAlert("当前已经绑定空唛，请删除后重试！");
                } else {
                    mPresenter.getTaskDetail(sortTaskType, adapter.getData());
                }
                break;

            case 3://笼车零拣
                // A null detail list skips the count check and binds whatever was scanned.
                if (detailBeans == null ||
                        (adapter.getItemCount() == detailBeans.size() && sortTaskType == 3)) {
                    mPresenter.bindTaskDetail(detailBeans, adapter.getData()); //笼车绑定空唛
                } else {
                    // For example, with 4 details the alert reads 笼车零拣必须绑定4个空唛！.
                    onInfoAlert("笼车零拣必须绑定" + detailBeans.size() + "个空唛！");
                }
                break;
        }
    }
}
