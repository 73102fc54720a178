/*
 * Wires SingleOrderActivity's carry-code and box-code TextViews to their layout views after the
 * base list binding has bound its own, and reverses this on unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class SingleOrderActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SingleOrderActivity target;

  public SingleOrderActivity_ViewBinding(SingleOrderActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SingleOrderActivity_ViewBinding(SingleOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvCarryCode = Utils.findRequiredViewAsType(source, R.id.tv_carry_code, "field 'tvCarryCode'", TextView.class);
    target.tvBoxCode = Utils.findRequiredViewAsType(source, R.id.tv_box_code, "field 'tvBoxCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleOrderActivity target = this.target;
    // A second unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarryCode = null;
    target.tvBoxCode = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
