/*
 * Settings screen for single-item sorting. initEvent loads a SingleSettingBean from the preference
 * store under "SINGLE_SORT_SETTING" and copies its values into radio buttons, switches and the row
 * and column fields. The radio-group listeners and onCheckedChanged then write every change into
 * that in-memory bean. Nothing is stored until the save button runs onViewClicked. That method
 * checks the column range 1-5 and the row range 1-9, and requires at least one of the
 * receive-order or scan-order switches to be on. It then writes the bean back under the same key
 * and closes; leaving through the toolbar discards edits.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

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
 * 单品分拨配置页面
 */
public class SingleSettingActivity
        extends BaseActivity<SingleSortPresenter>
        implements SingleSortContact.View{

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.rg_code_type)
    RadioGroup rgCodeType;
    @BindView(R.id.rb_bar_code)
    RadioButton rbBarCode;
    @BindView(R.id.rb_commodity_code)
    RadioButton rbCommodityCode;
    @BindView(R.id.rb_sub_code)
    RadioButton rbSubCode;
    @BindView(R.id.rg_sort_type)
    RadioGroup rgSortType;
    @BindView(R.id.rb_common_type)
    RadioButton rbCommonType;
    @BindView(R.id.rb_quick_type)
    RadioButton rbQuickType;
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
    @BindView(R.id.sw_commodity_name)
    Switch swCommodityName;
    @BindView(R.id.sw_bind_box)
    Switch swBindBox;
    @BindView(R.id.sw_receive_order)
    Switch swReceiveOrder;
    @BindView(R.id.sw_scan_order)
    Switch swScanOrder;
    @BindView(R.id.sw_scan_pos)
    Switch swScanPos;
    @BindView(R.id.sw_show_speech)
    Switch swShowSpeech;

    /**
     * Working copy of the settings, filled in initEvent and changed by every listener; it is only
     * persisted on a successful save.
     */
    private SingleSettingBean settingBean;

    @Override
    protected int getResId() {
        return R.layout.activity_out_single_setting;
    }

    @Override
    protected void initToolBar() {
        // The left toolbar action just finishes, so unsaved changes in settingBean are dropped.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("页面显示设置")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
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
        // The same key and SettingAdapter are used when saving, so the read and the write stay
        // compatible.
        settingBean = BeltaRioApplication
                .component()
                .sp()
                .getObject("SINGLE_SORT_SETTING", new SettingAdapter());

        // 分拨类型
        rbQuickType.setChecked(settingBean.isSortType());
        // Sort type is one boolean, so exactly one of the two radios is set from it.
        rbCommonType.setChecked(!settingBean.isSortType());
        // 扫描编码类型
        rbBarCode.setChecked(settingBean.isBarCode());
        rbCommodityCode.setChecked(settingBean.isCommodityCode());
        rbSubCode.setChecked(settingBean.isSubCode());
        swCommodityName.setChecked(settingBean.isCommodityName());

        // 是否显示其他框
        rbAllBox.setChecked(settingBean.isShowAllBox());
        // The show-box choice is a single flag, so the two radios mirror it.
        rbNeedBox.setChecked(!settingBean.isShowAllBox());

        // 分拨车行数/列数
        etRowCount.setText(MessageFormat.format("{0}",settingBean.getRow()));
        etColumnCount.setText(MessageFormat.format("{0}",settingBean.getColumn()));

        // 是否自动扫描Pos
        swScanPos.setChecked(settingBean.isScanPos());
        // 是否语音播报
        swShowSpeech.setChecked(settingBean.isShowSpeech());
        // 是否标记分拨-显示领单按钮
        swReceiveOrder.setChecked(settingBean.isReceiveOrder());
        swScanOrder.setChecked(settingBean.isScanOrder());
        // 是否绑定周转筐
        swBindBox.setChecked(settingBean.isBindBox());

        // 设置分拨模式
        rgSortType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_common_type:
                    settingBean.setSortType(false);
                    break;
                case R.id.rb_quick_type:
                    settingBean.setSortType(true);
            }
        });

        // 设置条码类型
        rgCodeType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_bar_code: // 条码
                    settingBean.setBarCode(true);
                    settingBean.setCommodityCode(false);
                    settingBean.setSubCode(false);
                    break;
                case R.id.rb_commodity_code: // 商品编码
                    settingBean.setBarCode(false);
                    settingBean.setCommodityCode(true);
                    settingBean.setSubCode(false);
                    break;
                case R.id.rb_sub_code: // 交易编码
                    settingBean.setBarCode(false);
                    settingBean.setCommodityCode(false);
                    settingBean.setSubCode(true);
            }
        });

        // 是否显示其他框
        rgShowBox.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_all_box: // 显示
                    settingBean.setShowAllBox(true);
                    break;
                case R.id.rb_need_box: // 不显示
                    settingBean.setShowAllBox(false);
            }
        });
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().error(message);
    }

    /**
     * One handler serves all six switches and dispatches on the view id; each case copies the new
     * state into the matching bean flag.
     */
    @OnCheckedChanged({R.id.sw_commodity_name, R.id.sw_bind_box, R.id.sw_receive_order,
            R.id.sw_scan_pos, R.id.sw_show_speech, R.id.sw_scan_order})
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        switch (compoundButton.getId()){
            case R.id.sw_commodity_name: // 商品名称显示
                settingBean.setCommodityName(isCheck);
                break;
            case R.id.sw_bind_box: // 是否能绑定框
                settingBean.setBindBox(isCheck);
                break;
            case R.id.sw_receive_order: // 是否标记分拨打开
                settingBean.setReceiveOrder(isCheck);
                break;
            case R.id.sw_scan_order: // 是否扫描单号分拨
                settingBean.setScanOrder(isCheck);
                break;
            case R.id.sw_scan_pos: // 是否自动扫描Pos
                settingBean.setScanPos(isCheck);
                break;
            case R.id.sw_show_speech: // 是否语音播报
                settingBean.setShowSpeech(isCheck);
        }
    }

    @OnClick(R.id.btn_save_setting)
    public void onViewClicked(View view) {
        // Only the save button is bound here, but the id check keeps other clicks from saving.
        if (view.getId() == R.id.btn_save_setting){
            // 列数
            int column = NumberUtils.getIntegerValue(etColumnCount.getText().toString());
            if (column < 1 || column > 5){
                onInfoAlert("分拨车列数范围1-5！");
                return;
            }
            // The column is written to the bean before the row is checked; if the row then fails,
            // the bean holds the new column but is not persisted.
            settingBean.setColumn(column);

            // 行数
            int row = NumberUtils.getIntegerValue(etRowCount.getText().toString());
            if (row < 1 || row > 9){
                onInfoAlert("分拨车行数范围1-9！");
                return;
            }
            settingBean.setRow(row);

            // 是否开启 领单|扫描单号 功能
            boolean checked = swReceiveOrder.isChecked()
                    ||swScanOrder.isChecked();

            if (!checked){
                onInfoAlert("功能显示设置至少保留一个！");
                return;
            }

            // 保存数据
            BeltaRioApplication
                    .component()
                    .sp()
                    .setObject("SINGLE_SORT_SETTING", settingBean, new SettingAdapter());
            onSuccessAlert("设置保存成功！");
            finish();
        }
    }

    public static void start(Activity activity){
        Intent intent = new Intent(activity,SingleSettingActivity.class);
        activity.startActivity(intent);
    }
}
