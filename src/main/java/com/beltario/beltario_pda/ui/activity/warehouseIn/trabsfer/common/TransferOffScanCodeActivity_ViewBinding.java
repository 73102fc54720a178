/*
 * Attaches TransferOffScanCodeActivity's toolbar and scan field to the views with ids id_toolbar
 * and st_scan_code. The views are looked up under a given root view, or under the window's decor
 * view by default. unbind clears the two fields again.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class TransferOffScanCodeActivity_ViewBinding implements Unbinder {
  private TransferOffScanCodeActivity target;

  public TransferOffScanCodeActivity_ViewBinding(TransferOffScanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferOffScanCodeActivity_ViewBinding(TransferOffScanCodeActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarcode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarcode'", ScanText.class);
  }

  @Override
  public void unbind() {
    TransferOffScanCodeActivity target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarcode = null;
  }
}
