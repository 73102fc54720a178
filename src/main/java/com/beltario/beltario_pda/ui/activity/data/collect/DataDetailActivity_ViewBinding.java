/*
 * Fills DataDetailActivity's toolbar, list and refresh layout fields by id, from the window's
 * decor view or from a given root view; each lookup throws if its view is missing or has another
 * type. unbind sets them to null again.
 */
package com.beltario.beltario_pda.ui.activity.data.collect;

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

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DataDetailActivity target = this.target;
    // Only the first unbind succeeds; any later call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
