/*
 * Steps the picker through a list of B2BSortBean items one at a time. Each item's details are
 * shown, and a scanned barcode must match the current item before confirm is enabled. Confirming
 * adds the chosen quantity to the item's sorted amount and posts the item as event 553, then moves
 * to the next item or closes after the last one. Which detail rows are shown comes from the
 * B2B_SORT_SETTING preference object. The quantity can be changed in a dialog, and an
 * error-placement notice can be sent through the presenter. Callers launch the screen with
 * start().
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter.B2BSortPresenter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.SystemUtil;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.dialog.GroupCalculateDialog;
import com.beltario.beltario_pda.widget.dialog.SingleSortDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;

public class B2BSortConfirmActivity extends BaseActivity<B2BSortPresenter> implements B2BSortContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.et_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_commodity_amount)
    TextView tvCommodityAmount;
    @BindView(R.id.tv_commodity_code)
    BarCodeText tvCommodityCode;
    @BindView(R.id.ly_content)
    RelativeLayout lyContent;
    @BindView(R.id.tv_commodity_code_type)
    TextView tvCommodityCodeType;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.ll_commodity_name)
    LinearLayout llCommodityName;
    @BindView(R.id.tv_pos_code)
    TextView tvPosCode;
    @BindView(R.id.tv_commodity_specifications)
    TextView tvCommoditySpecifications;
    @BindView(R.id.ll_commodity_specifications)
    LinearLayout llCommoditySpecifications;
    @BindView(R.id.btn_sort_confirm)
    Button btnSortConfirm;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_colour)
    TextView tvColour;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.ll_commodity_code)
    LinearLayout llCommodityCode;
    @BindView(R.id.ll_commodity_amount)
    LinearLayout llCommodityAmount;
    @BindView(R.id.ll_colour)
    LinearLayout llColour;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    /**
     * Loaded once in initEvent; setDataToView also uses it to pick the code and code type to
     * display.
     */
    private B2BSortSettingBean settingBean;
    /**
     * The items are changed in place through setSortAmount, and that changed bean is what the
     * event carries.
     */
    private ArrayList<B2BSortBean> sortBeanList;
    /**
     * Index of the current item; it only increases, by one per confirm.
     */
    private int position = 0;
    /**
     * Quantity the next confirm adds. setDataToView resets it to the item's remaining quantity,
     * and SingleSortDialog can override it.
     */
    private int currentSortAmount;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B分拣确认")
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
        initScanTextTemp(etScanCode);
        // Must run before setDataToView, which calls settingBean.getCode and getCodeType.
        settingBean = BeltaRioApplication.component().sp().getObject("B2B_SORT_SETTING", new B2BSettingAdapter());
        sortBeanList = getIntent().getParcelableArrayListExtra("LIST_KEY");
        // Shows item 0 first; an empty list throws IndexOutOfBoundsException here.
        setDataToView(sortBeanList.get(position));
        llCommodityName.setVisibility(settingBean.isCommodityName() ? View.VISIBLE : View.GONE);
        llCommoditySpecifications.setVisibility(settingBean.isCommoditySpecification() ? View.VISIBLE : View.GONE);
        llStyle.setVisibility(settingBean.isStyle() ? View.VISIBLE : View.GONE);
        llColour.setVisibility(settingBean.isColour() ? View.VISIBLE : View.GONE);
        llSize.setVisibility(settingBean.isSize() ? View.VISIBLE : View.GONE);
    }

    private void setDataToView(final B2BSortBean sortBean) {
        // Remaining quantity = amount − sortAmount. For example, amount 10 with 4 already sorted
        // gives 6, shown as "6/6".
        currentSortAmount = sortBean.getAmount() - sortBean.getSortAmount();
        tvPosCode.setText(sortBean.getPosCode());
        tvCommodityCode.setText(settingBean.getCode(sortBean.getCommodityCodeList(), sortBean.getBarCode()));
        tvCommodityCodeType.setText(settingBean.getCodeType(sortBean.getCommodityCodeList()));
        tvCommodityName.setText(sortBean.getCommodityName());
        tvCommodityAmount.setText(MessageFormat.format("{0}/{1}", currentSortAmount, currentSortAmount));
        tvCommoditySpecifications.setText(sortBean.getCommSpecifications());
        tvStyle.setText(sortBean.getStyle());
        tvColour.setText(sortBean.getColour());
        tvSize.setText(sortBean.getSize());
    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        etScanCode.addHistory(result);
        // Only the current item is checked. A match enables confirm; a mismatch alerts but does
        // not disable a button that an earlier match enabled.
        if (sortBeanList.get(position).matchBarCode(result)) {
            successVoice();
            btnSortConfirm.setEnabled(true);
        } else {
            scanErrorVoice();
            onInfoAlert("条码扫描验证错误！");
        }
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // error notice submitted
            case B2BSortPresenter.REQUEST_NOTICE_SUCCESS:
                // Only the notice result is handled here; other message codes are ignored.
                onSuccessAlert("异常记录成功！");
                break;
        }
    }

    @Override
    public void onError(String message) {
        // Errors use the toast error style, while the review screens use shortToast.
        BeltaRioApplication.component().toast().error(message);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_sort_confirm;
    }

    @OnClick({R.id.btn_error_mark, R.id.btn_sort_confirm, R.id.btn_calculate, R.id.tv_commodity_amount})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are dropped, so a fast double tap
        // cannot confirm twice.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_error_mark:
                // The member ID is read on click and captured by the lambda, which sends it with
                // the current item's commodity ID and position code.
                final String loginID = BeltaRioApplication.component().sp().getString("MEMBER_ID");
                new AlertInfoDialog.Builder(this)
                        .setContent("是否提交商品错放异常？")
                        .setAlertClickListener(() -> mPresenter.warnNotice(loginID, NoticeEnum.ERROR,
                                sortBeanList.get(position).getCommodityID(), sortBeanList.get(position).getPosCode(),
                                true))
                        .show();
                break;
            case R.id.btn_sort_confirm:
                // Adds the chosen quantity to the stored amount; with 4 sorted and
                // currentSortAmount 6, sortAmount becomes 10. Event 553 is sent with this updated
                // bean.
                sortBeanList.get(position).setSortAmount(sortBeanList.get(position).getSortAmount() + currentSortAmount);
                EventBusUtil.sendEvent(new Event<>(553, sortBeanList.get(position)));
                // When more items remain, the index advances and confirm is disabled, so the new
                // item needs its own matching scan. setDataToView then resets currentSortAmount to
                // that item's remaining quantity.
                if (position < sortBeanList.size() - 1) { // 没到最后一个商品
                    onSuccessAlert("分拣确认成功！继续该库位下一商品分拣");
                    position++;
                    btnSortConfirm.setEnabled(false);
                    setDataToView(sortBeanList.get(position));
                } else {
                    onSuccessAlert("分拣确认成功！");
                    finish();
                }
                break;
            case R.id.btn_calculate:
                // The calculator dialog receives the remaining quantity and does not change
                // currentSortAmount.
                int amount = sortBeanList.get(position).getAmount() - sortBeanList.get(position).getSortAmount();
                new GroupCalculateDialog(this, amount).show();
                break;
            case R.id.tv_commodity_amount:
                // The dialog's confirmed amount replaces currentSortAmount and is shown against
                // the remaining quantity. For example, choosing 3 of 6 shows "3/6", and the next
                // confirm adds 3.
                final int needAmount = sortBeanList.get(position).getAmount() - sortBeanList.get(position).getSortAmount();
                new SingleSortDialog(this, needAmount, new SingleSortDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(int amount) {
                        currentSortAmount = amount;
                        tvCommodityAmount.setText(MessageFormat.format("{0}/{1}", currentSortAmount, needAmount));
                    }
                }).show();
                break;
        }
    }

    /**
     * The list travels under LIST_KEY and initEvent reads it back with
     * getParcelableArrayListExtra, which compiles only because B2BSortBean is Parcelable.
     */
    public static void start(Activity context, ArrayList<B2BSortBean> list) {
        Intent intent = new Intent(context, B2BSortConfirmActivity.class);
        intent.putExtra("LIST_KEY", list);
        context.startActivity(intent);
    }
}
