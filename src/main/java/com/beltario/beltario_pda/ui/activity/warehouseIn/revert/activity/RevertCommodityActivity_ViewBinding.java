/*
 * Binds RevertCommodityActivity's scan field and its two quantity labels to the layout, on top of
 * the list bindings the parent binding sets up, and clears them on unbind. A missing or wrongly
 * typed view makes construction fail, with the field name in the error.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class RevertCommodityActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private RevertCommodityActivity target;

  public RevertCommodityActivity_ViewBinding(RevertCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevertCommodityActivity_ViewBinding(RevertCommodityActivity target, View source) {
    // The parent binding runs first, so the list views are bound before these three fields.
    super(target, source);

    this.target = target;

    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvLocalRevertAmount = Utils.findRequiredViewAsType(source, R.id.tv_local_revert_amount, "field 'tvLocalRevertAmount'", TextView.class);
    target.tvWaitRevertAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_revert_amount, "field 'tvWaitRevertAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    RevertCommodityActivity target = this.target;
    // A second unbind throws. This class's fields are cleared before the parent binding clears its
    // own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stScanCode = null;
    target.tvLocalRevertAmount = null;
    target.tvWaitRevertAmount = null;

    super.unbind();
  }
}
