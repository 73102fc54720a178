/*
 * Finds the toolbar, start button and flow view of InventoryStartActivity by id. It routes the
 * button's clicks to onViewClicked through a debouncing listener and undoes all of this on unbind.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.FlowViewVertical;

public class InventoryStartActivity_ViewBinding implements Unbinder {
  private InventoryStartActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's fields are cleared.
   */
  private View btnStartView;

  public InventoryStartActivity_ViewBinding(InventoryStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryStartActivity_ViewBinding(final InventoryStartActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    View view;
    // The lookup fails with an error naming the field and method if the layout has no start
    // button.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap opens member selection only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flowViewVertical = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flowViewVertical'", FlowViewVertical.class);
  }

  @Override
  public void unbind() {
    InventoryStartActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.btnStart = null;
    target.flowViewVertical = null;

    // Removing the listener stops the view from keeping a reference to the released activity.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
