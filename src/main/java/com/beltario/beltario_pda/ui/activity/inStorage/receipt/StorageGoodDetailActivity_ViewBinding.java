/*
 * Binds StorageGoodDetailActivity's toolbar, list and refresh layout to the views with matching
 * ids under a root view; no click handlers are attached. A missing or mistyped view throws during
 * construction. unbind nulls the three fields and throws if it is called a second time.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StorageGoodDetailActivity_ViewBinding implements Unbinder {
  private StorageGoodDetailActivity target;

  public StorageGoodDetailActivity_ViewBinding(StorageGoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorageGoodDetailActivity_ViewBinding(StorageGoodDetailActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StorageGoodDetailActivity target = this.target;
    // target doubles as the bound flag: null means the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
