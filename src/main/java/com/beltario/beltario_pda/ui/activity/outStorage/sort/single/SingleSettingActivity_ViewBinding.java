/*
 * Connects SingleSettingActivity's fields to its layout views. It routes check changes from the
 * six switches to target.onCheckedChanged and clicks on the save button to target.onViewClicked.
 * Each view that receives a listener is also kept in its own field. unbind then nulls every
 * activity field, detaches those listeners, and clears the kept views.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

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

public class SingleSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null on unbind, which also marks the binding as released.
   */
  private SingleSettingActivity target;

  /**
   * This field and the six like it below each hold a view that was given a listener here, so
   * unbind can remove that listener later.
   */
  private View view2131297138;

  private View view2131297143;

  private View view2131297144;

  private View view2131297141;

  private View view2131297142;

  private View view2131297136;

  private View view2131296435;

  public SingleSettingActivity_ViewBinding(SingleSettingActivity target) {
    // Binds against the window's decor view, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SingleSettingActivity_ViewBinding(final SingleSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view is not of
    // the expected type; the text names the field for that message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.rgCodeType = Utils.findRequiredViewAsType(source, R.id.rg_code_type, "field 'rgCodeType'", RadioGroup.class);
    // The view is found once and then cast, because the same instance is needed both for the field
    // and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.sw_commodity_name, "field 'swCommodityName' and method 'onCheckedChanged'");
    target.swCommodityName = Utils.castView(view, R.id.sw_commodity_name, "field 'swCommodityName'", Switch.class);
    view2131297138 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.rgSortType = Utils.findRequiredViewAsType(source, R.id.rg_sort_type, "field 'rgSortType'", RadioGroup.class);
    target.rbQuickType = Utils.findRequiredViewAsType(source, R.id.rb_quick_type, "field 'rbQuickType'", RadioButton.class);
    target.rbCommonType = Utils.findRequiredViewAsType(source, R.id.rb_common_type, "field 'rbCommonType'", RadioButton.class);
    target.rbBarCode = Utils.findRequiredViewAsType(source, R.id.rb_bar_code, "field 'rbBarCode'", RadioButton.class);
    target.rbCommodityCode = Utils.findRequiredViewAsType(source, R.id.rb_commodity_code, "field 'rbCommodityCode'", RadioButton.class);
    target.rbSubCode = Utils.findRequiredViewAsType(source, R.id.rb_sub_code, "field 'rbSubCode'", RadioButton.class);
    // The scan-order switch is bound like the commodity-name one: field, kept view and forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.sw_scan_order, "field 'swScanOrder' and method 'onCheckedChanged'");
    target.swScanOrder = Utils.castView(view, R.id.sw_scan_order, "field 'swScanOrder'", Switch.class);
    view2131297143 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_receive_order, "field 'swReceiveOrder' and method 'onCheckedChanged'");
    target.swReceiveOrder = Utils.castView(view, R.id.sw_receive_order, "field 'swReceiveOrder'", Switch.class);
    view2131297144 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.rbAllBox = Utils.findRequiredViewAsType(source, R.id.rb_all_box, "field 'rbAllBox'", RadioButton.class);
    target.rbNeedBox = Utils.findRequiredViewAsType(source, R.id.rb_need_box, "field 'rbNeedBox'", RadioButton.class);
    target.rgShowBox = Utils.findRequiredViewAsType(source, R.id.rg_show_box, "field 'rgShowBox'", RadioGroup.class);
    target.etRowCount = Utils.findRequiredViewAsType(source, R.id.et_row_count, "field 'etRowCount'", EditText.class);
    target.etColumnCount = Utils.findRequiredViewAsType(source, R.id.et_column_count, "field 'etColumnCount'", EditText.class);
    // The scan-pos, show-speech and bind-box switches follow the same pattern, each with its own
    // kept view.
    view = Utils.findRequiredView(source, R.id.sw_scan_pos, "field 'swScanPos' and method 'onCheckedChanged'");
    target.swScanPos = Utils.castView(view, R.id.sw_scan_pos, "field 'swScanPos'", Switch.class);
    view2131297141 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_show_speech, "field 'swShowSpeech' and method 'onCheckedChanged'");
    target.swShowSpeech = Utils.castView(view, R.id.sw_show_speech, "field 'swShowSpeech'", Switch.class);
    view2131297142 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_bind_box, "field 'swBindBox' and method 'onCheckedChanged'");
    target.swBindBox = Utils.castView(view, R.id.sw_bind_box, "field 'swBindBox'", Switch.class);
    view2131297136 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The save button gets no activity field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_save_setting, "method 'onViewClicked'");
    view2131296435 = view;
    // The debouncing listener from ButterKnife suppresses rapid repeat clicks, so a double tap
    // does not run the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleSettingActivity target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the activity no longer refers to its
    // views.
    target.idToolbar = null;
    target.rgCodeType = null;
    target.swCommodityName = null;
    target.rgSortType = null;
    target.rbQuickType = null;
    target.rbCommonType = null;
    target.rbBarCode = null;
    target.rbCommodityCode = null;
    target.rbSubCode = null;
    target.swScanOrder = null;
    target.swReceiveOrder = null;
    target.rbAllBox = null;
    target.rbNeedBox = null;
    target.rgShowBox = null;
    target.etRowCount = null;
    target.etColumnCount = null;
    target.swScanPos = null;
    target.swShowSpeech = null;
    target.swBindBox = null;

    ((CompoundButton) view2131297138).setOnCheckedChangeListener(null);
    view2131297138 = null;
    ((CompoundButton) view2131297143).setOnCheckedChangeListener(null);
    view2131297143 = null;
    ((CompoundButton) view2131297144).setOnCheckedChangeListener(null);
    view2131297144 = null;
    ((CompoundButton) view2131297141).setOnCheckedChangeListener(null);
    view2131297141 = null;
    ((CompoundButton) view2131297142).setOnCheckedChangeListener(null);
    view2131297142 = null;
    ((CompoundButton) view2131297136).setOnCheckedChangeListener(null);
    view2131297136 = null;
    // The save button's click listener is removed the same way, completing the release of all
    // seven kept views.
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
