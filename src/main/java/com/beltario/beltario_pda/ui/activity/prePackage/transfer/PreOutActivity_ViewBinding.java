/*
 * Assigns PreOutActivity's toolbar and scan field from the views with matching ids; given only the
 * activity, it searches the window's decor view. unbind clears both fields and the stored target,
 * and a second call throws IllegalStateException.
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

public class PreOutActivity_ViewBinding implements Unbinder {
  private PreOutActivity target;

  @UiThread
  public PreOutActivity_ViewBinding(PreOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreOutActivity_ViewBinding(PreOutActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreOutActivity target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind fails at once
    // instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
