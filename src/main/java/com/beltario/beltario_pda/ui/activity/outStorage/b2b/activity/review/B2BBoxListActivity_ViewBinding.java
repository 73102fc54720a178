/*
 * Finds B2BBoxListActivity's ScanText field under the given root view and clears it on unbind,
 * with the base binding handling the inherited views.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.view.View;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BBoxListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private B2BBoxListActivity target;

  public B2BBoxListActivity_ViewBinding(B2BBoxListActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public B2BBoxListActivity_ViewBinding(B2BBoxListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no st_scan_code view.
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    B2BBoxListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stScanCode = null;

    super.unbind();
  }
}
