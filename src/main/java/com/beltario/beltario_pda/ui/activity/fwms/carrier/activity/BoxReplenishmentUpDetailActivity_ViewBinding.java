/*
 * Binds the detail screen's detail button and scan field by view id, with no click handlers, so
 * unbind only nulls those two fields before the base binding unbinds.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxReplenishmentUpDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxReplenishmentUpDetailActivity target;

  public BoxReplenishmentUpDetailActivity_ViewBinding(BoxReplenishmentUpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoxReplenishmentUpDetailActivity_ViewBinding(BoxReplenishmentUpDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    BoxReplenishmentUpDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDetail = null;
    target.etScanCode = null;

    super.unbind();
  }
}
