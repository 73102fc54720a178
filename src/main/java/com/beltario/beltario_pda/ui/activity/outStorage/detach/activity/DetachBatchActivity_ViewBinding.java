/*
 * Finds the toolbar and scan field in the given view, which by default is the activity's window
 * decor view, and assigns them to the screen. unbind clears both fields and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class DetachBatchActivity_ViewBinding implements Unbinder {
  private DetachBatchActivity target;

  public DetachBatchActivity_ViewBinding(DetachBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetachBatchActivity_ViewBinding(DetachBatchActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, when the screen is bound.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    DetachBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
