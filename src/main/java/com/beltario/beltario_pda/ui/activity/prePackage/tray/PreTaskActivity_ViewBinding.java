/*
 * Connects PreTaskActivity's toolbar and scan field to views found by id, either under the
 * activity's decor view or under a given root, and clears them again on unbind.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.tray;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class PreTaskActivity_ViewBinding implements Unbinder {
  private PreTaskActivity target;

  public PreTaskActivity_ViewBinding(PreTaskActivity target) {
    // The one-argument form searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PreTaskActivity_ViewBinding(PreTaskActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    PreTaskActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
