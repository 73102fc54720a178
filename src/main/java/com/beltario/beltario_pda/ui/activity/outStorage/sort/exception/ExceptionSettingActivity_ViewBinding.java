/*
 * Wires ExceptionSettingActivity to its layout with ButterKnife. The constructor finds each
 * annotated view, assigns it to the matching activity field, and routes the check changes of the
 * three switches and the clicks of the save button to the activity's handlers. It keeps its own
 * references to those four listener views so that unbind can detach their listeners after clearing
 * the activity fields.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ExceptionSettingActivity_ViewBinding implements Unbinder {
    private ExceptionSettingActivity target;

    /**
     * These four fields hold the views that were given listeners, so unbind can still reach them
     * after the activity's fields are cleared.
     */
    private View view2131297138;
    private View view2131297143;
    private View view2131297144;
    private View view2131296435;

    public ExceptionSettingActivity_ViewBinding(ExceptionSettingActivity target) {
        // With no view given, lookups start from the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExceptionSettingActivity_ViewBinding(ExceptionSettingActivity target, View source) {
        this.target = target;

        // One local is reused for every lookup that also needs a listener, so the found view can
        // be stored before it is cast.
        View view;
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.rgCodeType = Utils.findRequiredViewAsType(source, R.id.rg_code_type, "field 'rgCodeType'", RadioGroup.class);
        // The message names both the field and the method so a failed lookup reports which binding
        // is missing; findRequiredView throws when the id is absent.
        view = Utils.findRequiredView(source, R.id.sw_commodity_name, "field 'swCommodityName' and method 'onCheckedChanged'");
        // castView throws if the found view is not a Switch.
        target.swCommodityName = Utils.castView(view, R.id.sw_commodity_name, "field 'swCommodityName'", Switch.class);
        // The same view is stored here and given a listener that forwards to onCheckedChanged,
        // which tells the switches apart by id.
        view2131297138 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        target.rbBarCode = Utils.findRequiredViewAsType(source, R.id.rb_bar_code, "field 'rbBarCode'", RadioButton.class);
        target.rbCommodityCode = Utils.findRequiredViewAsType(source, R.id.rb_commodity_code, "field 'rbCommodityCode'", RadioButton.class);
        target.rbSubCode = Utils.findRequiredViewAsType(source, R.id.rb_sub_code, "field 'rbSubCode'", RadioButton.class);
        target.rbAllBox = Utils.findRequiredViewAsType(source, R.id.rb_all_box, "field 'rbAllBox'", RadioButton.class);
        target.rbNeedBox = Utils.findRequiredViewAsType(source, R.id.rb_need_box, "field 'rbNeedBox'", RadioButton.class);
        target.rgShowBox = Utils.findRequiredViewAsType(source, R.id.rg_show_box, "field 'rgShowBox'", RadioGroup.class);
        target.etRowCount = Utils.findRequiredViewAsType(source, R.id.et_row_count, "field 'etRowCount'", EditText.class);
        target.etColumnCount = Utils.findRequiredViewAsType(source, R.id.et_column_count, "field 'etColumnCount'", EditText.class);
        // Uses the same pattern as the commodity name switch; all three switches share one target
        // method.
        view = Utils.findRequiredView(source, R.id.sw_scan_pos, "field 'swScanPos' and method 'onCheckedChanged'");
        target.swScanPos = Utils.castView(view, R.id.sw_scan_pos, "field 'swScanPos'", Switch.class);
        view2131297143 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw_show_speech, "field 'swShowSpeech' and method 'onCheckedChanged'");
        target.swShowSpeech = Utils.castView(view, R.id.sw_show_speech, "field 'swShowSpeech'", Switch.class);
        view2131297144 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        // The save button needs no field, only a click handler, so the message names just the
        // method.
        view = Utils.findRequiredView(source, R.id.btn_save_setting, "method 'onViewClicked'");
        view2131296435 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on save runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExceptionSettingActivity target = this.target;
        // Calling unbind twice throws instead of detaching the listeners again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so the binding no longer holds the activity.
        this.target = null;

        // Nulling the fields lets the activity and its views be released.
        target.idToolbar = null;
        target.rgCodeType = null;
        target.swCommodityName = null;
        target.rbBarCode = null;
        target.rbCommodityCode = null;
        target.rbSubCode = null;
        target.rbAllBox = null;
        target.rbNeedBox = null;
        target.rgShowBox = null;
        target.etRowCount = null;
        target.etColumnCount = null;
        target.swScanPos = null;
        target.swShowSpeech = null;

        ((CompoundButton) view2131297138).setOnCheckedChangeListener(null);
        // Each switch reference is nulled right after its listener is detached.
        view2131297138 = null;
        ((CompoundButton) view2131297143).setOnCheckedChangeListener(null);
        view2131297143 = null;
        ((CompoundButton) view2131297144).setOnCheckedChangeListener(null);
        view2131297144 = null;
        // With the listener removed, the save button no longer calls into the activity after
        // unbind.
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
    }
}
