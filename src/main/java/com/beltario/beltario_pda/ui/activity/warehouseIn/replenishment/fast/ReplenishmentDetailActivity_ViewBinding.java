/*
 * ButterKnife binding for ReplenishmentDetailActivity. It resolves the toolbar, the list and the
 * SmartRefreshLayout from the root view into the activity's fields and clears them again in
 * unbind; no listeners are attached.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReplenishmentDetailActivity_ViewBinding implements Unbinder {
  private ReplenishmentDetailActivity target;

  @UiThread
  public ReplenishmentDetailActivity_ViewBinding(ReplenishmentDetailActivity target) {
    // The search starts from the window's decor view, so the layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentDetailActivity_ViewBinding(ReplenishmentDetailActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing or wrongly typed refresh view fails here at bind time instead of at first use.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishmentDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
