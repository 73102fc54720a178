/*
 * Lets the operator enter how many units of one scanned item go onto a shelf, and submits that
 * count. initEvent reads the stock, in-code, scan code, batch ID and UpShelveGoods record from the
 * intent and fills the display. Each edit of box standard, box count or loose units recomputes
 * mSum and shows it. The confirm button checks the input and calls presenter.upShelve. When the
 * presenter reports success, the local record's count goes up by mSum and is saved through
 * updateUpShelve. After that save, the screen toasts, closes and sends event 296.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.PutOnEditCountContact;
import com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf.PutOnEditCountPresenter;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

/**
 *  上架：编辑数量
 */
public class PutOnEditCountActivity extends BaseActivity<PutOnEditCountPresenter>
        implements TextWatcher, PutOnEditCountContact.View {

    @BindView(R.id.id_toolbar) Toolbar idToolbar;
    @BindView(R.id.tv_code) TextView tvCode;
    @BindView(R.id.tv_good_name) TextView tvGoodName;
    @BindView(R.id.tv_sum) TextView tvSum;
    @BindView(R.id.tv_current_stock) TextView tvCurrentStock;
    @BindView(R.id.ed_spec) EditText edSpec;
    @BindView(R.id.ed_box_ammount) EditText edBoxAmmount;
    @BindView(R.id.ed_oddment) EditText edOddment;
    @BindView(R.id.tv_ammount) TextView tvAmmount;
    @BindView(R.id.tv_scan_code) TextView tvScanCode;
    @BindView(R.id.tv_code_key) TextView tvCodeKey;

    /**
     * Shown as the current stock and passed to upShelve as the target location.
     */
    private String mStock;
    private int mInId;
    private String mScanCode;
    private long mBatchId;
    /**
     * Recomputed on every edit; this value is both submitted and later added to the record's
     * current count.
     */
    private int mSum;
    private UpShelveGoods mData;

    /**
     * Intent keys shared with other screens; PutOnScanCodeActivity uses SCAN_CODE_KEY for the
     * scanned text.
     */
    public static final String SCAN_CODE_KEY = "scan_code_key";
    public static final String STOCK_KEY = "stock_key";
    public static final String DATA_KEY = "data_key";

    @Override
    protected int getResId() {
        return R.layout.activity_put_on_edit_count;
    }

    @Override
    protected void initEvent() {

        mStock = getIntent().getStringExtra(STOCK_KEY);
        mInId = getIntent().getIntExtra(PutOnScanCodeActivity.IN_CODE_KEY, 0);
        mScanCode = getIntent().getStringExtra(SCAN_CODE_KEY);
        // Falls back to 0L when no batch ID was passed.
        mBatchId = getIntent().getLongExtra("batch_id_key", 0L);
        mData = getIntent().getParcelableExtra(DATA_KEY);
        // showInfo runs before the watchers are attached, so a prefilled box standard does not
        // trigger a sum; mSum stays 0 until the user edits a field.
        showInfo();
        edSpec.addTextChangedListener(this);
        edBoxAmmount.addTextChangedListener(this);
        edOddment.addTextChangedListener(this);
        // Focus starts on the loose-unit field.
        edOddment.setFocusable(true);
        edOddment.setFocusableInTouchMode(true);
        edOddment.requestFocus();
    }

    private void showInfo() {
        if (null == mData) return;
        tvScanCode.setText(mScanCode);
        // A code type of 1 labels the code as a barcode ("条码："); any other value labels it as a
        // code ("编码：").
        tvCodeKey.setText((mData.getDefaultCodeType() == 1) ? "条码：" : "编码：");
        tvCode.setText(mData.getDefaultCode());
        // Shows current over required, e.g. 3 of 10 gives "3/10"; MessageFormat formats the
        // numbers, so large counts may get grouping separators.
        tvSum.setText(MessageFormat.format("{0}/{1}", mData.getCurrentCount(), mData.getNeeedToUpShelf()));
        tvCurrentStock.setText(mStock);
        tvGoodName.setText(mData.getCommodityName());
        // A box standard of 0 leaves the spec field empty for the user to fill.
        if (mData.getDefaultBoxStand() != 0)
            edSpec.setText(mData.getDefaultBoxStand()+"");
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // shelving accepted: add the entered quantity to the local record
            case PutOnEditCountPresenter.UP_SHELVE_SUCCESS:
                // The local count is raised only after the server accepts the shelving, and then
                // it is saved locally.
                mData.setCurrentCount(mData.getCurrentCount() + mSum);
                mPresenter.updateUpShelve(mData);
                break;
            // local record updated: close and notify with event code 296
            case PutOnEditCountPresenter.UPDATE_UP_SHELVE_SUCCESS:
                BeltaRioApplication.component().toast().shortToast("上架成功");
                // The page closes before event 296 is sent.
                this.finish();
                EventBusUtil.sendEvent(new Event<>(296));
                break;
        }
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setLeft(false)
                .setTitle("确认上架")
                .setStatuBar(R.color.color_main).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

        }).bind();
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    @OnClick(R.id.btn_transfer_complete)
    public void onViewClicked() {
        // Repeated taps within the double-click window are ignored.
        if(SystemUtil.isDoubleClick())
            return;
        // The missing-field checks run only when the total is empty or zero; they report whether
        // both spec and box count are missing, or which one of them is.
        if (TextUtils.isEmpty(tvAmmount.getText().toString()) || TranslateUtils.strToInt(tvAmmount.getText().toString().trim()) == 0) {
            if (TextUtils.isEmpty(edSpec.getText().toString().trim()) && TextUtils.isEmpty(edBoxAmmount.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请输入上架数");
                return;
            } else if (!TextUtils.isEmpty(edSpec.getText().toString().trim()) && TextUtils.isEmpty(edBoxAmmount.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请输入箱数");
                return;
            } else if (TextUtils.isEmpty(edSpec.getText().toString().trim()) && !TextUtils.isEmpty(edBoxAmmount.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("请输入箱规");
                return;
            }
        }

        // Rejects more than the remaining quantity, e.g. needed 10 with 3 already shelved: 8 is
        // refused and 7 is allowed.
        if (mSum > (mData.getNeeedToUpShelf() - mData.getCurrentCount())) {
            BeltaRioApplication.component().toast().shortToast("总数大于应上架总数");
            return;
        }

        // Submits mSum as the watchers last computed it; the total is not re-read from tvAmmount.
        mPresenter.upShelve(mInId, mData.getCommodityID(), mSum, mBatchId, mData.getStockType(), mStock);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // s is only the field just edited; non-numeric text raises an alert and leaves mSum and
        // the shown total unchanged.
        if (!SystemUtil.isInteger(s.toString())) {
            onInfoAlert("请输入数字");
            return;
        }
        // Total = box standard × box count + loose units, e.g. 12 × 3 + 5 = 41.
        mSum = TranslateUtils.strToInt(edSpec.getText().toString().trim()) * TranslateUtils.strToInt(edBoxAmmount.getText().toString().trim())
                + TranslateUtils.strToInt(edOddment.getText().toString().trim());

        tvAmmount.setText(String.valueOf(mSum));
    }
}
