/*
 * Attaches TransferOffSelectBatchActivity's toolbar and batch list to the views with ids
 * id_toolbar and recyclerView. The views are looked up under a given root view, or under the
 * window's decor view by default. unbind sets both fields back to null.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class TransferOffSelectBatchActivity_ViewBinding implements Unbinder {
  private TransferOffSelectBatchActivity target;

  public TransferOffSelectBatchActivity_ViewBinding(TransferOffSelectBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferOffSelectBatchActivity_ViewBinding(TransferOffSelectBatchActivity target,
      View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransferOffSelectBatchActivity target = this.target;
    // Calling unbind twice throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
  }
}
