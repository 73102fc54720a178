/*
 * Connects SamplingScanActivity's toolbar, scan field and countdown text to views in its layout,
 * and clears them in unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sampling;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class SamplingScanActivity_ViewBinding implements Unbinder {
  private SamplingScanActivity target;

  public SamplingScanActivity_ViewBinding(SamplingScanActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SamplingScanActivity_ViewBinding(SamplingScanActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, before the activity uses the field.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvCutDown = Utils.findRequiredViewAsType(source, R.id.tv_cut_down, "field 'tvCutDown'", TextView.class);
  }

  @Override
  public void unbind() {
    SamplingScanActivity target = this.target;
    // unbind is valid once only; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer keeps its views.
    target.idToolbar = null;
    target.etScanCode = null;
    target.tvCutDown = null;
  }
}
