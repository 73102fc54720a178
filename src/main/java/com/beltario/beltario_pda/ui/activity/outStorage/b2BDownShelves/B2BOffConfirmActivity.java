/*
 * Confirms one take-off of stock. The item comes as a serialized object in the "obj" extra and the
 * code as the "str" extra. setDataToView fills the fields and prefills the quantity with the
 * required amount, or closes at once if the item is missing. The button parses and checks the
 * quantity before asking the presenter to confirm. On success, a toast is shown, event 386 is
 * posted and the screen closes.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves;

import android.os.Message;
import android.text.TextUtils;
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
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.B2BOffConfirmContact;
import com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b.B2BOffConfirmPresenter;
import com.beltario.beltario_pda.widget.menu.TextPopView;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class B2BOffConfirmActivity extends BaseActivity<B2BOffConfirmPresenter> implements B2BOffConfirmContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_quality)
    TextView tvGoodQuality;
    @BindView(R.id.tv_stock_batch)
    TextPopView tvStockBatch;
    @BindView(R.id.tv_stock_off)
    TextView tvStockOff;
    @BindView(R.id.tv_can_amount)
    TextView tvCanAmount;
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.ed_ammount)
    TextView edAmmount;
    /**
     * Item being taken off. If the extra held none, the screen closes before any click can read
     * this field.
     */
    private B2BDownShelvesInfo mData;
    private String mCode;

    @Override
    protected int getResId() {
        return R.layout.activity_b2_boff_confirm;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("下架确认")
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
        mCode = getIntent().getStringExtra("str");
        mData = (B2BDownShelvesInfo) getIntent().getSerializableExtra("obj");
        setDataToView();
    }

    private void setDataToView() {
        if (mData == null){
            BeltaRioApplication.component().toast().shortToast("数据异常，请重试！");
            finish();
            return;
        }
        tvGoodName.setText(mData.getCommodityName());
        tvBarCode.setText(mData.getBarCode());
        tvGoodQuality.setText(mData.getStockTypeName());
        tvStockOff.setText(mData.getScanOffStock());
        // An empty or null default batch shows a fixed fallback label instead of a blank.
        tvStockBatch.setText(TextUtils.isEmpty(mData.getDefaultBatch()) ? "无默认批次" : mData.getDefaultBatch());
        tvStockBatch.setPopInfo(mData.getBatchDetailInfo());
        // Numbers are turned into strings first, because TextView.setText(int) would treat them as
        // a resource id.
        tvCanAmount.setText(mData.getStorageAmount()+"");
        tvNeedAmount.setText(mData.getAmount()+"");
        // The quantity is prefilled with the required amount, so confirming without editing takes
        // off the full need if stock allows it.
        edAmmount.setText(mData.getAmount()+"");
    }

    @Override
    public void onError(String msg) {
        // Unlike the detail screen, errors leave this screen open, so the user can change the
        // quantity and retry.
        super.onError(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        if (msg.what == B2BOffConfirmPresenter.COMFIRM_SUCCESS){
            BeltaRioApplication.component().toast().shortToast("下架成功");
            EventBusUtil.sendEvent(new Event<String>(386));
            finish();
        }
    }

    @OnClick(R.id.btn_transfer_complete)
    public void onViewClicked() {
        int amout;
        try {
            // Empty or non-numeric text such as "3a" throws NumberFormatException and gets the
            // same toast as a bad value.
            amout = Integer.parseInt(edAmmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            BeltaRioApplication.component().toast().shortToast("请输入正确的下架数量");
            return;
        }
        // The quantity may exceed neither the required nor the available amount. With need 10 and
        // storage 6, at most 6 passes. Zero and negative values are rejected as well.
        if (amout <= 0){
            BeltaRioApplication.component().toast().shortToast("请输入正确的下架数量");
            return;
        }
        if (amout > mData.getAmount()){
            BeltaRioApplication.component().toast().shortToast("下架数量不能大于应下架数量");
            return;
        }
        if (amout > mData.getStorageAmount()){
            BeltaRioApplication.component().toast().shortToast("下架数量不能大于可下架数量");
            return;
        }
        // Only a quantity that passed all three checks reaches the presenter. Every other argument
        // comes from mData and the code from the intent.
        mPresenter.B2bComfirmOff(mCode,"",mData.getCommodityID(),mData.getScanOffStock(),mData.getProductBatchID(),mData.getStockType(),amout);
    }
}
