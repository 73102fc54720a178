/*
 * Connects SettingActivity's fields and handlers to the views of its layout. The constructor looks
 * up each view by id and stores it in the matching activity field. It routes the three switches to
 * the activity's shared onCheckedChanged, and routes the save button through a debouncing listener
 * to onViewClicked. Views that get a listener are also kept here, so that unbind can clear the
 * activity fields and then detach those listeners. A binding can be unbound once; a second call
 * throws.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.pad;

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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses it to detect a repeated call.
   */
  private SettingActivity target;

  /**
   * Views that received listeners are kept so unbind can remove those listeners even after the
   * activity's fields are nulled.
   */
  private View swCommodityNameView;

  private View swShowSpeechView;

  private View swBindBoxView;

  private View btnSaveSettingView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field or method involved.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.rgCodeType = Utils.findRequiredViewAsType(source, R.id.rg_code_type, "field 'rgCodeType'", RadioGroup.class);
    // The switch is first fetched as a plain View, so that one reference can get the typed field,
    // the listener and the slot kept for unbind.
    view = Utils.findRequiredView(source, R.id.sw_commodity_name, "field 'swCommodityName' and method 'onCheckedChanged'");
    target.swCommodityName = Utils.castView(view, R.id.sw_commodity_name, "field 'swCommodityName'", Switch.class);
    swCommodityNameView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every switch change is forwarded to the activity, including changes made by setChecked,
        // not only user taps.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.rgSortType = Utils.findRequiredViewAsType(source, R.id.rg_sort_type, "field 'rgSortType'", RadioGroup.class);
    target.rbQuickType = Utils.findRequiredViewAsType(source, R.id.rb_quick_type, "field 'rbQuickType'", RadioButton.class);
    target.rbCommonType = Utils.findRequiredViewAsType(source, R.id.rb_common_type, "field 'rbCommonType'", RadioButton.class);
    target.rbBarCode = Utils.findRequiredViewAsType(source, R.id.rb_bar_code, "field 'rbBarCode'", RadioButton.class);
    target.rbCommodityCode = Utils.findRequiredViewAsType(source, R.id.rb_commodity_code, "field 'rbCommodityCode'", RadioButton.class);
    target.rbSubCode = Utils.findRequiredViewAsType(source, R.id.rb_sub_code, "field 'rbSubCode'", RadioButton.class);
    target.rbAllBox = Utils.findRequiredViewAsType(source, R.id.rb_all_box, "field 'rbAllBox'", RadioButton.class);
    target.rbNeedBox = Utils.findRequiredViewAsType(source, R.id.rb_need_box, "field 'rbNeedBox'", RadioButton.class);
    target.rgShowBox = Utils.findRequiredViewAsType(source, R.id.rg_show_box, "field 'rgShowBox'", RadioGroup.class);
    target.etRowCount = Utils.findRequiredViewAsType(source, R.id.et_row_count, "field 'etRowCount'", EditText.class);
    target.etColumnCount = Utils.findRequiredViewAsType(source, R.id.et_column_count, "field 'etColumnCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sw_show_speech, "field 'swShowSpeech' and method 'onCheckedChanged'");
    target.swShowSpeech = Utils.castView(view, R.id.sw_show_speech, "field 'swShowSpeech'", Switch.class);
    swShowSpeechView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_bind_box, "field 'swBindBox' and method 'onCheckedChanged'");
    target.swBindBox = Utils.castView(view, R.id.sw_bind_box, "field 'swBindBox'", Switch.class);
    swBindBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // The save button has no activity field; only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.btn_save_setting, "method 'onViewClicked'");
    btnSaveSettingView = view;
    // The debouncing listener ignores a rapid second click, so a double tap does not validate and
    // save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind fail fast instead of repeating
    // the work.
    SettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the activity's view fields are null, so its handlers must not run once unbinding
    // has happened.
    target.idToolbar = null;
    target.rgCodeType = null;
    target.swCommodityName = null;
    target.rgSortType = null;
    target.rbQuickType = null;
    target.rbCommonType = null;
    target.rbBarCode = null;
    target.rbCommodityCode = null;
    target.rbSubCode = null;
    target.rbAllBox = null;
    target.rbNeedBox = null;
    target.rgShowBox = null;
    target.etRowCount = null;
    target.etColumnCount = null;
    target.swShowSpeech = null;
    target.swBindBox = null;

    ((CompoundButton) swCommodityNameView).setOnCheckedChangeListener(null);
    swCommodityNameView = null;
    ((CompoundButton) swShowSpeechView).setOnCheckedChangeListener(null);
    swShowSpeechView = null;
    ((CompoundButton) swBindBoxView).setOnCheckedChangeListener(null);
    swBindBoxView = null;
    btnSaveSettingView.setOnClickListener(null);
    btnSaveSettingView = null;
  }
}
