/*
 * Binds PreOutDownActivity's toolbar and scan field by view id; the one-argument constructor uses
 * the window's decor view as the search root. unbind clears both fields and the stored target, and
 * calling it a second time throws.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class PreOutDownActivity_ViewBinding implements Unbinder {
  private PreOutDownActivity target;

  @UiThread
  public PreOutDownActivity_ViewBinding(PreOutDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreOutDownActivity_ViewBinding(PreOutDownActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes binding fail with an error naming the field
    // instead of leaving the field null.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOutDownActivity target = this.target;
    // The target is cleared only after this check, so the first unbind succeeds and any later call
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
