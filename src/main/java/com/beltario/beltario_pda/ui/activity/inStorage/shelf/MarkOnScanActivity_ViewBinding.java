/*
 * Connects MarkOnScanActivity's five view fields to views found under a root view, and sends
 * clicks on the finish button to onViewClicked; unbind clears the fields and that listener. The
 * one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. If any required view is missing, the constructor throws.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class MarkOnScanActivity_ViewBinding implements Unbinder {
  private MarkOnScanActivity target;

  /**
   * Kept so that unbind can remove the click listener from the finish button.
   */
  private View view7f0900b4;

  public MarkOnScanActivity_ViewBinding(MarkOnScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarkOnScanActivity_ViewBinding(final MarkOnScanActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_over, "field 'btnScanOver' and method 'onViewClicked'");
    target.btnScanOver = Utils.castView(view, R.id.btn_scan_over, "field 'btnScanOver'", Button.class);
    view7f0900b4 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens MarkOnInfoActivity only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvStockCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_code, "field 'tvStockCode'", TextView.class);
    target.lyStockCode = Utils.findRequiredViewAsType(source, R.id.ly_stock_code, "field 'lyStockCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarkOnScanActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;
    target.btnScanOver = null;
    target.tvStockCode = null;
    target.lyStockCode = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // listener that captured it.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
