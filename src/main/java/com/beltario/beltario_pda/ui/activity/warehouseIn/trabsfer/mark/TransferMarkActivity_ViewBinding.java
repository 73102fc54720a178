/*
 * Binds the toolbar and scan field of TransferMarkActivity by looking up their view IDs under a
 * root view, which is the window's decor view when no root is given. unbind clears both fields and
 * the target.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.mark;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class TransferMarkActivity_ViewBinding implements Unbinder {
  private TransferMarkActivity target;

  public TransferMarkActivity_ViewBinding(TransferMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferMarkActivity_ViewBinding(TransferMarkActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    TransferMarkActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;
  }
}
