/*
 * Connects B2BSortSettingActivity's annotated fields and handlers to its layout: the constructor
 * looks up each view by id, assigns the typed fields, routes the five switches to onCheckedChanged
 * and the save button to onViewClicked, and keeps every view that gets a listener in a private
 * field. unbind reverses this by nulling the activity's fields and detaching each listener it set.
 * The radio group and radio buttons are only assigned here; the activity sets their listener
 * itself in initEvent.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class B2BSortSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private B2BSortSettingActivity target;

  private View viewSwCommodityName;

  private View viewSwCommoditySpecification;

  private View viewSwStyle;

  private View viewSwColour;

  private View viewSwSize;

  /**
   * The save button has no field in the activity, so this reference is the only one kept for
   * detaching its click listener.
   */
  private View viewBtnSaveSetting;

  public B2BSortSettingActivity_ViewBinding(B2BSortSettingActivity target) {
    // With no explicit root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public B2BSortSettingActivity_ViewBinding(final B2BSortSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent or the view
    // has another type, rather than leaving a null field.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.rgCodeType = Utils.findRequiredViewAsType(source, R.id.rg_code_type, "field 'rgCodeType'", RadioGroup.class);
    target.rbBarCode = Utils.findRequiredViewAsType(source, R.id.rb_bar_code, "field 'rbBarCode'", RadioButton.class);
    target.rbCommodityCode = Utils.findRequiredViewAsType(source, R.id.rb_commodity_code, "field 'rbCommodityCode'", RadioButton.class);
    target.rbSubCode = Utils.findRequiredViewAsType(source, R.id.rb_sub_code, "field 'rbSubCode'", RadioButton.class);
    // For a view with both a field and a handler, the view is found once, cast for the field and
    // reused for the listener; the description string names both so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.sw_commodity_name, "field 'swCommodityName' and method 'onCheckedChanged'");
    target.swCommodityName = Utils.castView(view, R.id.sw_commodity_name, "field 'swCommodityName'", SwitchCompat.class);
    viewSwCommodityName = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every switch forwards to the same activity method, which tells them apart by
        // buttonView's id.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_commodity_specification, "field 'swCommoditySpecification' and method 'onCheckedChanged'");
    target.swCommoditySpecification = Utils.castView(view, R.id.sw_commodity_specification, "field 'swCommoditySpecification'", SwitchCompat.class);
    viewSwCommoditySpecification = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_style, "field 'swStyle' and method 'onCheckedChanged'");
    target.swStyle = Utils.castView(view, R.id.sw_style, "field 'swStyle'", SwitchCompat.class);
    viewSwStyle = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_colour, "field 'swColour' and method 'onCheckedChanged'");
    target.swColour = Utils.castView(view, R.id.sw_colour, "field 'swColour'", SwitchCompat.class);
    viewSwColour = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_size, "field 'swSize' and method 'onCheckedChanged'");
    target.swSize = Utils.castView(view, R.id.sw_size, "field 'swSize'", SwitchCompat.class);
    viewSwSize = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_setting, "method 'onViewClicked'");
    viewBtnSaveSetting = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap saves and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    B2BSortSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw instead of touching the views twice.
    this.target = null;

    // Fields are nulled first. Listeners are then removed through the saved view references, cast
    // back to CompoundButton because they are stored as plain View, so no switch or button calls
    // into the activity afterwards.
    target.idToolbar = null;
    target.rgCodeType = null;
    target.rbBarCode = null;
    target.rbCommodityCode = null;
    target.rbSubCode = null;
    target.swCommodityName = null;
    target.swCommoditySpecification = null;
    target.swStyle = null;
    target.swColour = null;
    target.swSize = null;

    ((CompoundButton) viewSwCommodityName).setOnCheckedChangeListener(null);
    viewSwCommodityName = null;
    ((CompoundButton) viewSwCommoditySpecification).setOnCheckedChangeListener(null);
    viewSwCommoditySpecification = null;
    ((CompoundButton) viewSwStyle).setOnCheckedChangeListener(null);
    viewSwStyle = null;
    ((CompoundButton) viewSwColour).setOnCheckedChangeListener(null);
    viewSwColour = null;
    ((CompoundButton) viewSwSize).setOnCheckedChangeListener(null);
    viewSwSize = null;
    viewBtnSaveSetting.setOnClickListener(null);
    viewBtnSaveSetting = null;
  }
}
