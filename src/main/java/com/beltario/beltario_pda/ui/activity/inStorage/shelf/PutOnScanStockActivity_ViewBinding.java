/*
 * Binds PutOnScanStockActivity's toolbar, scan field and recommended-location text view from a
 * view tree. Taps on that text view reach onViewClicked through a debouncing listener, and unbind
 * clears the fields and detaches that listener.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class PutOnScanStockActivity_ViewBinding implements Unbinder {
  private PutOnScanStockActivity target;

  /**
   * Kept only so that unbind can remove the click listener after the target's fields have been
   * nulled.
   */
  private View tvStockView;

  public PutOnScanStockActivity_ViewBinding(PutOnScanStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutOnScanStockActivity_ViewBinding(final PutOnScanStockActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edStock = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edStock'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_stock, "field 'tvStock' and method 'onViewClicked'");
    target.tvStock = Utils.castView(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
    tvStockView = view;
    // The debouncing listener drops taps that come in quick succession, so one burst of taps fills
    // the field only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PutOnScanStockActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edStock = null;
    target.tvStock = null;

    tvStockView.setOnClickListener(null);
    tvStockView = null;
  }
}
