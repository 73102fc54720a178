/*
 * Shows a read-only list of replenishment goods that the caller passes under "LIST_KEY". Each row
 * shows barcode, name, position code, needed and unloaded amounts, batch, stock type, and a state
 * label. Tapping an unfinished item asks for confirmation, then returns its index under "ID_KEY"
 * with RESULT_OK. Tapping a finished item only shows a toast. Paging is off, so the whole list
 * appears at once.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.ReplenishGoodsDownBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxReplenishmentContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxReplenishmentPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import java.util.List;

public class BoxReplenishmentDetailActivity extends BaseListActivity<ReplenishGoodsDownBean, BoxReplenishmentPresenter>
        implements BoxReplenishmentContact.View {

    /**
     * The same list is handed to the adapter, and onItemClickListener indexes it by the tapped
     * position, so list order and row order must match.
     */
    List<ReplenishGoodsDownBean> mGoodsList;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_replenishment_detail;
    }

    @Override
    public String setTitle() {
        return "补货明细";
    }

    @Override
    protected int getResId() {
        return R.layout.activity_box_replenishment_detail;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void loadData() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        // The cast is unchecked. If the extra is absent, the adapter gets null and no rows appear.
        mGoodsList = (List<ReplenishGoodsDownBean>) getIntent().getSerializableExtra("LIST_KEY");
        adapter.setNewData(mGoodsList);
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, ReplenishGoodsDownBean itemData) {
        // Numeric amounts are joined with an empty string so they are shown as text rather than
        // passed as resource ids.
        helper.setText(R.id.tv_goods_bar, itemData.getBarCode())
                .setText(R.id.tv_goods_name, itemData.getCommodityName())
                .setText(R.id.tv_down_pos_code, itemData.getPosCode())
                .setText(R.id.tv_need_amount, itemData.getNeedAmount()+"")
                .setText(R.id.tv_down_amount, itemData.getDownAmount()+"")
                .setText(R.id.tv_default_batch, itemData.getDefaultBatch())
                .setText(R.id.tv_stock_type, itemData.getStockType()==1?"良品":"次品")
                .setGone(R.id.tv_item_state, !itemData.isEndDown());

    }



    /**
     * position is the row index, which the caller uses as its goods index.
     */
    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        if(mGoodsList.get(position).isEndDown()){
            BeltaRioApplication.component().toast().shortToast("该商品已结束下架");
        }else{
            new AlertInfoDialog.Builder(mContext)
                    .setCancelable(false)
                    .setContent("是否优先处理该商品？")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            // BoxReplenishmentDownActivity.onActivityResult reads this index to
                            // make that item its current goods.
                            setResult(RESULT_OK,new Intent().putExtra("ID_KEY",position));
                            finish();
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).show();
        }
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    protected void setupComponent() {
        // Injects this activity's dependencies through the activity component.
        getActivityComponent().inject(this);
    }


}
