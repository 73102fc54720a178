/*
 * Connects ScanPosCodeActivity's toolbar and scan field to the views with ids id_toolbar and
 * st_scan_code. Both screens share one layout, so the same ids are found here. unbind nulls the
 * fields so the activity no longer holds the views.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class ScanPosCodeActivity_ViewBinding implements Unbinder {
  private ScanPosCodeActivity target;

  public ScanPosCodeActivity_ViewBinding(ScanPosCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the view is missing or has another type.
   */
  public ScanPosCodeActivity_ViewBinding(ScanPosCodeActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    ScanPosCodeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
