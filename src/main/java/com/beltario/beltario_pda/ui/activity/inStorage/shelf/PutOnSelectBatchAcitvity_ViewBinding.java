/*
 * Binds PutOnSelectBatchAcitvity's toolbar and batch RecyclerView from a view tree, and nulls both
 * again on unbind.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class PutOnSelectBatchAcitvity_ViewBinding implements Unbinder {
  private PutOnSelectBatchAcitvity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set before this
   * runs.
   */
  public PutOnSelectBatchAcitvity_ViewBinding(PutOnSelectBatchAcitvity acitvity) {
    this(acitvity, acitvity.getWindow().getDecorView());
  }

  public PutOnSelectBatchAcitvity_ViewBinding(PutOnSelectBatchAcitvity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    // Both views are required: a missing id makes findRequiredViewAsType throw instead of leaving
    // the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PutOnSelectBatchAcitvity target = this.target;
    // A repeated unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.recyclerView = null;
  }
}
