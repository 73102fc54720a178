/*
 * Shows the items to take off the shelves for the code passed in the "str" extra and lets the user
 * pick one. initEvent builds the adapter over mData and asks the presenter for the list, and
 * onSuccess refills mData with the reply. An empty or missing reply, like any error, closes the
 * screen. Tapping a row posts that item as event 384 and closes, handing the choice back to
 * whoever listens for that event.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.B2BDownShelvesInfo;
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.B2BDownShelvesDetailContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b.B2BDownShelvesDetailPresenter;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class B2BDownShelvesDetailActivity extends BaseActivity<B2BDownShelvesDetailPresenter> implements B2BDownShelvesDetailContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<B2BDownShelvesInfo, BaseViewHolder> mAdapter;
    /**
     * Backing list given to the adapter when it is built. It is never reassigned, only cleared and
     * refilled, and the click handler indexes it by adapter position.
     */
    private List<B2BDownShelvesInfo> mData = new ArrayList<>();
    private String mCode;

    @Override
    protected int getResId() {
        return R.layout.activity_b2_bdown_shelves_detail;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B下架明细")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // The code is passed to the presenter unchanged, even if the extra is missing and it is
        // null.
        mCode = getIntent().getStringExtra("str");
        (mAdapter = new BaseQuickAdapter<B2BDownShelvesInfo, BaseViewHolder>(R.layout.item_b2boff_detail,mData) {
            @Override
            protected void convert(BaseViewHolder helper, B2BDownShelvesInfo item) {
                // The divider is hidden only on the last row: with 3 rows, only position 2 hides
                // it. The batch cell is a TextPopView and receives the item's batch details as
                // well as its default batch text.
                helper.setText(R.id.tv_item_good_name,item.getCommodityName())
                        .setText(R.id.tv_item_good_code,item.getBarCode())
                        .setText(R.id.tv_item_good_type,item.getStockTypeName())
                        .setText(R.id.tv_item_need_count,item.getAmount()+"")
                        .setText(R.id.tv_suggest_stock,item.getPosCode())
                        .setText(R.id.tv_batch,item.getDefaultBatch())
                        .setGone(R.id.line_view,helper.getAdapterPosition() == mAdapter.getData().size()-1);
                ((TextPopView)helper.getView(R.id.tv_batch)).setPopInfo(item.getBatchDetailInfo());
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // hand the chosen item back to the caller
            EventBusUtil.sendEvent(new Event<>(384,mData.get(position)));
            finish();
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request is made after the adapter is attached, so the reply always has rows to
        // update.
        mPresenter.requestOffList(mCode);
    }

    @Override
    public void onError(String msg) {
        // Every error, after the base handling, closes the screen, so the user returns to the
        // caller instead of seeing an empty list.
        super.onError(msg);
        finish();
    }

    @Override
    public void onSuccess(Message msg) {
        if (msg.what == B2BDownShelvesDetailPresenter.REQUEST_SUCCESS){
            List<B2BDownShelvesInfo> list = (List<B2BDownShelvesInfo>) msg.obj;
            // A null or empty reply is treated like an error: a toast, then close.
            if (list == null || list.size() == 0){
                BeltaRioApplication.component().toast().shortToast("无下架详情");
                finish();
                return;
            }
            // Refilled in place and then notified, rather than swapping lists, so mData and the
            // click handler stay in step with the rows shown.
            mData.clear();
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }
}
