/*
 * Fills the tray screen's idToolbar, etScanCode and tvOutCode fields by looking up their view IDs,
 * and clears all three on unbind. The layout must contain the tv_out_code view.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BReviewTrayActivity_ViewBinding implements Unbinder {
  private B2BReviewTrayActivity target;

  public B2BReviewTrayActivity_ViewBinding(B2BReviewTrayActivity target) {
    // With no source view given, the lookup searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public B2BReviewTrayActivity_ViewBinding(B2BReviewTrayActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    // A required lookup, so a layout without tv_out_code fails at bind time instead of leaving the
    // field null.
    target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
  }

  @Override
  public void unbind() {
    B2BReviewTrayActivity target = this.target;
    // A repeated unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvOutCode = null;
  }
}
