/*
 * Looks up the scan field and toolbar of BoxPrintStartActivity by id, requiring both to exist with
 * the expected types, and unbind clears them again. The one-argument constructor searches from the
 * activity window's decor view.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxPrintStartActivity_ViewBinding implements Unbinder {
  private BoxPrintStartActivity target;

  public BoxPrintStartActivity_ViewBinding(BoxPrintStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoxPrintStartActivity_ViewBinding(BoxPrintStartActivity target, View source) {
    this.target = target;

    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BoxPrintStartActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.stScanCode = null;
    target.idToolbar = null;
  }
}
