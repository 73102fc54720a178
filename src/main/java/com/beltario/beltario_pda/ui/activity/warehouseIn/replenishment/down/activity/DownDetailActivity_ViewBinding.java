/*
 * Adds DownDetailActivity's finish-button click binding on top of the bindings made by
 * BaseListActivity_ViewBinding, and unbind undoes the local binding before calling the parent's
 * unbind.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class DownDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * A separate reference to the subclass, so the finish button can call DownDetailActivity's own
   * handler.
   */
  private DownDetailActivity target;

  private View view2131296403;

  @UiThread
  public DownDetailActivity_ViewBinding(DownDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownDetailActivity_ViewBinding(final DownDetailActivity target, View source) {
    // The parent binds the shared list-screen views first.
    super(target, source);

    this.target = target;

    View view;
    // The finish button is bound only as a click target, with no field, and routes to the
    // no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296403.setOnClickListener(null);
    view2131296403 = null;

    // The parent's bindings are cleared last, after this class's own listener is removed.
    super.unbind();
  }
}
