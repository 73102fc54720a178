/*
 * Runs the confirmation step of group-order sampling: it takes the GroupOrderBean passed in the
 * "obj" extra, lists its detail rows, and counts scanned items against each row's amount. Each
 * scan is matched to a row by getPosition, and add raises that row's current count. When every row
 * matches its amount, add or the confirm button calls the presenter's groupSampling. A
 * COMMIT_SUCCESS reply posts event 369, which SamplingScanActivity uses to start its 30-second
 * wait, and then closes the screen. mData is the list held by the bean, and the adapter shows it
 * directly.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sampling;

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
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.GroupOrderBean;
import com.beltario.beltario_pda.ui.contact.outStorage.sampling.SamplingConfirmContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.sampling.SamplingConfirmPresenter;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;

/**
 * Screen that checks each scanned item against the order's sampling detail rows and submits once
 * all rows are complete.
 */
public class SamplingConfirmActivity extends BaseActivity<SamplingConfirmPresenter> implements SamplingConfirmContact.View {

    /**
     * 标题
     */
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
     * Order received from SamplingScanActivity; null when the extra is missing.
     */
    private GroupOrderBean groupOrderBean;
    /**
     * The bean's own detail list, so add changes the counts the adapter displays.
     */
    private List<GroupOrderBean.OrderSamplingDetailBean> mData;
    private BaseQuickAdapter<GroupOrderBean.OrderSamplingDetailBean, BaseViewHolder> mAdapter;
    /**
     * Sampling target computed in setData; shown as the denominator in tvDetail and sent with
     * every groupSampling call.
     */
    private int total;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购抽检")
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
    protected boolean onScanSuccess(String code, int type) {
        // When the base handler rejects the scan, nothing is recorded or counted.
        if (!super.onScanSuccess(code, type)) {
            return false;
        }
        // The code goes into history before lookup, so codes that match no row are recorded too.
        etScanCode.addHistory(code);

        int position = getPosition(code);
        if (-1 == position) {
            onInfoAlert("面单中不存在该条码");
            return false;
        }

        // A scan always counts one unit and allows automatic submission.
        add(position, 1, true);
        return true;
    }

    /**
     * Adds count to the row at position, which must be a valid index into mData. If current plus
     * count would pass the row's amount, nothing changes; for example, amount 3 with current 3
     * rejects one more scan because 4 > 3. The check flag decides whether a completed order is
     * submitted at once.
     */
    public void add(int position, int count, boolean check) {
        GroupOrderBean.OrderSamplingDetailBean bean = mData.get(position);
        if (bean.getCurrentAmmount() + count > bean.getAmount()) {
            onInfoAlert("数量超过分拣上限");
        } else {
            bean.setCurrentAmmount(bean.getCurrentAmmount() + count);
            onSuccessAlert("抽检成功");
            mAdapter.notifyDataSetChanged();

            // Submits automatically only when the caller asks for it and every row is now full.
            if (check && judgeIsCheck()) {
                mPresenter.groupSampling(groupOrderBean.getOrderID(), groupOrderBean.getBatchID(), total);
            }
        }
    }

    /**
     * True only when every row's current count equals its amount; an empty list gives true.
     */
    private boolean judgeIsCheck() {
        boolean isOk = true;
        for (GroupOrderBean.OrderSamplingDetailBean bean : mData) {
            if (bean.getCurrentAmmount() != bean.getAmount()) {
                isOk = false;
                break;
            }
        }
        return isOk;
    }

    /**
     * Returns the index of the first row whose bar code, commodity code, or any entry of its
     * comma-separated code list equals the scanned code, in that order, or -1 when none does. For
     * example, a code list "A,B" matches a scan of "B".
     */
    private int getPosition(String code) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getBarCode().equals(code)) {
                return i;
            } else if (mData.get(i).getCommodityCode().equals(code)) {
                return i;
            } else if (!TextUtils.isEmpty(mData.get(i).getCode())) {
                // Entries are compared exactly, so spaces around commas are part of the entry.
                String[] ss = mData.get(i).getCode().split(",");
                for (String s : ss) {
                    if (s.equals(code)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    protected void initEvent() {
        // The key "obj" is the one SamplingScanActivity uses when it starts this screen.
        groupOrderBean = (GroupOrderBean) getIntent().getSerializableExtra("obj");
        initScanText(etScanCode);
        isBarCode(true);
        // setData must run first because the adapter is built over mData.
        setData();
        setAdapter();
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    private void setAdapter() {
        mAdapter = new BaseQuickAdapter<GroupOrderBean.OrderSamplingDetailBean, BaseViewHolder>(R.layout.item_group_order_check, mData) {
            @Override
            protected void convert(BaseViewHolder holder, GroupOrderBean.OrderSamplingDetailBean bean) {
                holder.setText(R.id.tv_order_number, bean.getBarCode())
                        .setText(R.id.tv_good_name, bean.getCommodityName())
                        .setText(R.id.tv_total, "" + bean.getAmount())
                        .setText(R.id.tv_current, "" + bean.getCurrentAmmount());
            }
        };
        // Rows are stacked vertically; scrolling is left to the parent layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    private void setData() {
        // With no order there is nothing to check, so the error is shown and the screen closes.
        if (null == groupOrderBean) {
            onError("数据为空，请重新请求");
            finish();
        } else {
            total = TranslateUtils.calculateGroupSampling(groupOrderBean.getTotalAmount(), groupOrderBean.getPrecent(), groupOrderBean.isBH());
            mData = groupOrderBean.getOrderSamplingDetail();
            tvWaveNumber.setText(groupOrderBean.getBatchCode());
            // Shows progress as sampled over target, e.g. a sampling amount of 2 and a total of 5
            // give "2/5".
            tvDetail.setText(MessageFormat.format("{0}/{1}", groupOrderBean.getSamplingAmount(), total));
        }
    }

    @Override
    public void onError(String s) {
        super.onError(s);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case SamplingConfirmPresenter.COMMIT_SUCCESS:
                onSuccessAlert("分拣成功");
                // Event code 369 is what SamplingScanActivity.onEventCome handles to store the
                // batch check time.
                EventBusUtil.sendEvent(new Event<>(369));
                finish();
                break;
        }
    }

    @Override
    public boolean isScan() {
        return true;
    }

    /**
     * Manual submit uses the same completeness rule as automatic submit and refuses while any row
     * is short.
     */
    @OnClick(R.id.btn_comfirm)
    public void onViewClicked() {
        if (judgeIsCheck()) {
            mPresenter.groupSampling(groupOrderBean.getOrderID(), groupOrderBean.getBatchID(), total);
        } else {
            onInfoAlert("商品存在缺件，无法完成分拣");
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_group_order_confirm;
    }
}
