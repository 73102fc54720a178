/*
 * ButterKnife binding that fills the position-scan activity's toolbar and scan field from its
 * layout and clears them on unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BOutScanPosActivity_ViewBinding implements Unbinder {
  private B2BOutScanPosActivity target;

  @UiThread
  public B2BOutScanPosActivity_ViewBinding(B2BOutScanPosActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B2BOutScanPosActivity_ViewBinding(B2BOutScanPosActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    B2BOutScanPosActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
