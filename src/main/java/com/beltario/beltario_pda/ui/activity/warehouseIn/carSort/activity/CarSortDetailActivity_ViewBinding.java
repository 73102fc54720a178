/*
 * Binds the detail screen's toolbar and confirm-detach button onto a CarSortDetailActivity, after
 * the base list binding has wired the shared list views. Taps on the button call the activity's
 * no-argument onViewClicked, and unbind must run exactly once to drop the view references and the
 * listener.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class CarSortDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CarSortDetailActivity target;

  private View btnConfirmDetachView;

  @UiThread
  public CarSortDetailActivity_ViewBinding(CarSortDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSortDetailActivity_ViewBinding(final CarSortDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    View view;
    // Throws if the button id is absent from the layout; the view is kept only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_detach, "method 'onViewClicked'");
    btnConfirmDetachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarSortDetailActivity target = this.target;
    // A second unbind throws instead of clearing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;

    btnConfirmDetachView.setOnClickListener(null);
    btnConfirmDetachView = null;

    super.unbind();
  }
}
