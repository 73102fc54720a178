/*
 * Extends the base list binding: the superclass binds the shared list views first, then btn_add is
 * wired to the activity's onClick. unbind releases this class's own state before handing off to
 * the superclass.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class CargoInventoryStartActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CargoInventoryStartActivity target;

  private View view7f09006a;

  public CargoInventoryStartActivity_ViewBinding(CargoInventoryStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CargoInventoryStartActivity_ViewBinding(final CargoInventoryStartActivity target,
      View source) {
    // Runs first so the base class's views are bound before this subclass adds its button.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeat unbind throw before the superclass is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09006a.setOnClickListener(null);
    view7f09006a = null;

    // Called last so the base class clears its own bindings after this subclass has released its
    // button.
    super.unbind();
  }
}
