/*
 * Butterknife binder for ReplenishmentStockActivity that finds the toolbar, scan field and
 * recycler view in the root view and assigns them to the activity's fields; unbind sets them back
 * to null. Every lookup is required, so a layout missing one of these ids fails when binding.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class ReplenishmentStockActivity_ViewBinding implements Unbinder {
  private ReplenishmentStockActivity target;

  public ReplenishmentStockActivity_ViewBinding(ReplenishmentStockActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReplenishmentStockActivity_ViewBinding(ReplenishmentStockActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edBarCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edBarCode'", ScanText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplenishmentStockActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edBarCode = null;
    target.recyclerView = null;
  }
}
