/*
 * Looks up the toolbar and scan field by id in the given view and assigns them to the screen.
 * unbind clears both and throws if it is called a second time. The one-argument constructor uses
 * the activity's window decor view as that view.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.connect;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BConnectStartActivity_ViewBinding implements Unbinder {
  private B2BConnectStartActivity target;

  public B2BConnectStartActivity_ViewBinding(B2BConnectStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BConnectStartActivity_ViewBinding(B2BConnectStartActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    B2BConnectStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
