/*
 * Shows one stock record picked for moving off its position and submits the quantity to take down.
 * initEvent fills the screen from the TransferOffBean passed as "obj". The complete button checks
 * the entered amount against the record's available amount before calling the presenter. A
 * COMMIT_SUCCESS reply closes this screen and posts event 337, which makes
 * TransferOffScanCodeActivity close itself too. mData is set once in initEvent and read again when
 * the button is pressed.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.TransferOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOffConfirmContact;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common.TransferOffConfirmPresenter;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

/**
 * 移库确认下架
 */
public class TransferOffConfirmActivity extends BaseActivity<TransferOffConfirmPresenter>
        implements TransferOffConfirmContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_stock_off)
    TextView tvStockOff;
    @BindView(R.id.tv_stock_batch)
    TextPopView tvStockBatch;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.ed_ammount)
    EditText tvAmmount;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.line_batch)
    View lineBatch;
    /**
     * The record being taken down. It stays null if the intent carried no "obj", and then
     * initEvent leaves the views unfilled.
     */
    private TransferOffBean mData;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_off_confirm;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).
                setTitle("移库下架").setLeft(false).setStatuBar(R.color.color_main).
                setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        mData = getIntent().getParcelableExtra("obj");
        if (mData == null) return;
        tvBarCode.setText(mData.getBarCode());
        tvGoodName.setText(mData.getCommodityName());
        // The amount is turned into a String first so MessageFormat applies no number grouping.
        // With 1234 and a type name T, the text reads "1234（T）", not "1,234（T）".
        tvQuality.setText(MessageFormat.format("{0}（{1}）", mData.getOperaAmount() + "",
                mData.getStockTypeName()));
        // With no default batch, the batch row and its divider are hidden. Otherwise the picker
        // gets the batch details and shows the default batch.
        if (TextUtils.isEmpty(mData.getDefaultBatch())) {
            llBatch.setVisibility(View.GONE);
            lineBatch.setVisibility(View.GONE);
        } else {
            llBatch.setVisibility(View.VISIBLE);
            lineBatch.setVisibility(View.VISIBLE);
            tvStockBatch.setPopInfo(mData.getBatchDetailInfo());
            tvStockBatch.setText(mData.getDefaultBatch());
        }
        tvStockOff.setText(mData.getOriginPos());
    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    public void onSuccess(Message message) {
        // Any other what code is ignored.
        if (message.what == TransferOffConfirmPresenter.COMMIT_SUCCESS) {
            BeltaRioApplication.component().toast().shortToast("下架成功");
            finish();
            // Code 337 is the event TransferOffScanCodeActivity listens for, so the scan screen
            // behind this one finishes too. finish only schedules the close, so the event is still
            // sent.
            EventBusUtil.sendEvent(new Event<>(337));
        }
    }

    @OnClick(R.id.btn_transfer_complete)
    public void onViewClicked() {
        // Ignores a press that SystemUtil.isDoubleClick flags, so one tap does not submit twice.
        if (SystemUtil.isDoubleClick()) return;
        String num = tvAmmount.getText().toString().trim();
        // Anything strToInt reads as 0 or less is refused, which includes an entered 0.
        if (TranslateUtils.strToInt(num) <= 0) {
            BeltaRioApplication.component().toast().shortToast("请输入大于0数字");
            return;
        }
        // With an available amount of 5, an entry of 7 is refused here, while 3 goes on to be
        // submitted.
        if (Integer.parseInt(num) > mData.getOperaAmount()) {
            BeltaRioApplication.component().toast().shortToast("数量不能大于可下架数量");
            return;
        }
        // Sends the member, commodity, batch ID, stock type and origin position from the passed
        // record, together with the checked amount.
        mPresenter.commitTransferOff(mData.getMemberId(), mData.getCommodityID(),
                Integer.parseInt(num), mData.getProductBatchID(), mData.getStockType(),
                mData.getOriginPos());
    }

}
