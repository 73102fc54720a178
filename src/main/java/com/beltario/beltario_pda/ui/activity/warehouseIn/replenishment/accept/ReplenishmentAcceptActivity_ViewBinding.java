/*
 * Sets the activity's three view fields from views found by id in its layout, and clears them in
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if a view is missing or has the wrong type.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.accept;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ReplenishmentAcceptActivity_ViewBinding implements Unbinder {
  private ReplenishmentAcceptActivity target;

  public ReplenishmentAcceptActivity_ViewBinding(ReplenishmentAcceptActivity target) {
    // The decor view holds the whole content layout, so each id is found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ReplenishmentAcceptActivity_ViewBinding(ReplenishmentAcceptActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplenishmentAcceptActivity target = this.target;
    // unbind works once; a second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
  }
}
