/*
 * Binds BoxTypeActivity's toolbar and two checkbox fields to views found by id, and sends clicks
 * on the two option rows and the continue button to onViewClicked. The clicked view is passed
 * along so the activity can switch on its id. The clicked views are kept so that unbind can remove
 * their listeners, and unbind also clears the activity's fields; calling unbind a second time
 * throws IllegalStateException.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.SmoothCheckBox;

public class BoxTypeActivity_ViewBinding implements Unbinder {
  private BoxTypeActivity target;

  private View llIntoBoxView;

  private View llInBoxView;

  private View btnToBoxView;

  public BoxTypeActivity_ViewBinding(BoxTypeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public BoxTypeActivity_ViewBinding(BoxTypeActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.cbIntoBox = Utils.findRequiredViewAsType(source, R.id.cb_into_box, "field 'cbIntoBox'", SmoothCheckBox.class);
    target.cbInBox = Utils.findRequiredViewAsType(source, R.id.cb_in_box, "field 'cbInBox'", SmoothCheckBox.class);
    View view;
    // The rows have no field in the activity; only a click handler is attached, so the view is
    // held here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_into_box, "method 'onViewClicked'");
    llIntoBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through because onViewClicked chooses its branch from view.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_box, "method 'onViewClicked'");
    llInBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_box, "method 'onViewClicked'");
    btnToBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoxTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the null check above.
    this.target = null;

    target.idToolbar = null;
    target.cbIntoBox = null;
    target.cbInBox = null;

    // Removing the listeners means the views no longer point back to the activity.
    llIntoBoxView.setOnClickListener(null);
    llIntoBoxView = null;
    llInBoxView.setOnClickListener(null);
    llInBoxView = null;
    btnToBoxView.setOnClickListener(null);
    btnToBoxView = null;
  }
}
