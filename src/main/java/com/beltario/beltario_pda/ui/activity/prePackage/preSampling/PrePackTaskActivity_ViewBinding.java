/*
 * Connects PrePackTaskActivity's toolbar and scan-field fields to its layout views, failing if
 * either id is missing or has the wrong type. unbind clears both fields, and calling it a second
 * time throws.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.preSampling;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class PrePackTaskActivity_ViewBinding implements Unbinder {
  private PrePackTaskActivity target;

  /**
   * Without an explicit root, the views are looked up in the window's decor view.
   */
  public PrePackTaskActivity_ViewBinding(PrePackTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrePackTaskActivity_ViewBinding(PrePackTaskActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    PrePackTaskActivity target = this.target;
    // Once target is null the bindings are gone, so a repeat call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
