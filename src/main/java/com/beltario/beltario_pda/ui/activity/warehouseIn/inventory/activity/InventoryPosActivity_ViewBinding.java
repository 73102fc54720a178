/*
 * Binds the toolbar and scan field of InventoryPosActivity to their views by id, on top of the
 * base list bindings, and clears both fields on unbind.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class InventoryPosActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private InventoryPosActivity target;

  public InventoryPosActivity_ViewBinding(InventoryPosActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryPosActivity_ViewBinding(InventoryPosActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    InventoryPosActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edCode = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
