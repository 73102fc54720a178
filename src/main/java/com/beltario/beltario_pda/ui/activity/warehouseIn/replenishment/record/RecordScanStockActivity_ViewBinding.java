/*
 * Binds RecordScanStockActivity's toolbar and scan field to their layout views by id, and nulls
 * them on unbind so the activity drops its view references. The constructor fails if either view
 * is missing or of the wrong type.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class RecordScanStockActivity_ViewBinding implements Unbinder {
  private RecordScanStockActivity target;

  public RecordScanStockActivity_ViewBinding(RecordScanStockActivity target) {
    // When no source view is given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecordScanStockActivity_ViewBinding(RecordScanStockActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    RecordScanStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the null check above instead
    // of running again.
    this.target = null;

    target.idToolbar = null;
    target.edScanCode = null;
  }
}
