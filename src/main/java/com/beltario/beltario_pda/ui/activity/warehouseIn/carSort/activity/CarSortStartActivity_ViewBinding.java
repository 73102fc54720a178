/*
 * Binds the start screen's toolbar, start button and flow view onto a CarSortStartActivity and
 * sends start taps to its no-argument onViewClicked. It implements Unbinder directly with no base
 * binding, so unbind clears only these three fields and the one listener.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.FlowViewVertical;

public class CarSortStartActivity_ViewBinding implements Unbinder {
  private CarSortStartActivity target;

  private View btnStartSortView;

  @UiThread
  public CarSortStartActivity_ViewBinding(CarSortStartActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarSortStartActivity_ViewBinding(final CarSortStartActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    View view;
    // Throws if the start button is missing; the view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_start_sort, "field 'btnStartSort' and method 'onViewClicked'");
    target.btnStartSort = Utils.castView(view, R.id.btn_start_sort, "field 'btnStartSort'", TextView.class);
    btnStartSortView = view;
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
    CarSortStartActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.btnStartSort = null;
    target.flowViewVertical = null;

    btnStartSortView.setOnClickListener(null);
    btnStartSortView = null;
  }
}
