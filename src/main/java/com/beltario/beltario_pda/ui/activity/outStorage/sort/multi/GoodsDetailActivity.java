/*
 * Shows a read-only list of the goods to sort for one batch. The list is loaded once through the
 * presenter from the member, ID and info strings passed in the starting intent.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import java.util.List;

/**
 * 显示分拨明细
 */
public class GoodsDetailActivity extends BaseListActivity<SortGoodsEntity, SortPresenter> implements SortContact.View {
    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_sort_goods;
    }

    @Override
    protected void loadData() {
        String info = getIntent().getStringExtra("INFO_KEY");
        String id = getIntent().getStringExtra("ID_KEY");
        String temp = getIntent().getStringExtra("MEMBER_ID");
        // The presenter takes the member ID first, then the ID, then the info, which differs from
        // the order the extras are read. The list fills only when QUERY_GOODS_SUCCESS comes back.
        mPresenter.queryGoodsForBatch(temp, id, info);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return "分拨明细";
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setDataToView(BaseViewHolder helper, SortGoodsEntity item) {
        // The container is shown with its bind order in full-width parentheses. For example,
        // container "A1" with order 2 shows "A1（2）". Amounts are turned into text by
        // concatenation.
        helper.setText(R.id.tv_batch_code, item.getBatchCode())
                .setText(R.id.tv_goods_code, item.getBarCode())
                .setText(R.id.tv_stock_code, item.getPosCode())

                .setText(R.id.tv_container_code, item.getContainerCode() + "（" + item.getBindOrder() + "）")
                .setText(R.id.tv_need_amount, item.getNeedAmount() + "")
                .setText(R.id.tv_sort_amount, item.getSortAmount() + "");
    }

    @Override
    public void onSuccess(Message msg) {
        // The base class handles the message first.
        super.onSuccess(msg);
        switch (msg.what) {
            case SortPresenter.QUERY_GOODS_SUCCESS:
                // Each result replaces the whole list. Other message codes are ignored here.
                adapter.setNewData((List<SortGoodsEntity>) msg.obj);
                break;
        }
    }
}
