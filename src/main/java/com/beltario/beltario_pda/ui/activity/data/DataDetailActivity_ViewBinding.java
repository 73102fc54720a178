/*
 * Connects DataDetailActivity's toolbar, list and refresh-layout fields to the views with those
 * ids. The one-argument constructor searches the window's decor view, so it needs the content view
 * set first. unbind nulls the three fields and throws if called again.
 */
package com.beltario.beltario_pda.ui.activity.data;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DataDetailActivity_ViewBinding implements Unbinder {
  private DataDetailActivity target;

  public DataDetailActivity_ViewBinding(DataDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataDetailActivity_ViewBinding(DataDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails when its view is missing or has another type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DataDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
