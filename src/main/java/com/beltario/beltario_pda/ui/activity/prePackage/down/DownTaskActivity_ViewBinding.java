/*
 * Binds DownTaskActivity's toolbar and scan field under a root view, which defaults to the
 * window's decor view. Binding fails immediately if either id is missing or has the wrong type.
 * unbind clears both fields and allows only one call.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.down;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class DownTaskActivity_ViewBinding implements Unbinder {
  private DownTaskActivity target;

  public DownTaskActivity_ViewBinding(DownTaskActivity target) {
    // The decor view is valid as a root only after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public DownTaskActivity_ViewBinding(DownTaskActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    DownTaskActivity target = this.target;
    // A repeated unbind throws rather than silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
