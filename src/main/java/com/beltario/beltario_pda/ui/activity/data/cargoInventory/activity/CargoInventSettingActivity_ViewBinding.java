/*
 * Connects a CargoInventSettingActivity to its layout: the toolbar and seven checkboxes are looked
 * up by id and stored in the activity's fields. Eight clickable views, the confirm button and
 * seven rows, each get a listener that forwards the click to the activity's onViewClicked. The
 * listeners are ButterKnife DebouncingOnClickListener instances, which ignore a repeat click that
 * arrives immediately after one already accepted. After binding, unbind may be called exactly
 * once; it nulls the activity's fields and detaches every listener, and a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class CargoInventSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it so a repeat call is detected.
   */
  private CargoInventSettingActivity target;

  /**
   * The clickable views are kept here and not on the activity, so unbind can reach them to remove
   * their listeners.
   */
  private View view7f09007f;

  private View view7f090245;

  private View view7f090242;

  private View view7f09026e;

  private View view7f090273;

  private View view7f09023e;

  private View view7f09026d;

  private View view7f090272;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched; the content
   * layout must already be set, or the required lookups find nothing.
   */
  public CargoInventSettingActivity_ViewBinding(CargoInventSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoInventSettingActivity_ViewBinding(final CargoInventSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup throw; the quoted description names the
    // field in that error.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.cbCommodityName = Utils.findRequiredViewAsType(source, R.id.cb_commodity_name, "field 'cbCommodityName'", CheckBox.class);
    target.cbCommodityCode = Utils.findRequiredViewAsType(source, R.id.cb_commodity_code, "field 'cbCommodityCode'", CheckBox.class);
    target.cbSpecification = Utils.findRequiredViewAsType(source, R.id.cb_specification, "field 'cbSpecification'", CheckBox.class);
    target.cbStyle = Utils.findRequiredViewAsType(source, R.id.cb_style, "field 'cbStyle'", CheckBox.class);
    target.cbColour = Utils.findRequiredViewAsType(source, R.id.cb_colour, "field 'cbColour'", CheckBox.class);
    target.cbSize = Utils.findRequiredViewAsType(source, R.id.cb_size, "field 'cbSize'", CheckBox.class);
    target.cbStockType = Utils.findRequiredViewAsType(source, R.id.cb_stock_type, "field 'cbStockType'", CheckBox.class);
    // The same local variable is reused for each clickable view; only the copy stored in the field
    // survives.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so onViewClicked must tell the source apart by
        // the passed view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commodity_name, "method 'onViewClicked'");
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commodity_code, "method 'onViewClicked'");
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specification, "method 'onViewClicked'");
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onViewClicked'");
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_colour, "method 'onViewClicked'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onViewClicked'");
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_type, "method 'onViewClicked'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CargoInventSettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.cbCommodityName = null;
    target.cbCommodityCode = null;
    target.cbSpecification = null;
    target.cbStyle = null;
    target.cbColour = null;
    target.cbSize = null;
    target.cbStockType = null;

    // The anonymous listeners capture the activity, so clearing them stops views that outlive it
    // from holding it in memory.
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}
