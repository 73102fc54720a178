/*
 * Main screen for boxing inbound goods. Scans are matched by the presenter's matchIntoCommodity
 * against the commodity list and inbound code from the intent. A LOAD_INTO_BATCH reply opens
 * IntoBoxBatchActivity with the matched commodity. That screen sends the chosen entries back as
 * event 405, which adds them as rows here and shows the boxing button. Rows can be recounted or
 * removed, and the button passes all rows and the inbound code on to BoxBindActivity. Event 406
 * closes the screen.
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
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxCommodityBean;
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

public class IntoBoxActivity extends BaseListActivity<BoxPosInfo, BoxPresenter> implements BoxContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.btn_to_box)
    Button btnToBox;
    /**
     * Both intent values are passed unchanged to every matchIntoCommodity call, and inCode is also
     * forwarded to BoxBindActivity.
     */
    private ArrayList<BoxCommodityBean> commodityList;
    private String inCode;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("入库组箱")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        IntoBoxActivity.this.finish();
                    }
                })
                .bind();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Spacing is added to rvList directly here, not through an addItemDecoration override.
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        super.initEvent();
        initScanText(etScanCode);
        isBarCode(true);
        commodityList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        inCode = getIntent().getStringExtra("INFO_KEY");
        // Tapping the child view with id iv_delete_pos reopens that row's entry in BoxCountDialog
        // and redraws the list when the dialog reports back.
        adapter.addChildClickViewIds(R.id.iv_delete_pos);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BoxPosInfo boxPosInfo = (BoxPosInfo) adapter.getItem(position);
            BoxCountDialog boxCountDialog = new BoxCountDialog(this, boxPosInfo, info -> adapter.notifyDataSetChanged());
            boxCountDialog.show();
        });
        // A long press asks for confirmation, and only the right button removes the row. Removing
        // the last row hides the boxing button.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            new AlertInfoDialog.Builder(IntoBoxActivity.this)
                    .setContent("是否删除该库位和商品？")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            adapter.remove(position);
                            adapter.notifyDataSetChanged();
                            if (adapter.getItemCount() <= 0) {
                                btnToBox.setVisibility(View.GONE);
                            }
                        }
                    })
                    .show();
            return false;
        });

    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @Override
    protected boolean onScanSuccess(String content, int length) {
        if (!super.onScanSuccess(content, length)) return false;
        etScanCode.addHistory(content);
        mPresenter.matchIntoCommodity(content, commodityList, inCode);
        return true;
    }

    @Override
    protected void loadData() {
        // Starts from an empty ArrayList, and event 405 is the only source of rows. The ArrayList
        // cast in onViewClicked depends on the adapter keeping this list type.
        adapter.setNewInstance(new ArrayList<BoxPosInfo>());
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        // A matched commodity moves on to IntoBoxBatchActivity, which reads it from OBJECT_KEY.
        // This screen stays open to receive the chosen entries.
        if (message.what == BoxPresenter.LOAD_INTO_BATCH) {
            Intent intent = new Intent(this, IntoBoxBatchActivity.class);
            intent.putExtra("OBJECT_KEY", (BoxCommodityBean) message.obj);
            startActivity(intent);
        }
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void setDataToView(BaseViewHolder holder, BoxPosInfo item) {
        holder.setText(R.id.tv_pos_code, item.getPosCode())
                .setText(R.id.tv_commodity_name, item.getCommodityName())
                .setText(R.id.tv_commodity_code, item.getBarCode())
                .setText(R.id.tv_commodity_batch, item.getDefaultBatch())
                .setText(R.id.tv_commodity_count, item.getUseAmount() + "")
                .setGone(R.id.ll_pos_content, TextUtils.isEmpty(item.getPosCode()));
    }

    /**
     * POSTING delivers on the thread that posted the event, with no switch to another thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            // Event 405 holds the entries a batch screen confirmed. They are inserted at the top,
            // ahead of earlier rows, and the boxing button appears.
            case 405:
                onSuccessAlert("确认选择成功");
                ArrayList<BoxPosInfo> boxPosInfos = (ArrayList<BoxPosInfo>) event.getData();
                adapter.addData(0, boxPosInfos);
                btnToBox.setVisibility(View.VISIBLE);
                break;
            case 406:
                finish();
                break;
        }

    }

    @Override
    protected int getResId() {
        return R.layout.activity_combine_commodity;
    }

    @Override
    public String setTitle() {
        return "入库组箱";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_box_pos;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @OnClick(R.id.btn_to_box)
    public void onViewClicked() {
        // The size check catches a list emptied by long-press removal. When rows exist, they go to
        // BoxBindActivity together with inCode.
        ArrayList<BoxPosInfo> boxPosInfoArrayList = (ArrayList<BoxPosInfo>) adapter.getData();
        if (boxPosInfoArrayList.size() > 0) {
            Intent intent = new Intent(this, BoxBindActivity.class);
            intent.putExtra("LIST_KEY", boxPosInfoArrayList);
            intent.putExtra("INFO_KEY", inCode);
            startActivity(intent);
        } else {
            onInfoAlert("请添加商品后重试");
        }
    }
}
