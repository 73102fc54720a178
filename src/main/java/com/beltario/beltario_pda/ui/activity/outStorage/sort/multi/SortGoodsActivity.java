/*
 * Runs a screen that sorts a batch of goods into containers one entry at a time. It reads three
 * intent extras and asks the presenter for the batch's goods, and the presenter's results come
 * back through onSuccess, keyed by msg.what. The shared state is goodsEntities plus currentIndex.
 * setDataToView shows the entry at currentIndex. A scan must match that entry's bar, commodity or
 * sub code before the confirm button appears. Confirming adds the entered amount to the entry's
 * sort amount, capped at the need amount, and hands the entry to the presenter. Each successful
 * update moves to the next entry; after the last one an event is posted and the screen closes.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SortPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.SortDiffCountDialog;
import com.beltario.beltario_pda.widget.dialog.SortPreGoodsDialog;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 进行波次容器分拣的页面
 */
public class SortGoodsActivity extends BaseActivity<SortPresenter> implements SortContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_goods_code)
    TextView tvGoodsCode;
    @BindView(R.id.iv_scan_info)
    ImageView ivScanInfo;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.expand_scan_layout)
    ExpandLayout expandScanLayout;
    @BindView(R.id.tv_container_order)
    TextView tvContainerOrder;
    @BindView(R.id.tv_container_code)
    TextView tvContainerCode;
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;
    @BindView(R.id.tv_diff_record)
    TextView tvDiffRecord;
    @BindView(R.id.scroll_content)
    ScrollView scrollContent;
    @BindView(R.id.btn_confirm_sort)
    TextView btnConfirmSort;

    /**
     * Stays null until QUERY_GOODS_SUCCESS arrives, which is why the scan and diff-record paths
     * check it for null first.
     */
    private List<SortGoodsEntity> goodsEntities;
    /**
     * Index into goodsEntities of the entry on screen. It starts at 0 and only grows in
     * UPDATE_GOODS_SUCCESS, which never moves it past the last entry.
     */
    private int currentIndex;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("波次容器分拨")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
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
        return R.layout.activity_sort_packger_goods;
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
        etScanCode.getFocus();
        isBarCode(true);
        // Rotates the arrow in step with the panel, from 0 degrees when closed to 180 when open,
        // so a half-open panel gives 90.
        expandScanLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (ivScanInfo != null)
                ivScanInfo.setRotation(180 * expansionFraction);
        });
        String infoKeyValue = getIntent().getStringExtra("INFO_KEY");
        String idKeyValue = getIntent().getStringExtra("ID_KEY");
        String memberId = getIntent().getStringExtra("MEMBER_ID");
        // getStringExtra returns null for any extra that is absent. The query result arrives later
        // in onSuccess as QUERY_GOODS_SUCCESS.
        mPresenter.queryGoodsForBatch(memberId, idKeyValue, infoKeyValue);
    }

    @Override
    protected boolean onScanSuccess(String barCode, int barcodeType) {
        // If the base class rejects the scan, its false is passed on unchanged and nothing is
        // recorded.
        if (!super.onScanSuccess(barCode, barcodeType)) {
            return false;
        }
        etScanCode.addHistory(barCode);
        // A scan made before the list loads is only added to the history.
        if (null != goodsEntities) {
            SortGoodsEntity entity = goodsEntities.get(currentIndex);
            // A case-insensitive match against any one of the three codes is enough. setDataToView
            // hides the confirm button again for every new entry, so each entry needs its own
            // scan.
            if (barCode.equalsIgnoreCase(entity.getBarCode())
                    || barCode.equalsIgnoreCase(entity.getCommodityCode())
                    || barCode.equalsIgnoreCase(entity.getSubCode())) {
                btnConfirmSort.setVisibility(View.VISIBLE);
                expandScanLayout.collapse(true);
            } else {
                onInfoAlert("条码验证错误");
                shockAlert();
            }
        }
        return true;
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    @OnClick({R.id.tv_goods_code, R.id.iv_scan_info, R.id.tv_diff_record, R.id.tv_more_info,
            R.id.btn_confirm_sort, R.id.tv_previous, R.id.tv_warn_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_code:
            case R.id.iv_scan_info:
                expandScanLayout.toggle();
                break;
            case R.id.tv_diff_record:
                if (null == goodsEntities) {
                    break;
                }
                SortGoodsEntity entity = goodsEntities.get(currentIndex);
                // The dialog starts from the remaining amount: need 10 with 4 sorted gives 6. Its
                // callback writes the chosen count into tvGoodsAmount, and confirm reads that
                // field.
                new SortDiffCountDialog(SortGoodsActivity.this, entity.getNeedAmount() - entity.getSortAmount(),
                        count -> {
                            tvGoodsAmount.setText("" + count);
                        }).show();
                break;
            case R.id.tv_more_info:
                // Reuses this screen's own intent and only changes the target class, so the detail
                // screen receives the same INFO_KEY, ID_KEY and MEMBER_ID extras.
                Intent infoIntent = getIntent();
                infoIntent.setClass(this, GoodsDetailActivity.class);
                startActivity(infoIntent);
                break;
            case R.id.btn_confirm_sort:
                // Disabled so a second tap can't submit twice. It is enabled again by onError or
                // by setDataToView for the next entry.
                btnConfirmSort.setEnabled(false);
                SortGoodsEntity entity1 = goodsEntities.get(currentIndex);
                try {
                    // Example: need 10 and sort 4 with the field at 6 gives 10. If 8 was typed
                    // instead, the sum is 12 and is capped to 10. Text that is not a number makes
                    // parseInt throw, and the catch reports it through onError, which enables the
                    // button again.
                    entity1.setSortAmount(Integer.parseInt(tvGoodsAmount.getText().toString().trim()) + entity1.getSortAmount());
                    if (entity1.getSortAmount() > entity1.getNeedAmount()) {
                        entity1.setSortAmount(entity1.getNeedAmount());
                        mPresenter.updateSortState(entity1);
                    } else {
                        mPresenter.updateSortState(entity1);
                    }
                } catch (Exception e) {
                    onError("请检查商品数量或联系管理员！");
                }
                break;
            case R.id.tv_previous:
                // Index 0 has no earlier entry to show.
                if (currentIndex > 0) {
                    new SortPreGoodsDialog(SortGoodsActivity.this, goodsEntities.get(currentIndex - 1)).show();
                } else {
                    onError("当前为第一个容器");
                }
                break;
            case R.id.tv_warn_notice:
                new AlertInfoDialog.Builder(this)
                        .setCancelable(true)
                        .setContent("选择库存预警通知")
                        .setLeftText("错放通知")
                        .setRightText("补货通知")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                // Both notice kinds send the same current entry's member ID,
                                // commodity ID and position code, with the IDs turned into strings
                                // by concatenating "".
                                mPresenter.warnNotice(goodsEntities.get(currentIndex).getMemberID() + "",
                                        NoticeEnum.ERROR,
                                        goodsEntities.get(currentIndex).getCommodityID() + "",
                                        goodsEntities.get(currentIndex).getPosCode());
                            }

                            @Override
                            public void onRightClick() {
                                mPresenter.warnNotice(goodsEntities.get(currentIndex).getMemberID() + "",
                                        NoticeEnum.REPLENISHMENT,
                                        goodsEntities.get(currentIndex).getCommodityID() + "",
                                        goodsEntities.get(currentIndex).getPosCode());
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // This also enables the confirm button again, which is why it serves as the toast for
        // informational messages such as the "next container" and "notice sent" texts.
        btnConfirmSort.setEnabled(true);
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // goods of the batch loaded
            case SortPresenter.QUERY_GOODS_SUCCESS:
                // This is an unchecked cast, so the presenter must send a List of SortGoodsEntity.
                // currentIndex is not reset here.
                goodsEntities = (List<SortGoodsEntity>) msg.obj;
                setDataToView();
                break;
            // sort state of the current container updated
            case SortPresenter.UPDATE_GOODS_SUCCESS:
                // If more entries remain, the index moves on and the next one is shown. For the
                // last entry, an Event with code 390 is posted after a 10 ms timer running on
                // HttpWrapper's schedulers, and then the screen finishes.
                if (currentIndex < goodsEntities.size() - 1) {
                    onError("分拨完成，进入下一个容器分拨");
                    currentIndex = currentIndex + 1;
                    setDataToView();
                } else if (currentIndex == goodsEntities.size() - 1) {
                    Observable.timer(10, TimeUnit.MILLISECONDS)
                            .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                            .subscribe(aLong -> {
                                EventBusUtil.sendEvent(new Event(390));
                                finish();
                            });
                }
                break;
            // warn notice sent
            case SortPresenter.REQUEST_NOTICE_SUCCESS:
                onError("通知发送成功！");
                break;
            // Only posts an Event with code 400 and shows nothing.
            case SortPresenter.UPDATE_WARN_SUCCESS:
                EventBusUtil.sendEvent(new Event(400));
                break;
        }
    }

    private void setDataToView() {
        // Resets the confirm button to enabled and hidden, then fills the views from the entry at
        // currentIndex. The amount field is preset to the remaining need minus sorted.
        if (null != goodsEntities) {
            btnConfirmSort.setEnabled(true);
            btnConfirmSort.setVisibility(View.GONE);
            SortGoodsEntity goodsEntity = goodsEntities.get(currentIndex);
            tvGoodsCode.setText(goodsEntity.getBarCode());
            tvContainerCode.setText(goodsEntity.getContainerCode());
            tvContainerOrder.setText("" + goodsEntity.getBindOrder());
            tvGoodsAmount.setText("" + (goodsEntity.getNeedAmount() - goodsEntity.getSortAmount()));
        }
    }
}
