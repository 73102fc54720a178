/*
 * Shows the box-mark list passed in under "LIST_KEY" as a read-only list; each row shows its code
 * and amount, and a state label appears only for shelved boxes. The layout is shared with the
 * shelving screen, so the detail button and scan field are hidden here. Tapping a shelved row only
 * shows a toast. Tapping an unshelved row asks for confirmation, then returns that row's index
 * under "ID_KEY" with RESULT_OK. The caller uses the index to pick its entry, so row order must
 * match the caller's list.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxReplenishmentContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxReplenishmentPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.List;

/**
 * @Description:箱唛补货明细页面
 */
public class BoxReplenishmentUpDetailActivity extends BaseListActivity<BoxMarkBean, BoxReplenishmentPresenter> implements BoxReplenishmentContact.View {


    @BindView(R.id.btn_detail)
    Button btnDetail;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    /**
     * Filled from the intent in loadData; rows are indexed in the same order as the list the
     * caller passed in.
     */
    List<BoxMarkBean> mGoodsList;
    @Override
    public String setTitle() {
        return "补货明细";
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_replenishment_down;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_replenishment_up_detail;
    }


    @Override
    protected void loadData() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        btnDetail.setVisibility(View.GONE);
        etScanCode.setVisibility(View.GONE);
        mGoodsList = (List<BoxMarkBean>) getIntent().getSerializableExtra("LIST_KEY");
        adapter.setNewData(mGoodsList);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, BoxMarkBean item) {
        // setGone hides the state label when the box is not yet shelved.
        holder.setText(R.id.tv_bax_mark_code, item.getMarkCode())
                .setText(R.id.tv_amount, item.getAmount() + "")
                .setGone(R.id.tv_item_state, !item.isRepleishmentUp());
    }


    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, final int position) {
        // Shelved boxes cannot be chosen.
        if(mGoodsList.get(position).isRepleishmentUp()){
            BeltaRioApplication.component().toast().shortToast("该箱唛已上架");
            return;
        }
        new AlertInfoDialog.Builder(mContext).setCancelable(false).setContent("是否优先处理该箱唛？").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
            @Override
            public void onRightClick() {
                // The row index is returned as-is, so it refers to the caller's list order.
                setResult(RESULT_OK, new Intent().putExtra("ID_KEY",position));
                finish();
            }

            @Override
            public void onLeftClick() {

            }
        }).show();
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }
}
