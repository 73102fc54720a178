/*
 * Screen for binding containers to a sorting batch before car sorting begins. The batch code, the
 * batch id and a bound flag arrive as intent extras, and the expected count and row labels come
 * from CarSortHelper. Each scanned container is checked locally for count and duplicates, then
 * sent to CarSortPresenter.checkContainer, and the reply in onSuccess adds a row. Once enough rows
 * exist, the confirm button submits the binding, and success opens CarSortGoodsActivity. For an
 * already bound batch, the stored containers are loaded instead, scanning is disabled and the
 * button only moves on.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity;

import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.help.CarSortHelper;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortContainerBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.contact.CarSortContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.presenter.CarSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarSortBindContainerActivity extends BaseListActivity<CarSortContainerBean, CarSortPresenter>
        implements CarSortContact.View{
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_box_count)
    TextView tvBoxCount;
    @BindView(R.id.btn_confirm_bind)
    TextView btnConfirmBind;
    @BindView(R.id.ll_batch_count)
    LinearLayout llBatchCount;
    private String batchId;
    private String batchCode;
    /**
     * True when the batch already has containers. It blocks row deletion and makes the confirm
     * button skip the bind request.
     */
    private boolean isNeedBind;
    /**
     * Serial numbers of the batch's orders, indexed like the adapter rows, so row i is labelled
     * with entry i.
     */
    List<String> serialNumberList = new ArrayList<>();

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("绑定容器")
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
        return R.layout.activity_car_sort_bind_container;
    }

    @Override
    protected void loadData() {
        // The list starts empty; rows come only from scans or from the already-bound load.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_detach_box;
    }

    @Override
    protected void setDataToView(BaseViewHolder helper, CarSortContainerBean bean) {
        helper.setText(R.id.tv_container_number, bean.getLPNCode())
                .setText(R.id.tv_bind_order, serialNumberList.get(helper.getAdapterPosition()));
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Containers of a bound batch cannot be edited, so the delete dialog is never shown for
        // them.
        if (isNeedBind) {
            onError("当前波次已成功绑定容器，不可更改");
            return;
        }
        new AlertInfoDialog.Builder(this)
                .setContent("是否删除容器:" + ((CarSortContainerBean) adapter.getItem(position)).getLPNCode() + "？")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        adapter.remove(position);
                        // After a removal, the button shows only when the row count exactly equals
                        // the expected count. For example, with 3 expected, removing one of 3 rows
                        // leaves 2 and hides the button.
                        if (adapter.getItemCount() == NumberUtils.getInteger(tvBoxCount.getText().toString())){
                            btnConfirmBind.setVisibility(View.VISIBLE);
                        }else {
                            btnConfirmBind.setVisibility(View.GONE);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        initScanText(edCode);
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        // Replaces the list's first item decoration with grid spacing for the two-column layout.
        // getItemDecorationAt throws if no decoration exists at index 0.
        rvList.removeItemDecoration(rvList.getItemDecorationAt(0));
        rvList.addItemDecoration(new GridItemDecoration(16, 2));

        batchCode = getIntent().getStringExtra("INFO_KEY");
        batchId = getIntent().getStringExtra("ID_KEY");
        isNeedBind = getIntent().getBooleanExtra("TYPE_KEY",false);

        tvBatchCode.setText(batchCode);
        // The expected container count is kept only as the text of tvBoxCount and parsed back with
        // NumberUtils.getInteger. That text is the limit for scans and for showing the confirm
        // button.
        tvBoxCount.setText(String.valueOf(CarSortHelper.getBatchOrderCount(batchId)));
        serialNumberList = CarSortHelper.getBatchOrderSerialNumber(batchId);

        for (int i = 0;i<serialNumberList.size();i++){
                Log.e("OkHttp",serialNumberList.get(i));
        }

        // A bound batch fetches its stored containers, and the reply arrives as OLD_BIND_BOX.
        if (isNeedBind){
            mPresenter.loadBindBoxCode(batchId);
        }
    }

    @Override
    protected boolean onScanSuccess(String result, int scanMode) {
        if (!super.onScanSuccess(result, scanMode)) {
            return false;
        }
        edCode.addHistory(result);

        // Scans are refused once the rows reach the expected count. For example, with 2 expected
        // and 2 rows, a third scan shows an error and is not sent.
        if (NumberUtils.getInteger(tvBoxCount.getText().toString()) <= adapter.getItemCount()) {
            onError("当前已添加足够容器，如需修改删除后重试");
            return false;
        }

        // A code already in the list is rejected, compared by exact string equality with each
        // row's LPN code.
        long sameContainerCount = Stream.of(adapter.getData())
                .filter(bean -> result.equals(bean.getLPNCode())).count();
        if (sameContainerCount > 0) {
            onError("扫描容器已被添加，请勿重复添加");
            return false;
        }
        // The row is added only when the presenter reports CHECK_CONTAINER_USE, not here.
        mPresenter.checkContainer(result);
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        super.onSuccess(msg);
        switch (msg.what) {
            case CarSortPresenter.CHECK_CONTAINER_USE:
                adapter.addData((CarSortContainerBean) msg.obj);
                // This check uses >=, so the button appears as soon as the newly added row reaches
                // the expected count.
                if (adapter.getItemCount() >= NumberUtils.getInteger(tvBoxCount.getText().toString())){
                    btnConfirmBind.setVisibility(View.VISIBLE);
                }else {
                    btnConfirmBind.setVisibility(View.GONE);
                }
                break;

            case CarSortPresenter.CONTAIN_BIND_ORDER_SUCCESS:
                onSuccessAlert("绑定成功");
                Intent intent = new Intent(this,CarSortGoodsActivity.class);
                intent.putExtra("ID_KEY",batchId);
                intent.putExtra("INFO_KEY",batchCode);
                startActivity(intent);
                finish();
                break;

            case CarSortPresenter.OLD_BIND_BOX:
                onInfoAlert("当前波次已经绑定容器，请确认后开始分拨！");
                // Existing rows are cleared before the stored containers are shown. Scanning is
                // then locked and the button relabelled, so a press only navigates on.
                adapter.getData().clear();
                setNewData((List<CarSortContainerBean>) msg.obj);
                edCode.setEnabled(false);
                btnConfirmBind.setText("开始拣选");
                btnConfirmBind.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public String setTitle() {
        return "绑定容器";
    }

    @OnClick(R.id.btn_confirm_bind)
    public void onViewClicked() {
        if (isNeedBind){
            Intent intent = new Intent(this,CarSortGoodsActivity.class);
            intent.putExtra("ID_KEY",batchId);
            intent.putExtra("INFO_KEY",batchCode);
            startActivity(intent);
            finish();
        }else {
            // Sends the batch id with the current rows; navigation waits for
            // CONTAIN_BIND_ORDER_SUCCESS.
            mPresenter.containerBindOrder(batchId,adapter.getData());
        }
    }
}
