/*
 * Butterknife binder for ReplenishmentScanActivity that finds the toolbar and the scan field in
 * the root view and assigns them to the activity's fields; unbind nulls them again. No click
 * handlers are wired here, so unbind has no listener to detach.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class ReplenishmentScanActivity_ViewBinding implements Unbinder {
  private ReplenishmentScanActivity target;

  public ReplenishmentScanActivity_ViewBinding(ReplenishmentScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplenishmentScanActivity_ViewBinding(ReplenishmentScanActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    ReplenishmentScanActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;
  }
}
