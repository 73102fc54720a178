/*
 * Makes the base list bindings, then looks up SortCarPickingDetailActivity's toolbar field; unbind
 * clears that field before clearing the base bindings.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class SortCarPickingDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SortCarPickingDetailActivity target;

  public SortCarPickingDetailActivity_ViewBinding(SortCarPickingDetailActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SortCarPickingDetailActivity_ViewBinding(SortCarPickingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws if R.id.id_toolbar is absent or is not a Toolbar, and
    // names the field in the message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SortCarPickingDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;

    // The base bindings are cleared last, after this class's own field.
    super.unbind();
  }
}
