/*
 * Wires PutOnSelectQualityActivity's toolbar field and sends clicks on both btn_nice and btn_bad
 * to the single onViewClicked(View) handler, which has to tell them apart by the clicked view's
 * id. unbind undoes all of this and may run only once.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class PutOnSelectQualityActivity_ViewBinding implements Unbinder {
  private PutOnSelectQualityActivity target;

  private View view7f0900a0;

  private View view7f09006d;

  public PutOnSelectQualityActivity_ViewBinding(PutOnSelectQualityActivity target) {
    // The one-argument form binds against the activity's whole window decor view, so the layout
    // must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PutOnSelectQualityActivity_ViewBinding(final PutOnSelectQualityActivity target,
      View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_nice, "method 'onViewClicked'");
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bad, "method 'onViewClicked'");
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PutOnSelectQualityActivity target = this.target;
    // A second unbind throws instead of passing quietly, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
  }
}
