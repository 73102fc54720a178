/*
 * Butterknife binding that finds BoxActivity's scan field in the view tree after the parent
 * binding has run, and clears it again on unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxActivity target;

  public BoxActivity_ViewBinding(BoxActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BoxActivity_ViewBinding(BoxActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    BoxActivity target = this.target;
    // A second unbind throws, because the target reference is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stScanCode = null;

    super.unbind();
  }
}
