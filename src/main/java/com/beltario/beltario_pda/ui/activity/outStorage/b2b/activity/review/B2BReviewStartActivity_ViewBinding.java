/*
 * Fills the start screen's idToolbar and etScanCode fields by looking up their view IDs, and nulls
 * them again on unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BReviewStartActivity_ViewBinding implements Unbinder {
  private B2BReviewStartActivity target;

  public B2BReviewStartActivity_ViewBinding(B2BReviewStartActivity target) {
    // With no source view given, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public B2BReviewStartActivity_ViewBinding(B2BReviewStartActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    B2BReviewStartActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
