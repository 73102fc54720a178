/*
 * Binds the goods list screen's toolbar and scan field once the base binding has run, and clears
 * them on unbind. The lookup fails if either view is missing or has the wrong type. unbind nulls
 * these two fields and then calls the base unbind. Because the stored target is nulled at the
 * start, a second call throws IllegalStateException before the base unbind is reached.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.bigReview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class ReviewGoodsActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ReviewGoodsActivity target;

  @UiThread
  public ReviewGoodsActivity_ViewBinding(ReviewGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewGoodsActivity_ViewBinding(ReviewGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    ReviewGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;

    super.unbind();
  }
}
