/*
 * Screen for the return put-away container list. It supplies BaseListActivity with a page layout,
 * a per-row layout and a title, with rows typed as ContainerCommodityBean and ReturnPresenter as
 * its presenter. It also declares itself the ReturnContact view, so ReturnPresenter can report
 * back through that interface.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.bean.ContainerCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.contact.ReturnContact;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.presenter.ReturnPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

/**
 * description: 退货上架容器页面
 */
public class ReturnUpContainerActivity extends BaseListActivity<ContainerCommodityBean, ReturnPresenter>
        implements ReturnContact.View {


    @Override
    protected int getResId() {
        return R.layout.activity_return_container;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getItemLayoutId() {
        // Layout inflated for each ContainerCommodityBean row, separate from the page layout
        // returned by getResId.
        return R.layout.item_return_container;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, ContainerCommodityBean item) {

    }

    @Override
    public String setTitle() {
        return "退货上架";
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void loadData() {

    }
}
