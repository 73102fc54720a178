/*
 * Attaches RecordScanActivity's toolbar and scan field to the layout views by id, and clears them
 * on unbind. A missing or wrongly typed view makes the constructor fail.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class RecordScanActivity_ViewBinding implements Unbinder {
  private RecordScanActivity target;

  public RecordScanActivity_ViewBinding(RecordScanActivity target) {
    // When no source view is given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecordScanActivity_ViewBinding(RecordScanActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    RecordScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above catches a repeated unbind.
    this.target = null;

    target.idToolbar = null;
    target.edScanCode = null;
  }
}
