/*
 * Builds the item list for in-warehouse box grouping. Each scanned location code is looked up
 * through BoxPresenter, and the result opens InBoxBatchActivity. Chosen items come back as event
 * 405 and are added to the top of the list; the user can change an item with BoxCountDialog or
 * remove it with a long press. The continue button passes the whole list and the last scanned
 * location to BoxBindActivity, and event 406 closes this screen. Paging is off and loadData starts
 * from an empty list, so the list only holds items added on this screen.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxPosInfo;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxContact;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter.BoxPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.BoxCountDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:库内组箱-扫描库位
 */
public class InBoxActivity extends BaseListActivity<BoxPosInfo, BoxPresenter> implements BoxContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_to_box)
    Button btnToBox;
    /**
     * Overwritten on every accepted scan, so it holds the latest location code; that code goes to
     * InBoxBatchActivity and later to BoxBindActivity.
     */
    private String posCode;//库位编码

    @Override
    protected int getResId() {
        return R.layout.activity_combine_commodity;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("库内组箱")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        // Needed for onEventCome to receive events 405 and 406.
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_pos;
    }

    @Override
    public String setTitle() {
        return "库内组箱";
    }

    @Override
    protected void initEvent() {
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        initScanText(etScanCode);
        // A child click opens BoxCountDialog for that row; the dialog's callback only redraws the
        // whole list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BoxPosInfo posInfo = (BoxPosInfo) adapter.getItem(position);
            new BoxCountDialog(this, posInfo, list -> adapter.notifyDataSetChanged()).show();
        });
        adapter.addChildClickViewIds(R.id.iv_delete_pos);
        // A long press asks for confirmation before the row is removed.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            new AlertInfoDialog.Builder(this)
                    .setContent("是否删除该库位和商品？")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            adapter.remove(position);
                            adapter.notifyDataSetChanged();
                            // After the last row is removed, the continue button is hidden again.
                            if (adapter.getItemCount() <= 0) {
                                btnToBox.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    }).show();
            return false;
        });
        etScanCode.setHint("库位（扫描或输入）");
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected boolean onScanSuccess(String code, int type) {
        if (!super.onScanSuccess(code, type)) return false;
        etScanCode.addHistory(code);
        // Stored before the request so that onSuccess can put it on the Intent for
        // InBoxBatchActivity.
        this.posCode = code;
        mPresenter.getPosInfo(code);
        return true;
    }

    @Override
    protected void loadData() {
        // The list starts empty and nothing is fetched here.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case BoxPresenter.LOAD_POS_COMMODITY:
                Intent intent = new Intent(this, InBoxBatchActivity.class);
                // msg.obj is expected to be an ArrayList holding the location's items.
                intent.putExtra("LIST_KEY", (ArrayList) msg.obj);
                intent.putExtra("INFO_KEY", posCode);
                startActivity(intent);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            // BoxBindActivity posts this code after a successful bind, so this screen closes once
            // binding is done.
            case 406:
                finish();
                break;
            case 405:
                onSuccessAlert("确认选择成功");
                // Unchecked cast: the event data must be an ArrayList<BoxPosInfo>, or a
                // ClassCastException is thrown here.
                ArrayList<BoxPosInfo> list = (ArrayList<BoxPosInfo>) event.getData();
                // Inserting at index 0 puts the newest batch above any earlier ones.
                adapter.addData(0, list);
                btnToBox.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, BoxPosInfo posInfo) {
        holder.setText(R.id.tv_pos_code, posInfo.getPosCode())
                .setText(R.id.tv_commodity_name, posInfo.getCommodityName())
                .setText(R.id.tv_commodity_code, posInfo.getBarCode())
                .setText(R.id.tv_commodity_batch, posInfo.getDefaultBatch())
                .setText(R.id.tv_commodity_count, posInfo.getUseAmount() + "")
                .setGone(R.id.ll_pos_content, TextUtils.isEmpty(posInfo.getPosCode()));
    }

    @OnClick(R.id.btn_to_box)
    public void onViewClicked() {
        ArrayList<BoxPosInfo> list = (ArrayList<BoxPosInfo>) adapter.getData();
        // Also stops an empty list, although the button is normally hidden in that case.
        if (list.size() > 0) {
            Intent intent = new Intent(this, BoxBindActivity.class);
            intent.putExtra("LIST_KEY", list);
            // Only the most recent location code is sent as ID_KEY, whichever locations the listed
            // items came from.
            intent.putExtra("ID_KEY", posCode);
            startActivity(intent);
        } else {
            onInfoAlert("请添加商品后重试");
        }
    }
}
