/*
 * Connects InventoryErrorActivity's @BindView fields and its onViewClick handler to the views of a
 * layout. The constructor finds each view by id and casts it, and it fails if a view is missing or
 * of the wrong type. The batch text, confirm button and stock-type views get click listeners that
 * forward to onViewClick, and they are kept in fields so that unbind can detach them. unbind
 * clears every target field and listener, and it may run only once.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.editText.EditTextDel;

public class InventoryErrorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private InventoryErrorActivity target;

  private View view2131297268;
  private View view2131297523;
  private View view2131296383;

  public InventoryErrorActivity_ViewBinding(InventoryErrorActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryErrorActivity_ViewBinding(final InventoryErrorActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    // This view is both a bound field and a click source, so it is found untyped first, then cast
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_commodity_batch, "field 'tvCommodityBatch' and method 'onViewClick'");
    target.tvCommodityBatch = Utils.castView(view, R.id.tv_commodity_batch, "field 'tvCommodityBatch'", TextView.class);
    view2131297523 = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etBatch = Utils.findRequiredViewAsType(source, R.id.et_batch, "field 'etBatch'", EditTextDel.class);
    target.llCommodityBatch = Utils.findRequiredViewAsType(source, R.id.ll_commodity_batch, "field 'llCommodityBatch'", LinearLayout.class);
    target.etCheckCount = Utils.findRequiredViewAsType(source, R.id.et_check_count, "field 'etCheckCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_type, "field 'tvStockType' and method 'onViewClick'");
    target.tvStockType = Utils.castView(view, R.id.tv_stock_type, "field 'tvStockType'", TextView.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryErrorActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edCode = null;
    target.tvPosCode = null;
    target.tvBarCode = null;
    target.tvCommodityBatch = null;
    target.etBatch = null;
    target.llCommodityBatch = null;
    target.etCheckCount = null;
    target.btnConfirm = null;
    target.tvStockType = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // forwarding listeners.
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
  }
}
