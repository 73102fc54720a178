/*
 * Confirms the sampling of one order, using the bean passed by the scan screen in the "obj" extra.
 * It shows the batch code, a sampled/quota line, and one row per detail item. Each scan is matched
 * to an item and adds one to that item's current count, capped at the item's amount. When every
 * item's current count equals its amount, groupSampling is submitted with the order, batch, quota
 * and warehouse. This happens automatically after a scan, or through the confirm button. On
 * COMFIRM_SUCCESS the screen posts event 369 and finishes, which lets the scan screen record the
 * check time.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.outSampling;

import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.EndProductOutSamplingBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutSamplingContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutSamplingPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;

public class EndProductOutSamplingConfirmActivity extends BaseActivity<PreOutSamplingPresenter> implements PreOutSamplingContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_wave_number)
    TextView tvWaveNumber;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    /**
     * The adapter is built over mData, so counts changed in place on its items appear after
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<EndProductOutSamplingBean.OrderSamplingDetailBean, BaseViewHolder> mAdapter;
    private List<EndProductOutSamplingBean.OrderSamplingDetailBean> mData;
    private EndProductOutSamplingBean PreOutSamplingBean;
    /**
     * The quota computed in setData. It is shown as the denominator and sent to groupSampling.
     */
    private int total;

    @Override
    protected int getResId() {
        return R.layout.activity_end_product_out_sampling_confirm;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<BaseActivity>(this))
                .setTitle("成品出库抽检").setLeft(false).setStatuBar(R.color.color_main)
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
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean onScanSuccess(String result, int tagFlag) {
        if (!super.onScanSuccess(result, tagFlag)) {
            return false;
        }
        etScanCode.addHistory(result);
        // -1 means no detail item matched the scanned code.
        int position = getPosition(result);
        if (-1 == position) {
            BeltaRioApplication.component().toast().shortToast("面单中不存在该条码");
            return false;
        }
        add(position, 1, true);
        return true;
    }

    /**
     * Adds num to one item, never past that item's amount. For example, with amount 3 and current
     * 2, one scan makes it 3, and a further scan is rejected because 4 > 3. Only calls with isScan
     * set submit automatically once all items are complete.
     */
    public void add(int position, int num, boolean isScan) {
        EndProductOutSamplingBean.OrderSamplingDetailBean item = mData.get(position);

        if (item.getCurrentAmmount() + num > item.getAmount()) {
            BeltaRioApplication.component().toast().shortToast("数量超过分拣上限");
            return;
        }
        item.setCurrentAmmount(item.getCurrentAmmount() + num);
        BeltaRioApplication.component().toast().shortToast("抽检成功");
        mAdapter.notifyDataSetChanged();
        if (isScan) {
            if (judgeIsCheck()) {
                mPresenter.groupSampling(PreOutSamplingBean.getOrderID(), PreOutSamplingBean.getBatchID(),
                        total, PreOutSamplingBean.getWarehouseID());
            }
        }
    }

    /**
     * True only when each item's current count equals its amount, so a partly counted list blocks
     * submission. An empty list yields true.
     */
    private boolean judgeIsCheck() {
        for (EndProductOutSamplingBean.OrderSamplingDetailBean itemGroupOrder : mData) {
            if (itemGroupOrder.getCurrentAmmount() != itemGroupOrder.getAmount()) {
                return false;
            }
        }
        return true;
    }

    // 获取商品位置
    private int getPosition(String code) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getBarCode().equals(code)) {
                return i;
            }
            if (mData.get(i).getCommodityCode().equals(code)) {
                return i;
            }
            if(!TextUtils.isEmpty(mData.get(i).getCode())) {
                String[] array = mData.get(i).getCode().split(",");
                for (String temp : array) {
                    if (temp.equals(code)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    protected void initEvent() {
        // This is null when the extra is missing. setData reports that case and finishes.
        PreOutSamplingBean = (EndProductOutSamplingBean) getIntent().getSerializableExtra("obj");
        initScanText(etScanCode);
        isBarCode(true);
        // setData must run before setAdapter, because the adapter is built over the mData that
        // setData assigns.
        setData();
        setAdapter();
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    private void setAdapter() {
        mAdapter = new BaseQuickAdapter<EndProductOutSamplingBean.OrderSamplingDetailBean, BaseViewHolder>(R.layout.item_group_order_check, mData) {
            @Override
            protected void convert(BaseViewHolder helper, EndProductOutSamplingBean.OrderSamplingDetailBean item) {
                helper.setText(R.id.tv_order_number, item.getBarCode())
                        .setText(R.id.tv_good_name, item.getCommodityName())
                        .setText(R.id.tv_total, "" + item.getAmount())
                        .setText(R.id.tv_current, "" + item.getCurrentAmmount());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    private void setData() {
        if(null == PreOutSamplingBean) {
            BeltaRioApplication.component().toast().shortToast("数据为空，请重新请求");
            finish();
            return;
        }
        // This is the same quota formula the scan screen uses to decide whether the batch has
        // reached its sampling limit.
        total = TranslateUtils.calculateTotal(PreOutSamplingBean.getTotalAmount(),
                PreOutSamplingBean.getPrecent(),
                PreOutSamplingBean.isBH());
        mData = PreOutSamplingBean.getOrderSamplingDetail();
        tvWaveNumber.setText(PreOutSamplingBean.getBatchCode());
        // For example, 4 sampled against a quota of 10 shows "4/10".
        tvDetail.setText(MessageFormat.format("{0}/{1}", PreOutSamplingBean.getSamplingAmount(), total));
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case PreOutSamplingPresenter.COMFIRM_SUCCESS:
                BeltaRioApplication.component().toast().shortToast("分拣成功");
                // The scan screen receives code 369 and caches this batch's check time for its
                // 30-second interval check.
                EventBusUtil.sendEvent(new Event<>(369));
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_comfirm)
    public void onViewClicked() {
        // Manual submission path. It is accepted only when every item is fully counted.
        if (judgeIsCheck()) {
            mPresenter.groupSampling(PreOutSamplingBean.getOrderID(), PreOutSamplingBean.getBatchID(),
                    total, PreOutSamplingBean.getWarehouseID());
        } else {
            BeltaRioApplication.component().toast().shortToast("商品存在缺件，无法完成分拣");
        }
    }
}
