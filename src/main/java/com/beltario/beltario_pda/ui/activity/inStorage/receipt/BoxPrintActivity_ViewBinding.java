/*
 * Binds BoxPrintActivity's scan field to the view with id st_scan_code, on top of the list
 * bindings from BaseListActivity_ViewBinding; the one-argument constructor searches from the
 * activity window's decor view.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxPrintActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxPrintActivity target;

  public BoxPrintActivity_ViewBinding(BoxPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoxPrintActivity_ViewBinding(BoxPrintActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    BoxPrintActivity target = this.target;
    // A second unbind throws because target is cleared on the first; the field is nulled before
    // the base unbind runs.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.stScanCode = null;

    super.unbind();
  }
}
