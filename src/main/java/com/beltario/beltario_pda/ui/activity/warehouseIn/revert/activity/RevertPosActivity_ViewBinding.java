/*
 * Binds RevertPosActivity's scan field, barcode view and name label to the layout after the parent
 * list bindings, and releases them on unbind. Each view is required, so a layout that lacks one or
 * uses another type fails at binding time.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.beltario.beltario_pda.widget.ScanText;

public class RevertPosActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private RevertPosActivity target;

  public RevertPosActivity_ViewBinding(RevertPosActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RevertPosActivity_ViewBinding(RevertPosActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", BarCodeText.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
  }

  @Override
  public void unbind() {
    RevertPosActivity target = this.target;
    // A second call throws. This class's fields are nulled before super.unbind clears the
    // parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stScanCode = null;
    target.tvCommodityCode = null;
    target.tvCommodityName = null;

    super.unbind();
  }
}
