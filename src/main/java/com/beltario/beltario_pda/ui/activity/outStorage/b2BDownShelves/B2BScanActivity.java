/*
 * Guides the take-down of one outbound order item at a time. It reads the order code from the
 * "str" extra, asks the presenter for the order's details and shows the first item. With cbScan
 * checked there are two scans, first a location and then a product code checked against the item;
 * unchecked, a single scan is taken as the location. Either path queries stock, and stock above
 * zero opens B2BOffConfirmActivity with the item. Event 384 replaces the item and event 386
 * reloads it; an empty or failed load posts event 385 for the order list and closes this screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.B2BDownShelvesInfo;
import com.beltario.beltario_pda.ui.bean.StorageInfo;
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.B2BScanContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b.B2BScanPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BScanActivity extends BaseActivity<B2BScanPresenter> implements B2BScanContact.View {
    @BindView(R.id.id_left_close_image)
    ImageView idLeftCloseImage;
    @BindView(R.id.id_tv_left)
    TextView idTvLeft;
    @BindView(R.id.id_rl_left)
    RelativeLayout idRlLeft;
    @BindView(R.id.id_left_image)
    ImageView idLeftImage;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.id_view_statu)
    View idViewStatu;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_number)
    TextView tvGoodNumber;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.tv_batch)
    TextPopView tvBatch;
    @BindView(R.id.tv_need_ammount)
    TextView tvNeedAmmount;
    @BindView(R.id.tv_suggest_stock)
    TextView tvSuggestStock;
    @BindView(R.id.tv_current_stock)
    TextView tvCurrentStock;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @BindView(R.id.cb_scan)
    CheckBox cbScan;
    @BindView(R.id.ll_current_stock)
    LinearLayout llCurrentStock;


    /**
     * SCAN_STOCK and SCAN_CODE are the two steps of currentMode. onSuccess also treats message
     * code 273 as the stock query result.
     */
    public static final int SCAN_STOCK = 272;
    public static final int SCAN_CODE = 273;

    /**
     * Used only when cbScan is checked: SCAN_STOCK waits for a location and SCAN_CODE waits for a
     * product code.
     */
    private int currentMode = SCAN_STOCK;
    /**
     * Current item, null until the details arrive; scans are ignored while it is null.
     */
    private B2BDownShelvesInfo mData;
    private String mCode;
    //是否下架成功
    private boolean offSuccess;


    @Override
    protected int getResId() {
        return R.layout.activity_b2_bscan;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B下架")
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
        initScanText(etScanCode);
        mCode = getIntent().getStringExtra("str");
        // The "b2b_is_scan" preference keeps the checkbox state across launches.
        cbScan.setChecked(BeltaRioApplication.component().sp().getBoolean("b2b_is_scan"));
        cbScan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BeltaRioApplication.component().sp().setBoolean("b2b_is_scan", isChecked);
            // Toggling the mode goes back to the location step, so a half-finished two-step scan
            // is not carried over.
            clearState();
        });
        offSuccess = false;
        requestData();
    }

    @Override
    protected boolean onScanSuccess(String code, int type) {
        isBarCode(cbScan.isChecked());
        if (!super.onScanSuccess(code, type)) return false;
        // Scans made before the details load are dropped.
        if (mData == null) return false;
        etScanCode.addHistory(code);
        if (cbScan.isChecked()) {
            // First step: show the scanned location, switch to the product step and change the
            // hint; no stock query is made yet.
            if (SCAN_STOCK == currentMode) {
                tvCurrentStock.setText(code);
                llCurrentStock.setVisibility(View.VISIBLE);
                currentMode = SCAN_CODE;
                //切换当前的提示语
                etScanCode.setHint("商品条码（扫描或输入）");
                return false;
            }
            // The trimmed code matches if it equals any of the item's bar code, commodity code or
            // code.
            if (code.trim().equals(mData.getBarCode()) ||
                    code.trim().equals(mData.getCommodityCode()) ||
                    code.trim().equals(mData.getCode())) {
                // The location comes from the text saved by the first scan.
                mData.setScanOffStock(tvCurrentStock.getText().toString().trim());
                mPresenter.queryStorage(mData.getCommodityID(), mData.getStockType(), tvCurrentStock.getText().toString().trim(), mData.getProductBatchID());
            } else {
                BeltaRioApplication.component().toast().shortToast("扫描商品条码有误，请重新扫描");
                return true;
            }
        } else {
            // Single-scan mode: the scanned code itself is the take-down location.
            mData.setScanOffStock(code);
            mPresenter.queryStorage(mData.getCommodityID(), mData.getStockType(), code, mData.getProductBatchID());
        }
        return true;
    }

    @Override
    protected ScanText getBarScanText() {
        return etScanCode;
    }

    private void requestData() {
        // A null or empty code shows a toast and closes the screen instead of sending a request.
        if (TextUtils.isEmpty(mCode)) {
            BeltaRioApplication.component().toast().shortToast("数据异常，请重试");
            finish();
            return;
        }
        mPresenter.requestOutCodeDetail(mCode);
    }

    @OnClick({R.id.btn_close_stock, R.id.btn_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close_stock:
                clearState();
                break;
            case R.id.btn_detail:
                Intent intent = new Intent(mContext, B2BDownShelvesDetailActivity.class);
                intent.putExtra("str", mCode);
                startActivity(intent);
                break;
        }
    }

    public void clearState() {
        // Resets to the first step: clears the saved location, hides its row and restores the
        // location hint.
        tvCurrentStock.setText("");
        llCurrentStock.setVisibility(View.GONE);
        currentMode = SCAN_STOCK;
        etScanCode.setText("");
        etScanCode.setHint("下架库位（扫描或输入）");
    }

    private void setDataToView() {
        // State is cleared first, so each newly shown item starts at the location step.
        clearState();
        tvGoodName.setText(mData.getCommodityName());
        tvGoodNumber.setText(mData.getBarCode());
        tvGoodType.setText(mData.getStockTypeName());
        tvBatch.setText(mData.getDefaultBatch());
        tvBatch.setPopInfo(mData.getBatchDetailInfo());
        tvNeedAmmount.setText(mData.getAmount() + "");
        // Shows a placeholder text when the item has no suggested location.
        tvSuggestStock.setText(TextUtils.isEmpty(mData.getPosCode()) ? "无推荐库位" : mData.getPosCode());
    }

    @Override
    public void queryDetailFailure(String msg) {
        // After a successful take-down, a failed reload is treated as the order being done: event
        // 385 is posted and the screen closes without a message. Otherwise the message is shown
        // and the screen closes.
        if (offSuccess) {
            EventBusUtil.sendEvent(new Event<>(385));
            finish();
        } else {
            BeltaRioApplication.component().toast().info(msg);
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // storage query result
            case 273:
                List<StorageInfo> list = (List<StorageInfo>) message.obj;
                // Rejected when the list is null or empty or when its first entry has zero stock;
                // only the first entry is read.
                if (list == null || list.size() == 0 || list.get(0).getAmount() == 0) {
                    BeltaRioApplication.component().toast().shortToast("该条码在该库位无库存，请重新扫描");
                    return;
                }
                // The stock amount is saved on the item before the item is passed as the "obj"
                // extra.
                mData.setStorageAmount(list.get(0).getAmount());
                Intent intent = new Intent();
                intent.setClass(mContext, B2BOffConfirmActivity.class);
                intent.putExtra("str", mCode);
                intent.putExtra("obj", mData);
                startActivity(intent);
                break;
            // out order detail result
            case B2BScanPresenter.REQUEST_DETAIL_SUCCESS:
                List<B2BDownShelvesInfo> details = (List<B2BDownShelvesInfo>) message.obj;
                // No items left: on first load a toast warns, but after a take-down the screen
                // closes silently; both cases post 385 and finish.
                if (details == null || details.size() == 0) {

                    if (!offSuccess) BeltaRioApplication.component().toast().shortToast("该出库单无直接下架商品，请核实");
                    //如果没有则直接返回
                    EventBusUtil.sendEvent(new Event<>(385));
                    finish();
                    return;
                }
                //设置数据，更新界面
                mData = details.get(0);
                setDataToView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            // next item to take down
            case 384:
                // The event's data must be a B2BDownShelvesInfo, or this cast throws.
                mData = (B2BDownShelvesInfo) event.getData();
                setDataToView();
                break;
            // reload after a successful take-down
            case 386:
                clearState();
                // The flag is set before the reload, so an empty or failed result closes the
                // screen quietly and refreshes the order list.
                offSuccess = true;
                requestData();
                break;
        }
    }


}
