/*
 * Binds B2BSortStartActivity's toolbar and scan field from its window without setting any
 * listeners, and unbind nulls both fields, throwing if called a second time.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BSortStartActivity_ViewBinding implements Unbinder {
  private B2BSortStartActivity target;

  public B2BSortStartActivity_ViewBinding(B2BSortStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BSortStartActivity_ViewBinding(B2BSortStartActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong type fails here instead of leaving a null
    // field.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    B2BSortStartActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
