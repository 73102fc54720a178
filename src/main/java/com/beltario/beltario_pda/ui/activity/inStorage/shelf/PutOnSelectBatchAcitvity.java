/*
 * Screen that lists the inbound batches of one commodity and lets the operator pick the batch to
 * shelve. initEvent reads the commodity id, inbound id and scanned code from the intent, wires the
 * list adapter and asks the presenter for the batches. Results come back through onSuccess, keyed
 * by message code. Tapping a row stores its batch id and queries the goods lines for that
 * commodity and batch. A single line that is not yet fully shelved goes to PutOnScanStockActivity,
 * several lines go to PutOnSelectQualityActivity, and an empty result only shows a toast.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.UpShelveBatch;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.PutOnSelectBatchContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.PutOnSelectBatchPresenter;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.popup.PopInfoWindow;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上架-选择批次
 */
public class PutOnSelectBatchAcitvity extends BaseActivity<PutOnSelectBatchPresenter> implements PutOnSelectBatchContact.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * mCommodityId and mInId default to 0 when absent from the intent. mBatchId is set by a row
     * tap or by a FINISH_CURRENT message, and it is forwarded to the next screen.
     */
    private int mCommodityId;
    private int mInId;
    private long mBatchId;
    private String mScanCode;
    /**
     * Backing list shared with the adapter. It is only cleared, refilled and then notified, never
     * replaced, so the adapter always sees this same list.
     */
    private List<UpShelveBatch> mData = new ArrayList<>();
    private List<UpShelveGoods> mUpShelveGoods;
    private BaseQuickAdapter<UpShelveBatch, BaseViewHolder> mAdapter;
    /**
     * Set by a FINISH_CURRENT message. When true, this screen closes itself after handling a
     * non-empty goods query result.
     */
    private boolean isFinishCurrent;
    public static final String GOODS_ID_KEY = "goods_id_key";

    @Override
    protected int getResId() {
        return R.layout.activity_put_on_select_batch;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("请选择批次")
                .setStatuBar(R.color.color_main)
                .setLeft(false)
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
    protected void initEvent() {
        mCommodityId = getIntent().getIntExtra(GOODS_ID_KEY, 0);
        mInId = getIntent().getIntExtra("in_code_key", 0);
        mScanCode = getIntent().getStringExtra("scan_code_key");
        // Each row shows the one batch attribute chosen by the batch's default batch type, as
        // built in selectBatchInfo.
        mAdapter = new BaseQuickAdapter<UpShelveBatch, BaseViewHolder>(R.layout.item_batch_info, mData) {
            @Override
            protected void convert(BaseViewHolder helper, UpShelveBatch item) {
                String value = selectBatchInfo(item);
                helper.setText(R.id.btn_select_batch, value);
            }
        };
        // Only the info icon in a row takes child clicks. They open the full attribute popup
        // instead of selecting the batch.
        mAdapter.addChildClickViewIds(R.id.iv_batch);
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            showPop(mData.get(position));
        }));
        // A row tap stores mBatchId before querying, because the QUERY_SUCCESS branch forwards
        // whatever mBatchId holds when the result arrives.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            UpShelveBatch item = (UpShelveBatch) adapter.getItem(position);
            mBatchId = item.getProductBatchID();
            mPresenter.queryUpShelveGoods(mCommodityId, mBatchId);

        }));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new LinearVerticalDecoration(20));
        recyclerView.setAdapter(mAdapter);
        // The batch list is requested only here, so the rows stay empty until
        // REQUEST_BATCH_SUCCESS arrives.
        mPresenter.requestBatchList(mInId, mCommodityId);
    }

    /**
     * Maps the default batch type string to a labelled value. For example, type InBatch with an
     * empty inbound batch gives the inbound-batch label followed by the empty-batch text, and an
     * unknown type gives the no-batch text. Date values pass through TimeUtils.formatDate, and the
     * owner is printed as is, with no empty check.
     */
    private String selectBatchInfo(UpShelveBatch item) {
        switch (item.getDefaultBatch()) {
            case "ProduceCode":
                return "生产批号：" + (TextUtils.isEmpty(item.getProduceCode()) ? "空批次" : item.getProduceCode());
            case "CommodityOwner":
                return "货主：" + (item.getCommodityOwner());
            case "InBatch":
                return "入库批次：" + (TextUtils.isEmpty(item.getInBatch()) ? "空批次" : item.getInBatch());
            case "InDate":
                return "入库日期：" + TimeUtils.formatDate(item.getInDate());
            case "ExpirationDate":
                return "到期日期：" + TimeUtils.formatDate(item.getExpirationDate());
            case "ProductionDate":
                return "生产日期：" + TimeUtils.formatDate(item.getProductionDate());
            case "CustomBatch":
                return "客户批次：" + (TextUtils.isEmpty(item.getCustomBatch()) ? "空批次" : item.getCustomBatch());
            default:
                return "无批次";
        }
    }

    /**
     * Adds one line per attribute that has a value, in a fixed order, skipping empty strings and
     * an owner of 0. A batch with no attributes hands the popup an empty list.
     */
    private void showPop(UpShelveBatch item) {
        if (item == null) {
            return;
        }
        PopInfoWindow window = new PopInfoWindow(mContext);
        List<String> info = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getInBatch())) {
            info.add("入库批次：" + item.getInBatch());
        }
        if (!TextUtils.isEmpty(item.getInDate())) {
            info.add("入库日期：" + TimeUtils.formatDate(item.getInDate()));
        }
        if (!TextUtils.isEmpty(item.getProductionDate())) {
            info.add("生产日期：" + TimeUtils.formatDate(item.getProductionDate()));
        }
        if (!TextUtils.isEmpty(item.getExpirationDate())) {
            info.add("到期日期：" + TimeUtils.formatDate(item.getExpirationDate()));
        }
        if (item.getCommodityOwner() != 0) {
            info.add("货主：" + item.getCommodityOwner());
        }
        if (!TextUtils.isEmpty(item.getCustomBatch())) {
            info.add("客户批次：" + item.getCustomBatch());
        }
        if (!TextUtils.isEmpty(item.getProduceCode())) {
            info.add("生产批号：" + item.getProduceCode());
        }
        window.setPopInfo(info);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // Code 296 finishes this screen too; other codes are ignored.
        if (event == null) return;
        switch (event.getCode()) {
            case 296:
                finish();
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @Override
    public void onSuccess(Message msg) {
        // REQUEST_BATCH_SUCCESS replaces the shown batches, QUERY_SUCCESS forwards to the next
        // screen, and FINISH_CURRENT arms self-closing and supplies the batch id.
        switch (msg.what) {
            case PutOnSelectBatchPresenter.REQUEST_BATCH_SUCCESS:
                List<UpShelveBatch> batches = (List<UpShelveBatch>) msg.obj;
                mData.clear();
                mData.addAll(batches);
                mAdapter.notifyDataSetChanged();

                break;
            case PutOnSelectBatchPresenter.QUERY_SUCCESS:
                List<UpShelveGoods> data = (List<UpShelveGoods>) msg.obj;
                mUpShelveGoods = data;
                // An empty or null result returns before the isFinishCurrent check, so the screen
                // stays open even when closing was armed.
                if (mUpShelveGoods == null || mUpShelveGoods.size() == 0) {
                    BeltaRioApplication.component().toast().shortToast("该商品当前批次已全部上架，无需上架");
                    return;
                }
                if (mUpShelveGoods.size() == 1) {
                    UpShelveGoods goods = mUpShelveGoods.get(0);
                    // A single line whose needed count equals its current count is already fully
                    // shelved. It only shows a toast and starts nothing, but the isFinishCurrent
                    // check below still runs.
                    if (goods.getNeeedToUpShelf() == goods.getCurrentCount()) {
                        BeltaRioApplication.component().toast().shortToast("该商品当前批次已全部上架，无需上架");
                    } else {
                        Intent intent = new Intent(mContext, PutOnScanStockActivity.class);
                        intent.putExtra("data_key", goods);
                        intent.putExtra("in_code_key", mInId);
                        intent.putExtra("scan_code_key", mScanCode);
                        intent.putExtra(PutOnScanStockActivity.BATCH_ID_KEY, mBatchId);
                        startActivity(intent);
                    }
                } else {
                    //跳转到选择良次品界面
                    Intent intent = new Intent(mContext, PutOnSelectQualityActivity.class);
                    // The lines travel as one Serializable list under the key list, which
                    // PutOnSelectQualityActivity reads back through LIST_DATA.
                    intent.putExtra("list", ((Serializable) mUpShelveGoods));
                    intent.putExtra("in_code_key", mInId);
                    intent.putExtra("scan_code_key", mScanCode);
                    intent.putExtra(PutOnScanStockActivity.BATCH_ID_KEY, mBatchId);
                    startActivity(intent);
                }

                if (isFinishCurrent) {
                    finish();
                }
                break;
            case PutOnSelectBatchPresenter.FINISH_CURRENT:
                // Stores the batch carried by the message, so a later QUERY_SUCCESS forwards that
                // batch id even without a row tap.
                isFinishCurrent = true;
                UpShelveBatch batch = (UpShelveBatch) msg.obj;
                mBatchId = batch.getProductBatchID();
                break;
        }
    }
}
