/*
 * Shows and edits the sorting-pad display settings. initEvent reads a SingleSettingBean stored
 * under the key SORT_PAD_SETTING, or starts a fresh one. It copies the bean's values into the
 * radio buttons, switches and row/column fields, and only then attaches the radio-group listeners.
 * Those listeners and onCheckedChanged change only the in-memory bean. The bean is written back
 * only when the save button passes the column and row range checks, after which the screen closes;
 * leaving by the toolbar back action drops the edits.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.pad;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SettingAdapter;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleSettingBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter.SingleSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.NumberUtils;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 功能描述：页面设置
 */
public class SettingActivity extends BaseActivity<SingleSortPresenter> implements SingleSortContact.View, CustomAdapt {
    /**
     * These fields are filled by SettingActivity_ViewBinding from the layout given by getResId,
     * and unbind sets them back to null.
     */
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.rg_code_type)
    RadioGroup rgCodeType;
    @BindView(R.id.sw_commodity_name)
    Switch swCommodityName;
    @BindView(R.id.rg_sort_type)
    RadioGroup rgSortType;
    @BindView(R.id.rb_quick_type)
    RadioButton rbQuickType;
    @BindView(R.id.rb_common_type)
    RadioButton rbCommonType;
    @BindView(R.id.rb_bar_code)
    RadioButton rbBarCode;
    @BindView(R.id.rb_commodity_code)
    RadioButton rbCommodityCode;
    @BindView(R.id.rb_sub_code)
    RadioButton rbSubCode;
    @BindView(R.id.rb_all_box)
    RadioButton rbAllBox;
    @BindView(R.id.rb_need_box)
    RadioButton rbNeedBox;
    @BindView(R.id.rg_show_box)
    RadioGroup rgShowBox;
    @BindView(R.id.et_row_count)
    EditText etRowCount;
    @BindView(R.id.et_column_count)
    EditText etColumnCount;
    @BindView(R.id.sw_show_speech)
    Switch swShowSpeech;
    @BindView(R.id.sw_bind_box)
    Switch swBindBox;
    /**
     * Working copy of the settings: every listener writes to it, and only onViewClicked persists
     * it.
     */
    private SingleSettingBean settingBean;

    @Override
    protected int getResId() {
        return R.layout.activity_out_pad_setting;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("页面显示设置")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // Finishing here skips the save path, so changes held in settingBean are
                        // not stored.
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Saving uses the same key and SettingAdapter, so load and save must be changed together.
        settingBean = BeltaRioApplication.component().sp().getObject("SORT_PAD_SETTING", new SettingAdapter());
        if (settingBean == null) {
            // When nothing is stored, the screen starts from the bean's default values.
            settingBean = new SingleSettingBean();
        }
        // Sort type and box display are each one boolean shown as two radio buttons, so one button
        // gets the value and the other its negation.
        rbQuickType.setChecked(settingBean.isSortType());
        rbCommonType.setChecked(!settingBean.isSortType());
        // Code type is kept as three separate flags; if more than one is true, the RadioGroup ends
        // with the last one checked here selected, while the bean still holds all of them.
        rbBarCode.setChecked(settingBean.isBarCode());
        rbCommodityCode.setChecked(settingBean.isCommodityCode());
        rbSubCode.setChecked(settingBean.isSubCode());
        // If the switch listeners are already attached, these setChecked calls reach
        // onCheckedChanged, which only writes back the same value because settingBean is already
        // set.
        swCommodityName.setChecked(settingBean.isCommodityName());
        rbAllBox.setChecked(settingBean.isShowAllBox());
        rbNeedBox.setChecked(!settingBean.isShowAllBox());
        etRowCount.setText(MessageFormat.format("{0}", settingBean.getRow()));
        etColumnCount.setText(MessageFormat.format("{0}", settingBean.getColumn()));
        swShowSpeech.setChecked(settingBean.isShowSpeech());
        swBindBox.setChecked(settingBean.isBindBox());
        // The group listeners are added after the initial setChecked calls, so loading the stored
        // state does not run them.
        rgSortType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_common_type:
                    settingBean.setSortType(false);
                    break;
                case R.id.rb_quick_type:
                    settingBean.setSortType(true);
                    break;
            }
        });
        // Each case sets all three code flags so that only one stays true; for example, picking
        // rb_commodity_code gives barCode false, commodityCode true and subCode false.
        rgCodeType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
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
            }
        });
        rgShowBox.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_all_box:
                    settingBean.setShowAllBox(true);
                    break;
                case R.id.rb_need_box:
                    settingBean.setShowAllBox(false);
                    break;
            }
        });
    }

    @Override
    protected void setupComponent() {
        // Injects this activity's dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String errMsg) {
        BeltaRioApplication.component().toast().error(errMsg);
    }

    @Override
    public void onSuccess(Message data) {

    }

    @OnCheckedChanged({R.id.sw_commodity_name, R.id.sw_show_speech, R.id.sw_bind_box})
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.sw_commodity_name:
                settingBean.setCommodityName(isChecked);
                break;
            case R.id.sw_show_speech:
                settingBean.setShowSpeech(isChecked);
                break;
            case R.id.sw_bind_box:
                settingBean.setBindBox(isChecked);
                break;
        }
    }

    @OnClick(R.id.btn_save_setting)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_setting:
                // Column is checked and stored before row. So for column 3 and row 12, the bean
                // keeps column 3 but nothing is saved. Whatever getIntegerValue yields for blank
                // or non-numeric text must fall in range to pass.
                int column = NumberUtils.getIntegerValue(etColumnCount.getText().toString());
                if (column < 1 || column > 5) {
                    onInfoAlert("分拨车列数范围1-5！");
                    return;
                }
                settingBean.setColumn(column);
                int row = NumberUtils.getIntegerValue(etRowCount.getText().toString());
                if (row < 1 || row > 9) {
                    onInfoAlert("分拨车行数范围1-9！");
                    return;
                }
                settingBean.setRow(row);
                // Persists the whole bean, including every radio and switch change made since
                // initEvent.
                BeltaRioApplication.component().sp().setObject("SORT_PAD_SETTING", settingBean, new SettingAdapter());
                onSuccessAlert("设置保存成功！");
                finish();
                break;
        }
    }

    /**
     * Opens this screen from the given activity without extras or a result request.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    //px宽高自动
    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth is false, AutoSize scales the layout so that the screen height
        // counts as 640 dp.
        return 640;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Makes height, not width, the side AutoSize adapts to.
        return false;
    }
}
