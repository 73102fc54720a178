/*
 * Lists the goods inside one box mark or tray, passed in from MarkOnInfoActivity as the parcelable
 * "obj" extra. initEvent reads that entity and requests its detail from the presenter, then lets
 * BaseListActivity finish setting up the list. The reply arrives in onSuccess and replaces the
 * adapter's data in one step. Paging is off and loadData does nothing, so that single request is
 * the list's only source. setDataToView fills each row from its MarkDetailInfo, plus the stock-on
 * number of the parent entity.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.ui.bean.MarkDetailInfo;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.MarkOnInfoDetailContract;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.MarkOnInfoDetailPresenter;
import com.beltario.beltario_pda.widget.menu.TextPopView;

import java.util.List;

/**
 * 箱唛详情
 */
public class MarkOnInfoDetailActivity extends BaseListActivity<MarkDetailInfo, MarkOnInfoDetailPresenter> implements MarkOnInfoDetailContract.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    MarkOnEntity markOnEntity;

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return "商品详情";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_mark_on_info_detail;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }


    @Override
    protected void initEvent() {
        markOnEntity = getIntent().getParcelableExtra("obj");
        // A scanned tray is looked up by its tray ID and a box mark by its mark ID; the entity's
        // member ID is sent with either one.
        String id = markOnEntity.isScanTaryCode() ? markOnEntity.getTaryID() : markOnEntity.getMarkID();
        mPresenter.getInfoDetail(id, markOnEntity.getMemberID());
        super.initEvent();
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message message) {
        // message.what is not checked, so any success message is treated as the full detail list.
        List<MarkDetailInfo> newData = (List<MarkDetailInfo>) message.obj;
        adapter.setNewInstance(newData);
    }


    @Override
    protected void setDataToView(BaseViewHolder helper, MarkDetailInfo item) {
        // The stock-on number comes from the parent entity, so it is the same on every row.
        helper
                .setText(R.id.tv_stock_on, markOnEntity.getStockOnNumber())
                .setText(R.id.tv_mark_on_name, item.getCommodityName())
                .setText(R.id.tv_mark_on_count, String.valueOf(item.getAmount()))
                .setText(R.id.tv_mark_on_good_number, item.getBarCode())
                .setText(R.id.tv_mark_on_mark, item.getBoxCode());

        // The batch view shows the default batch key as its text and is given the full batch data
        // for its popup.
        TextPopView textPopView = helper.getView(R.id.tv_mark_on_batch);
        textPopView.setText(item.getDefaultBatchKey());
        textPopView.setPopInfo(item.getBatch());
    }

    @Override
    protected int getResId() {
        return R.layout.activity_mark_on_info_detail;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }
}
