/*
 * ButterKnife binding for IntoCodeActivity: the constructor finds the toolbar and the scan field
 * by id and assigns them to the activity's @BindView fields, and unbind clears them again.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class IntoCodeActivity_ViewBinding implements Unbinder {
  private IntoCodeActivity target;

  public IntoCodeActivity_ViewBinding(IntoCodeActivity target) {
    // With no view given, the window's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IntoCodeActivity_ViewBinding(IntoCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is only used in that error message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    IntoCodeActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
