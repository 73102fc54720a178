/*
 * Extends the list base binding to also bind SortPickingDetailActivity's toolbar, and clears that
 * field before the base bindings when unbinding.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class SortPickingDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SortPickingDetailActivity target;

  public SortPickingDetailActivity_ViewBinding(SortPickingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base constructor runs first, so the list views it binds are already in place before the
   * toolbar lookup.
   */
  public SortPickingDetailActivity_ViewBinding(SortPickingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Clearing target here makes a second unbind call throw before super.unbind can run again.
    SortPickingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;

    super.unbind();
  }
}
