/*
 * Connects MarkOnStockActivity's fields to views in its layout and wires its two buttons to
 * onViewClicked. The constructor looks up each view by ID with findRequiredViewAsType, which
 * throws when a view is missing or of the wrong type. Both buttons get debouncing listeners that
 * forward the clicked view. unbind clears the fields and listeners and may run only once.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class MarkOnStockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MarkOnStockActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View view2131297294;

  private View view2131297432;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public MarkOnStockActivity_ViewBinding(MarkOnStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkOnStockActivity_ViewBinding(final MarkOnStockActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
    target.tvMarkOnStock = Utils.findRequiredViewAsType(source, R.id.tv_mark_on_stock, "field 'tvMarkOnStock'", TextView.class);
    target.tvScanContent = Utils.findRequiredViewAsType(source, R.id.tv_scan_content, "field 'tvScanContent'", TextView.class);
    target.llCurrentScan = Utils.findRequiredViewAsType(source, R.id.ll_current_scan, "field 'llCurrentScan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_continue_scan, "method 'onViewClicked'");
    view2131297294 = view;
    // Debouncing filters rapid repeat taps, so a double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view, which onViewClicked uses to tell the two buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_on, "method 'onViewClicked'");
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarkOnStockActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;
    target.tvMarkOnStock = null;
    target.tvScanContent = null;
    target.llCurrentScan = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
