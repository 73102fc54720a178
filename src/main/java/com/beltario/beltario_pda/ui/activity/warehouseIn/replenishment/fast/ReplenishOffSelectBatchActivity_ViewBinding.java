/*
 * ButterKnife binding for ReplenishOffSelectBatchActivity. It resolves the toolbar, the
 * suggested-batch view and the list from the root view into the activity's fields, and unbind sets
 * those fields back to null. No click listeners are attached.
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
import com.beltario.beltario_pda.widget.menu.TextPopView;

public class ReplenishOffSelectBatchActivity_ViewBinding implements Unbinder {
  private ReplenishOffSelectBatchActivity target;

  @UiThread
  public ReplenishOffSelectBatchActivity_ViewBinding(ReplenishOffSelectBatchActivity target) {
    // The decor view is the search root, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishOffSelectBatchActivity_ViewBinding(ReplenishOffSelectBatchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is of another type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvSuggestBatch = Utils.findRequiredViewAsType(source, R.id.tv_suggest_batch, "field 'tvSuggestBatch'", TextPopView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishOffSelectBatchActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so any later call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvSuggestBatch = null;
    target.recyclerView = null;
  }
}
