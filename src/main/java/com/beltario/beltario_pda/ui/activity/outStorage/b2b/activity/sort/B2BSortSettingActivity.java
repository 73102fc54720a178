/*
 * Edits the B2B sorting display options: which one of three code types is shown (bar code,
 * commodity code, sub code) and which of five item fields are switched on. initEvent reads the
 * stored B2BSortSettingBean under the key "B2B_SORT_SETTING" from the app's sp() store with a
 * B2BSettingAdapter, copies it into the radio buttons and switches, and every later radio or
 * switch change updates that bean in memory. Only the save button writes the bean back under the
 * same key and closes the screen, so leaving any other way leaves the stored setting as it was.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortSettingBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class B2BSortSettingActivity extends BaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.rb_bar_code)
    RadioButton rbBarCode;
    @BindView(R.id.rb_commodity_code)
    RadioButton rbCommodityCode;
    @BindView(R.id.rb_sub_code)
    RadioButton rbSubCode;
    @BindView(R.id.rg_code_type)
    RadioGroup rgCodeType;
    @BindView(R.id.sw_commodity_name)
    SwitchCompat swCommodityName;
    @BindView(R.id.sw_commodity_specification)
    SwitchCompat swCommoditySpecification;
    @BindView(R.id.sw_style)
    SwitchCompat swStyle;
    @BindView(R.id.sw_colour)
    SwitchCompat swColour;
    @BindView(R.id.sw_size)
    SwitchCompat swSize;

    /**
     * Setting object loaded in initEvent, changed by every listener and persisted by
     * onViewClicked; it is used without a null check, so the key must already hold a value, which
     * B2BSortStartActivity stores before its toolbar can open this screen.
     */
    private B2BSortSettingBean settingBean;

    @Override
    protected int getResId() {
        return R.layout.activity_b2b_sort_setting;
    }

    /**
     * Nothing is injected because this screen talks only to the sp() store, not to a presenter.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("B2B分拣显示设置")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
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
        settingBean = BeltaRioApplication.component().sp().getObject("B2B_SORT_SETTING",
                new B2BSettingAdapter());

        // Checked states are restored before the radio-group listener is attached below, so this
        // restore does not pass through the listener that rewrites the three code flags.
        rbBarCode.setChecked(settingBean.isBarCode());
        rbCommodityCode.setChecked(settingBean.isCommodityCode());
        rbSubCode.setChecked(settingBean.isSubCode());
        swCommodityName.setChecked(settingBean.isCommodityName());
        swCommoditySpecification.setChecked(settingBean.isCommoditySpecification());
        swStyle.setChecked(settingBean.isStyle());
        swColour.setChecked(settingBean.isColour());
        swSize.setChecked(settingBean.isSize());

        // Keeps the three code flags mutually exclusive: for example, checking rb_commodity_code
        // sets barCode false, commodityCode true and subCode false, whatever they held before; an
        // unknown id leaves all three unchanged.
        rgCodeType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_bar_code:
                    settingBean.setBarCode(true);
                    settingBean.setCommodityCode(false);
                    settingBean.setSubCode(false);
                    break;
                case R.id.rb_commodity_code:
                    settingBean.setBarCode(false);
                    settingBean.setCommodityCode(true);
                    settingBean.setSubCode(false);
                    break;
                case R.id.rb_sub_code:
                    settingBean.setBarCode(false);
                    settingBean.setCommodityCode(false);
                    settingBean.setSubCode(true);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(String errorMsg) {
        BeltaRioApplication.component().toast().error(errorMsg);
    }

    @OnCheckedChanged({R.id.sw_commodity_name, R.id.sw_commodity_specification, R.id.sw_style, R.id.sw_colour,
            R.id.sw_size})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies the switch state straight into the matching bean field; for example, turning
        // sw_colour off sets colour to false and leaves the other four fields untouched.
        switch (buttonView.getId()) {
            case R.id.sw_commodity_name:
                settingBean.setCommodityName(isChecked);
                break;
            case R.id.sw_commodity_specification:
                settingBean.setCommoditySpecification(isChecked);
                break;
            case R.id.sw_style:
                settingBean.setStyle(isChecked);
                break;
            case R.id.sw_colour:
                settingBean.setColour(isChecked);
                break;
            case R.id.sw_size:
                settingBean.setSize(isChecked);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_save_setting)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_setting:
                // Saves with the same key and adapter used for loading, so this screen and
                // B2BSortStartActivity read back the same stored form; finish() then returns the
                // user to the screen that opened this one.
                BeltaRioApplication.component().sp().setObject("B2B_SORT_SETTING", settingBean,
                        new B2BSettingAdapter());
                onSuccessAlert("设置保存成功！");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The launcher takes an Activity, so the plain startActivity call needs no new-task flag.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, B2BSortSettingActivity.class);
        context.startActivity(starter);
    }
}
