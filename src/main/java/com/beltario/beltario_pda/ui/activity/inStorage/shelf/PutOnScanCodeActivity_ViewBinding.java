/*
 * Binds PutOnScanCodeActivity's toolbar and ScanText scan field from a view tree into the
 * activity's fields, and clears those fields again on unbind.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class PutOnScanCodeActivity_ViewBinding implements Unbinder {
  private PutOnScanCodeActivity target;

  /**
   * Uses the activity window's decor view as the root, so the activity's layout must already be
   * set when this runs.
   */
  public PutOnScanCodeActivity_ViewBinding(PutOnScanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutOnScanCodeActivity_ViewBinding(PutOnScanCodeActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    PutOnScanCodeActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;
  }
}
