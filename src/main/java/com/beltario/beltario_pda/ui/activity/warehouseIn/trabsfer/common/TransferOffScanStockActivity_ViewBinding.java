/*
 * Attaches TransferOffScanStockActivity's toolbar and location scan field to the views with ids
 * id_toolbar and st_scan_code. The views are looked up under a given root view, or under the
 * window's decor view by default. unbind nulls both fields.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class TransferOffScanStockActivity_ViewBinding implements Unbinder {
  private TransferOffScanStockActivity target;

  public TransferOffScanStockActivity_ViewBinding(TransferOffScanStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferOffScanStockActivity_ViewBinding(TransferOffScanStockActivity target,
      View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edStock = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edStock'", ScanText.class);
  }

  @Override
  public void unbind() {
    TransferOffScanStockActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edStock = null;
  }
}
