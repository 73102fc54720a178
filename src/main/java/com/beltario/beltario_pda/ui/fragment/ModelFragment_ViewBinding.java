/*
 * Binds the rv_list RecyclerView from a ModelFragment's layout to its rvList field and clears it
 * on unbind. A second unbind throws because target is already null.
 */
package com.beltario.beltario_pda.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ModelFragment_ViewBinding implements Unbinder {
  private ModelFragment target;

  public ModelFragment_ViewBinding(ModelFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
