/*
 * Attaches containers to a picking batch, which arrives in the intent as a SingleBatchBean under
 * "OBJECT_KEY". When isSortingDetach is true, it loads the batch's order slots into a grid. The
 * presenter checks each scanned container, the container fills the first empty slot, and the
 * confirm button sends the whole list once the last slot is filled. Otherwise, a single scan binds
 * one box to the batch bill at once. A successful BIND_BOX opens SortConfirmActivity and closes
 * this screen. Back and the toolbar's left button ask twice before cancelling the order.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.pad;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class BindActivity extends BaseListActivity<BatchOrderBean, SingleSortPresenter> implements SingleSortContact.View, CustomAdapt {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.btn_sort_confirm)
    Button btnSortConfirm;
    private SingleBatchBean batchBean;
    private SingleSettingBean settingBean;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public String setTitle() {
        return "绑定容器";
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(setTitle()).setLeft(false).setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        cancelOrderAlert();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // The null case gets an in-memory default, because the grid layout and addItemDecoration
        // below need its column count.
        settingBean = BeltaRioApplication.component().sp().getObject("SORT_PAD_SETTING", new SettingAdapter());
        if (settingBean == null) {
            settingBean = new SingleSettingBean();
        }
        super.initEvent();
        initScanTextTemp(stScanCode);
        batchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        // The grid width comes from the settings; for example, a column value of 4 shows four box
        // slots per row.
        rvList.setLayoutManager(new GridLayoutManager(this, settingBean.getColumn()));
    }

    @Override
    protected RecyclerView.ItemDecoration addItemDecoration() {
        // The spacing of 10 and the column count match the grid layout set in initEvent.
        return new GridItemDecoration(10, settingBean.getColumn());
    }

    @Override
    protected void onResume() {
        super.onResume();
        settingBean = BeltaRioApplication.component().sp().getObject("SORT_PAD_SETTING", new SettingAdapter());
        if (settingBean == null) {
            // A default is written when nothing is stored, so later reads of the key find
            // settings.
            BeltaRioApplication.component().sp().setObject("SORT_PAD_SETTING",
                    new SingleSettingBean(), new SettingAdapter());
        }
        // The empty-adapter check loads the order slots only once, so returning to this screen
        // does not reload the list and lose scanned codes. The confirm button stays disabled until
        // CHECK_CONTAINER_USE fills the last slot.
        if (batchBean.isSortingDetach() && adapter.getData().isEmpty()) {
            rvList.setVisibility(View.VISIBLE);
            mPresenter.getBatchOrderList(batchBean);
            btnSortConfirm.setVisibility(View.VISIBLE);
            btnSortConfirm.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_sort_confirm)
    public void onViewClicked() {
        // The whole slot list is sent, each row carrying the box code scanned into it.
        mPresenter.bindBoxBatch(batchBean, (ArrayList<BatchOrderBean>) adapter.getData());
    }

    @Override
    public float getSizeInDp() {
        return 640.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_out_single_bind;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_out_pad_bind;
    }

    @Override
    protected void handleScanResult(String data) {
        // The duplicate check ignores case, so "ab12" is rejected when "AB12" is already in a
        // slot.
        stScanCode.addHistory(data);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (data.equalsIgnoreCase(adapter.getData().get(i).getBindBoxCode())) {
                onInfoAlert("已扫描添加，请勿重复添加！");
                return;
            }
        }
        // In detached mode the container is only checked here; it is placed into a slot when
        // CHECK_CONTAINER_USE returns.
        if (batchBean.isSortingDetach())
            mPresenter.checkBoxCode(data);
        else {
            // In the other mode the scanned box is bound directly as one row: bill type 0, with
            // the batch's bill id and code standing in for the order.
            ArrayList<BatchOrderBean> boxList = new ArrayList<>();
            BatchOrderBean batchOrderBean = new BatchOrderBean();
            batchOrderBean.setBindBillType(0);
            batchOrderBean.setOrderID(batchBean.getBillID());
            batchOrderBean.setOrderCode(batchBean.getBillCode());
            batchOrderBean.setBindBoxCode(data);
            boxList.add(batchOrderBean);
            mPresenter.bindBoxBatch(batchBean, boxList);
        }
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        switch (message.what) {
            case SingleSortPresenter.CHECK_CONTAINER_USE:
                // The code goes into the first slot without a code. isEnable turns true only when
                // the loop reaches the last index. With three slots where 0 and 1 are filled, i=2
                // sets isEnable and fills slot 2, which enables confirm. If slot 0 is empty, the
                // loop breaks at i=0 and isEnable stays false. An empty list leaves it false.
                boolean isEnable = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == adapter.getData().size() - 1) {
                        isEnable = true;
                    }
                    BatchOrderBean boxBean = adapter.getData().get(i);
                    if (TextUtils.isEmpty(boxBean.getBindBoxCode())) {
                        boxBean.setBindBoxCode(message.obj.toString());
                        break;
                    }
                }
                btnSortConfirm.setEnabled(isEnable);
                adapter.notifyDataSetChanged();
                // When the button is enabled, the user is told that there are enough containers
                // and asked to confirm the binding; otherwise only the scan success is reported.
                if (isEnable) {
                    onInfoAlert("容器已足够，请确认绑定!");
                } else {
                    onSuccessAlert("容器扫描成功！");
                }
                break;
            case SingleSortPresenter.CANCEL_ACCEPT_ORDER:
                // The presenter's message text is shown before the screen closes.
                onSuccessAlert(message.obj.toString());
                finish();
                break;
            case SingleSortPresenter.BIND_BOX:
                onSuccessAlert("绑定成功！");
                // The same batch is passed on, and this screen finishes so that Back from
                // confirmation does not return here.
                SortConfirmActivity.start(BindActivity.this, batchBean);
                finish();
                break;
        }
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the screen closes only through the cancel confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelOrderAlert();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two confirmations are needed. Only "abandon" in the second dialog calls cancelOrder, and its
     * success arrives as CANCEL_ACCEPT_ORDER. "Continue" in either dialog does nothing.
     */
    private void cancelOrderAlert() {
        new AlertInfoDialog.Builder(this)
                .setCancelable(true).setContent("是否放弃当前操作？  ")
                .setLeftText("放弃").setRightText("继续")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                        new AlertInfoDialog.Builder(BindActivity.this)
                                .setContent("再次确认是否放弃当前操作？")
                                .setLeftText("放弃").setRightText("继续")
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        mPresenter.cancelOrder(batchBean);
                                    }

                                    @Override
                                    public void onRightClick() {
                                    }
                                }).show();
                    }

                    @Override
                    public void onRightClick() {
                    }
                }).show();
    }

    @Override
    protected void setDataToView(BaseViewHolder baseViewHolder, BatchOrderBean t) {
        // Each slot shows "N号" from getOrderNum and its box code, or the "to be bound"
        // placeholder. The number is gray until a code is set and then switches to the main font
        // color.
        baseViewHolder
                .setText(R.id.tv_box_num, MessageFormat.format("{0}号", t.getOrderNum()))
                .setText(R.id.tv_box_code, TextUtils.isEmpty(t.getBindBoxCode()) ? "待绑定" : t.getBindBoxCode())
                .setTextColor(R.id.tv_box_num, ContextCompat.getColor(BindActivity.this,
                        TextUtils.isEmpty(t.getBindBoxCode()) ? R.color.font_gray : R.color.font_main
                ));
    }

    /**
     * The batch is put under "OBJECT_KEY", which initEvent reads back with getParcelableExtra.
     */
    public static void start(Activity activity, SingleBatchBean batchBean) {
        Intent intent = new Intent(activity, BindActivity.class);
        intent.putExtra("OBJECT_KEY", batchBean);
        activity.startActivity(intent);
    }
}
