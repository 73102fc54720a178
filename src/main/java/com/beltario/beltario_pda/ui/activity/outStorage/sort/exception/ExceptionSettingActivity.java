/*
 * Lets the user edit display options for exception sorting and stores them under the
 * "EXCEPTION_SORT_SETTING" key. initEvent loads the stored settings object, copies each value into
 * the switches, radio buttons and row and column fields, and then attaches the radio-group
 * listeners. The three switches reach onCheckedChanged through the binding class. Every edit
 * changes only the in-memory settingBean, and nothing is written until the save button passes both
 * range checks, after which the page closes.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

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

/**
 * 异常分拣页面显示设置
 */
public class ExceptionSettingActivity extends BaseActivity<SingleSortPresenter> implements SingleSortContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.sw_commodity_name)
    Switch swCommodityName;
    @BindView(R.id.sw_scan_pos)
    Switch swScanPos;
    @BindView(R.id.sw_show_speech)
    Switch swShowSpeech;
    @BindView(R.id.rb_bar_code)
    RadioButton rbBarCode;
    @BindView(R.id.rb_commodity_code)
    RadioButton rbCommodityCode;
    @BindView(R.id.rb_sub_code)
    RadioButton rbSubCode;
    @BindView(R.id.rg_code_type)
    RadioGroup rgCodeType;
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

    /**
     * Working copy of the settings; initEvent loads it and every listener changes it, and each
     * listener dereferences it directly.
     */
    private SingleSettingBean settingBean;

    @Override
    protected int getResId() {
        return R.layout.activity_sort_exception_setting;
    }

    /**
     * Left empty; this page calls no presenter method.
     */
    @Override
    protected void setupComponent() {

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
                        // The back arrow only closes the page, so unsaved edits are discarded.
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        //获取相关配置
        settingBean = BeltaRioApplication.component().sp().getObject("EXCEPTION_SORT_SETTING", new SettingAdapter());
        // The radio buttons and fields are filled before the group listeners are registered below,
        // so restoring them does not run those listeners.
        rbBarCode.setChecked(settingBean.isBarCode());
        rbCommodityCode.setChecked(settingBean.isCommodityCode());
        rbSubCode.setChecked(settingBean.isSubCode());
        swCommodityName.setChecked(settingBean.isCommodityName());
        rbAllBox.setChecked(settingBean.isShowAllBox());
        // The two box options always show opposite states, both taken from the single showAllBox
        // flag.
        rbNeedBox.setChecked(!settingBean.isShowAllBox());
        etRowCount.setText(MessageFormat.format("{0}", settingBean.getRow()));
        // Puts the cursor at the end of the row text so typing appends to it.
        etRowCount.setSelection(etRowCount.getText().length());
        etColumnCount.setText(MessageFormat.format("{0}", settingBean.getColumn()));
        swScanPos.setChecked(settingBean.isScanPos());
        swShowSpeech.setChecked(settingBean.isShowSpeech());
        // The code-type choice is kept as three booleans. Each case sets exactly one of them true
        // so they stay mutually exclusive; choosing the commodity code button, for example, leaves
        // barCode and subCode false.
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
            }
        });
        // One flag covers both box options: the all-boxes button sets it true and the other button
        // sets it false.
        rgShowBox.setOnCheckedChangeListener((group, checkedId) -> {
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

    @OnCheckedChanged({R.id.sw_commodity_name, R.id.sw_scan_pos, R.id.sw_show_speech})
    public void onCheckedChanged(CompoundButton view, boolean ischeck) {
        // One handler serves all three switches; it tells them apart by view id and stores the new
        // checked state.
        switch (view.getId()) {
            case R.id.sw_commodity_name:
                settingBean.setCommodityName(ischeck);
                break;
            case R.id.sw_scan_pos:
                settingBean.setScanPos(ischeck);
                break;
            case R.id.sw_show_speech:
                settingBean.setShowSpeech(ischeck);
                break;
        }
    }

    @OnClick(R.id.btn_save_setting)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_save_setting) {
            // The value typed in the column field must be 1 to 5 and is stored as the column
            // count. Entering 6 shows an alert and returns without saving anything.
            int row = NumberUtils.getIntegerValue(etColumnCount.getText().toString());
            if (row < 1 || row > 5) {
                onInfoAlert("分拨车列数范围1-5！");
                return;
            } else {
                settingBean.setColumn(row);
            }

            // The row field must hold 1 to 9 and is stored as the row count. If this check fails
            // after the column has been set, only the in-memory bean has changed and nothing is
            // persisted.
            int column = NumberUtils.getIntegerValue(etRowCount.getText().toString());
            if (column < 1 || column > 9) {
                onInfoAlert("分拨车行数范围1-9！");
                return;
            } else {
                settingBean.setRow(column);
            }

            // Writes the whole bean under the same key that initEvent reads and that the group
            // sort start page also writes.
            BeltaRioApplication.component().sp().setObject("EXCEPTION_SORT_SETTING", settingBean, new SettingAdapter());
            onSuccessAlert("设置保存成功！");
            finish();
        }

    }

    /**
     * Presenter errors are shown as an error toast.
     */
    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().error(message);
    }

    @Override
    public void onSuccess(Message msg) {

    }

    /**
     * The group exception start page opens this from its right toolbar button.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ExceptionSettingActivity.class));
    }
}
