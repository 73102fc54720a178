/*
 * Binds DetachDetailActivity's toolbar field and routes confirm-button clicks to onViewClicked, on
 * top of the base list bindings, then releases both in unbind. The button is looked up only for
 * its listener and is not stored on the activity; the private field keeps it so unbind can detach
 * the listener. A missing view throws during binding, and a second unbind throws
 * IllegalStateException.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class DetachDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private DetachDetailActivity target;

  private View view7f090083;

  public DetachDetailActivity_ViewBinding(DetachDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetachDetailActivity_ViewBinding(final DetachDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm_detach, "method 'onViewClicked'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DetachDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;

    view7f090083.setOnClickListener(null);
    view7f090083 = null;

    super.unbind();
  }
}
