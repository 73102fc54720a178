/*
 * Connects SelectConfigActivity to its layout: it finds each view by id in the source, which is
 * the window's decor view by default, and stores it in the activity's field. Taps on the six rows
 * and the Next button go to onViewClicked through DebouncingOnClickListener, which ignores quick
 * repeat clicks. The clickable views are also kept here so that unbind can remove their listeners
 * and then clear both sets of references.
 */
package com.beltario.beltario_pda.ui.activity.data.collect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.SmoothCheckBox;

public class SelectConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value means unbind has already run.
   */
  private SelectConfigActivity target;

  /**
   * Kept apart from the activity's fields because btn_next has no field there, and each listener
   * must be removed from the same view it was set on.
   */
  private View llStockView;
  private View llBarcodeView;
  private View llAmmountView;
  private View llBatchView;
  private View llBoxGaugeView;
  private View llTrayGaugeView;
  private View btnNextView;

  public SelectConfigActivity_ViewBinding(SelectConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public SelectConfigActivity_ViewBinding(final SelectConfigActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view; its value is copied into the matching
    // field below before the variable is reused.
    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.cbStock = Utils.findRequiredViewAsType(source, R.id.cb_stock, "field 'cbStock'", SmoothCheckBox.class);
    // The message names both the field and the method, so a missing view shows both uses in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.ll_stock, "field 'llStock' and method 'onViewClicked'");
    // castView checks that the view found is a LinearLayout before it is stored in the field.
    target.llStock = Utils.castView(view, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    llStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbBarcode = Utils.findRequiredViewAsType(source, R.id.cb_barcode, "field 'cbBarcode'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_barcode, "field 'llBarcode' and method 'onViewClicked'");
    target.llBarcode = Utils.castView(view, R.id.ll_barcode, "field 'llBarcode'", LinearLayout.class);
    llBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbAmmount = Utils.findRequiredViewAsType(source, R.id.cb_ammount, "field 'cbAmmount'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_ammount, "field 'llAmmount' and method 'onViewClicked'");
    target.llAmmount = Utils.castView(view, R.id.ll_ammount, "field 'llAmmount'", LinearLayout.class);
    llAmmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbBatch = Utils.findRequiredViewAsType(source, R.id.cb_batch, "field 'cbBatch'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_batch, "field 'llBatch' and method 'onViewClicked'");
    target.llBatch = Utils.castView(view, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    llBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbBoxGauge = Utils.findRequiredViewAsType(source, R.id.cb_box_gauge, "field 'cbBoxGauge'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_box_gauge, "field 'llBoxGauge' and method 'onViewClicked'");
    target.llBoxGauge = Utils.castView(view, R.id.ll_box_gauge, "field 'llBoxGauge'", LinearLayout.class);
    llBoxGaugeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbTrayGauge = Utils.findRequiredViewAsType(source, R.id.cb_tray_gauge, "field 'cbTrayGauge'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_tray_gauge, "field 'llTrayGauge' and method 'onViewClicked'");
    target.llTrayGauge = Utils.castView(view, R.id.ll_tray_gauge, "field 'llTrayGauge'", LinearLayout.class);
    llTrayGaugeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn_next is bound only for clicks, so only this object keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectConfigActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping its views after unbind.
    target.idToolbar = null;
    target.cbStock = null;
    target.llStock = null;
    target.cbBarcode = null;
    target.llBarcode = null;
    target.cbAmmount = null;
    target.llAmmount = null;
    target.cbBatch = null;
    target.llBatch = null;
    target.cbBoxGauge = null;
    target.llBoxGauge = null;
    target.cbTrayGauge = null;
    target.llTrayGauge = null;

    // Each listener holds the target activity, so it is removed before the view reference is
    // dropped.
    llStockView.setOnClickListener(null);
    llStockView = null;
    llBarcodeView.setOnClickListener(null);
    llBarcodeView = null;
    llAmmountView.setOnClickListener(null);
    llAmmountView = null;
    llBatchView.setOnClickListener(null);
    llBatchView = null;
    llBoxGaugeView.setOnClickListener(null);
    llBoxGaugeView = null;
    llTrayGaugeView.setOnClickListener(null);
    llTrayGaugeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
