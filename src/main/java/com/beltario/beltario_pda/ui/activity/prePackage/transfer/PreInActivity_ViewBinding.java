/*
 * Assigns PreInActivity's toolbar and scan field from the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. unbind
 * can run only once, because a second call finds target null and throws.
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

public class PreInActivity_ViewBinding implements Unbinder {
  private PreInActivity target;

  @UiThread
  public PreInActivity_ViewBinding(PreInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreInActivity_ViewBinding(PreInActivity target, View source) {
    this.target = target;

    // If the layout lacks the id, or the view there has another type, findRequiredViewAsType fails
    // at bind time with an error naming the field.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
