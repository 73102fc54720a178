/*
 * Lets the user choose which of seven detail rows the inventory scan list shows. initEvent loads
 * the saved CargoInventSettingBean and ticks one checkbox per flag. Tapping a row toggles its
 * checkbox, but nothing is stored until confirm. Confirm copies all seven boxes into the bean,
 * saves it under the key the scan screen reads, posts event 562 so that screen reloads, then
 * closes. Leaving with the back arrow drops any toggles.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.CargoInventSettingBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * @introduction  货物清点显示设置页面
 */
public class CargoInventSettingActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.cb_commodity_name)
    CheckBox cbCommodityName;
    @BindView(R.id.cb_commodity_code)
    CheckBox cbCommodityCode;
    @BindView(R.id.cb_specification)
    CheckBox cbSpecification;
    @BindView(R.id.cb_style)
    CheckBox cbStyle;
    @BindView(R.id.cb_colour)
    CheckBox cbColour;
    @BindView(R.id.cb_size)
    CheckBox cbSize;
    @BindView(R.id.cb_stock_type)
    CheckBox cbStockType;
    /**
     * One bean shared by loading and saving, so flags this screen does not show would be saved
     * back unchanged.
     */
    private CargoInventSettingBean settingBean;

    @Override
    protected int getResId() {
        return R.layout.activity_cargo_inventory_setting;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("货物清点显示设置")
                .setLeft(false).setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Uses the same key and adapter as the scan screen, which opens this page and stores a
        // default bean there first when none exists.
        settingBean = BeltaRioApplication.component().sp().getObject("CARGO_INVENTORY_SETTING", new CargoInventSettingAdapter());
        cbCommodityName.setChecked(settingBean.isCommodityName());
        cbCommodityCode.setChecked(settingBean.isCommodityCode());
        cbSpecification.setChecked(settingBean.isCommoditySpecification());
        cbStyle.setChecked(settingBean.isStyle());
        cbColour.setChecked(settingBean.isColour());
        cbSize.setChecked(settingBean.isSize());
        cbStockType.setChecked(settingBean.isStockType());
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void onError(String errorMsg) {
        BeltaRioApplication.component().toast().error(errorMsg);
    }

    @OnClick({R.id.btn_confirm, R.id.ll_commodity_name, R.id.ll_commodity_code, R.id.ll_specification, R.id.ll_style, R.id.ll_colour, R.id.ll_size, R.id.ll_stock_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // All seven flags are copied before setObject, so the stored bean reflects every
                // box at the moment of confirm.
                settingBean.setCommodityName(cbCommodityName.isChecked());
                settingBean.setCommodityCode(cbCommodityCode.isChecked());
                settingBean.setCommoditySpecification(cbSpecification.isChecked());
                settingBean.setStyle(cbStyle.isChecked());
                settingBean.setColour(cbColour.isChecked());
                settingBean.setSize(cbSize.isChecked());
                settingBean.setStockType(cbStockType.isChecked());
                BeltaRioApplication.component().sp().setObject("CARGO_INVENTORY_SETTING", settingBean, new CargoInventSettingAdapter());
                // Sent only after saving, because the scan screen answers event 562 by reading the
                // bean back from preferences.
                EventBusUtil.sendEvent(new Event(562));
                onSuccessAlert("设置保存成功！");
                finish();
                break;
            case R.id.ll_commodity_name:
                // Toggles the box only; the change reaches preferences only through the confirm
                // button.
                cbCommodityName.setChecked(!cbCommodityName.isChecked());
                break;
            case R.id.ll_commodity_code:
                cbCommodityCode.setChecked(!cbCommodityCode.isChecked());
                break;
            case R.id.ll_specification:
                cbSpecification.setChecked(!cbSpecification.isChecked());
                break;
            case R.id.ll_style:
                cbStyle.setChecked(!cbStyle.isChecked());
                break;
            case R.id.ll_colour:
                cbColour.setChecked(!cbColour.isChecked());
                break;
            case R.id.ll_size:
                cbSize.setChecked(!cbSize.isChecked());
                break;
            case R.id.ll_stock_type:
                cbStockType.setChecked(!cbStockType.isChecked());
                break;
        }
    }

    public static void start(Activity activity){
        // Takes no extras, since initEvent reads everything from preferences.
        activity.startActivity(new Intent(activity,CargoInventSettingActivity.class));
    }
}
